/*
 * Exercises the English-language ShortCommands plugin end to end: every test builds a new Server
 * with standard output captured, drives it with text lines, and asserts on the printed text and on
 * player state. Through run, a join line adds a named player with permission nodes, a line led by
 * a player name runs that player's command, and a bare command is a console command. Players are
 * inspected afterwards with getPlayerExact and getOnlinePlayers. Commands that act on players
 * mostly take a self node for the sender and an other node for a named target.
 */
package me.GardeTo.ShortCommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ShortCommandsTest {

	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// Output is redirected before the Server exists so that its enable message, checked in
		// startAndStop, lands in the buffer.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		server = new Server(new File("target/classes"));
	}

	@AfterEach
	void restore() {
		System.setOut(console);
	}

	// Feeds console lines to the server and returns what they printed.
	private String run(String... lines) {
		// Resetting makes each call return only the text of its own lines, in the order they were
		// handled.
		printed.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	@Test
	void startAndStop() {
		// There is no run here: the buffer still holds what start printed, and run would wipe it
		// before reading.
		assertTrue(printed.toString(StandardCharsets.UTF_8).contains("ShortCommands v2.0 enabled!"));
		assertTrue(run("stop").contains("ShortCommands v2.0 disabled!"));
	}

	@Test
	void sc() {
		String out = run("join Alex sc.sc", "Alex /sc");
		assertTrue(out.contains("[Alex] §5The author of this plugin is §5SampleDev!"));
		assertTrue(out.contains("[Alex] §b§kxXx §6§lThe current version: §4§o2.0"));
	}

	@Test
	void pinfo() {
		run("join Alex sc.pinfo.self sc.pinfo.other", "join Bob");
		server.getPlayerExact("Alex").setHealth(5);
		server.getPlayerExact("Bob").setHealth(7);
		server.getPlayerExact("Bob").setFoodLevel(7);
		String out = run("Alex /pinfo", "Alex /pinfo Bob");
		// Alex's health 5 appears as 2.5 and his untouched food level 20 as 10; Bob's health 7
		// reads 3.5 while his food level 7 reads 3, so only food points drop the fraction.
		assertTrue(out.contains("[Alex] Your hearts: §42.5\n[Alex] Your food points: §410\n"));
		assertTrue(out.contains("[Alex] §fBob's §fhearts: §43.5\n[Alex] §fBob's §ffood points: §43\n"));
	}

	@Test
	void xpinfo() {
		String out = run("join Alex sc.xpinfo.self sc.xpinfo.other", "join Bob", "Alex /xpinfo", "Alex /xpinfo Bob");
		// A fresh player is at level 0, for which getExpToLevel returns 2 * 0 + 7 = 7, the number
		// after the final colon.
		assertTrue(out.contains("[Alex] §6§lXP information about: §4Alex\n[Alex] XP level: §40\n[Alex] XP left for getting exacly one Level higher: §47\n"));
		assertTrue(out.contains("[Alex] §6§lXP information about: §4Bob\n[Alex] XP level: §40\n"));
	}

	@Test
	void f() {
		run("join Alex sc.f.self sc.f.other", "join Bob", "Alex /f");
		assertTrue(server.getPlayerExact("Alex").getAllowFlight());
		run("Alex /f");
		assertFalse(server.getPlayerExact("Alex").getAllowFlight());
		// Lower-case bob still reaches Bob, so target names are expected to match regardless of
		// case, and Bob is told who enabled flight.
		String out = run("Alex /f bob");
		assertTrue(server.getPlayerExact("Bob").getAllowFlight());
		assertFalse(server.getPlayerExact("Alex").getAllowFlight());
		assertTrue(out.contains("[Bob] §4Alex §6§lenabled FLY MODE!"));
	}

	@Test
	void h() {
		run("join Alex sc.h.self sc.h.other", "join Bob");
		for (Player player : server.getOnlinePlayers()) {
			player.setHealth(3);
			player.setFoodLevel(4);
		}
		// With every player at health 3 and food 4, the unnamed /h must raise only Alex to 20 and
		// 20 and leave Bob at 3.
		assertTrue(run("Alex /h").contains("[Alex] §5§lYou got healed!"));
		assertEquals(20, server.getPlayerExact("Alex").getHealth());
		assertEquals(20, server.getPlayerExact("Alex").getFoodLevel());
		assertEquals(3, server.getPlayerExact("Bob").getHealth());
		assertTrue(run("Alex /h Bob").contains("[Bob] §5§lYou got healed by §4Alex §5§l!"));
		assertEquals(20, server.getPlayerExact("Bob").getHealth());
		assertEquals(20, server.getPlayerExact("Bob").getFoodLevel());
	}

	@Test
	void gameModes() {
		run("join Alex sc.survival.self sc.creative.self sc.adventure.self sc.survival.other sc.creative.other sc.adventure.other", "join Bob");
		run("Alex /1");
		assertEquals(GameMode.CREATIVE, server.getPlayerExact("Alex").getGameMode());
		run("Alex /2");
		assertEquals(GameMode.ADVENTURE, server.getPlayerExact("Alex").getGameMode());
		run("Alex /0");
		assertEquals(GameMode.SURVIVAL, server.getPlayerExact("Alex").getGameMode());
		run("Alex /1 Bob");
		assertEquals(GameMode.CREATIVE, server.getPlayerExact("Bob").getGameMode());
		run("Alex /2 Bob");
		assertEquals(GameMode.ADVENTURE, server.getPlayerExact("Bob").getGameMode());
		run("Alex /0 Bob");
		assertEquals(GameMode.SURVIVAL, server.getPlayerExact("Bob").getGameMode());
		assertEquals(GameMode.SURVIVAL, server.getPlayerExact("Alex").getGameMode());
	}

	@Test
	void lolAndSwag() {
		assertEquals("[Alex] §4§lLaugh Out Loud\n[Alex] §4§lSecretly We Are Gay\n", run("join Alex sc.lol sc.swag", "Alex /lol", "Alex /swag"));
	}

	@Test
	void xd() {
		// The line comes from Player.kickPlayer, which also takes the player off the online list,
		// so the lookup that follows finds nobody.
		assertEquals("Alex was kicked: §4§l§oThat §r§4§lwas funny xD\n", run("join Alex sc.xd", "Alex /xd"));
		assertNull(server.getPlayerExact("Alex"));
	}

	@Test
	void beer() {
		run("join Alex sc.beer.self sc.beer.other", "join Bob", "Alex /beer");
		assertTrue(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.CONFUSION));
		assertFalse(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.CONFUSION));
		run("Alex /beer Bob");
		assertTrue(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.CONFUSION));
	}

	@Test
	void j() {
		// With Alex holding only the self node and Bob only the other node, Bob's plain /j is
		// refused while /j Alex adds and then removes Alex's jump effect.
		run("join Alex sc.j.self", "join Bob sc.j.other", "Alex /j");
		assertTrue(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.JUMP));
		run("Alex /j");
		assertFalse(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.JUMP));
		assertTrue(run("Bob /j").contains("[Bob] §4Sorry"));
		run("Bob /j Alex");
		assertTrue(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.JUMP));
		run("Bob /j Alex");
		assertFalse(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.JUMP));
	}

	@Test
	void s() {
		run("join Alex sc.s.self sc.s.other", "join Bob", "Alex /s");
		// One /s gives walk 1.0 and fly 0.7; a second call brings back 0.2 and 0.1, a new player's
		// starting speeds.
		assertEquals(1.0F, server.getPlayerExact("Alex").getWalkSpeed());
		assertEquals(0.7F, server.getPlayerExact("Alex").getFlySpeed());
		run("Alex /s");
		assertEquals(0.2F, server.getPlayerExact("Alex").getWalkSpeed());
		assertEquals(0.1F, server.getPlayerExact("Alex").getFlySpeed());
		run("Alex /s Bob");
		assertEquals(1.0F, server.getPlayerExact("Bob").getWalkSpeed());
		assertEquals(0.7F, server.getPlayerExact("Bob").getFlySpeed());
		run("Alex /s Bob");
		assertEquals(0.2F, server.getPlayerExact("Bob").getWalkSpeed());
		assertEquals(0.1F, server.getPlayerExact("Bob").getFlySpeed());
	}

	@Test
	void d() {
		run("join Alex sc.d.self sc.d.other", "join Bob", "Alex /d");
		// /d adds invisibility when it is absent and removes it when present, for the sender or
		// for a named target.
		assertTrue(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.INVISIBILITY));
		run("Alex /d");
		assertFalse(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.INVISIBILITY));
		run("Alex /d Bob");
		assertTrue(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.INVISIBILITY));
		run("Alex /d Bob");
		assertFalse(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.INVISIBILITY));
	}

	@Test
	void n() {
		run("join Alex sc.n.self sc.n.other", "join Bob", "Alex /n");
		assertTrue(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.NIGHT_VISION));
		run("Alex /n");
		assertFalse(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.NIGHT_VISION));
		run("Alex /n Bob");
		assertTrue(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.NIGHT_VISION));
		run("Alex /n Bob");
		assertFalse(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.NIGHT_VISION));
	}

	@Test
	void helpsc() {
		assertTrue(run("join Alex sc.hsc", "Alex /helpsc").contains("[Alex] §f§lhttp://docs.example/shortcommands-english/"));
	}

	@Test
	void consoleIsRefused() {
		// A console line has no player name; the refusal is printed plain and is the only output.
		assertEquals("This command can't be written by the console!\n", run("/f"));
	}

	@Test
	void playerWithoutPermissionIsTold() {
		String refused = "[Alex] §4Sorry, you don't have permission for that command!\n";
		// Three identical refusals: sc.f.other does not cover /f on oneself, and /sc and /helpsc
		// need nodes Alex was not given; Alex's flight stays off.
		assertEquals(refused.repeat(3), run("join Alex sc.f.other", "Alex /f", "Alex /sc", "Alex /helpsc"));
		assertFalse(server.getPlayerExact("Alex").getAllowFlight());
	}

	@Test
	void playerNotOnlineIsReported() {
		// Bob never joined, so naming him gives only the not-online reply.
		assertEquals("[Alex] §4This player is not online!\n", run("join Alex sc.n.other", "Alex /n Bob"));
	}

	@Test
	void undeclaredCommandIsUnknown() {
		// The plugin does not take /gamemode: the player's copy of the unknown-command line
		// carries his name, and the console's copy does not.
		assertEquals("[Alex] Unknown command. Type \"/help\" for help.\nUnknown command. Type \"/help\" for help.\n", run("join Alex sc.hsc", "Alex /gamemode 1", "/gamemode"));
	}
}
