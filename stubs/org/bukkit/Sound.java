// A stand-in for the Bukkit API of a Minecraft server: the sounds that config.yml names.
package org.bukkit;

public enum Sound {
	BLOCK_ANVIL_LAND, ENTITY_PLAYER_LEVELUP
}
