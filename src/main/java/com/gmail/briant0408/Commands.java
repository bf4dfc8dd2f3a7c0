/*
 * Shows the plugin's help list to a player who has noticewarning.help and typed /nwhelp with no
 * arguments; any argument gets a not-found reply instead. A console sender gets a refusal on the
 * console and then the false return.
 */
package com.gmail.briant0408;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// SI NO ES JUGADOR
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage("§8[§4!§8] §c§lNoticeWarning §8>> I can not execute this command from here");
		}else {

			// The alias the player typed is compared, so a call under another alias skips the help
			// and returns false.
			if(label.equalsIgnoreCase("nwhelp")){
				Player p = (Player) sender;

				// Si no tiene el permiso
				if (!p.hasPermission("noticewarning.help")) {
					p.sendMessage("§8[§4!§8] §c§lWARNING §8>> §7You do not have permission for this!");
					return true;
				}
				
				// Any extra word, such as "/nwhelp x", is treated as an unknown subcommand and
				// answered with true, so no usage line follows.
				if (args.length >= 1) {
					p.sendMessage("§8[§4!§8] §c§lNoticeWarning §8>> §7This command do not exist");
					return true;
				}

				p.sendMessage("§8§l§m--------------------------------------");
				p.sendMessage("§8[§4!§8] §c§lNoticeWarning");
				p.sendMessage("§8[§4!§8] §7Use: §c/warning {player} §8<§m--§7 Send a warning to a user");
				p.sendMessage("§8[§4!§8] §7Use: §c/warning {player} {mesage} §8<§m--§7 Send a warning to a custom user");
				p.sendMessage("§8[§4!§8] §7Use: §c/warningall §8<§m--§7 Send a warning to global");
				p.sendMessage("§8[§4!§8] §7Use: §c/warningall {mesage} §8<§m- §7 Send a custom global warning");
				p.sendMessage("§8[§4!§8] §7Usa: §c/nwreload §8<§m--§7 To reload the config");
				p.sendMessage("§8§l§m--------------------------------------");
				return true;
			}
		}
		// Only the console reaches here, so Bukkit also prints the command's usage from plugin.yml.
		return false;
	}

}
