/*
 * Runs the ShortCommands plugin on a test server and checks the German messages it prints and the
 * player state it leaves. Each test gets a fresh Server with standard output captured in a buffer,
 * then feeds it text lines through run. A join line adds a named player with the listed permission
 * nodes, a line starting with a player name issues that player's command, and a bare command comes
 * from the console. Results are read from the captured text or from players fetched by
 * getPlayerExact. Most commands come in pairs of nodes, selbst for the sender and andere for a
 * named target.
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

	/**
	 * Taken when the test instance is built, before start swaps System.out, so restore can put the
	 * real console back.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		server = new Server(new File("target/classes"));
	}

	@AfterEach
	void restore() {
		System.setOut(console);
	}

	// Feeds console lines to the server and returns what they printed.
	private String run(String... lines) {
		// Clearing first limits the result to the output of this call's own lines, join lines
		// included.
		printed.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	@Test
	void startAndStop() {
		// Reads the buffer without run, since run would clear the enable message printed while
		// start built the server.
		assertTrue(printed.toString(StandardCharsets.UTF_8).contains("ShortCommands (German version) v1.0 aktiviert!"));
		assertTrue(run("stop").contains("ShortCommands (German version) v1.0 deaktiviert!"));
	}

	@Test
	void sc() {
		String out = run("join Alex sc.sc", "Alex /sc");
		assertTrue(out.contains("[Alex] §5Der Ersteller dieses Plugins ist §5BlockBauer42!"));
		assertTrue(out.contains("[Alex] §b§kxXx §6§lDie verwendete Version: §4§o1.0"));
	}

	@Test
	void sinfo() {
		run("join Alex sc.sinfo.selbst sc.sinfo.andere", "join Bob");
		server.getPlayerExact("Alex").setHealth(5);
		server.getPlayerExact("Bob").setHealth(7);
		server.getPlayerExact("Bob").setFoodLevel(7);
		String out = run("Alex /sinfo", "Alex /sinfo Bob");
		// Health 5 shows as 2.5 and the default food level 20 as 10, so both are halved; Bob's
		// health 7 gives 3.5 but his food level 7 gives 3, a whole number.
		assertTrue(out.contains("[Alex] Deine Herzen: §42.5\n[Alex] Deine Hungerpunkte: §410\n"));
		assertTrue(out.contains("[Alex] §fBob's §fHerzen: §43.5\n[Alex] §fBob's §fHungerpunkte: §43\n"));
	}

	@Test
	void xpinfo() {
		String out = run("join Alex sc.xpinfo.selbst sc.xpinfo.andere", "join Bob", "Alex /xpinfo", "Alex /xpinfo Bob");
		// Level 0 gives 2 * 0 + 7 = 7 from getExpToLevel in the Player class, which is the figure
		// expected after the FEHLERHAFT marker.
		assertTrue(out.contains("[Alex] §6§lXP-Informationen über: §4Alex\n[Alex] XP-Level: §40\n[Alex] §4[FEHLERHAFT]:§f Fehlende XP, um ein Level höher zu kommen: §47\n"));
		assertTrue(out.contains("[Alex] §6§lXP-Informationen über: §4Bob\n[Alex] XP-Level: §40\n"));
	}

	@Test
	void f() {
		run("join Alex sc.f.selbst sc.f.andere", "join Bob", "Alex /f");
		assertTrue(server.getPlayerExact("Alex").getAllowFlight());
		run("Alex /f");
		assertFalse(server.getPlayerExact("Alex").getAllowFlight());
		// The target is typed as bob yet Bob is changed, so the lookup is expected to ignore case;
		// Alex's flight, just switched off, must stay off.
		String out = run("Alex /f bob");
		assertTrue(server.getPlayerExact("Bob").getAllowFlight());
		assertFalse(server.getPlayerExact("Alex").getAllowFlight());
		assertTrue(out.contains("[Bob] §4Alex §6§laktivierte deinen FLUG MODUS!"));
	}

	@Test
	void h() {
		run("join Alex sc.h.selbst sc.h.andere", "join Bob");
		for (Player player : server.getOnlinePlayers()) {
			player.setHealth(3);
			player.setFoodLevel(4);
		}
		// Everyone now has health 3 and food 4, so Bob still at 3 after Alex's plain /h proves the
		// command heals only its sender.
		assertTrue(run("Alex /h").contains("[Alex] §5§lDu wurdest geheilt!"));
		assertEquals(20, server.getPlayerExact("Alex").getHealth());
		assertEquals(20, server.getPlayerExact("Alex").getFoodLevel());
		assertEquals(3, server.getPlayerExact("Bob").getHealth());
		assertTrue(run("Alex /h Bob").contains("[Bob] §5§lDu wurdest von §4Alex §5§lgeheilt!"));
		assertEquals(20, server.getPlayerExact("Bob").getHealth());
		assertEquals(20, server.getPlayerExact("Bob").getFoodLevel());
	}

	@Test
	void gameModes() {
		run("join Alex sc.ueberleben.selbst sc.kreativ.selbst sc.abenteuer.selbst sc.ueberleben.andere sc.kreativ.andere sc.abenteuer.andere", "join Bob");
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
		// Comparing the whole output, join line included, shows that joining prints nothing and
		// each command sends exactly one line.
		assertEquals("[Alex] §4§lLaugh Out Loud\n[Alex] §4§lSecretly We Are Gay\n", run("join Alex sc.lol sc.swag", "Alex /lol", "Alex /swag"));
	}

	@Test
	void xd() {
		// Player.kickPlayer prints this line and removes the player from the online list, which is
		// why Alex can no longer be found.
		assertEquals("Alex was kicked: §4§l§oDas §r§4§lwar lustig xD\n", run("join Alex sc.xd", "Alex /xd"));
		assertNull(server.getPlayerExact("Alex"));
	}

	@Test
	void bier() {
		run("join Alex sc.bier.selbst sc.bier.andere", "join Bob", "Alex /bier");
		assertTrue(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.CONFUSION));
		assertFalse(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.CONFUSION));
		run("Alex /bier Bob");
		assertTrue(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.CONFUSION));
	}

	@Test
	void j() {
		// Alex holds only the selbst node and Bob only the andere node, so Bob's own /j is
		// refused, yet he can toggle the effect on Alex.
		run("join Alex sc.j.selbst", "join Bob sc.j.andere", "Alex /j");
		assertTrue(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.JUMP));
		run("Alex /j");
		assertFalse(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.JUMP));
		assertTrue(run("Bob /j").contains("[Bob] §4Tut mir Leid"));
		run("Bob /j Alex");
		assertTrue(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.JUMP));
		run("Bob /j Alex");
		assertFalse(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.JUMP));
	}

	@Test
	void s() {
		run("join Alex sc.s.selbst sc.s.andere", "join Bob", "Alex /s");
		// The first /s sets walk 1.0 and fly 0.7, and the second restores 0.2 and 0.1, which are
		// the speeds a new Player starts with.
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
	void u() {
		run("join Alex sc.u.selbst sc.u.andere", "join Bob", "Alex /u");
		assertTrue(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.INVISIBILITY));
		run("Alex /u");
		assertFalse(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.INVISIBILITY));
		run("Alex /u Bob");
		assertTrue(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.INVISIBILITY));
		run("Alex /u Bob");
		assertFalse(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.INVISIBILITY));
	}

	@Test
	void n() {
		run("join Alex sc.n.selbst sc.n.andere", "join Bob", "Alex /n");
		assertTrue(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.NIGHT_VISION));
		run("Alex /n");
		assertFalse(server.getPlayerExact("Alex").hasPotionEffect(PotionEffectType.NIGHT_VISION));
		run("Alex /n Bob");
		assertTrue(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.NIGHT_VISION));
		run("Alex /n Bob");
		assertFalse(server.getPlayerExact("Bob").hasPotionEffect(PotionEffectType.NIGHT_VISION));
	}

	@Test
	void hilfesc() {
		assertTrue(run("join Alex sc.hsc", "Alex /hilfesc").contains("[Alex] §f§lhttp://plugin-hilfe.example/shortcommands-deutsch/"));
	}

	@Test
	void consoleIsRefused() {
		// A line with no player name comes from the console, whose refusal is printed without a
		// bracketed name.
		assertEquals("Dieser Befehl kann nicht von der Konsole benutzt werden!\n", run("/f"));
	}

	@Test
	void playerWithoutPermissionIsTold() {
		String refused = "[Alex] §4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!\n";
		// Holding sc.f.andere does not permit /f on oneself, and /sc and /hilfesc need nodes Alex
		// lacks; flight staying off shows the refusal comes before any change.
		assertEquals(refused.repeat(3), run("join Alex sc.f.andere", "Alex /f", "Alex /sc", "Alex /hilfesc"));
		assertFalse(server.getPlayerExact("Alex").getAllowFlight());
	}

	@Test
	void playerNotOnlineIsReported() {
		assertEquals("[Alex] §4Dieser Spieler ist nicht online!\n", run("join Alex sc.n.andere", "Alex /n Bob"));
	}

	@Test
	void undeclaredCommandIsUnknown() {
		// Nothing handles /gamemode, so the player gets the unknown-command line with his name and
		// the console gets it bare.
		assertEquals("[Alex] Unknown command. Type \"/help\" for help.\nUnknown command. Type \"/help\" for help.\n", run("join Alex sc.hsc", "Alex /gamemode 1", "/gamemode"));
	}
}
