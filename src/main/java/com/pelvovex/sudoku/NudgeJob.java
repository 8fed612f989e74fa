/*
 * Polls a family server's inbox in the background and turns the JSON reply into local
 * notifications and home-screen widget data. onStartJob runs check on a worker thread, refreshes
 * the widget, then reports the job finished. check reads the family, device and api settings from
 * shared preferences, fetches one inbox document, and works through its sections in a fixed order:
 * today's standings, nudges, doodles, word results, announcements, studio messages, joins, game
 * digests, replies, drawing stacks and finally the streak warning. The preferences hold all shared
 * state: per-day marker keys stop repeats within a day, and the drawSince cursor decides whether
 * the since-gated sections run at all.
 */
package com.pelvovex.sudoku;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

// Per-family inbox poll: one HTTP GET, then local notifications.
public class NudgeJob extends JobService {
    /**
     * Does no work on the calling thread. The poll, the widget refresh and jobFinished all run on
     * a new thread, so the job stays open until that thread ends.
     */
    @Override
    public boolean onStartJob(final JobParameters p) {
        new Thread(() -> {
            // Any failure from check is swallowed here, so the widget refresh and jobFinished
            // still run after a network or parse error.
            try { check(NudgeJob.this); } catch (Exception e) { /* stay quiet */ }
            TillyWidget.updateAll(NudgeJob.this);
            // Passing false means the job is reported as done without asking for a retry, even
            // when check failed.
            jobFinished(p, false);
        }).start();
        // Returning true tells the system that work is still running and that jobFinished will be
        // called later.
        return true;
    }

    /**
     * Returning true asks the system to reschedule the job if it is stopped before jobFinished is
     * called.
     */
    @Override
    public boolean onStopJob(JobParameters p) { return true; }

