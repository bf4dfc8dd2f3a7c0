package com.gmail.briant0408;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plug-in from plugin.yml in the stand-in server, as the start does, with the operator
 * Alice and the player Bob online, and reads what each of them receives.
 */
class NoticeWarningTest {

	@TempDir
	File plugins;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		out.reset();
		server = new Server(plugins, new PrintStream(out, true, UTF_8), "+Alice", "Bob");
	}

	private String type(String... lines) {
		out.reset();
		for (String line : lines) {
			server.dispatch(line);
		}
		return out.toString(UTF_8);
	}

	@Test
	void enableWritesTheConfigKeepsAnEditedOneAndDisableSaysSo() throws Exception {
		assertTrue(out.toString(UTF_8).contains("[console] §8  [§4!§8] §c§lNoticeWarning §8>> §7was activated!"));
		Path config = plugins.toPath().resolve("NoticeWarning/config.yml");
		assertTrue(Files.readString(config).contains("prefix_warning: '&8[&4!&8] &c&lWARNING'"));
		Files.writeString(config, "Config:\n  prefix_warning: Edited\n");
		start();
		assertEquals("Config:\n  prefix_warning: Edited\n", Files.readString(config));
		out.reset();
		server.disable();
		assertTrue(out.toString(UTF_8).contains("[console] §8  [§4!§8] §c§lNoticeWarning §8>> §7has been disabled!"));
	}
}
