package com.pelvovex.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NudgeJobTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Before public void daytime() { Family.at(13); }

	private void poll(String inbox) throws Exception {
		try (Family f = new Family(inbox)) { f.join(ctx); NudgeJob.check(ctx); }
	}

	@Test public void pollPostsTheNudgeThatTheInboxAsksFor() throws Exception {
		poll("{\"today\":{\"played\":1,\"total\":3,\"waiting\":[\"Bo\"]},\"nudges\":[{\"day\":" + Notify.today() + ",\"from\":\"Ann\"}]}");
		Notification n = Family.posted(ctx, 2001);
		assertEquals("👋 Ann nudged you", Family.text(n, Notification.EXTRA_TITLE));
		assertEquals("daily", org.robolectric.Shadows.shadowOf(n.contentIntent).getSavedIntent().getStringExtra("open"));
		assertEquals("Bo", Notify.prefs(ctx).getString("wFamWait", ""));
	}

	@Test public void cardGamesAddTheirLinesToTheDigest() throws Exception {
		Notify.prefs(ctx).edit().putLong("drawSince", 5).apply();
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
		poll("{\"duels\":[{\"kind\":\"bj\",\"myTurn\":true,\"name\":\"Ann\",\"id\":9}]}");
		Notification n = Family.posted(ctx, 5002);
		assertEquals("Your turn in Blackjack.", Family.text(n, Notification.EXTRA_TEXT));
		assertEquals("duel:9", org.robolectric.Shadows.shadowOf(n.contentIntent).getSavedIntent().getStringExtra("open"));
	}

	@Test public void missingInboxOrQuietHoursPostNothing() throws Exception {
		poll(null);
		assertNull(Family.posted(ctx, 2001));
		Family.at(23);
		poll("{\"nudges\":[{\"day\":" + Notify.today() + ",\"from\":\"Ann\"}]}");
		assertNull(Family.posted(ctx, 2001));
	}
}
