package com.pelvovex.sudoku;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
  Notify — the one preferences file, the notification channels, posting,
  quiet hours and the two background schedules: the NudgeJob inbox poll and
  the daily reminder, whose alarm this class receives.
*/
public class Notify extends BroadcastReceiver {
	static final int NUDGE_JOB = 1;
	static final int REMINDER_ID = 1001;
	// quiet hours run from quietFrom through the night until this hour
	static final int DAY_START = 8;

	public static SharedPreferences prefs(Context c) {
		return c.getSharedPreferences("tilly", Context.MODE_PRIVATE);
	}

	public static void channels(Context c) {
		NotificationManager nm = c.getSystemService(NotificationManager.class);
		String[][] all = {{"family", "Family"}, {"draw", "Drawings"}, {"wordbuilder", "Word Builder"},
			{"turngames", "Turn games"}, {"streak", "Streak"}, {"reminder", "Daily reminder"}};
		for (String[] ch : all)
			nm.createNotificationChannel(new NotificationChannel(ch[0], ch[1], NotificationManager.IMPORTANCE_DEFAULT));
	}

	public static boolean allowed(Context c) {
		return c.getSystemService(NotificationManager.class).areNotificationsEnabled();
	}

	public static void show(Context c, int id, String channel, String title, String body, String tag) {
		show(c, id, channel, title, body, tag, null);
	}

	// tapping opens MainActivity with "open" = tag and "nk" naming this notification
	public static void show(Context c, int id, String channel, String title, String body, String tag, List<String> lines) {
		if (!allowed(c)) return;
		Intent open = new Intent(c, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
			.putExtra("nk", channel + ":" + id);
		if (tag != null) open.putExtra("open", tag);
		PendingIntent tap = PendingIntent.getActivity(c, id, open,
			PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		Notification.Builder b = new Notification.Builder(c, channel)
			.setSmallIcon(R.drawable.notify_icon).setContentTitle(title).setContentText(body)
			.setAutoCancel(true).setContentIntent(tap);
		if (lines != null) {
			Notification.InboxStyle style = new Notification.InboxStyle().setBigContentTitle(title);
			for (String line : lines) style.addLine(line);
			b.setStyle(style);
		}
		c.getSystemService(NotificationManager.class).notify(id, b.build());
	}

	public static void count(Context c, String nk, String what) {
		SharedPreferences p = prefs(c);
		String key = "count." + what + "." + nk;
		p.edit().putInt(key, p.getInt(key, 0) + 1).apply();
	}

	public static void cancel(Context c, int... ids) {
		NotificationManager nm = c.getSystemService(NotificationManager.class);
		for (int id : ids) nm.cancel(id);
	}

	// days since 1970 in local time; the page and the server's day= use the same number
	public static int today() {
		long now = System.currentTimeMillis();
		return (int) ((now + TimeZone.getDefault().getOffset(now)) / 86400000L);
	}

	public static int hour() { return Calendar.getInstance().get(Calendar.HOUR_OF_DAY); }

	public static int quietFrom(Context c) { return prefs(c).getInt("quietFrom", 21); }

	public static boolean quiet(Context c) {
		int h = hour();
		return h >= quietFrom(c) || h < DAY_START;
	}

	public static boolean cheeky(Context c) { return prefs(c).getBoolean("cheeky", false); }

	public static String pick(Context c, String[] plain, String[] cheeky) {
		String[] from = cheeky(c) ? cheeky : plain;
		return from[(int) (Math.random() * from.length)];
	}

	// the background inbox poll: periodic, only with a network
	public static void scheduleNudges(Context c) {
		c.getSystemService(JobScheduler.class).schedule(new JobInfo.Builder(NUDGE_JOB,
				new ComponentName(c, NudgeJob.class))
			.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
			.setPeriodic(15 * 60 * 1000L).build());
	}

	// the daily reminder at reminderHour; an hour outside 0-23 turns it off
	public static void scheduleReminder(Context c) {
		AlarmManager am = c.getSystemService(AlarmManager.class);
		PendingIntent pi = PendingIntent.getBroadcast(c, REMINDER_ID, new Intent(c, Notify.class),
			PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		am.cancel(pi);
		int h = prefs(c).getInt("reminderHour", -1);
		if (h < 0 || h > 23) return;
		Calendar at = Calendar.getInstance();
		at.set(Calendar.HOUR_OF_DAY, h); at.set(Calendar.MINUTE, 0); at.set(Calendar.SECOND, 0); at.set(Calendar.MILLISECOND, 0);
		if (at.getTimeInMillis() <= System.currentTimeMillis()) at.add(Calendar.DAY_OF_MONTH, 1);
		am.setInexactRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
	}

	// the reminder alarm: today's puzzle, unless it is solved or it is quiet
	@Override public void onReceive(Context c, Intent intent) {
		if (prefs(c).getInt("solvedDay", 0) == today() || quiet(c)) return;
		channels(c);
		show(c, REMINDER_ID, "reminder", "🧩 Today's puzzle is ready",
			pick(c, new String[]{"Tap to play today's puzzle."},
				new String[]{"Tilly saved you a puzzle. Don't make it wait."}), "daily");
	}
}
