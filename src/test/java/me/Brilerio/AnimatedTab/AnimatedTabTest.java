/*
 * Drives the plugin through a StandInServer by feeding it console lines and comparing what it
 * prints. Before each test the config file is deleted, stdout is captured into a buffer, and an op
 * player Steve and a non-op Alex join.
 */
package me.Brilerio.AnimatedTab;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.junit.Before;
import org.junit.Test;

import stubs.StandInServer;

public class AnimatedTabTest {

	private static final Path CONFIG = Paths.get("plugins/AnimatedTab/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		// Deleted before the server is built, so onEnable starts with no config file at all.
		Files.deleteIfExists(CONFIG);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new StandInServer();
		run("join Steve 20 5 30 op", "join Alex 8 12 150");
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		// Section signs become # so expected strings can write colour codes as #6, #a and so on.
		return out.toString("UTF-8").replace('\u00a7', '#');
	}

	private void write(String header) throws Exception {
		// Only HEADER changes between calls; the YAML is inline and the footer stays F1, F2.
		Files.write(CONFIG, ("ANIMATED-TAB: {RELOAD-MESSAGE: '&aDone', HEADER: " + header + ", FOOTER: [F1, F2]}").getBytes());
	}

	@Test
	public void sendsEachPlayerTheNextFrameThenTheFirstAgain() throws Exception {
		// Sixty ticks give three frames per player, and the third matches the first, so the frames
		// wrap after two.
		String first = "Steve tab: #6Steve\\n#72/20 | #aHP 20.0 LV 5\nAlex tab: #6Alex\\n#72/20 | #aHP 8.0 LV 12\n";
		assertEquals(first + "Steve tab: #eSteve\\n#72/20 | #bPing 30\nAlex tab: #eAlex\\n#72/20 | #bPing 150\n" + first,
				run("tick 60"));
	}

	@Test
	public void answersTheCommandAndReloadsTheConfig() throws Exception {
		String usage = "#7>> #bUse /AnimatedTab Reload\n";
		assertEquals("Steve: " + usage + "CONSOLE: " + usage,
				run("Steve AnimatedTab", "console AnimatedTab help"));
		assertEquals("Alex: #cNo permission.\n", run("Alex AnimatedTab reload"));
		write("[Op]");
		assertEquals("Steve: #6[AnimatedTab]#f #aDone\n", run("Steve AnimatedTab reload"));
		write("[Console]");
		assertEquals("CONSOLE: #6[AnimatedTab]#f #aDone\n", run("console AnimatedTab reload"));
	}

	@Test
	public void startsAtTheFirstFrameWhenAReloadShortensTheList() throws Exception {
		write("[H1, H2, H3]");
		run("console AnimatedTab reload", "tick 40");
		write("[H]");
		run("console AnimatedTab reload");
		assertEquals("Steve tab: H | F1\nAlex tab: H | F1\n", run("tick 20"));
	}
}
