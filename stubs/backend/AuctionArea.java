/*
 * Each handler that register puts on the server's cw base looks up its auction row by ASMID and
 * ASMDID and reads and writes rows in the shared Store tables. No auction state is kept on this
 * object beyond the hub reference, and register must run before bid, autoBid, buy or pass, because
 * tell sends through that hub. A player's leader is worked out again on every call as the bid row
 * with the highest Amount, and purses, sold counts and squads all come from that. The phase of an
 * auction is also worked out from the clock on every call, and working it out can trigger the
 * one-time refund. The per-second tick keeps the last phase key in the row's _phase field, so it
 * stays silent on its first pass and speaks only when the key changes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend server: the cricket auctions (base "cw"). An auction is
 * a row of "auctionSchedules" (ASMID/ASMDID per series; Type "T" team auction, "P" player auction;
 * EntryAmt, NoOfTeam, WiningPrice, Budget in lakh, Minutes it runs, the last ROUND3_MINUTES of a team auction its
 * third round, ContestCode). Joining
 * ("auctionEntries": UserID, SeriesID, ASMID, ASMDID) takes the entry fee from the wallet; a team auction not full
 * at its start gives the fees back (see phase for its clock). The pool is
 * the players of the series' teams (base value by credit). Bids ("auctionBids": PlayerID, TeamID,
 * UserID, Amount, Type) must beat the current bid and fit the bidder's purse (budget less the bids it
 * leads); each bid, auto bid or round-3 buy tells the auction's hub group (TeamAuctionDashboard /
 * TeamAuctionRound3: a JSON text of [{UserID, SeriesID, ASMID, ASMDID}] for every entrant), and the
 * dashboards reload. Watchlists ("auctionWatch": UserID, ASMID, ASMDID, PlayerID, AUWLID) and
 * substitutions ("auctionSubs") are kept per user.
 */
final class AuctionArea implements BackendServer.Area {
    static final double LAKH = 100_000;
    static final double STEP = 100_000;
    static final int ROUND3_MINUTES = 10;

