package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server: the football contests (base "bs", FantasyApi).
 * Fixtures ("fixtures", FixureID), their players ("fixturePlayers": Position GoalKeeper/Defender/
 * MidFielder/Striker = ROLE 1..4), contests ("fixtureContests", ContestID per FixureID), the users'
 * teams ("footballTeams": BSCTID, UserID, FixureID, TeamNo, PlayerDetail [{PlayerID, Role, TeamID,
 * PowerRole C/V/P/PC/PV/""}]), joins ("joinedContests": BMCMID, UserID, Sport "football", MatchID =
 * FixureID, ContestID, BSCTID; the fee leaves the wallet through Store.debit) and the match events
 * ("fixtureEvents": FixureID, Minute, Event Goal/Assist/Save/YellowCard/RedCard, PlayerID), from
 * which players' points are counted: a goal 10 for a goalkeeper, 6 a defender, 5 a midfielder, 4 a
 * striker; an assist 3, a save 1, a yellow card -1, a red -3, and 2 for playing once the match has
 * started. A team's points are its players', the captain's doubled, the vice-captain's 1.5 times.
 */
final class FootballArea implements BackendServer.Area {
    static final int TEAM_SIZE = 11;
    static final double CREDIT_LIMIT = 100;
    static final int MAX_FROM_ONE_SIDE = 7;
    /** Fewest and most players per role 1..4 (goalkeeper, defenders, midfielders, strikers). */
    static final int[][] ROLE_LIMITS = {{1, 1}, {3, 5}, {3, 5}, {1, 3}};
    static final String[] POSITIONS = {"GoalKeeper", "Defender", "MidFielder", "Striker"};

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.bs("FE/GetMatchContests", r -> contests(store, r));
        server.bs("FE/GetMatchContestsFilters", r -> contests(store, r));
        server.bs("FE/GetMatchPlayers", r -> players(store, r.get("FixureID"), r.get("BSCTID")));
        // The kabaddi team builder saves through this route too (its body names the match KMSID).
        server.bs("FE/CreatUserTeam", r -> r.bodyObject().has("KMSID") ? KabaddiArea.saveTeam(store, r.bodyObject())
                : saveTeam(store, r.body().isJsonObject() ? r.bodyObject() : formTeam(r)));
        server.bs("FE/UserTeams", r -> Reply.ok(null).with("data", myTeams(store, r.get("userid"), r.get("FixureID"))));
        server.bs("FE/ConfirmJoinContest", r -> confirm(store, r.get("UserID"),
                store.first("fixtureContests", "ContestID", r.get("ContestID")), Math.max(1, r.getInt("TeamCnt", 1))));
        server.bs("FE/CreatePrivateContest", r -> createPrivate(store, r));
        // The private contest screen's winners options: the same breakups as the cricket one's (same request names).
        server.bs("FE/WiningPriceBreakUp", r -> {
            JsonArray options = CricketContestArea.breakupOptions(r.getDouble("PrizePool", 0), r.getInt("NoTeams", 0), r.getInt("EntryAmt", 0));
            return Reply.ok(null).with("data", options).with("Breakups", options);
        });
        // The private contest screen (RecordsCallback) sends each team's fee (EntryAmt) and the team count and
        // reads result[0].Prizepool: all the fees less the commission, rounded down (as the cricket screen's).
        server.bs("FE/GetPrizePoolAmt", r -> {
            int teams = r.getInt("NoTeams", 0);
            double entry = r.getDouble("EntryAmt", 0);
            if (teams < 2 || entry <= 0) return Reply.fail("Enter valid entry amount & no. of teams");
            JsonObject pool = new JsonObject();
            pool.addProperty("EntryAmt", entry);
            pool.addProperty("Prizepool", Math.floor(entry * teams / (1 + CricketContestArea.COMMISSION)));
            return Reply.ok(one(pool));
        });
        server.bs("FE/ConfirmJoinPrivateContest", r -> confirm(store, r.get("UserID"),
                r.get("ContestCode").trim().isEmpty() ? planned(r) : byCode(store, r.get("ContestCode")), 1));
        server.bs("FE/JoinContests", r -> join(store, r.bodyObject()));
        server.bs("FE/joinContestWithCode", r -> {
            JsonObject c = byCode(store, r.get("ContestCode"));
            if (c == null) return Reply.fail("Invalid contest code");
            JsonObject body = new JsonObject();
            body.addProperty("UserID", r.get("UserID"));
            body.addProperty("ContestID", Store.s(c, "ContestID"));
            body.addProperty("BSCTID", r.get("BSCTID"));
            return join(store, body);
        });
        server.bs("FE/MyMatchContests", r -> myContests(store, r.get("FixureID"), r.get("UserID")));
        server.bs("FE/SwitchMyTeam", r -> chooser(store, r.get("UserID"), r.get("FixureID"), r.get("ContestID")));
        server.bs("FE/ChangeSwitchTeam", r -> switchTeam(store, r.bodyObject()));
        server.bs("FE/GeStandingsBySeasonId", r -> leagueTable(store, r.get("SeasonId")));
        // The winners sheets (the contest screen's WinnerCallback reads Items, the joined page's Entries).
        server.bs("FE/GetMatchContestsWinners", r -> {
            JsonObject c = store.first("fixtureContests", "ContestID", r.get("ContestID"));
            if (c == null) return Reply.fail("Contest not found");
            JsonArray items = CricketContestArea.breakup(Store.d(c, "WiningPrice"), Store.i(c, "NoOfWinners"));
            return Reply.ok(null).with("Items", items).with("Entries", items);
        });
        // Teams of a contest (BMCMID: an entry or the contest) as a file once the fixture has begun; the
        // download service fetches it from the same base.
        server.bs("FE/DownloadTeams", r -> {
            JsonObject join = store.first("joinedContests", "BMCMID", r.get("BMCMID"));
            JsonObject c = store.first("fixtureContests", "ContestID", join != null ? Store.s(join, "ContestID") : r.get("BMCMID"));
            if (c == null) return Reply.fail("Contest not found");
            JsonObject f = fixture(store, Store.s(c, "FixureID"));
            if (f != null && Store.matchStatus(f).equals("U")) return Reply.fail("Teams can be downloaded after the deadline");
            return Reply.ok(CricketContestArea.teamsFileLink(c, "FE/ContestTeamsFile"));
        });
        server.bs("FE/ContestTeamsFile", r -> {
            JsonArray rows = standings(store, r.get("ContestID"));
            for (JsonElement e : rows) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("TeamID", Store.s(o, "BSCTID"));
                o.addProperty("TeamName", Store.s(o, "TeamName") + " (T" + Store.s(o, "TeamNo") + ")");
            }
            return CricketContestArea.teamsFile(store, rows, "footballTeams", "BSCTID", "fixturePlayers");
        });
        server.bs("FE/ContestLeaderBoard", r -> contestHead(store, r.get("ContestID"), r.get("UserID")));
        server.bs("FE/GetLeaderBoard", r -> standingsPage(store, r.get("ContestID"), r.getInt("PageIndex", 1)));
        server.bs("FE/GetLineUpsByFixureID", r -> lineup(store, r.get("FixureID")));
        server.bs("FE/GetFixuresEvents", r -> {
            JsonObject data = new JsonObject();
            data.add("Events", events(store, r.get("FixureID")));
            return Reply.ok(null).with("data", data);
        });
        server.bs("FE/GetPlayersPoints", r -> playersPoints(store, r.get("FixureID"), r.get("UserID"), r.get("BMCMID")));
        server.bs("FE/GetMatchPlayersPointBreakup", r -> breakup(store, r.get("FixureID"), r.get("PlayerID")));
        server.bs("FE/GetPlayerStats", r -> playerStats(store, r.get("PlayerID")));
        server.bs("GetHeadtoHead", r -> headToHead(store, r.get("Team1"), r.get("Team2")));
        // Highlight clips of a fixture: "fixtureHighlights" rows {FixureID, date, location (the clip's address)}.
        server.bs("GetHighlights", r -> {
            JsonArray clips = new JsonArray();
            for (JsonObject h : store.where("fixtureHighlights", "FixureID", r.get("FixureID"))) clips.add(Store.view(h));
            JsonObject result = new JsonObject();
            result.add("data", clips);
            return Reply.ok(result);
        });
        server.bs("FE/GetUserStats", r -> userStats(store, r.get("UserID"), r.get("UserID")));
        server.bs("FE/LastFiveBattle", r -> userStats(store, r.get("FUserID"), r.get("UserID")));
        // The football home asks these account endpoints on its own base (someStringUB).
        server.bs("FE/GetUserAmountBalance", r -> {
            JsonObject user = store.user(r.get("userid"));
            if (user == null) return Reply.fail("User not found");
            JsonObject account = new JsonObject();
            JsonArray table = new JsonArray();
            table.add(WalletArea.walletRow(user));
            account.add("Table", table);
            return Reply.ok(account).with("data", account);
        });
        server.bs("FE/NotificationLogin", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            user.addProperty("_deviceToken", r.getInt("IsLogout", 0) == 1 ? "" : r.get("DeviceToken"));
            return Reply.ok(null);
        });
    }

    // ---- contests ----

    static JsonObject byCode(Store store, String code) {
        return store.first("fixtureContests", "ContestCode", code.trim().toUpperCase(Locale.ROOT));
    }

    static JsonObject fixture(Store store, String fixtureId) {
        return store.first("fixtures", "FixureID", fixtureId);
    }

    static List<JsonObject> joins(Store store, String contestId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : store.where("joinedContests", "ContestID", contestId)) {
            if ("football".equals(Store.s(j, "Sport"))) out.add(j);
        }
        return out;
    }

    static int joinsOf(Store store, String contestId, String userId) {
        int n = 0;
        for (JsonObject j : joins(store, contestId)) if (userId.equals(Store.s(j, "UserID"))) n++;
        return n;
    }

    static JsonObject contestRow(Store store, JsonObject c, String userId) {
        JsonObject row = Store.view(c);
        int entries = joins(store, Store.s(c, "ContestID")).size();
        int mine = joinsOf(store, Store.s(c, "ContestID"), userId);
        row.addProperty("Entries", entries);
        row.addProperty("JoinedTeams", entries);
        row.addProperty("MyTeam", mine);
        row.addProperty("MyContest", mine);
        row.addProperty("IsMyContest", mine > 0 ? 1 : 0);
        row.addProperty("ContestType", Store.i(c, "NoOfTeam") == 2 ? "Head to Head" : "Multiple");
        row.addProperty("Confirmed", 0);
        // The contest list rows' own names (Contest2): type 1 = one on one, 2 = one winner, 3 = several, 5 = free practice.
        int teams = Store.i(c, "NoOfTeam"), winners = Store.i(c, "NoOfWinners"), max = Math.max(1, Store.i(c, "UserMaxTeam"));
        row.addProperty("ContestTypeID", c.has("ContestTypeID") ? Store.i(c, "ContestTypeID")
                : Store.d(c, "EntryAmt") == 0 ? 5 : teams == 2 ? 1 : winners == 1 ? 2 : 3);
        row.addProperty("Title", Store.s(c, "ContestName"));
        row.addProperty("PricePool", (int) Store.d(c, "WiningPrice"));
        row.addProperty("EntryFee", (int) Store.d(c, "EntryAmt"));
        row.addProperty("WinnersCount", winners);
        row.addProperty("TotalTeams", teams);
        row.addProperty("EntriesLimit", max);
        row.addProperty("BMCMID", Store.i(c, "ContestID"));
        row.addProperty("BonusText", "");
        row.addProperty("ConfirmedText", "");
        row.addProperty("SmEntriesText", max > 1 ? "M" : "S");
        row.addProperty("GroupTitle", "");
        // The same under the filtered list's names (ContestListAdapter3 over FE/GetMatchContestsFilters).
        row.addProperty("Type", row.get("ContestTypeID").getAsInt());
        row.addProperty("MaxTeams", teams);
        row.addProperty("MaxEntries", max);
        row.addProperty("Bonus", "");
        row.addProperty("SMEntries", max > 1 ? "M" : "S");
        return row;
    }

    /**
     * Filters: EntryFltId/TeamFltId/PricepoolFltId/ContestFltId each hold comma-separated FiltIds of
     * FILTERS; a contest stays when, for every kind sent, its value lies in one of the chosen ranges.
     */
    private static final Object[][] FILTERS = {
            {1, "Entry", "1 - 20", 1, 20, "EntryAmt"}, {2, "Entry", "21 - 100", 21, 100, "EntryAmt"},
            {3, "Entry", "101 & above", 101, Integer.MAX_VALUE, "EntryAmt"},
            {4, "Team", "2", 2, 2, "NoOfTeam"}, {5, "Team", "3 - 100", 3, 100, "NoOfTeam"},
            {6, "Team", "101 & above", 101, Integer.MAX_VALUE, "NoOfTeam"},
            {7, "Pricepool", "1 - 500", 1, 500, "WiningPrice"}, {8, "Pricepool", "501 & above", 501, Integer.MAX_VALUE, "WiningPrice"},
            {9, "Contest", "Head to Head", 2, 2, "NoOfTeam"}, {10, "Contest", "Multiple winners", 3, Integer.MAX_VALUE, "NoOfTeam"},
    };

    static boolean passes(JsonObject c, String ids, String kind) {
        if (ids == null || ids.trim().isEmpty() || ids.trim().equals("0")) return true;
        for (String id : ids.split(",")) {
            for (Object[] f : FILTERS) {
                if (f[0].toString().equals(id.trim()) && f[1].equals(kind)) {
                    double v = Store.d(c, (String) f[5]);
                    if (v >= (int) f[3] && v <= (int) f[4]) return true;
                }
            }
        }
        return false;
    }

    static Reply contests(Store store, Request r) {
        String fixtureId = r.get("FixureID");
        String userId = r.get("UserID");
        JsonArray all = new JsonArray();
        JsonArray joined = new JsonArray();
        for (JsonObject c : store.where("fixtureContests", "FixureID", fixtureId)) {
            if (!Store.s(c, "_Creator").isEmpty() && !userId.equals(Store.s(c, "_Creator"))
                    && joinsOf(store, Store.s(c, "ContestID"), userId) == 0) continue;
            JsonObject row = contestRow(store, c, userId);
            if (Store.i(row, "MyTeam") > 0) joined.add(row);
            if (passes(c, r.get("EntryFltId"), "Entry") && passes(c, r.get("TeamFltId"), "Team")
                    && passes(c, r.get("PricepoolFltId"), "Pricepool") && passes(c, r.get("ContestFltId"), "Contest")) {
                all.add(row);
            }
        }
        JsonArray filters = new JsonArray();
        for (Object[] f : FILTERS) {
            JsonObject o = new JsonObject();
            o.addProperty("FiltId", (int) f[0]);
            o.addProperty("FilterType", (String) f[1]);
            o.addProperty("FilterName", (String) f[2]);
            o.addProperty("id", (int) f[0]); // what the football filter sheet (ContestFilterDialog2) reads
            o.addProperty("Name", (String) f[2]);
            o.addProperty("MinVal", (int) f[3]);
            o.addProperty("MaxVal", (int) f[4]);
            filters.add(o);
        }
        JsonObject me = new JsonObject();
        me.addProperty("MyContest", joined.size());
        me.addProperty("MyTeam", store.where("footballTeams", "FixureID", fixtureId).stream()
                .filter(t -> userId.equals(Store.s(t, "UserID"))).count());
        JsonArray mine = new JsonArray();
        mine.add(me);
        JsonObject data = new JsonObject();
        data.add("Contests", all);
        data.add("Items", all);
        data.add("Filters", filters);
        data.add("JoinedContests", joined);
        data.add("MyDetails", mine);
        JsonObject f = fixture(store, fixtureId);
        JsonObject league = f == null ? null : store.first("fixtureLeagues", "LeagueID", Store.s(f, "LeagueID"));
        return Reply.ok(null).with("data", data).with("MatchStatus", f == null ? "" : Store.matchStatus(f))
                .with("SeasonId", league == null ? 0 : Store.i(league, "SeasonId"))
                .with("TeamID1", f == null ? 0 : Store.i(f, "TeamID1")).with("TeamID2", f == null ? 0 : Store.i(f, "TeamID2"))
                .with("CurrentDate", Store.date(System.currentTimeMillis())).with("CurrentTime", Store.time(System.currentTimeMillis()));
    }

    /** The balance check before a join: fee, what it takes from each purse, whether the wallet is short. */
    static Reply confirm(Store store, String userId, JsonObject c, int teams) {
        JsonObject user = store.user(userId);
        if (user == null) return Reply.fail("User not found");
        JsonArray result = new JsonArray();
        if (c == null) {
            JsonObject row = new JsonObject();
            row.addProperty("IsCodeValid", 0);
            result.add(row);
            return Reply.ok(result).message("Invalid contest code");
        }
        JsonObject f = fixture(store, Store.s(c, "FixureID"));
        JsonObject row = contestRow(store, c, userId);
        double fee = Store.d(c, "EntryAmt") * teams;
        double balance = Store.total(user);
        double bonus = Math.min(Store.d(user, "BonusAmt"), fee * 0.1);
        double deposit = Math.min(Store.d(user, "DepositAmt"), fee - bonus);
        row.addProperty("IsCodeValid", 1);
        row.addProperty("TimeDeadLine", f != null && Store.matchStatus(f).equals("U") ? 1 : 0);
        row.addProperty("CurrentBalance", balance);
        row.addProperty("TotalEntryAmt", fee);
        row.addProperty("BonusAmt", bonus);
        row.addProperty("JoinedTeam", joins(store, Store.s(c, "ContestID")).size());
        row.addProperty("DBonusAmt", bonus);
        row.addProperty("DDepositAmt", deposit);
        row.addProperty("DWinningAmt", Math.max(0, Math.min(Store.d(user, "WinningAmt"), fee - bonus - deposit)));
        row.addProperty("IsAmtLess", balance < fee ? 1 : 0);
        row.addProperty("LessAmt", Math.max(0, fee - balance));
        row.addProperty("RequiredBalance", (int) Math.ceil(Math.max(0, fee - balance))); // the team list's join (SwitchTeamFragment3)
        row.addProperty("MyTeams", teamsOf(store, userId, Store.s(c, "FixureID")).size());
        // With one team of his own for the fixture, BSCTID names it: the single-team join confirms with it.
        List<JsonObject> own = teamsOf(store, userId, Store.s(c, "FixureID"));
        if (own.size() == 1) row.addProperty("BSCTID", Store.i(own.get(0), "BSCTID"));
        row.addProperty("MyJoinedTeam", joinsOf(store, Store.s(c, "ContestID"), userId));
        // The code screen (ContestCodeCallback3) reads: size vs joined (full), the user's limit vs his entries
        // (already joined), his teams vs his entries (none left: build one).
        row.addProperty("ContestSize", Store.i(c, "NoOfTeam"));
        row.addProperty("UserJoinedCount", String.valueOf(Store.i(c, "UserMaxTeam")));
        row.addProperty("UserTeamCount", String.valueOf(joinsOf(store, Store.s(c, "ContestID"), userId)));
        row.addProperty("BaseTeamCount", String.valueOf(own.size()));
        if (f != null) {
            for (String k : new String[]{"MatchName", "MatchDate", "MatchTime"}) row.add(k, f.get(k));
            row.addProperty("TeamLogo1", Store.s(f, "Team1Logo"));
            row.addProperty("TeamLogo2", Store.s(f, "Team2Logo"));
        }
        row.addProperty("CurrentDate", Store.date(System.currentTimeMillis()));
        row.addProperty("CurrentTime", Store.time(System.currentTimeMillis()));
        result.add(row);
        return Reply.ok(result);
    }

    /** The private contest the user is about to create (no code yet): its fee is checked against the wallet. */
    static JsonObject planned(Request r) {
        JsonObject c = new JsonObject();
        c.addProperty("ContestID", 0);
        c.addProperty("FixureID", r.get("FixureID"));
        c.addProperty("ContestName", "Private Contest");
        c.addProperty("EntryAmt", r.getDouble("EntryAmt", 0));
        c.addProperty("NoOfTeam", r.getInt("NoOfTeam", 0));
        c.addProperty("WiningPrice", r.getDouble("WinningAmt", 0));
        c.addProperty("NoOfWinners", 1);
        c.addProperty("UserMaxTeam", 1);
        return c;
    }

    /** A user's private contest for a fixture (code "F" + 5 digits); the creator joins it with his team BSCTID and pays. */
    static Reply createPrivate(Store store, Request r) {
        if (store.user(r.get("UserID")) == null) return Reply.fail("User not found");
        JsonObject f = fixture(store, r.get("FixureID"));
        if (f == null || !Store.matchStatus(f).equals("U")) return Reply.fail("The deadline has passed");
        int teams = r.getInt("NoOfTeam", 0);
        if (teams < 2) return Reply.fail("A contest needs at least 2 teams");
        JsonObject c = new JsonObject();
        c.addProperty("FixureID", Store.i(f, "FixureID"));
        c.addProperty("ContestName", r.get("ContestName").trim().isEmpty() ? "Private Contest" : r.get("ContestName").trim());
        c.addProperty("WiningPrice", r.getDouble("WiningPrice", 0));
        c.addProperty("NoOfTeam", teams);
        c.addProperty("EntryAmt", r.getDouble("EntryAmt", 0));
        c.addProperty("NoOfWinners", Math.max(1, r.getInt("NoOfWinners", 1)));
        c.addProperty("UserMaxTeam", Math.max(1, r.getInt("UserMaxTeam", 1)));
        String code = String.format(Locale.ROOT, "F%05d", store.table("fixtureContests").size() + 1);
        c.addProperty("ContestCode", code);
        store.insert("fixtureContests", "ContestID", c);
        JsonObject body = new JsonObject();
        body.addProperty("UserID", r.get("UserID"));
        body.addProperty("ContestID", Store.i(c, "ContestID"));
        body.addProperty("BSCTID", r.get("BSCTID"));
        Reply joined = join(store, body);
        if ("Fail".equals(Store.s(joined.json, "status"))) {
            store.table("fixtureContests").remove(c);
            return joined;
        }
        return Reply.ok(code).message("Contest created");
    }

    /** Joins teams (BSCTID: one id or an array) to a contest; the whole fee leaves the wallet or nothing does. */
    static Reply join(Store store, JsonObject body) {
        if (body == null) return Reply.fail("Nothing sent");
        String userId = str(body.get("UserID"));
        JsonObject user = store.user(userId);
        if (user == null) return Reply.fail("User not found");
        JsonObject c = store.first("fixtureContests", "ContestID", str(body.get("ContestID")));
        if (c == null) return Reply.fail("Contest not found");
        String fixtureId = Store.s(c, "FixureID");
        JsonObject f = fixture(store, fixtureId);
        if (f == null || !Store.matchStatus(f).equals("U")) return Reply.fail("The deadline has passed");
        List<String> teamIds = new ArrayList<>();
        JsonElement ids = body.get("BSCTID");
        if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) teamIds.add(str(e));
        else if (ids != null && !str(ids).isEmpty()) teamIds.add(str(ids));
        if (teamIds.isEmpty()) return Reply.fail("Select a team");
        String contestId = Store.s(c, "ContestID");
        for (String t : teamIds) {
            JsonObject team = store.first("footballTeams", "BSCTID", t);
            if (team == null || !userId.equals(Store.s(team, "UserID")) || !fixtureId.equals(Store.s(team, "FixureID"))) {
                return Reply.fail("Team not found");
            }
            for (JsonObject j : joins(store, contestId)) {
                if (t.equals(Store.s(j, "BSCTID"))) return Reply.fail("This team already joined the contest");
            }
        }
        if (joins(store, contestId).size() + teamIds.size() > Store.i(c, "NoOfTeam")) return Reply.fail("Contest is full.");
        if (joinsOf(store, contestId, userId) + teamIds.size() > Math.max(1, Store.i(c, "UserMaxTeam"))) {
            return Reply.fail("You're already joined in this contest");
        }
        if (!store.debit(user, Store.d(c, "EntryAmt") * teamIds.size(), "Joined " + Store.s(c, "ContestName"))) {
            return Reply.fail("Your balance low. Please update your balance.");
        }
        for (String t : teamIds) {
            JsonObject j = new JsonObject();
            j.addProperty("UserID", userId);
            j.addProperty("Sport", "football");
            j.addProperty("MatchID", fixtureId);
            j.addProperty("ContestID", contestId);
            j.addProperty("BSCTID", t);
            store.insert("joinedContests", "BMCMID", j);
        }
        return Reply.ok(null).message("Contest joined successfully");
    }

    /** Puts another of the user's teams (BSCTID) in place of a joined entry (BMCMID). */
    static Reply switchTeam(Store store, JsonObject body) {
        if (body == null) return Reply.fail("Nothing sent");
        JsonObject entry = store.first("joinedContests", "BMCMID", str(body.get("BMCMID")));
        JsonObject team = store.first("footballTeams", "BSCTID", str(body.get("BSCTID")));
        if (entry == null || team == null || !Store.s(entry, "UserID").equals(Store.s(team, "UserID"))
                || !Store.s(entry, "MatchID").equals(Store.s(team, "FixureID"))) {
            return Reply.fail("Team not found");
        }
        JsonObject f = fixture(store, Store.s(team, "FixureID"));
        if (f == null || !Store.matchStatus(f).equals("U")) return Reply.fail("The deadline has passed");
        entry.addProperty("BSCTID", Store.s(team, "BSCTID"));
        return Reply.ok(null).message("Team switched successfully");
    }

    /**
     * The team chooser of a contest (ApiResponse6/ResultData names): result {Teams [the contest: Capacity
     * (its size), JoinedCount (its entries), Mode ("M" when a user may join it with several teams, else "S"),
     * MaxTeams (its UserMaxTeam), and the match's head], Records [the user's teams: TeamID (BSCTID), TeamNo,
     * TeamName, Joined and JoinedInContest 1 when that team is in the contest, selected and IsSelected 0],
     * JoinedInContest}.
     */
    static Reply chooser(Store store, String userId, String fixtureId, String contestId) {
        JsonObject c = store.first("fixtureContests", "ContestID", contestId);
        JsonArray teams = new JsonArray();
        int joined = 0;
        for (JsonObject t : teamsOf(store, userId, fixtureId)) {
            boolean in = false;
            for (JsonObject j : joins(store, contestId)) in |= Store.s(t, "BSCTID").equals(Store.s(j, "BSCTID"));
            if (in) joined++;
            JsonObject o = new JsonObject();
            o.addProperty("TeamID", Store.i(t, "BSCTID"));
            o.addProperty("TeamNo", Store.s(t, "TeamNo"));
            o.addProperty("TeamName", "Team " + Store.s(t, "TeamNo"));
            o.addProperty("Joined", in ? 1 : 0);
            o.addProperty("JoinedInContest", in ? 1 : 0);
            o.addProperty("AlreadyJoined", in ? 1 : 0);
            o.addProperty("selected", 0);
            o.addProperty("IsSelected", 0);
            o.addProperty("JoinedContests", store.where("joinedContests", "BSCTID", Store.s(t, "BSCTID")).size());
            teamSummary(store, t, o);
            teams.add(o);
        }
        int max = c == null ? 1 : Math.max(1, Store.i(c, "UserMaxTeam"));
        JsonObject contest = new JsonObject();
        contest.addProperty("Capacity", c == null ? 0 : Store.i(c, "NoOfTeam"));
        contest.addProperty("JoinedCount", c == null ? 0 : joins(store, contestId).size());
        contest.addProperty("Mode", max > 1 ? "M" : "S");
        contest.addProperty("MaxTeams", max);
        // The code screen's head (ContestStatusCallback), as the cricket chooser sends it: the sides' short names and
        // logos, the kick-off (date, TIME) and the server's clock (StartDate, StartTime).
        JsonObject f = fixture(store, fixtureId);
        if (f != null) {
            contest.addProperty("Name", Store.s(f, "Team1ShortName"));
            contest.addProperty("ShortName", Store.s(f, "Team2ShortName"));
            contest.addProperty("LogoPath", Store.s(f, "Team1Logo"));
            contest.addProperty("LogoFileName", Store.s(f, "Team2Logo"));
            contest.addProperty("date", Store.s(f, "MatchDate"));
            contest.addProperty("TIME", Store.s(f, "MatchTime"));
        }
        long now = System.currentTimeMillis();
        contest.addProperty("StartDate", Store.date(now).substring(0, 10));
        contest.addProperty("StartTime", Store.time(now));
        JsonObject result = new JsonObject();
        result.add("Teams", one(contest));
        result.add("Records", teams);
        result.addProperty("JoinedInContest", joined);
        return Reply.ok(result);
    }

    /**
     * The user's contests of a fixture, as both joined-contest pages read them: result {Items: [the fixture]}, data
     * {Table and MatchList: [the fixture: Team1/2ShortName, MatchStatus U/L/R, T1Score and T2Score (its goals),
     * TotalTime (minutes played), MatchShortStatus], Table1 and ContestList: [one row per contest: its list row,
     * MyContestTeams (his teams in it), and the BMCMID, BSCTID, TeamNo, Points and Rank of his best entry]}.
     */
    static Reply myContests(Store store, String fixtureId, String userId) {
        JsonObject f = fixture(store, fixtureId);
        if (f == null) return Reply.fail("Match not found");
        Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonObject j : store.where("joinedContests", "MatchID", fixtureId)) {
            if (!"football".equals(Store.s(j, "Sport")) || !userId.equals(Store.s(j, "UserID"))) continue;
            JsonObject c = store.first("fixtureContests", "ContestID", Store.s(j, "ContestID"));
            JsonObject team = store.first("footballTeams", "BSCTID", Store.s(j, "BSCTID"));
            if (c == null || team == null) continue;
            JsonObject row = rows.computeIfAbsent(Store.s(c, "ContestID"), k -> contestRow(store, c, userId));
            row.addProperty("MyContestTeams", Store.i(row, "MyContestTeams") + 1);
            row.addProperty("Confirmed", "");
            int rank = rank(store, c, j);
            if (row.has("Rank") && Store.i(row, "Rank") <= rank) continue;
            row.addProperty("BMCMID", Store.i(j, "BMCMID"));
            row.addProperty("BSCTID", Store.i(team, "BSCTID"));
            row.addProperty("TeamNo", Store.s(team, "TeamNo"));
            row.addProperty("Points", teamPoints(store, team));
            row.addProperty("Rank", rank);
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        JsonObject match = head(store, f);
        JsonObject items = new JsonObject();
        items.add("Items", one(match));
        JsonObject data = new JsonObject();
        data.add("Table", one(match));
        data.add("MatchList", one(match));
        data.add("Table1", out);
        data.add("ContestList", out);
        return Reply.ok(items).with("data", data);
    }

    /** A fixture as the contest screens' heads read it: its status, goals, minutes played, short status. */
    static JsonObject head(Store store, JsonObject f) {
        String status = Store.matchStatus(f);
        JsonObject match = Store.view(f);
        match.addProperty("MatchStatus", status);
        match.addProperty("T1Score", String.valueOf(goals(store, f, Store.s(f, "TeamID1"))));
        match.addProperty("T2Score", String.valueOf(goals(store, f, Store.s(f, "TeamID2"))));
        long played = f.has("_startsAt") ? (System.currentTimeMillis() - f.get("_startsAt").getAsLong()) / 60_000L : 0;
        match.addProperty("TotalTime", status.equals("L") ? String.valueOf(Math.min(90, played)) : "");
        match.addProperty("MatchShortStatus", status.equals("L") ? "Live" : status.equals("R") ? "FT" : "");
        match.addProperty("CurrentDate", Store.date(System.currentTimeMillis()).substring(0, 10)); // the invite dialog appends "T" + CurrentTime
        match.addProperty("CurrentTime", Store.time(System.currentTimeMillis()));
        // The contest screen's (ContestDetailCallback) names for the same.
        match.addProperty("T1ShortName", Store.s(f, "Team1ShortName"));
        match.addProperty("T2ShortName", Store.s(f, "Team2ShortName"));
        match.addProperty("T1Logo", Store.s(f, "Team1Logo"));
        match.addProperty("T2Logo", Store.s(f, "Team2Logo"));
        match.addProperty("WiningShortStatus", Store.s(match, "MatchShortStatus"));
        return match;
    }

    /**
     * The contest screen's head (ContestDetailCallback): data.Table [the fixture], data.Table1 [the contest:
     * its list row, JoinedBy (its entries), MyTeams (the user's teams for the fixture), MyContestTeams (his
     * entries in it)].
     */
    static Reply contestHead(Store store, String contestId, String userId) {
        JsonObject c = store.first("fixtureContests", "ContestID", contestId);
        JsonObject f = c == null ? null : fixture(store, Store.s(c, "FixureID"));
        if (f == null) return Reply.fail("Contest not found");
        JsonObject row = contestRow(store, c, userId);
        row.addProperty("JoinedBy", joins(store, contestId).size());
        row.addProperty("MyTeams", teamsOf(store, userId, Store.s(f, "FixureID")).size());
        row.addProperty("MyContestTeams", joinsOf(store, contestId, userId));
        row.addProperty("Confirmed", "");
        JsonObject data = new JsonObject();
        data.add("Table", one(head(store, f)));
        data.add("Table1", one(row));
        return Reply.ok(null).with("data", data);
    }

    /** Page p (from 1) of the standings as result (ContestCashPageCallback): Ranks, Cnt (all), WiningAmt (once over, else ""). */
    static Reply standingsPage(Store store, String contestId, int page) {
        JsonObject c = store.first("fixtureContests", "ContestID", contestId);
        if (c == null) return Reply.fail("Contest not found");
        JsonArray all = standings(store, contestId), rows = new JsonArray();
        JsonObject f = fixture(store, Store.s(c, "FixureID"));
        JsonArray prizes = f == null || !Store.matchStatus(f).equals("R") ? new JsonArray()
                : CricketContestArea.breakup(Store.d(c, "WiningPrice"), Store.i(c, "NoOfWinners"));
        int from = (Math.max(1, page) - 1) * CricketContestArea.PAGE;
        for (int i = from; i < Math.min(all.size(), from + CricketContestArea.PAGE); i++) {
            JsonObject o = all.get(i).getAsJsonObject();
            int rank = Store.i(o, "Rank");
            o.addProperty("Ranks", rank);
            o.addProperty("Cnt", all.size());
            o.addProperty("RankUpDown", 0);
            o.addProperty("WiningAmt", rank <= prizes.size() ? Store.s(prizes.get(rank - 1).getAsJsonObject(), "Price") : "");
            rows.add(o);
        }
        return Reply.ok(rows);
    }

    /**
     * The League Table tab (LeagueTableCallback, status "OK"): one group, the league of that SeasonId, its sides
     * with Played, Wins, Draws, Losses, GoalsFor and GoalDiff over its finished fixtures (goals from the events).
     */
    static Reply leagueTable(Store store, String seasonId) {
        JsonObject league = store.first("fixtureLeagues", "SeasonId", seasonId);
        if (league == null) return Reply.fail("No records.");
        Map<String, int[]> table = new java.util.LinkedHashMap<>();
        for (JsonObject f : store.where("fixtures", "LeagueID", Store.s(league, "LeagueID"))) {
            String a = Store.s(f, "TeamID1"), b = Store.s(f, "TeamID2");
            int[] ra = table.computeIfAbsent(a, k -> new int[6]), rb = table.computeIfAbsent(b, k -> new int[6]);
            if (!Store.matchStatus(f).equals("R")) continue;
            int ga = goals(store, f, a), gb = goals(store, f, b);
            ra[0]++;
            rb[0]++;
            ra[ga > gb ? 1 : ga == gb ? 2 : 3]++;
            rb[gb > ga ? 1 : ga == gb ? 2 : 3]++;
            ra[4] += ga;
            ra[5] += ga - gb;
            rb[4] += gb;
            rb[5] += gb - ga;
        }
        JsonArray teams = new JsonArray();
        String[] keys = {"Played", "Wins", "Draws", "Losses", "GoalsFor", "GoalDiff"};
        for (Map.Entry<String, int[]> e : table.entrySet()) {
            JsonObject side = store.first("fixtureTeams", "TeamID", e.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("TeamID", e.getKey());
            row.addProperty("ClubName", side == null ? "" : Store.s(side, "TeamName"));
            for (int i = 0; i < keys.length; i++) row.addProperty(keys[i], String.valueOf(e.getValue()[i]));
            teams.add(row);
        }
        JsonObject group = new JsonObject();
        group.addProperty("GroupName", Store.s(league, "LeagueName"));
        group.add("Teams", teams);
        return Reply.ok(one(group));
    }

    /** How many contests of a fixture the user joined (the My Matches row's JoinedContests). */
    static long joinedContests(Store store, String userId, String fixtureId) {
        return store.where("joinedContests", "MatchID", fixtureId).stream().filter(j -> "football".equals(Store.s(j, "Sport"))
                && userId.equals(Store.s(j, "UserID"))).map(j -> Store.s(j, "ContestID")).distinct().count();
    }

    static int rank(Store store, JsonObject c, JsonObject entry) {
        JsonArray table = standings(store, Store.s(c, "ContestID"));
        for (JsonElement e : table) {
            JsonObject o = e.getAsJsonObject();
            if (Store.s(o, "BMCMID").equals(Store.s(entry, "BMCMID"))) return Store.i(o, "Rank");
        }
        return 0;
    }

    /** The contest's entries by team points, best first; equal points share a rank. */
    static JsonArray standings(Store store, String contestId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : joins(store, contestId)) {
            JsonObject team = store.first("footballTeams", "BSCTID", Store.s(j, "BSCTID"));
            JsonObject user = store.user(Store.s(j, "UserID"));
            JsonObject o = new JsonObject();
            o.addProperty("BMCMID", Store.i(j, "BMCMID"));
            o.addProperty("UserID", Store.s(j, "UserID"));
            o.addProperty("TeamName", user == null ? "" : Store.s(user, "TeamName"));
            o.addProperty("ProfilePic", user == null ? "" : Store.s(user, "ProfilePic"));
            o.addProperty("TeamNo", team == null ? "" : Store.s(team, "TeamNo"));
            o.addProperty("BSCTID", Store.i(j, "BSCTID"));
            o.addProperty("Points", team == null ? 0 : teamPoints(store, team));
            rows.add(o);
        }
        rows.sort((a, b) -> Double.compare(Store.d(b, "Points"), Store.d(a, "Points")));
        JsonArray out = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = rows.get(i);
            boolean tie = i > 0 && Store.d(rows.get(i - 1), "Points") == Store.d(o, "Points");
            o.addProperty("Rank", tie ? Store.i(rows.get(i - 1), "Rank") : i + 1);
            out.add(o);
        }
        return out;
    }

    // ---- players and teams ----

    static int role(JsonObject player) {
        String p = Store.s(player, "Position");
        for (int i = 0; i < POSITIONS.length; i++) if (POSITIONS[i].equalsIgnoreCase(p)) return i + 1;
        return 0;
    }

    static List<JsonObject> fixturePlayers(Store store, JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        if (f == null) return out;
        for (JsonObject p : store.table("fixturePlayers")) {
            String t = Store.s(p, "TeamID");
            if (t.equals(Store.s(f, "TeamID1")) || t.equals(Store.s(f, "TeamID2"))) out.add(p);
        }
        return out;
    }

    static JsonObject playerRow(Store store, JsonObject f, JsonObject p) {
        JsonObject o = Store.view(p);
        JsonObject team = store.first("fixtureTeams", "TeamID", Store.s(p, "TeamID"));
        o.addProperty("ROLE", String.valueOf(role(p)));
        o.addProperty("Position", role(p));
        o.addProperty("PositionName", Store.s(p, "Position"));
        o.addProperty("TeamName", team == null ? "" : Store.s(team, "TeamName"));
        o.addProperty("TeamShortName", team == null ? "" : Store.s(team, "ShortName"));
        o.addProperty("ImageUrl", Store.s(p, "PlayerID") + ".png");
        o.addProperty("Points", points(store, f, Store.s(p, "PlayerID")));
        // His points over his side's fixtures of the league: the builders' Points headers sort by them.
        o.addProperty("SeriesPoints", Store.seriesPoints(store.where("fixtures", "LeagueID", Store.s(f, "LeagueID")), p,
                fx -> points(store, fx, Store.s(p, "PlayerID"))));
        int teams = 0, with = 0;
        for (JsonObject t : store.where("footballTeams", "FixureID", Store.s(f, "FixureID"))) {
            teams++;
            if (powerRole(t, Store.s(p, "PlayerID")) != null) with++;
        }
        o.addProperty("SelectedBy", teams == 0 ? "0" : String.valueOf(Math.round(100.0 * with / teams)));
        o.addProperty("PlayingStatus", lineupOut(f) ? "Playing" : "");
        return o;
    }

    static boolean lineupOut(JsonObject f) {
        return Store.i(f, "IsLineupOut") == 1 || !Store.matchStatus(f).equals("U");
    }

    /**
     * The match's players; for one of the user's teams (BSCTID), each row also says whether it is in it (Type C/V/P/...,
     * MTeamPlayer, PowerRole). Once the match has begun, a team's request (its sheet from the standings) has that team's
     * players alone; before it, the builder's edit and clone pick among them all.
     */
    static Reply players(Store store, String fixtureId, String teamId) {
        JsonObject f = fixture(store, fixtureId);
        if (f == null) return Reply.fail("Match not found");
        JsonObject team = teamId.isEmpty() || teamId.equals("0") ? null : store.first("footballTeams", "BSCTID", teamId);
        // The contest screen's team sheet reads the team's points and its rank in the standings of its (first) contest off the first row.
        JsonObject entry = team == null ? null : store.first("joinedContests", "BSCTID", teamId);
        JsonObject c = entry == null ? null : store.first("fixtureContests", "ContestID", Store.s(entry, "ContestID"));
        int teamTotal = team == null ? 0 : (int) teamPoints(store, team), teamRank = c == null ? 0 : rank(store, c, entry);
        JsonArray out = new JsonArray();
        for (JsonObject p : fixturePlayers(store, f)) {
            JsonObject o = playerRow(store, f, p);
            String pr = team == null ? null : powerRole(team, Store.s(p, "PlayerID"));
            if (team != null && pr == null && !Store.matchStatus(f).equals("U")) continue;
            o.addProperty("Type", pr == null ? "" : pr.isEmpty() ? "S" : pr);
            o.add("Designation", o.get("Type")); // the My Teams and contest-page previews read the code here
            o.addProperty("selected", pr == null ? 0 : 1);
            o.addProperty("MTeamPlayer", pr == null ? 0 : 1); // the team lists' preview keeps these, with their C/V/P marks
            o.addProperty("PowerRole", pr == null ? "" : pr);
            o.addProperty("TeamPoints", teamTotal);
            o.addProperty("TeamRank", teamRank);
            builderFields(f, p, o);
            out.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("Players", out);
        return Reply.ok(null).with("data", data);
    }

    /**
     * (FOOTBALL-2: the team builder) What the builder reads off each player row: the match and both sides
     * (CreateTeamCallback2 takes them from the first row, with the server's clock for the deadline), the
     * player's credit x10 as Credits (the builder's budget is 1000) and TeamIndex (1 when in the team).
     */
    static void builderFields(JsonObject f, JsonObject p, JsonObject o) {
        for (String k : new String[]{"MatchDate", "MatchTime", "TeamID1", "TeamID2", "Team1Name", "Team2Name",
                "Team1Logo", "Team2Logo", "LeagueID"}) o.add(k, f.get(k));
        long now = System.currentTimeMillis();
        o.addProperty("ServerDate", Store.date(now).replace("T00:00:00", ""));
        o.addProperty("ServerTime", Store.time(now));
        int credit = (int) Math.round(Store.d(p, "Credit") * 10);
        o.addProperty("Credits", credit);
        o.addProperty("TeamIndex", String.valueOf(o.get("selected").getAsInt()));
    }

    /** The player's PowerRole in the team ("" when plain), or null when the team lacks him. */
    static String powerRole(JsonObject team, String playerId) {
        JsonElement list = team.get("PlayerDetail");
        if (list == null || !list.isJsonArray()) return null;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (playerId.equals(Store.s(o, "PlayerID"))) return Store.s(o, "PowerRole");
        }
        return null;
    }

    static JsonObject formTeam(Request r) {
        JsonObject body = new JsonObject();
        for (String k : new String[]{"UserID", "FixureID", "TeamNo"}) body.addProperty(k, r.get(k));
        try {
            body.add("PlayerDetail", com.google.gson.JsonParser.parseString(r.get("PlayerDetail")));
        } catch (RuntimeException e) {
            body.add("PlayerDetail", new JsonArray());
        }
        return body;
    }

    /**
     * Saves a team (new, or the one TeamNo names): 11 players of the match, roles within
     * ROLE_LIMITS, at most 7 from one side, credits within 100, one captain and one vice-captain.
     */
    static Reply saveTeam(Store store, JsonObject body) {
        String userId = str(body.get("UserID"));
        if (store.user(userId) == null) return Reply.fail("User not found");
        String fixtureId = str(body.get("FixureID"));
        JsonObject f = fixture(store, fixtureId);
        if (f == null) return Reply.fail("Match not found");
        if (!Store.matchStatus(f).equals("U")) return Reply.fail("The deadline has passed");
        JsonElement list = body.get("PlayerDetail");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() != TEAM_SIZE) {
            return Reply.fail("Select " + TEAM_SIZE + " players");
        }
        Map<String, JsonObject> pool = new HashMap<>();
        for (JsonObject p : fixturePlayers(store, f)) pool.put(Store.s(p, "PlayerID"), p);
        int[] perRole = new int[4];
        Map<String, Integer> perSide = new HashMap<>();
        double credits = 0;
        int captains = 0, vices = 0;
        JsonArray clean = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject p = pool.remove(Store.s(sent, "PlayerID"));
            if (p == null) return Reply.fail("Invalid player in team");
            perRole[role(p) - 1]++;
            perSide.merge(Store.s(p, "TeamID"), 1, Integer::sum);
            credits += Store.d(p, "Credit");
            String pr = Store.s(sent, "PowerRole").toUpperCase(Locale.ROOT);
            if (pr.endsWith("C")) captains++;
            if (pr.endsWith("V")) vices++;
            JsonObject o = new JsonObject();
            o.addProperty("PlayerID", Store.i(p, "PlayerID"));
            o.addProperty("Role", String.valueOf(role(p)));
            o.addProperty("TeamID", Store.i(p, "TeamID"));
            o.addProperty("PowerRole", pr);
            clean.add(o);
        }
        for (int i = 0; i < 4; i++) {
            if (perRole[i] < ROLE_LIMITS[i][0] || perRole[i] > ROLE_LIMITS[i][1]) {
                return Reply.fail("Pick " + ROLE_LIMITS[i][0] + "-" + ROLE_LIMITS[i][1] + " " + POSITIONS[i] + "s");
            }
        }
        for (int n : perSide.values()) if (n > MAX_FROM_ONE_SIDE) return Reply.fail("Max " + MAX_FROM_ONE_SIDE + " players from one team");
        if (credits > CREDIT_LIMIT) return Reply.fail("Not enough credits");
        if (captains != 1 || vices != 1) return Reply.fail("Choose a captain and a vice captain");
        List<JsonObject> mine = teamsOf(store, userId, fixtureId);
        String teamNo = str(body.get("TeamNo"));
        JsonObject team = null;
        for (JsonObject t : mine) if (teamNo.equals(Store.s(t, "TeamNo"))) team = t;
        if (team == null) {
            team = new JsonObject();
            team.addProperty("UserID", userId);
            team.addProperty("FixureID", fixtureId);
            team.addProperty("TeamNo", String.valueOf(mine.size() + 1));
            team.add("PlayerDetail", clean);
            store.insert("footballTeams", "BSCTID", team);
        } else {
            team.add("PlayerDetail", clean);
        }
        JsonArray result = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("BSCTID", Store.i(team, "BSCTID"));
        o.addProperty("TeamNo", Store.s(team, "TeamNo"));
        builderSaved(o);
        result.add(o);
        return Reply.ok(result).message("Team saved successfully");
    }

    /** (FOOTBALL-2: the team builder) CreateTeamCallback4 reads the row's Status: "1" saved (it then closes). */
    static void builderSaved(JsonObject row) {
        row.addProperty("Status", "1");
    }

    static List<JsonObject> teamsOf(Store store, String userId, String fixtureId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.where("footballTeams", "FixureID", fixtureId)) {
            if (userId.equals(Store.s(t, "UserID"))) out.add(t);
        }
        return out;
    }

    /** A team row's captains, players per side (MyTeam1/2Name, Count) and per role (Wk/Def/Mid/FwCount), as the switch list shows it. */
    static void teamSummary(Store store, JsonObject t, JsonObject o) {
        JsonObject f = fixture(store, Store.s(t, "FixureID"));
        int[] perRole = new int[4];
        int side1 = 0, side2 = 0;
        for (JsonElement e : t.getAsJsonArray("PlayerDetail")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject p = store.first("fixturePlayers", "PlayerID", Store.s(d, "PlayerID"));
            if (p == null) continue;
            perRole[role(p) - 1]++;
            if (f != null && Store.s(p, "TeamID").equals(Store.s(f, "TeamID1"))) side1++; else side2++;
            if (Store.s(d, "PowerRole").endsWith("C")) o.addProperty("CaptainName", Store.s(p, "PlayerName"));
            if (Store.s(d, "PowerRole").endsWith("V")) o.addProperty("ViceCaptainName", Store.s(p, "PlayerName"));
        }
        String[] keys = {"WkCount", "DefCount", "MidCount", "FwCount"};
        for (int i = 0; i < 4; i++) o.addProperty(keys[i], perRole[i]);
        o.addProperty("MyTeam1Name", f == null ? "" : Store.s(f, "Team1ShortName"));
        o.addProperty("MyTeam1Count", side1);
        o.addProperty("MyTeam2Name", f == null ? "" : Store.s(f, "Team2ShortName"));
        o.addProperty("MyTeam2Count", side2);
        o.addProperty("PowerPlayerName", "");
    }

    /**
     * My Teams (MyTeamsFragment2): Main [one row per team: BSCTID, TeamNo, TeamName, MyContest], PlayerTotCnt [players
     * per side: BSCTID, ShortName, PlayerCnt], PlayerRoleCnt [per role: BSCTID, ROLE, PlayerCnt], PlayerDetails [the
     * captains: BSCTID, PowerRole, PlayerName, ProfilePic].
     */
    static JsonObject myTeams(Store store, String userId, String fixtureId) {
        JsonArray main = new JsonArray(), sides = new JsonArray(), roles = new JsonArray(), details = new JsonArray();
        String[] roleKeys = {"WkCount", "DefCount", "MidCount", "FwCount"};
        for (JsonObject t : teamsOf(store, userId, fixtureId)) {
            int id = Store.i(t, "BSCTID");
            JsonObject o = new JsonObject();
            o.addProperty("BSCTID", id);
            o.addProperty("TeamNo", Store.s(t, "TeamNo"));
            o.addProperty("TeamName", Store.s(t, "TeamName").isEmpty() ? "Team " + Store.s(t, "TeamNo") : Store.s(t, "TeamName"));
            o.addProperty("MyContest", store.where("joinedContests", "BSCTID", String.valueOf(id)).size());
            main.add(o);
            JsonObject counts = new JsonObject();
            teamSummary(store, t, counts);
            for (int side = 1; side <= 2; side++) {
                sides.add(row(id, "ShortName", Store.s(counts, "MyTeam" + side + "Name"), Store.i(counts, "MyTeam" + side + "Count")));
            }
            for (int i = 0; i < 4; i++) roles.add(row(id, "ROLE", String.valueOf(i + 1), Store.i(counts, roleKeys[i])));
            for (JsonElement e : t.getAsJsonArray("PlayerDetail")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject p = store.first("fixturePlayers", "PlayerID", Store.s(d, "PlayerID"));
                if (p == null || Store.s(d, "PowerRole").isEmpty()) continue;
                JsonObject c = new JsonObject();
                c.addProperty("BSCTID", id);
                c.addProperty("PowerRole", Store.s(d, "PowerRole"));
                c.addProperty("PlayerName", Store.s(p, "PlayerName"));
                c.addProperty("ProfilePic", Store.s(p, "PlayerID") + ".png");
                details.add(c);
            }
        }
        JsonObject data = new JsonObject();
        data.add("Main", main);
        data.add("PlayerTotCnt", sides);
        data.add("PlayerRoleCnt", roles);
        data.add("PlayerDetails", details);
        return data;
    }

    /** A count row of My Teams: the team (BSCTID), what is counted (key: value) and PlayerCnt. */
    private static JsonObject row(int teamId, String key, String value, int count) {
        JsonObject c = new JsonObject();
        c.addProperty("BSCTID", teamId);
        c.addProperty(key, value);
        c.addProperty("PlayerCnt", count);
        return c;
    }

    // ---- live: lineup, events, points ----

    static Reply lineup(Store store, String fixtureId) {
        JsonObject f = fixture(store, fixtureId);
        if (f == null) return Reply.fail("Match not found");
        // LineupFragment reads result {FixtureList: [the fixture], LineupList: [players: ApiTeamID, PositionID 1-4, IsPlaying11 1]}.
        JsonArray out = new JsonArray();
        if (lineupOut(f)) for (JsonObject p : fixturePlayers(store, f)) {
            JsonObject o = playerRow(store, f, p);
            o.addProperty("ApiTeamID", Store.i(p, "TeamID"));
            o.addProperty("PositionID", role(p));
            o.addProperty("IsPlaying11", 1);
            out.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("FixtureList", one(Store.view(f)));
        result.add("LineupList", out);
        return Reply.ok(result).message(lineupOut(f) ? "" : "Lineups are not out yet");
    }

    static JsonArray events(Store store, String fixtureId) {
        List<JsonObject> rows = new ArrayList<>(store.where("fixtureEvents", "FixureID", fixtureId));
        rows.sort((a, b) -> Integer.compare(Store.i(b, "Minute"), Store.i(a, "Minute")));
        JsonObject f = fixture(store, fixtureId);
        JsonArray out = new JsonArray();
        for (JsonObject e : rows) {
            // The ticker (LiveTickerAdapter) knows lower-case feed types: goal, yellowcard, ...; assists and saves are no entries.
            String type = Store.s(e, "Event").toLowerCase(Locale.ROOT);
            if (type.equals("assist") || type.equals("save")) continue;
            JsonObject o = Store.view(e);
            JsonObject p = store.first("fixturePlayers", "PlayerID", Store.s(e, "PlayerID"));
            JsonObject side = p == null ? null : store.first("fixtureTeams", "TeamID", Store.s(p, "TeamID"));
            o.addProperty("EventType", type);
            o.addProperty("PlayerName", p == null ? "" : Store.s(p, "PlayerName"));
            o.addProperty("TeamID", p == null ? 0 : Store.i(p, "TeamID"));
            o.addProperty("TeamShortName", side == null ? "" : Store.s(side, "ShortName"));
            if (f != null && p != null) { // the other side of the fixture ("... yellow card for POR")
                o.addProperty("OpponentName", Store.s(f, Store.s(p, "TeamID").equals(Store.s(f, "TeamID1")) ? "Team2ShortName" : "Team1ShortName"));
            }
            o.addProperty("TeamLogo", side == null ? "" : Store.s(side, "LogoPath"));
            o.addProperty("Text", Store.i(e, "Minute") + "' " + Store.s(e, "Event") + " - " + (p == null ? "" : Store.s(p, "PlayerName")));
            out.add(o);
        }
        return out;
    }

    /** Element, count and points for each thing a player did in the match. */
    static List<JsonObject> lines(Store store, JsonObject f, String playerId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject p = store.first("fixturePlayers", "PlayerID", playerId);
        if (f == null || p == null) return out;
        int r = role(p);
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        if (!Store.matchStatus(f).equals("U")) counts.put("Playing", 1);
        for (JsonObject e : store.where("fixtureEvents", "FixureID", Store.s(f, "FixureID"))) {
            if (playerId.equals(Store.s(e, "PlayerID"))) counts.merge(Store.s(e, "Event"), 1, Integer::sum);
        }
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            double each;
            switch (c.getKey()) {
                case "Playing": each = 2; break;
                case "Goal": each = r == 1 ? 10 : r == 2 ? 6 : r == 3 ? 5 : 4; break;
                case "Assist": each = 3; break;
                case "Save": each = 1; break;
                case "YellowCard": each = -1; break;
                case "RedCard": each = -3; break;
                default: each = 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Element", c.getKey());
            o.addProperty("ElementsVal", String.valueOf(c.getValue()));
            o.addProperty("Points", each * c.getValue());
            out.add(o);
        }
        return out;
    }

    static double points(Store store, JsonObject f, String playerId) {
        double sum = 0;
        for (JsonObject o : lines(store, f, playerId)) sum += Store.d(o, "Points");
        return sum;
    }

    static double teamPoints(Store store, JsonObject team) {
        JsonObject f = fixture(store, Store.s(team, "FixureID"));
        double sum = 0;
        for (JsonElement e : team.getAsJsonArray("PlayerDetail")) {
            JsonObject d = e.getAsJsonObject();
            double pts = points(store, f, Store.s(d, "PlayerID"));
            String pr = Store.s(d, "PowerRole");
            sum += pr.endsWith("C") ? pts * 2 : pr.endsWith("V") ? pts * 1.5 : pts;
        }
        return sum;
    }

    /** Every player of the match with points and share; IsMyPlayer marks those in the entry's (BMCMID) team. */
    static Reply playersPoints(Store store, String fixtureId, String userId, String bmcmId) {
        JsonObject f = fixture(store, fixtureId);
        if (f == null) return Reply.fail("Match not found");
        JsonObject entry = store.first("joinedContests", "BMCMID", bmcmId);
        JsonObject team = entry == null ? null : store.first("footballTeams", "BSCTID", Store.s(entry, "BSCTID"));
        JsonArray out = new JsonArray();
        for (JsonObject p : fixturePlayers(store, f)) {
            JsonObject o = playerRow(store, f, p);
            o.addProperty("IsMyPlayer", team != null && powerRole(team, Store.s(p, "PlayerID")) != null ? "1" : "0");
            o.addProperty("ImagePath", Store.s(o, "ImageUrl"));
            o.addProperty("FixureID", Store.i(f, "FixureID"));
            o.remove("Credit"); // MatchPlayerInfo reads Credit as a whole number; the points rows don't show it
            out.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("Players", out);
        return Reply.ok(null).with("data", data);
    }

    static Reply breakup(Store store, String fixtureId, String playerId) {
        JsonObject f = fixture(store, fixtureId);
        JsonObject p = store.first("fixturePlayers", "PlayerID", playerId);
        if (f == null || p == null) return Reply.fail("Player not found");
        JsonObject head = playerRow(store, f, p);
        JsonObject team = store.first("fixtureTeams", "TeamID", Store.s(p, "TeamID"));
        head.addProperty("Teamjersey", team == null ? "" : Store.s(team, "LogoPath"));
        head.addProperty("Rating", (int) Math.round(Store.d(p, "Credit")));
        head.remove("Credit");
        JsonArray players = new JsonArray();
        players.add(head);
        JsonArray filtered = new JsonArray();
        for (JsonObject o : lines(store, f, playerId)) filtered.add(o);
        JsonObject data = new JsonObject();
        data.add("PlayerList", players);
        data.add("FilteredPlayerList", filtered);
        return Reply.ok(null).with("data", data);
    }

    /**
     * A player's record in the statistics screen's names (PlayerStats2): Table [the player: PlayerName,
     * Position, Club, CountryName, ImagePath, Credit, Points (all fixtures so far), SelectedBy, MP, GS, A,
     * S, YC, RC], Table1 [one row per started fixture of his side: Match, MatchDate, Points].
     */
    static Reply playerStats(Store store, String playerId) {
        JsonObject p = store.first("fixturePlayers", "PlayerID", playerId);
        if (p == null) return Reply.fail("Player not found");
        JsonArray matches = new JsonArray();
        double total = 0;
        int played = 0;
        Map<String, Integer> events = new HashMap<>();
        for (JsonObject f : store.table("fixtures")) {
            String t = Store.s(p, "TeamID");
            if (!t.equals(Store.s(f, "TeamID1")) && !t.equals(Store.s(f, "TeamID2"))) continue;
            if (Store.matchStatus(f).equals("U")) continue;
            played++;
            double pts = points(store, f, playerId);
            total += pts;
            for (JsonObject e : store.where("fixtureEvents", "FixureID", Store.s(f, "FixureID"))) {
                if (playerId.equals(Store.s(e, "PlayerID"))) events.merge(Store.s(e, "Event"), 1, Integer::sum);
            }
            JsonObject o = new JsonObject();
            o.addProperty("Match", Store.s(f, "MatchShortName"));
            o.addProperty("MatchDate", Store.s(f, "MatchDate").replace("T00:00:00", ""));
            o.addProperty("Points", pts);
            matches.add(o);
        }
        JsonObject team = store.first("fixtureTeams", "TeamID", Store.s(p, "TeamID"));
        JsonObject row = new JsonObject();
        row.addProperty("PlayerName", Store.s(p, "PlayerName"));
        row.addProperty("Position", Store.s(p, "Position"));
        row.addProperty("Club", team == null ? "" : Store.s(team, "TeamName"));
        row.addProperty("CountryName", "");
        row.addProperty("ImagePath", playerId + ".png");
        row.addProperty("Credit", Store.d(p, "Credit"));
        row.addProperty("Points", total);
        int teams = 0, with = 0;
        for (JsonObject t : store.table("footballTeams")) {
            teams++;
            if (powerRole(t, playerId) != null) with++;
        }
        row.addProperty("SelectedBy", teams == 0 ? 0 : Math.round(100.0 * with / teams));
        row.addProperty("MP", String.valueOf(played));
        String[][] keys = {{"GS", "Goal"}, {"A", "Assist"}, {"S", "Save"}, {"YC", "YellowCard"}, {"RC", "RedCard"}};
        for (String[] k : keys) row.addProperty(k[0], String.valueOf(events.getOrDefault(k[1], 0)));
        return Reply.ok(null).with("Table", one(row)).with("Table1", matches);
    }

    /**
     * The fixtures the two teams (TeamIDs) have played against each other (started ones), in the
     * head-to-head screen's names: result {localteam_id (Team1), visitorteam_id, localteam_win,
     * visitorteam_win, draw, data [{time, venue, localteam_score, visitorteam_score, goals [{Teamid,
     * LocalTeamPlayerName, LocalTeamPlayerMinute}]}]}, scores counted from the Goal events.
     */
    static Reply headToHead(Store store, String team1, String team2) {
        JsonArray data = new JsonArray();
        int wins1 = 0, wins2 = 0, draws = 0;
        for (JsonObject f : store.table("fixtures")) {
            String a = Store.s(f, "TeamID1"), b = Store.s(f, "TeamID2");
            if (!((a.equals(team1) && b.equals(team2)) || (a.equals(team2) && b.equals(team1)))) continue;
            if (Store.matchStatus(f).equals("U")) continue;
            int g1 = goals(store, f, team1), g2 = goals(store, f, team2);
            if (g1 > g2) wins1++;
            else if (g2 > g1) wins2++;
            else draws++;
            JsonObject o = new JsonObject();
            o.addProperty("time", Store.s(f, "MatchDate").replace("T00:00:00", ""));
            o.addProperty("venue", Store.s(f, "LeagueName"));
            o.addProperty("localteam_score", String.valueOf(g1));
            o.addProperty("visitorteam_score", String.valueOf(g2));
            JsonArray goals = new JsonArray();
            for (JsonObject e : store.where("fixtureEvents", "FixureID", Store.s(f, "FixureID"))) {
                if (!"Goal".equals(Store.s(e, "Event"))) continue;
                JsonObject p = store.first("fixturePlayers", "PlayerID", Store.s(e, "PlayerID"));
                if (p == null) continue;
                JsonObject g = new JsonObject();
                g.addProperty("Teamid", Store.i(p, "TeamID"));
                g.addProperty("LocalTeamPlayerName", Store.s(p, "PlayerName"));
                g.addProperty("LocalTeamPlayerMinute", String.valueOf(Store.i(e, "Minute")));
                goals.add(g);
            }
            o.add("goals", goals);
            data.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("localteam_id", Integer.parseInt(team1.isEmpty() ? "0" : team1));
        result.addProperty("visitorteam_id", Integer.parseInt(team2.isEmpty() ? "0" : team2));
        result.addProperty("localteam_win", wins1);
        result.addProperty("visitorteam_win", wins2);
        result.addProperty("draw", draws);
        result.add("data", data);
        return Reply.ok(result);
    }

    static int goals(Store store, JsonObject f, String teamId) {
        int n = 0;
        for (JsonObject e : store.where("fixtureEvents", "FixureID", Store.s(f, "FixureID"))) {
            if (!"Goal".equals(Store.s(e, "Event"))) continue;
            JsonObject p = store.first("fixturePlayers", "PlayerID", Store.s(e, "PlayerID"));
            if (p != null && teamId.equals(Store.s(p, "TeamID"))) n++;
        }
        return n;
    }

    /**
     * A user's football record, in the stats screens' tables: Table (match play) {ContestCnt, MatchCnt,
     * LeagueCnt, WinCnt}: contests joined, fixtures, leagues, and entries ranked first in a fixture
     * that is over; Table1/Table2 (draft, auction: none in football) zeros; Table4 {OTeamName, Follow,
     * Following, Post, IsFollowing}; Table5 the last five joined contests, each with the user's side (My: name,
     * TeamNo, points) and the contest's best rival entry (Op), the date and the result (WStatus).
     */
    static Reply userStats(Store store, String userId, String viewerId) {
        JsonObject user = store.user(userId);
        if (user == null) return Reply.fail("User not found");
        java.util.Set<String> fixtures = new java.util.HashSet<>();
        java.util.Set<String> leagues = new java.util.HashSet<>();
        int contests = 0, wins = 0;
        JsonArray last = new JsonArray();
        for (JsonObject j : store.where("joinedContests", "UserID", userId)) {
            if (!"football".equals(Store.s(j, "Sport"))) continue;
            contests++;
            fixtures.add(Store.s(j, "MatchID"));
            JsonObject f = fixture(store, Store.s(j, "MatchID"));
            if (f != null) leagues.add(Store.s(f, "LeagueID"));
            JsonObject c = store.first("fixtureContests", "ContestID", Store.s(j, "ContestID"));
            if (f != null && c != null && Store.matchStatus(f).equals("R") && rank(store, c, j) == 1) wins++;
            if (f != null) {
                JsonObject o = new JsonObject();
                o.addProperty("FixureID", Store.i(f, "FixureID"));
                o.addProperty("MatchName", Store.s(f, "MatchShortName"));
                o.addProperty("MatchDate", Store.s(f, "MatchDate").replace("T00:00:00", ""));
                JsonObject team = store.first("footballTeams", "BSCTID", Store.s(j, "BSCTID"));
                double mine = team == null ? 0 : teamPoints(store, team);
                o.addProperty("MyPoints", mine);
                o.addProperty("MyTeamName", Store.s(user, "TeamName"));
                o.addProperty("MyTeamNo", team == null ? "" : Store.s(team, "TeamNo"));
                // The other side: the contest's best entry of another user (none when he played alone).
                JsonObject rival = null;
                for (JsonElement e : standings(store, Store.s(j, "ContestID"))) {
                    if (rival == null && !userId.equals(Store.s(e.getAsJsonObject(), "UserID"))) rival = e.getAsJsonObject();
                }
                o.addProperty("OpTeamName", rival == null ? "" : Store.s(rival, "TeamName"));
                o.addProperty("OpTeamNo", rival == null ? "" : Store.s(rival, "TeamNo"));
                double theirs = rival == null ? 0 : Store.d(rival, "Points");
                o.addProperty("OpPoints", theirs);
                // The row's result (WStatus), from the two sides' points, as the cricket profile's battles tell theirs.
                o.addProperty("WStatus", mine == theirs ? "Tied" : Store.s(o, mine > theirs ? "MyTeamName" : "OpTeamName") + " won");
                last.add(o);
            }
        }
        while (last.size() > 5) last.remove(0);
        JsonObject counts = new JsonObject();
        counts.addProperty("ContestCnt", contests);
        counts.addProperty("MatchCnt", fixtures.size());
        counts.addProperty("LeagueCnt", leagues.size());
        counts.addProperty("WinCnt", wins);
        JsonObject none = new JsonObject();
        for (String k : new String[]{"ContestCnt", "MatchCnt", "LeagueCnt", "WinCnt"}) none.addProperty(k, 0);
        JsonObject profile = new JsonObject();
        profile.addProperty("OTeamName", Store.s(user, "TeamName"));
        profile.addProperty("Follow", 0);
        profile.addProperty("Following", 0);
        profile.addProperty("Post", contests);
        profile.addProperty("IsFollowing", userId.equals(viewerId) ? 1 : 0);
        JsonObject result = new JsonObject();
        result.add("Table", one(counts));
        result.add("Table1", one(none));
        result.add("Table2", one(none.deepCopy()));
        result.add("Table4", one(profile));
        result.add("Table5", last);
        return Reply.ok(result);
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
