// A stand-in for the Bukkit API of a Minecraft server: there is no world, so a place holds nothing.
package org.bukkit;

public class Location {
}
