package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend server: the kabaddi screens' KBFE/ endpoints (answered
 * on both bases: the home asks through someStringUC, the contest screens through someStringUB).
 * Matches "kabaddiMatches" (KMSID), teams "kabaddiTeams", players "kabaddiPlayers" (ROLE Raider /
 * Defender / All Rounder, Credit), contests "kabaddiContests" (ContestID per KMSID; a contest's
 * entry in a match, KMCMID, is its ContestID); what users make is kept beside them: their teams
 * "kabaddiUserTeams" (CTID, UserID, KMSID, TeamNo, Players [{PlayerID, Position, TeamID, PowerRole}])
 * and joins "joinedContests" (Sport "kabaddi", MatchID = KMSID, ContestID, KMCMID, CTID; the fee
 * leaves the wallet through Store.debit).
 * A team is 7 players of the match's two sides, at most 5 from one side, at least 3 defenders and
 * 1 raider, with a captain (C), a vice-captain (V) and a power player (P; PC / PV combine them),
 * within 100 credits (the app counts a player's credits times ten against 1000).
 */
final class KabaddiArea implements BackendServer.Area {
    static final int TEAM_SIZE = 7;
    static final int MAX_FROM_ONE_SIDE = 5;
    static final int RATING_BUDGET = 1000;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        // The home's list (ContestListCallback3) reads the rows under "Contests" in the names its
        // adapter binds; the result keeps the match rows themselves.
        server.both("KBFE/GetMatchPlay", r -> {
            JsonArray matches = MatchesArea.list(store, "kabaddi", r.get("UserID"),
                    r.getInt("KMSID", 0) == 0 ? "" : r.get("KMSID"), false);
            return Reply.ok(matches).with("Contests", homeRows(matches));
        });
        // Its callers (ListLoadCallback, MatchListCallback5) take status "OK" as success.
        server.both("KBFE/GetMyMatchesList", r -> Reply.ok(MatchesArea.list(store, "kabaddi", r.get("userid"), "", true)));
        // The kabaddi More screen's logout (LogoutCallback4 takes status "OK" as success).
        server.both("KBFE/NotificationLogin", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            user.addProperty("_deviceToken", r.getInt("IsLogout", 0) == 1 ? "" : r.get("DeviceToken"));
            return Reply.ok(null);
        });
        server.both("KBFE/GetMatchPlayers", r -> matchPlayers(store, r));
        // The team builder saves through the shared API's FE/CreatUserTeam on the someStringUB base:
        // FootballArea owns that route and hands bodies with a KMSID to saveTeam here.
        // MyTeamsCallback reads the teams as result.Items (StatusResponse / ResultPayload).
        server.both("KBFE/UserTeams", r -> {
            JsonObject result = new JsonObject();
            result.add("Items", userTeams(store, r.get("UserID"), r.get("KMSID")));
            return Reply.ok(result);
        });
        server.both("KBFE/GetMatchContests", r -> contests(store, r.get("KMSID"), r.get("UserID")));
        // Its callers (ContestJoinCallback4, 12 and 14, JoinContestCallback3, 8 and 25, ContestJoinResultCallback) take status "OK" as success.
        server.both("KBFE/ConfirmJoinContest", r -> confirmJoin(store, r.get("UserID"), r.get("ContestID")));
        // The join picker's check (ContestJoinFragment) tests "OK" and reads the row under data.
        server.both("KBFE/GetJoinDetails", r -> joinDetails(store, r.get("UserID"), r.get("ContestID"), Math.max(1, r.getInt("TeamCnt", 1))));
        server.both("KBFE/JoinContests", r -> join(store, r.bodyObject()));
        // Join by code: the code screen looks the contest up (ContestInfo2 rows under "Contests", the
        // private-contest dialog reads the same rows as "result"), then joins with the team KCTID.
        server.both("KBFE/ConfirmJoinPrivateContest", r -> r.get("ContestCode").trim().isEmpty()
                ? planned(store, r.get("KMSID"), r.get("UserID"), r.getInt("EntryAmt", 0))
                : codeLookup(store, r.get("ContestCode"), r.get("UserID")));
        server.both("KBFE/joinContestWithCode", r -> {
            JsonObject c = store.first("kabaddiContests", "ContestCode", r.get("ContestCode").trim());
            if (c == null) return Reply.fail("Invalid Contest Code");
            JsonObject body = new JsonObject();
            body.addProperty("ContestID", Store.i(c, "ContestID"));
            body.addProperty("UserID", r.get("UserID"));
            body.addProperty("CTID", r.get("KCTID"));
            return join(store, body);
        });
        // The join / switch team picker (ContestJoinFragment, JoinContestWithCodeActivity).
        server.both("KBFE/SwitchMyTeam", r -> switchTeams(store, r.get("UserID"), r.get("KMSID"), r.get("ContestID")));
        server.both("KBFE/GetHeadtoHead", r -> headToHead(store, r.get("Team1"), r.get("Team2")));
        server.both("KBFE/GetPlayerStats", r -> playerStats(store, r.get("PlayerID")));
        // A contest's winnings (ContestSheetDialog): its prize shared evenly by its winners, as one rank band.
        server.both("KBFE/GetMatchContestsWinners", r -> {
            JsonObject c = store.first("kabaddiContests", "ContestID", r.get("ContestID"));
            if (c == null) return Reply.fail("No such contest");
            int winners = Math.max(1, Store.i(c, "NoOfWinners"));
            JsonObject band = new JsonObject();
            band.addProperty("ContestID", Store.i(c, "ContestID"));
            band.addProperty("FromRank", 1);
            band.addProperty("ToRank", winners);
            band.addProperty("WiningAmt", Store.d(c, "WiningPrice"));
            band.addProperty("AmtPerTeam", Store.d(c, "WiningPrice") / winners);
            return Reply.ok(arrayOf(band));
        });
        // The league table tab (RecordListCallback takes status "OK" as success).
        server.both("KBFE/GeStandingsBySeasonId", r -> standings(store, r.get("SeasonId")));
        server.both("KBFE/GetPlayersPoints", r -> playersPoints(store, r.get("KMSID"), r.get("UserID")));
        server.both("KBFE/GetMatchPlayersPointBreakup", r -> pointBreakup(store, r.get("KMSID"), r.get("PlayerID")));
        server.both("KBFE/GetUserStats", r -> userStats(store, r.get("UserID")));
        server.both("KBFE/GetMatchContestsFilters", r -> filteredContests(store, r));
        server.both("KBFE/LastFiveBattle", r -> lastFiveBattle(store, r.get("UserID"), r.get("FUserID")));
        // Creating a private contest: the prize pool of the teams' fees less 10%, the winners options, the user's
        // teams (the create screen needs one), the contest.
        server.both("KBFE/GetPrizePoolAmt", r -> {
            int teams = r.getInt("NoTeams", 0), entry = r.getInt("EntryAmt", 0);
            if (teams < 2 || entry <= 0) return Reply.fail("Enter valid entry amount & no. of teams");
            JsonObject pool = new JsonObject();
            pool.addProperty("Prizepool", (int) Math.floor(teams * entry * 0.9));
            return Reply.ok(arrayOf(pool));
        });
        server.both("KBFE/WiningPriceBreakUp", r -> {
            JsonArray options = CricketContestArea.breakupOptions(r.getDouble("PrizePool", 0), r.getInt("NoTeams", 0), r.getInt("EntryAmt", 0));
            return Reply.ok(null).with("data", options).with("Breakups", options);
        });
        server.both("KBFE/GetMyContestLimit", r -> {
            JsonObject result = new JsonObject();
            result.add("Items", userTeams(store, r.get("UserID"), r.get("KMSID")));
            return Reply.ok(result);
        });
        server.both("KBFE/CreatePrivateContest", r -> createPrivate(store, r));
        server.both("KBFE/MyMatchContests", r -> myContests(store, r.get("KMSID"), r.get("UserID")));
        // A contest's screen (ContestCashFragment3): its head (ContestDetailCallback3 tests "OK"), the
        // standings a page at a time (ContestListCallback5), the teams file once the match has begun
        // (DownloadResponseCallback tests "OK") and the switch of the user's entries (ContestJoinFragment tests "OK").
        server.both("KBFE/ContestLeaderBoard", r -> contestHead(store, r.get("ContestID"), r.get("UserID")));
        server.both("KBFE/GetLeaderBoard", r -> standingsPage(store, r.get("ContestID"), r.getInt("PageIndex", 1)));
        server.both("KBFE/DownloadTeams", r -> {
            JsonObject c = store.first("kabaddiContests", "ContestID", r.get("KMCMID"));
            if (c == null) return Reply.fail("No such contest");
            JsonObject m = match(store, Store.s(c, "KMSID"));
            if (m == null || Store.matchStatus(m).equals("U")) return Reply.fail("Teams can be downloaded after the deadline");
            return Reply.ok(CricketContestArea.teamsFileLink(c, "KBFE/ContestTeamsFile"));
        });
        server.both("KBFE/ContestTeamsFile", r -> {
            JsonObject c = store.first("kabaddiContests", "ContestID", r.get("ContestID"));
            return CricketContestArea.teamsFile(store, c == null ? new JsonArray() : ranking(store, c), "kabaddiUserTeams", "CTID", "kabaddiPlayers");
        });
        server.both("KBFE/ChangeSwitchTeam", r -> switchEntries(store, r.bodyObject()));
        server.both("KBFE/GetMatchScore", r -> teamScorecard(store, r.get("KMSID")));
        server.both("KBFE/GetPlayerScorecard", r -> playerScorecard(store, r.get("KMSID")));
    }

    /** The match rows as the home's match adapter (MatchPlayAdapter6) reads them. */
    static JsonArray homeRows(JsonArray matches) {
        JsonArray rows = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement e : matches) {
            JsonObject m = e.getAsJsonObject();
            JsonObject row = m.deepCopy();
            row.addProperty("FixtureID", Store.i(m, "KMSID"));
            row.addProperty("TeamName", Store.s(m, "SeriesName"));
            row.addProperty("BoxType", "box");
            row.addProperty("Flag", "N");
            row.addProperty("OpenFlag", "N");
            row.addProperty("LineupCount", Store.i(m, "IsLineupOut"));
            row.addProperty("StartDate", Store.s(m, "MatchDate"));
            row.addProperty("StartTime", Store.s(m, "MatchTime"));
            row.addProperty("EndDate", Store.date(now).substring(0, 10));
            row.addProperty("EndTime", Store.time(now));
            rows.add(row);
        }
        return rows;
    }

    static JsonObject match(Store store, String kmsid) {
        return store.first("kabaddiMatches", "KMSID", kmsid);
    }

    /** The role code the team builder sorts by: "1" all rounder, "2" raider, "3" defender. */
    static String roleCode(JsonObject player) {
        String role = Store.s(player, "ROLE").toLowerCase();
        return role.startsWith("raid") ? "2" : role.startsWith("def") ? "3" : "1";
    }

    static int rating(JsonObject player) {
        return (int) Math.round(Store.d(player, "Credit") * 10);
    }

    static List<JsonObject> playersOf(Store store, JsonObject match) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.table("kabaddiPlayers")) {
            String team = Store.s(p, "TeamID");
            if (team.equals(Store.s(match, "TeamID1")) || team.equals(Store.s(match, "TeamID2"))) out.add(p);
        }
        return out;
    }

    static JsonObject teamOf(Store store, String teamId) {
        return store.first("kabaddiTeams", "TeamID", teamId);
    }

    /** The match and its players (CreateTeamCallback); KCTID names the user's team to edit or clone. */
    static Reply matchPlayers(Store store, Request r) {
        JsonObject m = match(store, r.get("KMSID"));
        if (m == null) return Reply.fail("No such match");
        long now = System.currentTimeMillis();
        JsonObject info = Store.view(m);
        info.addProperty("CurrentDate", Store.date(now).substring(0, 10));
        info.addProperty("CurrentTime", Store.time(now));
        info.addProperty("MatchStatus", Store.matchStatus(m));
        JsonObject team = store.first("kabaddiUserTeams", "CTID", r.get("KCTID"));
        List<JsonObject> teams = store.where("kabaddiUserTeams", "KMSID", Store.s(m, "KMSID"));
        if (team != null) {
            // The rank sheet reads the team's points and rank among the match's teams here.
            double points = teamPoints(store, team);
            int above = 0;
            for (JsonObject t : teams)
                if (teamPoints(store, t) > points) above++;
            info.addProperty("TotalPoints", (int) points);
            info.addProperty("Rank", above + 1);
        }
        // The team's picks: the user's own, or another's once the match has begun (before it, a rank row opens his sheet empty).
        if (team != null && !Store.s(team, "UserID").equals(r.get("UserID")) && Store.matchStatus(m).equals("U")) team = null;
        JsonArray players = new JsonArray();
        for (JsonObject p : playersOf(store, m)) {
            JsonObject row = new JsonObject();
            row.addProperty("PlayerID", Store.i(p, "PlayerID"));
            row.addProperty("APIPlayerID", Store.s(p, "PlayerID"));
            row.addProperty("PlayerName", Store.s(p, "PlayerName"));
            row.addProperty("ShortName", Store.s(p, "ShortName"));
            row.addProperty("Position", roleCode(p));
            row.addProperty("Rating", rating(p));
            row.addProperty("Points", playerPoints(store, Store.s(m, "KMSID"), Store.s(p, "PlayerID")));
            row.addProperty("SeriesPoints", seriesPoints(store, m, p));
            row.addProperty("SelectedBy", CricketContestArea.selectedBy(teams, Store.s(p, "PlayerID")));
            row.addProperty("Injured", "0");
            row.addProperty("TeamID", Store.i(p, "TeamID"));
            JsonObject side = teamOf(store, Store.s(p, "TeamID"));
            row.addProperty("TeamName", side == null ? "" : Store.s(side, "ShortName"));
            row.addProperty("TeamLogo", side == null ? "" : Store.s(side, "TeamLogo"));
            row.addProperty("ProfilePic", Store.s(p, "PlayerID") + ".png");
            String powerRole = "";
            int picked = 0;
            if (team != null) {
                for (JsonElement e : team.getAsJsonArray("Players")) {
                    JsonObject tp = e.getAsJsonObject();
                    if (Store.s(tp, "PlayerID").equals(Store.s(p, "PlayerID"))) {
                        picked = 1;
                        powerRole = Store.s(tp, "PowerRole");
                    }
                }
                row.addProperty("TeamNo", Store.s(team, "TeamNo"));
            }
            row.addProperty("MTeamPlayer", picked);
            // The rank sheet keeps the rows whose IsPlaying is above 0 (the team's) and reads the captaincy as PlayerRole.
            row.addProperty("IsPlaying", String.valueOf(picked));
            row.addProperty("PowerRole", powerRole);
            row.addProperty("PlayerRole", powerRole);
            players.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("List", arrayOf(info));
        data.add("Players", players);
        return Reply.ok(null).with("data", data);
    }

    /** FE/CreatUserTeam with a KMSID body: checks the team against the rules and keeps it. */
    static Reply saveTeam(Store store, JsonObject body) {
        if (!body.has("KMSID")) return Reply.fail("No kabaddi match in the request");
        JsonObject user = store.user(Store.s(body, "UserID"));
        if (user == null) return Reply.fail("User not found");
        JsonObject m = match(store, Store.s(body, "KMSID"));
        if (m == null) return Reply.fail("No such match");
        if (!Store.matchStatus(m).equals("U")) return Reply.fail("The deadline has passed");
        JsonArray picks = body.has("PlayerDetails") && body.get("PlayerDetails").isJsonArray()
                ? body.getAsJsonArray("PlayerDetails") : new JsonArray();
        List<JsonObject> squad = playersOf(store, m);
        Set<String> seen = new HashSet<>();
        int side1 = 0, defenders = 0, raiders = 0, ratings = 0, captains = 0, vices = 0, powers = 0;
        JsonArray kept = new JsonArray();
        for (JsonElement e : picks) {
            JsonObject pick = e.getAsJsonObject();
            String id = Store.s(pick, "PlayerID");
            JsonObject p = null;
            for (JsonObject q : squad) if (Store.s(q, "PlayerID").equals(id)) p = q;
            if (p == null || !seen.add(id)) return Reply.fail("Invalid Team, Try again");
            if (Store.s(p, "TeamID").equals(Store.s(m, "TeamID1"))) side1++;
            if (roleCode(p).equals("3")) defenders++;
            if (roleCode(p).equals("2")) raiders++;
            ratings += rating(p);
            String role = Store.s(pick, "PowerRole").toUpperCase();
            if (role.contains("C")) captains++;
            if (role.contains("V")) vices++;
            if (role.contains("P")) powers++;
            JsonObject row = new JsonObject();
            row.addProperty("PlayerID", Store.i(p, "PlayerID"));
            row.addProperty("Position", roleCode(p));
            row.addProperty("TeamID", Store.i(p, "TeamID"));
            row.addProperty("PowerRole", role);
            kept.add(row);
        }
        if (seen.size() != TEAM_SIZE) return Reply.fail("A team needs " + TEAM_SIZE + " players");
        if (side1 > MAX_FROM_ONE_SIDE || TEAM_SIZE - side1 > MAX_FROM_ONE_SIDE)
            return Reply.fail("At most " + MAX_FROM_ONE_SIDE + " players from one team");
        if (defenders < 3 || raiders < 1) return Reply.fail("Pick at least 3 defenders and 1 raider");
        if (ratings > RATING_BUDGET) return Reply.fail("Not enough credits");
        if (captains != 1 || vices != 1 || powers != 1)
            return Reply.fail("Pick one captain, one vice captain and one power player");
        String userId = Store.s(user, "UserID");
        String teamNo = Store.s(body, "TeamNo");
        JsonObject team = null;
        for (JsonObject t : store.where("kabaddiUserTeams", "UserID", userId)) {
            if (Store.s(t, "KMSID").equals(Store.s(m, "KMSID")) && !teamNo.isEmpty() && Store.s(t, "TeamNo").equals(teamNo)) team = t;
        }
        int status = team == null ? 1 : 2;
        if (team == null) {
            int count = teamCount(store, userId, Store.s(m, "KMSID"));
            team = new JsonObject();
            team.addProperty("UserID", Store.i(user, "UserID"));
            team.addProperty("KMSID", Store.i(m, "KMSID"));
            team.addProperty("TeamNo", String.valueOf(count + 1));
            store.insert("kabaddiUserTeams", "CTID", team);
        }
        team.add("Players", kept);
        JsonObject result = new JsonObject();
        result.addProperty("Status", status);
        result.addProperty("CTID", Store.i(team, "CTID"));
        return Reply.ok(arrayOf(result)).message(status == 1 ? "Team created successfully" : "Team updated successfully");
    }

    /** How many teams the user has made for a match. */
    static int teamCount(Store store, String userId, String kmsid) {
        int n = 0;
        for (JsonObject t : store.where("kabaddiUserTeams", "UserID", userId)) if (Store.s(t, "KMSID").equals(kmsid)) n++;
        return n;
    }

    /** The user's teams of a match as MyTeamsFragment's rows read them (ResultPayload). */
    static JsonArray userTeams(Store store, String userId, String kmsid) {
        JsonArray out = new JsonArray();
        for (JsonObject t : store.where("kabaddiUserTeams", "UserID", userId)) {
            if (!Store.s(t, "KMSID").equals(kmsid)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.i(t, "CTID"));
            row.addProperty("TeamID", Store.i(t, "CTID"));
            row.addProperty("TeamNo", Store.s(t, "TeamNo"));
            row.addProperty("Title", "Team " + Store.s(t, "TeamNo"));
            JsonArray items = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("Players")) {
                JsonObject tp = e.getAsJsonObject();
                JsonObject p = store.first("kabaddiPlayers", "PlayerID", Store.s(tp, "PlayerID"));
                JsonObject item = new JsonObject();
                item.addProperty("id", Store.i(tp, "PlayerID"));
                item.addProperty("Title", (p == null ? "" : Store.s(p, "PlayerName"))
                        + (Store.s(tp, "PowerRole").isEmpty() ? "" : " (" + Store.s(tp, "PowerRole") + ")"));
                items.add(item);
            }
            row.add("Items", items);
            out.add(row);
        }
        return out;
    }

    static List<JsonObject> joins(Store store, String contestId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : store.where("joinedContests", "ContestID", contestId))
            if (Store.s(j, "Sport").equals("kabaddi")) out.add(j);
        return out;
    }

    static int mine(Store store, String contestId, String userId) {
        int n = 0;
        for (JsonObject j : joins(store, contestId)) if (Store.s(j, "UserID").equals(userId)) n++;
        return n;
    }

    /** The list's contest type: 1 one on one, 2 one winner, 3 several winners, 4 mega. */
    static int contestType(JsonObject c) {
        if (Store.i(c, "NoOfTeam") == 2) return 1;
        if (Store.s(c, "ContestName").toLowerCase().contains("mega")) return 4;
        return Store.i(c, "NoOfWinners") <= 1 ? 2 : 3;
    }

    static JsonObject contestRow(Store store, JsonObject c, String userId) {
        JsonObject v = Store.view(c);
        String id = Store.s(c, "ContestID");
        int joined = joins(store, id).size();
        v.addProperty("KMCMID", Store.i(c, "ContestID"));
        v.addProperty("BMCMID", Store.i(c, "ContestID"));
        v.addProperty("ContestTypeID", contestType(c));
        v.addProperty("Entries", joined);
        v.addProperty("JoinedCount", mine(store, id, userId));
        v.addProperty("RequiredTeams", 1);
        v.addProperty("Bonus", "");
        v.addProperty("Confirmed", "");
        v.addProperty("SMEntries", Store.i(c, "UserMaxTeam") > 1 ? "M" : "S");
        // The badges' dialog (ContestUtilityClickListener) reads the same letters as labels, and the entries a user may join.
        v.addProperty("BonusLabel", Store.s(v, "Bonus"));
        v.addProperty("ConfirmedLabel", Store.s(v, "Confirmed"));
        v.addProperty("EntryTypeLabel", Store.s(v, "SMEntries"));
        v.addProperty("MaxTeams", Math.max(1, Store.i(c, "UserMaxTeam")));
        v.addProperty("groupHeader", "");
        v.addProperty("CurrentState", "");
        v.addProperty("TargetState", "open");
        // The filtered list's downward entry sort orders by Priority: dearer contests first.
        v.addProperty("Priority", Store.i(c, "EntryAmt"));
        return v;
    }

    /** The match's contests: Table = the match with the user's counts, Table1 = contests, Table2 = filters. */
    static Reply contests(Store store, String kmsid, String userId) {
        JsonObject m = match(store, kmsid);
        if (m == null) return Reply.fail("No such match");
        long now = System.currentTimeMillis();
        JsonObject info = Store.view(m);
        int myTeams = teamCount(store, userId, kmsid), myContests = 0;
        JsonArray list = new JsonArray();
        Set<Integer> fees = new java.util.TreeSet<>();
        for (JsonObject c : store.where("kabaddiContests", "KMSID", kmsid)) {
            // A private contest stays out of the list but counts among the user's joined ones.
            if (mine(store, Store.s(c, "ContestID"), userId) > 0) myContests++;
            if (c.has("_creator")) continue;
            list.add(contestRow(store, c, userId));
            fees.add(Store.i(c, "EntryAmt"));
        }
        info.addProperty("MyTeam", myTeams);
        info.addProperty("MyContest", myContests);
        info.addProperty("CurrentDate", Store.date(now).substring(0, 10));
        info.addProperty("CurrentTime", Store.time(now));
        info.addProperty("BroadCast", "");
        JsonArray filters = new JsonArray();
        int fid = 0;
        for (int fee : fees) {
            JsonObject f = new JsonObject();
            f.addProperty("FiltId", ++fid);
            f.addProperty("FilterName", String.valueOf(fee));
            f.addProperty("FilterType", "Entry");
            f.addProperty("MinVal", String.valueOf(fee));
            f.addProperty("MaxVal", String.valueOf(fee));
            filters.add(f);
        }
        JsonObject result = new JsonObject();
        result.add("Table", arrayOf(info));
        result.add("Table1", list);
        result.add("Table2", filters);
        return Reply.ok(result);
    }

    /**
     * The user's joined contests of a match (JoinedContestFragment5): data.MatchList and result.Items = the match
     * (StatusCode U/L/R, sides), data.ContestList = one row a contest with his teams, his best points and rank; a
     * row's MatchID is the contest's entry in the match, which a tap sends as KMCMID for the prize ranks, with
     * EntryLimit (his teams of the match, as KBFE/ContestLeaderBoard counts them) for the ranks' sheet.
     */
    static Reply myContests(Store store, String kmsid, String userId) {
        JsonObject m = match(store, kmsid);
        if (m == null) return Reply.fail("No such match");
        JsonObject v = Store.view(m);
        JsonObject head = new JsonObject();
        head.addProperty("MatchID", Store.i(m, "KMSID"));
        head.addProperty("StatusCode", Store.matchStatus(m));
        head.addProperty("TeamOneName", Store.s(m, "Team1ShortName"));
        head.addProperty("TeamTwoName", Store.s(m, "Team2ShortName"));
        head.addProperty("TeamOneScore", Store.s(m, "Team1Score"));
        head.addProperty("TeamTwoScore", Store.s(m, "Team2Score"));
        head.addProperty("MatchTime", Store.s(v, "MatchTime"));
        head.addProperty("MatchTimeStatus", Store.matchStatus(m));
        // What the invite dialog (InviteCodeDialogFragment) shows, in the order it takes them: the match's name, date
        // and time, a side's logo, its status and the server's clock.
        long now = System.currentTimeMillis();
        head.addProperty("CodeValue", Store.s(m, "MatchShortName"));
        head.addProperty("ContestKey", Store.s(v, "MatchDate"));
        head.addProperty("MatchTitle", Store.s(v, "MatchTime"));
        head.addProperty("venue", Store.s(m, "Team1Logo"));
        head.addProperty("StartTime", Store.matchStatus(m));
        head.addProperty("TeamOneID", Store.date(now).substring(0, 10));
        head.addProperty("TeamTwoID", Store.time(now));
        int matchTeams = teamCount(store, userId, kmsid);
        JsonArray rows = new JsonArray();
        for (JsonObject c : store.where("kabaddiContests", "KMSID", kmsid)) {
            List<JsonObject> all = joins(store, Store.s(c, "ContestID"));
            int myTeams = 0, rank = 0;
            double best = -1;
            for (JsonObject j : all) {
                if (!Store.s(j, "UserID").equals(userId)) continue;
                myTeams++;
                JsonObject t = store.first("kabaddiUserTeams", "CTID", Store.s(j, "CTID"));
                best = Math.max(best, t == null ? 0 : teamPoints(store, t));
            }
            if (myTeams == 0) continue;
            for (JsonObject j : all) {
                JsonObject t = store.first("kabaddiUserTeams", "CTID", Store.s(j, "CTID"));
                if ((t == null ? 0 : teamPoints(store, t)) > best) rank++;
            }
            JsonObject row = new JsonObject();
            row.addProperty("ContestID", Store.i(c, "ContestID"));
            row.addProperty("MatchID", Store.i(c, "ContestID"));
            row.addProperty("EntryLimit", matchTeams);
            row.addProperty("ContestCode", Store.s(c, "ContestCode"));
            row.addProperty("Title", Store.s(c, "ContestName"));
            row.addProperty("ContestType", contestType(c));
            row.addProperty("EntryFee", Store.i(c, "EntryAmt"));
            row.addProperty("PricePool", Store.i(c, "WiningPrice"));
            row.addProperty("NoOfWinners", Store.i(c, "NoOfWinners"));
            row.addProperty("MaxTeams", Store.i(c, "NoOfTeam"));
            row.addProperty("JoinedTeams", all.size());
            row.addProperty("Confirmed", "");
            row.addProperty("SMEntries", Store.i(c, "UserMaxTeam") > 1 ? "M" : "S");
            row.addProperty("MyTeams", myTeams);
            row.addProperty("Points", best);
            row.addProperty("Rank", rank + 1);
            row.addProperty("WinAmount", "");
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("MatchList", arrayOf(head));
        data.add("ContestList", rows);
        JsonObject result = new JsonObject();
        result.add("Items", arrayOf(head));
        return Reply.ok(result).with("data", data);
    }

    static final String[] SCORE_KEYS = {"raidtouchpoint", "raidbonuspoint", "tackletotalpoint", "tacklecapturepoint",
            "tacklecapturebonuspoint", "tackletotal", "tacklesuccessful", "tackleunsuccessful", "supertackles", "raidtotal",
            "raidsuccessful", "raidunsuccessful"};

    /**
     * The match's team scorecard (TeamScorecardFragment, "Status"): each side's raid points (touch + bonus) and tackle
     * points summed over its players' "kabaddiPlayerScores" rows (KMSID, PlayerID, SCORE_KEYS), all-out and extra
     * points as kept on the match (Team1AlloutPoints, Team1ExtraPoints, ...).
     */
    static Reply teamScorecard(Store store, String kmsid) {
        JsonObject m = match(store, kmsid);
        if (m == null) return Reply.fail("No such match");
        JsonArray teams = new JsonArray();
        for (int side = 1; side <= 2; side++) {
            String teamId = Store.s(m, "TeamID" + side);
            double raid = 0, tackle = 0;
            for (JsonObject sc : store.where("kabaddiPlayerScores", "KMSID", kmsid)) {
                JsonObject p = store.first("kabaddiPlayers", "PlayerID", Store.s(sc, "PlayerID"));
                if (p == null || !Store.s(p, "TeamID").equals(teamId)) continue;
                raid += Store.d(sc, "raidtouchpoint") + Store.d(sc, "raidbonuspoint");
                tackle += Store.d(sc, "tackletotalpoint");
            }
            JsonObject t = new JsonObject();
            t.addProperty("TeamName", Store.s(m, "Team" + side + "Name"));
            t.addProperty("RaidPoints", raid);
            t.addProperty("TacklePoints", tackle);
            t.addProperty("AlloutPoints", Store.d(m, "Team" + side + "AlloutPoints"));
            t.addProperty("ExtraPoints", Store.d(m, "Team" + side + "ExtraPoints"));
            teams.add(t);
        }
        return Reply.ok(null).with("Status", "OK").with("Teams", teams);
    }

    /** The player scorecard (PlayerScorecardFragment): the sides, the match's players (Isplaying = he has a score row), the score rows. */
    static Reply playerScorecard(Store store, String kmsid) {
        JsonObject m = match(store, kmsid);
        if (m == null) return Reply.fail("No such match");
        JsonObject details = new JsonObject();
        details.addProperty("TeamID1", Store.i(m, "TeamID1"));
        details.addProperty("TeamID2", Store.i(m, "TeamID2"));
        details.addProperty("Team1ShortName", Store.s(m, "Team1ShortName"));
        details.addProperty("Team2ShortName", Store.s(m, "Team2ShortName"));
        JsonArray players = new JsonArray(), stats = new JsonArray();
        for (JsonObject p : playersOf(store, m)) {
            JsonObject score = null;
            for (JsonObject sc : store.where("kabaddiPlayerScores", "PlayerID", Store.s(p, "PlayerID")))
                if (Store.s(sc, "KMSID").equals(kmsid)) score = sc;
            JsonObject row = new JsonObject();
            row.addProperty("PlayerID", Store.i(p, "PlayerID"));
            row.addProperty("KMSID", Store.i(m, "KMSID"));
            row.addProperty("PlayerName", Store.s(p, "PlayerName"));
            row.addProperty("TeamID", Store.i(p, "TeamID"));
            row.addProperty("POSITION", Integer.parseInt(roleCode(p)));
            row.addProperty("Isplaying", score == null ? 0 : 1);
            players.add(row);
            if (score == null) continue;
            JsonObject st = new JsonObject();
            st.addProperty("PlayerID", Store.i(p, "PlayerID"));
            for (String k : SCORE_KEYS) st.addProperty(k, Store.i(score, k));
            stats.add(st);
        }
        JsonObject data = new JsonObject();
        data.add("MatchDetails", arrayOf(details));
        data.add("Players", players);
        data.add("PlayerStats", stats);
        return Reply.ok(null).with("data", data);
    }

    /** What creating a private contest would take (ContestJoinResult): its fee against the wallet, the match's sides. */
    static Reply planned(Store store, String kmsid, String userId, int entry) {
        JsonObject user = store.user(userId);
        JsonObject m = match(store, kmsid);
        if (user == null || m == null) return Reply.fail("No such match");
        JsonObject row = new JsonObject();
        row.addProperty("EntryAmt", entry);
        row.addProperty("CurrentBalance", Store.total(user));
        row.addProperty("DBonusAmt", 0);
        row.addProperty("IsAmtLess", entry > Store.total(user) ? 1 : 0);
        row.addProperty("TeamName1", Store.s(m, "Team1ShortName"));
        row.addProperty("TeamName2", Store.s(m, "Team2ShortName"));
        row.addProperty("TeamImage1", Store.s(m, "Team1Logo"));
        row.addProperty("TeamImage2", Store.s(m, "Team2Logo"));
        return Reply.ok(arrayOf(row));
    }

    /** A private contest of the match (kept out of the public list by _creator) with a new code; the creator joins with team KCTID. */
    static Reply createPrivate(Store store, Request r) {
        JsonObject m = match(store, r.get("KMSID"));
        if (m == null || !Store.matchStatus(m).equals("U")) return Reply.fail("The deadline has passed");
        int teams = r.getInt("NoOfTeam", 0), entry = r.getInt("EntryAmt", 0);
        if (teams < 2 || entry <= 0) return Reply.fail("Enter valid entry amount & no. of teams");
        JsonObject c = new JsonObject();
        c.addProperty("KMSID", Store.i(m, "KMSID"));
        c.addProperty("KCTID", 0);
        c.addProperty("ContestName", r.get("ContestName"));
        c.addProperty("WiningPrice", r.getInt("WiningPrice", 0));
        c.addProperty("NoOfTeam", teams);
        c.addProperty("EntryAmt", entry);
        c.addProperty("NoOfWinners", Math.max(1, r.getInt("NoOfWinners", 1)));
        c.addProperty("UserMaxTeam", Math.max(1, r.getInt("UserMaxTeam", 1)));
        c.addProperty("_creator", Store.s(store.user(r.get("UserID")), "UserID"));
        store.insert("kabaddiContests", "ContestID", c);
        c.addProperty("ContestCode", "KPRV" + Store.s(c, "ContestID"));
        JsonObject body = new JsonObject();
        body.addProperty("UserID", r.get("UserID"));
        body.addProperty("ContestID", Store.s(c, "ContestID"));
        body.addProperty("CTID", r.get("KCTID"));
        Reply joined = join(store, body);
        if (!"OK".equals(Store.s(joined.json, "status"))) {
            store.table("kabaddiContests").remove(c);
            return joined;
        }
        return Reply.ok(null).message("Contest created. Code " + Store.s(c, "ContestCode"));
    }

    /**
     * The contest screen's head: MatchDetails = the match (MatchStatus "" before the start, then L / R;
     * the sides F1F / F1S and their scores; the Invite* members are what the invite dialog shows: the
     * match's date and time, a side's logo, its status and the server's clock), ContestDetails = the
     * contest with its entries, the user's entries (UserEntryCount) and his teams of the match (EntryLimit).
     */
    static Reply contestHead(Store store, String contestId, String userId) {
        JsonObject c = store.first("kabaddiContests", "ContestID", contestId);
        JsonObject m = c == null ? null : match(store, Store.s(c, "KMSID"));
        if (m == null) return Reply.fail("No such contest");
        String status = Store.matchStatus(m);
        String note = status.equals("R") ? "Completed" : status.equals("L") ? "Live" : "";
        long now = System.currentTimeMillis();
        JsonObject head = new JsonObject();
        head.addProperty("BroadcastMessage", "");
        head.addProperty("MatchTitle", Store.s(m, "MatchShortName"));
        head.addProperty("MatchSubtitle", "");
        head.addProperty("MatchStatus", status.equals("U") ? "" : status);
        head.addProperty("MatchStatusNote", note);
        head.addProperty("MatchTimeStatus", note);
        head.addProperty("F1F", Store.s(m, "Team1ShortName"));
        head.addProperty("F1S", Store.s(m, "Team2ShortName"));
        head.addProperty("Score1", Store.s(m, "Team1Score"));
        head.addProperty("Score2", Store.s(m, "Team2Score"));
        head.addProperty("InviteSubject", Store.s(m, "MatchDate"));
        head.addProperty("InviteMessage", Store.s(m, "MatchTime"));
        head.addProperty("InviteSender", Store.s(m, "Team1Logo"));
        head.addProperty("InviteRecipient", status);
        head.addProperty("InviteLink", Store.date(now).substring(0, 10));
        head.addProperty("InviteImage", Store.time(now));
        int myTeams = teamCount(store, userId, Store.s(m, "KMSID"));
        JsonObject o = new JsonObject();
        o.addProperty("PrizePool", Store.i(c, "WiningPrice"));
        o.addProperty("EntryFee", Store.i(c, "EntryAmt"));
        o.addProperty("WinnerCount", Store.i(c, "NoOfWinners"));
        o.addProperty("JoinedTeams", joins(store, contestId).size());
        o.addProperty("TotalTeams", Store.i(c, "NoOfTeam"));
        o.addProperty("MaxEntries", Math.max(1, Store.i(c, "UserMaxTeam")));
        o.addProperty("EntryLimit", myTeams);
        o.addProperty("UserEntryCount", mine(store, contestId, userId));
        o.addProperty("ConfirmedLabel", "");
        o.addProperty("SmEntriesLabel", Store.i(c, "UserMaxTeam") > 1 ? "M" : "S");
        o.addProperty("ContestType", contestType(c));
        o.addProperty("ContestCode", Store.s(c, "ContestCode"));
        JsonObject data = new JsonObject();
        data.add("MatchDetails", arrayOf(head));
        data.add("ContestDetails", arrayOf(o));
        return Reply.ok(null).with("data", data);
    }

    /** The contest's entries by their teams' points (CricketContestArea.ranked); TeamID = the team's CTID. */
    static JsonArray ranking(Store store, JsonObject c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : joins(store, Store.s(c, "ContestID"))) {
            JsonObject team = store.first("kabaddiUserTeams", "CTID", Store.s(j, "CTID"));
            rows.add(CricketContestArea.entryRow(store, j, Store.i(j, "CTID"), team == null ? 0 : Store.i(team, "TeamNo"),
                    team == null ? 0 : teamPoints(store, team)));
        }
        return CricketContestArea.ranked(rows, c);
    }

    /**
     * Page p (from 1) of the standings under "Teams", each row as the screen's rank list reads it:
     * Rank, Table2 = the team's name, APISeriesID = its CTID (a tap shows its players), ContestID =
     * its user (a tap before the start opens only his own), ContestCode = the contest's code.
     */
    static Reply standingsPage(Store store, String contestId, int page) {
        JsonObject c = store.first("kabaddiContests", "ContestID", contestId);
        if (c == null) return Reply.fail("No such contest");
        JsonArray all = ranking(store, c), rows = new JsonArray();
        int from = (Math.max(1, page) - 1) * CricketContestArea.PAGE;
        for (int i = from; i < Math.min(all.size(), from + CricketContestArea.PAGE); i++) {
            JsonObject e = all.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("Rank", Store.i(e, "Rank"));
            o.addProperty("Table2", Store.s(e, "TeamName"));
            o.addProperty("APISeriesID", Store.i(e, "TeamID"));
            o.addProperty("ContestID", Store.i(e, "UserID"));
            o.addProperty("ContestCode", Store.s(c, "ContestCode"));
            rows.add(o);
        }
        return Reply.ok(null).with("Teams", rows);
    }

    /** The user's entries in the contest switched to the teams of KB_CTID ([{ID, JCID}], as many as his entries). */
    static Reply switchEntries(Store store, JsonObject body) {
        String userId = Store.s(body, "UserID");
        JsonObject c = store.first("kabaddiContests", "ContestID", Store.s(body, "ContestID"));
        JsonObject m = c == null ? null : match(store, Store.s(c, "KMSID"));
        if (m == null) return Reply.fail("No such contest");
        if (!Store.matchStatus(m).equals("U")) return Reply.fail("The deadline has passed");
        List<String> chosen = new ArrayList<>();
        JsonArray picked = body.has("KB_CTID") && body.get("KB_CTID").isJsonArray() ? body.getAsJsonArray("KB_CTID") : new JsonArray();
        for (JsonElement e : picked) {
            String id = Store.s(e.getAsJsonObject(), "ID");
            JsonObject t = store.first("kabaddiUserTeams", "CTID", id);
            if (t == null || !Store.s(t, "UserID").equals(userId) || !Store.s(t, "KMSID").equals(Store.s(m, "KMSID")))
                return Reply.fail("Invalid team");
            chosen.add(id);
        }
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject j : joins(store, Store.s(c, "ContestID"))) if (Store.s(j, "UserID").equals(userId)) entries.add(j);
        String refused = CricketContestArea.switchEntries(entries, "CTID", chosen);
        return refused != null ? Reply.fail(refused) : Reply.ok(null).message("Team switched successfully");
    }

    /** A team's points in its match: the sum of its players' points there (the stand-in's plain rule). */
    static double teamPoints(Store store, JsonObject team) {
        double sum = 0;
        for (JsonElement e : team.getAsJsonArray("Players")) {
            sum += playerPoints(store, Store.s(team, "KMSID"), Store.s(e.getAsJsonObject(), "PlayerID"));
        }
        return sum;
    }

    /** A player's points over his side's matches of the match m's series. */
    static double seriesPoints(Store store, JsonObject m, JsonObject p) {
        return Store.seriesPoints(store.where("kabaddiMatches", "SeriesID", Store.s(m, "SeriesID")), p,
                km -> playerPoints(store, Store.s(km, "KMSID"), Store.s(p, "PlayerID")));
    }

    /** A player's points in a match: the sum of his "kabaddiPlayerPoints" rows with its KMSID. */
    static double playerPoints(Store store, String kmsid, String playerId) {
        double points = 0;
        for (JsonObject row : store.where("kabaddiPlayerPoints", "PlayerID", playerId))
            if (Store.s(row, "KMSID").equals(kmsid)) points += Store.d(row, "Points");
        return points;
    }

    /**
     * A team's profile seen by a user (TeamProfileCallback): UserTeams = the other's kabaddi record, AuctionTeams = his
     * team name and counts (DisabledFlag 1 on one's own), ContestTeams = the last five kabaddi contests both joined.
     */
    static Reply lastFiveBattle(Store store, String userId, String otherId) {
        JsonObject other = store.user(otherId);
        if (other == null) return Reply.fail("User not found");
        JsonObject record = userStats(store, otherId).json.getAsJsonObject("data").getAsJsonArray("StatsList").get(0).getAsJsonObject();
        JsonObject counts = new JsonObject();
        counts.addProperty("Contests", Store.i(record, "ContestCount"));
        counts.addProperty("Matches", Store.i(record, "MatchCount"));
        counts.addProperty("Series", Store.i(record, "SeriesCount"));
        counts.addProperty("Wins", Store.i(record, "WinCount"));
        JsonObject profile = new JsonObject();
        profile.addProperty("TeamName", Store.s(other, "TeamName"));
        profile.addProperty("Followers", 0);
        profile.addProperty("Following", 0);
        profile.addProperty("Posts", Store.i(record, "ContestCount"));
        profile.addProperty("DisabledFlag", otherId.equals(userId) ? 1 : 0);
        JsonArray battles = new JsonArray();
        for (JsonObject mine : store.where("joinedContests", "UserID", userId)) {
            if (!"kabaddi".equals(Store.s(mine, "Sport")) || otherId.equals(userId)) continue;
            for (JsonObject theirs : joins(store, Store.s(mine, "ContestID"))) {
                if (!Store.s(theirs, "UserID").equals(otherId)) continue;
                JsonObject m = match(store, Store.s(mine, "MatchID"));
                JsonObject t1 = store.first("kabaddiUserTeams", "CTID", Store.s(mine, "CTID"));
                JsonObject t2 = store.first("kabaddiUserTeams", "CTID", Store.s(theirs, "CTID"));
                double p1 = t1 == null ? 0 : teamPoints(store, t1), p2 = t2 == null ? 0 : teamPoints(store, t2);
                JsonObject row = new JsonObject();
                row.addProperty("Team1Name", Store.s(store.user(userId), "TeamName"));
                row.addProperty("Team2Name", Store.s(other, "TeamName"));
                row.addProperty("MyLogo", Store.s(store.user(userId), "ProfilePic"));
                row.addProperty("OtherLogo", Store.s(other, "ProfilePic"));
                row.addProperty("Team1Count", String.valueOf(mine(store, Store.s(mine, "ContestID"), userId)));
                row.addProperty("Team2Count", String.valueOf(mine(store, Store.s(mine, "ContestID"), otherId)));
                row.addProperty("MatchDetails", m == null ? "" : Store.s(m, "MatchShortName"));
                row.addProperty("MatchDate", m == null ? "" : Store.s(Store.view(m), "MatchDate"));
                row.addProperty("Team1Point", p1);
                row.addProperty("Team2Point", p2);
                row.addProperty("MatchResult", p1 > p2 ? "W" : p1 < p2 ? "L" : "D");
                battles.add(row);
                break;
            }
        }
        while (battles.size() > 5) battles.remove(0);
        JsonObject result = new JsonObject();
        result.add("UserTeams", arrayOf(counts));
        result.add("AuctionTeams", arrayOf(profile));
        result.add("ContestTeams", battles);
        return Reply.ok(result);
    }

    /**
     * The filtered list (ContestResponseHandler, message ""): data.MyTeamInfo = the match row with the user's counts, Contests = the match's
     * contests whose entry fee lies in one of the picked "Entry" filters (EntryFltId "1,3"; none picked keeps all),
     * Filters as GetMatchContests gives them.
     */
    static Reply filteredContests(Store store, Request r) {
        Reply all = contests(store, r.get("KMSID"), r.get("UserID"));
        if (!all.json.has("result")) return all;
        JsonObject res = all.json.getAsJsonObject("result");
        Set<String> picked = new HashSet<>();
        for (String id : r.get("EntryFltId").split(",")) if (!id.trim().isEmpty()) picked.add(id.trim());
        Set<Integer> fees = new HashSet<>();
        for (JsonElement f : res.getAsJsonArray("Table2")) {
            if (picked.contains(Store.s(f.getAsJsonObject(), "FiltId"))) fees.add(Store.i(f.getAsJsonObject(), "MinVal"));
        }
        JsonArray kept = new JsonArray();
        for (JsonElement c : res.getAsJsonArray("Table1")) {
            if (picked.isEmpty() || fees.contains(Store.i(c.getAsJsonObject(), "EntryAmt"))) kept.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("Contests", kept);
        data.add("Filters", res.get("Table2"));
        data.add("MyTeamInfo", res.get("Table"));
        return Reply.ok(null).with("data", data).message("");
    }

    /** What joining a contest would take (the app's join dialogs read it before joining). */
    static Reply confirmJoin(Store store, String userId, String contestId) {
        JsonObject user = store.user(userId);
        if (user == null) return Reply.fail("User not found");
        JsonObject c = store.first("kabaddiContests", "ContestID", contestId);
        if (c == null) return Reply.fail("No such contest");
        int myTeams = teamCount(store, userId, Store.s(c, "KMSID"));
        int joined = joins(store, contestId).size();
        int mine = mine(store, contestId, userId);
        // The team a one-tap join uses: the user's first team of the match not yet in the contest.
        int freeTeam = 0;
        for (JsonObject t : store.where("kabaddiUserTeams", "UserID", userId)) {
            boolean in = false;
            for (JsonObject j : joins(store, contestId)) in |= Store.s(j, "CTID").equals(Store.s(t, "CTID"));
            if (freeTeam == 0 && !in && Store.s(t, "KMSID").equals(Store.s(c, "KMSID"))) freeTeam = Store.i(t, "CTID");
        }
        double fee = Store.d(c, "EntryAmt");
        double balance = Store.total(user);
        JsonObject row = new JsonObject();
        row.addProperty("ContestID", Store.i(c, "ContestID"));
        row.addProperty("KMCMID", Store.i(c, "ContestID"));
        row.addProperty("KMSID", Store.i(c, "KMSID"));
        row.addProperty("CTID", freeTeam);
        row.addProperty("NoOfTeam", Store.i(c, "NoOfTeam"));
        row.addProperty("JoinedTeam", joined);
        row.addProperty("MyTeams", myTeams);
        row.addProperty("MyContest", mine);
        row.addProperty("MyJoinedTeam", mine);
        row.addProperty("UserMaxTeam", Store.i(c, "UserMaxTeam"));
        row.addProperty("EntryAmt", fee);
        row.addProperty("TotalEntryAmt", fee);
        row.addProperty("EntryFee", (int) fee);
        row.addProperty("PayableAmount", (int) fee); // the sorted list's fee dialog (JoinContestCallback8)
        row.addProperty("CurrentBalance", balance);
        row.addProperty("IsAmtLess", balance < fee ? 1 : 0);
        row.addProperty("LessAmt", Math.max(0, fee - balance));
        row.addProperty("DDepositAmt", Math.min(fee, Store.d(user, "DepositAmt")));
        row.addProperty("DWinningAmt", 0.0);
        row.addProperty("DBonusAmt", 0.0);
        JsonObject state = new JsonObject();
        state.addProperty("JoinedTeams", joined);
        state.addProperty("TotalTeams", Store.i(c, "NoOfTeam"));
        state.addProperty("RequiredBalance", Math.max(0, fee - balance));
        state.addProperty("EntryFee", fee);
        state.addProperty("JoinedState", "J");
        state.addProperty("NoTeamState", "N");
        state.addProperty("UserState", mine >= Math.max(1, Store.i(c, "UserMaxTeam")) ? "J" : myTeams == 0 ? "N" : "T");
        return Reply.ok(arrayOf(row)).with("ContestList", arrayOf(state));
    }

    /** What joining with some teams takes: confirmJoin's row with the contest's counts, the fee of all the teams and what the wallet lacks. */
    static Reply joinDetails(Store store, String userId, String contestId, int teams) {
        Reply check = confirmJoin(store, userId, contestId);
        if (!check.json.has("ContestList")) return check;
        JsonObject row = check.json.getAsJsonArray("result").get(0).getAsJsonObject();
        JsonObject counts = check.json.getAsJsonArray("ContestList").get(0).getAsJsonObject();
        int fee = Store.i(row, "EntryFee") * teams;
        row.add("JoinedTeams", counts.get("JoinedTeams"));
        row.add("TotalTeams", counts.get("TotalTeams"));
        row.addProperty("EntryAmt", fee);
        row.addProperty("Shortfall", (int) Math.ceil(Math.max(0, fee - Store.d(row, "CurrentBalance"))));
        return Reply.ok(null).with("data", arrayOf(row));
    }

    /** A contest by its code with what joining it takes (confirmJoin's row) and whether the code is good and open. */
    static Reply codeLookup(Store store, String code, String userId) {
        JsonObject c = store.first("kabaddiContests", "ContestCode", code == null ? "" : code.trim());
        if (c == null) return Reply.fail("Invalid Contest Code");
        Reply confirm = confirmJoin(store, userId, Store.s(c, "ContestID"));
        if (confirm.json.get("result") == null) return confirm;
        JsonObject row = confirm.json.getAsJsonArray("result").get(0).getAsJsonObject();
        JsonObject m = match(store, Store.s(c, "KMSID"));
        boolean open = m != null && Store.matchStatus(m).equals("U");
        row.addProperty("IsCodeValid", 1);
        row.addProperty("TimeDeadLine", open ? 1 : 0);
        row.addProperty("MSID", Store.s(c, "KMSID"));
        row.addProperty("MCMID", Store.i(c, "ContestID"));
        row.addProperty("ContestName", Store.s(c, "ContestName"));
        return Reply.ok(null).with("Contests", arrayOf(row)).with("result", arrayOf(row));
    }

    /**
     * The user's teams of the contest's match for the join / switch picker: Contests = the contest's
     * counts, Teams and Table1 = the teams (MatchItem names; InContest/JoinedStatus when already in
     * it), Table = the match. ContestID 0 (a private contest still to be created): every team, no counts.
     */
    static Reply switchTeams(Store store, String userId, String kmsid, String contestId) {
        JsonObject m = match(store, kmsid);
        JsonObject c = store.first("kabaddiContests", "ContestID", contestId);
        if (m == null || (c == null && !"0".equals(contestId))) return Reply.fail("No such contest");
        JsonObject side1 = teamOf(store, Store.s(m, "TeamID1")), side2 = teamOf(store, Store.s(m, "TeamID2"));
        JsonArray teams = new JsonArray();
        for (JsonObject t : store.where("kabaddiUserTeams", "UserID", userId)) {
            if (!Store.s(t, "KMSID").equals(kmsid)) continue;
            int in = 0, contestsJoined = 0, n1 = 0, def = 0, raid = 0, all = 0;
            for (JsonObject j : store.where("joinedContests", "CTID", Store.s(t, "CTID"))) {
                if (!Store.s(j, "Sport").equals("kabaddi")) continue;
                contestsJoined++;
                if (Store.s(j, "ContestID").equals(contestId)) in = 1;
            }
            JsonObject row = new JsonObject();
            for (JsonElement e : t.getAsJsonArray("Players")) {
                JsonObject tp = e.getAsJsonObject();
                JsonObject p = store.first("kabaddiPlayers", "PlayerID", Store.s(tp, "PlayerID"));
                String name = p == null ? "" : Store.s(p, "PlayerName");
                String pos = Store.s(tp, "Position");
                if (pos.equals("3")) def++; else if (pos.equals("2")) raid++; else all++;
                if (Store.s(tp, "TeamID").equals(Store.s(m, "TeamID1"))) n1++;
                String role = Store.s(tp, "PowerRole");
                if (role.contains("C")) row.addProperty("captain", name);
                if (role.contains("V")) row.addProperty("viceCaptain", name);
                if (role.contains("P")) row.addProperty("PowerPlayerName", name);
            }
            row.addProperty("TeamID", Store.i(t, "CTID"));
            row.addProperty("TeamNo", Store.s(t, "TeamNo"));
            row.addProperty("TeamName", "Team " + Store.s(t, "TeamNo"));
            row.addProperty("Team1", Store.s(m, "TeamID1"));
            row.addProperty("Team2", Store.s(m, "TeamID2"));
            row.addProperty("Team1Name", side1 == null ? "" : Store.s(side1, "ShortName"));
            row.addProperty("Team2Name", side2 == null ? "" : Store.s(side2, "ShortName"));
            row.addProperty("Team1Count", String.valueOf(n1));
            row.addProperty("Team2Count", String.valueOf(TEAM_SIZE - n1));
            row.addProperty("DefenderCount", String.valueOf(def));
            row.addProperty("RaiderCount", String.valueOf(raid));
            row.addProperty("AllRounderCount", String.valueOf(all));
            row.addProperty("JoinedContestCount", String.valueOf(contestsJoined));
            row.addProperty("InContest", in);
            row.addProperty("Joined", in);
            row.addProperty("JoinedStatus", in);
            row.addProperty("UsedCount", 0);
            teams.add(row);
        }
        JsonArray contests = new JsonArray();
        if (c != null) {
            JsonObject counts = new JsonObject();
            counts.addProperty("SelectionType", Store.i(c, "UserMaxTeam") > 1 ? "M" : "S");
            counts.addProperty("TotalTeams", Store.i(c, "NoOfTeam"));
            counts.addProperty("JoinedTeams", joins(store, contestId).size());
            counts.addProperty("MaxTeamsPerUser", Math.max(1, Store.i(c, "UserMaxTeam")));
            contests.add(counts);
        }
        long now = System.currentTimeMillis();
        JsonObject info = Store.view(m);
        info.addProperty("CurrentDate", Store.date(now).substring(0, 10));
        info.addProperty("CurrentTime", Store.time(now));
        JsonObject data = new JsonObject();
        data.add("Contests", contests);
        data.add("Teams", teams);
        data.add("Table", arrayOf(info));
        data.add("Table1", teams.deepCopy());
        return Reply.ok(null).with("data", data);
    }

    /** KBFE/JoinContests: joins the contest with each team in CTID; each entry's fee leaves the wallet. */
    static Reply join(Store store, JsonObject body) {
        JsonObject user = store.user(Store.s(body, "UserID"));
        if (user == null) return Reply.fail("User not found");
        String userId = Store.s(user, "UserID");
        JsonObject c = store.first("kabaddiContests", "ContestID", Store.s(body, "ContestID"));
        if (c == null) return Reply.fail("No such contest");
        JsonObject m = match(store, Store.s(c, "KMSID"));
        if (m == null || !Store.matchStatus(m).equals("U")) return Reply.fail("The deadline has passed");
        List<String> teams = new ArrayList<>();
        JsonElement ctid = body.get("CTID");
        if (ctid != null && ctid.isJsonArray()) for (JsonElement e : ctid.getAsJsonArray()) teams.add(e.getAsString().trim());
        else if (ctid != null) teams.add(ctid.getAsString().trim());
        if (teams.isEmpty()) return Reply.fail("Pick a team");
        String contestId = Store.s(c, "ContestID");
        for (String t : teams) {
            JsonObject team = store.first("kabaddiUserTeams", "CTID", t);
            if (team == null || !Store.s(team, "UserID").equals(userId) || !Store.s(team, "KMSID").equals(Store.s(c, "KMSID")))
                return Reply.fail("Invalid team");
            for (JsonObject j : joins(store, contestId))
                if (Store.s(j, "CTID").equals(t)) return Reply.fail("You're already joined in this contest with this team");
        }
        if (joins(store, contestId).size() + teams.size() > Store.i(c, "NoOfTeam")) return Reply.fail("Contest is full.");
        if (mine(store, contestId, userId) + teams.size() > Math.max(1, Store.i(c, "UserMaxTeam")))
            return Reply.fail("You can join this contest with at most " + Store.i(c, "UserMaxTeam") + " teams");
        double fee = Store.d(c, "EntryAmt") * teams.size();
        if (!store.debit(user, fee, "Joined " + Store.s(c, "ContestName"))) return Reply.fail("Insufficient balance");
        for (String t : teams) {
            JsonObject j = new JsonObject();
            j.addProperty("UserID", Store.i(user, "UserID"));
            j.addProperty("Sport", "kabaddi");
            j.addProperty("MatchID", Store.i(c, "KMSID"));
            j.addProperty("ContestID", Store.i(c, "ContestID"));
            j.addProperty("KMCMID", Store.i(c, "ContestID"));
            j.addProperty("CTID", Integer.parseInt(t));
            store.insert("joinedContests", "JCID", j);
        }
        return Reply.ok(null).message("Contest joined successfully");
    }

    /** Wins of each side and draws in the finished kabaddi matches between the two teams (rows with WinnerTeamID, 0 = draw). */
    static Reply headToHead(Store store, String team1, String team2) {
        int win1 = 0, win2 = 0, draws = 0;
        JsonArray games = new JsonArray();
        for (JsonObject m : store.table("kabaddiMatches")) {
            String a = Store.s(m, "TeamID1"), b = Store.s(m, "TeamID2");
            boolean pair = (a.equals(team1) && b.equals(team2)) || (a.equals(team2) && b.equals(team1));
            if (!pair || !m.has("WinnerTeamID")) continue;
            String winner = Store.s(m, "WinnerTeamID");
            if (winner.equals(team1)) win1++;
            else if (winner.equals(team2)) win2++;
            else draws++;
            // One row a match in the names the head-to-head list reads (MatchData2).
            JsonObject game = new JsonObject();
            game.addProperty("time", Store.s(m, "MatchDate"));
            game.addProperty("venue", Store.s(m, "Venue"));
            game.addProperty("localteam_score", Store.s(m, a.equals(team1) ? "Team1Score" : "Team2Score"));
            game.addProperty("visitorteam_score", Store.s(m, a.equals(team1) ? "Team2Score" : "Team1Score"));
            game.add("goals", new JsonArray());
            games.add(game);
        }
        JsonObject data = new JsonObject();
        data.addProperty("localteam_id", Integer.parseInt(team1.isEmpty() ? "0" : team1));
        data.addProperty("localteam_win", win1);
        data.addProperty("visitorteam_win", win2);
        data.addProperty("draw", draws);
        data.add("data", games);
        return Reply.ok(null).with("Status", "OK").with("MatchData", data);
    }

    /**
     * One player's points in a match (PointsBreakupSheet2): Player [name, selected by, points, rating, image] and
     * Breakup [his "kabaddiPlayerPoints" rows of the match: Category, ElementName, ElementValue, Points].
     */
    static Reply pointBreakup(Store store, String kmsid, String playerId) {
        JsonObject p = store.first("kabaddiPlayers", "PlayerID", playerId);
        if (p == null) return Reply.fail("No such player");
        JsonObject head = null;
        for (JsonElement e : playersPoints(store, kmsid, "").json.getAsJsonObject("data").getAsJsonArray("Players"))
            if (Store.s(e.getAsJsonObject(), "PlayerID").equals(playerId)) head = e.getAsJsonObject();
        if (head == null) return Reply.fail("No such player");
        head.addProperty("Rating", Store.s(p, "Credit"));
        head.addProperty("PlayerImage", playerId + ".png");
        JsonArray lines = new JsonArray();
        for (JsonObject row : store.where("kabaddiPlayerPoints", "PlayerID", playerId))
            if (Store.s(row, "KMSID").equals(kmsid)) lines.add(Store.view(row));
        JsonObject data = new JsonObject();
        data.add("Player", arrayOf(head));
        data.add("Breakup", lines);
        return Reply.ok(null).with("data", data);
    }

    /** One player's card, his kabaddi points so far (from "kabaddiPlayerPoints" rows if any) and his seasons. */
    static Reply playerStats(Store store, String playerId) {
        JsonObject p = store.first("kabaddiPlayers", "PlayerID", playerId);
        if (p == null) return Reply.fail("No such player");
        JsonObject side = teamOf(store, Store.s(p, "TeamID"));
        double points = 0;
        JsonArray past = new JsonArray();
        for (JsonObject row : store.where("kabaddiPlayerPoints", "PlayerID", playerId)) {
            points += Store.d(row, "Points");
            past.add(Store.view(row));
        }
        JsonObject card = new JsonObject();
        card.addProperty("FullName", Store.s(p, "PlayerName"));
        card.addProperty("Country", side == null ? "" : Store.s(side, "TeamName"));
        card.addProperty("Credits", Store.d(p, "Credit"));
        card.addProperty("Points", (int) Math.round(points));
        // The screen names the role from its code: 1 all rounder, 2 raider, 3 defender.
        card.addProperty("ROLE", Integer.parseInt(roleCode(p)));
        card.addProperty("PicUrl", playerId + ".png");
        // His season rows ("kabaddiSeasonStats", SeasonID a series) as Seasons, each season named
        // after its series in SeasonHistory.
        JsonArray seasons = new JsonArray();
        JsonArray history = new JsonArray();
        for (JsonObject row : store.where("kabaddiSeasonStats", "PlayerID", playerId)) {
            seasons.add(Store.view(row));
            JsonObject m = store.first("kabaddiMatches", "SeriesID", Store.s(row, "SeasonID"));
            JsonObject season = new JsonObject();
            season.addProperty("SeasonKey", Store.s(row, "SeasonID"));
            season.addProperty("SeasonName", m == null ? "" : Store.s(m, "SeriesName"));
            history.add(season);
        }
        JsonObject data = new JsonObject();
        data.add("Players", arrayOf(card));
        data.add("PastPoints", past);
        data.add("Matches", new JsonArray());
        data.add("SeasonHistory", history);
        data.add("Seasons", seasons);
        return Reply.ok(null).with("data", data);
    }

    /**
     * The match's players with their points in it ("kabaddiPlayerPoints" rows with its KMSID), the
     * share of the match's teams that picked each, and whether one of the user's teams has him.
     */
    static Reply playersPoints(Store store, String kmsid, String userId) {
        JsonObject m = match(store, kmsid);
        if (m == null) return Reply.fail("No such match");
        List<JsonObject> teams = store.where("kabaddiUserTeams", "KMSID", kmsid);
        JsonArray players = new JsonArray();
        for (JsonObject p : playersOf(store, m)) {
            String id = Store.s(p, "PlayerID");
            double points = playerPoints(store, kmsid, id);
            boolean mine = false;
            for (JsonObject t : teams) mine |= Store.s(t, "UserID").equals(userId) && CricketContestArea.hasPlayer(t, id);
            JsonObject row = new JsonObject();
            row.addProperty("PlayerID", Store.i(p, "PlayerID"));
            row.addProperty("PlayerName", Store.s(p, "PlayerName"));
            row.addProperty("ShortName", Store.s(p, "ShortName"));
            row.addProperty("TeamID", Store.i(p, "TeamID"));
            row.addProperty("Position", Integer.parseInt(roleCode(p)));
            row.addProperty("Points", points);
            row.addProperty("SelectedBy", CricketContestArea.selectedBy(teams, id));
            row.addProperty("IsMyPlayer", mine ? "1" : "0");
            row.addProperty("ImagePath", id + ".png");
            players.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("Players", players);
        return Reply.ok(null).with("data", data);
    }

    /**
     * The season's table from its finished matches (rows with WinnerTeamID, 0 = tie): one group named
     * after the series, each side with played / won / tied / lost, its score (GoalsFor) and the
     * score difference (GoalDiff).
     */
    static Reply standings(Store store, String seasonId) {
        java.util.Map<String, int[]> table = new java.util.LinkedHashMap<>();
        String group = "";
        for (JsonObject m : store.table("kabaddiMatches")) {
            if (!Store.s(m, "SeriesID").equals(seasonId)) continue;
            group = Store.s(m, "SeriesName");
            String a = Store.s(m, "TeamID1"), b = Store.s(m, "TeamID2");
            int[] ra = table.computeIfAbsent(a, k -> new int[6]), rb = table.computeIfAbsent(b, k -> new int[6]);
            if (!m.has("WinnerTeamID")) continue;
            int sa = Store.i(m, "Team1Score"), sb = Store.i(m, "Team2Score");
            String winner = Store.s(m, "WinnerTeamID");
            for (int[] row : new int[][] {ra, rb}) row[0]++;
            if (winner.equals(a)) { ra[1]++; rb[3]++; } else if (winner.equals(b)) { rb[1]++; ra[3]++; } else { ra[2]++; rb[2]++; }
            ra[4] += sa; ra[5] += sa - sb;
            rb[4] += sb; rb[5] += sb - sa;
        }
        JsonArray teams = new JsonArray();
        for (java.util.Map.Entry<String, int[]> e : table.entrySet()) {
            JsonObject side = teamOf(store, e.getKey());
            int[] r = e.getValue();
            JsonObject row = new JsonObject();
            row.addProperty("TeamID", e.getKey());
            row.addProperty("ClubName", side == null ? "" : Store.s(side, "TeamName"));
            row.addProperty("Played", String.valueOf(r[0]));
            row.addProperty("Wins", String.valueOf(r[1]));
            row.addProperty("Draws", String.valueOf(r[2]));
            row.addProperty("Losses", String.valueOf(r[3]));
            row.addProperty("GoalsFor", String.valueOf(r[4]));
            row.addProperty("GoalDiff", String.valueOf(r[5]));
            teams.add(row);
        }
        if (teams.size() == 0) return Reply.fail("No records.");
        JsonObject g = new JsonObject();
        g.addProperty("GroupName", group);
        g.add("Teams", teams);
        return Reply.ok(arrayOf(g));
    }

    /** A user's kabaddi record (MyStatsCallback): joins, their matches and series, wins (WinAmount > 0 on a join). */
    static Reply userStats(Store store, String userId) {
        JsonObject user = store.user(userId);
        if (user == null) return Reply.fail("User not found");
        Set<String> matches = new HashSet<>(), series = new HashSet<>();
        int contests = 0, wins = 0;
        double total = 0, highest = 0;
        for (JsonObject j : store.where("joinedContests", "UserID", userId)) {
            if (!"kabaddi".equals(Store.s(j, "Sport"))) continue;
            contests++;
            matches.add(Store.s(j, "MatchID"));
            JsonObject m = match(store, Store.s(j, "MatchID"));
            if (m != null) series.add(Store.s(m, "SeriesID"));
            double won = Store.d(j, "WinAmount");
            if (won > 0) wins++;
            total += won;
            highest = Math.max(highest, won);
        }
        JsonObject row = new JsonObject();
        row.addProperty("TeamName", Store.s(user, "TeamName"));
        row.addProperty("Avatar", Store.s(user, "ProfilePic"));
        int ranking = 1;
        for (JsonObject other : store.table("users")) {
            double won = 0;
            for (JsonObject j : store.where("joinedContests", "UserID", Store.s(other, "UserID"))) {
                if ("kabaddi".equals(Store.s(j, "Sport"))) won += Store.d(j, "WinAmount");
            }
            if (won > total) ranking++;
        }
        row.addProperty("Ranking", ranking);
        row.addProperty("TotalWon", total);
        row.addProperty("HighestWon", highest);
        row.addProperty("ContestCount", contests);
        row.addProperty("MatchCount", matches.size());
        row.addProperty("SeriesCount", series.size());
        row.addProperty("WinCount", wins);
        JsonObject data = new JsonObject();
        data.add("StatsList", arrayOf(row));
        return Reply.ok(null).with("data", data);
    }

    static JsonArray arrayOf(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }
}
