// A stand-in for the Bukkit API of a Minecraft server, written from the calls the plug-in makes.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
