// A stand-in for the Bukkit API of a Minecraft server, and the start that does the host's part:
// it loads the plug-in from plugin.yml, runs typed commands through its executors and disables it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<Player> players = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final CommandSender console;
	private final JavaPlugin plugin;

	/** Players are named as "+Alice" for an operator or "Bob"; the plug-in's data goes under pluginsFolder. */
	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder, PrintStream out, String... players) throws Exception {
		Bukkit.server = this;
		console = message -> out.println("[console] " + message);
		for (String player : players) {
			this.players.add(new Player(player.replaceFirst("^\\+", ""), player.startsWith("+"), this, out));
		}
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, properties) -> commands.put(name, new PluginCommand(properties.get("usage"))));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	/** Runs a typed line: the sender (a player's name, or console), a space, and the command as typed in chat. */
	public void dispatch(String line) {
		String[] words = line.trim().split(" +");
		CommandSender sender = words[0].equals("console") ? console : getPlayerExact(words[0]);
		String label = words.length < 2 ? "" : words[1].replaceFirst("^/", "");
		PluginCommand command = commands.get(label.toLowerCase());
		if (sender == null || command == null) {
			console.sendMessage("Unknown sender or command: " + line);
			return;
		}
		command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
	}

	public void disable() {
		plugin.onDisable();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Names must match case exactly in this stub, unlike Bukkit, whose getPlayerExact ignores
	 * case.
	 */
	public Player getPlayerExact(String name) {
		return players.stream().filter(player -> player.getName().equals(name)).findFirst().orElse(null);
	}

	public void broadcastMessage(String message) {
		players.forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), new PrintStream(System.out, true, StandardCharsets.UTF_8), args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				server.dispatch(line);
			}
		}
		server.disable();
	}
}
