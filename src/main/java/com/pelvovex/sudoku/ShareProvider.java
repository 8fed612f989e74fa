package com.pelvovex.sudoku;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
  ShareProvider — serves, read only, the PNG files that Bridge.shareImage
  writes under the cache folder "share", at content://<package>.share/<name>.
*/
public class ShareProvider extends ContentProvider {
	@Override public boolean onCreate() { return true; }

	private File file(Uri uri) {
		// only a plain name inside the share folder
		return new File(new File(getContext().getCacheDir(), "share"), new File(uri.getLastPathSegment()).getName());
	}

	@Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		if (!"r".equals(mode)) throw new FileNotFoundException("read only: " + uri);
		return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override public String getType(Uri uri) { return "image/png"; }

	// the name and size that receiving apps ask for
	@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		File f = file(uri);
		MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
		if (f.exists()) c.addRow(new Object[]{f.getName(), f.length()});
		return c;
	}

	@Override public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException("read only"); }
	@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
	@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
