/*
 * Hosts the web game in a full-screen WebView and exposes a Bridge object as window.Android, whose
 * methods the page calls to share or save images, open links, colour the system bars, sign in with
 * Google, and store family, widget and reminder settings in Notify's shared preferences. Launch
 * intents are read into two one-shot fields, an invite code and a requested screen. These are
 * pushed into page script only after onPageFinished has set pageReady, and onNewIntent repeats
 * this for intents that arrive while the app is running. Bridge methods run off the UI thread, so
 * any of them that touch views or start activities post that work through runOnUiThread.
 */
package com.pelvovex.sudoku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

/**
  MainActivity — the whole app is the web game (assets/index.html).
  This shell hosts it full-screen and bridges a few things the web page
  can't do: notifications, widget data, system bar colours, sign-in.
*/
public class MainActivity extends Activity {
	private WebView web;
	private FrameLayout root;
	/**
	 * Created by the first of the three tip calls from the page and reused after that.
	 */
	private Tips tips;   // in-app purchase glue (tips)
	// a family invite tapped before the page finished loading
	private String pendingInvite = null;
	// a notification deep-link queued until page script is ready
	private String pendingOpen = null;

	// pick up an invite code from a launch intent or a tapped link:
	// custom schemes carry it as the first path segment, web links as /j/CODE
	private static String inviteCode(android.content.Intent intent) {
		if(intent == null || intent.getData() == null) return null;
		android.net.Uri u = intent.getData();
		java.util.List<String> path = u.getPathSegments();
		String code = null;
		if("familysudoku".equals(u.getScheme()) || "dailytogether".equals(u.getScheme())) {
			code = path.isEmpty() ? null : path.get(0);
		} else if(path.size() >= 2 && "j".equals(path.get(0))) {
			code = path.get(1);                    // https://site/j/CODE
		}
		if(code == null) return null;
		// Normalises before checking: "ab-c23x" becomes "ABC23X", which passes. A code with 0 or 1
		// in it, or of any length other than six, gives null, since only A to Z and 2 to 9 are
		// accepted.
		code = code.toUpperCase().replaceAll("[^A-Z0-9]", "");
		return code.matches("[A-Z2-9]{6}") ? code : null;
	}

	// which screen a launch intent is asking for; only values from the
	// known list are taken
	private void takeOpen(android.content.Intent intent) {
		String o = (intent == null) ? null : intent.getStringExtra("open");
		// A value outside the list is ignored and leaves any earlier pendingOpen in place. The
		// numeric forms need at least one digit, so "draw:12" is taken but "draw:" is not.
		if(o != null && o.matches("daily|draws|family|doodle|wb|word|c4|ship|games|draw:\\d+|wb:\\d+|duel:\\d+")) pendingOpen = o;
		// count the notification tap once
		String nk = intent == null ? null : intent.getStringExtra("nk");
		// Removing the extra means a later pass over the same Intent object does not count the tap
		// again.
		if(nk != null) { Notify.count(this, nk, "open"); intent.removeExtra("nk"); }
		// the open request is used up once taken
		if(intent != null) intent.removeExtra("open");
	}

	// back button → let the page walk its own screen stack
	@Override public void onBackPressed() {
		// The callback gets the script result as JSON text. Only an explicit true from appBack
		// keeps the activity open; false, null or a missing function closes it.
		web.evaluateJavascript("window.appBack&&window.appBack()", v -> {
			if(!"true".equals(v)) finish();
		});
	}

	// set once the page has finished loading
	private boolean pageReady = false;

	// true while the activity is in the foreground
	static volatile boolean inFront = false;

	// hand queued one-shot links over once the page can receive them
	private void deliverInvite() {
		// Until the page has loaded, both values stay queued, and onPageFinished calls this again.
		if(!pageReady) return;
		if(pendingInvite != null) {
			// Each field is cleared before the script call, so a later call cannot send the same
			// link twice. The invite code can hold only A to Z and 2 to 9, so it sits inside the
			// quotes as is, while the open value goes through JSONObject.quote.
			String c = pendingInvite; pendingInvite = null;
			web.evaluateJavascript("window.openInvite&&window.openInvite('"+c+"')", null);
		}
		if(pendingOpen != null) {
			String o = pendingOpen; pendingOpen = null;
			web.evaluateJavascript("window.openFromNotice&&window.openFromNotice("+org.json.JSONObject.quote(o)+")", null);
		}
	}

