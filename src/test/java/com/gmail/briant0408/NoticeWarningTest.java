/*
 * Tests that boot the plug-in through Server, which reads plugin.yml, creates its main class and
 * enables it, then send typed command lines through Server.dispatch. Console and player messages
 * and sounds all print into one buffer, each line tagged with its receiver in brackets. The type
 * helper clears that buffer before dispatching, so each assertion sees only what its own lines
 * produced.
 */
package com.gmail.briant0408;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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

	/**
	 * JUnit gives each test a fresh folder, so config.yml is written anew per test, while a second
	 * start() in the same test reuses the folder.
	 */
	@TempDir
	File plugins;
	/**
	 * Shared by the console and every player through an autoflushing PrintStream, so the text is
	 * readable right after each dispatch.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		out.reset();
		// A leading "+" makes Alice an operator; the new Server also replaces the static one that
		// Bukkit hands out.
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
		// Writing an edited file and enabling again checks that saveDefaultConfig leaves an
		// existing config.yml untouched.
		Files.writeString(config, "Config:\n  prefix_warning: Edited\n");
		start();
		assertEquals("Config:\n  prefix_warning: Edited\n", Files.readString(config));
		out.reset();
		server.disable();
		assertTrue(out.toString(UTF_8).contains("[console] §8  [§4!§8] §c§lNoticeWarning §8>> §7has been disabled!"));
	}

	/** Each line reached its receiver, and no usage line followed a job that was done. */
	private static void assertReceived(String output, String... lines) {
		for (String line : lines) {
			assertTrue(output.contains(line + "\n"), line + " not in\n" + output);
		}
		// PluginCommand sends its usage when an executor returns false, and a usage line sent to
		// Alice would start with a slash.
		assertFalse(output.contains("[Alice] /"), output);
	}

	@Test
	void helpListsTheCommands() {
		assertReceived(type("Alice /nwhelp"), "[Alice] §8[§4!§8] §7Usa: §c/nwreload §8<§m--§7 To reload the config");
		assertReceived(type("Alice /nwhelp me"), "[Alice] §8[§4!§8] §c§lNoticeWarning §8>> §7This command do not exist");
	}

	@Test
	void warningReachesThePlayerWithSounds() {
		assertReceived(type("Alice /warning Bob"), "[Alice] sound ENTITY_PLAYER_LEVELUP", "[Bob] sound BLOCK_ANVIL_LAND",
				"[Alice] §8[§4!§8] §c§lNoticeWarning §8>> §7has been sent successfully!",
				"[Bob] §8[§4!§8] §c§lWARNING §8>> §cBob§7, you have been warned by §cAlice");
	}

	@Test
	void customWarningCarriesTheWordsAfterTheName() {
		// The Java text holds one backslash, and the expected message ends in a space after the
		// last word.
		assertReceived(type("Alice /warning Bob pay $1 \\ now"), "[Bob] sound BLOCK_ANVIL_LAND",
				"[Bob] §8[§4!§8] §c§lWARNING §8>> §cBob§7, you have been warned by §cAlice",
				"[Bob] §8[§4!§8] §c§lWARNING §8>> §7pay $1 \\ now ");
	}

	@Test
	void warningAllReachesEveryone() {
		assertReceived(type("Alice /warningall", "Alice /warningall restart soon"),
				"[Alice] §8[§4!§8] §c§lNoticeWarning §8>> §7Has been sent successfully!",
				"[Bob] §8[§4!§8] §c§lWARNING §8>> §7Warning to everyone from §cAlice",
				"[console] §8[§4!§8] §c§lWARNING §8>> §7Warning to everyone from §cAlice",
				"[Bob] §8[§4!§8] §c§lWARNING §8>> §7restart soon ");
	}

	@Test
	void reloadReadsTheEditedConfig() throws Exception {
		Path config = plugins.toPath().resolve("NoticeWarning/config.yml");
		// Only the file changes here, so the NOTICE prefix shows up only if /nwreload reads the
		// file again.
		Files.writeString(config, Files.readString(config).replace("WARNING", "NOTICE"));
		assertReceived(type("Alice /nwreload", "Alice /warning Bob"),
				"[Alice] §8[§4!§8] §c§lNOTICE §8>> §7The config has been reloaded!",
				"[Bob] §8[§4!§8] §c§lNOTICE §8>> §cBob§7, you have been warned by §cAlice");
	}

	@Test
	void refusalsAndMistakes() {
		String output = type("Bob /nwhelp", "Bob /warning Alice", "Bob /warningall", "Bob /nwreload");
		// Counts matches: the output ends in a newline, so four refusals split into five pieces.
		assertEquals(4, output.split("You do not have permission for this!").length - 1, output);
		// Four lines in all means no refusal also brought a usage line or a sound.
		assertEquals(4, output.lines().count(), output);
		output = type("console /nwhelp", "console /warning Bob", "console /warningall", "console /nwreload");
		assertEquals(3, output.split("I can not execute this command from here").length - 1, output);
		assertFalse(output.contains("[Bob]"), output);
		output = type("Alice /warning", "Alice /warning Zed");
		assertTrue(output.contains("[Alice] §8[§4!§8] §7Use: §c/warning {player} §8<§m--§7 Send a warning to a user\n"), output);
		assertTrue(output.contains("[Alice] §8[§4!§8] §c§lNoticeWarning §8>> §7The player do not online\n"), output);
	}
}
