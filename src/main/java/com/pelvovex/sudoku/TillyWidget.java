package com.pelvovex.sudoku;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import java.util.ArrayList;

/**
  TillyWidget — the home-screen widget: today's puzzle, drawings to guess,
  the family's standings and streak, from the preferences that the bridge
  and NudgeJob write. A tap opens the app.
*/
public class TillyWidget extends AppWidgetProvider {
	@Override public void onUpdate(Context c, AppWidgetManager m, int[] ids) { updateAll(c); }

	public static void updateAll(Context c) {
		AppWidgetManager m = AppWidgetManager.getInstance(c);
		int[] ids = m.getAppWidgetIds(new ComponentName(c, TillyWidget.class));
		if (ids.length > 0) m.updateAppWidget(ids, views(c));
	}

	static RemoteViews views(Context c) {
		SharedPreferences p = Notify.prefs(c);
		int today = Notify.today();
		boolean done = p.getInt("solvedDay", 0) == today || p.getInt("wDoneDay", 0) == today
			|| p.getInt("playedDay", 0) == today;
		String title = done ? "✅ Today's puzzle is done"
			: Notify.cheeky(c) ? "🧩 Tilly is waiting on you" : "🧩 Today's puzzle is ready";
		ArrayList<String> parts = new ArrayList<>();
		int todo = p.getInt("wTodoDay", 0) == today ? p.getInt("wTodo", 0) : 0;
		String from = p.getString("wFrom", "");
		if (todo > 0) parts.add("🎨 " + todo + (todo == 1 ? " drawing" : " drawings") + " to guess"
			+ (from.isEmpty() ? "" : " from " + from));
		if (p.getInt("wFamDay", 0) == today) {
			String wait = p.getString("wFamWait", "").replace("|", ", ");
			parts.add(p.getInt("wFamPlayed", 0) + "/" + p.getInt("wFamTotal", 0) + " played"
				+ (wait.isEmpty() ? "" : ", waiting on " + wait));
		}
		int streak = p.getInt("famStreak", 0);
		if (streak > 0) parts.add("🔥 " + streak + (streak == 1 ? " day" : " days"));
		RemoteViews v = new RemoteViews(c.getPackageName(), R.layout.tilly_widget);
		v.setTextViewText(R.id.widget_title, title);
		v.setTextViewText(R.id.widget_line, String.join(" · ", parts));
		v.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(c, 0,
			new Intent(c, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
		return v;
	}
}