	// report a Google sign-in result to the page
	private void signInReply(boolean ok, String message) {
		// Posted to the UI thread because bridge methods call this. The message is JSON-quoted
		// with null sent as an empty string, and ok becomes a bare true or false argument.
		runOnUiThread(() -> web.evaluateJavascript("window.onGoogleSignIn&&window.onGoogleSignIn(" + ok + ","
			+ JSONObject.quote(message == null ? "" : message) + ")", null));
	}

	// reads "r,g,b"; anything unparsable gives the fallback
	private static int parse(String s, int fallback){
		try{
			// Everything but digits and commas is removed first, so "rgb(18, 21, 27)" becomes
			// "18,21,27". A null string or fewer than three numbers throws, which yields the
			// fallback.
			String[] p = s.replaceAll("[^0-9,]","").split(",");
			return Color.rgb(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
		}catch(Exception e){ return fallback; }
	}

	// filesystem-safe slug for the outgoing filename + MediaStore display name
	private static String safeName(String name){
		// Keeps letters, digits, spaces, underscores and hyphens, so "My cat!" becomes "My cat".
		// Null, or a name with none of these, gives "drawing", and longer names are cut to 60
		// characters.
		String s = (name==null) ? "" : name.replaceAll("[^A-Za-z0-9 _-]","").trim();
		if(s.isEmpty()) return "drawing";
		return s.substring(0, Math.min(60, s.length()));
	}

	@SuppressLint({"SetJavaScriptEnabled","AddJavascriptInterface"})
	@Override public void onCreate(Bundle saved) {
		super.onCreate(saved);
		web = new WebView(this);
		WebSettings s = web.getSettings();
		s.setJavaScriptEnabled(true);
		s.setDomStorageEnabled(true);
		s.setAllowFileAccess(true);        // the page is loaded from assets
		s.setTextZoom(100);                // ignore the system font-size accessibility setting
		web.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// once the page has loaded, hand over anything queued for it
		web.setWebViewClient(new WebViewClient() {
			@Override public void onPageFinished(WebView v, String url) {
				// Set before delivering, otherwise deliverInvite would return early.
				pageReady = true;
				deliverInvite();
			}
		});
		// Registered before the page is loaded so window.Android exists when the page's script
		// first runs.
		web.addJavascriptInterface(new Bridge(), "Android");
		root = new FrameLayout(this);
		root.addView(web, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
		// keep the page clear of system bars, the display cutout and the keyboard
		root.setOnApplyWindowInsetsListener(new InsetsListener());
		setContentView(root);
		Notify.channels(this);
		// a cold launch from an invite tap carries the code in the intent
		pendingInvite = inviteCode(getIntent());
		takeOpen(getIntent());
		// After recreation, the saved WebView state is restored instead of loading the bundled
		// page fresh.
		if(saved != null) web.restoreState(saved);
		else web.loadUrl("file:///android_asset/index.html");
	}

	// tapped an invite link while the app was already running
	@Override public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// Overwrites any undelivered code, and sets null when this intent carries none.
		pendingInvite = inviteCode(intent);
		takeOpen(intent);
		// When the page is already loaded this delivers at once; otherwise the values stay queued
		// for onPageFinished.
		deliverInvite();
	}

	// keep the WebView's state across activity recreation
	@Override public void onSaveInstanceState(Bundle out) {
		super.onSaveInstanceState(out);
		web.saveState(out);
	}

	/**
	 * inFront is static and volatile, so a read on any thread sees the latest value.
	 */
	@Override public void onPause(){ super.onPause(); inFront = false; if(web!=null) web.onPause(); }
	@Override public void onResume(){ super.onResume(); inFront = true; if(web!=null) web.onResume(); }

	// pad the root view by the unioned safe region + keyboard inset
	private static WindowInsets insetPadding(View root, WindowInsets w) {
		Insets bars = w.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
		Insets ime  = w.getInsets(WindowInsets.Type.ime());
		// The bottom padding is the larger of the bar and keyboard insets. A 48 px navigation bar
		// with an 800 px keyboard open gives 800, and 48 once the keyboard closes.
		root.setPadding(bars.left, bars.top, bars.right, Math.max(bars.bottom, ime.bottom));
		// Returning CONSUMED keeps the insets from reaching the WebView, so they are not applied
		// twice.
		return WindowInsets.CONSUMED;
	}

	final class InsetsListener implements View.OnApplyWindowInsetsListener {
		@Override
		public WindowInsets onApplyWindowInsets(View v, WindowInsets w) {
			return MainActivity.insetPadding(v, w);
		}
	}

	// The web page calls these on window.Android.
	public class Bridge {
		@JavascriptInterface
		public void share(String text) {
			// JavascriptInterface methods are called on a WebView background thread, so starting
			// activities is posted to the UI thread here and in the other bridge methods.
			runOnUiThread(() -> {
				Intent intent = new Intent("android.intent.action.SEND");
				intent.setType("text/plain");
				intent.putExtra("android.intent.extra.TEXT", text);
				startActivity(Intent.createChooser(intent, "Share result"));
			});
		}
		// writes the PNG to the cache share dir and offers it through the app's content provider
		@JavascriptInterface
		public void shareImage(String b64, String name, String text) {
			try {
				// Decoding, writing the file and building the URI all run on the bridge thread.
				// Any exception ends the call silently, with no share sheet.
				byte[] png = Base64.decode(b64, Base64.DEFAULT);
				File dir = new File(getCacheDir(), "share"); dir.mkdirs();
				// Only one shared image is kept: each call empties the folder before writing, so
				// earlier files are gone even if their share is still open.
				for(File old : dir.listFiles()) old.delete();   // clear earlier shares
				File f = new File(dir, safeName(name)+".png");
				try(FileOutputStream fo = new FileOutputStream(f)){ fo.write(png); }
				// The file name is URI-encoded because safeName may keep spaces. The authority is
				// the package name plus ".share".
				android.net.Uri uri = android.net.Uri.parse("content://"+getPackageName()+".share/"+android.net.Uri.encode(f.getName()));
				runOnUiThread(() -> {
					Intent intent = new Intent("android.intent.action.SEND");
					intent.setType("image/png");
					intent.putExtra("android.intent.extra.STREAM", uri);
					intent.putExtra("android.intent.extra.TEXT", text);
					// Lets the receiving app read the content URI.
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					startActivity(Intent.createChooser(intent, "Share drawing"));
				});
			} catch(Exception ignored){}
		}
		// saving goes through MediaStore, which needs API 29
		@JavascriptInterface
		public boolean canSaveImage(){ return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q; }
		// MediaStore write into Pictures/Daily Together
		@JavascriptInterface
		public boolean saveImage(String b64, String name){
			// Returns false below Android 10, when the MediaStore insert gives no URI, or on any
			// exception. It returns true only after the bytes were written.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false;
			try {
				byte[] png = Base64.decode(b64, Base64.DEFAULT);
				ContentValues v = new ContentValues();
				v.put(MediaStore.Images.Media.DISPLAY_NAME, safeName(name)+".png");
				v.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
				v.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Daily Together");
				android.net.Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
				if(uri == null) return false;
				try(java.io.OutputStream os = getContentResolver().openOutputStream(uri)){ os.write(png); }
				return true;
			} catch(Exception e){ return false; }
		}
		@JavascriptInterface
		public void openUrl(String url) {
			// only https links — never an intent:// or file:// URL through this bridge
			if(url == null || !url.startsWith("https://")) return;
			runOnUiThread(() -> {
				try {
					// A failure to start, such as when no app handles the link, is ignored.
					startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
				} catch(Exception e) {}
			});
		}

		// OS-level notification permission.
		@JavascriptInterface
		public boolean notificationsAllowed(){ return Notify.allowed(MainActivity.this); }

		// the runtime notification permission exists from API 33 on
		@JavascriptInterface
		public void requestNotifications(){
			// Returns without asking when the platform has no runtime permission or it is already
			// granted. 7 is the request code passed with the request.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || Notify.allowed(MainActivity.this)) return;
			runOnUiThread(() -> requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 7));
		}
		// paint the window, the views and the system bars in the page's background colour
		@JavascriptInterface
		public void setDark(boolean dark, String color){
			// When the colour string cannot be parsed, the fallback depends on dark: 0xFF12151B
			// for dark, 0xFFF6F4EF for light.
			final int bg = parse(color, dark ? 0xFF12151B : 0xFFF6F4EF);
			runOnUiThread(() -> {
				getWindow().getDecorView().setBackgroundColor(bg);
				root.setBackgroundColor(bg); web.setBackgroundColor(bg);
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) SystemUi.WindowStyler.apply(getWindow());
				if(Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
					getWindow().setStatusBarColor(bg);
					getWindow().setNavigationBarColor(bg);
				}
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					WindowInsetsController c = getWindow().getInsetsController();
					// Light mode passes both light-bar appearance flags, which ask for dark icons
					// on light bars; dark mode passes 0.
					if(c != null) SystemBars.setLightSystemBars(c, dark
						? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
							| WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
				}
			});
		}
		// keep the screen on while the page asks for it
		@JavascriptInterface
		public void keepAwake(boolean on){
			runOnUiThread(() -> {
				if(on) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			});
		}
		// the user's system font scale
		@JavascriptInterface
		public float fontScale(){ return getResources().getConfiguration().fontScale; }
		// true when the app was installed from the Play Store
		@JavascriptInterface
		public boolean fromPlay(){
			try{
				// API 30 and later use getInstallSourceInfo, and older versions use
				// getInstallerPackageName. Any lookup failure returns false.
				String src = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
					? getPackageManager().getInstallSourceInfo(getPackageName()).getInstallingPackageName()
					: getPackageManager().getInstallerPackageName(getPackageName());
				return "com.android.vending".equals(src);
			}catch(Exception e){ return false; }
		}
		@JavascriptInterface
		public void loadTips(){
			// All three tip methods share one Tips instance, built on the first call with this
			// activity and the WebView.
			if(tips == null) tips = new Tips(MainActivity.this, web);
			tips.load();
		}
		@JavascriptInterface
		public void buyTip(String tier, String amount){
			if(tips == null) tips = new Tips(MainActivity.this, web);
			tips.buy(tier, amount);
		}
		@JavascriptInterface
		public void restorePass(){
			if(tips == null) tips = new Tips(MainActivity.this, web);
			tips.restore();
		}

