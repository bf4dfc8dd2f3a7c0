/*
 * Plugin entry point: on enable it stores itself in a static field that the command classes read
 * through get(), prepares config.yml, and binds the four command names to their executors. Because
 * onDisable clears the field, get() returns null outside the enabled period.
 */
package com.gmail.briant0408;

import com.gmail.briant.Warnings.CommandWarning;
import com.gmail.briant.Warnings.CommandWarningAll;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	public static main pl;

	@Override
	public void onEnable() {
		pl=this;
		
		/**
		 * Config
		 */
		getConfig();
		// saveDefaultConfig writes the bundled config.yml only when none exists on disk, so an
		// edited file is kept.
		saveDefaultConfig();		
		getConfig().options().copyDefaults(true);
		
		/**
		 * Commands 
		 */	
		getCommand("nwhelp").setExecutor(new Commands());
		// getCommand returns null for a name not declared in plugin.yml, so each name bound here
		// must be listed there or setExecutor throws NullPointerException.
		getCommand("warningall").setExecutor(new CommandWarningAll());
		getCommand("warning").setExecutor(new CommandWarning());
		getCommand("nwreload").setExecutor(new CommandReload());
		
		/**
		 * Message inicialization
		 */
		Bukkit.getConsoleSender().sendMessage("§8-------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§8  [§4!§8] §c§lNoticeWarning §8>> §7was activated!");
		Bukkit.getConsoleSender().sendMessage("§8  [§4!§8]  §7New version §cv1.3");
		Bukkit.getConsoleSender().sendMessage("§8  [§4!§8]  §7Owner: §cSampleAuthor");
		Bukkit.getConsoleSender().sendMessage("§8-------------------------------------------");
	}

	@Override
	public void onDisable() {
		pl=null;
		Bukkit.getConsoleSender().sendMessage("§8-------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§8  [§4!§8] §c§lNoticeWarning §8>> §7has been disabled!");
		Bukkit.getConsoleSender().sendMessage("§8-------------------------------------------");
	}

	public static main get() {
		return pl;
	}
}
