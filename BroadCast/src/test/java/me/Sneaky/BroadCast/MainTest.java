/*
 * Each test builds a fresh server over a temporary folder and loads the plugin from
 * target/classes, which enables it. The test then drives it with console lines through run, which
 * clears the captured output and returns a copy of what that call printed. A line starting
 * "[name]" is a message that player or the console received. A line starting "* " records a world
 * action such as a note, a potion effect or an open inventory. Players receive broadcasts in join
 * order because the server keeps them in a LinkedHashMap.
 */
package me.Sneaky.BroadCast;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plugin into the Bukkit stand-in as the start does, and feeds it console lines. */
class MainTest {
	static final String NO_PERMISSION = "§cYou do not have permission to do that!";
	static final String USAGE = "§cUsage: /alert (message), /sc (message) or /mutechat (on/off)";

	@TempDir
	File root;
	File config;
	/**
	 * This collects every printed line. Since run clears it, it holds only what enable printed
	 * until the first run.
	 */
	final List<String> out = new ArrayList<>();
	Server server;

	@BeforeEach
	void enable() throws Exception {
		// The constructor replaces the server that Bukkit's static methods return, so no state
		// leaks from one test into the next.
		server = new Server(root, out::add);
		server.load(new File("target/classes"));
		// This is where the plugin's default config is written on enable, and it is the file that
		// edit overwrites.
		config = new File(root, "plugins/BroadCast/config.yml");
	}

	/**
	 * Lines run in order. A "join" line lists permission nodes after the name, and a line starting
	 * with "/" runs as the console, which holds every node.
	 */
	List<String> run(String... lines) {
		out.clear();
		for (String line : lines) {
			server.line(line);
		}
		// The result is a copy, because out is cleared again by the next run.
		return new ArrayList<>(out);
	}

