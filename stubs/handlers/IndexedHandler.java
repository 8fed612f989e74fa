/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package handlers;

import android.database.Cursor;

import com.google.firebase.messaging.v_2;

import eventstore.SqliteEventStore;
import metrics.MetricsReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// reads the rows (log_source, reason, events_dropped_count) into the report
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IndexedHandler implements kotlin.jvm.functions.Function1 {
	public final SqliteEventStore store;
	public final Map map;
	public final v_2 builder;
	public final int kind;

	public IndexedHandler(SqliteEventStore store, Map map, v_2 builder, int kind) {
		this.store = store;
		this.map = map;
		this.builder = builder;
		this.kind = kind;
	}

	@Override public Object invoke(Object input) {
		Cursor c = (Cursor) input;
		while (c.moveToNext()) {
			String source = c.getString(0);
			List<long[]> rows = (List<long[]>) map.get(source);
			if (rows == null) { rows = new ArrayList<>(); map.put(source, rows); builder.e.add(source); }
			rows.add(new long[]{c.getLong(1), c.getLong(2)});
		}
		return new MetricsReport(map);
	}
}
