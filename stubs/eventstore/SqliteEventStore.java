/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

// the transport's event store, kept in memory
public final class SqliteEventStore {
	private SQLiteDatabase db;

	public synchronized SQLiteDatabase getDatabase() {
		if (db == null) {
			db = SQLiteDatabase.create(null);
			db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL)");
		}
		return db;
	}

	// hands the cursor to the reader and closes it afterwards
	public static Object readCursor(Cursor cursor, kotlin.jvm.functions.Function1 reader) {
		try {
			return reader.invoke(cursor);
		} finally {
			cursor.close();
		}
	}
}