    /**
     * The static class lock keeps two calls from running at once. Without it, two polls could
     * interleave their reads and writes of the per-day markers and the drawSince cursor, and post
     * the same notification twice.
     */
    public static synchronized void check(Context ctx) throws java.io.IOException, org.json.JSONException {
        android.content.SharedPreferences p = Notify.prefs(ctx);
        String fam = p.getString("family", "");
        String dev = p.getString("device", "");
        String api = p.getString("api", "");
        // Returns before any network call when the family, device or api setting is empty, or when
        // Notify.quiet reports true.
        if (fam.isEmpty() || dev.isEmpty() || api.isEmpty() || Notify.quiet(ctx)) return;

        String url = api + "/families/" + fam;
        // A value of 0 means no cursor has been saved yet. The since parameter is then left off
        // the request, and every section gated on since > 0 is skipped for this poll.
        long since = p.getLong("drawSince", 0);
        // The default is "each". Only the exact value "summary" turns on summary mode, which adds
        // turns=1 to the request.
        boolean summary = "summary".equals(p.getString("gameAlerts", "each"));
        int today = Notify.today();
        // When since is 0 and the mode is "each", the query holds only the device and day
        // parameters.
        JSONObject d = get(url + "/inbox?device=" + dev
            + "&day=" + today
            + (since > 0 ? "&since=" + since : "")
            + (summary ? "&turns=1" : ""));
        // get returns null for any non-200 status. The poll then ends here, with no notifications
        // and with the cursor left unchanged.
        if (d == null) return;
        // Who's played today. Drives the widget.
        JSONObject standings = d.optJSONObject("today");
        if (standings != null) {
            JSONArray w = standings.optJSONArray("waiting");
            ArrayList<String> wl = new ArrayList<>();
            if (w != null) for (int i = 0; i < w.length(); i++) wl.add(w.optString(i));
            // Writes the standings for today's day number. The waiting names are stored
            // pipe-joined, and an empty string is stored when the list is missing.
            p.edit().putInt("wFamDay", today).putInt("wFamPlayed", standings.optInt("played"))
                .putInt("wFamTotal", standings.optInt("total")).putBoolean("wFamMe", standings.optBoolean("me"))
                .putString("wFamWait", String.join("|", wl)).apply();
            // The server counts you as played today: remember it locally too.
            if (standings.optBoolean("me")) p.edit().putInt("playedDay", today).apply();
            // The widget is refreshed here, as soon as the standings are saved. onStartJob
            // refreshes it again once the whole poll is done.
            TillyWidget.updateAll(ctx);
        }
        // "Nudged you": only today's nudges, and only until you've solved
        // today's puzzle.
        JSONArray nu = d.optJSONArray("nudges");
        // A LinkedHashSet keeps the order senders first appear and drops repeats, so two nudges
        // from one sender name that sender once.
        LinkedHashSet<String> froms = new LinkedHashSet<>();
        if (nu != null) for (int i = 0; i < nu.length(); i++) {
            JSONObject n = nu.getJSONObject(i);
            if (n.optInt("day") == today) froms.add(n.optString("from"));
        }
        // No nudge notification is posted once solvedDay equals today, even if new nudges keep
        // arriving.
        if (!froms.isEmpty() && p.getInt("solvedDay", 0) != today) {
            String who = joinNames(new ArrayList<>(froms));
            // Remember who nudged today.
            p.edit().putString("lastNudge", today + "|" + who).apply();
            Notify.show(ctx, 2001, "family", "👋 " + who + " nudged you",
                Notify.pick(ctx,
                    new String[]{"Today's puzzle is waiting. Tap to play."},
                    new String[]{
                        "Tilly says they're waiting on you. No pressure. (A little pressure.)",
                        "The puzzle is ready. Your family is watching. Tilly too. 👀"}),
                "daily");
        }
        // New doodles since last poll -> ONE digest. doodleNames<day> keeps the
        // distinct senders so only a new sender re-posts it.
        JSONArray dr = since > 0 ? d.optJSONArray("doodles") : null;
        if (dr != null && dr.length() > 0) {
            // The key includes the day number, so each new day starts with an empty sender set.
            String key = "doodleNames" + today;
            LinkedHashSet<String> names = new LinkedHashSet<>();
            // Splitting an empty string gives one empty element. The isEmpty check drops it, so a
            // missing key gives an empty set.
            for (String n : p.getString(key, "").split("\\|")) if (!n.isEmpty()) names.add(n);
            String prompt = "";
            boolean fresh = false;
            for (int i = 0; i < dr.length(); i++) {
                JSONObject x = dr.getJSONObject(i);
                // Doodles from other days are ignored. The prompt shown is taken from the last
                // entry for today.
                if (x.optInt("day") != today) continue;
                prompt = x.optString("prompt");
                // fresh becomes true only for a sender not seen before. Example: the stored value
                // is "X", and the reply holds X and then Y. fresh becomes true, "X|Y" is saved,
                // and the title names both senders.
                if (names.add(x.optString("name"))) fresh = true;
            }
            if (fresh) {
                p.edit().putString(key, String.join("|", names)).apply();
                String who = joinNames(new ArrayList<>(names));
                Notify.show(ctx, 3003, "draw", "🖌️ " + who + " drew today's doodle",
                    "“" + prompt + "”. Draw yours to see theirs.", "doodle");
            }
        }
        // Family word standings since last poll -> ONE digest, re-posted only
        // when a new name shows up; headed by the best solve if there is one.
        JSONArray wd = since > 0 ? d.optJSONArray("words") : null;
        if (wd != null && wd.length() > 0) {
            String key = "wordNames" + today;
            LinkedHashSet<String> names = new LinkedHashSet<>();
            for (String n : p.getString(key, "").split("\\|")) if (!n.isEmpty()) names.add(n);
            // 99 acts as a start value above any expected try count. bestName stays null when no
            // entry is marked solved.
            int bestTries = 99; String bestName = null; boolean fresh = false;
            for (int i = 0; i < wd.length(); i++) {
                JSONObject x = wd.getJSONObject(i);
                if (names.add(x.optString("name"))) fresh = true;
                // The strict less-than keeps the earliest entry on a tie. Example: solved tries of
                // 4, 3 and 3 pick the second entry, with 3 tries.
                if (x.optBoolean("solved") && x.optInt("tries") < bestTries) {
                    bestTries = x.optInt("tries"); bestName = x.optString("name");
                }
            }
            if (fresh) {
                p.edit().putString(key, String.join("|", names)).apply();
                // With no solver, the title lists every name seen today through joinNames instead.
                String head = bestName != null
                    ? "🟩 " + bestName + " got today's word in " + bestTries
                    : "🟩 " + joinNames(new ArrayList<>(names)) + " finished today's word";
                Notify.show(ctx, 6001, "family", head,
                    Notify.pick(ctx,
                        new String[]{"Same word for everyone. Can you beat that?"},
                        new String[]{"Tilly bets you can't beat that. Prove her wrong.",
                            "Same word, six tries. Your move."}), "word");
            }
        }
        // Announcements -> ONE notification per new id. The seen-marker is per
        // device; kid devices skip announcements not meant for kids.
        JSONObject ann = d.optJSONObject("announce");
        // Posts when the id differs from the stored one. A missing id reads as 0, which matches
        // the default, so it is not shown on a fresh install. The kids flag defaults to true, so
        // only an explicit false hides an announcement on a device marked kid.
        if (ann != null && p.getLong("annId", 0) != ann.optLong("id")
                && (ann.optBoolean("kids", true) || !p.getBoolean("kid", false))) {
            // The id is stored before the notification is posted, so a failure in Notify.show does
            // not cause a repost on the next poll.
            p.edit().putLong("annId", ann.optLong("id")).apply();
            Notify.show(ctx, 7001, "family", "📣 " + ann.optString("title"), ann.optString("body"), "home");
        }
        // Studio messages: the first one if it's new, with a count of the rest.
        // The id seen-marker is per device, like announcements above.
        JSONArray adm = d.optJSONArray("admin");
        if (adm != null && adm.length() > 0) {
            JSONObject a0 = adm.getJSONObject(0);
            // Only the first message's id is compared, so a change further down the array does not
            // trigger a post by itself.
            if (p.getLong("admId", 0) != a0.optLong("id")) {
                p.edit().putLong("admId", a0.optLong("id")).apply();
                Notify.show(ctx, 7002, "family", "Studio: " + a0.optString("title"),
                    a0.optString("body") + (adm.length() > 1 ? " (+" + (adm.length() - 1) + " more)" : ""), "home");
            }
        }
        // Who just joined -> one grouped notification.
        JSONArray jn = since > 0 ? d.optJSONArray("joins") : null;
        // There is no seen-marker here. Each poll whose reply lists joins posts again, relying on
        // the since cursor to keep the list to new arrivals.
        if (jn != null && jn.length() > 0) {
            ArrayList<String> jl = new ArrayList<>();
            for (int i = 0; i < jn.length(); i++) jl.add(jn.getJSONObject(i).optString("name"));
            String who = joinNames(jl);
            Notify.show(ctx, 2003, "family",
                "👋 " + who + " joined your family",
                "Say hi with a drawing! Don't know them? You can remove them on the Family board.",
                "family");
        }
        // Word Builder: one grouped digest for turns, scores, challenges.
        // Skipped in summary mode.
        JSONArray wb = since > 0 && !summary ? d.optJSONArray("wb") : null;
        // Each game adds at most one line, from the first branch that matches, in this order: an
        // ask, an allowed word on a game not done, done, new, declined on my turn, a first play on
        // my turn, then any other last move on my turn. turns counts the lines that need my
        // action, and anyAsk picks the "Does it count?" title.
        if (wb != null && wb.length() > 0) {
            ArrayList<String> lines = new ArrayList<>();
            int turns = 0; boolean anyAsk = false;
            String tag = "wb";
            for (int i = 0; i < wb.length(); i++) {
                JSONObject g = wb.getJSONObject(i);
                JSONObject last = g.optJSONObject("last");
                JSONArray others = g.optJSONArray("others");
                // The opponent is the first entry of others, or "Someone" when that list is
                // missing or empty.
                String who = others != null && others.length() > 0 ? others.optString(0) : "Someone";
                JSONObject ask = g.optJSONObject("ask"), allowed = g.optJSONObject("allowed");
                if (ask != null) { lines.add(ask.optString("name") + " wants to play " + joinArr(ask.optJSONArray("words")) + ". Does it count? You decide."); turns++; anyAsk = true; }
                else if (allowed != null && !"done".equals(g.optString("status"))) { lines.add(allowed.optString("name") + " said " + joinArr(allowed.optJSONArray("words")) + " counts! You scored " + allowed.optInt("score") + "."); }
                else if ("done".equals(g.optString("status"))) { lines.add(g.optBoolean("won") ? "🏆 You won your game with " + who + "!" : "Your game with " + who + " is over."); }
                else if (g.optBoolean("new")) { lines.add(who + " started a game with you. Your turn!"); turns++; }
                else if (last != null && g.optBoolean("myTurn") && "declined".equals(last.optString("type"))) { lines.add(last.optString("name") + " said " + joinArr(last.optJSONArray("words")) + " doesn't count. Try another word!"); turns++; }
                else if (last != null && g.optBoolean("myTurn") && g.optBoolean("first") && "play".equals(last.optString("type"))) {
                    JSONArray wds = last.optJSONArray("words");
                    lines.add(last.optString("name") + " challenged you to Word Builder and played " + (wds != null && wds.length() > 0 ? wds.optString(0) : "a word") + " for " + last.optInt("score") + ". Your turn!");
                    turns++;
                }
                else if (last != null && g.optBoolean("myTurn")) { JSONArray wds = last.optJSONArray("words"); lines.add("play".equals(last.optString("type")) && wds != null && wds.length() > 0 ? last.optString("name") + " played " + wds.optString(0) + " for " + last.optInt("score") + ". Your turn!" : last.optString("name") + " " + ("swap".equals(last.optString("type")) ? "swapped letters" : "passed") + ". Your turn!"); turns++; }
                // With exactly one game the tag carries that game's id. Otherwise the generic "wb"
                // tag is kept.
                if (wb.length() == 1) tag = "wb:" + g.optString("id");
            }
            // A single line uses the ask, turn or plain title, and that line is the body. With
            // several lines the title gives the count, the body is the last line, and the full
            // list is passed only then.
            if (!lines.isEmpty()) Notify.show(ctx, 5001, "wordbuilder",
                lines.size() == 1 ? (anyAsk ? "🔤 Does it count?" : turns > 0 ? "🔤 Your turn in Word Builder" : "🔤 Word Builder")
                    : "🔤 " + lines.size() + " Word Builder updates",
                lines.size() == 1 ? lines.get(0) : lines.get(lines.size() - 1),
                tag, lines.size() > 1 ? lines : null);
        }
        // Casual games: one grouped digest for Sea Battle, Pen Pals, Four in a
        // Row and the card games. Skipped in summary mode like Word Builder.
        JSONArray d2 = since > 0 && !summary ? d.optJSONArray("duels") : null;
        if (d2 != null && d2.length() > 0) {
            ArrayList<String> lines = new ArrayList<>();
            int turns = 0; String tag = null;
            for (int i = 0; i < d2.length(); i++) {
                JSONObject g = d2.getJSONObject(i);
                JSONObject last = g.optJSONObject("last");
                String who = g.optString("name", "Someone");
                String kind = g.optString("kind");
                // Any kind that is not ship, dots, bj or pk is labelled Four in a Row. The two
                // card kinds take their labels from string resources.
                String game = "ship".equals(kind) ? "Sea Battle" : "dots".equals(kind) ? "Pen Pals" : ("bj".equals(kind) ? ctx.getString(R.string.cas_bj) : ("pk".equals(kind) ? ctx.getString(R.string.cas_pk) : "Four in a Row"));
                boolean card = "bj".equals(kind) || "pk".equals(kind);
                // Card entries take the card branches below, every other kind the plain ones.
                {
                    // A finished game reports a win, then a draw, and otherwise a loss with a
                    // rematch prompt.
                    if ("done".equals(g.optString("status"))) { lines.add(g.optBoolean("won") ? "🏆 You beat " + who + " at " + game + "!" : g.optBoolean("draw") ? game + " with " + who + " ended in a draw." : who + " won your " + game + " game. Rematch?"); }
                    else if (card && g.optBoolean("new")) { lines.add(ctx.getString(R.string.cas_join, who, game)); if (g.optBoolean("myTurn")) turns++; }
                    else {
                        if (card && g.optBoolean("myTurn")) lines.add("pk".equals(kind) && last != null && "raise".equals(last.optString("act")) ? ctx.getString(R.string.cas_raise, who) : ctx.getString(R.string.cas_turn, game));
                        else if (card) continue;
                        else if (g.optBoolean("new")) lines.add(who + " challenged you to " + game + "!" + ("Sea Battle".equals(game) ? " Place your ships." : " Your turn."));
                        else if (g.optBoolean("myTurn") && last != null && "move".equals(last.optString("type"))) { if ("Sea Battle".equals(game)) lines.add(last.optString("sunk", "").isEmpty() || "null".equals(last.optString("sunk")) ? (last.optBoolean("hit") ? who + " hit one of your ships! Your shot." : who + " missed. Your shot!") : who + " sank your " + last.optString("sunk") + "! Your shot."); else if ("Pen Pals".equals(game)) lines.add(last.optInt("got") > 0 ? who + " penned " + last.optInt("got") + (last.optInt("got") > 1 ? " pals" : " pal") + "! Your turn." : who + " built a fence. Your turn!"); else lines.add(who + " dropped a disc. Your turn!"); }
                        else if (g.optBoolean("myTurn")) lines.add(who + " placed their ships. Fire away!");
                        else continue;
                        // Reached only when the branches above added a line. Each continue path
                        // skips both the count and the tag assignment below.
                        turns++;
                    }
                    // With one game the tag is that game's id. With several it is null, which
                    // becomes "home" below.
                    tag = d2.length() == 1 ? "duel:" + g.optString("id") : null;
                }
            }
            if (tag == null) tag = "home";
            // The "home" tag is passed to Notify.show as null. The title says "Your turn" only
            // when a counted turn exists.
            if (!lines.isEmpty()) Notify.show(ctx, 5002, "turngames",
                lines.size() == 1 ? (turns > 0 ? "🎲 Your turn" : "🎲 Game over") : "🎲 " + lines.size() + " game updates",
                lines.size() == 1 ? lines.get(0) : lines.get(lines.size() - 1),
                "home".equals(tag) ? null : tag, lines.size() > 1 ? lines : null);
        }
        // Turn-games digest: with per-turn pokes off, ONE follow-up listing what's
        // waiting, once a day. Daytime only, and only when something IS waiting.
        JSONArray mt = summary ? d.optJSONArray("myTurns") : null;
        // Runs only in summary mode, from 8:00 until the hour quietFrom returns, once per day.
        // Example: if quietFrom returns 21, polls from 8:00 to 20:59 qualify.
        if (mt != null && Notify.hour() >= 8 && Notify.hour() < Notify.quietFrom(ctx)
                && p.getInt("sumDay", 0) != today) {
            // The day is marked before the list is checked, so an empty list still uses up that
            // day's single follow-up.
            p.edit().putInt("sumDay", today).apply();
            if (mt.length() > 0) {
                ArrayList<String> lines = new ArrayList<>();
                for (int i = 0; i < mt.length(); i++) { JSONObject m = mt.getJSONObject(i); lines.add(m.optString("label") + " with " + m.optString("with")); }
                // Example: two waiting games give the title "🎲 2 games are waiting on you", with
                // the lines passed as the expanded list.
                Notify.show(ctx, 5002, "turngames", "🎲 " + mt.length() + (mt.length() == 1 ? " game is" : " games are") + " waiting on you",
                    mt.length() == 1 ? lines.get(0) + ". Your move!" : "Tap to play your turns.", "games",
                    mt.length() > 1 ? lines : null);
            }
        }
        // Turn nudges from family -> ONE grouped note, one line each; tap opens
        // the last nudged game.
        JSONArray tn = since > 0 ? d.optJSONArray("turnNudges") : null;
        if (tn != null && tn.length() > 0) {
            ArrayList<String> lines = new ArrayList<>(); String tag = null;
            // Each line names the sender and game. The tag ends up as the last entry's game, or
            // null when that field is absent.
            for (int i = 0; i < tn.length(); i++) { JSONObject t = tn.getJSONObject(i); lines.add("👉 " + t.optString("name", "Someone") + " nudged you. Your move in " + t.optString("label", "your game") + "."); tag = t.optString("game", null); }
            Notify.show(ctx, 5003, "turngames", lines.size() == 1 ? "👉 Your move!" : "👉 " + lines.size() + " nudges", lines.get(lines.size() - 1), tag, lines.size() > 1 ? lines : null);
        }
        // The doorstep nudge: Word Builder turn waiting, once a day, midday-to-
        // evening window. Not in summary mode.
        JSONArray ww = d.optJSONArray("wbWaiting");
        // Not gated on the since cursor. It posts at most once a day, between 12:00 and 19:59, and
        // only outside summary mode.
        if (!summary && ww != null && ww.length() > 0 && Notify.hour() >= 12 && Notify.hour() < 20
                && p.getInt("wbRemindDay", 0) != today) {
            p.edit().putInt("wbRemindDay", today).apply();
            JSONArray oth = ww.getJSONObject(0).optJSONArray("others");
            String who = oth != null && oth.length() > 0 ? oth.optString(0) : "Your family";
            // A single waiting game opens that game by id. Several open the Word Builder list, and
            // the title then gives the count instead of a name.
            String tag = ww.length() == 1 ? "wb:" + ww.getJSONObject(0).optString("id") : "wb";
            Notify.show(ctx, 5001, "wordbuilder",
                ww.length() == 1 ? "🔤 " + who + " is waiting on your word" : "🔤 " + ww.length() + " Word Builder games are waiting on you",
                Notify.pick(ctx,
                    new String[]{"It's your turn. Tap to play."},
                    new String[]{"Tilly checked. Still your turn. Still waiting.", "Your letters miss you. So does " + who + ". Mostly the letters."}),
                tag);
        }
        // Replies to your daily puzzle time -> ONE grouped note.
        JSONArray rp = since > 0 ? d.optJSONArray("replies") : null;
        // There is no seen-marker here. The since cursor alone keeps replies from repeating, and
        // the line list is passed even for a single reply.
        if (rp != null && rp.length() > 0) {
            ArrayList<String> lines = new ArrayList<>();
            for (int i = 0; i < rp.length(); i++) {
                JSONObject r = rp.getJSONObject(i);
                lines.add(r.optString("name") + ": “" + r.optString("text") + "”");
            }
            Notify.show(ctx, 2002, "family",
                "💬 " + (lines.size() == 1 ? lines.get(0) : lines.size() + " replies to your time"),
                lines.size() == 1 ? "On your daily puzzle time. Tap to see the board." : lines.get(lines.size() - 1),
                "family", lines);
        }
        // Guess-my-doodle: new drawings stack into ONE group notification; guesses
        // and reactions on your drawings stack into ONE mine-group. Pending items
        // live in prefs so stacks survive across polls.
        long now = d.optLong("now", System.currentTimeMillis());
        if (since > 0) {
            // Pending stacks are kept as JSON strings in preferences and grow across polls.
            // Nothing in this method removes entries from them.
            JSONArray pd = new JSONArray(p.getString("pendDraws", "[]"));
            int had = pd.length();
            JSONArray dsFresh = d.optJSONArray("draws");
            java.util.Set<String> dids = new java.util.HashSet<>();
            for (int i = 0; i < pd.length(); i++) dids.add(pd.getJSONObject(i).optString("id"));
            boolean dNew = false;
            // Each new drawing joins the pending stack once, by id.
            if (dsFresh != null) for (int i = 0; i < dsFresh.length(); i++) {
                JSONObject dj = dsFresh.getJSONObject(i);
                // Drawings are de-duplicated by id, so one returned again on a later poll is not
                // added twice and does not count as new.
                if (dids.add(dj.optString("id"))) { pd.put(dj); dNew = true; }
            }
            JSONArray sm = new JSONArray(p.getString("pendMine", "[]"));
            boolean sNew = false;
            JSONArray sf = d.optJSONArray("guesses");
            // Guesses and reactions are de-duplicated by their rendered text, not by id. Two
            // results that render the same sentence count once.
            java.util.Set<String> lines = new java.util.HashSet<>();
            for (int i = 0; i < sm.length(); i++) lines.add(sm.getJSONObject(i).optString("line"));
            // Each guess result joins the pending stack once per distinct line.
            if (sf != null) for (int i = 0; i < sf.length(); i++) {
                JSONObject s = sf.getJSONObject(i);
                // Example: a solved guess with 1 try reads "on the first try", and 3 tries reads
                // "in 3 tries". An unsolved one reads "gave up on your" followed by the word.
                String line = s.optBoolean("solved")
                    ? s.optString("name") + " guessed your " + s.optString("word") + (s.optInt("tries") == 1 ? " on the first try" : " in " + s.optInt("tries") + " tries")
                    : s.optString("name") + " gave up on your " + s.optString("word");
                if (lines.add(line)) { sm.put(new JSONObject().put("id", s.optString("id")).put("line", line)); sNew = true; }
            }
            // Reactions to your words join the same stack.
            JSONArray rx = d.optJSONArray("reactions");
            if (rx != null) for (int i = 0; i < rx.length(); i++) {
                JSONObject r2 = rx.getJSONObject(i);
                String line = r2.optString("name") + " reacted " + r2.optString("emoji") + " to your " + r2.optString("word");
                if (lines.add(line)) { sm.put(new JSONObject().put("id", r2.optString("id")).put("line", line)); sNew = true; }
            }
            // One save for both arrays AND the cursor.
            p.edit().putString("pendDraws", pd.toString()).putString("pendMine", sm.toString()).putLong("drawSince", now).apply();
            // A new arrival reposts the whole pending stack, not only the items added on this
            // poll.
            if (dNew) showDrawings(ctx, pd, pd.length() - had);
            if (sNew) showMine(ctx, sm);
        } else {
            // First poll (or after reset): start the clock here. Nothing
            // existing is presented, and pending stacks stay empty.
            p.edit().putLong("drawSince", now).apply();
        }

        // Streak protector: in the evening before quiet hours, warn when the
        // family streak is at risk and you haven't played yet.
        int hour = Notify.hour(), minute = java.util.Calendar.getInstance().get(java.util.Calendar.MINUTE);
        // The last hour before quiet time starts. Example: if quietFrom returns 22, lastHour is 21
        // and warnNow turns true from 21:30 on.
        int lastHour = Notify.quietFrom(ctx) - 1;
        // Also true for any later hour, so a poll after the window opens still counts as last
        // call.
        boolean warnNow = hour > lastHour || (hour == lastHour && minute >= 30);
        // Escalation stages: 1 = first nudge (18:00+), 2 = second (20:00+),
        // 3 = last call (the final half hour before quiet hours, or later).
        int stage = warnNow ? 3 : hour >= 20 ? 2 : hour >= 18 ? 1 : 0;
        // Reads the stage already warned today, or 0 on another day. A missing stage defaults to 1
        // when the day matches.
        int lastStage = p.getInt("streakWarnDay", 0) == today ? p.getInt("streakWarnStage", 1) : 0;
        // Each stage fires at most once a day and can only go up. A first poll at 21:40 with
        // quietFrom 22 goes straight to stage 3.
        if (stage > lastStage) {
            // A second request is made only when a higher stage is due. A non-200 reply ends the
            // poll quietly.
            JSONObject b = get(url + "/board?day=" + today + "&device=" + dev);
            if (b == null) return;
            JSONObject sk = b.optJSONObject("streak");
            int days = sk == null ? 0 : sk.optInt("days");
            // No warning is given under a 2-day streak or when today is already done. A missing
            // streak object reads as 0 days.
            if (days < 2 || sk.optBoolean("todayDone")) return;
            JSONArray m = b.optJSONArray("members");
            boolean anyIn = false; int holdouts = 0;
            if (m != null) for (int i = 0; i < m.length(); i++) {
                JSONObject x = m.getJSONObject(i);
                // holdouts counts every uncounted member, including this device.
                if (!x.optBoolean("counted")) holdouts++;
                if (dev.equals(x.optString("device")) && x.optBoolean("counted")) anyIn = true;
            }
            // Stops when this device is already counted or when nobody is still outstanding.
            if (anyIn || holdouts == 0) return;
            // The stage is saved only when a warning is actually posted, so any early return lets
            // a later poll try the same stage again.
            p.edit().putInt("streakWarnDay", today).putInt("streakWarnStage", stage).apply();
            // Example: 3 holdouts give "You and 2 others haven't played yet.", and 2 give "You and
            // 1 other person haven't played yet."
            String who = holdouts == 1 ? "You're the last one to play today."
                : "You and " + (holdouts - 1) + (holdouts == 2 ? " other person haven't" : " others haven't") + " played yet.";
            // big, for streaks of 14 days or more, only changes the cheeky wording of stages 2 and
            // 3.
            boolean cheeky = Notify.cheeky(ctx); boolean big = days >= 14;
            String title, body;
            if (stage == 1) {
                title = (cheeky ? "🔥 Tilly is sweating. Your " + days + "-day family streak is on the line" : "🔥 Your " + days + "-day family streak is on the line");
                body = who + " A quick puzzle or drawing keeps it going.";
            } else if (stage == 2) {
                String[] mo = {"😰 Tilly has started pacing", "😰 Tilly is chewing her pencil", "😰 Tilly checked the clock. Twice."};
                // The cheeky stage-2 title is picked at random from the three entries of mo.
                title = !cheeky ? "⏰ Still time to save the streak" : mo[(int) (Math.random() * mo.length)];
                body = who + (cheeky ? (big ? " " + days + " days. Do you know how many puzzles that is? Tilly does. Please." : " " + days + " days, gone at midnight. One game. Any game.") : " One quick game keeps your " + days + "-day streak.");
            } else {
                title = cheeky ? (big ? "🚨 Last call for the " + days + "-day streak" : "🚨 Last call. Tilly is writing the streak's goodbye speech") : "🌙 Last chance today for your " + days + "-day streak";
                body = who + (cheeky ? " Don't make her read it out loud. A 1-minute word or a doodle counts." : " A quick word or doodle counts.");
            }
            Notify.show(ctx, 4001, "streak", title, body, "daily");
        }
    }

