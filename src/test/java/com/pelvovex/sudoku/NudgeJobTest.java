/*
 * Robolectric tests that seed a family inbox through the Family helper, join it, run
 * NudgeJob.check and read back posted notifications by id and values left in Notify.prefs. Each
 * test starts from Family.at(13), set before it runs; the streak and quiet-hours tests move that
 * value before checking again. The poll helper wraps seeding, joining and one check in
 * try-with-resources, so the Family is closed after every poll and anything carried between polls
 * must come from prefs or the notification shade.
 */
package com.pelvovex.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NudgeJobTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	/**
	 * Runs before every test, so each one starts at 13, the value at which the nudge and digest
	 * tests expect posts; a later Family.at call inside a test overrides it.
	 */
	@Before public void daytime() { Family.at(13); }

	private void poll(String inbox) throws Exception {
		// The inbox is JSON text, or null when the test wants no inbox at all; each call makes a
		// fresh Family and runs exactly one check.
		try (Family f = new Family(inbox)) { f.join(ctx); NudgeJob.check(ctx); }
	}

	@Test public void pollPostsTheNudgeThatTheInboxAsksFor() throws Exception {
		// The nudge carries Notify.today() so it counts as today's; expected are notification 2001
		// titled with the sender, an intent opening daily, and the waiting list Bo saved under
		// wFamWait.
		poll("{\"today\":{\"played\":1,\"total\":3,\"waiting\":[\"Bo\"]},\"nudges\":[{\"day\":" + Notify.today() + ",\"from\":\"Ann\"}]}");
		Notification n = Family.posted(ctx, 2001);
		assertEquals("👋 Ann nudged you", Family.text(n, Notification.EXTRA_TITLE));
		assertEquals("daily", org.robolectric.Shadows.shadowOf(n.contentIntent).getSavedIntent().getStringExtra("open"));
		assertEquals("Bo", Notify.prefs(ctx).getString("wFamWait", ""));
	}

	@Test public void cardGamesAddTheirLinesToTheDigest() throws Exception {
		// drawSince is set beforehand (5) so the duel digest posts on this first poll, unlike the
		// since-gated test below where the first poll only records it.
		Notify.prefs(ctx).edit().putLong("drawSince", 5).apply();
		// Cy's duel has myTurn false, so the expected digest counts two: Ann's new Blackjack deal
		// and Bo's poker duel, whose last act raise gives the raised line.
		poll("{\"duels\":[{\"kind\":\"bj\",\"new\":true,\"myTurn\":true,\"name\":\"Ann\",\"id\":1},"
			+ "{\"kind\":\"pk\",\"myTurn\":true,\"name\":\"Bo\",\"id\":2,\"last\":{\"act\":\"raise\"}},"
			+ "{\"kind\":\"pk\",\"myTurn\":false,\"name\":\"Cy\",\"id\":3}]}");
		Notification n = Family.posted(ctx, 5002);
		assertEquals("🎲 2 game updates", Family.text(n, Notification.EXTRA_TITLE));
		assertEquals(Arrays.asList("Ann dealt you into Blackjack!", "Bo raised. Your call!"),
			Arrays.asList(n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)).stream().map(String::valueOf).collect(java.util.stream.Collectors.toList()));
	}

	@Test public void oneCardTurnOpensThatGame() throws Exception {
		Notify.prefs(ctx).edit().putLong("drawSince", 5).apply();
		// With one duel on the user's turn the digest becomes a single text line, and the intent
		// opens duel: plus its id, here duel:9.
		poll("{\"duels\":[{\"kind\":\"bj\",\"myTurn\":true,\"name\":\"Ann\",\"id\":9}]}");
		Notification n = Family.posted(ctx, 5002);
		assertEquals("Your turn in Blackjack.", Family.text(n, Notification.EXTRA_TEXT));
		assertEquals("duel:9", org.robolectric.Shadows.shadowOf(n.contentIntent).getSavedIntent().getStringExtra("open"));
	}

	@Test public void sinceGatedDigestsWaitForTheSecondPoll() throws Exception {
		int day = Notify.today();
		String inbox = "{\"now\":777,"
			+ "\"draws\":[{\"id\":\"d1\",\"from\":\"Ann\",\"toYou\":true},{\"id\":\"d2\",\"from\":\"Bo\"}],"
			+ "\"guesses\":[{\"id\":\"g1\",\"name\":\"Cy\",\"word\":\"cat\",\"solved\":true,\"tries\":1}],"
			+ "\"reactions\":[{\"id\":\"g2\",\"name\":\"Ann\",\"emoji\":\"😂\",\"word\":\"dog\"}],"
			+ "\"doodles\":[{\"day\":" + day + ",\"name\":\"Bo\",\"prompt\":\"a boat\"}],"
			+ "\"words\":[{\"name\":\"Ann\",\"solved\":true,\"tries\":3}],"
			+ "\"joins\":[{\"name\":\"Dee\"}],\"replies\":[{\"name\":\"Bo\",\"text\":\"fast!\"}]}";
		// Ids expected from this inbox; 3001 is the draws digest, 3002 the drawing updates and
		// 6001 the word result, as the asserts below show.
		int[] ids = {3001, 3002, 3003, 6001, 2003, 2002};
		poll(inbox);
		// The first poll only stores the inbox's now (777) as drawSince and posts none of the six;
		// the second poll with the same inbox posts them all.
		assertEquals(777, Notify.prefs(ctx).getLong("drawSince", 0));
		for (int id : ids) assertNull(Family.posted(ctx, id));
		poll(inbox);
		for (int id : ids) assertNotNull(Family.posted(ctx, id));
		Notification draws = Family.posted(ctx, 3001);
		assertEquals("🎨 2 drawings to guess", Family.text(draws, Notification.EXTRA_TITLE));
		// The expected target is d1, Ann's drawing, which is both first in the list and the one
		// marked toYou.
		assertEquals("draw:d1", org.robolectric.Shadows.shadowOf(draws.contentIntent).getSavedIntent().getStringExtra("open"));
		// Two updates: Cy's solved guess g1 and Ann's reaction to g2.
		assertEquals("🖼️ 2 updates on your drawings", Family.text(Family.posted(ctx, 3002), Notification.EXTRA_TITLE));
		assertEquals("🟩 Ann got today's word in 3", Family.text(Family.posted(ctx, 6001), Notification.EXTRA_TITLE));
		// wTodo counts the two pending draws, d1 and d2.
		assertEquals(2, Notify.prefs(ctx).getInt("wTodo", 0));
		// An inbox holding only d3 raises wTodo to 3 and the title to 3 drawings, so the count
		// adds to the earlier draws instead of being replaced.
		poll("{\"draws\":[{\"id\":\"d3\",\"from\":\"Cy\"}]}");
		assertEquals(3, Notify.prefs(ctx).getInt("wTodo", 0));
		assertEquals("🎨 3 drawings to guess", Family.text(Family.posted(ctx, 3001), Notification.EXTRA_TITLE));
	}

	@Test public void streakWarningPostsOncePerStage() throws Exception {
		Family.at(18);
		try (Family f = new Family("{}")) {
			// board.json is written into the Family folder before join: a 5-day streak not done
			// today, with dev2 counted and dev1 not.
			Files.write(f.folder.resolve("board.json"), ("{\"streak\":{\"days\":5,\"todayDone\":false},"
				+ "\"members\":[{\"device\":\"dev1\"},{\"device\":\"dev2\",\"counted\":true}]}").getBytes(StandardCharsets.UTF_8));
			f.join(ctx);
			NudgeJob.check(ctx);
			assertEquals("🔥 Your 5-day family streak is on the line", Family.text(Family.posted(ctx, 4001), Notification.EXTRA_TITLE));
			// Clearing the shade makes the null below prove that a second check at the same value
			// does not post again, rather than finding the old notification.
			ctx.getSystemService(NotificationManager.class).cancelAll();
			NudgeJob.check(ctx);
			assertNull(Family.posted(ctx, 4001));
			// Moving to 20 gives a new stage, and the warning is expected to post once more.
			Family.at(20);
			NudgeJob.check(ctx);
			assertNotNull(Family.posted(ctx, 4001));
		}
	}

	@Test public void missingInboxOrQuietHoursPostNothing() throws Exception {
		poll(null);
		assertNull(Family.posted(ctx, 2001));
		// At 23 even a valid nudge dated today must post nothing.
		Family.at(23);
		poll("{\"nudges\":[{\"day\":" + Notify.today() + ",\"from\":\"Ann\"}]}");
		assertNull(Family.posted(ctx, 2001));
	}
}
