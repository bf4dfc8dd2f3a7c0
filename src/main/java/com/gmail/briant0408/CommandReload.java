/*
 * Reloads config.yml from disk for a player holding noticewarning.reload. It then replies with
 * Config.reload_message, turning & into § and filling %prefix% from Config.prefix_warning.
 */
package com.gmail.briant0408;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandReload implements CommandExecutor {



	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
if (sender instanceof Player) {			
			Player p = (Player) sender;
		
			
      if(label.equalsIgnoreCase("nwreload")) {
    	  
    	  if(!p.hasPermission("noticewarning.reload")) {
					p.sendMessage("§8[§4!§8] §c§lWARNING§8>> §7You do not have permission for this!");
					return true;
		}
		  
// The reload must come before the reads below so the reply uses the freshly loaded text; a missing
// reload_message or prefix gives null and throws.
main.get().reloadConfig();
String text = main.get().getConfig().getString("Config.prefix_warning");
String reload = main.get().getConfig().getString("Config.reload_message");
p.sendMessage((reload.replaceAll("&", "§").replaceAll("%prefix%", ""+text.replaceAll("&", "§"))));
return true;
      }
		}
		// Only the console reaches here, so Bukkit also prints the usage line.
		return false;

	}
}
