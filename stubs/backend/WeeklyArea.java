package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend server: the cricket game weeks (base "cw"). A week
 * ("weeklySeries": GWID, SeriesID, WeekName, start) has contests ("weeklyContests": ContestID, GWID,
 * ContestName, WiningPrice, NoOfTeam, EntryAmt, NoOfWinners, UserMaxTeam, ContestCode; its WCMID is
 * its ContestID). A user's week teams are kept in "weeklyTeams" (WCTID, UserID, GWID, TeamNo,
 * Players [{PlayerID, Role, PowerRole C/V/""}]) built from the players of the week's series, and a
 * join is a row of "joinedContests" (Sport "weekly", MatchID = GWID, ContestID, WCTID) whose fee
 * leaves the wallet through Store.debit. Points of a player are his "playerScores" lines in the
 * series' matches, the same rule as the match contests.
 */
final class WeeklyArea implements BackendServer.Area {
    /** What a join answers (JoinContestCallback29 tests "OK" and shows the message). */
    private static final Reply JOINED = Reply.ok(null).message("Contest joined successfully");

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.cw("FE/GetWeeklyMatchContest", r -> contests(store, r.get("GWID"), r.get("UserID")));
        server.cw("FE/GetWeeklyMatchContestFilter", r -> contests(store, r.get("GWID"), r.get("UserID")));
        // Its readers (JoinContestCallback, JoinContestCallback19 / 26, ContestJoinCallback10, SwitchTeamFragment2) test "OK".
        server.cw("FE/ConfirmJoinWeeklyContest", r -> {
            JsonObject c = store.first("weeklyContests", "ContestID", r.get("ContestID"));
            if (c == null) return Reply.fail("Contest not found");
            return Reply.ok(one(check(store, c, r.get("UserID"), Math.max(1, r.getInt("TeamCnt", 1)))));
        });
        // The code screens (WeeklyContestCodeCallback2) test "OK". Without a code it checks the
        // private contest about to be made (GWID, EntryAmt, NoOfTeam, WinningAmt): its makers,
        // PrivateContestFragment2 and SwitchJoinCallback, test "OK" too.
        server.cw("FE/ConfirmWeeklyJoinPrivateContest", r -> {
            if (r.get("ContestCode").trim().isEmpty()) {
                if (week(store, r.get("GWID")) == null) return Reply.fail("Game week not found");
                JsonObject planned = new JsonObject();
                planned.addProperty("GWID", r.get("GWID"));
                planned.addProperty("EntryAmt", r.getDouble("EntryAmt", 0));
                planned.addProperty("NoOfTeam", r.getInt("NoOfTeam", 0));
                planned.addProperty("WiningPrice", r.getDouble("WinningAmt", 0));
                return Reply.ok(one(check(store, planned, r.get("UserID"), 1)));
            }
            JsonObject c = byCode(store, r.get("ContestCode"));
            if (c == null) return Reply.fail("Invalid contest code");
            JsonObject info = check(store, c, r.get("UserID"), 1);
            info.addProperty("IsCodeValid", 1);
            return Reply.ok(one(info));
        });
        server.cw("FE/WeeklyJoinContests", r -> {
            JsonObject body = r.bodyObject();
            JsonObject c = store.first("weeklyContests", "ContestID", str(body.get("ContestID")));
            List<String> teams = new ArrayList<>();
            if (body.has("WCTID") && body.get("WCTID").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("WCTID")) teams.add(e.getAsString());
            } else {
                teams.add(str(body.get("WCTID")));
            }
            return join(store, c, str(body.get("UserID")), teams);
        });
        // JoinContestResponseCallback tests "OK" and shows the message.
        server.cw("FE/WeeklyJoinContestWithCode", r -> {
            JsonObject c = byCode(store, r.get("ContestCode"));
            List<String> teams = new ArrayList<>();
            teams.add(r.get("WCTID"));
            return join(store, c, r.get("UserID"), teams);
        });
        server.cw("FE/GetMyWeeklyMatchContests", r -> myContests(store, r.get("GWID"), r.get("UserID")));
        server.cw("FE/GetWeeklyContestsWinners", r -> {
            JsonObject c = store.first("weeklyContests", "ContestID", r.get("ContestID"));
            if (c == null) return Reply.fail("Contest not found");
            JsonArray rows = CricketContestArea.breakup(Store.d(c, "WiningPrice"), Math.max(1, Store.i(c, "NoOfWinners")));
            // ContestOptionsCallback reads Teams, MatchListCallback4 PlayerTeams, the joined list Items.
            return Reply.ok(null).with("Teams", rows).with("PlayerTeams", rows).with("Items", rows).with("data", rows);
        });
        // The builder reads result (MatchList, MatchPlayers, TeamList); a team's view (a standings row,
        // the pickers' previews) reads data.Players: the same rows, the team's picks flagged. All test "OK".
        server.cw("FE/GetWeeklyMatchPlayers", r -> players(store, r.get("GWID"), r.get("WCTID"), r.get("UserID")));
        server.cw("FE/CreatWeeklyUserTeam", r -> saveTeam(store, r.bodyObject()));
        // The my-teams list (MyTeamListCallback) and PrivateContestFragment2's ContestJoinCallback test "OK".
        server.cw("FE/GetWeeklyUserTeams", r -> Reply.ok(null).with("data", teamRows(store, r.get("UserID"), r.get("GWID"))));
        // The user's week teams for a contest: the join-by-code chooser (JoinContestCallback16), the
        // contest's team picker (SwitchTeamFragment2) and the private contest's (JoinedTeamsCallback); all test "OK".
        server.cw("FE/GetWeeklySwitchMyTeam", r -> chooser(store, r.get("UserID"), r.get("GWID"), r.get("ContestID")));
        server.cw("FE/GetWeeklyPlayersProfile", r -> profile(store, r.get("GWID"), r.get("PlayerID")));
        // A player's points of the week, element by element (WeeklyPointsCallback2 and the cash
        // fragment's ground view read data.Players / data.SelectedPlayers and test ErrorCode "").
        server.cw("FE/GetWeeklyPlayerPointBreakup", r -> pointBreakup(store, r.get("GWID"), r.get("PlayerID")));
        // A private contest of the week made by a user (PrivateContestFragment2 / SwitchTeamFragment):
        // it gets a code, and the creator joins with the team WCTID (fee debited; a refused join
        // takes the contest back). The result is the code (the fee dialog's confirm shows it).
        server.cw("FE/WeeklyPrivateContests", r -> {
            JsonObject w = week(store, r.get("GWID"));
            if (w == null) return Reply.fail("Game week not found");
            int teams = r.getInt("NoOfTeam", 0);
            if (teams < 2) return Reply.fail("A contest needs at least 2 teams");
            JsonObject c = new JsonObject();
            c.addProperty("GWID", Store.i(w, "GWID"));
            c.addProperty("ContestName", r.get("ContestName").trim().isEmpty() ? "Private Contest" : r.get("ContestName").trim());
            c.addProperty("WiningPrice", r.getDouble("WiningPrice", 0));
            c.addProperty("NoOfTeam", teams);
            c.addProperty("EntryAmt", r.getDouble("EntryAmt", 0));
            c.addProperty("NoOfWinners", Math.max(1, r.getInt("NoOfWinners", 1)));
            c.addProperty("UserMaxTeam", Math.max(1, r.getInt("UserMaxTeam", 1)));
            String code;
            int n = store.table("weeklyContests").size();
            do {
                code = String.format(Locale.ROOT, "W%05d", ++n);
            } while (byCode(store, code) != null);
            c.addProperty("ContestCode", code);
            store.insert("weeklyContests", "ContestID", c);
            List<String> team = new ArrayList<>();
            team.add(r.get("WCTID"));
            Reply joined = join(store, c, r.get("UserID"), team);
            if (joined != JOINED) {
                store.table("weeklyContests").remove(c);
                return joined;
            }
            return Reply.ok(code).message("Contest created");
        });
        // A contest's screen (WeeklyContestCashFragment): its head (ContestDetailCallback2 tests "OK"), the
        // standings a page at a time (ContestPageCallback), the teams file once the week has begun, and
        // the switch of the user's entries to other teams of his (SwitchTeamFragment2 tests "OK").
        server.cw("FE/GetWeeklyContestLeaderBoard", r -> contestHead(store, r.get("ContestID"), r.get("UserID")));
        server.cw("FE/GetWeeklyLeaderBoard", r -> standingsPage(store, r.get("ContestID"), r.get("UserID"), r.getInt("PageIndex", 1)));
        server.cw("FE/DownloadWeeklyTeams", r -> {
            JsonObject c = store.first("weeklyContests", "ContestID", r.get("WCMID"));
            if (c == null) return Reply.fail("Contest not found");
            if (open(week(store, Store.s(c, "GWID")))) return Reply.fail("Teams can be downloaded after the deadline");
            return Reply.ok(CricketContestArea.teamsFileLink(c, "FE/WeeklyContestTeamsFile"));
        });
        server.cw("FE/WeeklyContestTeamsFile", r -> {
            JsonObject c = store.first("weeklyContests", "ContestID", r.get("ContestID"));
            return CricketContestArea.teamsFile(store, c == null ? new JsonArray() : standings(store, c), "weeklyTeams", "WCTID", "players");
        });
        server.cw("FE/ChangeWeeklySwitchTeam", r -> switchTeams(store, r.bodyObject()));
        server.cw("FE/GetWeeklyMatchScore", r -> matches(store, r.get("GWID")));
        server.cw("FE/GetWeeklyPlayersPoints", r -> points(store, r.get("GWID"), r.get("UserID")));
        server.cw("FE/GetWeeklyTeamsDetail", r -> teamCounts(store, r.get("GWID")));
    }

    // ---- weeks and contests ----

    static JsonObject week(Store store, String gwid) {
        return store.first("weeklySeries", "GWID", gwid);
    }

    static JsonObject byCode(Store store, String code) {
        return store.first("weeklyContests", "ContestCode", code == null ? "" : code.trim().toUpperCase(Locale.ROOT));
    }

    static boolean open(JsonObject week) {
        return week != null && Store.matchStatus(week).equals("U");
    }

    static List<JsonObject> joins(Store store, String contestId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : store.where("joinedContests", "ContestID", contestId)) {
            if ("weekly".equals(Store.s(j, "Sport"))) out.add(j);
        }
        return out;
    }

    static List<JsonObject> myJoins(Store store, String contestId, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : joins(store, contestId)) if (userId.equals(Store.s(j, "UserID"))) out.add(j);
        return out;
    }

    static List<JsonObject> teamsOf(Store store, String userId, String gwid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.where("weeklyTeams", "UserID", userId)) if (gwid.equals(Store.s(t, "GWID"))) out.add(t);
        return out;
    }

    /** The contest row as the list reads it (Contest2 names), for the given user. */
    static JsonObject contestView(Store store, JsonObject c, String userId) {
        JsonObject o = Store.view(c);
        int joined = joins(store, Store.s(c, "ContestID")).size();
        o.addProperty("WCMID", Store.i(c, "ContestID"));
        o.addProperty("ContestKey", Store.s(c, "ContestID"));
        if (!o.has("ContestTypeID")) o.addProperty("ContestTypeID", Store.i(c, "NoOfTeam") == 2 ? 1 : 4);
        o.addProperty("Entries", joined);
        o.addProperty("JoinedTeams", joined);
        o.addProperty("TeamCount", Store.i(c, "NoOfTeam"));
        o.addProperty("WinnerCount", Store.i(c, "NoOfWinners"));
        o.addProperty("IsMyContest", myJoins(store, Store.s(c, "ContestID"), userId).size());
        o.addProperty("SMEntries", Store.i(c, "UserMaxTeam") > 1 ? "M" : "S");
        o.addProperty("Confirmed", "");
        o.addProperty("Bonus", "");
        o.addProperty("InviteCode", Store.s(c, "ContestCode"));
        o.addProperty("ContestType", String.valueOf(o.get("ContestTypeID").getAsInt()));
        return o;
    }

    static String plainDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    static JsonObject weekView(JsonObject w) {
        JsonObject o = Store.view(w);
        long now = System.currentTimeMillis();
        o.addProperty("StartDate", Store.s(w, "MatchDate"));
        o.addProperty("StartTime", Store.s(w, "MatchTime"));
        o.addProperty("CurrentDate", plainDate(now));
        o.addProperty("CurrentTime", Store.time(now));
        o.addProperty("SeriesLogo", "series" + Store.s(w, "SeriesID") + ".png");
        o.addProperty("Title", Store.s(w, "WeekName"));
        o.addProperty("Subtitle", Store.s(w, "SeriesName"));
        String status = Store.matchStatus(w);
        o.addProperty("Status", status);
        // The joined list's header shows it for L and R.
        o.addProperty("TimerText", status.equals("L") ? "Live" : status.equals("R") ? "Completed" : "");
        return o;
    }

    static Reply contests(Store store, String gwid, String userId) {
        JsonObject w = week(store, gwid);
        if (w == null) return Reply.fail("Game week not found");
        JsonArray list = new JsonArray(), mine = new JsonArray();
        int myContests = 0;
        for (JsonObject c : store.where("weeklyContests", "GWID", gwid)) {
            JsonObject v = contestView(store, c, userId);
            list.add(v);
            if (v.get("IsMyContest").getAsInt() > 0) {
                mine.add(v);
                myContests++;
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("MyTeam", teamsOf(store, userId, gwid).size());
        summary.addProperty("MyContest", myContests);
        JsonObject data = new JsonObject();
        data.add("WeekDetails", one(weekView(w)));
        data.add("Contests", list);
        data.add("JoinedContests", mine);
        data.add("Filters", new JsonArray());
        data.add("TeamSummary", one(summary));
        data.add("MyDetails", one(summary));
        return Reply.ok(null).with("data", data);
    }

    /** The join check (ContestInfo2 names): room left, the user's teams and joins, the wallet. */
    static JsonObject check(Store store, JsonObject c, String userId, int teams) {
        JsonObject user = store.user(userId);
        String contestId = Store.s(c, "ContestID");
        String gwid = Store.s(c, "GWID");
        double fee = Store.d(c, "EntryAmt") * teams;
        double balance = user == null ? 0 : Store.total(user);
        List<JsonObject> myTeams = teamsOf(store, userId, gwid);
        List<JsonObject> myJoins = myJoins(store, contestId, userId);
        JsonObject o = new JsonObject();
        o.addProperty("ContestID", Store.i(c, "ContestID"));
        o.addProperty("WCMID", Store.i(c, "ContestID"));
        o.addProperty("GWID", Store.i(c, "GWID"));
        o.addProperty("NoOfTeam", Store.i(c, "NoOfTeam"));
        o.addProperty("JoinedTeam", joins(store, contestId).size());
        o.addProperty("MyTeams", myTeams.size());
        o.addProperty("MyContest", myJoins.size());
        o.addProperty("UserMaxTeam", Store.i(c, "UserMaxTeam"));
        o.addProperty("EntryAmt", Store.d(c, "EntryAmt"));
        o.addProperty("EntryFee", Store.d(c, "EntryAmt"));
        o.addProperty("EntryAmount", Store.d(c, "EntryAmt"));
        o.addProperty("TotalEntryAmt", fee);
        o.addProperty("CurrentBalance", balance);
        o.addProperty("IsAmtLess", balance < fee ? 1 : 0);
        o.addProperty("LessAmt", Math.max(0, fee - balance));
        o.addProperty("DBonusAmt", user == null ? 0 : Store.d(user, "BonusAmt"));
        o.addProperty("DDepositAmt", user == null ? 0 : Store.d(user, "DepositAmt"));
        o.addProperty("DWinningAmt", user == null ? 0 : Store.d(user, "WinningAmt"));
        o.addProperty("TimeDeadLine", open(week(store, gwid)) ? 1 : 0);
        Set<String> used = new HashSet<>();
        for (JsonObject j : myJoins) used.add(Store.s(j, "WCTID"));
        for (JsonObject t : myTeams) {
            if (!used.contains(Store.s(t, "WCTID"))) {
                o.addProperty("WCTID", Store.i(t, "WCTID"));
                break;
            }
        }
        return o;
    }

    static Reply join(Store store, JsonObject c, String userId, List<String> teamIds) {
        if (c == null) return Reply.fail("Invalid contest code");
        JsonObject user = store.user(userId);
        if (user == null) return Reply.fail("User not found");
        if (!open(week(store, Store.s(c, "GWID")))) return Reply.fail("The deadline has passed");
        String contestId = Store.s(c, "ContestID");
        List<JsonObject> mine = myJoins(store, contestId, userId);
        Set<String> used = new HashSet<>();
        for (JsonObject j : mine) used.add(Store.s(j, "WCTID"));
        List<JsonObject> teams = new ArrayList<>();
        for (String id : teamIds) {
            JsonObject t = store.first("weeklyTeams", "WCTID", id);
            if (t == null || !userId.equals(Store.s(t, "UserID")) || !Store.s(t, "GWID").equals(Store.s(c, "GWID"))) {
                return Reply.fail("Select a team of this game week");
            }
            if (!used.add(id)) return Reply.fail("This team has already joined the contest");
            teams.add(t);
        }
        if (teams.isEmpty()) return Reply.fail("Select a team of this game week");
        if (joins(store, contestId).size() + teams.size() > Store.i(c, "NoOfTeam")) return Reply.fail("Contest is full.");
        if (mine.size() + teams.size() > Math.max(1, Store.i(c, "UserMaxTeam"))) return Reply.fail("You're already joined in this contest");
        if (!store.debit(user, Store.d(c, "EntryAmt") * teams.size(), "Joined " + Store.s(c, "ContestName"))) {
            return Reply.fail("Insufficient balance");
        }
        for (JsonObject t : teams) {
            JsonObject j = new JsonObject();
            j.addProperty("UserID", userId);
            j.addProperty("Sport", "weekly");
            j.addProperty("MatchID", Store.s(c, "GWID"));
            j.addProperty("ContestID", Store.i(c, "ContestID"));
            j.addProperty("WCTID", Store.i(t, "WCTID"));
            store.insert("joinedContests", "WJID", j);
        }
        return JOINED;
    }

    static Reply myContests(Store store, String gwid, String userId) {
        JsonObject w = week(store, gwid);
        if (w == null) return Reply.fail("Game week not found");
        JsonArray list = new JsonArray();
        for (JsonObject c : store.where("weeklyContests", "GWID", gwid)) {
            List<JsonObject> mine = myJoins(store, Store.s(c, "ContestID"), userId);
            if (mine.isEmpty()) continue;
            JsonObject v = contestView(store, c, userId);
            v.addProperty("Title", Store.s(c, "ContestName"));
            v.addProperty("TeamNo", mine.size());
            v.addProperty("Points", 0);
            v.addProperty("Rank", 0);
            v.addProperty("WiningAmt", 0);
            list.add(v);
        }
        JsonObject result = new JsonObject();
        result.add("MatchDetails", one(weekView(w)));
        result.add("Contests", list);
        return Reply.ok(result);
    }

    /**
     * The contest screen's head: Weeks = the week (MatchStatus U/L/R, WinningShortStatus), Contests =
     * the contest with its entries (JoinedBy), the user's entries (MyContestTeams) and week teams
     * (JoinedTeamCount).
     */
    static Reply contestHead(Store store, String contestId, String userId) {
        JsonObject c = store.first("weeklyContests", "ContestID", contestId);
        if (c == null) return Reply.fail("Contest not found");
        JsonObject w = week(store, Store.s(c, "GWID"));
        JsonObject head = weekView(w);
        String status = Store.matchStatus(w);
        head.addProperty("MatchStatus", status);
        head.addProperty("WinningShortStatus", status.equals("R") ? "Completed" : status.equals("L") ? "Live" : "");
        JsonObject o = contestView(store, c, userId);
        o.addProperty("WinningPrice", Store.i(c, "WiningPrice"));
        o.addProperty("EntryAmt", Store.i(c, "EntryAmt"));
        o.addProperty("NumberOfWinners", Store.i(c, "NoOfWinners"));
        o.addProperty("NumberOfTeams", Store.i(c, "NoOfTeam"));
        o.addProperty("JoinedBy", joins(store, contestId).size());
        o.addProperty("MyContestTeams", myJoins(store, contestId, userId).size());
        o.addProperty("JoinedTeamCount", teamsOf(store, userId, Store.s(c, "GWID")).size());
        JsonObject data = new JsonObject();
        data.add("Weeks", one(head));
        data.add("Contests", one(o));
        return Reply.ok(null).with("data", data);
    }

    /** A week team's points: its players' points in the week's matches, the captain's doubled, the vice-captain's one and a half times. */
    static double teamPoints(Store store, JsonObject w, JsonObject team) {
        double total = 0;
        for (JsonObject m : store.where("matches", "SeriesID", Store.s(w, "SeriesID"))) {
            JsonObject inMatch = team.deepCopy();
            inMatch.addProperty("MSID", Store.s(m, "MSID"));
            total += CricketContestArea.teamPoints(store, inMatch);
        }
        return total;
    }

    /** The contest's entries by their teams' points of the week (CricketContestArea.ranked). */
    static JsonArray standings(Store store, JsonObject c) {
        JsonObject w = week(store, Store.s(c, "GWID"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : joins(store, Store.s(c, "ContestID"))) {
            JsonObject team = store.first("weeklyTeams", "WCTID", Store.s(j, "WCTID"));
            JsonObject o = CricketContestArea.entryRow(store, j, Store.i(j, "WCTID"), team == null ? 0 : Store.i(team, "TeamNo"),
                    team == null || w == null ? 0 : teamPoints(store, w, team));
            o.addProperty("TeamLogo", Store.s(o, "ProfilePic"));
            o.addProperty("RankStatus", 0);
            rows.add(o);
        }
        return CricketContestArea.ranked(rows, c);
    }

    /**
     * Page p (from 1) of the standings under "Entries", each row with the contest's TotalCount; the
     * user's own entries head the first page (the screen stops paging at TotalCount + his entries).
     * A rank without a prize has no WinAmount (the row shows the won line for a non-empty one).
     */
    static Reply standingsPage(Store store, String contestId, String userId, int page) {
        JsonObject c = store.first("weeklyContests", "ContestID", contestId);
        if (c == null) return Reply.fail("Contest not found");
        JsonArray all = standings(store, c), rows = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("TotalCount", all.size());
            if (Store.d(o, "WinAmount") == 0) o.addProperty("WinAmount", "");
            if (page <= 1 && userId.equals(Store.s(o, "UserID"))) rows.add(o);
        }
        int from = (Math.max(1, page) - 1) * CricketContestArea.PAGE;
        for (int i = from; i < Math.min(all.size(), from + CricketContestArea.PAGE); i++) rows.add(all.get(i));
        return Reply.ok(null).with("Entries", rows);
    }

    /** The user's entries in the contest switched to the teams of WCTIDS ([{WCTID, WJCID}], as many as his entries). */
    static Reply switchTeams(Store store, JsonObject body) {
        String userId = str(body.get("UserID"));
        JsonObject c = store.first("weeklyContests", "ContestID", str(body.get("ContestID")));
        if (c == null) return Reply.fail("Contest not found");
        if (!open(week(store, Store.s(c, "GWID")))) return Reply.fail("The deadline has passed");
        List<String> chosen = new ArrayList<>();
        JsonArray picked = body.has("WCTIDS") && body.get("WCTIDS").isJsonArray() ? body.getAsJsonArray("WCTIDS") : new JsonArray();
        for (JsonElement e : picked) {
            String id = str(e.getAsJsonObject().get("WCTID"));
            JsonObject t = store.first("weeklyTeams", "WCTID", id);
            if (t == null || !userId.equals(Store.s(t, "UserID")) || !Store.s(t, "GWID").equals(Store.s(c, "GWID"))) {
                return Reply.fail("Select a team of this game week");
            }
            chosen.add(id);
        }
        String refused = CricketContestArea.switchEntries(myJoins(store, Store.s(c, "ContestID"), userId), "WCTID", chosen);
        return refused != null ? Reply.fail(refused) : Reply.ok(null).message("Team switched successfully");
    }

    // ---- teams ----

    /** The cricket players of the week's series (its matches' two sides). */
    static List<JsonObject> weekPlayers(Store store, JsonObject w) {
        Set<String> sides = new HashSet<>();
        for (JsonObject m : store.where("matches", "SeriesID", Store.s(w, "SeriesID"))) {
            sides.add(Store.s(m, "TeamID1"));
            sides.add(Store.s(m, "TeamID2"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.table("players")) if (sides.contains(Store.s(p, "TeamID"))) out.add(p);
        return out;
    }

    static Reply players(Store store, String gwid, String wctid, String userId) {
        JsonObject w = week(store, gwid);
        if (w == null) return Reply.fail("Game week not found");
        JsonObject team = store.first("weeklyTeams", "WCTID", wctid);
        Map<String, String> picked = new HashMap<>();
        // Another user's team shows once the week is under way (the standings open it only then).
        if (team != null && (userId.equals(Store.s(team, "UserID")) || !open(w))) {
            for (JsonElement e : team.getAsJsonArray("Players")) {
                JsonObject p = e.getAsJsonObject();
                picked.put(Store.s(p, "PlayerID"), Store.s(p, "PowerRole"));
            }
        }
        JsonArray list = new JsonArray();
        Map<String, Integer> perSide = new HashMap<>(), pickedPerSide = new HashMap<>(), picks = new HashMap<>();
        List<JsonObject> weekTeams = store.where("weeklyTeams", "GWID", gwid);
        for (JsonObject t : weekTeams) {
            for (JsonElement e : t.getAsJsonArray("Players")) picks.merge(Store.s(e.getAsJsonObject(), "PlayerID"), 1, Integer::sum);
        }
        for (JsonObject p : weekPlayers(store, w)) {
            JsonObject side = store.first("teams", "TeamID", Store.s(p, "TeamID"));
            JsonObject o = Store.view(p);
            // Credits in tenths, as the builder counts them (1000 = the 100-credit limit).
            int credit = (int) Math.round(Store.d(p, "Credit") * 10);
            o.addProperty("Credit", credit);
            o.addProperty("Credits", credit);
            o.addProperty("Rating", credit);
            o.addProperty("PlayerRole", Store.s(p, "ROLE"));
            // The builder's rows and its captain step show his points of the week so far.
            double points = 0;
            for (JsonObject m : store.where("matches", "SeriesID", Store.s(w, "SeriesID"))) {
                points += CricketContestArea.points(store, Store.s(m, "MSID"), Store.s(p, "PlayerID"));
            }
            o.addProperty("Points", points);
            o.addProperty("PlayerImage", Store.s(p, "ProfilePic"));
            o.addProperty("TeamName", side == null ? "" : Store.s(side, "ShortName"));
            o.addProperty("PlayingTeamName", side == null ? "" : Store.s(side, "TeamName"));
            o.addProperty("TeamNameID", Store.i(p, "TeamID"));
            o.addProperty("ReplaceStatus", "");
            o.addProperty("IsAnnounce", "");
            o.addProperty("LineupStatus", "");
            o.addProperty("WicketKeeper", Store.s(p, "ROLE").equals("WK") ? 1 : 0);
            o.addProperty("Batsman", Store.s(p, "ROLE").equals("BT") ? 1 : 0);
            o.addProperty("AllRounder", Store.s(p, "ROLE").equals("AL") ? 1 : 0);
            o.addProperty("Bowler", Store.s(p, "ROLE").equals("BL") ? 1 : 0);
            o.addProperty("selected", picked.containsKey(Store.s(p, "PlayerID")) ? 1 : 0);
            o.addProperty("PlayingStatus", ""); // no line-ups before the week starts
            // The share of the week's teams that picked him (the builder's rows show it).
            o.addProperty("SelectedBy", String.valueOf(weekTeams.isEmpty() ? 0 : Math.round(picks.getOrDefault(Store.s(p, "PlayerID"), 0) * 1000.0 / weekTeams.size()) / 10.0));
            o.addProperty("CaptainType", picked.getOrDefault(Store.s(p, "PlayerID"), ""));
            // The team views' names: the role as Position / PlayerType, the pick as PointsCount / Isplaying,
            // the captaincy as RoleCode.
            o.addProperty("Position", Store.s(p, "ROLE"));
            o.addProperty("PlayerType", Store.s(p, "ROLE"));
            o.addProperty("PointsCount", picked.containsKey(Store.s(p, "PlayerID")) ? 1 : 0);
            o.addProperty("Isplaying", picked.containsKey(Store.s(p, "PlayerID")) ? 1 : 0);
            o.addProperty("RoleCode", picked.getOrDefault(Store.s(p, "PlayerID"), ""));
            list.add(o);
            perSide.merge(Store.s(p, "TeamID"), 1, Integer::sum);
            if (picked.containsKey(Store.s(p, "PlayerID"))) pickedPerSide.merge(Store.s(p, "TeamID"), 1, Integer::sum);
        }
        JsonArray sides = new JsonArray();
        for (Map.Entry<String, Integer> e : perSide.entrySet()) {
            JsonObject side = store.first("teams", "TeamID", e.getKey());
            if (side == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("TeamID", Store.i(side, "TeamID"));
            o.addProperty("TeamName", Store.s(side, "TeamName"));
            o.addProperty("ShortName", Store.s(side, "ShortName"));
            o.addProperty("TeamLogo", Store.s(side, "TeamLogo"));
            o.addProperty("Count", e.getValue()); // the builder's sides popup shows it
            // The builder counts the side's picks in this row (PlayerItem.selected; the per-side limit).
            o.addProperty("selected", pickedPerSide.getOrDefault(e.getKey(), 0));
            sides.add(o);
        }
        long now = System.currentTimeMillis();
        JsonObject head = new JsonObject();
        head.addProperty("MatchDate", Store.s(w, "MatchDate"));
        head.addProperty("MatchTime", Store.s(w, "MatchTime"));
        head.addProperty("ServerDate", plainDate(now));
        head.addProperty("ServerTime", Store.time(now));
        head.addProperty("WeekLogo", "series" + Store.s(w, "SeriesID") + ".png");
        head.addProperty("HeaderTitle", Store.s(w, "WeekName"));
        head.addProperty("SeriesID", Store.i(w, "SeriesID"));
        head.addProperty("TotalMatches", store.where("matches", "SeriesID", Store.s(w, "SeriesID")).size());
        JsonObject result = new JsonObject();
        result.add("MatchList", one(head));
        result.add("MatchPlayers", list);
        result.add("TeamList", sides);
        JsonObject data = new JsonObject();
        data.add("Players", list);
        return Reply.ok(result).with("data", data);
    }

    /** Players per side the week allows, as the team builder counts it from the sides. */
    static int maxFromOneSide(int sides) {
        return sides > 4 ? 3 : sides >= 3 ? 4 : 7;
    }

    static Reply saveTeam(Store store, JsonObject body) {
        String userId = str(body.get("UserID"));
        if (store.user(userId) == null) return Reply.fail("User not found");
        String gwid = str(body.get("GWID"));
        JsonObject w = week(store, gwid);
        if (!open(w)) return Reply.fail("The deadline has passed");
        // The builder (WeeklyTeamCreatedFragment) sends the picks as WeeklyPlayerDetail.
        String key = body.has("WeeklyPlayerDetail") ? "WeeklyPlayerDetail" : "PlayerDetail";
        JsonArray picked = body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray();
        List<JsonObject> allowed = weekPlayers(store, w);
        Set<String> ids = new HashSet<>(), sideIds = new HashSet<>();
        for (JsonObject a : allowed) sideIds.add(Store.s(a, "TeamID"));
        Map<String, Integer> sides = new HashMap<>();
        double credits = 0;
        int captains = 0, vices = 0;
        JsonArray players = new JsonArray();
        for (JsonElement e : picked) {
            JsonObject p = e.getAsJsonObject();
            String id = Store.s(p, "PlayerID");
            JsonObject player = null;
            for (JsonObject a : allowed) if (id.equals(Store.s(a, "PlayerID"))) player = a;
            if (player == null || !ids.add(id)) return Reply.fail("Invalid Team, Try again");
            credits += Store.d(player, "Credit");
            sides.merge(Store.s(player, "TeamID"), 1, Integer::sum);
            String power = Store.s(p, "PowerRole");
            if (power.endsWith("C")) captains++;
            if (power.endsWith("V")) vices++;
            JsonObject kept = new JsonObject();
            kept.addProperty("PlayerID", Store.i(player, "PlayerID"));
            kept.addProperty("Role", Store.s(player, "ROLE"));
            kept.addProperty("PowerRole", power);
            players.add(kept);
        }
        if (ids.size() != CricketContestArea.TEAM_SIZE) return Reply.fail("Select 11 players");
        if (credits > CricketContestArea.CREDIT_LIMIT) return Reply.fail("Not enough credits left");
        for (int n : sides.values()) {
            if (n > maxFromOneSide(sideIds.size())) return Reply.fail("Too many players from one team");
        }
        if (captains != 1 || vices != 1) return Reply.fail("Choose a captain and a vice-captain");
        List<JsonObject> mine = teamsOf(store, userId, gwid);
        String wctid = str(body.get("WCTID"));
        for (JsonObject t : mine) {
            if (!wctid.isEmpty() && !wctid.equals("0") && wctid.equals(Store.s(t, "WCTID"))) {
                t.add("Players", players);
                return Reply.ok(one(idOf(t, 2))).message("Team updated");
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("UserID", userId);
        t.addProperty("GWID", gwid);
        t.addProperty("TeamNo", mine.size() + 1);
        t.addProperty("TeamName", "Team " + (mine.size() + 1));
        t.add("Players", players);
        store.insert("weeklyTeams", "WCTID", t);
        return Reply.ok(one(idOf(t, 1))).message("Team created");
    }

    static JsonObject idOf(JsonObject team, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("WCTID", Store.i(team, "WCTID"));
        o.addProperty("TeamNo", Store.i(team, "TeamNo"));
        return o;
    }

    /**
     * The week's header, the contest's size and entries (ContestDetails, when there is a contest) and
     * the user's teams, each with its sides, role counts and whether it joined the contest, under the
     * names of each reader (TeamList and Teams; the pickers' two row adapters name the counts apart).
     */
    static Reply chooser(Store store, String userId, String gwid, String contestId) {
        JsonObject w = week(store, gwid);
        if (w == null) return Reply.fail("Game week not found");
        long now = System.currentTimeMillis();
        JsonObject head = new JsonObject();
        head.addProperty("Name", Store.s(w, "WeekName"));
        head.addProperty("Image", "series" + Store.s(w, "SeriesID") + ".png");
        head.addProperty("StartDate", Store.s(w, "MatchDate"));
        head.addProperty("StartTime", Store.s(w, "MatchTime"));
        head.addProperty("ServerDate", plainDate(now));
        head.addProperty("ServerTime", Store.time(now));
        Set<String> joined = new HashSet<>();
        for (JsonObject j : myJoins(store, contestId, userId)) joined.add(Store.s(j, "WCTID"));
        JsonArray teams = new JsonArray();
        for (JsonObject t : teamsOf(store, userId, gwid)) {
            JsonObject o = new JsonObject();
            o.addProperty("WcTeamID", Store.i(t, "WCTID"));
            o.addProperty("PlayerID", Store.i(t, "WCTID"));
            o.addProperty("TeamID", Store.i(t, "WCTID"));
            o.addProperty("TeamNo", Store.i(t, "TeamNo"));
            o.addProperty("TeamName", Store.s(t, "TeamName"));
            o.addProperty("Name", Store.s(t, "TeamName"));
            // The contest picker's sheet (SwitchTeamFragment2) takes its team number and title from these.
            o.addProperty("EntryType", Store.s(t, "TeamNo"));
            o.addProperty("TeamCode", Store.s(t, "TeamName"));
            Map<String, Integer> roles = new HashMap<>(), sides = new HashMap<>();
            for (JsonElement e : t.getAsJsonArray("Players")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject player = store.first("players", "PlayerID", Store.s(p, "PlayerID"));
                if (player == null) continue;
                roles.merge(Store.s(player, "ROLE"), 1, Integer::sum);
                sides.merge(Store.s(player, "TeamID"), 1, Integer::sum);
                if (Store.s(p, "PowerRole").endsWith("C")) o.addProperty("captain", Store.s(player, "PlayerName"));
                if (Store.s(p, "PowerRole").endsWith("V")) o.addProperty("viceCaptain", Store.s(player, "PlayerName"));
            }
            o.addProperty("PowerPlayerName", "");
            String[][] roleNames = {{"WK", "WicketKeeperCount", "WkCount"}, {"BT", "BatterCount", "BatCount"},
                    {"AL", "AllRounderCount", "AlrCount"}, {"BL", "BowlerCount", "BowlCount"}};
            for (String[] role : roleNames) {
                o.addProperty(role[1], roles.getOrDefault(role[0], 0));
                o.addProperty(role[2], roles.getOrDefault(role[0], 0));
            }
            List<String> sideIds = new ArrayList<>(sides.keySet());
            for (int i = 0; i < 2; i++) {
                JsonObject side = i < sideIds.size() ? store.first("teams", "TeamID", sideIds.get(i)) : null;
                o.addProperty("Team" + (i + 1) + "Name", side == null ? "" : Store.s(side, "ShortName"));
                o.addProperty("Team" + (i + 1) + "PlayerCount", side == null ? 0 : sides.get(sideIds.get(i)));
                o.addProperty("Team" + (i + 1) + "Count", side == null ? 0 : sides.get(sideIds.get(i)));
            }
            // In this contest: the pickers preselect it (AvailableCount), refuse it again (JoinedCount) and
            // leave it out of the join picker's select-all (JoinStatus).
            boolean in = joined.contains(Store.s(t, "WCTID"));
            for (String name : new String[]{"Joined", "JoinedFlag", "selected", "JoinedCount", "AvailableCount", "JoinStatus"}) {
                o.addProperty(name, in ? 1 : 0);
            }
            o.addProperty("SelectedCount", 0);
            int count = 0;
            for (JsonObject j : store.where("joinedContests", "WCTID", Store.s(t, "WCTID"))) {
                if ("weekly".equals(Store.s(j, "Sport"))) count++;
            }
            o.addProperty("JoinedContestCount", count);
            o.addProperty("JoinedContests", count);
            teams.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("SeriesList", one(head));
        data.add("TeamList", teams);
        data.add("Teams", teams);
        JsonObject c = store.first("weeklyContests", "ContestID", contestId);
        JsonArray details = new JsonArray();
        if (c != null) {
            JsonObject d = new JsonObject();
            d.addProperty("ContestSize", Store.i(c, "NoOfTeam"));
            d.addProperty("ContestType", Store.i(c, "UserMaxTeam") > 1 ? "M" : "S");
            d.addProperty("JoinedSpots", joins(store, contestId).size());
            d.addProperty("MaxTeams", Math.max(1, Store.i(c, "UserMaxTeam")));
            details.add(d);
        }
        data.add("ContestDetails", details);
        return Reply.ok(null).with("data", data);
    }

    /** The user's week teams as MyTeamListCallback reads them: Teams, per-side counts, role counts, captains. */
    static JsonObject teamRows(Store store, String userId, String gwid) {
        JsonArray teams = new JsonArray(), sides = new JsonArray(), roles = new JsonArray(), leaders = new JsonArray();
        for (JsonObject t : teamsOf(store, userId, gwid)) {
            int wctid = Store.i(t, "WCTID");
            JsonObject row = new JsonObject();
            row.addProperty("WCTID", wctid);
            row.addProperty("TeamName", Store.s(t, "TeamName"));
            row.addProperty("TeamNo", Store.s(t, "TeamNo"));
            int joined = 0;
            for (JsonObject j : store.where("joinedContests", "WCTID", String.valueOf(wctid))) {
                if ("weekly".equals(Store.s(j, "Sport"))) joined++;
            }
            row.addProperty("MyContest", joined);
            teams.add(row);
            Map<String, Integer> bySide = new HashMap<>(), byRole = new HashMap<>();
            for (JsonElement e : t.getAsJsonArray("Players")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject player = store.first("players", "PlayerID", Store.s(p, "PlayerID"));
                if (player == null) continue;
                bySide.merge(Store.s(player, "TeamID"), 1, Integer::sum);
                byRole.merge(Store.s(player, "ROLE"), 1, Integer::sum);
                if (!Store.s(p, "PowerRole").isEmpty()) {
                    JsonObject l = new JsonObject();
                    l.addProperty("WCTID", wctid);
                    l.addProperty("PlayerName", Store.s(player, "PlayerName"));
                    l.addProperty("PowerRole", Store.s(p, "PowerRole"));
                    l.addProperty("ProfilePic", Store.s(player, "ProfilePic"));
                    leaders.add(l);
                }
            }
            for (Map.Entry<String, Integer> e : bySide.entrySet()) {
                JsonObject side = store.first("teams", "TeamID", e.getKey());
                JsonObject o = new JsonObject();
                o.addProperty("WCTID", wctid);
                o.addProperty("ShortName", side == null ? "" : Store.s(side, "ShortName"));
                o.addProperty("PlayerCnt", e.getValue());
                sides.add(o);
            }
            for (String role : new String[]{"WK", "BT", "AL", "BL"}) {
                JsonObject o = new JsonObject();
                o.addProperty("WCTID", wctid);
                o.addProperty("ROLE", role);
                o.addProperty("PlayerCnt", byRole.getOrDefault(role, 0));
                roles.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("Teams", teams);
        data.add("TeamPlayers", sides);
        data.add("StatRows", roles);
        data.add("PlayerRows", leaders);
        return data;
    }

    // ---- matches, points, team counts ----

    static Reply matches(Store store, String gwid) {
        JsonObject w = week(store, gwid);
        if (w == null) return Reply.fail("Game week not found");
        JsonArray out = new JsonArray();
        for (JsonObject m : store.where("matches", "SeriesID", Store.s(w, "SeriesID"))) {
            JsonObject o = Store.view(m);
            o.addProperty("GWID", Store.i(w, "GWID"));
            o.addProperty("MatchStatus", Store.matchStatus(m));
            o.addProperty("Team1TeamName", Store.s(m, "Team1Name"));
            o.addProperty("Team2TeamName", Store.s(m, "Team2Name"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** Points of each player of the week: the sum over the series' matches of his score lines. */
    static Reply points(Store store, String gwid, String userId) {
        JsonObject w = week(store, gwid);
        if (w == null) return Reply.fail("Game week not found");
        // How many of the week's teams picked each player, and which the user picked (PlayerPointsAdapter).
        List<JsonObject> weekTeams = store.where("weeklyTeams", "GWID", gwid);
        Map<String, Integer> picks = new HashMap<>();
        Set<String> mine = new HashSet<>();
        for (JsonObject t : weekTeams) {
            for (JsonElement e : t.getAsJsonArray("Players")) {
                String id = Store.s(e.getAsJsonObject(), "PlayerID");
                picks.merge(id, 1, Integer::sum);
                if (userId.equals(Store.s(t, "UserID"))) mine.add(id);
            }
        }
        Set<String> matchIds = new HashSet<>();
        for (JsonObject m : store.where("matches", "SeriesID", Store.s(w, "SeriesID"))) matchIds.add(Store.s(m, "MSID"));
        JsonArray out = new JsonArray();
        for (JsonObject p : weekPlayers(store, w)) {
            double points = 0;
            for (String msid : matchIds) points += CricketContestArea.points(store, msid, Store.s(p, "PlayerID"));
            JsonObject side = store.first("teams", "TeamID", Store.s(p, "TeamID"));
            JsonObject o = Store.view(p);
            o.addProperty("Points", points);
            o.addProperty("Credit", (int) Math.round(Store.d(p, "Credit") * 10)); // PlayerInfo3 reads an int
            int picked = picks.getOrDefault(Store.s(p, "PlayerID"), 0);
            o.addProperty("SelectedBy", String.valueOf(weekTeams.isEmpty() ? 0 : Math.round(picked * 1000.0 / weekTeams.size()) / 10.0));
            o.addProperty("IsMyPlayer", mine.contains(Store.s(p, "PlayerID")) ? "1" : "0");
            o.addProperty("TeamName", side == null ? "" : Store.s(side, "ShortName"));
            o.addProperty("PlayerRole", Store.s(p, "ROLE"));
            out.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("Players", out);
        data.add("SelectedPlayers", new JsonArray());
        return Reply.ok(null).with("data", data);
    }

    /** A player's week (WeeklyPointsCallback): his header, then his points in each of the week's matches of his side. */
    static Reply profile(Store store, String gwid, String playerId) {
        JsonObject w = week(store, gwid);
        JsonObject player = store.first("players", "PlayerID", playerId);
        if (w == null || player == null) return Reply.fail("No records.");
        double total = 0;
        JsonArray matches = new JsonArray();
        for (JsonObject m : store.where("matches", "SeriesID", Store.s(w, "SeriesID"))) {
            String side = Store.s(player, "TeamID");
            if (!side.equals(Store.s(m, "TeamID1")) && !side.equals(Store.s(m, "TeamID2"))) continue;
            double points = CricketContestArea.points(store, Store.s(m, "MSID"), playerId);
            total += points;
            JsonObject o = new JsonObject();
            o.addProperty("MatchName", Store.s(m, "MatchShortName"));
            o.addProperty("MatchDate", Store.s(m, "MatchDate"));
            o.addProperty("MatchID", Store.s(m, "MSID"));
            o.addProperty("GameweekID", Store.i(w, "GWID"));
            o.addProperty("Points", points);
            o.addProperty("PointsPercent", "0");
            matches.add(o);
        }
        JsonObject head = new JsonObject();
        head.addProperty("Title", Store.s(player, "PlayerName"));
        head.addProperty("Nationality", "");
        head.addProperty("BatStyle", "");
        head.addProperty("BowlStyle", "");
        head.addProperty("Rating", Store.d(player, "Credit"));
        head.addProperty("Points", total);
        JsonObject result = new JsonObject();
        result.add("Batters", one(head));
        result.add("Bowlers", matches);
        result.add("AllRounders", new JsonArray());
        return Reply.ok(result);
    }

    /** For each side of the week: how many of its matches the week holds. */
    static Reply teamCounts(Store store, String gwid) {
        JsonObject w = week(store, gwid);
        if (w == null) return Reply.fail("Game week not found");
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject m : store.where("matches", "SeriesID", Store.s(w, "SeriesID"))) {
            counts.merge(Store.s(m, "TeamID1"), 1, Integer::sum);
            counts.merge(Store.s(m, "TeamID2"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject side = store.first("teams", "TeamID", e.getKey());
            if (side == null) continue;
            JsonObject o = Store.view(side);
            o.addProperty("MatchCount", e.getValue());
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** The week's breakup of a player: his match breakups (CricketContestArea) summed by element. */
    static Reply pointBreakup(Store store, String gwid, String playerId) {
        JsonObject w = week(store, gwid);
        JsonObject player = store.first("players", "PlayerID", playerId);
        if (w == null || player == null) return Reply.fail("No records.");
        Map<String, JsonObject> byElement = new java.util.LinkedHashMap<>();
        double total = 0;
        for (JsonObject m : store.where("matches", "SeriesID", Store.s(w, "SeriesID"))) {
            String msid = Store.s(m, "MSID");
            total += CricketContestArea.points(store, msid, playerId);
            JsonObject data = CricketContestArea.pointBreakup(store, msid, playerId).json.getAsJsonObject("data");
            if (data == null) continue;
            for (JsonElement e : data.getAsJsonArray("RankedPlayers")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject sum = byElement.computeIfAbsent(Store.s(line, "Element"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("Element", k);
                    o.addProperty("ElementsVal", "0.0");
                    o.addProperty("Points", 0.0);
                    return o;
                });
                sum.addProperty("ElementsVal", String.valueOf(Double.parseDouble(Store.s(sum, "ElementsVal"))
                        + Double.parseDouble(Store.s(line, "ElementsVal"))));
                sum.addProperty("Points", Store.d(sum, "Points") + Store.d(line, "Points"));
            }
        }
        JsonObject v = Store.view(player);
        v.addProperty("Points", total);
        JsonArray lines = new JsonArray();
        for (JsonObject o : byElement.values()) lines.add(o);
        JsonObject data = new JsonObject();
        data.add("Players", one(v));
        data.add("SelectedPlayers", lines);
        return Reply.ok(null).with("ErrorCode", "").with("data", data);
    }

    static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
