/*
 * Answers the cricket contest endpoints of the "cw" base from the in-memory Store, reading the
 * tables "matches", "contests", "userTeams", "joinedContests", "players" and "playerScores" and
 * answering with Gson objects. register maps each endpoint path to a static method, and
 * BackendServer runs each handler while holding the store's lock. Player points come from
 * points(); teamPoints() weights them by captain and vice-captain, and standings() and ranked()
 * sort teams by those totals and attach prizes from breakup(). The leaderboard, my-contests,
 * teams-file and rival-profile replies reuse those standings, and the contest lists and the join
 * check build their rows with contestRow(). A join passes the checks in join() (deadline, team
 * owner and match, repeats, seats, per-user limit) and has its fee debited before any join row is
 * inserted; a private contest is inserted first and removed again when its creator's join is
 * refused.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend server: the cricket contests of a match (base "cw").
 * Contests ("contests", ContestID per MSID; CTID 1 = many winners, 2 = head to head; a private one
 * carries its creator and a ContestCode), the users' teams ("userTeams": UTID, UserID, MSID, TeamNo,
 * Players [{PlayerID, Role, PowerRole C/V/""}]), joins ("joinedContests": UserID, Sport "cricket",
 * MatchID, ContestID, UTID; the fee leaves the wallet through Store.debit), leaderboards, winnings,
 * player points and the scorecard. A player's points come from his lines in "playerScores" (MSID,
 * PlayerID, Runs, Balls, Fours, Sixes, Wickets, Overs, RunsGiven, Catches; Inning 3 or 4 for a later
 * innings of a four-innings match); a team's points are its
 * players' points, the captain's doubled and the vice-captain's one and a half times.
 */
