/*
 * Tests PushService: one starts the service against the Family helper's local server and checks
 * that an inbox broadcast leads to the nudge notification, and one checks how PushService.url
 * joins an endpoint to the API base.
 */
package com.pelvovex.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test public void aPushMessagePollsTheInboxAtOnce() throws Exception {
		Family.at(13);
		try (Family f = new Family("{\"nudges\":[{\"day\":" + Notify.today() + ",\"from\":\"Ann\"}]}")) {
			f.join(ctx);
			Intent start = new Intent(ctx, PushService.class).putExtra("family", "fam1").putExtra("device", "dev1")
				.putExtra("api", f.api()).putExtra("endpoint", "/push");
			ServiceController<PushService> s = Robolectric.buildService(PushService.class, start).create().startCommand(0, 1);
			Notification n = null;
			// Rebroadcasts every 200 ms for at most 50 tries, about 10 seconds, because the
			// notification appears asynchronously after the service is started.
			for (int i = 0; i < 50 && n == null; i++) { f.server.broadcast("inbox"); Thread.sleep(200); n = Family.posted(ctx, 2001); }
			assertNotNull(n);
			assertEquals("👋 Ann nudged you", Family.text(n, Notification.EXTRA_TITLE));
			s.destroy();
		}
	}

	@Test public void endpointPathsJoinTheApiBase() {
		// A path starting with a slash is appended to the base and the family is URL-encoded (f 1
		// becomes f%201); a full URL replaces the base, and the ids follow its own query with &.
		assertEquals("http://h:1/push?family=f%201&device=d", PushService.url("http://h:1", "/push", "f 1", "d"));
		assertEquals("https://p/x?k=1&family=f&device=d", PushService.url("http://h:1", "https://p/x?k=1", "f", "d"));
	}
}
