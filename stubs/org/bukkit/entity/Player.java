// A stand-in for the Bukkit API of a Minecraft server: an online player, who prints what reaches it.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final Server server;
	private final PrintStream out;

	public Player(String name, boolean op, Server server, PrintStream out) {
		this.name = name;
		this.op = op;
		this.server = server;
		this.out = out;
	}

	/** An operator holds every permission, any other player none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * Place, volume and pitch are ignored; only the sound's name is printed.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("[" + name + "] sound " + sound);
	}

	public Server getServer() {
		return server;
	}
}
