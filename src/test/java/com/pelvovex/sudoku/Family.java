package com.pelvovex.sudoku;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import familyserver.FamilyServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

/** The stand-in family server on a free port, serving inbox.json from a fresh folder. */
final class Family implements AutoCloseable {
	final Path folder;
	final FamilyServer server;

	Family(String inbox) throws IOException {
		folder = Files.createTempDirectory("family");
		if (inbox != null) Files.write(folder.resolve("inbox.json"), inbox.getBytes(StandardCharsets.UTF_8));
		server = new FamilyServer(0, folder);
		server.start();
	}

	String api() { return "http://127.0.0.1:" + server.port(); }

	// the family settings that the bridge's setFamily stores
	void join(Context c) {
		Notify.prefs(c).edit().putString("family", "fam1").putString("device", "dev1").putString("api", api()).apply();
	}

	@Override public void close() { server.stop(); }

	// moves the local clock to the given hour by choosing the time zone
	static void at(int hour) {
		int off = ((hour - ZonedDateTime.now(ZoneOffset.UTC).getHour()) % 24 + 24) % 24;
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(off > 14 ? off - 24 : off)));
	}

	static Notification posted(Context c, int id) {
		for (android.service.notification.StatusBarNotification n : c.getSystemService(NotificationManager.class).getActiveNotifications())
			if (n.getId() == id) return n.getNotification();
		return null;
	}

	static String text(Notification n, String key) { return String.valueOf(n.extras.getCharSequence(key)); }
}
