/*
 * Handles /warning for players only. After a permission check, it looks up an online target by
 * exact name, plays a configured sound to both sender and target, and sends the target each line
 * of a configured message list with its placeholders filled in. With only a name it uses
 * Messages.warning; with more words it joins them into %message% and uses Messages.warning_custom.
 * Every config read goes through main.get(), so the plugin must be enabled.
 */
package com.gmail.briant.Warnings;

import java.util.regex.Matcher;

import com.gmail.briant0408.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandWarning implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// SI NO ES JUGADOR
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage("§8[§4!§8] §c§lNoticeWarning §8>> I can not execute this command from here");
		}else {

			// The alias the player typed is compared, not the command's name, so a call under any
			// other alias falls through to the final return false.
			if(label.equalsIgnoreCase("warning")){
				Player p = (Player) sender;

				// Si no tiene el permiso
				if (!p.hasPermission("noticewarning.warning")) {
					p.sendMessage("§8[§4!§8] §c§lWARNING §8>> §7You do not have permission for this!");
					return true;
				}

				if (args.length < 1) {
					p.sendMessage("§8§l§m--------------------------------------");
					p.sendMessage("§8[§4!§8] §c§lNoticeWarning");
					p.sendMessage("§8[§4!§8] §7Use: §c/warning {player} §8<§m--§7 Send a warning to a user");
					p.sendMessage("§8[§4!§8] §7Use: §c/warning {player} {mesage} §8<§m--§7 Send a warning to a custom user");
					p.sendMessage("§8§l§m--------------------------------------");
					// Returning false after the help lines makes Bukkit also print the command's
					// usage from plugin.yml.
					return false;
				}else {
					// getPlayerExact matches only the full name of an online player, so a partial
					// or offline name gives null.
					final Player tg = Bukkit.getPlayerExact(args[0]);
					if (tg == null) {
						p.sendMessage("§8[§4!§8] §c§lNoticeWarning §8>> §7The player do not online");
						return true;
					}

					if (args.length < 2) {
						Location loctg = tg.getLocation();
						Location locp = p.getLocation();
						String soundsp = main.get().getConfig().getString("Config.message_successfully");
						String soundstg = main.get().getConfig().getString("Config.sounds_warning");
						// Sound.valueOf needs the config string to be an exact Sound constant
						// name. Other text throws IllegalArgumentException, and a missing key
						// gives null and a NullPointerException, both before any message is sent.
						p.playSound(locp, Sound.valueOf(soundsp), 1, 10);
						tg.playSound(loctg, Sound.valueOf(soundstg), 1, 10);
						p.sendMessage("§8[§4!§8] §c§lNoticeWarning §8>> §7has been sent successfully!");
						final String text = main.get().getConfig().getString("Config.prefix_warning");
						for(String msg : main.get().getConfig().getStringList("Messages.warning")) {
						// & is turned into the § colour mark before the names are inserted, so an
						// & inside a name stays as typed.
						tg.sendMessage((msg.replaceAll("&", "§").replaceAll("%player%", p.getName()).replaceAll("%target%", tg.getName()
						).replaceAll("%prefix%", "" + text.replaceAll("&", "§"))));	
						}
						return true;
					}else {
						String message = "";
						// The loop starts at 1, after the target's name args[0], and a trailing
						// space is always left. Example: "/warning Bob stop that" gives "stop that ".
						for(int i = 1; i < args.length; i++) {
							message = message + args[i] + " ";
						}

						Location loctg = tg.getLocation();
						Location locp = p.getLocation();
						final String text = main.get().getConfig().getString("Config.prefix_warning");
						String soundsp = main.get().getConfig().getString("Config.message_successfully");
						String soundstg = main.get().getConfig().getString("Config.sounds_warning");
						p.playSound(locp, Sound.valueOf(soundsp), 1, 10);
						tg.playSound(loctg, Sound.valueOf(soundstg), 1, 10);
						p.sendMessage("§8[§4!§8] §c§lNoticeWarning §8>> §7has been sent successfully!");
						for(String msg : main.get().getConfig().getStringList("Messages.warning_custom")) {
						// quoteReplacement is needed because replaceAll reads $ and \ in the
						// replacement text as group references; a typed "$1" would otherwise throw
						// or be altered.
						tg.sendMessage((msg.replaceAll("&", "§").replaceAll("%player%", p.getName()).replaceAll("%target%", tg.getName()
						).replaceAll("%prefix%", "" + text.replaceAll("&", "§")).replaceAll("%message%", Matcher.quoteReplacement(message))));	
						}
						return true;
					}
				}
			}
		}
		return false;
	}

}
