package com.pelvovex.sudoku;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
  PushService — keeps the family's push endpoint open and runs the inbox
  poll (NudgeJob.check) as soon as a message arrives there.
*/
public class PushService extends Service {
	static final long RETRY_MS = 5000;
	// an idle stream is reopened after this long, which also ends a replaced listener
	static final int IDLE_MS = 5 * 60 * 1000;
	private Listener current;

	public static void start(Context ctx, String family, String device, String api, String endpoint) {
		ctx.startService(new Intent(ctx, PushService.class).putExtra("family", family)
			.putExtra("device", device).putExtra("api", api).putExtra("endpoint", endpoint));
	}

	@Override public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null) return START_STICKY;
		// a new start replaces the old connection
		if (current != null) current.quit();
		current = new Listener(url(intent.getStringExtra("api"), intent.getStringExtra("endpoint"),
			intent.getStringExtra("family"), intent.getStringExtra("device")));
		current.start();
		return START_REDELIVER_INTENT;
	}

	// an endpoint given as a path is taken relative to the api base
	static String url(String api, String endpoint, String family, String device) {
		String base = endpoint.startsWith("http://") || endpoint.startsWith("https://") ? endpoint : api + endpoint;
		return base + (base.contains("?") ? "&" : "?") + "family=" + Uri.encode(family) + "&device=" + Uri.encode(device);
	}

	@Override public void onDestroy() { if (current != null) current.quit(); super.onDestroy(); }

	@Override public IBinder onBind(Intent intent) { return null; }

	final class Listener extends Thread {
		private final String url;
		private volatile boolean stopped;

		Listener(String url) { this.url = url; setDaemon(true); }

		// the listener ends at its next message or idle timeout, without polling again
		void quit() {
			stopped = true;
			interrupt();
		}

		@Override public void run() {
			while (!stopped) {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setReadTimeout(IDLE_MS);
					try (BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
						for (String line; (line = r.readLine()) != null && !stopped;) {
							if (line.trim().isEmpty()) continue;
							try { NudgeJob.check(PushService.this); } catch (Exception e) { /* next message polls again */ }
							TillyWidget.updateAll(PushService.this);
						}
					}
				} catch (Exception e) { /* lost: retried below */ }
				if (stopped) return;
				try { Thread.sleep(RETRY_MS); } catch (InterruptedException e) { return; }
			}
		}
	}
}
