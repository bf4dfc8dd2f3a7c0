// A stand-in for the Bukkit API of a Minecraft server: a command and the usage plugin.yml gives it.
package org.bukkit.command;

public class Command {

	protected final String usage;

	protected Command(String usage) {
		this.usage = usage;
	}
}