final class CricketContestArea implements BackendServer.Area {
    static final int TEAM_SIZE = 11;
    static final double CREDIT_LIMIT = 100;
    static final int MAX_FROM_ONE_SIDE = 7;
    static final double COMMISSION = 0.15;
    static final int PAGE = 20;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.cw("FE/GetMatchContests", r -> contests(store, r.get("msid"), r.get("userid"), r));
        server.cw("FE/GetMatchContestsFilter", r -> contests(store, r.get("msid"), r.get("UserID"), r));
        server.cw("FE/GetMatchPlayers", r -> matchPlayers(store, r.get("msid"), r.get("ctid"), r.get("UserID")));
        server.cw("FE/CreatUserTeam", r -> saveTeam(store, r));
        server.cw("FE/UserTeams", r -> Reply.ok(null).with("data", userTeams(store, r.get("userid"), r.get("msid"))));
        server.cw("FE/ConfirmJoinContest", r -> confirm(store, r.get("UserID"), contestById(store, r.get("ContestID")),
                Math.max(1, r.getInt("TeamCnt", 1)), true));
        // Both the code screen and the join-with-code screen call this endpoint with the same
        // fields; both test "OK".
        // Without a code (PrivateContestFragment3, before it creates one) the check is made on the
        // contest about to be created: the match (MSID) and the entry fee (EntryAmt) sent.
        server.cw("FE/ConfirmJoinPrivateContest", r -> {
            String code = r.get("ContestCode").trim().toUpperCase(Locale.ROOT);
            if (code.isEmpty() && match(store, r.get("MSID")) != null) {
                JsonObject planned = new JsonObject();
                planned.addProperty("MSID", Store.i(match(store, r.get("MSID")), "MSID"));
                planned.addProperty("ContestName", "Private Contest");
                planned.addProperty("EntryAmt", r.getDouble("EntryAmt", 0));
                planned.addProperty("NoOfTeam", r.getInt("NoOfTeam", 2));
                planned.addProperty("WiningPrice", r.getDouble("WinningAmt", 0));
                planned.addProperty("NoOfWinners", 1);
                planned.addProperty("UserMaxTeam", 1);
                return confirm(store, r.get("UserID"), planned, 1, true);
            }
            return confirm(store, r.get("UserID"), store.first("contests", "ContestCode", code), 1, true);
        });
        server.cw("FE/JoinContests", r -> join(store, r.bodyObject()));
        server.cw("FE/joinContestWithCode", r -> {
            JsonObject contest = store.first("contests", "ContestCode", r.get("ContestCode").trim().toUpperCase(Locale.ROOT));
            if (contest == null) return Reply.fail("Invalid contest code");
            JsonObject body = new JsonObject();
            body.addProperty("UserID", r.get("UserID"));
            body.addProperty("ContestID", Store.i(contest, "ContestID"));
            JsonArray ids = new JsonArray();
            ids.add(r.get("CTID"));
            body.add("CTID", ids);
            return join(store, body);
        });
        server.cw("FE/CreatePrivateContest", r -> createPrivate(store, r));
        // The private-contest screen sends each team's entry fee (EntryAmt) and the team count; the
        // prize pool is all the fees less the commission, rounded down.
        server.cw("FE/GetPrizePoolAmt", r -> {
            int teams = r.getInt("NoTeams", 0);
            double entry = r.getDouble("EntryAmt", 0);
            if (teams < 2 || entry <= 0) return Reply.fail("Enter valid entry amount & no. of teams");
            JsonObject fee = new JsonObject();
            fee.addProperty("EntryAmt", entry);
            fee.addProperty("PrizePool", Math.floor(entry * teams / (1 + COMMISSION)));
            return Reply.ok(one(fee));
        });
        server.cw("FE/GetMyMatchContests", r -> myContests(store, r.get("MSID"), r.get("UserID")));
        // The join/switch team chooser and the join-by-code screen read this reply (status "OK").
        server.cw("FE/SwitchMyTeam", r -> chooser(store, r.get("UserID"), r.get("MSID"), r.get("ContestID")));
        // The switch screen (JoinContestFragment in "switch" mode) sends CTID [{ID, JCID}]: the teams
        // its entries are to have; its reader tests "OK".
        server.cw("FE/ChangeSwitchTeam", r -> switchTeams(store, r.bodyObject()));
        server.cw("FE/ContestLeaderBoard", r -> leaderboard(store, r.get("ContestID"), r.get("UserID")));
        // One page of the standings (ContestCashFragment2's paging, LoadPageCallback): PageIndex
        // from 1, rows in "Entries", each with the contest's TotalCount.
        server.cw("FE/GetLeaderBoard", r -> {
            JsonObject c = contestById(store, r.get("ContestID"));
            if (c == null) return Reply.fail("Contest not found");
            JsonArray all = standings(store, c);
            JsonArray page = new JsonArray();
            int from = (Math.max(1, r.getInt("PageIndex", 1)) - 1) * PAGE;
            for (int i = from; i < Math.min(all.size(), from + PAGE); i++) {
                JsonObject row = all.get(i).getAsJsonObject();
                row.addProperty("TotalCount", all.size());
                row.addProperty("RankStatus", 0);
                // No prize: no amount (the row's won-amount line shows only for a non-empty one).
                if (Store.d(row, "WinAmount") == 0) row.addProperty("WinAmount", "");
                page.add(row);
            }
            return Reply.ok(null).with("Entries", page);
        });
        server.cw("FE/GetMatchContestsWinners", r -> {
            JsonObject contest = contestById(store, r.get("contestid"));
            if (contest == null) return Reply.fail("Contest not found");
            return Reply.ok(null).with("Items", breakup(Store.d(contest, "WiningPrice"), Store.i(contest, "NoOfWinners")));
        });
        server.cw("FE/WiningPriceBreakUp", r -> {
            JsonArray options = breakupOptions(r.getDouble("PrizePool", 0), r.getInt("NoTeams", 0), r.getInt("EntryAmt", 0));
            return Reply.ok(null).with("data", options).with("Breakups", options);
        });
        server.cw("FE/GetPlayersPoints", r -> playerPoints(store, r.get("MSID"), r.get("UserID"), r.get("MCMID")));
        server.cw("FE/GetMatchScore", r -> scorecard(store, r.get("MSID")));
        // Teams of a contest as a file (after the deadline): FE/DownloadTeams names it, the
        // download service fetches it from the same base.
        server.cw("FE/DownloadTeams", r -> {
            JsonObject c = contestOfEntry(store, r.get("MCMID"));
            if (c == null) return Reply.fail("Contest not found");
            JsonObject m = match(store, Store.s(c, "MSID"));
            if (m != null && Store.matchStatus(m).equals("U")) return Reply.fail("Teams can be downloaded after the deadline");
            return Reply.ok(teamsFileLink(c, "FE/ContestTeamsFile"));
        });
        server.cw("FE/ContestTeamsFile", r -> {
            JsonObject c = contestById(store, r.get("ContestID"));
            return teamsFile(store, c == null ? new JsonArray() : standings(store, c), "userTeams", "UTID", "players");
        });
        // One innings of the scorecard's pages (see innings).
        server.cw("FE/GetScoreCardInningWise", r -> {
            JsonObject m = match(store, r.get("MSID"));
            return m == null ? Reply.fail("Match not found") : Reply.ok(innings(store, m, r.getInt("Inning", 1)));
        });
        server.cw("FE/GetMatchPlayersPointBreakup", r -> pointBreakup(store, r.get("MSID"), r.get("PlayerID")));
        server.cw("FE/LastFiveBattle", r -> lastBattles(store, r.get("UserID"), r.get("FUserID")));
    }

    // ---- contests ----

    /** The contest of a join (MCMID), or the contest of that id when no join has it. */
    static JsonObject contestOfEntry(Store store, String mcmid) {
        JsonObject join = store.first("joinedContests", "MCMID", mcmid);
        return contestById(store, join != null ? Store.s(join, "ContestID") : mcmid);
    }

    static JsonObject contestById(Store store, String id) {
        return store.first("contests", "ContestID", id);
    }

    static JsonObject match(Store store, String msid) {
        return store.first("matches", "MSID", msid);
    }

    static List<JsonObject> joins(Store store, String contestId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : store.where("joinedContests", "ContestID", contestId)) if ("cricket".equals(Store.s(j, "Sport"))) out.add(j);
        return out;
    }

    /** A contest row as the list adapters read it: the seed names plus the list's own names. */
    static JsonObject contestRow(Store store, JsonObject c, String userId) {
        JsonObject v = Store.view(c);
        String id = Store.s(c, "ContestID");
        int joined = joins(store, id).size();
        int mine = 0;
        for (JsonObject j : joins(store, id)) if (userId.equals(Store.s(j, "UserID"))) mine++;
        boolean single = Store.i(c, "UserMaxTeam") <= 1;
        v.addProperty("MatchID", Store.s(c, "MSID"));
        // The list's tabs group by ContestType: 4 mega, 3 many winners, 2 one winner, 1 head to head
        // ("1 ON 1" tab), 5 practice (no fee, "Practice" tab).
        int type = Store.d(c, "EntryAmt") == 0 ? 5 : Store.i(c, "NoOfTeam") == 2 ? 1 : Store.i(c, "NoOfTeam") >= 100 ? 4
                : Store.i(c, "NoOfWinners") > 1 ? 3 : 2;
        v.addProperty("ContestType", type);
        v.addProperty("ContestTypeID", Store.i(c, "CTID"));
        v.addProperty("Title", Store.s(c, "ContestName"));
        v.addProperty("GroupTitle", Store.s(c, "ContestName"));
        v.addProperty("EntryFee", Store.d(c, "EntryAmt"));
        v.addProperty("PricePool", Store.i(c, "WiningPrice"));
        v.addProperty("PrizePool", Store.i(c, "WiningPrice"));
        // The filtered list's sorts: Score and Rank by prize pool, Order by entry fee (1 = dearest).
        v.addProperty("Score", Store.i(c, "WiningPrice"));
        v.addProperty("Rank", Store.i(c, "WiningPrice"));
        int dearer = 0;
        for (JsonObject o : store.where("contests", "MSID", Store.s(c, "MSID"))) {
            if (Store.d(o, "EntryAmt") > Store.d(c, "EntryAmt")) dearer++;
        }
        v.addProperty("Order", dearer + 1);
        v.addProperty("MaxTeams", Store.i(c, "NoOfTeam"));
        v.addProperty("JoinedCount", joined);
        v.addProperty("JoinedTeams", joined);
        v.addProperty("JoinedTeam", joined);
        v.addProperty("Entries", joined);
        v.addProperty("WinnersCount", Store.i(c, "NoOfWinners"));
        v.addProperty("WinnerCount", Store.i(c, "NoOfWinners"));
        v.addProperty("MaxEntries", Store.i(c, "UserMaxTeam"));
        v.addProperty("EntryLimit", Store.i(c, "UserMaxTeam"));
        v.addProperty("SMEntries", single ? "S" : "M");
        v.addProperty("SingleMultiLetter", single ? "S" : "M");
        v.addProperty("ConfirmedText", "");
        v.addProperty("Bonus", ""); // no bonus label: the list hides it when empty
        v.addProperty("Confirmed", "");
        v.addProperty("ConfirmedLetter", ""); // the entries label's dialog: letters as the row's labels
        v.addProperty("BonusLetter", "");
        v.addProperty("MyContest", mine);
        v.addProperty("MyContestTeams", mine);
        v.addProperty("InviteCode", Store.s(c, "ContestCode"));
        return v;
    }

    /** Filter categories: each with the id the filter request sends back and the range it covers. */
    private static final Object[][] CATEGORIES = {
            {1, "Entry", "1 - 50", 1, 50}, {2, "Entry", "51 - 100", 51, 100}, {3, "Entry", "101 +", 101, Integer.MAX_VALUE},
            {4, "Team", "2", 2, 2}, {5, "Team", "3 - 100", 3, 100}, {6, "Team", "101 +", 101, Integer.MAX_VALUE},
            {7, "Pricepool", "0 - 500", 0, 500}, {8, "Pricepool", "501 +", 501, Integer.MAX_VALUE},
            {9, "Contest", "Single entry", 1, 1}, {10, "Contest", "Multi entry", 2, Integer.MAX_VALUE},
    };

    static boolean inFilter(String ids, String type, double value) {
        if (ids == null || ids.trim().isEmpty() || ids.trim().equals("0")) return true;
        Set<String> wanted = new HashSet<>();
        for (String s : ids.split(",")) wanted.add(s.trim());
        boolean any = false;
        for (Object[] cat : CATEGORIES) {
            if (!cat[1].equals(type) || !wanted.contains(String.valueOf(cat[0]))) continue;
            any = true;
            if (value >= (int) cat[3] && value <= (int) cat[4]) return true;
        }
        return !any;
    }

    static Reply contests(Store store, String msid, String userId, Request r) {
        JsonObject m = match(store, msid);
        if (m == null) return Reply.fail("Match not found");
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (JsonObject c : store.where("contests", "MSID", msid)) {
            if (c.has("_creator") && !userId.equals(Store.s(c, "_creator"))
                    && joinsOf(store, Store.s(c, "ContestID"), userId) == 0) continue; // private: creator and members
            if (!inFilter(r.get("EntryFltId"), "Entry", Store.d(c, "EntryAmt"))
                    || !inFilter(r.get("TeamFltId"), "Team", Store.i(c, "NoOfTeam"))
                    || !inFilter(r.get("PricepoolFltId"), "Pricepool", Store.d(c, "WiningPrice"))
                    || !inFilter(r.get("ContestFltId"), "Contest", Store.i(c, "UserMaxTeam"))) continue;
            if (r.getInt("ContestTypeId", 0) > 0 && r.getInt("ContestTypeId", 0) != Store.i(c, "CTID")) continue;
            JsonObject row = contestRow(store, c, userId);
            row.addProperty("UserID", userId); // a row's tap (ContestRowClickListener2) reads these two
            row.addProperty("MCMID", Store.i(c, "ContestID"));
            list.add(row);
        }
        JsonObject info = Store.view(m);
        info.addProperty("StartDate", Store.s(m, "MatchDate"));
        info.addProperty("StartTime", Store.s(m, "MatchTime"));
        info.addProperty("EndDate", Store.date(now).substring(0, 10)); // the readers append "T" + EndTime
        info.addProperty("EndTime", Store.time(now));
        // The list keeps these for a contest's share invite: PrizePool the match name, Search and
        // Filter the two logos.
        info.addProperty("PrizePool", Store.s(m, "MatchName"));
        info.addProperty("Search", Store.s(m, "Team1Logo"));
        info.addProperty("Filter", Store.s(m, "Team2Logo"));
        info.addProperty("BroadcastMessage", "");
        JsonArray categories = new JsonArray();
        for (Object[] cat : CATEGORIES) {
            JsonObject o = new JsonObject();
            o.addProperty("ContestID", (int) cat[0]);
            o.addProperty("FiltId", (int) cat[0]);
            o.addProperty("Type", (String) cat[1]);
            o.addProperty("FilterType", (String) cat[1]);
            o.addProperty("Title", (String) cat[2]);
            o.addProperty("FilterName", (String) cat[2]);
            o.addProperty("MinVal", (int) cat[3]);
            o.addProperty("MaxVal", (int) cat[4]);
            o.addProperty("selected", false);
            categories.add(o);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("MyTeamsCount", store.where("userTeams", "MSID", msid).stream()
                .filter(t -> userId.equals(Store.s(t, "UserID"))).count());
        summary.addProperty("JoinedContestCount", MatchesArea.joined(store, "cricket", userId, msid));
        JsonObject result = new JsonObject();
        result.add("MatchInfo", one(info));
        result.add("ContestList", list);
        result.add("CategoryList", categories);
        result.add("Summary", one(summary));
        return Reply.ok(result);
    }

    static int joinsOf(Store store, String contestId, String userId) {
        int n = 0;
        for (JsonObject j : joins(store, contestId)) if (userId.equals(Store.s(j, "UserID"))) n++;
        return n;
    }

    /**
     * The balance check before a join: what the entry costs the user's wallet, whether it is short
     * (IsAmtLess, LessAmt), seats and entries left, and whether the deadline is still open.
     */
    static Reply confirm(Store store, String userId, JsonObject c, int teams, boolean ok) {
        JsonObject user = store.user(userId);
        if (user == null) return Reply.fail("User not found");
        JsonObject row = new JsonObject();
        if (c == null) {
            row.addProperty("IsCodeValid", 0);
            JsonArray result = one(row);
            return Reply.ok(result).message("Invalid contest code");
        }
        JsonObject m = match(store, Store.s(c, "MSID"));
        row = contestRow(store, c, userId);
        double fee = Store.d(c, "EntryAmt") * teams;
        double balance = Store.total(user);
        double bonus = Math.min(Store.d(user, "BonusAmt"), fee * 0.1);
        double deposit = Math.min(Store.d(user, "DepositAmt"), fee - bonus);
        double winning = Math.max(0, Math.min(Store.d(user, "WinningAmt"), fee - bonus - deposit));
        row.addProperty("IsCodeValid", 1);
        row.addProperty("TimeDeadLine", m != null && Store.matchStatus(m).equals("U") ? 1 : 0);
        row.addProperty("CurrentBalance", balance);
        row.addProperty("TotalEntryAmt", fee);
        row.addProperty("JoinFee", fee);
        row.addProperty("EntryAmount", fee);
        row.addProperty("DBonusAmt", bonus);
        row.addProperty("BonusAmt", bonus); // PrivateContestFragment3's fee dialog (ContestInfo2)
        row.addProperty("DDepositAmt", deposit);
        row.addProperty("DWinningAmt", winning);
        row.addProperty("IsAmtLess", balance < fee ? 1 : 0);
        row.addProperty("LessAmt", Math.max(0, fee - balance));
        row.addProperty("MyTeams", teamsOf(store, userId, Store.s(c, "MSID")).size());
        if (m != null) {
            for (String k : new String[]{"MatchName", "SeriesName", "MatchDate", "MatchTime", "Team1Logo", "Team2Logo"}) {
                row.add(k, m.get(k));
            }
            row.addProperty("TeamLogo1", Store.s(m, "Team1Logo"));
            row.addProperty("TeamLogo2", Store.s(m, "Team2Logo"));
        }
        long now = System.currentTimeMillis();
        row.addProperty("CurrentDate", Store.date(now).substring(0, 10)); // the invite dialog appends "T" + CurrentTime
        row.addProperty("CurrentTime", Store.time(now));
        return Reply.ok(one(row));
    }

    /** Joins teams (CTID: team ids) to a contest; the whole fee leaves the wallet or nothing does. */
    static Reply join(Store store, JsonObject body) {
        String userId = str(body.get("UserID"));
        JsonObject user = store.user(userId);
        if (user == null) return Reply.fail("User not found");
        JsonObject c = contestById(store, str(body.get("ContestID")));
        if (c == null) return Reply.fail("Contest not found");
        String msid = Store.s(c, "MSID");
        JsonObject m = match(store, msid);
        if (m == null || !Store.matchStatus(m).equals("U")) return Reply.fail("The deadline has passed");
        List<String> teamIds = new ArrayList<>();
        JsonElement ids = body.get("CTID");
        if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) teamIds.add(str(e));
        else if (ids != null) teamIds.add(str(ids));
        if (teamIds.isEmpty()) return Reply.fail("Select a team");
        String contestId = Store.s(c, "ContestID");
        for (String t : teamIds) {
            JsonObject team = store.first("userTeams", "UTID", t);
            if (team == null || !userId.equals(Store.s(team, "UserID")) || !msid.equals(Store.s(team, "MSID"))) {
                return Reply.fail("Team not found");
            }
            for (JsonObject j : joins(store, contestId)) {
                if (t.equals(Store.s(j, "UTID"))) return Reply.fail("This team already joined the contest");
            }
        }
        if (joins(store, contestId).size() + teamIds.size() > Store.i(c, "NoOfTeam")) return Reply.fail("Contest is full.");
        if (joinsOf(store, contestId, userId) + teamIds.size() > Math.max(1, Store.i(c, "UserMaxTeam"))) {
            return Reply.fail("You're already joined in this contest");
        }
        double fee = Store.d(c, "EntryAmt") * teamIds.size();
        if (!store.debit(user, fee, "Joined " + Store.s(c, "ContestName"))) {
            return Reply.fail("Your balance low. Please update your balance.");
        }
        for (String t : teamIds) {
            JsonObject j = new JsonObject();
            j.addProperty("UserID", userId);
            j.addProperty("Sport", "cricket");
            j.addProperty("MatchID", msid);
            j.addProperty("ContestID", contestId);
            j.addProperty("UTID", t);
            store.insert("joinedContests", "MCMID", j);
        }
        return Reply.ok(null).message("Contest joined successfully");
    }

    /** The user's entries in the contest switched to the teams of CTID ([{ID, JCID}], as many as his entries). */
    static Reply switchTeams(Store store, JsonObject body) {
        String userId = str(body.get("UserID"));
        JsonObject c = contestById(store, str(body.get("ContestID")));
        JsonObject m = c == null ? null : match(store, Store.s(c, "MSID"));
        if (m == null) return Reply.fail("Contest not found");
        if (!Store.matchStatus(m).equals("U")) return Reply.fail("The deadline has passed");
        List<String> chosen = new ArrayList<>();
        JsonArray picked = body.has("CTID") && body.get("CTID").isJsonArray() ? body.getAsJsonArray("CTID") : new JsonArray();
        for (JsonElement e : picked) {
            String id = str(e.getAsJsonObject().get("ID"));
            JsonObject t = store.first("userTeams", "UTID", id);
            if (t == null || !userId.equals(Store.s(t, "UserID")) || !Store.s(t, "MSID").equals(Store.s(m, "MSID"))) {
                return Reply.fail("Team not found");
            }
            chosen.add(id);
        }
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject j : joins(store, Store.s(c, "ContestID"))) if (userId.equals(Store.s(j, "UserID"))) entries.add(j);
        String refused = switchEntries(entries, "UTID", chosen);
        return refused != null ? Reply.fail(refused) : Reply.ok(null).message("Team switched successfully");
    }

    static Reply createPrivate(Store store, Request r) {
        JsonObject user = store.user(r.get("UserID"));
        if (user == null) return Reply.fail("User not found");
        JsonObject m = match(store, r.get("MSID"));
        if (m == null || !Store.matchStatus(m).equals("U")) return Reply.fail("The deadline has passed");
        int teams = r.getInt("NoOfTeam", 0);
        if (teams < 2) return Reply.fail("A contest needs at least 2 teams");
        String name = r.get("ContestName").trim();
        JsonObject c = new JsonObject();
        c.addProperty("MSID", Store.i(m, "MSID"));
        c.addProperty("CTID", r.getInt("CTID", 1));
        c.addProperty("ContestName", name.isEmpty() ? "Private Contest" : name);
        c.addProperty("WiningPrice", r.getDouble("WiningPrice", 0));
        c.addProperty("NoOfTeam", teams);
        c.addProperty("EntryAmt", r.getDouble("EntryAmt", 0));
        c.addProperty("NoOfWinners", Math.max(1, r.getInt("NoOfWinners", 1)));
        c.addProperty("UserMaxTeam", Math.max(1, r.getInt("UserMaxTeam", 1)));
        String code;
        do {
            code = String.format(Locale.ROOT, "P%05d", RANDOM.nextInt(100000));
        } while (store.first("contests", "ContestCode", code) != null);
        c.addProperty("ContestCode", code);
        c.addProperty("_creator", r.get("UserID"));
        store.insert("contests", "ContestID", c);
        // CTID names the creator's team (PrivateContestFragment3 sends the team it picked): the
        // creator joins with it and pays the entry fee; a refused join takes the contest back.
        JsonObject team = store.first("userTeams", "UTID", r.get("CTID"));
        if (team != null && r.get("UserID").equals(Store.s(team, "UserID"))) {
            JsonObject body = new JsonObject();
            body.addProperty("UserID", r.get("UserID"));
            body.addProperty("ContestID", Store.i(c, "ContestID"));
            body.addProperty("CTID", r.get("CTID"));
            Reply joined = join(store, body);
            if ("Fail".equals(Store.s(joined.json, "status"))) {
                store.table("contests").remove(c);
                return joined;
            }
        }
        // The result is the new code (FullScreenDialogCallback and CreateContestCallback read it).
        return Reply.ok(code).message("Contest created");
    }

    // ---- teams ----

    static List<JsonObject> teamsOf(Store store, String userId, String msid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.where("userTeams", "UserID", userId)) if (msid.equals(Store.s(t, "MSID"))) out.add(t);
        return out;
    }

    static List<JsonObject> matchPlayerRows(Store store, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.table("players")) {
            String team = Store.s(p, "TeamID");
            if (team.equals(Store.s(m, "TeamID1")) || team.equals(Store.s(m, "TeamID2"))) out.add(p);
        }
        return out;
    }

    /**
     * The "my teams" reply: Main (one row a team: CTID, TeamNo, TeamName, MyContest), PlayerTotCnt
     * (players from each side), PlayerRoleCnt (players a role) and PlayerDetails (the marked players: C, V, P, PC, PV).
     */
    static JsonObject userTeams(Store store, String userId, String msid) {
        JsonObject m = match(store, msid);
        JsonArray main = new JsonArray(), sides = new JsonArray(), roles = new JsonArray(), details = new JsonArray();
        for (JsonObject t : teamsOf(store, userId, msid)) {
            int ctid = Store.i(t, "UTID");
            JsonObject row = new JsonObject();
            row.addProperty("CTID", ctid);
            row.addProperty("TeamNo", Store.s(t, "TeamNo"));
            row.addProperty("TeamName", "T" + Store.i(t, "TeamNo"));
            row.addProperty("UserID", Store.i(t, "UserID"));
            int joined = 0;
            for (JsonObject j : store.where("joinedContests", "UTID", String.valueOf(ctid))) joined++;
            row.addProperty("MyContest", joined);
            main.add(row);
            Map<String, Integer> perSide = new HashMap<>(), perRole = new HashMap<>();
            for (JsonElement e : t.getAsJsonArray("Players")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject player = store.first("players", "PlayerID", Store.s(p, "PlayerID"));
                if (player == null) continue;
                perSide.merge(Store.s(player, "TeamID"), 1, Integer::sum);
                perRole.merge(Store.s(player, "ROLE"), 1, Integer::sum);
                JsonObject d = new JsonObject();
                d.addProperty("CTID", ctid);
                d.addProperty("PlayerName", Store.s(player, "PlayerName"));
                d.addProperty("ProfilePic", Store.s(player, "ProfilePic"));
                d.addProperty("ROLE", Store.s(player, "ROLE"));
                d.addProperty("PowerRole", Store.s(p, "PowerRole"));
                if (!Store.s(p, "PowerRole").isEmpty()) details.add(d); // the marked players only
            }
            for (String side : new String[]{"1", "2"}) {
                JsonObject c = new JsonObject();
                c.addProperty("CTID", ctid);
                c.addProperty("ShortName", m == null ? "" : Store.s(m, "Team" + side + "ShortName"));
                c.addProperty("PlayerCnt", m == null ? 0 : perSide.getOrDefault(Store.s(m, "TeamID" + side), 0));
                sides.add(c);
            }
            for (Map.Entry<String, Integer> e : perRole.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("CTID", ctid);
                c.addProperty("ROLE", e.getKey());
                c.addProperty("PlayerCnt", e.getValue());
                roles.add(c);
            }
        }
        JsonObject data = new JsonObject();
        data.add("Main", main);
        data.add("PlayerTotCnt", sides);
        data.add("PlayerRoleCnt", roles);
        data.add("PlayerDetails", details);
        return data;
    }

    static JsonArray teams(Store store, String userId, String msid) {
        JsonObject m = match(store, msid);
        JsonArray out = new JsonArray();
        for (JsonObject t : teamsOf(store, userId, msid)) {
            JsonObject v = new JsonObject();
            v.addProperty("UTID", Store.i(t, "UTID"));
            v.addProperty("TeamID", Store.i(t, "UTID"));
            v.addProperty("TeamNo", Store.i(t, "TeamNo"));
            v.addProperty("TeamName", "T" + Store.i(t, "TeamNo"));
            v.addProperty("MSID", msid);
            Map<String, Integer> roles = new HashMap<>();
            for (JsonElement e : t.getAsJsonArray("Players")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject player = store.first("players", "PlayerID", Store.s(p, "PlayerID"));
                String role = player == null ? Store.s(p, "Role") : Store.s(player, "ROLE");
                roles.merge(role, 1, Integer::sum);
                String power = Store.s(p, "PowerRole");
                if (power.startsWith("P")) power = power.substring(1);
                if (player != null && power.equals("C")) v.addProperty("Captain", Store.s(player, "PlayerName"));
                if (player != null && power.equals("V")) v.addProperty("ViceCaptain", Store.s(player, "PlayerName"));
            }
            for (String role : new String[]{"WK", "BT", "AL", "BL"}) v.addProperty(role, roles.getOrDefault(role, 0));
            v.addProperty("Points", m == null ? 0 : teamPoints(store, t));
            v.add("Players", t.get("Players"));
            out.add(v);
        }
        return out;
    }

    static Reply matchPlayers(Store store, String msid, String teamId, String userId) {
        JsonObject m = match(store, msid);
        if (m == null) return Reply.fail("Match not found");
        JsonObject team = store.first("userTeams", "UTID", teamId);
        Map<String, String> mine = new HashMap<>();
        // The team's picks: the user's own, or another's once the match has begun (a rival's standings row opens it).
        if (team != null && (userId.equals(Store.s(team, "UserID")) || !Store.matchStatus(m).equals("U"))) {
            for (JsonElement e : team.getAsJsonArray("Players")) {
                JsonObject p = e.getAsJsonObject();
                mine.put(Store.s(p, "PlayerID"), Store.s(p, "PowerRole"));
            }
        }
        List<JsonObject> allTeams = store.where("userTeams", "MSID", msid);
        JsonArray players = new JsonArray();
        for (JsonObject p : matchPlayerRows(store, m)) {
            JsonObject v = Store.view(p);
            String id = Store.s(p, "PlayerID");
            boolean home = Store.s(p, "TeamID").equals(Store.s(m, "TeamID1"));
            // The builder compares a player's TeamName with the match's short names.
            v.addProperty("TeamName", Store.s(m, home ? "Team1ShortName" : "Team2ShortName"));
            v.addProperty("TeamShortName", Store.s(m, home ? "Team1ShortName" : "Team2ShortName"));
            v.addProperty("PlayerShortName", Store.s(p, "ShortName"));
            v.addProperty("TeamLogo", Store.s(m, home ? "Team1Logo" : "Team2Logo"));
            v.addProperty("Points", points(store, msid, id));
            v.addProperty("SeriesPoints", AuctionArea.seriesPoints(store, m, p)); // the Points headers sort by it
            // Credits in tenths, as the builder counts them (1000 = the 100-credit limit).
            v.addProperty("Rating", (int) Math.round(Store.d(p, "Credit") * 10));
            v.addProperty("Credits", (int) Math.round(Store.d(p, "Credit") * 10));
            v.addProperty("SelectedBy", selectedBy(allTeams, id));
            v.addProperty("MTeamPlayer", mine.containsKey(id) ? 1 : 0);
            v.addProperty("MyPlayerRole", mine.getOrDefault(id, ""));
            v.addProperty("PowerRole", mine.getOrDefault(id, "")); // the builder's edit and clone marks
            v.addProperty("TeamNo", team == null ? "" : Store.s(team, "TeamNo"));
            v.addProperty("Injured", 0);
            v.addProperty("IsPlaying", "1");
            players.add(v);
        }
        JsonObject info = Store.view(m);
        long now = System.currentTimeMillis();
        info.addProperty("CurrentDate", Store.date(now).substring(0, 10)); // the builder appends "T" + CurrentTime
        info.addProperty("CurrentTime", Store.time(now));
        JsonObject result = new JsonObject();
        result.add("MatchList", one(info));
        result.add("MatchPlayers", players);
        return Reply.ok(result);
    }

    /** The share of the match's teams that picked the player, in whole percent (the player rows' SelectedBy). */
    static String selectedBy(List<JsonObject> teams, String playerId) {
        int picked = 0;
        for (JsonObject t : teams) if (hasPlayer(t, playerId)) picked++;
        return teams.isEmpty() ? "0" : String.valueOf(picked * 100 / teams.size());
    }

    static boolean hasPlayer(JsonObject team, String playerId) {
        for (JsonElement e : team.getAsJsonArray("Players")) {
            if (playerId.equals(Store.s(e.getAsJsonObject(), "PlayerID"))) return true;
        }
        return false;
    }

    /**
     * Saves a team (TeamNo of an existing team edits it): eleven different players of the match,
     * within the credit limit, at most seven from one side, one captain and one vice-captain.
     * Roles as the app spells them: WK keeper, BT batsman, AL all-rounder, BL bowler.
     */
    static Reply saveTeam(Store store, Request r) {
        JsonObject body = r.bodyObject();
        String userId = str(body.get("UserID"));
        if (store.user(userId) == null) return Reply.fail("User not found");
        String msid = str(body.get("MSID"));
        JsonObject m = match(store, msid);
        if (m == null || !Store.matchStatus(m).equals("U")) return Reply.fail("The deadline has passed");
        JsonArray picked = body.has("PlayerDetail") && body.get("PlayerDetail").isJsonArray()
                ? body.getAsJsonArray("PlayerDetail") : new JsonArray();
        Set<String> ids = new HashSet<>();
        Map<String, Integer> sides = new HashMap<>();
        double credits = 0;
        int captains = 0, vices = 0;
        JsonArray players = new JsonArray();
        List<JsonObject> allowed = matchPlayerRows(store, m);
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
        if (ids.size() != TEAM_SIZE) return Reply.fail("Select 11 players");
        if (credits > CREDIT_LIMIT) return Reply.fail("Not enough credits left");
        for (int n : sides.values()) if (n > MAX_FROM_ONE_SIDE) return Reply.fail("Maximum 7 players from one team");
        if (captains != 1 || vices != 1) return Reply.fail("Choose a captain and a vice-captain");
        List<JsonObject> mine = teamsOf(store, userId, msid);
        int teamNo = body.has("TeamNo") ? Store.i(body, "TeamNo") : 0;
        for (JsonObject t : mine) {
            if (teamNo > 0 && teamNo == Store.i(t, "TeamNo")) {
                t.add("Players", players);
                return Reply.ok(one(idOf(t, 2))).message("Team updated");
            }
        }
        for (JsonObject t : mine) {
            if (sameTeam(t, players)) return Reply.fail("This team already exists");
        }
        JsonObject t = new JsonObject();
        t.addProperty("UserID", userId);
        t.addProperty("MSID", msid);
        t.addProperty("TeamNo", mine.size() + 1);
        t.add("Players", players);
        store.insert("userTeams", "UTID", t);
        return Reply.ok(one(idOf(t, 1))).message("Team created");
    }

    private static boolean sameTeam(JsonObject team, JsonArray players) {
        Set<String> a = new HashSet<>(), b = new HashSet<>();
        for (JsonElement e : team.getAsJsonArray("Players")) {
            JsonObject p = e.getAsJsonObject();
            a.add(Store.s(p, "PlayerID") + "/" + Store.s(p, "PowerRole"));
        }
        for (JsonElement e : players) {
            JsonObject p = e.getAsJsonObject();
            b.add(Store.s(p, "PlayerID") + "/" + Store.s(p, "PowerRole"));
        }
        return a.equals(b);
    }

    private static JsonObject idOf(JsonObject team, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("CTID", Store.i(team, "UTID"));
        o.addProperty("UTID", Store.i(team, "UTID"));
        o.addProperty("TeamNo", Store.i(team, "TeamNo"));
        return o;
    }

    // ---- points, leaderboard, winnings ----

    /** A player's fantasy points in a match from his score lines (one an innings played). */
    static double points(Store store, String msid, String playerId) {
        double total = 0;
        for (JsonObject s : store.where("playerScores", "MSID", msid)) {
            if (!playerId.equals(Store.s(s, "PlayerID"))) continue;
            double p = Store.d(s, "Runs") + Store.d(s, "Fours") + 2 * Store.d(s, "Sixes")
                    + 25 * Store.d(s, "Wickets") + 8 * Store.d(s, "Catches");
            if (Store.d(s, "Runs") >= 50) p += 8;
            if (Store.d(s, "Runs") >= 100) p += 8;
            if (Store.d(s, "Balls") > 0 && Store.d(s, "Runs") == 0) p -= 2;
            total += p;
        }
        return total;
    }

    static double teamPoints(Store store, JsonObject team) {
        String msid = Store.s(team, "MSID");
        double total = 0;
        for (JsonElement e : team.getAsJsonArray("Players")) {
            JsonObject p = e.getAsJsonObject();
            double pts = points(store, msid, Store.s(p, "PlayerID"));
            String power = Store.s(p, "PowerRole");
            total += power.endsWith("C") ? 2 * pts : power.endsWith("V") ? 1.5 * pts : pts;
        }
        return total;
    }

    /** Winners of a prize pool: rank bands, the first takes the largest share. */
    static JsonArray breakup(double pool, int winners) {
        JsonArray out = new JsonArray();
        if (winners <= 0 || pool <= 0) return out;
        double weights = 0;
        for (int i = 1; i <= winners; i++) weights += 1.0 / i;
        for (int i = 1; i <= winners; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("RankFrom", i);
            o.addProperty("RankTo", i);
            o.addProperty("Rank", String.valueOf(i));
            o.addProperty("Price", Math.floor(pool / weights / i));
            o.addProperty("WinningPrice", Math.floor(pool / weights / i));
            out.add(o);
        }
        return out;
    }

    /**
     * The prize breakup options a private contest of this pool and size can be made with (private
     * contest screens, FE/WiningPriceBreakUp): one per winner count (1, 2, 3, 5, 10, ... up to half the
     * teams), id and Count = that count (sent back as NoOfWinners / Scenario), Amount = the first prize,
     * Details = what each rank wins, Teams / Entry = the size and fee asked about.
     */
    static JsonArray breakupOptions(double pool, int teams, int entry) {
        JsonArray out = new JsonArray();
        int max = Math.max(1, Math.min(teams, winnersFor(teams)));
        for (int w = 1; w <= max && pool > 0 && teams > 1; w = w < 3 ? w + 1 : w < 5 ? 5 : w * 2) {
            JsonArray prizes = breakup(pool, w);
            StringBuilder details = new StringBuilder();
            for (JsonElement e : prizes) {
                if (details.length() > 0) details.append(", ");
                details.append("Rank ").append(Store.s(e.getAsJsonObject(), "Rank")).append(": ")
                        .append((long) Store.d(e.getAsJsonObject(), "Price"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(w));
            o.addProperty("Count", String.valueOf(w));
            o.addProperty("Label", w == 1 ? "1 Winner" : w + " Winners");
            o.addProperty("Amount", (int) Store.d(prizes.get(0).getAsJsonObject(), "Price"));
            o.addProperty("Details", details.toString());
            o.addProperty("Teams", String.valueOf(teams));
            o.addProperty("Entry", String.valueOf(entry));
            out.add(o);
        }
        return out;
    }

    static int winnersFor(int teams) {
        return teams <= 2 ? 1 : Math.max(1, teams / 2);
    }

    /** The contest's teams by points: rank, points and what each rank wins. */
    static JsonArray standings(Store store, JsonObject c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : joins(store, Store.s(c, "ContestID"))) {
            JsonObject team = store.first("userTeams", "UTID", Store.s(j, "UTID"));
            JsonObject o = entryRow(store, j, Store.i(j, "UTID"), team == null ? 0 : Store.i(team, "TeamNo"),
                    team == null ? 0 : teamPoints(store, team));
            o.addProperty("MCMID", Store.i(j, "MCMID"));
            rows.add(o);
        }
        return ranked(rows, c);
    }

    /** A contest entry's (join's) row of the standings: its user, his team (TeamID, TeamNo, "name (Tn)") and its points. */
    static JsonObject entryRow(Store store, JsonObject join, int teamId, int teamNo, double points) {
        JsonObject user = store.user(Store.s(join, "UserID"));
        JsonObject o = new JsonObject();
        o.addProperty("UserID", Store.i(join, "UserID"));
        o.addProperty("TeamID", teamId);
        o.addProperty("TeamNo", teamNo);
        o.addProperty("TeamName", (user == null ? "" : Store.s(user, "TeamName")) + " (T" + teamNo + ")");
        o.addProperty("ProfilePic", user == null ? "" : Store.s(user, "ProfilePic"));
        o.addProperty("Points", points);
        return o;
    }

    /** Entry rows best first, each with its Rank (equal points share one) and what that rank wins of the contest c. */
    static JsonArray ranked(List<JsonObject> rows, JsonObject c) {
        rows.sort((a, b) -> Double.compare(Store.d(b, "Points"), Store.d(a, "Points")));
        JsonArray prizes = breakup(Store.d(c, "WiningPrice"), Store.i(c, "NoOfWinners"));
        JsonArray out = new JsonArray();
        int rank = 0;
        double last = Double.NaN;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = rows.get(i);
            if (Store.d(o, "Points") != last) rank = i + 1;
            last = Store.d(o, "Points");
            o.addProperty("Rank", rank);
            o.addProperty("WinAmount", rank <= prizes.size() ? Store.d(prizes.get(rank - 1).getAsJsonObject(), "Price") : 0);
            out.add(o);
        }
        return out;
    }

    /** What a download request answers: the contest's teams file, at route?ContestID=, and its title. */
    static JsonArray teamsFileLink(JsonObject c, String route) {
        JsonObject file = new JsonObject();
        file.addProperty("URL", route + "?ContestID=" + Store.s(c, "ContestID"));
        file.addProperty("Title", Store.s(c, "ContestName") + " teams.csv");
        return one(file);
    }

    /**
     * A contest's teams as the file its download fetches (the download service saves it): one line a
     * standings row, its rank, team, points and players (of teamsTable by teamKey = the row's TeamID;
     * names from playersTable), the captain and vice-captain marked.
     */
    static Reply teamsFile(Store store, JsonArray standings, String teamsTable, String teamKey, String playersTable) {
        StringBuilder csv = new StringBuilder("Rank,Team,Points,Players\n");
        for (JsonElement e : standings) {
            JsonObject row = e.getAsJsonObject();
            JsonObject team = store.first(teamsTable, teamKey, Store.s(row, "TeamID"));
            StringBuilder names = new StringBuilder();
            if (team != null) {
                for (JsonElement p : team.getAsJsonArray(team.has("Players") ? "Players" : "PlayerDetail")) { // football's: PlayerDetail
                    JsonObject player = store.first(playersTable, "PlayerID", Store.s(p.getAsJsonObject(), "PlayerID"));
                    if (player == null) continue;
                    if (names.length() > 0) names.append(" | ");
                    names.append(Store.s(player, "PlayerName")).append(
                            Store.s(p.getAsJsonObject(), "PowerRole").isEmpty() ? "" : " (" + Store.s(p.getAsJsonObject(), "PowerRole") + ")");
                }
            }
            csv.append(Store.s(row, "Rank")).append(',').append(Store.s(row, "TeamName")).append(',')
                    .append(Store.s(row, "Points")).append(',').append(names).append('\n');
        }
        return Reply.bytes(csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/csv");
    }

    /**
     * Switches a user's entries in a contest to the teams chosen (the switch pickers send the teams
     * the entries are to have, as many as the entries): each entry whose team is not chosen takes a
     * chosen team not yet in. The refusal, or null once switched.
     */
    static String switchEntries(List<JsonObject> entries, String teamKey, List<String> chosen) {
        if (entries.isEmpty()) return "You haven't joined this contest";
        if (chosen.size() != entries.size() || new HashSet<>(chosen).size() != chosen.size()) {
            return "Select as many teams as you joined with";
        }
        List<String> incoming = new ArrayList<>(chosen);
        for (JsonObject j : entries) incoming.remove(Store.s(j, teamKey));
        Iterator<String> next = incoming.iterator();
        for (JsonObject j : entries) {
            if (!chosen.contains(Store.s(j, teamKey))) j.addProperty(teamKey, Integer.parseInt(next.next()));
        }
        return null;
    }

    static Reply leaderboard(Store store, String contestId, String userId) {
        JsonObject c = contestById(store, contestId);
        if (c == null) return Reply.fail("Contest not found");
        // The contest screen's head (ContestMatchResponse): data.Matches the contest with the
        // user's entries, data.SeriesMatches the match with its scores; data.Teams the standings.
        JsonObject contest = contestRow(store, c, userId);
        contest.addProperty("ContestTypeID", Store.i(c, "CTID"));
        contest.addProperty("JoinedBy", joins(store, contestId).size());
        contest.addProperty("MyContestTeams", joinsOf(store, contestId, userId));
        contest.addProperty("MyTeams", teamsOf(store, userId, Store.s(c, "MSID")).size());
        contest.addProperty("WinningPrice", Store.i(c, "WiningPrice"));
        JsonArray series = new JsonArray();
        JsonObject m = match(store, Store.s(c, "MSID"));
        if (m != null) {
            JsonObject row = scoreRow(store, m);
            row.addProperty("BroadCast", "");
            row.addProperty("WinningStatus", Store.s(row, "WiningStatus"));
            series.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("Matches", one(contest));
        data.add("SeriesMatches", series);
        data.add("Teams", standings(store, c));
        return Reply.ok(null).with("data", data);
    }

    static Reply myContests(Store store, String msid, String userId) {
        JsonObject m = match(store, msid);
        if (m == null) return Reply.fail("Match not found");
        JsonArray contests = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject j : store.where("joinedContests", "UserID", userId)) {
            if (!"cricket".equals(Store.s(j, "Sport")) || !msid.equals(Store.s(j, "MatchID"))) continue;
            if (!seen.add(Store.s(j, "ContestID"))) continue;
            JsonObject c = contestById(store, Store.s(j, "ContestID"));
            if (c == null) continue;
            JsonObject row = contestRow(store, c, userId);
            JsonObject best = null;
            for (JsonElement e : standings(store, c)) {
                JsonObject s = e.getAsJsonObject();
                if (userId.equals(Store.s(s, "UserID")) && best == null) best = s;
            }
            row.remove("JoinedTeams"); // the reply's model (MatchInfo2) reads JoinedTeams as the team list
            row.addProperty("MCMID", Store.i(j, "MCMID"));
            row.addProperty("Rank", best == null ? 0 : Store.i(best, "Rank"));
            row.addProperty("Points", best == null ? 0 : Store.d(best, "Points"));
            row.addProperty("WiningAmt", Store.matchStatus(m).equals("U") || best == null ? 0 : Store.d(best, "WinAmount"));
            contests.add(row);
        }
        JsonObject result = new JsonObject();
        JsonObject head = scoreRow(store, m);
        result.add("Records", one(head));
        result.add("Table", one(head));
        result.add("MatchList", one(head));
        result.add("Matches", one(head)); // MatchInfo2.getRecords() reads "Matches"
        result.add("ContestList", contests);
        result.add("Table1", contests);
        result.add("JoinedTeams", teams(store, userId, msid));
        return Reply.ok(result);
    }

    // ---- scorecard ----

    /** A match row with both sides' totals (runs/wickets and overs) from the score lines. */
    static JsonObject scoreRow(Store store, JsonObject m) {
        JsonObject v = Store.view(m);
        String msid = Store.s(m, "MSID");
        String status = Store.matchStatus(m);
        v.addProperty("MatchStatus", status);
        v.addProperty("MTID", status.equals("U") ? 1 : status.equals("L") ? 2 : 3);
        int[] runs = new int[2], wickets = new int[2];
        double[] balls = new double[2];
        for (JsonObject s : store.where("playerScores", "MSID", msid)) {
            JsonObject p = store.first("players", "PlayerID", Store.s(s, "PlayerID"));
            if (p == null) continue;
            int side = Store.s(p, "TeamID").equals(Store.s(m, "TeamID1")) ? 0 : 1;
            runs[side] += Store.i(s, "Runs");
            wickets[1 - side] += Store.i(s, "Wickets");
            double overs = Store.d(s, "Overs");
            balls[1 - side] += Math.floor(overs) * 6 + Math.round((overs - Math.floor(overs)) * 10);
        }
        for (int side = 0; side < 2; side++) {
            String n = String.valueOf(side + 1);
            v.addProperty("T" + n + "Score", runs[side] + "/" + wickets[side]);
            v.addProperty("T" + n + "OverNumber", (long) (balls[side] / 6) + "." + (long) (balls[side] % 6));
            v.addProperty("T" + n + "ShortName", Store.s(m, "Team" + n + "ShortName"));
            v.addProperty("T" + n + "Name", Store.s(m, "Team" + n + "Name"));
            v.addProperty("T" + n + "Logo", Store.s(m, "Team" + n + "Logo"));
        }
        String winner = runs[0] == runs[1] ? "" : Store.s(m, runs[0] > runs[1] ? "Team1ShortName" : "Team2ShortName");
        String result = !status.equals("R") ? (status.equals("L") ? "Live" : "Upcoming")
                : winner.isEmpty() ? "Match tied" : winner + " won by " + Math.abs(runs[0] - runs[1]) + " runs";
        v.addProperty("WiningStatus", result);
        v.addProperty("WiningShortStatus", result);
        long now = System.currentTimeMillis();
        v.addProperty("CurrentDate", Store.date(now).substring(0, 10)); // the invite dialogs append "T" + CurrentTime
        v.addProperty("CurrentTime", Store.time(now));
        return v;
    }

    static Reply scorecard(Store store, String msid) {
        JsonObject m = match(store, msid);
        if (m == null) return Reply.fail("Match not found");
        JsonArray lines = new JsonArray();
        for (JsonObject s : store.where("playerScores", "MSID", msid)) {
            JsonObject v = Store.view(s);
            JsonObject p = store.first("players", "PlayerID", Store.s(s, "PlayerID"));
            if (p != null) {
                v.addProperty("PlayerName", Store.s(p, "PlayerName"));
                v.addProperty("TeamID", Store.i(p, "TeamID"));
            }
            v.addProperty("Points", points(store, msid, Store.s(s, "PlayerID")));
            double balls = Store.d(s, "Balls");
            v.addProperty("StrikeRate", balls == 0 ? 0 : Math.round(Store.d(s, "Runs") * 10000 / balls) / 100.0);
            lines.add(v);
        }
        JsonObject row = scoreRow(store, m);
        String status = Store.matchStatus(m);
        // The scorecard screen's header: a tab an innings begun (InningStatus), side 1 batting first.
        // The innings pages title their batting side: the first's page (its BattingTeam, text, never
        // equals ScoreIndex) by UserName, the second's (its TeamID is ScoreIndex) by UserID.
        JsonObject card = new JsonObject();
        card.addProperty("SportID", 1);
        JsonObject[] played = new JsonObject[5];
        int begun = 1;
        for (int n = 1; n <= 4; n++) {
            played[n] = innings(store, m, n);
            if (n > 1 && played[n].getAsJsonArray("Batters").size() > 0) begun = n;
        }
        card.addProperty("InningStatus", status.equals("U") ? 0 : begun);
        card.addProperty("ScoreIndex", Store.i(m, "TeamID2"));
        card.addProperty("UserID", Store.s(m, "Team2ShortName"));
        card.addProperty("UserName", Store.s(m, "Team1ShortName"));
        card.addProperty("Team1", Store.s(m, "Team1ShortName") + " vs ");
        card.addProperty("Team2", Store.s(m, "Team2ShortName"));
        for (int n = 1; n <= 4; n++) {
            JsonArray summary = played[n].getAsJsonArray("Summaries");
            JsonObject o = summary.size() > 0 ? summary.get(0).getAsJsonObject() : new JsonObject();
            card.addProperty("Inning" + n, Store.s(m, "Team" + (2 - n % 2) + "ShortName") + " "
                    + Store.i(o, "Runs") + "/" + Store.i(o, "Wickets"));
        }
        card.addProperty("WinningStatus", status.equals("R") ? Store.s(row, "WiningStatus") : "");
        row.add("Lines", lines);
        return Reply.ok(one(row)).with("data", one(card)).with("Error", ""); // ScorecardCallback tests Error ""
    }

    /**
     * Innings n of a match from its score lines, side n batting (side 1 first), as the scorecard's
     * pages read it: the summary under Summaries and Innings (runs, wickets, overs bowled), the
     * batters (those who faced a ball) under Batters and Batting, the other side's bowlers under
     * Bowlers and Bowling. A line without Inning is the player's in the first two innings; a
     * four-innings match gives each later line its Inning (3: side 1 bats again, 4: side 2).
     */
    static JsonObject innings(Store store, JsonObject m, int n) {
        JsonArray batters = new JsonArray(), bowlers = new JsonArray(), summary = new JsonArray();
        int side = 2 - n % 2;
        String batting = Store.s(m, "TeamID" + side), bowling = Store.s(m, "TeamID" + (3 - side));
        int runs = 0, wickets = 0, balls = 0;
        for (JsonObject s : store.where("playerScores", "MSID", Store.s(m, "MSID"))) {
            JsonObject p = store.first("players", "PlayerID", Store.s(s, "PlayerID"));
            if (p == null || (Store.i(s, "Inning") == 0 ? n > 2 : Store.i(s, "Inning") != n)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Name", Store.s(p, "PlayerName"));
            if (Store.s(p, "TeamID").equals(batting) && Store.d(s, "Balls") > 0) {
                runs += Store.i(s, "Runs");
                o.addProperty("Order", batters.size() + 1);
                o.addProperty("BattingOrder", batters.size() + 1);
                for (String k : new String[]{"Runs", "Balls", "Fours", "Sixes"}) o.addProperty(k, Store.i(s, k));
                o.addProperty("StrikeRate", String.format(Locale.ROOT, "%.2f", Store.d(s, "Runs") * 100 / Store.d(s, "Balls")));
                o.addProperty("OutStatus", "");
                batters.add(o);
            } else if (Store.s(p, "TeamID").equals(bowling) && Store.d(s, "Overs") > 0) {
                double overs = Store.d(s, "Overs");
                int bowled = (int) (Math.floor(overs) * 6 + Math.round((overs - Math.floor(overs)) * 10));
                wickets += Store.i(s, "Wickets");
                balls += bowled;
                o.addProperty("Order", bowlers.size() + 1);
                o.addProperty("BowlingOrder", bowlers.size() + 1);
                o.addProperty("Overs", Store.s(s, "Overs"));
                o.addProperty("Runs", Store.s(s, "RunsGiven"));
                o.addProperty("Maidens", "0");
                o.addProperty("Wickets", Store.s(s, "Wickets"));
                o.addProperty("Economy", String.format(Locale.ROOT, "%.2f", Store.d(s, "RunsGiven") * 6 / bowled));
                bowlers.add(o);
            }
        }
        if (batters.size() > 0) {
            String name = Store.s(m, "Team" + side + "ShortName");
            JsonObject o = new JsonObject();
            o.addProperty("BattingTeam", batting);
            o.addProperty("TeamID", Store.i(m, "TeamID" + side));
            o.addProperty("TeamName", name);
            o.addProperty("InningName", name);
            o.addProperty("Runs", String.valueOf(runs));
            o.addProperty("Wickets", String.valueOf(wickets));
            o.addProperty("Overs", balls / 6 + "." + balls % 6);
            o.addProperty("Extras", "0");
            o.addProperty("PenaltyRuns", "0");
            summary.add(o);
        }
        JsonObject result = new JsonObject();
        for (String k : new String[]{"Summaries", "Innings"}) result.add(k, summary);
        for (String k : new String[]{"Batters", "Batting"}) result.add(k, batters);
        for (String k : new String[]{"Bowlers", "Bowling"}) result.add(k, bowlers);
        return result;
    }

    static Reply playerPoints(Store store, String msid, String userId, String mcmid) {
        JsonObject m = match(store, msid);
        if (m == null) return Reply.fail("Match not found");
        JsonObject joined = store.first("joinedContests", "MCMID", mcmid);
        JsonObject team = joined == null ? null : store.first("userTeams", "UTID", Store.s(joined, "UTID"));
        List<JsonObject> allTeams = store.where("userTeams", "MSID", msid);
        JsonArray players = new JsonArray();
        for (JsonObject p : matchPlayerRows(store, m)) {
            String id = Store.s(p, "PlayerID");
            JsonObject v = Store.view(p);
            v.addProperty("MSID", Store.i(m, "MSID"));
            v.addProperty("Points", points(store, msid, id));
            v.addProperty("Credit", (int) Math.round(Store.d(p, "Credit") * 10)); // tenths: PlayerInfo3 reads an int
            v.addProperty("SelectedBy", selectedBy(allTeams, id));
            v.addProperty("IsMyPlayer", team != null && hasPlayer(team, id) ? 1 : 0);
            players.add(v);
        }
        List<JsonElement> sorted = new ArrayList<>();
        players.forEach(sorted::add);
        sorted.sort((a, b) -> Double.compare(Store.d(b.getAsJsonObject(), "Points"), Store.d(a.getAsJsonObject(), "Points")));
        JsonArray ranked = new JsonArray();
        sorted.forEach(ranked::add);
        JsonObject data = new JsonObject();
        data.add("Players", players);
        data.add("RankedPlayers", ranked);
        data.add("Table", players);
        data.add("Table1", one(scoreRow(store, m)));
        return Reply.ok(null).with("data", data);
    }

    /**
     * The team chooser of a contest: ContestDetails (seats, entries a user, S single / M multi entry)
     * and the user's teams of the match, each with whether it joined this contest and the match's
     * sides (Name/ShortName, LogoPath/LogoFileName), start (date, TIME) and the server's clock.
     */
    static Reply chooser(Store store, String userId, String msid, String contestId) {
        JsonObject c = contestById(store, contestId);
        JsonObject m = match(store, (msid.isEmpty() || msid.equals("0")) && c != null ? Store.s(c, "MSID") : msid);
        // ContestID 0: a contest still to be created (SwitchTeamFragment4): the match's teams, none joined.
        if (c == null && "0".equals(contestId) && m != null) c = new JsonObject();
        if (c == null || m == null) return Reply.fail("Contest not found");
        JsonObject details = new JsonObject();
        details.addProperty("TotalTeams", Store.i(c, "NoOfTeam"));
        details.addProperty("JoinedTeams", joins(store, contestId).size());
        details.addProperty("MaxTeamsPerUser", Math.max(1, Store.i(c, "UserMaxTeam")));
        details.addProperty("SelectionType", Store.i(c, "UserMaxTeam") <= 1 ? "S" : "M");
        long now = System.currentTimeMillis();
        JsonArray teams = new JsonArray();
        for (JsonObject t : teamsOf(store, userId, Store.s(m, "MSID"))) {
            String id = Store.s(t, "UTID");
            JsonObject joined = null;
            for (JsonObject j : joins(store, contestId)) if (id.equals(Store.s(j, "UTID"))) joined = j;
            JsonObject row = new JsonObject();
            row.addProperty("TeamID", Store.i(t, "UTID"));
            row.addProperty("TeamNo", Store.s(t, "TeamNo"));
            row.addProperty("TeamName", "T" + Store.i(t, "TeamNo"));
            row.addProperty("IsJoined", joined == null ? 0 : 1);
            row.addProperty("IsSelected", joined == null ? 0 : 1);
            row.addProperty("JoinCount", joined == null ? 0 : 1);
            row.addProperty("Joined", joined == null ? 0 : 1);
            row.addProperty("JoinedContestID", joined == null ? 0 : Store.i(joined, "MCMID"));
            row.addProperty("Name", Store.s(m, "Team1ShortName"));
            row.addProperty("ShortName", Store.s(m, "Team2ShortName"));
            row.addProperty("LogoPath", Store.s(m, "Team1Logo"));
            row.addProperty("LogoFileName", Store.s(m, "Team2Logo"));
            row.addProperty("date", Store.s(m, "MatchDate"));
            row.addProperty("TIME", Store.s(m, "MatchTime"));
            row.addProperty("StartDate", Store.date(now).substring(0, 10)); // the code screen appends "T" + StartTime
            row.addProperty("StartTime", Store.time(now));
            teams.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("ContestDetails", one(details));
        data.add("Teams", teams);
        data.add("ContestTeams", teams);
        return Reply.ok(null).with("data", data);
    }

    /** One player's points in a match, line by line (data.Players: the player, RankedPlayers: the lines). */
    static Reply pointBreakup(Store store, String msid, String playerId) {
        JsonObject player = store.first("players", "PlayerID", playerId);
        if (player == null || match(store, msid) == null) return Reply.fail("Player not found");
        JsonObject v = Store.view(player);
        v.addProperty("Points", points(store, msid, playerId));
        v.addProperty("Credit", (int) Math.round(Store.d(player, "Credit") * 10)); // tenths: PlayerInfo3 reads an int
        v.addProperty("SelectedBy", selectedBy(store.where("userTeams", "MSID", msid), playerId));
        JsonArray lines = new JsonArray();
        JsonObject s = null;
        for (JsonObject row : store.where("playerScores", "MSID", msid)) if (playerId.equals(Store.s(row, "PlayerID"))) s = row;
        if (s != null) {
            double runs = Store.d(s, "Runs");
            Object[][] items = {{"Runs", runs, runs}, {"Fours", Store.d(s, "Fours"), Store.d(s, "Fours")},
                    {"Sixes", Store.d(s, "Sixes"), 2 * Store.d(s, "Sixes")}, {"Wickets", Store.d(s, "Wickets"), 25 * Store.d(s, "Wickets")},
                    {"Catches", Store.d(s, "Catches"), 8 * Store.d(s, "Catches")},
                    {"Milestones", runs >= 100 ? 100.0 : runs >= 50 ? 50.0 : 0.0, (runs >= 50 ? 8.0 : 0) + (runs >= 100 ? 8.0 : 0)},
                    {"Duck", Store.d(s, "Balls") > 0 && runs == 0 ? 1.0 : 0.0, Store.d(s, "Balls") > 0 && runs == 0 ? -2.0 : 0}};
            for (Object[] item : items) {
                JsonObject line = new JsonObject();
                line.addProperty("Element", (String) item[0]);
                line.addProperty("ElementsVal", String.valueOf(item[1]));
                line.addProperty("Points", (double) item[2]);
                lines.add(line);
            }
        }
        JsonObject data = new JsonObject();
        data.add("Players", one(v));
        data.add("RankedPlayers", lines);
        return Reply.ok(null).with("data", data);
    }

    /** The last five matches both users played, with each one's best points (a rival's profile). */
    /**
     * A user's profile as another user (UserID) sees it: UserDetails, the match-play counts of
     * the profile's owner (FUserID) and the last five matches both played (RatingItems: the
     * viewer's side first).
     */
    static Reply lastBattles(Store store, String userId, String otherId) {
        JsonObject other = store.user(otherId);
        if (other == null) return Reply.fail("User not found");
        JsonObject me = store.user(userId);
        JsonArray battles = new JsonArray();
        Set<String> matches = new HashSet<>(), series = new HashSet<>(), contests = new HashSet<>();
        int won = 0;
        for (JsonObject j : store.where("joinedContests", "UserID", otherId)) {
            if (!"cricket".equals(Store.s(j, "Sport"))) continue;
            JsonObject m = match(store, Store.s(j, "MatchID"));
            JsonObject c = contestById(store, Store.s(j, "ContestID"));
            if (m == null || c == null || !contests.add(Store.s(c, "ContestID"))) continue;
            series.add(Store.s(m, "SeriesID"));
            if (Store.matchStatus(m).equals("R")) {
                for (JsonElement e : standings(store, c)) {
                    JsonObject row = e.getAsJsonObject();
                    if (otherId.equals(Store.s(row, "UserID")) && Store.d(row, "WinAmount") > 0) {
                        won++;
                        break;
                    }
                }
            }
            String msid = Store.s(m, "MSID");
            if (!matches.add(msid) || battles.size() >= 5 || me == null) continue;
            double mine = best(store, userId, msid), theirs = best(store, otherId, msid);
            JsonObject row = new JsonObject();
            row.addProperty("Team1Name", Store.s(me, "TeamName"));
            row.addProperty("Team2Name", Store.s(other, "TeamName"));
            row.addProperty("MyLogo", Store.s(me, "ProfilePic"));
            row.addProperty("OtherLogo", Store.s(other, "ProfilePic"));
            row.addProperty("Team1Point", mine);
            row.addProperty("Team2Point", theirs);
            row.addProperty("Team1Count", String.valueOf(teamsOf(store, userId, msid).size()));
            row.addProperty("Team2Count", String.valueOf(teamsOf(store, otherId, msid).size()));
            row.addProperty("MatchDetails", Store.s(m, "MatchShortName"));
            row.addProperty("MatchDate", Store.s(m, "MatchDate"));
            row.addProperty("MatchResult", mine == theirs ? "Tied" : (mine > theirs ? Store.s(me, "TeamName")
                    : Store.s(other, "TeamName")) + " won");
            battles.add(row);
        }
        JsonObject details = AccountArea.userView(other);
        details.addProperty("OTeamName", Store.s(other, "TeamName"));
        details.addProperty("OFirstName", Store.s(other, "FullName"));
        details.addProperty("OState", Store.s(other, "City"));
        details.addProperty("OJoinedDate", "");
        details.addProperty("OMobile", "");
        details.addProperty("Follow", 0);
        details.addProperty("Following", 0);
        details.addProperty("Post", 0);
        details.addProperty("IsFollowing", 0);
        JsonObject counts = new JsonObject();
        counts.addProperty("SeriesCnt", series.size());
        counts.addProperty("MatchCnt", matches.size());
        counts.addProperty("ContestCnt", contests.size());
        counts.addProperty("WinCnt", won);
        JsonObject result = new JsonObject();
        result.add("UserDetails", one(details));
        result.add("MatchPlayStats", one(counts));
        result.add("RatingItems", battles);
        for (String none : new String[]{"TeamAuctionStats", "WeeklyStats", "PlayerAuctionStats"}) {
            result.add(none, new JsonArray());
        }
        return Reply.ok(result);
    }

    static double best(Store store, String userId, String msid) {
        double best = 0;
        for (JsonObject t : teamsOf(store, userId, msid)) best = Math.max(best, teamPoints(store, t));
        return best;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
