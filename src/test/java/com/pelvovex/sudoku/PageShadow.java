/*
 * Robolectric shadow for WebView that lets tests read back, from the static SENT list, each script
 * handed to evaluateJavascript.
 */
package com.pelvovex.sudoku;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** Keeps every script that the activity sends to the page, in order. */
@Implements(WebView.class)
public class PageShadow extends ShadowWebView {
	public static final List<String> SENT = new ArrayList<>();

	@Implementation
	@Override protected void evaluateJavascript(String script, ValueCallback<String> callback) {
		// The ShadowWebView version runs first so its own handling is kept; the script is recorded
		// after it.
		super.evaluateJavascript(script, callback);
		SENT.add(script);
	}
}
