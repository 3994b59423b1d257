package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend server: the cricket drafts (base "cw"). A match offers
 * draft time slots ("draftSlots": DTSID groups slots under one heading (TimeSlot), DSTSID is one
 * slot; the slot's time of day comes from its seed start). For a slot and a date there is always
 * one open head-to-head draft (ContestTypeID 1, paid) and one practice draft (5, free) in
 * "draftContests" (MDCMID); a full or closed one is replaced by a new one. Two users join ("draftJoins");
 * once both are in and the slot's start has passed, the draft runs: 24 picks (ROUNDS), alternately the
 * first and the second user's, each with roundMillis() to pick ("draftRounds": Nos 1..24, DStatus
 * 0 waiting, 1 running, 2 picked, 3 timed out). A pick that is not made in time is taken from the
 * user's autopick list ("draftAutopick", in SrNo order) when autopick is on, else the round times
 * out; rounds are brought up to date on every draft request. Each pick is kept in "draftPicks"
 * (UDTPID, PowerRole "SB" marks the substitute) and announced to every hub connection as the
 * SignalR event "DraftRound" (A[0]: a JSON string {Table1:[{MDCMID, DSTSID, DTSID, UserID}]}).
 * After the draft, a user short of SQUAD players picks from the remaining ones. A draft still alone
 * after its start is closed with no rounds ("_closed") and its entry refunded.
 */
