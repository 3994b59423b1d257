package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend server: the match lists of the three sports. Cricket
 * matches ("matches", id MSID) under the "cw" base, football fixtures ("fixtures", id FixureID)
 * under "bs", kabaddi matches ("kabaddiMatches", id KMSID) under KBFE/ on both bases. Upcoming lists
 * hold the matches not yet started; "my matches" those in which the user joined a contest (rows of
 * "joinedContests": UserID, Sport, MatchID, ContestID), with MatchStatus U (upcoming), L (live) or R
 * (result).
 */
final class MatchesArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.cw("FE/GetMatchPlay", r -> Reply.ok(HomeArea.withComingSoon(store, list(store, "cricket", r.get("UserID"), "", false))));
        server.cw("FE/GetMyMatchesList", r -> HomeArea.myMatches(list(store, "cricket", r.get("userid"), "", true)));
        server.bs("FE/GetMatchPlay", r -> withNow(Reply.ok(list(store, "football", r.get("UserID"),
                r.getInt("FixureID", 0) == 0 ? "" : r.get("FixureID"), false))));
        server.bs("FE/GetMyMatchesList", r -> withNow(Reply.ok(list(store, "football", r.get("userid"), "", true))));
        // Kabaddi matches (KBFE/GetMatchPlay, KBFE/GetMyMatchesList): KabaddiArea.
    }

    static String table(String sport) {
        return sport.equals("cricket") ? "matches" : sport.equals("football") ? "fixtures" : "kabaddiMatches";
    }

    static String idKey(String sport) {
        return sport.equals("cricket") ? "MSID" : sport.equals("football") ? "FixureID" : "KMSID";
    }

    private static Reply withNow(Reply reply) {
        long now = System.currentTimeMillis();
        return reply.with("CurrentDate", Store.date(now)).with("CurrentTime", Store.time(now));
    }

    /**
     * One sport's matches as the lists show them: a single one when onlyId is given, else the
     * upcoming ones, or (mine) every match the user joined a contest in; by start time.
     */
    static JsonArray list(Store store, String sport, String userId, String onlyId, boolean mine) {
        String idKey = idKey(sport);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.table(table(sport))) {
            String id = Store.s(m, idKey);
            int joined = joined(store, sport, userId, id);
            boolean wanted = !onlyId.isEmpty() ? onlyId.equals(id)
                    : mine ? joined > 0 : Store.matchStatus(m).equals("U");
            if (wanted) rows.add(m);
        }
        rows.sort((a, b) -> Long.compare(startsAt(a), startsAt(b)));
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject m : rows) {
            JsonObject v = Store.view(m);
            v.addProperty("MatchStatus", Store.matchStatus(m));
            v.addProperty("CurrentDate", Store.date(now));
            v.addProperty("CurrentTime", Store.time(now));
            v.addProperty("MyJoinedContest", joined(store, sport, userId, Store.s(m, idKey)));
            if (sport.equals("kabaddi")) v.add("MyContests", v.get("MyJoinedContest")); // its "Joined Contests: "
            if (sport.equals("football")) {
                v.addProperty("Fixurestime", Store.s(m, "MatchTime"));
                v.addProperty("id", Store.s(m, "FixureID")); // My Matches' live row opens contests by "id"
                v.addProperty("Title", Store.s(m, "LeagueName")); // My Matches rows' title line, where the home's rows show the league
                v.addProperty("JoinedContests", FootballArea.joinedContests(store, userId, Store.s(m, idKey))); // its "Joined Contests: "
            }
            out.add(v);
        }
        return out;
    }

    private static long startsAt(JsonObject m) {
        return m.has("_startsAt") ? m.get("_startsAt").getAsLong() : 0;
    }

    /** How many contests of this match the user joined (a contest joined with several teams counts once). */
    static int joined(Store store, String sport, String userId, String matchId) {
        Set<String> contests = new HashSet<>();
        for (JsonObject j : store.where("joinedContests", "UserID", userId)) {
            if (sport.equals(Store.s(j, "Sport")) && matchId.equals(Store.s(j, "MatchID"))) contests.add(Store.s(j, "ContestID"));
        }
        return contests.size();
    }
}
