package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's backend server: what the cricket home shows beside the
 * match lists (base "cw"): the banners ("banners" table; "Popup" ones open in a dialog), the
 * floating shop offer (the cheapest "shopProducts" row), the game weeks open to join
 * ("weeklySeries") and those the user joined ("joinedContests" Sport "weekly"), the More tab's
 * pages, the user's stats and the series leaderboard. Stats and leaderboards are computed from the
 * users' wallets and their rows in "joinedContests"; a series leaderboard ("leaderboards": LBID,
 * SeriesID, Title) ranks the users by the contests they joined in the series' matches.
 */
final class HomeArea implements BackendServer.Area {
    static final String[] PAGES = {"AboutUs", "HowToPlay", "FAQ", "PrivacyPolicy"};

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.cw("BO/GetAdvertisement", r -> {
            JsonObject result = new JsonObject();
            result.add("Table", banners(store, r, false));
            result.add("Table1", banners(store, r, true));
            return Reply.ok(result);
        });
        // The football and kabaddi homes ask on their base: the kabaddi home's reader tests "OK" and reads
        // the banners as Table1, the popups as Table2; the football home's reads the banners as Table.
        server.bs("BO/GetAdvertisement", r -> {
            JsonObject result = new JsonObject();
            JsonArray banners = banners(store, r, false);
            result.add("Table", banners);
            result.add("Table1", banners);
            result.add("Table2", banners(store, r, true));
            return Reply.ok(result);
        });
        server.cw("FE/GetSpecialOfferFloating", r -> {
            List<JsonObject> products = new ArrayList<>(store.table("shopProducts"));
            products.sort(Comparator.comparingDouble(p -> Store.d(p, "PurchaseAmount")));
            JsonObject result = new JsonObject();
            JsonArray list = new JsonArray();
            if (!products.isEmpty()) list.add(Store.view(products.get(0)));
            result.add("WalletList", list);
            result.add("Table", list); // the football home (HomeBalanceCallback2) reads the same offer as Table
            return Reply.ok(result);
        });
        for (String page : PAGES) {
            server.cw("Page/" + page, r -> Reply.bytes(("<html><body><h2>" + title(page) + "</h2><p>"
                    + title(page) + " of the fantasy cricket game.</p></body></html>").getBytes(StandardCharsets.UTF_8),
                    "text/html; charset=utf-8"));
        }
        server.cw("FE/UserProfileStats", r -> {
            JsonObject user = store.user(r.get("UserId"));
            if (user == null) return Reply.fail("No such user");
            JsonObject data = new JsonObject();
            data.add("Overview", one(overview(store, user)));
            data.add("Levels", one(level(store, user)));
            data.add("ContestWins", contestWins(store, user));
            data.add("LeaderBoard", ranking(store));
            return Reply.ok(JsonNull.INSTANCE).with("data", data);
        });
        server.cw("FE/GetWeeklySeriesList", r -> {
            JsonArray weeks = new JsonArray();
            for (JsonObject w : store.table("weeklySeries")) {
                if (!Store.matchStatus(w).equals("U")) continue;
                weeks.add(week(w, store.where("weeklyContests", "GWID", Store.s(w, "GWID")).size()));
            }
            return Reply.ok(weeks);
        });
        server.cw("FE/GetMyWeekly", r -> {
            JsonArray weeks = new JsonArray();
            for (JsonObject w : store.table("weeklySeries")) {
                int joined = 0;
                for (JsonObject j : store.where("joinedContests", "UserID", r.get("UserID"))) {
                    if ("weekly".equals(Store.s(j, "Sport")) && Store.s(j, "MatchID").equals(Store.s(w, "GWID"))) joined++;
                }
                if (joined == 0) continue;
                weeks.add(week(w, joined));
            }
            return Reply.ok(weeks).with("Matches", weeks);
        });
        server.cw("FE/GetLeaderBoardWinners", r -> {
            JsonObject board = store.first("leaderboards", "LBID", r.get("LBID"));
            if (board == null) return Reply.fail("No such leaderboard");
            return Reply.ok(seriesBoard(store, Store.s(board, "SeriesID")));
        });
    }

    /** The active banners for the device kind asked (IsMobile): the popups or the others. */
    static JsonArray banners(Store store, Request r, boolean popups) {
        JsonArray out = new JsonArray();
        for (JsonObject b : store.table("banners")) {
            if (!b.get("IsActive").getAsBoolean() || r.getInt("IsMobile", 1) != Store.i(b, "IsMobile")) continue;
            if ((b.has("Popup") && b.get("Popup").getAsBoolean()) == popups) out.add(Store.view(b));
        }
        return out;
    }

    static String title(String page) {
        return page.equals("AboutUs") ? "About Us" : page.equals("HowToPlay") ? "How to Play"
                : page.equals("FAQ") ? "FAQs" : "Privacy Policy";
    }

    static JsonArray one(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    static List<JsonObject> joined(Store store, JsonObject user) {
        return store.where("joinedContests", "UserID", Store.s(user, "UserID"));
    }

    /** The users by wallet total, highest first: rank 1 is the richest. */
    static List<JsonObject> byTotal(Store store, String country) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            if (country == null || Store.s(u, "Country").equals(country)) users.add(u);
        }
        users.sort(Comparator.comparingDouble(Store::total).reversed());
        return users;
    }

    static JsonObject overview(Store store, JsonObject user) {
        List<JsonObject> joined = joined(store, user);
        int won = 0;
        double biggest = 0;
        for (JsonObject j : joined) {
            double win = Store.d(j, "WinAmount");
            if (win > 0) {
                won++;
                biggest = Math.max(biggest, win);
            }
        }
        JsonObject country = store.first("countries", "CountryID", Store.s(user, "Country"));
        JsonObject o = new JsonObject();
        o.addProperty("TeamName", Store.s(user, "TeamName"));
        o.addProperty("CountryName", country == null ? "" : Store.s(country, "CountryName"));
        o.addProperty("Flag", country == null ? "default.png" : Store.s(country, "CountryID") + ".png");
        o.addProperty("NationalRank", byTotal(store, Store.s(user, "Country")).indexOf(user) + 1);
        o.addProperty("GlobalRank", byTotal(store, null).indexOf(user) + 1);
        o.addProperty("TotalCoins", Store.total(user));
        o.addProperty("ContestsPlayed", joined.size());
        o.addProperty("ContestsWon", won);
        o.addProperty("BiggestWin", biggest);
        o.addProperty("Avatar", Store.s(user, "ProfilePic"));
        o.addProperty("RingImage", Store.s(user, "RingImage"));
        return o;
    }

    /** One level every five contests joined; a star for each contest within the level (0 to 5). */
    static JsonObject level(Store store, JsonObject user) {
        int played = joined(store, user).size();
        JsonObject o = new JsonObject();
        o.addProperty("Level", played / 5 + 1);
        o.addProperty("LevelName", new String[]{"Rookie", "Amateur", "Pro", "Expert", "Legend"}[Math.min(4, played / 5)]);
        o.addProperty("Stars", played % 5);
        o.addProperty("StarPoints", (played % 5) + "/5");
        return o;
    }

    /** Win rates by contest type: CTID 2 contests are head to head ("H2H"), the others "Mega". */
    static JsonArray contestWins(Store store, JsonObject user) {
        int[] played = new int[2];
        int[] won = new int[2];
        for (JsonObject j : joined(store, user)) {
            JsonObject contest = store.first("contests", "ContestID", Store.s(j, "ContestID"));
            int type = contest != null && Store.i(contest, "CTID") == 2 ? 1 : 0;
            played[type]++;
            if (Store.d(j, "WinAmount") > 0) won[type]++;
        }
        JsonArray a = new JsonArray();
        String[] names = {"Mega", "H2H"};
        for (int t = 0; t < 2; t++) {
            if (played[t] == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("ContestType", names[t]);
            o.addProperty("WinPercentage", 100.0 * won[t] / played[t]);
            a.add(o);
        }
        return a;
    }

    static JsonArray ranking(Store store) {
        JsonArray a = new JsonArray();
        int rank = 0;
        for (JsonObject u : byTotal(store, null)) {
            JsonObject o = new JsonObject();
            o.addProperty("UserID", Store.i(u, "UserID"));
            o.addProperty("TeamName", Store.s(u, "TeamName"));
            o.addProperty("GlobalRank", ++rank);
            o.addProperty("Rank", rank);
            o.addProperty("TotalCoins", Store.total(u));
            o.addProperty("Points", Store.total(u));
            o.addProperty("Avatar", Store.s(u, "ProfilePic"));
            o.addProperty("RingImage", Store.s(u, "RingImage"));
            a.add(o);
        }
        return a;
    }

    static JsonArray seriesBoard(Store store, String seriesId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            int points = 0;
            for (JsonObject j : joined(store, u)) {
                JsonObject match = store.first("matches", "MSID", Store.s(j, "MatchID"));
                if ("cricket".equals(Store.s(j, "Sport")) && match != null && Store.s(match, "SeriesID").equals(seriesId)) points++;
            }
            if (points == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("UserID", Store.i(u, "UserID"));
            o.addProperty("TeamName", Store.s(u, "TeamName"));
            o.addProperty("Points", points);
            o.addProperty("XpLevel", "Level " + (joined(store, u).size() / 5 + 1));
            o.addProperty("WinAmount", "");
            o.addProperty("Avatar", Store.s(u, "ProfilePic"));
            o.addProperty("RingImage", Store.s(u, "RingImage"));
            o.addProperty("Trend", 0);
            rows.add(o);
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> Store.d(o, "Points")).reversed());
        JsonArray a = new JsonArray();
        for (int k = 0; k < rows.size(); k++) {
            rows.get(k).addProperty("Rank", k + 1);
            a.add(rows.get(k));
        }
        return a;
    }

    /**
     * The cricket "my matches" reply: the rows also under "Matches", each with the names the My
     * Matches screen reads (Status U/L/R, MatchID, Title, Subtitle, JoinedContests).
     */
    static Reply myMatches(JsonArray rows) {
        JsonArray matches = new JsonArray();
        for (int k = 0; k < rows.size(); k++) {
            JsonObject v = rows.get(k).getAsJsonObject().deepCopy();
            v.addProperty("Status", Store.s(v, "MatchStatus"));
            v.addProperty("MatchID", Store.s(v, "MSID"));
            v.addProperty("Title", Store.s(v, "MatchShortName"));
            v.addProperty("Subtitle", Store.s(v, "SeriesName"));
            v.addProperty("JoinedContests", Store.s(v, "MyJoinedContest"));
            matches.add(v);
        }
        return Reply.ok(rows).with("Matches", matches);
    }

    /** The home's upcoming cricket matches: ComingSoon "Y" while a match has no contest yet. */
    static JsonArray withComingSoon(Store store, JsonArray rows) {
        for (int k = 0; k < rows.size(); k++) {
            JsonObject v = rows.get(k).getAsJsonObject();
            v.addProperty("ComingSoon", store.where("contests", "MSID", Store.s(v, "MSID")).isEmpty() ? "Y" : "N");
        }
        return rows;
    }

    /** A game week as the weekly lists read it: Title, Subtitle and its state as Status/MatchStatus/Type. */
    static JsonObject week(JsonObject w, int contests) {
        String status = Store.matchStatus(w);
        JsonObject v = Store.view(w);
        v.addProperty("Title", Store.s(w, "WeekName"));
        v.addProperty("Subtitle", Store.s(w, "SeriesName"));
        v.addProperty("MatchStatus", status);
        v.addProperty("Status", status);
        v.addProperty("Type", status);
        v.addProperty("JoinedContests", contests);
        return v;
    }
}