final class DraftArea implements BackendServer.Area {
    static final int ROUNDS = 24;
    static final int SQUAD = 12;
    /** A round's time to pick; -Dbackend.draftRoundMillis changes it (as backend.pollMillis the hub's wait). */
    static long roundMillis() {
        return Long.getLong("backend.draftRoundMillis", 60_000L);
    }
    static final double ENTRY = 10;

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        Store store = server.store;
        server.cw("FE/GetDraftTimeSlot", r -> timeSlots(store, r.get("MSID"), r.get("UserID"), r.get("DraftDate")));
        server.cw("FE/GetDraftMatchContests", r -> slotContests(store, r));
        server.cw("FE/ConfirmDraftJoinContest", r -> confirm(store, r.get("UserID"), r.get("MDCMID")));
        server.cw("FE/JoinDraftContest", r -> join(store, r));
        server.cw("FE/GetMyDraftContests", r -> myDrafts(store, r));
        server.cw("FE/GetMyDraftMatches", r -> myDraftMatches(store, r.get("UserID")));
        server.cw("FE/GetDraftMatch", r -> Reply.ok(r.get("msid").equals("0") ? draftMatches(store) : one(matchView(store, r.get("msid")))));
        server.cw("FE/GetDraftDetail", r -> detail(store, r.get("UserID"), r.get("MDCMID")));
        server.cw("FE/DraftAutopickOnOff", r -> autopickOnOff(store, r));
        server.cw("FE/SetAutopickPlayers", r -> addAutopick(store, r));
        server.cw("FE/UpdateAutopickPlayers", r -> orderAutopick(store, r.bodyObject()));
        server.cw("FE/RemoveAutopickPlayers", r -> removeAutopick(store, r.bodyObject()));
        server.cw("FE/DraftUserTeamPlayers", r -> pick(store, r));
        server.cw("FE/GetUsersDraftTeamAndPlayers", r -> teams(store, r.get("UserID"), r.get("MDCMID")));
        server.cw("FE/UpdUsersDraftTeamSubPlayers", r -> substitute(store, r));
        server.cw("FE/GetRemainingDraftPlayers", r -> remaining(store, r.get("MDCMID")));
        server.cw("FE/DraftRemainingUserTeamPlayers", r -> pickRemaining(store, r));
    }

    // ---- slots and contests ----

    static JsonArray one(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    static JsonObject matchView(Store store, String msid) {
        JsonObject m = store.first("matches", "MSID", msid);
        if (m == null) return new JsonObject();
        // The scorecard's match row: status, both sides' scores and overs from the score lines, the result.
        return CricketContestArea.scoreRow(store, m);
    }

    /** msid "0": the upcoming matches that offer draft slots, as the cricket home's Draft entry lists them. */
    static JsonArray draftMatches(Store store) {
        JsonArray rows = new JsonArray();
        for (JsonObject m : store.table("matches")) {
            if (!Store.matchStatus(m).equals("U") || store.where("draftSlots", "MSID", Store.s(m, "MSID")).isEmpty()) continue;
            JsonObject v = matchView(store, Store.s(m, "MSID"));
            v.addProperty("Heading", Store.s(m, "SeriesName"));
            v.addProperty("Subheading", Store.s(m, "MatchType"));
            v.addProperty("Team1Image", Store.s(m, "Team1Logo"));
            v.addProperty("Team2Image", Store.s(m, "Team2Logo"));
            v.addProperty("BoxStyle", "");
            v.addProperty("InactiveFlag", "N");
            rows.add(v);
        }
        return rows;
    }

    /** The app sends the draft date as M/d/yyyy; "" or an unreadable one means today. */
    static Calendar day(String draftDate) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("M/d/yyyy", Locale.US).parse(draftDate));
        } catch (ParseException | NullPointerException e) {
            // today
        }
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    static String dayKey(Calendar day) {
        return new SimpleDateFormat("M/d/yyyy", Locale.US).format(day.getTime());
    }

    /**
     * The slot's start on the given day: the day plus the hour and minute of the slot's seed start
     * (the details screen reads the start as TIME, to the minute, and reloads when it has passed).
     */
    static long slotStart(JsonObject slot, Calendar day) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(slot.get("_startsAt").getAsLong());
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, at.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, at.get(Calendar.MINUTE));
        return c.getTimeInMillis();
    }

    static String clock(long millis) {
        return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(millis));
    }

    static JsonObject slot(Store store, String dstsid) {
        return store.first("draftSlots", "DSTSID", dstsid);
    }

    static List<JsonObject> joins(Store store, String mdcmid) {
        return store.where("draftJoins", "MDCMID", mdcmid);
    }

    static JsonObject joinOf(Store store, String mdcmid, String userId) {
        for (JsonObject j : joins(store, mdcmid)) if (userId.equals(Store.s(j, "UserID"))) return j;
        return null;
    }

    Reply timeSlots(Store store, String msid, String userId, String draftDate) {
        Calendar day = day(draftDate);
        JsonObject result = new JsonObject();
        result.add("Matches", one(matchView(store, msid)));
        JsonArray headings = new JsonArray();
        JsonArray slots = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject s : store.where("draftSlots", "MSID", msid)) {
            if (seen.add(Store.s(s, "DTSID"))) {
                JsonObject h = new JsonObject();
                h.addProperty("DTSID", Store.i(s, "DTSID"));
                h.addProperty("TimeSlot", Store.s(s, "TimeSlot"));
                headings.add(h);
            }
            int mine = 0;
            for (JsonObject c : store.where("draftContests", "DSTSID", Store.s(s, "DSTSID"))) {
                if (dayKey(day).equals(Store.s(c, "_day")) && joinOf(store, Store.s(c, "MDCMID"), userId) != null) mine++;
            }
            JsonObject row = new JsonObject();
            row.addProperty("DTSID", Store.i(s, "DTSID"));
            row.addProperty("DSTSID", Store.i(s, "DSTSID"));
            row.addProperty("SlotTime", clock(slotStart(s, day)));
            row.addProperty("TIME", clock(slotStart(s, day)));
            row.addProperty("JoinedContests", String.valueOf(mine));
            slots.add(row);
        }
        result.add("TimeSlots", headings);
        result.add("FilteredSlots", slots);
        return Reply.ok(result);
    }

    /** The slot's open draft of the given type for the day, made when there is none. */
    static JsonObject openContest(Store store, JsonObject slot, Calendar day, int type) {
        for (JsonObject c : store.where("draftContests", "DSTSID", Store.s(slot, "DSTSID"))) {
            if (dayKey(day).equals(Store.s(c, "_day")) && Store.i(c, "ContestTypeID") == type
                    && joins(store, Store.s(c, "MDCMID")).size() < 2 && !c.has("_closed")) return c;
        }
        JsonObject c = new JsonObject();
        c.addProperty("MSID", Store.i(slot, "MSID"));
        c.addProperty("DTSID", Store.i(slot, "DTSID"));
        c.addProperty("DSTSID", Store.i(slot, "DSTSID"));
        c.addProperty("ContestTypeID", type);
        double fee = type == 1 ? (slot.has("EntryAmt") ? Store.d(slot, "EntryAmt") : ENTRY) : 0;
        c.addProperty("ContestName", type == 1 ? "Head to Head Draft" : "Practice Draft");
        c.addProperty("EntryAmt", (int) fee);
        c.addProperty("WiningPrice", (int) Math.floor(fee * 2 * 0.9));
        c.addProperty("NoOfTeam", 2);
        c.addProperty("NoOfWinners", 1);
        c.addProperty("UserMaxTeam", 1);
        c.addProperty("_day", dayKey(day));
        c.addProperty("_startsAt", slotStart(slot, day));
        return store.insert("draftContests", "MDCMID", c);
    }

    static JsonObject contestRow(Store store, JsonObject c, String userId) {
        JsonObject v = Store.view(c);
        v.addProperty("Entries", joins(store, Store.s(c, "MDCMID")).size());
        v.addProperty("IsDraftJoined", joinOf(store, Store.s(c, "MDCMID"), userId) != null ? 1 : 0);
        v.addProperty("Confirmed", "");
        v.addProperty("SMEntries", "");
        v.addProperty("Flag", "Public");
        v.addProperty("ContestCode", "");
        return v;
    }

    Reply slotContests(Store store, Request r) {
        JsonObject slot = slot(store, r.get("DSTSID"));
        if (slot == null) return Reply.fail("Slot not found");
        Calendar day = day(r.get("DraftDate"));
        String userId = r.get("UserID");
        openContest(store, slot, day, 1);
        openContest(store, slot, day, 5);
        JsonArray rows = new JsonArray();
        int mine = 0;
        for (JsonObject c : store.where("draftContests", "DSTSID", Store.s(slot, "DSTSID"))) {
            if (!dayKey(day).equals(Store.s(c, "_day"))) continue;
            rows.add(contestRow(store, c, userId));
            if (joinOf(store, Store.s(c, "MDCMID"), userId) != null) mine++;
        }
        // The list's deadline is the match start.
        JsonObject info = matchView(store, Store.s(slot, "MSID"));
        info.addProperty("MyContest", mine);
        JsonObject result = new JsonObject();
        result.add("Table", rows);
        result.add("Table1", one(info));
        return Reply.ok(result);
    }

    Reply confirm(Store store, String userId, String mdcmid) {
        JsonObject user = store.user(userId);
        JsonObject c = store.first("draftContests", "MDCMID", mdcmid);
        if (user == null || c == null) return Reply.fail("Draft not found");
        double fee = Store.d(c, "EntryAmt");
        double balance = Store.total(user);
        double bonus = Math.min(Store.d(user, "BonusAmt"), fee * 0.1);
        JsonObject row = contestRow(store, c, userId);
        row.addProperty("JoinedTeams", String.valueOf(joins(store, mdcmid).size()));
        row.addProperty("MaxTeams", String.valueOf(Store.i(c, "NoOfTeam")));
        row.addProperty("JoinedCount", joinOf(store, mdcmid, userId) != null ? 1 : 0);
        row.addProperty("RequiredAmount", (int) Math.ceil(Math.max(0, fee - balance)));
        row.addProperty("CurrentBalance", balance);
        row.addProperty("DBonusAmt", bonus);
        row.addProperty("BounceAmount", (int) fee);
        row.addProperty("TotalEntryAmt", fee);
        return Reply.ok(one(row));
    }

    Reply join(Store store, Request r) {
        String userId = r.get("UserID");
        String mdcmid = r.get("MDCMID");
        JsonObject user = store.user(userId);
        JsonObject c = store.first("draftContests", "MDCMID", mdcmid);
        if (user == null || c == null) return Reply.fail("Draft not found");
        if (joinOf(store, mdcmid, userId) != null) return Reply.fail("You're already joined in this contest");
        if (c.has("_closed")) return Reply.fail("Draft is closed.");
        if (joins(store, mdcmid).size() >= Store.i(c, "NoOfTeam")) return Reply.fail("Draft is full.");
        if (!store.debit(user, Store.d(c, "EntryAmt"), "Draft contest joined")) return Reply.fail("Insufficient balance");
        JsonObject j = new JsonObject();
        j.addProperty("MDCMID", Store.i(c, "MDCMID"));
        j.addProperty("UserID", userId);
        j.addProperty("AutoPickup", r.getInt("AutoPickup", 0));
        j.addProperty("TeamName", Store.s(user, "TeamName"));
        j.addProperty("ProfilePic", Store.s(user, "ProfilePic"));
        store.insert("draftJoins", "DJID", j);
        // The second join starts a draft whose start has passed; a late first join is not closed by itself.
        if (joins(store, mdcmid).size() > 1) advance(store, c);
        return Reply.ok(null).message("Draft contest joined");
    }

    Reply myDrafts(Store store, Request r) {
        String userId = r.get("UserID");
        String msid = r.get("MSID");
        String dtsid = r.get("DTSID");
        String dstsid = r.get("DSTSID");
        boolean anySlot = dstsid.isEmpty() || dstsid.equals("0");
        JsonArray rows = new JsonArray();
        for (JsonObject j : store.where("draftJoins", "UserID", userId)) {
            JsonObject c = store.first("draftContests", "MDCMID", Store.s(j, "MDCMID"));
            if (c == null || !msid.equals(Store.s(c, "MSID"))) continue;
            if (!anySlot && !(dstsid.equals(Store.s(c, "DSTSID")) && dtsid.equals(Store.s(c, "DTSID")))) continue;
            advance(store, c);
            JsonObject v = contestRow(store, c, userId);
            long at = c.get("_startsAt").getAsLong();
            v.addProperty("DraftDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(at)));
            v.addProperty("TIME", clock(at));
            v.addProperty("DraftLive", state(store, c));
            v.addProperty("WiningAmt", "");
            for (JsonElement t : standings(store, c)) {
                if (userId.equals(Store.s(t.getAsJsonObject(), "UserID"))) {
                    v.addProperty("Points", Store.d(t.getAsJsonObject(), "Points"));
                    v.addProperty("Rank", Store.i(t.getAsJsonObject(), "Rank"));
                }
            }
            rows.add(v);
        }
        JsonObject result = new JsonObject();
        result.add("Matches", one(matchView(store, msid)));
        result.add("JoinedTeams", rows);
        return Reply.ok(result);
    }

    Reply myDraftMatches(Store store, String userId) {
        Set<String> ids = new HashSet<>();
        for (JsonObject j : store.where("draftJoins", "UserID", userId)) {
            JsonObject c = store.first("draftContests", "MDCMID", Store.s(j, "MDCMID"));
            if (c != null) ids.add(Store.s(c, "MSID"));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject m : store.table("matches")) {
            if (!ids.contains(Store.s(m, "MSID"))) continue;
            JsonObject v = matchView(store, Store.s(m, "MSID"));
            int n = 0;
            for (JsonObject j : store.where("draftJoins", "UserID", userId)) {
                JsonObject c = store.first("draftContests", "MDCMID", Store.s(j, "MDCMID"));
                if (c != null && Store.s(m, "MSID").equals(Store.s(c, "MSID"))) n++;
            }
            v.addProperty("MyJoinedContest", n);
            rows.add(v);
        }
        return HomeArea.myMatches(rows);
    }

    // ---- the draft ----

    /** "U" while waiting (for the opponent or the start), "L" while picks run, "R" once done or closed. */
    static String state(Store store, JsonObject c) {
        List<JsonObject> rounds = store.where("draftRounds", "MDCMID", Store.s(c, "MDCMID"));
        if (rounds.isEmpty()) return c.has("_closed") ? "R" : "U";
        for (JsonObject round : rounds) if (Store.i(round, "DStatus") <= 1) return "L";
        return "R";
    }

    /**
     * The draft's teams best first: each joined user (UserID, TeamName) with Points, his drafted players'
     * match points as a contest team's (CricketContestArea.teamPoints), and Rank as a contest ranks them.
     */
    static JsonArray standings(Store store, JsonObject c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : joins(store, Store.s(c, "MDCMID"))) {
            JsonObject team = new JsonObject();
            team.addProperty("MSID", Store.s(c, "MSID"));
            JsonArray players = new JsonArray();
            for (JsonObject p : drafted(store, Store.s(c, "MDCMID"))) {
                if (Store.s(j, "UserID").equals(Store.s(p, "UserID"))) players.add(p);
            }
            team.add("Players", players);
            JsonObject row = new JsonObject();
            row.addProperty("UserID", Store.s(j, "UserID"));
            row.addProperty("TeamName", Store.s(j, "TeamName"));
            row.addProperty("Points", CricketContestArea.teamPoints(store, team));
            rows.add(row);
        }
        return CricketContestArea.ranked(rows, c);
    }

    static List<JsonObject> drafted(Store store, String mdcmid) {
        return store.where("draftPicks", "MDCMID", mdcmid);
    }

    static boolean isDrafted(Store store, String mdcmid, String playerId) {
        for (JsonObject p : drafted(store, mdcmid)) if (playerId.equals(Store.s(p, "PlayerID"))) return true;
        return false;
    }

    static List<JsonObject> pool(Store store, JsonObject c) {
        JsonObject m = store.first("matches", "MSID", Store.s(c, "MSID"));
        List<JsonObject> out = new ArrayList<>();
        if (m == null) return out;
        for (JsonObject p : store.table("players")) {
            String team = Store.s(p, "TeamID");
            if (team.equals(Store.s(m, "TeamID1")) || team.equals(Store.s(m, "TeamID2"))) out.add(p);
        }
        return out;
    }

    static String teamShort(Store store, String teamId) {
        JsonObject t = store.first("teams", "TeamID", teamId);
        return t == null ? "" : Store.s(t, "ShortName");
    }

    /**
     * Starts the draft once both users are in and the slot's start has passed (closes it and refunds
     * the entry when one user is still alone then), then settles every round whose time ran out
     * (autopick or timeout) and opens the next one.
     */
    void advance(Store store, JsonObject c) {
        String mdcmid = Store.s(c, "MDCMID");
        List<JsonObject> users = joins(store, mdcmid);
        long now = System.currentTimeMillis();
        List<JsonObject> rounds = store.where("draftRounds", "MDCMID", mdcmid);
        if (rounds.isEmpty()) {
            if (c.has("_closed") || users.isEmpty() || now < c.get("_startsAt").getAsLong()) return;
            if (users.size() < 2) {
                c.addProperty("_closed", true);
                JsonObject user = store.user(Store.s(users.get(0), "UserID"));
                if (user != null) store.credit(user, "DepositAmt", Store.d(c, "EntryAmt"), "Draft entry refunded");
                return;
            }
            for (int n = 1; n <= ROUNDS; n++) {
                JsonObject u = users.get((n - 1) % 2);
                JsonObject round = new JsonObject();
                round.addProperty("MDCMID", Store.i(c, "MDCMID"));
                round.addProperty("Nos", n);
                round.addProperty("RoundNo", (n + 1) / 2);
                round.addProperty("UserID", Store.s(u, "UserID"));
                round.addProperty("TeamName", Store.s(u, "TeamName"));
                round.addProperty("ProfilePic", Store.s(u, "ProfilePic"));
                round.addProperty("DStatus", n == 1 ? 1 : 0);
                round.addProperty("_endsAt", now + roundMillis());
                round.addProperty("EndTime", Store.time(now + roundMillis()));
                store.insert("draftRounds", "DRID", round);
            }
            return;
        }
        JsonObject running = running(store, mdcmid);
        while (running != null && now >= running.get("_endsAt").getAsLong()) {
            JsonObject j = joinOf(store, mdcmid, Store.s(running, "UserID"));
            JsonObject auto = null;
            if (j != null && Store.i(j, "AutoPickup") > 0) {
                for (JsonObject a : autopick(store, mdcmid, Store.s(running, "UserID"))) {
                    if (!isDrafted(store, mdcmid, Store.s(a, "PlayerID"))) {
                        auto = store.first("players", "PlayerID", Store.s(a, "PlayerID"));
                        break;
                    }
                }
            }
            long endedAt = running.get("_endsAt").getAsLong();
            if (auto != null) {
                settle(store, c, running, auto, endedAt);
            } else {
                running.addProperty("DStatus", 3);
                openNext(store, mdcmid, endedAt);
                announce(c, Store.s(running, "UserID"));
            }
            running = running(store, mdcmid);
        }
    }

    static JsonObject running(Store store, String mdcmid) {
        for (JsonObject round : store.where("draftRounds", "MDCMID", mdcmid)) {
            if (Store.i(round, "DStatus") == 1) return round;
        }
        return null;
    }

    static void openNext(Store store, String mdcmid, long from) {
        for (JsonObject round : store.where("draftRounds", "MDCMID", mdcmid)) {
            if (Store.i(round, "DStatus") == 0) {
                round.addProperty("DStatus", 1);
                round.addProperty("_endsAt", from + roundMillis());
                round.addProperty("EndTime", Store.time(from + roundMillis()));
                return;
            }
        }
    }

    /** The running round takes the player; the next round starts at once. */
    void settle(Store store, JsonObject c, JsonObject round, JsonObject player, long at) {
        round.addProperty("DStatus", 2);
        round.addProperty("PlayerID", Store.i(player, "PlayerID"));
        round.addProperty("PlayerName", Store.s(player, "PlayerName"));
        addPick(store, Store.s(c, "MDCMID"), Store.s(round, "UserID"), player);
        openNext(store, Store.s(c, "MDCMID"), at);
        announce(c, Store.s(round, "UserID"));
    }

    static JsonObject addPick(Store store, String mdcmid, String userId, JsonObject player) {
        JsonObject p = new JsonObject();
        p.addProperty("MDCMID", Integer.parseInt(mdcmid));
        p.addProperty("UserID", userId);
        p.addProperty("PlayerID", Store.s(player, "PlayerID"));
        p.addProperty("PlayerName", Store.s(player, "PlayerName"));
        p.addProperty("ProfilePic", Store.s(player, "ProfilePic"));
        p.addProperty("ROLE", Store.s(player, "ROLE"));
        p.addProperty("TeamID", Store.i(player, "TeamID"));
        p.addProperty("TeamShortName", teamShort(store, Store.s(player, "TeamID")));
        p.addProperty("MCredit", Store.s(player, "Credit"));
        p.addProperty("SCredit", Store.s(player, "Credit"));
        p.addProperty("PowerRole", "");
        p.addProperty("IsMyPlayer", 1);
        return store.insert("draftPicks", "UDTPID", p);
    }

    /** The DraftRound event the details screens listen for. */
    void announce(JsonObject c, String userId) {
        JsonObject row = new JsonObject();
        row.addProperty("MDCMID", Store.i(c, "MDCMID"));
        row.addProperty("DSTSID", Store.s(c, "DSTSID"));
        row.addProperty("DTSID", Store.s(c, "DTSID"));
        row.addProperty("UserID", userId);
        JsonObject payload = new JsonObject();
        payload.add("Table1", one(row));
        server.hub.toAll("DraftRound", payload.toString());
    }

    static List<JsonObject> autopick(Store store, String mdcmid, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.where("draftAutopick", "MDCMID", mdcmid)) {
            if (userId.equals(Store.s(a, "UserID"))) out.add(a);
        }
        out.sort((x, y) -> Integer.compare(Store.i(x, "SrNo"), Store.i(y, "SrNo")));
        return out;
    }

    Reply detail(Store store, String userId, String mdcmid) {
        JsonObject c = store.first("draftContests", "MDCMID", mdcmid);
        JsonObject mine = joinOf(store, mdcmid, userId);
        if (c == null || mine == null) return Reply.fail("You haven't joined this draft");
        advance(store, c);
        JsonObject m = matchView(store, Store.s(c, "MSID"));
        JsonObject entry = contestRow(store, c, userId);
        entry.addProperty("TeamID1", Store.i(m, "TeamID1"));
        entry.addProperty("TeamID2", Store.i(m, "TeamID2"));
        entry.addProperty("AutoPickup", Store.i(mine, "AutoPickup"));
        entry.addProperty("DraftLive", state(store, c));
        String opponent = "";
        for (JsonObject j : joins(store, mdcmid)) if (!userId.equals(Store.s(j, "UserID"))) opponent = Store.s(j, "TeamName");
        entry.addProperty("U1TeamName1", Store.s(mine, "TeamName"));
        entry.addProperty("U2TeamName2", opponent);
        long at = c.get("_startsAt").getAsLong();
        entry.addProperty("StartDate", Store.date(at));
        entry.addProperty("TIME", clock(at));
        JsonArray rounds = new JsonArray();
        for (JsonObject round : store.where("draftRounds", "MDCMID", mdcmid)) rounds.add(Store.view(round));
        Set<String> listed = new HashSet<>();
        JsonArray auto = new JsonArray();
        for (JsonObject a : autopick(store, mdcmid, userId)) {
            if (isDrafted(store, mdcmid, Store.s(a, "PlayerID"))) continue;
            listed.add(Store.s(a, "PlayerID"));
            auto.add(poolRow(store, store.first("players", "PlayerID", Store.s(a, "PlayerID")), a, c));
        }
        JsonArray players = new JsonArray();
        for (JsonObject p : pool(store, c)) {
            if (isDrafted(store, mdcmid, Store.s(p, "PlayerID"))) continue;
            JsonObject row = poolRow(store, p, null, c);
            row.addProperty("IsPlayersSelected", listed.contains(Store.s(p, "PlayerID")) ? 1 : 0);
            players.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("Table", one(m));
        data.add("Table1", one(entry));
        data.add("Table2", rounds);
        data.add("Table3", players);
        data.add("Table4", auto);
        return Reply.ok(null).with("data", data);
    }

    static JsonObject poolRow(Store store, JsonObject p, JsonObject autopick, JsonObject c) {
        JsonObject row = new JsonObject();
        row.addProperty("PlayerID", Store.i(p, "PlayerID"));
        row.addProperty("PlayerName", Store.s(p, "PlayerName"));
        row.addProperty("ROLE", Store.s(p, "ROLE"));
        row.addProperty("TeamID", Store.i(p, "TeamID"));
        row.addProperty("ShortName", teamShort(store, Store.s(p, "TeamID")));
        row.addProperty("ProfilePic", Store.s(p, "ProfilePic"));
        row.addProperty("Rating", (int) Math.round(Store.d(p, "Credit")));
        row.addProperty("Points", CricketContestArea.points(store, Store.s(c, "MSID"), Store.s(p, "PlayerID")));
        row.addProperty("Injured", 0);
        row.addProperty("IsRested", 0);
        row.addProperty("MDCMID", Store.i(c, "MDCMID"));
        if (autopick != null) row.addProperty("SrNo", Store.i(autopick, "SrNo"));
        return row;
    }

    Reply autopickOnOff(Store store, Request r) {
        JsonObject j = joinOf(store, r.get("MDCMID"), r.get("UserID"));
        if (j == null) return Reply.fail("You haven't joined this draft");
        j.addProperty("AutoPickup", r.getInt("AutoPick", 0) > 0 ? 1 : 0);
        return Reply.ok(null).message(r.getInt("AutoPick", 0) > 0 ? "Autopick is on" : "Autopick is off");
    }

    Reply addAutopick(Store store, Request r) {
        String mdcmid = r.get("MDCMID");
        String userId = r.get("UserID");
        if (joinOf(store, mdcmid, userId) == null) return Reply.fail("You haven't joined this draft");
        String playerId = r.get("PlayerID");
        List<JsonObject> list = autopick(store, mdcmid, userId);
        for (JsonObject a : list) if (playerId.equals(Store.s(a, "PlayerID"))) return Reply.fail("Player is already in your list");
        JsonObject a = new JsonObject();
        a.addProperty("MDCMID", Integer.parseInt(mdcmid));
        a.addProperty("UserID", userId);
        a.addProperty("PlayerID", playerId);
        a.addProperty("SrNo", list.isEmpty() ? 1 : Store.i(list.get(list.size() - 1), "SrNo") + 1);
        store.insert("draftAutopick", "DAPID", a);
        return Reply.ok(null).message("Player added to your autopick list");
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The app sends the whole list in its new order: SrNo per PID. */
    Reply orderAutopick(Store store, JsonObject body) {
        String mdcmid = str(body.get("MDCMID"));
        String userId = str(body.get("UserID"));
        JsonElement ids = body.get("PlayerIDs");
        if (ids == null || !ids.isJsonArray()) return Reply.fail("No players");
        for (JsonElement e : ids.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            for (JsonObject a : autopick(store, mdcmid, userId)) {
                if (str(o.get("PID")).equals(Store.s(a, "PlayerID"))) a.addProperty("SrNo", Integer.parseInt(str(o.get("SrNo"))));
            }
        }
        return Reply.ok(null).message("Autopick list saved");
    }

    Reply removeAutopick(Store store, JsonObject body) {
        String mdcmid = str(body.get("MDCMID"));
        String userId = str(body.get("UserID"));
        JsonElement ids = body.get("PlayerIDs");
        if (ids == null || !ids.isJsonArray()) return Reply.fail("No players");
        Set<String> gone = new HashSet<>();
        for (JsonElement e : ids.getAsJsonArray()) gone.add(str(e.getAsJsonObject().get("PID")));
        store.table("draftAutopick").removeIf(a -> mdcmid.equals(Store.s(a, "MDCMID")) && userId.equals(Store.s(a, "UserID"))
                && gone.contains(Store.s(a, "PlayerID")));
        int n = 1;
        for (JsonObject a : autopick(store, mdcmid, userId)) a.addProperty("SrNo", n++);
        return Reply.ok(null).message(gone.size() == 1 ? "Player removed" : "Autopick list cleared");
    }

    /** A pick in the running round, by the user whose turn it is. */
    Reply pick(Store store, Request r) {
        String mdcmid = r.get("MDCMID");
        String userId = r.get("UserID");
        JsonObject c = store.first("draftContests", "MDCMID", mdcmid);
        if (c == null || joinOf(store, mdcmid, userId) == null) return Reply.fail("You haven't joined this draft");
        advance(store, c);
        JsonObject round = running(store, mdcmid);
        if (round == null) return Reply.fail("The draft is not running");
        if (!userId.equals(Store.s(round, "UserID"))) return Reply.fail("It's your opponent's turn");
        String playerId = r.get("PlayerID");
        JsonObject player = null;
        for (JsonObject p : pool(store, c)) if (playerId.equals(Store.s(p, "PlayerID"))) player = p;
        if (player == null) return Reply.fail("Player not found");
        if (isDrafted(store, mdcmid, playerId)) return Reply.fail("Player is already drafted");
        settle(store, c, round, player, System.currentTimeMillis());
        return Reply.ok(null).message(Store.s(player, "PlayerName") + " drafted");
    }

    Reply teams(Store store, String userId, String mdcmid) {
        JsonObject c = store.first("draftContests", "MDCMID", mdcmid);
        if (c == null || joinOf(store, mdcmid, userId) == null) return Reply.fail("You haven't joined this draft");
        advance(store, c);
        JsonObject m = matchView(store, Store.s(c, "MSID"));
        JsonArray teamList = standings(store, c);
        for (JsonElement t : teamList) t.getAsJsonObject().addProperty("WiningAmt", 0);
        JsonArray picks = new JsonArray();
        for (JsonObject p : drafted(store, mdcmid)) {
            JsonObject v = Store.view(p);
            v.addProperty("UDTPID", Store.s(p, "UDTPID"));
            v.addProperty("IsMyPlayer", userId.equals(Store.s(p, "UserID")) ? 1 : 0);
            String points = String.valueOf(CricketContestArea.points(store, Store.s(c, "MSID"), Store.s(p, "PlayerID")));
            v.addProperty("MPoint", points);
            v.addProperty("SPoint", points);
            picks.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("MatchInfo", one(m));
        data.add("TeamList", teamList);
        data.add("DraftedPlayers", picks);
        return Reply.ok(null).with("data", data);
    }

    Reply substitute(Store store, Request r) {
        String mdcmid = r.get("MDCMID");
        String userId = r.get("UserID");
        JsonObject chosen = store.first("draftPicks", "UDTPID", r.get("UDTPID"));
        if (chosen == null || !userId.equals(Store.s(chosen, "UserID")) || !mdcmid.equals(Store.s(chosen, "MDCMID"))) {
            return Reply.fail("Player not found");
        }
        for (JsonObject p : drafted(store, mdcmid)) {
            if (userId.equals(Store.s(p, "UserID"))) p.addProperty("PowerRole", p == chosen ? "SB" : "");
        }
        return Reply.ok(null).message("Substitute saved");
    }

    Reply remaining(Store store, String mdcmid) {
        JsonObject c = store.first("draftContests", "MDCMID", mdcmid);
        if (c == null) return Reply.fail("Draft not found");
        advance(store, c);
        JsonArray free = new JsonArray();
        for (JsonObject p : pool(store, c)) {
            if (isDrafted(store, mdcmid, Store.s(p, "PlayerID"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("PlayerID", Store.s(p, "PlayerID"));
            row.addProperty("PlayerName", Store.s(p, "PlayerName"));
            row.addProperty("ROLE", Store.s(p, "ROLE"));
            row.addProperty("TeamID", Store.i(p, "TeamID"));
            row.addProperty("TeamShortName", teamShort(store, Store.s(p, "TeamID")));
            row.addProperty("ProfilePic", Store.s(p, "ProfilePic"));
            row.addProperty("Points", CricketContestArea.points(store, Store.s(c, "MSID"), Store.s(p, "PlayerID")));
            free.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("Table", one(matchView(store, Store.s(c, "MSID"))));
        result.add("Table1", free);
        return Reply.ok(result);
    }

    /** After the draft, a user short of a full squad takes a player nobody drafted. */
    Reply pickRemaining(Store store, Request r) {
        String mdcmid = r.get("MDCMID");
        String userId = r.get("UserID");
        JsonObject c = store.first("draftContests", "MDCMID", mdcmid);
        if (c == null || joinOf(store, mdcmid, userId) == null) return Reply.fail("You haven't joined this draft");
        advance(store, c);
        if (!state(store, c).equals("R")) return Reply.fail("The draft is not over yet");
        int mine = 0;
        for (JsonObject p : drafted(store, mdcmid)) if (userId.equals(Store.s(p, "UserID"))) mine++;
        if (mine >= SQUAD) return Reply.fail("Your team is full");
        String playerId = r.get("PlayerID");
        JsonObject player = null;
        for (JsonObject p : pool(store, c)) if (playerId.equals(Store.s(p, "PlayerID"))) player = p;
        if (player == null) return Reply.fail("Player not found");
        if (isDrafted(store, mdcmid, playerId)) return Reply.fail("Player is already drafted");
        addPick(store, mdcmid, userId, player);
        return Reply.ok(null).message(Store.s(player, "PlayerName") + " added to your team");
    }
}