	/**
	 * This replaces the whole file, but keys it leaves out fall back to the config.yml among the
	 * plugin's classes, so a one-key file changes only that key.
	 */
	void edit(String yaml) throws Exception {
		Files.write(config.toPath(), yaml.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	void enableWritesTheDefaultConfig() throws Exception {
		assertEquals(new String(Files.readAllBytes(new File("src/main/resources/config.yml").toPath()), StandardCharsets.UTF_8),
				new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	void alertReachesEveryoneAndAnswersWrongUse() {
		run("join Alex alertsplus.alert", "join Sam");
		// Alex gets it first, then Sam, then the console: players receive the broadcast in join
		// order and the console receives it last.
		assertEquals(asList("[Alex] §8[§cAlert§8]§r hello world", "[Sam] §8[§cAlert§8]§r hello world", "[console] §8[§cAlert§8]§r hello world"),
				run("Alex /alert hello world"));
		assertEquals(asList("[Sam] " + NO_PERMISSION), run("Sam /alert hi"));
		assertEquals(asList("[Alex] " + USAGE), run("Alex /alert"));
		// The console holds every node and is still refused, so /alert works only in game.
		assertEquals(asList("[console] §cSorry! §7You have to be in-game to do that!"), run("/alert hi"));
	}

	@Test
	void staffChatReachesStaffOnly() {
		run("join Alex alertsplus.staff", "join Sam", "join Kim alertsplus.staff");
		// Only holders of alertsplus.staff see it, the sender included; Sam and the console get
		// nothing.
		assertEquals(asList("[Alex] §8[§bStaff§8] §7Kim: §fstaff only", "[Kim] §8[§bStaff§8] §7Kim: §fstaff only"), run("Kim /sc staff only"));
		assertEquals(asList("[Sam] " + NO_PERMISSION), run("Sam /sc hi"));
	}

	@Test
	void reloadTakesAnEditedValue() throws Exception {
		run("join Alex alertsplus.alert alertsplus.reload");
		edit("Prefix: '&4[News]'\n");
		// The edit alone changes nothing, because the config stays as first read until /areload
		// reads the file again.
		assertEquals("[Alex] §8[§cAlert§8]§r hi", run("Alex /alert hi").get(0));
		assertEquals(asList("[Alex] §aThe config has been reloaded!"), run("Alex /areload"));
		assertEquals("[Alex] §4[News]§r hi", run("Alex /alert hi").get(0));
	}

	@Test
	void mentionHighlightsTheNameAndPlaysANote() throws Exception {
		run("join Alex", "join Sam");
		// The note line comes before any chat line, because the listener plays it while handling
		// the chat event, before the server delivers the message.
		assertEquals(asList("* Alex hears PIANO A (octave 1)", "[Alex] <Sam> hey §b@Alex§r", "[Sam] <Sam> hey §b@Alex§r"), run("Sam hey Alex"));
		edit("Sound: false\n");
		run("/areload");
		// With Sound false the test expects neither the note nor the highlighted name.
		assertEquals(asList("[Alex] <Sam> hey Alex", "[Sam] <Sam> hey Alex"), run("Sam hey Alex"));
	}

	@Test
	void helpListsCommandsToPlayersOnly() {
		run("join Alex");
		List<String> help = run("Alex /alerts");
		// The help text prints as 13 separate lines.
		assertEquals(13, help.size());
		assertTrue(help.contains("[Alex]   §e» §r§l/clearchat §7§o(Clears Chat)"));
		// The console is refused even though it holds every node, so help goes to players only.
		assertEquals(asList("[console] " + NO_PERMISSION), run("/alerts"));
	}

	@Test
	void hideTogglesVanish() {
		run("join Alex alertsplus.hide", "join Sam", "join Kim alertsplus.hide");
		List<String> hidden = run("Alex /hide");
		assertTrue(hidden.contains("* Sam no longer sees Alex"));
		assertTrue(hidden.contains("* Alex gets INVISIBILITY for 1000000 ticks, amplifier 100"));
		// Kim's /hide vanishes Kim rather than undoing Alex's, so vanish is tracked per player.
		assertTrue(run("Kim /hide").contains("[Kim] §7You are now vanished!"));
		List<String> shown = run("Alex /hide");
		assertTrue(shown.contains("* Sam sees Alex again"));
		assertTrue(shown.contains("* Alex loses INVISIBILITY"));
		assertEquals(asList("[Sam] " + NO_PERMISSION), run("Sam /hide"));
	}

	@Test
	void muteChatCancelsChatWithoutBypass() {
		run("join Alex alertsplus.mute alertsplus.bypass", "join Sam");
		// Index 1 is expected to be Sam's copy of the announcement.
		assertEquals("[Sam] §cThe chat has been muted by Alex!", run("Alex /mutechat on").get(1));
		assertEquals(asList("[Sam] §cSorry Sam, the chat is muted!"), run("Sam hello"));
		// alertsplus.bypass lets Alex chat while the chat is muted.
		assertEquals(asList("[Alex] <Alex> hi", "[Sam] <Alex> hi"), run("Alex hi"));
		assertEquals("[Sam] §aThe chat has been unmuted by Alex!", run("Alex /mutechat off").get(1));
		assertEquals(asList("[Alex] <Sam> hello", "[Sam] <Sam> hello"), run("Sam hello"));
		assertEquals(asList("[Alex] " + USAGE), run("Alex /mutechat"));
	}

	@Test
	void specTogglesSpectator() {
		run("join Alex alertsplus.spec", "join Sam alertsplus.spec");
		assertEquals(asList("[Alex] §7You are now in spectator mode", "* Alex is in SPECTATOR"), run("Alex /spec"));
		assertEquals(asList("[Sam] §7You are now in spectator mode", "* Sam is in SPECTATOR"), run("Sam /spec"));
		// Each player toggles separately: Sam's first /spec entered spectator after Alex's, and
		// Alex's second one leaves it.
		assertEquals(asList("[Alex] §7You are no-longer in spectator mode", "* Alex is in SURVIVAL"), run("Alex /spec"));
	}

	@Test
	void scoreboardShowsHealthAndTagsJoiningPlayers() {
		// This is checked before any run, because enable's output stays in out only until run
		// first clears it.
		assertTrue(out.contains("* objective health shown BELOW_NAME"));
		assertTrue(out.contains("* team nametag prefix §7"));
		// Joining adds the player to the team created at enable.
		assertEquals(asList("* Alex added to team nametag"), run("join Alex"));
	}

	@Test
	void clearChatBlanksEveryScreenThenSaysWho() {
		run("join Alex alertsplus.clear", "join Sam");
		assertEquals(asList("[Sam] " + NO_PERMISSION), run("Sam /clearchat"));
		List<String> cleared = run("Alex /clearchat");
		// The 100 blank lines go to each player in join order, so the broadcast starts at index
		// 200. The console gets no blank lines.
		assertEquals(Collections.nCopies(100, "[Alex] "), cleared.subList(0, 100));
		assertEquals(Collections.nCopies(100, "[Sam] "), cleared.subList(100, 200));
		assertEquals(asList("[Alex] §7The chat has been cleared by Alex!", "[Sam] §7The chat has been cleared by Alex!",
				"[console] §7The chat has been cleared by Alex!"), cleared.subList(200, 203));
	}

	@Test
	void reportsWindowLocksClicks() {
		run("join Alex alertsplus.reports", "join Sam");
		assertEquals(asList("[Sam] " + NO_PERMISSION), run("Sam /reports"));
		assertEquals(asList("* Alex opens §cReports: (54 slots)"), run("Alex /reports"));
		// A click in the reports window both closes it and is cancelled.
		assertEquals(asList("* Alex closes §cReports:", "* click cancelled: Alex, slot 3"), run("click Alex 3"));
		// A click in a window with another title stays uncancelled, so the listener tells windows
		// apart by title. Sam need not be online, since the event is called directly.
		InventoryClickEvent other = new InventoryClickEvent(new Player("Sam", Collections.<String>emptyList()), new Inventory(9, "Chest"), null);
		server.getPluginManager().callEvent(other);
		assertFalse(other.isCancelled());
	}
}
