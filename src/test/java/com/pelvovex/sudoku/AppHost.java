package com.pelvovex.sudoku;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start here: launches MainActivity in Robolectric, with -Dlink=... as the tapped link
 * and -Dopen=... as the "open" extra, then prints the URL the WebView loaded and every script
 * that the activity sent to the page. Run: mvn -q test -Dtest=AppHost [-Dlink=..] [-Dopen=..]
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageShadow.class)
public class AppHost {
	@Test public void start() {
		Intent i = new Intent(Intent.ACTION_MAIN);
		String link = System.getProperty("link"), open = System.getProperty("open");
		if (link != null && !link.isEmpty()) i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		if (open != null && !open.isEmpty()) i.putExtra("open", open);
		WebView web = MainActivityTest.web(MainActivityTest.launch(i).get());
		System.out.println("loaded: " + shadowOf(web).getLastLoadedUrl());
		for (String s : PageShadow.SENT) System.out.println("script: " + s);
	}
}