		// ── migration from the old app ───────────────
		// true when an earlier package of the app is still installed
		@JavascriptInterface
		public boolean oldAppInstalled() { return oldPackage() != null; }
		// display name of the old app on the device; "" when none is installed
		@JavascriptInterface
		public String oldAppName() {
			String pkg = oldPackage();
			if(pkg == null) return "";
			return pkg.equals("app.dailytogether") ? "Daily Together" : "Family Sudoku";
		}
		// opens the old app's details screen so the user can uninstall it
		@JavascriptInterface
		public void uninstallOldApp() {
			String pkg = oldPackage();
			if(pkg == null) return;
			runOnUiThread(() -> {
				try {
					startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
						Uri.parse("package:" + pkg)));
				} catch(Exception e) {}
			});
		}
		// the first earlier package id that is installed, or null
		private String oldPackage() {
			for(String pkg : new String[]{"com.pelvovex.sudoku"})
				try { getPackageManager().getPackageInfo(pkg, 0); return pkg; } catch(Exception e) {}
			return null;
		}

		@JavascriptInterface
		public boolean canGoogleSignIn() { return true; }
		@JavascriptInterface
		public void googleSignIn(String clientId, String nonce) {
			runOnUiThread(() -> {
				try {
					// Builds a Sign in with Google request carrying the page's client id and
					// nonce. Its callbacks arrive on the main executor.
					GetSignInWithGoogleOption option = new GetSignInWithGoogleOption.Builder(clientId).setNonce(nonce).build();
					GetCredentialRequest request = new GetCredentialRequest.Builder().addCredentialOption(option).build();
					CredentialManager.create(MainActivity.this).getCredentialAsync(MainActivity.this, request,
						new CancellationSignal(), MainActivity.this.getMainExecutor(),
						new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
							@Override
							public void onError(GetCredentialException e) {
								// Cancellation maps to the plain word "cancelled", no account to a
								// hint, and other errors to a message with the exception text.
								signInReply(false, e instanceof GetCredentialCancellationException ? "cancelled"
									: e instanceof NoCredentialException
									? "No Google account on this phone. Add one in Settings, then try again."
									: "Google sign-in failed: " + e.getMessage());
							}

							@Override
							public void onResult(GetCredentialResponse response) {
								Credential credential = response.getCredential();
								// Only a custom credential of the Google ID token type is
								// accepted. Its data is parsed into an ID token, which goes to the
								// page as the message with ok set to true.
								if(credential instanceof CustomCredential
									&& "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
										.equals(credential.getType())) {
									try {
										signInReply(true, GoogleIdTokenCredential.createFrom(credential.getData()).getIdToken());
									} catch(Exception e) {
										signInReply(false, "Google sent something unexpected. Try again.");
									}
									return;
								}
								signInReply(false, "Google sent something unexpected. Try again.");
							}
						});
				} catch(Exception e) {
					// Catches failures while building or starting the request and reports them the
					// same way as onError.
					signInReply(false, "Google sign-in failed: " + e.getMessage());
				}
			});
		}
		@JavascriptInterface
		public void googleSignOut() {
			runOnUiThread(() -> {
				try {
					// Clears the stored credential state. Success and failure are both ignored,
					// and the page gets no reply.
					CredentialManager.create(MainActivity.this).clearCredentialStateAsync(
						new ClearCredentialStateRequest(), null, MainActivity.this.getMainExecutor(),
						new CredentialManagerCallback<Void, ClearCredentialException>() {
							@Override
							public void onError(ClearCredentialException e) {}

							@Override
							public void onResult(Void v) {}
						});
				} catch(Exception e) {}
			});
		}
		@JavascriptInterface
		public String clipboardText() {
			try{
				ClipboardManager c = getSystemService(ClipboardManager.class);
				// No clipboard service, no clip or an empty clip all give "". Otherwise only the
				// first item is read, converted with coerceToText.
				if(c == null || !c.hasPrimaryClip() || c.getPrimaryClip().getItemCount() == 0) return "";
				CharSequence t = c.getPrimaryClip().getItemAt(0).coerceToText(MainActivity.this);
				return t == null ? "" : t.toString();
			}catch(Exception e){ return ""; }
		}

		// starts the push service with the family's ids and endpoint
		@JavascriptInterface
		public void initPush(String family, String device, String api, String endpoint) {
			// Hands the values straight to PushService.start; nothing is stored here.
			PushService.start(MainActivity.this, family, device, api, endpoint);
		}
		// Opens this app's own notification settings screen.
		@JavascriptInterface
		public void openNotificationSettings() {
			runOnUiThread(() -> {
				try {
					startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
						.putExtra("android.provider.extra.APP_PACKAGE", getPackageName()));
				} catch(Exception e) {}
			});
		}
		@JavascriptInterface
		public int appVersion() {
			try {
				PackageInfo p = getPackageManager().getPackageInfo(getPackageName(), 0);
				// From API 28 the long version code is cast to int. Any lookup failure gives 0.
				return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int)p.getLongVersionCode() : p.versionCode;
			} catch(Exception e) { return 0; }
		}
		// returns the last stored nudge once and clears it
		@JavascriptInterface
		public String takeNudge() {
			SharedPreferences p = Notify.prefs(MainActivity.this);
			// Read and removed in one step, so a second call returns "" until a new nudge is
			// stored.
			String n = p.getString("lastNudge", "");
			p.edit().remove("lastNudge").apply();
			return n;
		}
		// stores the family key, device id and api base for background work
		@JavascriptInterface
		public void setFamily(String familyKey, String deviceId, String apiBase) {
			SharedPreferences p = Notify.prefs(MainActivity.this);
			// equals is called on the incoming values, so familyKey and deviceId must not be null.
			// On the first call, with nothing stored, they are compared with "".
			boolean changed = !familyKey.equals(p.getString("family", ""))
				|| !deviceId.equals(p.getString("device", ""));
			if(changed) {
				// a different family or device: drop the old pending queues
				// and the notifications posted for them
				p.edit().putString("pendDraws", "[]").putString("pendMine", "[]")
					.remove("drawSince").remove("streakWarnDay").remove("pushDay").apply();
				Notify.cancel(MainActivity.this, 3001, 3002, 2002, 4001, 2001, 2003);
			}
			// Written on every call, changed or not, and scheduleNudges runs only after these
			// values are stored.
			p.edit().putString("family", familyKey).putString("device", deviceId)
				.putString("api", apiBase).apply();
			Notify.scheduleNudges(MainActivity.this);
		}

		@JavascriptInterface
		public void setFamilyToday(int played, int total, String lastName, boolean meLast) {
			// The figures are stored with today's day number from Notify.today(). playedDay is
			// written only when meLast is true; a false meLast leaves the earlier value.
			int day = Notify.today();
			SharedPreferences.Editor e = Notify.prefs(MainActivity.this).edit()
				.putInt("wFamDay", day)
				.putInt("wFamPlayed", played).putInt("wFamTotal", total)
				.putString("wFamWait", lastName == null ? "" : lastName)
				.putBoolean("wFamMe", meLast);
			if(meLast) e.putInt("playedDay", day);
			e.apply();
			TillyWidget.updateAll(MainActivity.this);
		}

		// "summary" or, for anything else, "each"
		@JavascriptInterface
		public void setGameAlerts(String mode) {
			Notify.prefs(MainActivity.this).edit()
				.putString("gameAlerts", "summary".equals(mode) ? "summary" : "each").apply();
		}

		@JavascriptInterface
		public void clearDrawNotices() {
			Notify.prefs(MainActivity.this).edit()
				.putString("pendDraws", "[]").putString("pendMine", "[]").apply();
			// Empties both pending lists and cancels 3001, 3002 and 3003, but leaves the family
			// and device settings alone.
			Notify.cancel(MainActivity.this, 3001, 3002, 3003);
		}
		@JavascriptInterface
		public void setWidget(int todo, String from, boolean doneToday) {
			// wDoneDay holds today's day number when doneToday is true and 0 otherwise. A null
			// from is stored as "".
			int day = Notify.today();
			Notify.prefs(MainActivity.this).edit()
				.putInt("wTodo", todo).putInt("wTodoDay", day)
				.putString("wFrom", from == null ? "" : from)
				.putInt("wDoneDay", doneToday ? day : 0).apply();
			TillyWidget.updateAll(MainActivity.this);
		}

		// records the day solved and refreshes the widget
		@JavascriptInterface
		public void markSolved(int day) {
			// The day comes from the page, not from Notify.today().
			Notify.prefs(MainActivity.this).edit().putInt("solvedDay", day).apply();
			TillyWidget.updateAll(MainActivity.this);
		}

		@JavascriptInterface
		public void setStreak(int days) {
			// Only stored; no widget refresh or rescheduling follows.
			Notify.prefs(MainActivity.this).edit().putInt("famStreak", days).apply();
		}

		@JavascriptInterface
		public void setReminder(int hour24) {
			// The hour is stored unchecked, before scheduleReminder runs.
			Notify.prefs(MainActivity.this).edit().putInt("reminderHour", hour24).apply();
			Notify.scheduleReminder(MainActivity.this);
		}

		// stores the tone settings and refreshes the widget
		@JavascriptInterface
		public void setTone(boolean cheeky, boolean kid) {
			Notify.prefs(MainActivity.this).edit()
				.putBoolean("cheeky", cheeky).putBoolean("kid", kid).apply();
			TillyWidget.updateAll(MainActivity.this);
		}

		// quiet hours start between 20 and 23; anything else becomes 21
		@JavascriptInterface
		public void setQuietFrom(int hour24) {
			// Values outside 20 to 23 are replaced, so 19 or 24 become 21, while 22 is kept.
			if(hour24 < 20 || hour24 > 23) hour24 = 21;
			Notify.prefs(MainActivity.this).edit().putInt("quietFrom", hour24).apply();
		}
	}
}