    private SignalRHub hub;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        hub = server.hub;
        // A started team auction's clock (calling it off when it is not full): each change of its phase tells its
        // dashboards, which reload to it (round 3's start as TeamAuctionRound3, to its Buy board).
        server.everySecond(() -> {
            for (JsonObject a : store.table("auctionSchedules")) {
                if (!isType(a, "T") || "U".equals(status(a))) continue;
                Phase phase = phase(store, a);
                String key = phase.status + " " + phase.side;
                if (a.has("_phase") && !key.equals(Store.s(a, "_phase"))) {
                    tell(store, a, phase.status == 3 ? "TeamAuctionRound3" : "TeamAuctionDashboard");
                }
                a.addProperty("_phase", key);
            }
        });
        server.cw("FE/GetAucSeries", r -> series(store, r.get("UserID"), "T"));
        server.cw("FE/GetSeriesByUserID", r -> series(store, r.get("UserID"), "T"));
        // My Matches' Player Auction list (MatchListCallback) tests status "OK", as its team twin.
        server.cw("FE/GetPlayerAucSeriesByUserID", r -> series(store, r.get("UserID"), "P"));
        server.cw("FE/GetAucContestBySeries", r -> contests(store, r.get("SeriesID"), r.get("UserID"), "T"));
        server.cw("FE/GetPlayerAucContestBySeries", r -> contests(store, r.get("SeriesID"), r.get("UserID"), "P"));
        server.cw("FE/ConfirmAucJoinContest", r -> confirm(store, auction(store, r), r.get("UserID")));
        server.cw("FE/ConfirmPlayerAucJoinContest", r -> confirm(store, auction(store, r), r.get("UserID")));
        server.cw("FE/ConfirmJoinAucPrivateContest", r -> confirmCode(store, r, "T"));
        server.cw("FE/ConfirmJoinPlayerAucPrivateContest", r -> confirmCode(store, r, "P"));
        server.cw("FE/JoinAucContests", r -> join(store, auction(store, r), r.get("UserID")));
        server.cw("FE/JoinPlayerAucContests", r -> join(store, auction(store, r), r.get("UserID")));
        server.cw("FE/JoinAuctionContestWithCode", r -> join(store, byCode(store, r.get("ContestCode"), "T"), r.get("UserID")));
        server.cw("FE/JoinPlayerAuctionContestWithCode", r -> join(store, byCode(store, r.get("ContestCode"), "P"), r.get("UserID")));
        server.cw("FE/GetMyAuctionContest", r -> myAuctions(store, r.get("SeriesID"), r.get("UserID"), "T"));
        server.cw("FE/GetMyPlayerAucContest", r -> myAuctions(store, r.get("SeriesID"), r.get("UserID"), "P"));
        // The teams joined in one auction contest (a row's entries tap, ContestJoinClickListener6 -> JoiningBuyCallback).
        server.cw("FE/AucContestLeaderBoard", r -> joinedTeams(store, auction(store, r)));
        // What each winning rank of an auction contest takes (a row's prize tap -> ShowSheetCallback, the joined list's winners).
        server.cw("FE/GetAucContestPrizeBreakup", r -> prizeBreakup(auction(store, r)));
        server.cw("FE/GetAucForTeam", r -> teamSizes());
        server.cw("FE/GetDurationForPrivateContest", r -> durations());
        server.cw("FE/GetDurationForPlayerAucPrivateContest", r -> durations());
        server.cw("FE/GetAucPrizePoolAmt", r -> prizePool(r.getInt("NoTeams", 0), r.getDouble("EntryAmt", 0)));
        server.cw("FE/PreAucAllPlayers", r -> preAuction(store, auction(store, r), r.get("UserID")));
        server.cw("FE/PrePlayerAucAllPlayers", r -> preAuction(store, auction(store, r), r.get("UserID")));
        server.cw("FE/AddRemoveWatchlistPlayers", r -> watch(store, auction(store, r), r));
        server.cw("FE/AddRemoveWatchlistPlayersAuc", r -> watch(store, auction(store, r), r));
        server.cw("FE/GetAuctionDashboard", r -> dashboard(store, auction(store, r), r.get("UserID")));
        server.cw("FE/InsAucUserPlayerBID", r -> bid(store, auction(store, r), r.get("UserID"), r.getInt("PlayerID", 0),
                r.getDouble("BIDAmt", 0), r.get("BIDType")));
        server.cw("FE/InsUpdAucUserPlayerAutoBID", r -> autoBid(store, auction(store, r), r.get("UserID"),
                r.getInt("PlayerID", 0), r.getDouble("AutoBIDAmt", 0)));
        server.cw("FE/AucBuyPlayerInRound3", r -> buy(store, auction(store, r), r.get("UserID"),
                r.getInt("PlayerID", 0), r.getDouble("BuyAmt", 0)));
        server.cw("FE/GetAucUserWatchList", r -> watchList(store, auction(store, r), r.get("UserID")));
        server.cw("FE/GetPlayerAucUserWatchList", r -> watchList(store, auction(store, r), r.get("UserID")));
        server.cw("FE/GetPlayerAucDashboard", r -> playerDashboard(store, auction(store, r), r.get("UserID")));
        server.cw("FE/InsPlayerAucUserPlayerBID", r -> bid(store, auction(store, r), r.get("UserID"), r.getInt("PlayerID", 0),
                r.getDouble("BIDAmt", 0), r.get("BIDType")));
        server.cw("FE/AllPlayersStatusCategory", r -> allPlayers(store, auction(store, r), r.get("UserID"), r.getInt("TeamID", 0)));
        server.cw("FE/InsPassPlayers", r -> pass(store, auction(store, r), r.get("UserID"), r.getInt("PlayerID", 0)));
        server.cw("FE/GetPlayerForSubstitutePlayerAuc", r -> substitutes(store, auction(store, r), r.get("UserID"), r.get("Role")));
        server.cw("FE/InsPlayerAucPlayerSubstitution", r -> substitute(store, auction(store, r), r.get("UserID"),
                r.getInt("FromPlayer", 0), r.getInt("ToPlayer", 0)));
        server.cw("FE/GetFairPlayLog", r -> fairLog(store, auction(store, r), r.getInt("PageIndex", 1)));
        server.cw("FE/GetPlayerAucFairPlayLog", r -> fairLog(store, auction(store, r), r.getInt("PageIndex", 1)));
        server.cw("FE/GetPostAuctionForMobile", r -> postAuction(store, auction(store, r), r.get("UserID"), r.get("CUserID")));
        server.cw("FE/GetPostPlayerAuctionForMobile", r -> postAuction(store, auction(store, r), r.get("UserID"), r.get("CUserID")));
        server.cw("FE/GetAucContestAllTeamsForMobile", r -> allTeams(store, auction(store, r), r.get("UserID"), r.get("CUserID")));
        server.cw("FE/GetPlayerAucContestAllTeamsForMobile", r -> allTeams(store, auction(store, r), r.get("UserID"), r.get("CUserID")));
        server.cw("FE/CreateAucPrivateContest", r -> createPrivate(store, r, "T"));
        server.cw("FE/CreatePlayerAucPrivateContest", r -> createPrivate(store, r, "P"));
        server.cw("FE/GetPlayerForSubstitute", r -> substitutes(store, auction(store, r), r.get("UserID"), r.get("Role")));
        server.cw("GSPlayerStats", r -> playerStats(store, r.get("PlayerId")));
        server.cw("FE/GetPlayersProfile", r -> playerProfile(store, r.get("SeriesID"), r.get("PlayerID")));
        server.cw("FE/InsAucPlayerSubstitution", r -> substitute(store, auction(store, r), r.get("UserID"),
                r.getInt("FromPlayer", 0), r.getInt("ToPlayer", 0)));
    }

    // ---- auctions and entries ----

    static JsonObject auction(Store store, Request r) {
        for (JsonObject a : store.table("auctionSchedules")) {
            if (Store.s(a, "ASMID").equals(r.get("ASMID")) && Store.s(a, "ASMDID").equals(r.get("ASMDID"))) return a;
        }
        return null;
    }

    /** The auction of the code, of the type ("T" team, "P" player) whose code screen asks. */
    static JsonObject byCode(Store store, String code, String type) {
        JsonObject a = store.first("auctionSchedules", "ContestCode", code.trim().toUpperCase(Locale.ROOT));
        return a != null && isType(a, type) ? a : null;
    }

    static boolean isType(JsonObject auction, String type) {
        return type.equals(auction.has("Type") ? Store.s(auction, "Type") : "T");
    }

    /**
     * When a team auction's third round begins: the last ROUND3_MINUTES of its run, after the bidding time. Its
     * status stays "L"; a player nobody leads then goes to his first buyer.
     */
    static long round3At(JsonObject a) {
        return a.get("_startsAt").getAsLong() + (Store.i(a, "Minutes") - ROUND3_MINUTES) * 60_000L;
    }

    /** Minutes a side's sold players show once round 1's bidding on it ends; minutes of the pause before round 3. */
    static final int SOLD_MINUTES = 5, PAUSE_MINUTES = 10;

    /** A phase of a team auction's clock: the dashboard's AuctionStatus, round 1's side (TeamID) or null, its end. */
    static final class Phase {
        int status;
        String side;
        long ends;
    }

    /**
     * Where a team auction stands: 0 called off (not full at its start); round 1 takes the pool's sides in turn,
     * each bid on (1), then its sold players shown for SOLD_MINUTES (6); a pause of PAUSE_MINUTES with no side up
     * (2); round 3 (3); after the run 4 while its series' matches are played, 5 once every one has its result.
     */
    static Phase phase(Store store, JsonObject a) {
        Phase phase = new Phase();
        long start = a.get("_startsAt").getAsLong(), now = System.currentTimeMillis();
        long end = start + Store.i(a, "Minutes") * 60_000L, pause = round3At(a) - PAUSE_MINUTES * 60_000L;
        List<String> sides = sides(store, a);
        if (refunded(store, a)) {
            phase.status = 0;
        } else if (now >= end) {
            phase.status = matchesOver(store, a) ? 5 : 4;
        } else if (now >= round3At(a)) {
            phase.status = 3;
            phase.ends = end;
        } else if (now >= pause || sides.isEmpty()) {
            phase.status = 2;
            phase.ends = round3At(a);
        } else {
            long slot = (pause - start) / sides.size();
            int k = (int) Math.min(sides.size() - 1, Math.max(0, now - start) / slot);
            long slotEnd = k == sides.size() - 1 ? pause : start + (k + 1) * slot, soldAt = slotEnd - SOLD_MINUTES * 60_000L;
            phase.side = sides.get(k);
            phase.status = now < soldAt ? 1 : 6;
            phase.ends = now < soldAt ? soldAt : slotEnd;
        }
        return phase;
    }

    /** The sides (TeamID) of the auction's pool, in the pool's order. */
    static List<String> sides(Store store, JsonObject a) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : pool(store, a)) {
            if (!out.contains(Store.s(p, "TeamID"))) out.add(Store.s(p, "TeamID"));
        }
        return out;
    }

    /** A started team auction that is not full is called off, and each entrant's fee goes back to his deposit, once. */
    static boolean refunded(Store store, JsonObject a) {
        if (!a.has("_refunded") && !"U".equals(status(a)) && entries(store, a).size() < Store.i(a, "NoOfTeam")) {
            a.addProperty("_refunded", true);
            for (JsonObject e : entries(store, a)) {
                JsonObject user = store.user(Store.s(e, "UserID"));
                if (user != null) store.credit(user, "DepositAmt", Store.d(a, "EntryAmt"), "Auction entry refunded");
            }
        }
        return a.has("_refunded");
    }

    /** Whether every match of the auction's series has its result. */
    static boolean matchesOver(Store store, JsonObject a) {
        for (JsonObject m : store.where("matches", "SeriesID", Store.s(a, "SeriesID"))) {
            if (!"R".equals(Store.matchStatus(m))) return false;
        }
        return true;
    }

    /** "U" before the start, "L" while the auction runs (Minutes long), "R" after. */
    static String status(JsonObject auction) {
        long start = auction.get("_startsAt").getAsLong(), now = System.currentTimeMillis();
        if (now < start) return "U";
        return now < start + Store.i(auction, "Minutes") * 60_000L ? "L" : "R";
    }

    static List<JsonObject> entries(Store store, JsonObject auction) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.table("auctionEntries")) {
            if (same(e, auction)) out.add(e);
        }
        return out;
    }

    static boolean same(JsonObject row, JsonObject auction) {
        return Store.i(row, "ASMID") == Store.i(auction, "ASMID") && Store.i(row, "ASMDID") == Store.i(auction, "ASMDID");
    }

    static boolean joined(Store store, JsonObject auction, String userId) {
        for (JsonObject e : entries(store, auction)) {
            if (Store.s(e, "UserID").equals(userId)) return true;
        }
        return false;
    }

    static Reply series(Store store, String userId, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.table("series")) {
            int mine = 0;
            boolean any = false;
            for (JsonObject a : store.where("auctionSchedules", "SeriesID", Store.s(s, "SeriesID"))) {
                if (!isType(a, type)) continue;
                any = true;
                if (joined(store, a, userId)) mine++;
            }
            if (!any) continue;
            JsonObject row = new JsonObject();
            row.addProperty("SeriesID", Store.i(s, "SeriesID"));
            row.addProperty("SeriesName", Store.s(s, "SeriesName"));
            row.addProperty("SeriesPic", Store.s(s, "SeriesLogo"));
            row.addProperty("RMID", 1);
            row.addProperty("Auction", true);
            row.addProperty("MyJoinAuction", mine);
            out.add(row);
        }
        return Reply.ok(out);
    }

    static JsonObject contestRow(Store store, JsonObject a, String userId) {
        JsonObject row = new JsonObject();
        row.addProperty("ACID", Store.i(a, "ASMID"));
        row.addProperty("ASMID", Store.i(a, "ASMID"));
        row.addProperty("ASMDID", Store.i(a, "ASMDID"));
        row.addProperty("Gflid", Store.i(a, "ASMDID"));
        row.addProperty("SeriesID", Store.i(a, "SeriesID"));
        row.addProperty("SeriesName", Store.s(a, "SeriesName"));
        row.addProperty("DurationName", Store.s(a, "DurationName"));
        row.addProperty("AucDate", Store.s(a, "MatchDate"));
        row.addProperty("StartTime", Store.s(a, "MatchTime"));
        row.addProperty("EntryAmt", Store.d(a, "EntryAmt"));
        row.addProperty("WiningAmt", Store.d(a, "WiningPrice"));
        row.addProperty("NoOfWinners", Math.max(1, Store.i(a, "NoOfTeam") / 4));
        row.addProperty("Entries", entries(store, a).size());
        row.addProperty("Size", Store.i(a, "NoOfTeam"));
        row.addProperty("IsContestJoined", joined(store, a, userId) ? 1 : 0);
        row.addProperty("AuctionStatus", status(a));
        return row;
    }

    static Reply contests(Store store, String seriesId, String userId, String type) {
        JsonArray list = new JsonArray();
        int mine = 0;
        for (JsonObject a : store.where("auctionSchedules", "SeriesID", seriesId)) {
            if (!isType(a, type) || "R".equals(status(a))) continue;
            list.add(contestRow(store, a, userId));
            if (joined(store, a, userId)) mine++;
        }
        JsonObject series = store.first("series", "SeriesID", seriesId);
        JsonObject head = new JsonObject();
        head.addProperty("SeriesID", Store.i(series == null ? new JsonObject() : series, "SeriesID"));
        head.addProperty("SeriesName", series == null ? "" : Store.s(series, "SeriesName"));
        JsonObject count = new JsonObject();
        count.addProperty("Joinedcontest", mine);
        JsonObject data = new JsonObject();
        data.add("Table", one(head));
        data.add("Table1", list);
        data.add("Table3", one(count));
        return Reply.ok(null).with("data", data);
    }

    /** The checks the join dialog shows (deadline, room, already joined, wallet). */
    static Reply confirm(Store store, JsonObject a, String userId) {
        JsonObject user = store.user(userId);
        if (a == null || user == null) return Reply.fail("Contest not found");
        return Reply.ok(one(confirmRow(store, a, user)));
    }

    static JsonObject confirmRow(Store store, JsonObject a, JsonObject user) {
        String userId = Store.s(user, "UserID");
        JsonObject row = new JsonObject();
        long minutes = (a.get("_startsAt").getAsLong() - System.currentTimeMillis()) / 60_000L;
        row.addProperty("SeriesID", Store.i(a, "SeriesID"));
        row.addProperty("ASMID", Store.i(a, "ASMID"));
        row.addProperty("ASMDID", Store.i(a, "ASMDID"));
        row.addProperty("ContestCode", Store.s(a, "ContestCode"));
        row.addProperty("SeriesName", Store.s(a, "SeriesName"));
        row.addProperty("AucDate", Store.s(a, "MatchDate"));
        row.addProperty("AucStartTime", Store.s(a, "MatchTime"));
        row.addProperty("TimeDeadLine", Math.max(0, minutes));
        row.addProperty("NoOfTeam", Store.i(a, "NoOfTeam"));
        row.addProperty("JoinedTeam", entries(store, a).size());
        row.addProperty("MyContest", joined(store, a, userId) ? 1 : 0);
        row.addProperty("UserMaxTeam", 1);
        row.addProperty("EntryAmt", Store.i(a, "EntryAmt"));
        row.addProperty("CurrentBalance", Store.total(user));
        row.addProperty("DBonusAmt", 0);
        double short_ = Store.d(a, "EntryAmt") - Store.total(user);
        row.addProperty("IsAmtLess", short_ > 0 ? 1 : 0);
        row.addProperty("LessAmt", Math.max(0, short_));
        return row;
    }

    /**
     * The join-by-code checks (ContestCode given: IsCodeValid, deadline, wallet, room, joined), or,
     * with no code, the wallet check before a private auction is created (EntryAmt, NoOfTeam).
     */
    static Reply confirmCode(Store store, Request r, String type) {
        JsonObject user = store.user(r.get("UserID"));
        if (user == null) return Reply.fail("Unknown user");
        String code = r.get("ContestCode").trim();
        JsonObject row;
        if (code.isEmpty()) {
            row = new JsonObject();
            row.addProperty("IsCodeValid", 1);
            row.addProperty("TimeDeadLine", 1);
            row.addProperty("EntryAmt", r.getInt("EntryAmt", 0));
            row.addProperty("ConestSize", r.getInt("NoOfTeam", 0));
            row.addProperty("JoinedTeam", 0);
            row.addProperty("IsContestJoinedByUser", 0);
            row.addProperty("AucDate", r.get("AucDate"));
            row.addProperty("AucStartTime", r.get("AucStartTime"));
            row.addProperty("CurrentBalance", Store.total(user));
            row.addProperty("DBonusAmt", 0);
            row.addProperty("IsAmtLess", r.getInt("EntryAmt", 0) > Store.total(user) ? 1 : 0);
            return Reply.ok(one(row));
        }
        JsonObject a = byCode(store, code, type);
        if (a == null) {
            row = new JsonObject();
            row.addProperty("IsCodeValid", 0);
            return Reply.ok(one(row));
        }
        row = confirmRow(store, a, user);
        row.addProperty("IsCodeValid", 1);
        row.addProperty("ConestSize", Store.i(a, "NoOfTeam"));
        row.addProperty("IsContestJoinedByUser", joined(store, a, r.get("UserID")) ? 1 : 0);
        return Reply.ok(one(row));
    }

    static Reply prizeBreakup(JsonObject a) {
        if (a == null) return Reply.fail("No records.");
        JsonArray rows = new JsonArray();
        for (com.google.gson.JsonElement band : CricketContestArea.breakup(Store.d(a, "WiningPrice"), Math.max(1, Store.i(a, "NoOfTeam") / 4))) {
            JsonObject row = new JsonObject();
            row.addProperty("ACID", Store.i(a, "ASMID"));
            row.addProperty("WinerNo", band.getAsJsonObject().get("RankFrom").getAsInt());
            row.addProperty("WiningAmt", band.getAsJsonObject().get("Price").getAsDouble());
            row.addProperty("IsBonus", "N");
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    static Reply joinedTeams(Store store, JsonObject a) {
        JsonArray rows = new JsonArray();
        for (JsonObject e : a == null ? new ArrayList<JsonObject>() : entries(store, a)) {
            JsonObject user = store.user(Store.s(e, "UserID"));
            JsonObject row = new JsonObject();
            row.addProperty("UserID", Store.i(e, "UserID"));
            row.addProperty("TeamName", user == null ? "" : Store.s(user, "TeamName"));
            if (user != null && user.has("ProfilePic") && !user.get("ProfilePic").isJsonNull()) row.add("ProfilePic", user.get("ProfilePic"));
            rows.add(row);
        }
        return rows.size() == 0 ? Reply.fail("No records.") : Reply.ok(rows);
    }

    static Reply join(Store store, JsonObject a, String userId) {
        JsonObject user = store.user(userId);
        if (a == null) return Reply.fail("Invalid contest code");
        if (user == null) return Reply.fail("Unknown user");
        if (!"U".equals(status(a))) return Reply.fail("Sorry, you're out of time for this contest");
        if (joined(store, a, userId)) return Reply.fail("You're already joined in this contest");
        if (entries(store, a).size() >= Store.i(a, "NoOfTeam")) return Reply.fail("Contest is full.");
        if (!store.debit(user, Store.d(a, "EntryAmt"), "Auction entry " + Store.s(a, "DurationName"))) {
            return Reply.fail("Your balance low. Please update your balance.");
        }
        JsonObject e = new JsonObject();
        e.addProperty("UserID", Store.i(user, "UserID"));
        e.addProperty("SeriesID", Store.i(a, "SeriesID"));
        e.addProperty("ASMID", Store.i(a, "ASMID"));
        e.addProperty("ASMDID", Store.i(a, "ASMDID"));
        store.insert("auctionEntries", "AEID", e);
        JsonObject result = new JsonObject();
        result.addProperty("SeriesID", Store.i(a, "SeriesID"));
        result.addProperty("ASMID", Store.i(a, "ASMID"));
        result.addProperty("ASMDID", Store.i(a, "ASMDID"));
        return Reply.ok(one(result)).message("Contest joined successfully");
    }

    static Reply myAuctions(Store store, String seriesId, String userId, String type) {
        JsonArray items = new JsonArray();
        JsonArray contests = new JsonArray();
        for (JsonObject a : store.where("auctionSchedules", "SeriesID", seriesId)) {
            if (!isType(a, type) || !joined(store, a, userId)) continue;
            // The player auction's tabs read the same entries as contests (Contest2 names).
            JsonObject contest = new JsonObject();
            contest.addProperty("ContestID", Store.i(a, "ASMID"));
            contest.addProperty("ContestName", Store.s(a, "DurationName"));
            contest.addProperty("ContestCode", Store.s(a, "ContestCode"));
            contest.addProperty("AuctionStatus", status(a));
            contest.addProperty("Status", status(a)); // MatchTabsCallback opens the Live tab when one is "L"
            contest.addProperty("WSeriesID", Store.i(a, "SeriesID"));
            contest.addProperty("ASMID", Store.i(a, "ASMID"));
            contest.addProperty("ASMDID", Store.i(a, "ASMDID"));
            contest.addProperty("WiningPrice", Store.i(a, "WiningPrice"));
            contests.add(contest);
            JsonObject row = new JsonObject();
            row.addProperty("SeriesID", Store.i(a, "SeriesID"));
            row.addProperty("ASMID", Store.i(a, "ASMID"));
            row.addProperty("ASMDID", Store.i(a, "ASMDID"));
            row.addProperty("AuctionID", Store.i(a, "ASMID"));
            row.addProperty("Name", Store.s(a, "DurationName"));
            row.addProperty("WiningAmt", Store.d(a, "WiningPrice"));
            row.addProperty("Type", status(a));
            row.addProperty("Status", status(a));
            row.addProperty("AuctionStatus", status(a));
            items.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        result.add("Contests", contests);
        return Reply.ok(result);
    }

    // ---- private contest set-up ----

    static Reply teamSizes() {
        JsonArray teams = new JsonArray();
        int id = 1;
        for (int size : new int[]{2, 4, 6, 8}) {
            JsonObject t = new JsonObject();
            t.addProperty("id", id++);
            t.addProperty("Name", String.valueOf(size));
            teams.add(t);
        }
        return Reply.ok(null).with("Teams", teams);
    }

    static Reply durations() {
        long now = System.currentTimeMillis();
        JsonArray table = new JsonArray();
        for (int pafId = 1; pafId <= 2; pafId++) {
            JsonObject d = new JsonObject();
            d.addProperty("PAFID", pafId);
            table.add(d);
        }
        JsonObject window = new JsonObject();
        window.addProperty("CurrentDatetime", Store.date(now).substring(0, 10) + "T" + Store.time(now));
        window.addProperty("EndDate", Store.date(now + 7 * 24 * 3_600_000L).substring(0, 10) + "T23:59:00");
        JsonObject data = new JsonObject();
        data.add("Table", table);
        data.add("Table1", one(window));
        return Reply.ok(null).with("data", data);
    }

    /** The pool: every team's fee, less a tenth kept by the house. */
    static Reply prizePool(int teams, double entry) {
        if (teams < 2 || entry <= 0) return Reply.fail("Enter valid entry amount & no. of teams");
        JsonObject p = new JsonObject();
        p.addProperty("Prizepool", Math.floor(teams * entry * 0.9));
        return Reply.ok(one(p));
    }

    /**
     * A private auction: a new schedule row of the series at AuctionDate (MM/dd/yyyy) StartTime (HH:mm),
     * with the entry fee and prize pool sent, as many teams as the pool pays for (90% of the fees), a
     * fresh ContestCode, and the creator joined (fee taken).
     */
    static Reply createPrivate(Store store, Request r, String type) {
        JsonObject user = store.user(r.get("UserID"));
        if (user == null) return Reply.fail("Unknown user");
        double entry = r.getDouble("EntryAmt", 0), prize = r.getDouble("WiningPrice", 0);
        if (entry <= 0 || prize <= 0) return Reply.fail("Enter valid entry amount & no. of teams");
        long startsAt;
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US);
            startsAt = f.parse(r.get("AuctionDate") + " " + r.get("StartTime")).getTime();
        } catch (java.text.ParseException e) {
            return Reply.fail("Invalid Date");
        }
        if (startsAt <= System.currentTimeMillis()) return Reply.fail("Select date-time after 15 min to the current time");
        JsonObject series = store.first("series", "SeriesID", r.get("SeriesID"));
        if (series == null) return Reply.fail("Series not found");
        JsonObject a = new JsonObject();
        int next = 0;
        for (JsonObject x : store.table("auctionSchedules")) next = Math.max(next, Store.i(x, "ASMID"));
        a.addProperty("ASMID", next + 1);
        a.addProperty("ASMDID", next + 1);
        a.addProperty("SeriesID", Store.i(series, "SeriesID"));
        a.addProperty("SeriesName", Store.s(series, "SeriesName"));
        a.addProperty("PAFID", r.getInt("PAFID", 1));
        a.addProperty("EntryAmt", entry);
        a.addProperty("NoOfTeam", Math.max(2, (int) Math.round(prize / (entry * 0.9))));
        a.addProperty("WiningPrice", prize);
        a.addProperty("Budget", 100);
        a.addProperty("Type", type);
        a.addProperty("DurationName", "Private " + ("T".equals(type) ? "Team" : "Player") + " Auction");
        a.addProperty("Minutes", 60);
        a.addProperty("Scenario", r.get("Scenario"));
        a.addProperty("ContestCode", String.format(Locale.ROOT, "PRV%03d", next + 1));
        a.addProperty("_startsAt", startsAt);
        a.addProperty("MatchDate", Store.date(startsAt));
        a.addProperty("MatchTime", Store.time(startsAt));
        store.table("auctionSchedules").add(a);
        Reply joined = join(store, a, r.get("UserID"));
        if (!entries(store, a).isEmpty()) {
            JsonObject result = new JsonObject();
            result.addProperty("ContestCode", Store.s(a, "ContestCode"));
            result.addProperty("ASMID", Store.i(a, "ASMID"));
            return Reply.ok(one(result)).message("Contest created. Code " + Store.s(a, "ContestCode"));
        }
        store.table("auctionSchedules").remove(a);
        return joined;
    }

    // ---- players, bids, purse ----

    /** The players of the teams that play in the auction's series. */
    static List<JsonObject> pool(Store store, JsonObject a) {
        Set<String> teams = new HashSet<>();
        for (JsonObject m : store.where("matches", "SeriesID", Store.s(a, "SeriesID"))) {
            teams.add(Store.s(m, "TeamID1"));
            teams.add(Store.s(m, "TeamID2"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.table("players")) {
            if (teams.contains(Store.s(p, "TeamID"))) out.add(p);
        }
        return out;
    }

    static double baseValue(JsonObject player) {
        return Math.round(Store.d(player, "Credit")) * STEP;
    }

    static JsonObject leading(Store store, JsonObject a, int playerId) {
        JsonObject best = null;
        for (JsonObject b : store.table("auctionBids")) {
            if (same(b, a) && Store.i(b, "PlayerID") == playerId && (best == null || Store.d(b, "Amount") > Store.d(best, "Amount"))) {
                best = b;
            }
        }
        return best;
    }

    /** The budget less what the user leads or has bought (a player led by the user counts once). */
    static double purseLeft(Store store, JsonObject a, String userId) {
        double spent = 0;
        for (JsonObject p : pool(store, a)) {
            JsonObject lead = leading(store, a, Store.i(p, "PlayerID"));
            if (lead != null && Store.s(lead, "UserID").equals(userId)) spent += Store.d(lead, "Amount");
        }
        return Store.d(a, "Budget") * LAKH - spent;
    }

    static String teamName(Store store, String userId) {
        JsonObject u = store.user(userId);
        return u == null ? "" : Store.s(u, "TeamName");
    }

    static String roleName(String role) {
        switch (role) {
            case "WK": return "Wicketkeeper";
            case "AR": case "AL": return "All Rounder";
            case "BL": case "BW": return "Bowler";
            default: return "Batsman";
        }
    }

    Reply bid(Store store, JsonObject a, String userId, int playerId, double amount, String type) {
        if (a == null) return Reply.fail("Auction not found");
        if (!joined(store, a, userId)) return Reply.fail("You have not joined this auction");
        if (!"L".equals(status(a))) return Reply.fail("The auction is not live");
        JsonObject player = store.first("players", "PlayerID", String.valueOf(playerId));
        if (player == null) return Reply.fail("Player not found");
        JsonObject lead = leading(store, a, playerId);
        double toBeat = lead == null ? baseValue(player) - 1 : Store.d(lead, "Amount");
        if (amount <= toBeat) return Reply.fail("Bid more than the current bid");
        if (lead != null && Store.s(lead, "UserID").equals(userId)) return Reply.fail("You already lead this player");
        if (amount > purseLeft(store, a, userId)) return Reply.fail("Not enough purse left");
        JsonObject b = new JsonObject();
        b.addProperty("UserID", userId);
        b.addProperty("SeriesID", Store.i(a, "SeriesID"));
        b.addProperty("ASMID", Store.i(a, "ASMID"));
        b.addProperty("ASMDID", Store.i(a, "ASMDID"));
        b.addProperty("PlayerID", playerId);
        b.addProperty("TeamID", Store.i(player, "TeamID"));
        b.addProperty("Amount", amount);
        b.addProperty("Type", type == null || type.isEmpty() ? "B" : type);
        store.insert("auctionBids", "BIDID", b);
        answerAutoBids(store, a, player, userId);
        tell(store, a, "TeamAuctionDashboard");
        return Reply.ok(null).message("Bid placed");
    }

    /** Another user's standing auto bid answers a new bid while its cap allows one step more. */
    static void answerAutoBids(Store store, JsonObject a, JsonObject player, String bidder) {
        int playerId = Store.i(player, "PlayerID");
        for (JsonObject auto : store.table("auctionAutoBids")) {
            if (!same(auto, a) || Store.i(auto, "PlayerID") != playerId || Store.s(auto, "UserID").equals(bidder)) continue;
            JsonObject lead = leading(store, a, playerId);
            double next = (lead == null ? baseValue(player) : Store.d(lead, "Amount") + STEP);
            String user = Store.s(auto, "UserID");
            if (next <= Store.d(auto, "Cap") && next <= purseLeft(store, a, user)) {
                JsonObject b = lead == null ? new JsonObject() : lead.deepCopy();
                b.remove("BIDID");
                b.addProperty("UserID", user);
                b.addProperty("SeriesID", Store.i(a, "SeriesID"));
                b.addProperty("ASMID", Store.i(a, "ASMID"));
                b.addProperty("ASMDID", Store.i(a, "ASMDID"));
                b.addProperty("PlayerID", playerId);
                b.addProperty("TeamID", Store.i(player, "TeamID"));
                b.addProperty("Amount", next);
                b.addProperty("Type", "A");
                store.insert("auctionBids", "BIDID", b);
                return;
            }
        }
    }

    Reply autoBid(Store store, JsonObject a, String userId, int playerId, double cap) {
        if (a == null || !joined(store, a, userId)) return Reply.fail("You have not joined this auction");
        JsonObject player = store.first("players", "PlayerID", String.valueOf(playerId));
        if (player == null) return Reply.fail("Player not found");
        if (cap > purseLeft(store, a, userId)) return Reply.fail("Not enough purse left");
        JsonObject auto = null;
        for (JsonObject x : store.table("auctionAutoBids")) {
            if (same(x, a) && Store.i(x, "PlayerID") == playerId && Store.s(x, "UserID").equals(userId)) auto = x;
        }
        if (auto == null) {
            auto = new JsonObject();
            auto.addProperty("UserID", userId);
            auto.addProperty("ASMID", Store.i(a, "ASMID"));
            auto.addProperty("ASMDID", Store.i(a, "ASMDID"));
            auto.addProperty("PlayerID", playerId);
            store.insert("auctionAutoBids", "ABID", auto);
        }
        auto.addProperty("Cap", cap);
        JsonObject lead = leading(store, a, playerId);
        if (lead == null || !Store.s(lead, "UserID").equals(userId)) {
            answerAutoBids(store, a, player, "");
        }
        tell(store, a, "TeamAuctionDashboard");
        return Reply.ok(null).message("Auto bid saved");
    }

    /** Round 3: a player nobody bid for goes to the first buyer at base value or more. */
    Reply buy(Store store, JsonObject a, String userId, int playerId, double amount) {
        if (a == null || !joined(store, a, userId)) return Reply.fail("You have not joined this auction");
        JsonObject player = store.first("players", "PlayerID", String.valueOf(playerId));
        if (player == null) return Reply.fail("Player not found");
        if (leading(store, a, playerId) != null) return Reply.fail("Player already sold");
        if (amount < baseValue(player)) amount = baseValue(player);
        if (amount > purseLeft(store, a, userId)) return Reply.fail("Not enough purse left");
        JsonObject b = new JsonObject();
        b.addProperty("UserID", userId);
        b.addProperty("ASMID", Store.i(a, "ASMID"));
        b.addProperty("ASMDID", Store.i(a, "ASMDID"));
        b.addProperty("PlayerID", playerId);
        b.addProperty("TeamID", Store.i(player, "TeamID"));
        b.addProperty("Amount", amount);
        b.addProperty("Type", "R3");
        store.insert("auctionBids", "BIDID", b);
        tell(store, a, "TeamAuctionRound3");
        return Reply.ok(null).message("Player bought");
    }

    /** Tells every entrant's dashboard, through the auction's hub group, to reload. */
    void tell(Store store, JsonObject a, String event) {
        JsonArray rows = new JsonArray();
        for (JsonObject e : entries(store, a)) {
            JsonObject row = new JsonObject();
            row.addProperty("UserID", Store.s(e, "UserID"));
            row.addProperty("SeriesID", Store.i(a, "SeriesID"));
            row.addProperty("ASMID", Store.i(a, "ASMID"));
            row.addProperty("ASMDID", Store.i(a, "ASMDID"));
            rows.add(row);
        }
        String group = (Store.s(a, "SeriesID") + Store.s(a, "ASMID") + Store.s(a, "ASMDID")).trim();
        hub.toGroup(group, event, rows.toString());
    }

    static Reply dashboard(Store store, JsonObject a, String userId) {
        if (a == null) return Reply.fail("Auction not found");
        long now = System.currentTimeMillis();
        String state = status(a);
        Phase phase = phase(store, a);
        boolean round3 = phase.status == 3;
        JsonObject match = new JsonObject();
        match.addProperty("MatchTitle", Store.s(a, "SeriesName"));
        match.addProperty("MatchType", 1);
        match.addProperty("CurrentDate", Store.date(now));
        match.addProperty("CurrentTime", Store.time(now));
        JsonObject details = new JsonObject();
        details.addProperty("AuctionID", Store.i(a, "ASMID"));
        details.addProperty("AuctionStatus", phase.status);
        details.addProperty("date", Store.s(a, "MatchDate"));
        details.addProperty("StartTime", Store.s(a, "MatchTime"));
        details.addProperty("EntryFee", Store.d(a, "EntryAmt"));
        details.addProperty("PrizePool", Store.d(a, "WiningPrice"));
        JsonArray live = new JsonArray();
        int sold = 0, open = 0;
        double total = 0, max = 0;
        int bids = 0;
        for (JsonObject p : pool(store, a)) {
            int playerId = Store.i(p, "PlayerID");
            JsonObject lead = leading(store, a, playerId);
            JsonObject row = new JsonObject();
            row.addProperty("PlayerID", playerId);
            row.addProperty("TeamID", Store.i(p, "TeamID"));
            row.addProperty("PlayerName", Store.s(p, "PlayerName"));
            row.addProperty("PlayingRole", roleName(Store.s(p, "ROLE")));
            row.addProperty("ROLE", Store.s(p, "ROLE"));
            row.addProperty("ProfilePic", Store.s(p, "ProfilePic"));
            row.addProperty("PlayerBaseValue", baseValue(p));
            row.addProperty("CurrentBID", lead == null ? 0 : Store.d(lead, "Amount"));
            row.addProperty("BidValue", lead == null ? 0 : Store.d(lead, "Amount"));
            row.addProperty("BIDLeader", lead == null ? "" : teamName(store, Store.s(lead, "UserID")));
            row.addProperty("UserTeamName", lead == null ? "" : teamName(store, Store.s(lead, "UserID")));
            row.addProperty("PurchasePrice", lead == null ? 0 : Store.d(lead, "Amount"));
            row.addProperty("MaxBidValue", purseLeft(store, a, userId) + (lead != null && Store.s(lead, "UserID").equals(userId) ? Store.d(lead, "Amount") : 0));
            row.addProperty("IsBIDRaise", lead == null ? 0 : Store.s(lead, "UserID").equals(userId) ? 1 : 2);
            // In the third round a player led in the bidding is sold: its Buy is dimmed.
            row.addProperty("IsDisable", lead != null && (round3 || Store.s(lead, "UserID").equals(userId)) ? 1 : 0);
            row.addProperty("LeadingFlag", lead != null && Store.s(lead, "UserID").equals(userId) ? 1 : 0);
            row.addProperty("IsSold", ("R".equals(state) || round3) && lead != null ? 1 : 0);
            JsonObject team = store.first("teams", "TeamID", Store.s(p, "TeamID"));
            row.addProperty("TeamShortName", team == null ? "" : Store.s(team, "ShortName"));
            // The board's badge: M(aybe) 1, V(alue buy) 2, H(ot) 3; none when not watched.
            JsonObject w = watched(store, a, userId, playerId);
            row.addProperty("WatchList", w == null ? "" : "-MVH".substring(Store.i(w, "WatchList"), Store.i(w, "WatchList") + 1));
            // Round 1's board: its side's players while they are bid on, then those sold.
            if (phase.side == null || phase.side.equals(Store.s(p, "TeamID")) && (phase.status == 1 || lead != null)) live.add(row);
            if (lead != null) {
                sold++;
                total += Store.d(lead, "Amount");
                max = Math.max(max, Store.d(lead, "Amount"));
                bids++;
            } else {
                open++;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("PoolPlayersLeft", open);
        counts.addProperty("SoldPlayers", String.valueOf(sold));
        counts.addProperty("UnsoldPlayers", String.valueOf(open));
        JsonObject next = new JsonObject();
        // Round 1's side, the round (the pause's is the one to come), and the countdown to the phase's end.
        JsonObject side = phase.side == null ? null : store.first("teams", "TeamID", phase.side);
        next.addProperty("TeamName", side == null ? teamName(store, userId) : Store.s(side, "TeamName"));
        if (side != null) next.addProperty("TeamLogo", Store.s(side, "TeamLogo"));
        next.addProperty("RoundName", round3 || phase.status == 2 ? "Round 3" : "Round 1");
        next.addProperty("date", Store.date(phase.ends));
        next.addProperty("TIME", Store.time(phase.ends));
        JsonArray purses = new JsonArray();
        for (JsonObject e : entries(store, a)) {
            String uid = Store.s(e, "UserID");
            JsonObject purse = new JsonObject();
            purse.addProperty("TeamName", teamName(store, uid));
            purse.addProperty("PurseBalance", purseLeft(store, a, uid));
            purse.addProperty("TotalPurse", Store.d(a, "Budget") * LAKH);
            purse.addProperty("Spent", Store.d(a, "Budget") * LAKH - purseLeft(store, a, uid));
            if (uid.equals(userId)) {
                JsonArray mineFirst = new JsonArray();
                mineFirst.add(purse);
                mineFirst.addAll(purses);
                purses = mineFirst;
            } else {
                purses.add(purse);
            }
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("AvgBidValue", bids == 0 ? 0 : total / bids);
        stats.addProperty("MaxBidValue", max);
        JsonObject data = new JsonObject();
        data.add("Table", one(match));
        data.add("Table1", one(details));
        data.add("Table2", one(counts));
        data.add("Table3", one(next));
        data.add("Table4", buys(store, a, userId));
        data.add("Table5", purses);
        data.add("Table6", one(stats));
        data.add("Table7", live);
        return Reply.ok(null).with("data", data);
    }

    /**
     * The user's buys (the players he leads) by role, then their total: the team board's PlayingRole, TotalBuys and
     * BuyValue, the player board's ROLE, PlayerCnt and PurchasePrice.
     */
    static JsonArray buys(Store store, JsonObject a, String userId) {
        JsonArray rows = new JsonArray();
        List<JsonObject> mine = bought(store, a, userId);
        for (String role : new String[]{"WK", "BT", "AL", "BL", ""}) {
            int count = 0;
            double value = 0;
            for (JsonObject p : mine) {
                if (role.isEmpty() || roleName(role).equals(roleName(Store.s(p, "ROLE")))) {
                    count++;
                    value += Store.d(leading(store, a, Store.i(p, "PlayerID")), "Amount");
                }
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"PlayingRole", "ROLE"}) row.addProperty(key, role.isEmpty() ? "Total" : roleName(role));
            row.addProperty("TotalBuys", String.valueOf(count));
            row.addProperty("PlayerCnt", count);
            row.addProperty("BuyValue", String.valueOf((long) value));
            row.addProperty("PurchasePrice", value);
            rows.add(row);
        }
        return rows;
    }

    // ---- pre-auction list and watchlist ----

    static JsonObject watched(Store store, JsonObject a, String userId, int playerId) {
        for (JsonObject w : store.table("auctionWatch")) {
            if (same(w, a) && Store.s(w, "UserID").equals(userId) && Store.i(w, "PlayerID") == playerId) return w;
        }
        return null;
    }

    static Reply preAuction(Store store, JsonObject a, String userId) {
        if (a == null) return Reply.fail("Auction not found");
        JsonObject match = new JsonObject();
        match.addProperty("SeriesName", Store.s(a, "SeriesName"));
        match.addProperty("AuctionMatchType", 1);
        match.addProperty("AuctionPurse", Store.d(a, "Budget") * LAKH);
        long now = System.currentTimeMillis();
        match.addProperty("CurrentDate", Store.date(now));
        match.addProperty("CurrentTime", Store.time(now));
        JsonObject details = new JsonObject();
        details.addProperty("AucDate", Store.s(a, "MatchDate"));
        details.addProperty("AuctionDate", Store.s(a, "MatchDate"));
        details.addProperty("WktBat", "WK/BAT: 4-6");
        details.addProperty("Alr", "ALR: 2-4");
        details.addProperty("Bwl", "BWL: 4-6");
        details.addProperty("ShortName", "Min 11 / Max 15");
        details.addProperty("StartTime", Store.s(a, "MatchTime"));
        details.addProperty("EntryAmt", Store.d(a, "EntryAmt"));
        details.addProperty("WiningAmt", Store.d(a, "WiningPrice"));
        details.addProperty("ACID", Store.i(a, "ASMID"));
        JsonArray players = new JsonArray();
        JsonArray teams = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject p : pool(store, a)) {
            JsonObject w = watched(store, a, userId, Store.i(p, "PlayerID"));
            JsonObject row = new JsonObject();
            row.addProperty("PlayerID", Store.i(p, "PlayerID"));
            row.addProperty("PlayerName", Store.s(p, "PlayerName"));
            row.addProperty("RoleCode", Store.s(p, "ROLE"));
            // The pre-auction row's add/remove sends ContestID, TeamID, RoundID, RoundName, TeamPlayerID
            // and AuctionPlayerID as SeriesID, PlayerID, TeamID, Role, WatchList and AUWLID (the
            // dashboard's addOrRemovePlayer order), so the row carries the values those fields need;
            // TeamPlayerID > 0 (watched) makes the next tap a removal.
            row.addProperty("ContestID", Store.i(a, "SeriesID"));
            row.addProperty("TeamID", Store.i(p, "PlayerID"));
            row.addProperty("RoundID", Store.i(p, "TeamID"));
            row.addProperty("RoundName", Store.s(p, "ROLE"));
            row.addProperty("TeamPlayerID", w == null ? 0 : Store.i(w, "AUWLID"));
            row.addProperty("AuctionPlayerID", w == null ? 0 : Store.i(w, "AUWLID"));
            JsonObject team = store.first("teams", "TeamID", Store.s(p, "TeamID"));
            row.addProperty("TeamName", team == null ? "" : Store.s(team, "TeamName"));
            row.addProperty("TeamShortName", team == null ? "" : Store.s(team, "ShortName"));
            row.addProperty("ROLE", roleName(Store.s(p, "ROLE")));
            row.addProperty("WatchList", w == null ? 0 : 1);
            row.addProperty("AUWLID", w == null ? 0 : Store.i(w, "AUWLID"));
            row.addProperty("PlayerBuy", w == null ? "0" : "1");
            players.add(row);
            if (team != null && seen.add(Store.s(team, "TeamID"))) {
                JsonObject t = new JsonObject();
                t.addProperty("TeamName", Store.s(team, "TeamName"));
                teams.add(t);
            }
        }
        // The preferences: Table2 who joined, Table4 and Table5 the user's watched players by team and by role.
        JsonArray joined = new JsonArray();
        for (JsonObject e : entries(store, a)) {
            JsonObject user = store.user(Store.s(e, "UserID"));
            JsonObject row = new JsonObject();
            row.addProperty("UserID", Store.i(e, "UserID"));
            row.addProperty("TeamName", teamName(store, Store.s(e, "UserID")));
            if (user != null && user.has("ProfilePic")) row.add("Image", user.get("ProfilePic"));
            joined.add(row);
        }
        JsonArray byTeam = new JsonArray(), byRole = new JsonArray();
        for (JsonObject w : store.table("auctionWatch")) {
            JsonObject p = store.first("players", "PlayerID", Store.s(w, "PlayerID"));
            if (!same(w, a) || !Store.s(w, "UserID").equals(userId) || p == null) continue;
            JsonObject team = store.first("teams", "TeamID", Store.s(p, "TeamID"));
            count(byTeam, "TeamTitle", team == null ? "" : Store.s(team, "ShortName")).addProperty("TeamFlag", team == null ? "default.png" : Store.s(team, "TeamLogo"));
            count(byRole, "RoleCode", "AR".equals(Store.s(p, "ROLE")) ? "AL" : Store.s(p, "ROLE"));
        }
        JsonObject data = new JsonObject();
        data.add("Table", one(match));
        data.add("Table1", one(details));
        data.add("Table2", joined);
        data.add("Table3", players);
        data.add("Table4", byTeam);
        data.add("Table5", byRole);
        data.add("Table6", teams);
        return Reply.ok(data);
    }

    /** Counts one more under rows' row whose key has the value (a new row when none has), and returns that row. */
    static JsonObject count(JsonArray rows, String key, String value) {
        for (com.google.gson.JsonElement e : rows) {
            if (Store.s(e.getAsJsonObject(), key).equals(value)) {
                e.getAsJsonObject().addProperty("Count", Store.i(e.getAsJsonObject(), "Count") + 1);
                return e.getAsJsonObject();
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty(key, value);
        row.addProperty("Count", 1);
        rows.add(row);
        return row;
    }

    /** Flag 1 adds the player to the user's watchlist, any other flag removes it (Outparam 1 / 4). */
    static Reply watch(Store store, JsonObject a, Request r) {
        String userId = r.get("UserID");
        if (r.getInt("Flag", 1) == 3) {
            // The watchlist screen files a watched player (AUWLID) under a category: 1 maybe, 2 value buy, 3 hot.
            JsonObject row = store.first("auctionWatch", "AUWLID", r.has("PAUWLID") ? r.get("PAUWLID") : r.get("AUWLID"));
            if (row == null || !Store.s(row, "UserID").equals(userId)) return Reply.fail("Player not in your watchlist");
            row.addProperty("WatchList", r.getInt("WatchList", 1));
            return Reply.ok(null).message("Watchlist updated");
        }
        if (a == null || store.user(userId) == null) return Reply.fail("Auction not found");
        int playerId = r.getInt("PlayerID", 0);
        JsonObject w = watched(store, a, userId, playerId);
        int outparam;
        if (r.getInt("Flag", 1) == 1) {
            if (w == null) {
                w = new JsonObject();
                w.addProperty("UserID", userId);
                w.addProperty("ASMID", Store.i(a, "ASMID"));
                w.addProperty("ASMDID", Store.i(a, "ASMDID"));
                w.addProperty("PlayerID", playerId);
                w.addProperty("WatchList", 1);
                store.insert("auctionWatch", "AUWLID", w);
            }
            outparam = 1;
        } else {
            if (w != null) store.table("auctionWatch").remove(w);
            outparam = 4;
        }
        int count = 0;
        for (JsonObject x : store.table("auctionWatch")) {
            if (same(x, a) && Store.s(x, "UserID").equals(userId)) count++;
        }
        JsonObject total = new JsonObject();
        total.addProperty("PlyCnt", count);
        JsonObject out = new JsonObject();
        out.addProperty("Outparam", outparam);
        out.addProperty("RAUWLID", outparam == 1 ? Store.i(w, "AUWLID") : 0);
        JsonObject data = new JsonObject();
        data.add("Table", one(total));
        data.add("Table1", new JsonArray());
        data.add("Table2", one(out));
        return Reply.ok(data);
    }

    static Reply watchList(Store store, JsonObject a, String userId) {
        if (a == null) return Reply.fail("Auction not found");
        JsonArray out = new JsonArray();
        for (JsonObject w : store.table("auctionWatch")) {
            if (!same(w, a) || !Store.s(w, "UserID").equals(userId)) continue;
            JsonObject p = store.first("players", "PlayerID", Store.s(w, "PlayerID"));
            if (p == null) continue;
            JsonObject row = Store.view(p);
            JsonObject team = store.first("teams", "TeamID", Store.s(p, "TeamID"));
            row.addProperty("TeamShortName", team == null ? "" : Store.s(team, "ShortName"));
            row.addProperty("AUWLID", Store.i(w, "AUWLID"));
            row.addProperty("PAUWLID", Store.i(w, "AUWLID"));
            row.addProperty("WatchList", Store.i(w, "WatchList"));
            row.addProperty("GoalServePlayerID", Store.i(p, "PlayerID"));
            out.add(row);
        }
        return Reply.ok(out);
    }

    /**
     * The player auction's board (AuctionRecord names): Table the block, the first pool player the user has not
     * passed, with its bid and leader; Table1 the auction (AucStatus 1 live, 5 over; its end and the server's clock);
     * Table2 the user's purse; Table3 the bids so far; Table4 the user's buys by role, their total last.
     */
    static Reply playerDashboard(Store store, JsonObject a, String userId) {
        if (a == null) return Reply.fail("Auction not found");
        JsonArray block = new JsonArray();
        List<JsonObject> pool = pool(store, a);
        boolean over = "R".equals(status(a));
        int sold = 0;
        double total = 0, max = 0;
        for (JsonObject p : pool) {
            int playerId = Store.i(p, "PlayerID");
            JsonObject lead = leading(store, a, playerId);
            if (lead != null) {
                sold++;
                total += Store.d(lead, "Amount");
                max = Math.max(max, Store.d(lead, "Amount"));
            }
            if (passed(store, a, userId, playerId) || block.size() > 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("PlayerID", playerId);
            row.addProperty("TeamID", Store.i(p, "TeamID"));
            row.addProperty("PlayerName", Store.s(p, "PlayerName"));
            row.addProperty("PlayerBaseValue", lead == null ? baseValue(p) : Store.d(lead, "Amount") + STEP);
            row.addProperty("CurrentBid", lead == null ? 0 : Store.d(lead, "Amount"));
            row.addProperty("BidLeader", lead == null ? "" : teamName(store, Store.s(lead, "UserID")));
            row.addProperty("RoundName", "Round 1");
            block.add(row);
        }
        long now = System.currentTimeMillis(), ends = a.get("_startsAt").getAsLong() + Store.i(a, "Minutes") * 60_000L;
        JsonObject details = new JsonObject();
        details.addProperty("SeriesName", Store.s(a, "SeriesName"));
        details.addProperty("AuctionMatchType", 1);
        details.addProperty("ACID", Store.i(a, "ASMID"));
        details.addProperty("AucStatus", over ? 5 : 1);
        details.addProperty("AucDate", Store.s(a, "MatchDate"));
        details.addProperty("StartTime", Store.s(a, "MatchTime"));
        details.addProperty("EntryAmt", Store.d(a, "EntryAmt"));
        details.addProperty("WiningAmt", Store.d(a, "WiningPrice"));
        details.addProperty("AucEndDate", Store.date(ends));
        details.addProperty("EndTime", Store.time(ends));
        details.addProperty("CurrentDate", Store.date(now));
        details.addProperty("CurrentTime", Store.time(now));
        details.addProperty("RoundName", "Round 1");
        JsonObject purse = new JsonObject();
        purse.addProperty("TotalPurse", Store.d(a, "Budget") * LAKH);
        purse.addProperty("Spent", Store.d(a, "Budget") * LAKH - purseLeft(store, a, userId));
        purse.addProperty("PurseBalance", purseLeft(store, a, userId));
        JsonObject stats = new JsonObject();
        stats.addProperty("AvgBidValue", sold == 0 ? 0 : total / sold);
        stats.addProperty("MaxBidValue", max);
        stats.addProperty("TotalSoldPlyCn", sold);
        stats.addProperty("TotalUnSoldPlyCnt", over ? pool.size() - sold : 0);
        stats.addProperty("PlayerPoolLeft", over ? 0 : pool.size() - sold);
        JsonObject result = new JsonObject();
        result.add("Table", block);
        result.add("Table1", one(details));
        result.add("Table2", one(purse));
        result.add("Table3", one(stats));
        result.add("Table4", buys(store, a, userId));
        return Reply.ok(result);
    }

    /**
     * The live player auction's All Players tab: Players the team chooser ("All Teams", TeamID 0, then the pool's
     * teams), AllPlayers the pool players of TeamID (0 all) with their status (S sold: a bid leads; U unsold once the
     * auction is over; Y not yet) and the category the user filed them under in his watchlist.
     */
    static Reply allPlayers(Store store, JsonObject a, String userId, int teamId) {
        if (a == null) return Reply.fail("Auction not found");
        JsonArray teams = new JsonArray(), players = new JsonArray();
        JsonObject every = new JsonObject();
        every.addProperty("TeamID", 0);
        every.addProperty("TeamName", "All Teams");
        teams.add(every);
        Set<String> seen = new HashSet<>();
        boolean over = "R".equals(status(a));
        for (JsonObject p : pool(store, a)) {
            JsonObject team = store.first("teams", "TeamID", Store.s(p, "TeamID"));
            if (team != null && seen.add(Store.s(team, "TeamID"))) {
                JsonObject t = new JsonObject();
                t.addProperty("TeamID", Store.i(team, "TeamID"));
                t.addProperty("TeamName", Store.s(team, "TeamName"));
                teams.add(t);
            }
            if (teamId != 0 && teamId != Store.i(p, "TeamID")) continue;
            String state = leading(store, a, Store.i(p, "PlayerID")) != null ? "S" : over ? "U" : "Y";
            JsonObject w = watched(store, a, userId, Store.i(p, "PlayerID"));
            JsonObject row = new JsonObject();
            row.addProperty("PlayerID", Store.i(p, "PlayerID"));
            row.addProperty("PlayerName", Store.s(p, "PlayerName"));
            row.addProperty("ROLE", Store.s(p, "ROLE"));
            row.addProperty("TeamName", team == null ? "" : Store.s(team, "ShortName"));
            row.addProperty("Image", Store.s(p, "ProfilePic"));
            row.addProperty("StatusCode", state);
            row.addProperty("Status", "S".equals(state) ? "Sold" : "U".equals(state) ? "Unsold" : "Yet to bid");
            row.addProperty("Category", w == null ? "" : new String[]{"", "Maybe", "Value buy", "Hot"}[Math.min(3, Store.i(w, "WatchList"))]);
            players.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("Players", teams);
        result.add("AllPlayers", players);
        return Reply.ok(result);
    }

    static boolean passed(Store store, JsonObject a, String userId, int playerId) {
        for (JsonObject x : store.table("auctionPasses")) {
            if (same(x, a) && Store.s(x, "UserID").equals(userId) && Store.i(x, "PlayerID") == playerId) return true;
        }
        return false;
    }

    Reply pass(Store store, JsonObject a, String userId, int playerId) {
        if (a == null || !joined(store, a, userId)) return Reply.fail("You have not joined this auction");
        JsonObject x = new JsonObject();
        x.addProperty("UserID", userId);
        x.addProperty("ASMID", Store.i(a, "ASMID"));
        x.addProperty("ASMDID", Store.i(a, "ASMDID"));
        x.addProperty("PlayerID", playerId);
        store.insert("auctionPasses", "PASSID", x);
        tell(store, a, "TeamAuctionDashboard");
        return Reply.ok(null).message("Player passed");
    }

    /** The auction's bids, newest first, ten a page (status "OK"). */
    static Reply fairLog(Store store, JsonObject a, int page) {
        if (a == null) return Reply.fail("Auction not found");
        List<JsonObject> bids = new ArrayList<>();
        for (JsonObject b : store.table("auctionBids")) {
            if (same(b, a)) bids.add(0, b);
        }
        JsonArray logs = new JsonArray();
        for (int i = (Math.max(1, page) - 1) * 10; i < bids.size() && i < Math.max(1, page) * 10; i++) {
            JsonObject b = bids.get(i);
            JsonObject p = store.first("players", "PlayerID", Store.s(b, "PlayerID"));
            JsonObject row = new JsonObject();
            row.addProperty("LogText", teamName(store, Store.s(b, "UserID")) + " bid " + (long) Store.d(b, "Amount")
                    + " for " + (p == null ? "player " + Store.s(b, "PlayerID") : Store.s(p, "PlayerName")));
            row.addProperty("LogTime", "#" + Store.s(b, "BIDID"));
            row.addProperty("TotalCount", bids.size());
            logs.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("Title", "Fair play log");
        result.add("FairLogs", logs);
        return Reply.ok(result);
    }

    /** Team rows carry TeamID = TEAM_BASE + entry number, so a tap (CUserID = TeamID) is told from the first load (CUserID = UserID). */
    static final int TEAM_BASE = 1000;

    /**
     * The all-teams tab and the team dashboard's other-purses popup (status "OK"): with CUserID = the
     * user, every entrant's team with buys and purse left; with CUserID = a team row's TeamID, the
     * players that team leads.
     */
    static Reply allTeams(Store store, JsonObject a, String userId, String cUserId) {
        if (a == null) return Reply.fail("Auction not found");
        JsonObject data = new JsonObject();
        JsonArray buyers = new JsonArray();
        JsonObject team = null;
        for (JsonObject e : entries(store, a)) {
            if (String.valueOf(TEAM_BASE + Store.i(e, "AEID")).equals(cUserId)) team = e;
        }
        if (team == null) {
            for (JsonObject e : entries(store, a)) {
                String uid = Store.s(e, "UserID");
                JsonObject row = new JsonObject();
                row.addProperty("TeamID", TEAM_BASE + Store.i(e, "AEID"));
                row.addProperty("UserID", Store.i(e, "UserID"));
                row.addProperty("TeamName", teamName(store, uid));
                row.addProperty("Buys", bought(store, a, uid).size());
                row.addProperty("Purse", purseLeft(store, a, uid));
                buyers.add(row);
            }
            data.addProperty("TeamName", teamName(store, userId));
            data.addProperty("Balance", purseLeft(store, a, userId));
        } else {
            String uid = Store.s(team, "UserID");
            for (JsonObject p : pool(store, a)) {
                JsonObject lead = leading(store, a, Store.i(p, "PlayerID"));
                if (lead == null || !Store.s(lead, "UserID").equals(uid)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("PlayerID", Store.i(p, "PlayerID"));
                row.addProperty("PlayerName", Store.s(p, "PlayerName"));
                row.addProperty("ROLE", Store.s(p, "ROLE"));
                row.addProperty("Price", Store.d(lead, "Amount"));
                buyers.add(row);
            }
            data.addProperty("TeamID", TEAM_BASE + Store.i(team, "AEID"));
            data.addProperty("UserID", Store.i(team, "UserID"));
            data.addProperty("TeamName", teamName(store, uid));
            data.addProperty("Balance", purseLeft(store, a, uid));
        }
        data.add("Buyers", buyers);
        return Reply.ok(null).with("data", data);
    }

    // ---- the squads (FE/GetPostAuctionForMobile and its player twin) ----

    /** The players a user leads (bought, once the auction is over). */
    static List<JsonObject> bought(Store store, JsonObject a, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : pool(store, a)) {
            JsonObject lead = leading(store, a, Store.i(p, "PlayerID"));
            if (lead != null && Store.s(lead, "UserID").equals(userId)) out.add(p);
        }
        return out;
    }

    /** A cricket player's fantasy points over his side's matches in the series of a (an auction, or a match). */
    static double seriesPoints(Store store, JsonObject a, JsonObject p) {
        return Store.seriesPoints(store.where("matches", "SeriesID", Store.s(a, "SeriesID")), p,
                m -> CricketContestArea.points(store, Store.s(m, "MSID"), Store.s(p, "PlayerID")));
    }

    /**
     * One reply that the squad readers each take their part of (status "OK"). data: AuctionInfo (the
     * completed dashboard's head), SoldPlayers (every entrant's team ranked by its players' series
     * points, entry order on a tie, with the prize of its rank once the auction and its series'
     * matches are over), TeamBuyers / Players (the players CUserID's team bought, by role) and Teams
     * (how many each side gave); result: TeamList / UserTeams
     * (the entrants' teams, the squad screens' head: PlayerID and UserID are the user) and PlayerList /
     * SquadPlayers (CUserID's players with their substitution marks: SubstituteType 1 on the caller's
     * own players, "Sub In" on one that came in as a substitute). No CUserID means the caller.
     */
    static Reply postAuction(Store store, JsonObject a, String userId, String cUserId) {
        if (a == null) return Reply.fail("Auction not found");
        String owner = cUserId.isEmpty() || "0".equals(cUserId) ? userId : cUserId;
        List<JsonObject> teams = new ArrayList<>();
        for (JsonObject e : entries(store, a)) {
            String uid = Store.s(e, "UserID");
            JsonObject user = store.user(uid);
            double points = 0;
            for (JsonObject p : bought(store, a, uid)) points += seriesPoints(store, a, p);
            JsonObject t = new JsonObject();
            t.addProperty("UserID", Store.i(e, "UserID"));
            t.addProperty("PlayerID", Store.i(e, "UserID"));
            t.addProperty("Name", teamName(store, uid));
            t.addProperty("FullName", teamName(store, uid));
            t.addProperty("UserTeamName", teamName(store, uid));
            t.addProperty("Points", points);
            t.addProperty("Credit", points);
            String pic = user == null ? "default.png" : Store.s(user, "ProfilePic");
            t.addProperty("Avatar", pic);
            t.addProperty("ProfilePic", pic);
            t.addProperty("Image", pic);
            t.addProperty("RankTrend", 3);
            teams.add(t);
        }
        teams.sort((x, y) -> Double.compare(Store.d(y, "Points"), Store.d(x, "Points")));
        JsonArray bands = CricketContestArea.breakup(Store.d(a, "WiningPrice"), Math.max(1, Store.i(a, "NoOfTeam") / 4));
        JsonArray sold = new JsonArray();
        for (int i = 0; i < teams.size(); i++) {
            JsonObject t = teams.get(i);
            int rank = i + 1;
            t.addProperty("Rank", rank);
            if ("R".equals(status(a)) && matchesOver(store, a) && rank <= bands.size()) {
                t.addProperty("WinPrice", String.valueOf((long) Store.d(bands.get(rank - 1).getAsJsonObject(), "Price")));
            }
            sold.add(t);
        }
        JsonArray players = new JsonArray();
        List<String> sides = new ArrayList<>();
        JsonArray sideCounts = new JsonArray();
        for (JsonObject p : bought(store, a, owner)) {
            JsonObject team = store.first("teams", "TeamID", Store.s(p, "TeamID"));
            JsonObject row = new JsonObject();
            row.addProperty("PlayerID", Store.i(p, "PlayerID"));
            row.addProperty("TeamID", Store.i(p, "TeamID"));
            row.addProperty("PlayerName", Store.s(p, "PlayerName"));
            row.addProperty("Name", Store.s(p, "PlayerName"));
            for (String key : new String[]{"ROLE", "RoleCode", "SkillCode", "PlayingRole", "PlayerRole"}) row.addProperty(key, Store.s(p, "ROLE"));
            row.addProperty("TeamName", team == null ? "" : Store.s(team, "TeamName"));
            for (String key : new String[]{"ProfilePic", "PlayerImage", "Image"}) row.addProperty(key, Store.s(p, "ProfilePic"));
            for (String key : new String[]{"TeamLogo", "TeamImage"}) row.addProperty(key, team == null ? "default.png" : Store.s(team, "TeamLogo"));
            double price = Store.d(leading(store, a, Store.i(p, "PlayerID")), "Amount");
            for (String key : new String[]{"Amount", "Price", "Credit"}) row.addProperty(key, price);
            row.addProperty("Points", seriesPoints(store, a, p));
            row.addProperty("SubstituteType", owner.equals(userId) ? 1 : 0);
            boolean in = false;
            for (JsonObject x : store.table("auctionSubs")) {
                if (same(x, a) && Store.s(x, "UserID").equals(owner) && Store.i(x, "ToPlayer") == Store.i(p, "PlayerID")) in = true;
            }
            row.addProperty("SubStatus", in ? "Sub In" : "");
            row.addProperty("SubInOut", in ? "Sub In" : "");
            row.addProperty("CUserID", Integer.parseInt(owner));
            players.add(row);
            int side = sides.indexOf(Store.s(p, "TeamID"));
            if (side < 0) {
                sides.add(Store.s(p, "TeamID"));
                JsonObject c = new JsonObject();
                for (String key : new String[]{"Name", "TeamName"}) c.addProperty(key, team == null ? "" : Store.s(team, "TeamName"));
                for (String key : new String[]{"Flag", "TeamFlag"}) c.addProperty(key, team == null ? "default.png" : Store.s(team, "TeamLogo"));
                sideCounts.add(c);
                side = sides.size() - 1;
            }
            JsonObject c = sideCounts.get(side).getAsJsonObject();
            c.addProperty("Count", Store.i(c, "Count") + 1);
            c.addProperty("TeamCount", Store.i(c, "Count"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("AuctionID", Store.i(a, "ASMID"));
        info.addProperty("SeriesName", Store.s(a, "SeriesName"));
        info.addProperty("date", Store.s(a, "MatchDate"));
        info.addProperty("TIME", Store.s(a, "MatchTime"));
        info.addProperty("EntryFee", Store.d(a, "EntryAmt"));
        info.addProperty("PrizePool", String.valueOf((long) Store.d(a, "WiningPrice")));
        double budget = Store.d(a, "Budget") * LAKH, left = purseLeft(store, a, owner);
        JsonObject data = new JsonObject();
        data.add("AuctionInfo", one(info));
        data.addProperty("StartTime", Store.s(a, "MatchTime"));
        data.add("SoldPlayers", sold);
        data.add("TeamBuyers", players);
        data.add("Players", players);
        data.add("Teams", sideCounts);
        data.addProperty("PlayerCnt", players.size());
        data.addProperty("TotalBudget", String.valueOf((long) budget));
        data.addProperty("SpentBudget", String.valueOf((long) (budget - left)));
        data.addProperty("RemainingBudget", String.valueOf((long) left));
        JsonObject result = new JsonObject();
        result.add("TeamList", sold);
        result.add("UserTeams", sold);
        result.add("PlayerList", players);
        result.add("SquadPlayers", players);
        result.addProperty("AuctionState", status(a));
        result.addProperty("RoundName", "Round 1");
        return Reply.ok(result).with("data", data);
    }

    // ---- a player's card (AuctionStatsCallback) ----

    /**
     * Players [the player: Role, Country = his team, styles (not kept: ""), battingstats and bowlingstats, one row
     * each summed over his "playerScores" rows: Mat, Innings (balls faced), Run, HS, Avg, SR, Four_Six, F_H; Wkt,
     * BBI, ER, F_F], status "OK" under "Status".
     */
    static Reply playerStats(Store store, String playerId) {
        JsonObject p = store.first("players", "PlayerID", playerId);
        if (p == null) return Reply.fail("Player not found");
        int matches = 0, innings = 0, runs = 0, balls = 0, high = 0, fours = 0, sixes = 0, fifties = 0, hundreds = 0;
        int wickets = 0, given = 0, bestW = -1, bestR = 0, fourW = 0, fiveW = 0;
        double overs = 0;
        for (JsonObject sc : store.where("playerScores", "PlayerID", playerId)) {
            int r = Store.i(sc, "Runs"), w = Store.i(sc, "Wickets"), rg = Store.i(sc, "RunsGiven");
            matches++;
            if (Store.i(sc, "Balls") > 0) innings++;
            runs += r;
            balls += Store.i(sc, "Balls");
            high = Math.max(high, r);
            fours += Store.i(sc, "Fours");
            sixes += Store.i(sc, "Sixes");
            if (r >= 100) hundreds++; else if (r >= 50) fifties++;
            wickets += w;
            given += rg;
            overs += Store.d(sc, "Overs");
            if (Store.d(sc, "Overs") > 0 && (w > bestW || (w == bestW && rg < bestR))) { bestW = w; bestR = rg; }
            if (w >= 5) fiveW++; else if (w >= 4) fourW++;
        }
        JsonObject bat = new JsonObject();
        bat.addProperty("Name", "T20");
        bat.addProperty("Mat", String.valueOf(matches));
        bat.addProperty("Innings", String.valueOf(innings));
        bat.addProperty("NotOuts", "0");
        bat.addProperty("NotOuts2", "0");
        bat.addProperty("Run", String.valueOf(runs));
        bat.addProperty("HS", String.valueOf(high));
        bat.addProperty("Avg", innings == 0 ? "0" : String.format(Locale.ROOT, "%.2f", runs / (double) innings));
        bat.addProperty("SR", balls == 0 ? "0" : String.format(Locale.ROOT, "%.2f", runs * 100.0 / balls));
        bat.addProperty("Four_Six", fours + "/" + sixes);
        bat.addProperty("F_H", fifties + "/" + hundreds);
        JsonObject bowl = new JsonObject();
        bowl.addProperty("Name", "T20");
        bowl.addProperty("Mat", String.valueOf(matches));
        bowl.addProperty("Innings", String.valueOf(bestW < 0 ? 0 : matches));
        bowl.addProperty("Wkt", String.valueOf(wickets));
        bowl.addProperty("BBI", bestW < 0 ? "-" : bestW + "/" + bestR);
        bowl.addProperty("ER", overs == 0 ? "0" : String.format(Locale.ROOT, "%.2f", given / overs));
        bowl.addProperty("F_F", fourW + "/" + fiveW);
        String[][] roles = {{"BT", "Batsman"}, {"BL", "Bowler"}, {"AR", "All Rounder"}, {"WK", "Wicket Keeper"}};
        String role = Store.s(p, "ROLE");
        for (String[] r : roles) if (r[0].equals(role)) role = r[1];
        JsonObject card = new JsonObject();
        card.addProperty("Role", role);
        JsonObject team = store.first("teams", "TeamID", Store.s(p, "TeamID"));
        card.addProperty("Country", team == null ? "" : Store.s(team, "TeamName"));
        card.addProperty("BattingStyle", "");
        card.addProperty("BowlingStyle", "");
        card.add("battingstats", one(bat));
        card.add("bowlingstats", one(bowl));
        return Reply.ok(null).with("Status", "OK").with("Players", one(card));
    }

    /**
     * A player's points in a series (PlayersPointCallback, the weekly profile's shape): Batters = the player (name,
     * credit as rating, total), Bowlers = each series match his side played with his points there.
     */
    static Reply playerProfile(Store store, String seriesId, String playerId) {
        JsonObject player = store.first("players", "PlayerID", playerId);
        if (player == null) return Reply.fail("No records.");
        double total = 0;
        JsonArray matches = new JsonArray();
        for (JsonObject m : store.where("matches", "SeriesID", seriesId)) {
            String side = Store.s(player, "TeamID");
            if (!side.equals(Store.s(m, "TeamID1")) && !side.equals(Store.s(m, "TeamID2"))) continue;
            double points = CricketContestArea.points(store, Store.s(m, "MSID"), playerId);
            total += points;
            JsonObject o = new JsonObject();
            o.addProperty("MatchName", Store.s(m, "MatchShortName"));
            o.addProperty("MatchDate", Store.s(m, "MatchDate"));
            o.addProperty("MatchID", Store.s(m, "MSID"));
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

    // ---- substitutes ----

    static Reply substitutes(Store store, JsonObject a, String userId, String role) {
        if (a == null) return Reply.fail("Auction not found");
        JsonArray out = new JsonArray();
        for (JsonObject p : pool(store, a)) {
            if (leading(store, a, Store.i(p, "PlayerID")) != null) continue;
            if (role != null && !role.isEmpty() && !role.equalsIgnoreCase(Store.s(p, "ROLE"))) continue;
            JsonObject row = Store.view(p);
            row.addProperty("PlayingRole", roleName(Store.s(p, "ROLE")));
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** Swaps a player the user owns for an unsold one at the same price. */
    static Reply substitute(Store store, JsonObject a, String userId, int from, int to) {
        if (a == null) return Reply.fail("Auction not found");
        JsonObject lead = leading(store, a, from);
        if (lead == null || !Store.s(lead, "UserID").equals(userId)) return Reply.fail("The player is not in your team");
        if (leading(store, a, to) != null || store.first("players", "PlayerID", String.valueOf(to)) == null) {
            return Reply.fail("The substitute is not available");
        }
        for (JsonObject b : store.table("auctionBids")) {
            if (same(b, a) && Store.i(b, "PlayerID") == from) b.addProperty("PlayerID", to);
        }
        JsonObject s = new JsonObject();
        s.addProperty("UserID", userId);
        s.addProperty("ASMID", Store.i(a, "ASMID"));
        s.addProperty("ASMDID", Store.i(a, "ASMDID"));
        s.addProperty("FromPlayer", from);
        s.addProperty("ToPlayer", to);
        store.insert("auctionSubs", "SUBID", s);
        return Reply.ok(null).message("Player substituted");
    }

    static JsonArray one(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }
}
