// A stand-in for the Bukkit API of a Minecraft server, written from the calls the plug-in makes.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static Player getPlayerExact(String name) {
		return server.getPlayerExact(name);
	}
}