    /**
     * Both timeouts are 70 seconds. Any status other than 200 returns null without reading the
     * body, and the whole body must parse as one JSON object.
     */
    private static JSONObject get(String url) throws java.io.IOException, org.json.JSONException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(70000);
        c.setReadTimeout(70000);
        if (c.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"))) {
            // readLine strips line breaks, and joining the lines without them still gives valid
            // JSON, since line breaks only act as whitespace between tokens.
            for (String line; (line = r.readLine()) != null;) sb.append(line);
        }
        return new JSONObject(sb.toString());
    }

    // Comma-joined strings of a JSON array; empty for null.
    public static String joinArr(JSONArray a) {
        // Example: ["CAT","DOG"] gives "CAT, DOG". Non-string elements are turned into text by
        // optString.
        if (a == null) return "";
        ArrayList<String> s = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) s.add(a.optString(i));
        return String.join(", ", s);
    }

    // One or two names in full; a crowd becomes the first two plus a count.
    public static String joinNames(java.util.List<String> n) {
        // Example: five names give "A, B and 3 more".
        if (n.size() == 1) return n.get(0);
        if (n.size() == 2) return n.get(0) + " and " + n.get(1);
        return n.get(0) + ", " + n.get(1) + " and " + (n.size() - 2) + " more";
    }

    // Pending incoming drawings -> one group notification the guesser works
    // through.
    private static void showDrawings(Context ctx, JSONArray dr, int added) throws org.json.JSONException {
        if (dr.length() > 0) {
            // Home-screen summary: how many to guess today and who sent the newest.
            android.content.SharedPreferences p = Notify.prefs(ctx);
            int today = Notify.today();
            // The count carries over only within the same day number, and a new day restarts it
            // from zero. The drawings that this poll added to the stack are added to it.
            int n = p.getInt("wTodoDay", 0) == today ? p.getInt("wTodo", 0) : 0;
            // The last element is the most recently appended drawing, so wFrom names its sender.
            p.edit().putInt("wTodo", n + added).putInt("wTodoDay", today)
                .putString("wFrom", dr.getJSONObject(dr.length() - 1).optString("from"))
                .apply();
        }
        ArrayList<String> lines = new ArrayList<>();
        LinkedHashSet<String> senders = new LinkedHashSet<>();
        for (int i = 0; i < dr.length(); i++) {
            JSONObject d = dr.getJSONObject(i);
            senders.add(d.optString("from"));
            lines.add(d.optString("from") + (d.optBoolean("toYou") ? " drew something just for you" : " drew something"));
        }
        // A single pending drawing gets a tag that opens that drawing directly.
        if (dr.length() == 1) {
            JSONObject d = dr.getJSONObject(0);
            Notify.show(ctx, 3001, "draw",
                "🎨 " + d.optString("from") + (d.optBoolean("toYou") ? " drew something for you" : " drew something"),
                Notify.pick(ctx,
                    new String[]{"Can you guess what it is? Tap to watch it."},
                    new String[]{"Can you guess it? Tilly has no idea. Tap to watch.", "Is it a dog? A cloud? A dog cloud? Tap to guess."}),
                "draw:" + d.optString("id"));
        } else {
            // Prefer opening a drawing that's actually for you as the one tap.
            String open = dr.getJSONObject(dr.length() - 1).optString("id");
            // Scans from the newest entry backwards, so the newest drawing marked for you wins,
            // and the newest overall is used when none is marked.
            for (int i = dr.length() - 1; i >= 0; i--) if (dr.getJSONObject(i).optBoolean("toYou")) { open = dr.getJSONObject(i).optString("id"); break; }
            Notify.show(ctx, 3001, "draw", "🎨 " + dr.length() + " drawings to guess",
                "From " + joinNames(new ArrayList<>(senders)) + ". Tap to start guessing.", "draw:" + open, lines);
        }
    }

    // Guesses and reactions on your drawings as ONE group; a single line opens
    // that drawing, several open the drawings list.
    private static void showMine(Context ctx, JSONArray sm) throws org.json.JSONException {
        ArrayList<String> ml = new ArrayList<>();
        // Each pending entry contributes its stored line text, in the order it was added.
        for (int i = 0; i < sm.length(); i++) ml.add(sm.getJSONObject(i).optString("line"));
        if (ml.isEmpty());
        else if (ml.size() == 1) {
            // With one line, the tag opens the drawing whose id was stored with that entry.
            Notify.show(ctx, 3002, "draw",
                "🖼️ " + ml.get(0), "Tap to see how they guessed.",
                "draw:" + sm.getJSONObject(0).optString("id"));
        } else {
            // With several lines, the tag opens the drawings list, and the body shows the most
            // recent line.
            Notify.show(ctx, 3002, "draw",
                "🖼️ " + ml.size() + " updates on your drawings",
                ml.get(ml.size() - 1), "draws", ml);
        }
    }
}
