package com.gmail.briant0408;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /nwreload for players only; console senders fall through silently.
 */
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
		  
String text = main.get().getConfig().getString("Config.prefix_warning");
String reload = main.get().getConfig().getString("Config.reload_message");
// The reload message is built from the config as it was before the reload, so changes to it show
// on the next reload.
p.sendMessage((reload.replaceAll("&", "§").replaceAll("%prefix%", ""+text.replaceAll("&", "§"))));
main.get().reloadConfig();

      }
		}
		// Always false, so Bukkit also prints the usage line after a reload.
		return false;

	}
}
