/*
 * Handles /warningall for players holding noticewarning.warning.all. With no words it broadcasts
 * every line of Messages.warning_all to the server. When words follow, it joins them into
 * %message% and broadcasts Messages.warning_custom_all instead. The sender gets the confirmation
 * before the broadcast, and each line has & turned into § before its placeholders are filled.
 */
package com.gmail.briant.Warnings;

import java.util.regex.Matcher;

import com.gmail.briant0408.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandWarningAll implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		
		// SI NO ES JUGADOR
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage("§8[§4!§8] §c§lNoticeWarning §8>> I can not execute this command from here");
		}else {
			
			if(label.equalsIgnoreCase("warningall")){
				Player p = (Player) sender;

				// Si no tiene el permiso
				if (!p.hasPermission("noticewarning.warning.all")) {
					p.sendMessage("§8[§4!§8] §c§lWARNING §8>> §7You do not have permission for this!");
					return true;
				} else {
					if (args.length < 1) {
						final String text = main.get().getConfig().getString("Config.prefix_warning");
						// If Messages.warning_all is absent, getStringList yields an empty list,
						// so only this confirmation is sent.
						p.sendMessage("§8[§4!§8] §c§lNoticeWarning §8>> §7Has been sent successfully!");
						for(String msg : main.get().getConfig().getStringList("Messages.warning_all")) {
						p.getServer().broadcastMessage((msg.replaceAll("&", "§").replaceAll("%player%", p.getName())
								.replaceAll("%prefix%", "" + text.replaceAll("&", "§"))));
						}
						return true;
					}else {
					String mensaje = "";
					// Unlike /warning, the loop starts at 0 because no target name comes first:
					// "/warningall server restart" gives "server restart " with a trailing space.
					for (int i = 0; i < args.length; i++) {
						mensaje = mensaje + args[i] + " ";
					}
					final String text = main.get().getConfig().getString("Config.prefix_warning");
					p.sendMessage("§8[§4!§8] §c§lNoticeWarning §8>> §7Has been sent successfully!");
					for(String msg : main.get().getConfig().getStringList("Messages.warning_custom_all")) {
					p.getServer()
							.broadcastMessage((msg.replaceAll("&", "§").replaceAll("%player%", "" + p.getName())
									.replaceAll("%message%", Matcher.quoteReplacement(mensaje))
									.replaceAll("%prefix%", "" + text.replaceAll("&", "§"))));
					}
					return true;
				}
			}
		}
	}
		return false;
	}

}
