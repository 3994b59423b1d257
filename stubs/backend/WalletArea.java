package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in for the app's backend server: the account screens (base "cw"): wallet
 * balance, transactions (a contest fee with its entries, which are accepted on their game's base),
 * withdrawal, promo codes, the coin shop, payment orders, daily bonus, spin wheel, watch video
 * rewards, referrals, XP ranks and notifications. Coins are the wallet's DepositAmt (what the
 * app shows as the coin total); every credit and debit goes through {@link Store} and so lands in
 * "transactions", tagged here with the app's transaction types (TrType: "DA" deposit, "WA"
 * withdrawal, "Bonus", "Match" for contest entries).
 * <p>
 * Payments: there is no payment service. An order (Razorpay order, Paytm checksum) is only a
 * record here; the order status answers that no payment was made, and a deposit reported as paid
 * is credited only for an order this server issued and not credited before; the promo code it
 * was checked with (PCID) adds its cashback to the bonus.
 * <p>
 * Per-user state lives in the user row under "_" names (never sent): _bonusDays/_bonusDate (daily
 * bonus streak), _spinIndex/_spinNext (the prize chosen for the next spin, and when it can be
 * spun), _spinClaimed (the spin claimed last, until it is doubled up), _videoDate/_videosSeen
 * (videos collected today).
 */
final class WalletArea implements BackendServer.Area {
    static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.cw("FE/GetUserAmountBalance", r -> {
            JsonObject user = store.user(r.get("userid"));
            if (user == null) return Reply.fail("User not found");
            JsonObject account = new JsonObject();
            JsonArray table = new JsonArray();
            table.add(walletRow(user));
            account.add("Table", table);
            return Reply.ok(account).with("data", account);
        });
        server.cw("FE/GetNewUserTransaction", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            List<JsonObject> rows = store.where("transactions", "UserID", Store.s(user, "UserID"));
            JsonArray list = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) list.add(transactionRow(store, rows.get(i)));
            return Reply.ok(list);
        });
        server.cw("FE/WithdrawAmtRequestIns", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            double amount = r.getDouble("Amount", 0);
            if (amount <= 0) return Reply.fail("Enter the amount to withdraw");
            if (amount > Store.d(user, "WinningAmt")) return Reply.fail("You can withdraw only your winnings");
            store.credit(user, "WinningAmt", -amount, "Withdrawal request");
            JsonObject t = tag(store, "WA");
            t.addProperty("WProcess", 0);
            return Reply.ok(null).message("Withdrawal requested");
        });
        server.cw("FE/AcceptTransaction", r -> acceptEntry(store, r, "MP"));
        server.bs("FE/AcceptTransaction", r -> acceptEntry(store, r, "BSMP"));
        server.bs("KBFE/AcceptTransaction", r -> acceptEntry(store, r, "KBMP"));
        server.cw("BO/GetAvailablePromoCode", r -> {
            double amount = r.getDouble("AddAmt", 0);
            JsonArray list = new JsonArray();
            for (JsonObject p : store.table("promoCodes")) {
                if (amount >= Store.d(p, "RechargeAmt")) list.add(Store.view(p));
            }
            return Reply.ok(list);
        });
        server.cw("BO/CheckPromocodeValidation", r -> {
            JsonObject p = store.first("promoCodes", "PromoCode", r.get("Promocode").trim().toUpperCase(Locale.ROOT));
            if (p == null) return Reply.fail("Invalid promo code");
            double amount = r.getDouble("AddAmt", 0);
            JsonObject o = new JsonObject();
            o.addProperty("PCID", Store.i(p, "PCID"));
            if (amount < Store.d(p, "RechargeAmt")) {
                o.addProperty("flag", "0");
                o.addProperty("Promoresult", "Add at least " + Store.s(p, "RechargeAmt") + " to use " + Store.s(p, "PromoCode"));
            } else {
                o.addProperty("flag", "1");
                o.addProperty("Promoresult", "You get " + cashBack(p, amount) + " cashback on this deposit");
            }
            return Reply.ok(one(o));
        });
        server.cw("FE/GetPurchasePlan", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : store.table("shopProducts")) {
                JsonObject o = Store.view(p);
                o.add("Amount", p.get("PurchaseAmount").deepCopy());
                o.addProperty("CurrencyType", Store.s(p, "Currency"));
                if (!o.has("WeeklyOffer")) o.addProperty("WeeklyOffer", 0);
                list.add(o);
            }
            return Reply.ok(list);
        });
        server.cw("FE/Razorpay", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            double amount = r.getDouble("Amount", 0);
            if (amount <= 0) return Reply.fail("Enter a valid amount");
            JsonObject order = newOrder(store, user, amount, "Razorpay");
            JsonObject result = new JsonObject();
            // The order id is "order_" followed by the sequential row number that newOrder gets
            // from the insert. Razorpay issues order ids with a random suffix, and this handler
            // contacts no Razorpay service at all.
            result.addProperty("id", Store.s(order, "OrderID"));
            result.addProperty("amount", Math.round(amount * 100));
            result.addProperty("currency", r.get("Currency"));
            result.addProperty("receipt", r.get("Receipt"));
            result.addProperty("status", "created");
            return Reply.ok(result);
        });
        server.cw("FE/PaytmCheckSum", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            double amount = r.getDouble("TxnAmount", 0);
            if (amount <= 0) return Reply.fail("Enter a valid amount");
            JsonObject order = newOrder(store, user, amount, "Paytm");
            String orderId = Store.s(order, "OrderID");
            JsonObject row = new JsonObject();
            row.addProperty("TransID", orderId);
            // Paytm's checksum is computed with the merchant's secret key through Paytm's checksum
            // library. This stub instead takes a bare SHA-256 hex digest of MID, the order id, the
            // raw TxnAmount text and CustID joined by "|", with no key involved.
            row.addProperty("CheckSumKey", sha256(r.get("MID") + "|" + orderId + "|" + r.get("TxnAmount") + "|" + r.get("CustID")));
            row.addProperty("CallbackURL", r.get("CallbackURL").replace("#ORDERID#", orderId));
            JsonArray result = new JsonArray();
            result.add(row);
            return Reply.okBlank(result);
        });
        server.cw("FE/PaytmOrderStatus", r -> {
            JsonObject order = store.first("paymentOrders", "OrderID", r.get("OrderId"));
            if (order == null) return Reply.fail("Order not found");
            JsonObject data = new JsonObject();
            data.addProperty("TXNID", "");
            // Paytm's transaction status API reports the order's actual state, such as TXN_SUCCESS
            // after a payment. This stub gives the same fixed failure, with an empty TXNID and
            // BANKNAME, for every order it finds.
            data.addProperty("STATUS", "TXN_FAILURE");
            data.addProperty("ORDERID", Store.s(order, "OrderID"));
            data.addProperty("TXNAMOUNT", Store.s(order, "Amount"));
            data.addProperty("RESPCODE", "810");
            data.addProperty("RESPMSG", "No payment was made for this order");
            data.addProperty("BANKNAME", "");
            JsonObject result = new JsonObject();
            result.add("Data", data);
            return Reply.ok(result);
        });
        server.cw("FE/AddCash", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            double amount = r.getDouble("DepositAmt", 0);
            JsonObject order = store.first("paymentOrders", "OrderID", r.get("TransID"));
            boolean paid = r.getInt("TransStatus", 0) == 1;
            if (paid && (order == null || !Store.s(order, "UserID").equals(Store.s(user, "UserID"))
                    || Store.i(order, "_credited") == 1)) {
                return Reply.fail("No such order to credit");
            }
            if (paid) {
                order.addProperty("_credited", 1);
                int coins = r.getInt("Coins", 0);
                store.credit(user, "DepositAmt", r.getInt("PPID", 0) > 0 && coins > 0 ? coins : amount, r.get("PaymentProvider"));
                tag(store, "DA").addProperty("PGTransID", r.get("PgTransID"));
                JsonObject promo = store.first("promoCodes", "PCID", String.valueOf(r.getInt("PCID", 0)));
                if (promo != null && amount >= Store.d(promo, "RechargeAmt")) {
                    store.credit(user, "BonusAmt", cashBack(promo, amount), "Cashback " + Store.s(promo, "PromoCode"));
                    tag(store, "Bonus");
                }
                notify(store, user, "Deposit", "Your deposit of " + amount + " was added.");
                return Reply.ok(null).message("Deposit added");
            }
            JsonObject t = new JsonObject();
            t.addProperty("UserID", Store.i(user, "UserID"));
            t.addProperty("Amount", amount);
            t.addProperty("Remark", "Payment not completed: " + r.get("Respmsg"));
            t.addProperty("TransDate", Store.date(System.currentTimeMillis()));
            t.addProperty("TransTime", Store.time(System.currentTimeMillis()));
            t.addProperty("TrType", "DA");
            t.addProperty("TransStatus", 0);
            t.addProperty("PGTransID", r.get("PgTransID"));
            store.insert("transactions", "TransID", t);
            return Reply.ok(null).message("Payment not completed");
        });
        server.cw("FE/GetDailyBonus", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            int active = activeBonusDay(user);
            JsonArray bonus = new JsonArray();
            for (JsonObject day : store.table("dailyBonus")) {
                JsonObject o = new JsonObject();
                int n = Store.i(day, "Day");
                o.addProperty("DBPID", Store.i(day, "DBPID"));
                o.addProperty("DAY", n);
                o.addProperty("Coins", Store.i(day, "Coins"));
                o.addProperty("IsActive", n == active ? 1 : 0);
                o.addProperty("IsDisable", n <= streak(user) ? 1 : 0);
                bonus.add(o);
            }
            JsonObject account = new JsonObject();
            account.addProperty("UserID", Store.i(user, "UserID"));
            account.addProperty("DepositAmt", Store.d(user, "DepositAmt"));
            JsonArray accounts = new JsonArray();
            accounts.add(account);
            JsonObject data = new JsonObject();
            data.add("BonusList", bonus);
            data.add("AccountList", accounts);
            return Reply.ok(null).with("data", data);
        });
        server.cw("FE/ClaimDailyBonus", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            JsonObject day = store.first("dailyBonus", "DBPID", r.get("DBPID"));
            int active = activeBonusDay(user);
            if (day == null || active == 0 || Store.i(day, "Day") != active) return Reply.fail("This bonus can't be claimed now");
            int coins = Store.i(day, "Coins") * (r.getInt("DoubleUp", 0) == 1 ? 2 : 1);
            user.addProperty("_bonusDays", active);
            user.addProperty("_bonusDate", today());
            store.credit(user, "DepositAmt", coins, "Daily bonus day " + active);
            tag(store, "Bonus");
            notify(store, user, "Daily bonus", "You got " + coins + " coins for day " + active + ".");
            return Reply.ok(null).message("You got " + coins + " coins");
        });
        server.cw("FE/GetSpinWheel", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            List<JsonObject> slices = store.table("spinWheel");
            long left = Math.max(0, (long) Store.d(user, "_spinNext") - System.currentTimeMillis());
            if (left == 0 && !user.has("_spinIndex") && !slices.isEmpty()) {
                user.addProperty("_spinIndex", RANDOM.nextInt(slices.size()));
                user.remove("_spinClaimed");
            }
            JsonArray values = new JsonArray();
            for (JsonObject s : slices) {
                JsonObject o = new JsonObject();
                o.addProperty("SpinValue", Store.s(s, "SpinValue"));
                values.add(o);
            }
            JsonObject details = new JsonObject();
            details.addProperty("UserID", Store.i(user, "UserID"));
            details.addProperty("TotalCoins", Store.d(user, "DepositAmt"));
            details.addProperty("IsActive", left == 0 ? 1 : 0);
            details.addProperty("SpinTimeLeft", left);
            details.addProperty("NextSpinAvailable", left == 0 ? "now" : Store.date(System.currentTimeMillis() + left).replace("T00:00:00", " ") + Store.time(System.currentTimeMillis() + left));
            JsonObject spin = new JsonObject();
            spin.addProperty("SpinIndex", Store.i(user, "_spinIndex"));
            JsonObject result = new JsonObject();
            result.add("SpinValues", values);
            result.add("UserDetails", one(details));
            result.add("SpinResults", one(spin));
            return Reply.ok(result);
        });
        server.cw("FE/ClaimSpinBonus", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            // SpinValue carries the index of the slice the wheel stopped at; once that spin is
            // claimed, one double-up (after a rewarded video) pays the slice again
            int index = r.getInt("SpinValue", -1);
            boolean doubleUp = r.getInt("DoubleUp", 0) == 1;
            boolean spin = user.has("_spinIndex") && index == Store.i(user, "_spinIndex");
            if (!spin && !(doubleUp && user.has("_spinClaimed") && index == Store.i(user, "_spinClaimed"))) {
                return Reply.fail("No spin to claim");
            }
            int coins = Store.i(store.table("spinWheel").get(index), "SpinValue") * (spin && doubleUp ? 2 : 1);
            user.remove("_spinClaimed");
            if (spin) {
                user.remove("_spinIndex");
                user.addProperty("_spinNext", System.currentTimeMillis() + DAY_MILLIS);
                if (!doubleUp) user.addProperty("_spinClaimed", index);
            }
            if (coins > 0) {
                store.credit(user, "DepositAmt", coins, "Spin wheel");
                tag(store, "Bonus");
                notify(store, user, "Spin wheel", "You won " + coins + " coins.");
            }
            return Reply.ok(null).message(coins > 0 ? "You won " + coins + " coins" : "Better luck next time");
        });
        server.cw("FE/GetAddProvider", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", "OK");
            o.addProperty("message", "");
            o.addProperty("AdType", store.setting("AdType") == null ? 1 : store.setting("AdType").getAsInt());
            o.addProperty("ErrorCode", ""); // the spin's double-up (SpinWheelCallback) reads ErrorCode and data[0].Type
            JsonObject row = new JsonObject(); // ScorecardAdCallback reads the type from data[0]
            row.add("AdType", o.get("AdType"));
            row.add("Type", o.get("AdType"));
            JsonArray data = new JsonArray();
            data.add(row);
            o.add("data", data);
            return Reply.raw(o);
        });
        server.cw("FE/GetAdvertiseBonusByUser", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            int seen = videosSeen(user);
            JsonArray list = new JsonArray();
            int i = 0;
            for (JsonObject v : store.table("videoRewards")) {
                JsonObject o = Store.view(v);
                o.addProperty("Status", i < seen ? 0 : i == seen ? 1 : 2);
                list.add(o);
                i++;
            }
            return Reply.ok(list);
        });
        server.cw("FE/ClaimAdvertiseBonus", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            int seen = videosSeen(user);
            List<JsonObject> videos = store.table("videoRewards");
            if (seen >= videos.size() || Store.i(videos.get(seen), "WatchType") != r.getInt("AdvValue", -1)) {
                return Reply.fail("This video can't be claimed now");
            }
            int coins = Store.i(videos.get(seen), "Amount");
            user.addProperty("_videoDate", today());
            user.addProperty("_videosSeen", seen + 1);
            store.credit(user, "DepositAmt", coins, "Video reward");
            tag(store, "Bonus");
            return Reply.ok(null).message("You got " + coins + " coins");
        });
        server.cw("FE/GetInvitedFriends", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            double perFriend = store.setting("ReferralCoins") == null ? 0 : store.setting("ReferralCoins").getAsDouble();
            JsonArray friends = new JsonArray();
            for (JsonObject u : store.where("users", "_referredBy", Store.s(user, "UserID"))) {
                JsonObject o = new JsonObject();
                o.addProperty("TeamName", Store.s(u, "TeamName"));
                o.addProperty("ProfilePic", Store.s(u, "ProfilePic"));
                o.addProperty("EarnAmt", perFriend);
                friends.add(o);
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("MyTeamName", Store.s(user, "TeamName"));
            summary.addProperty("JoinedFriend", friends.size());
            summary.addProperty("totalEarned", perFriend * friends.size());
            JsonObject result = new JsonObject();
            result.add("Table", one(summary));
            result.add("Table1", friends);
            return Reply.ok(result);
        });
        server.cw("FE/GetUserXPRankLeaderboard", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            String country = r.getInt("IsCountry", 0) == 1 ? Store.s(user, "Country") : null;
            JsonArray list = new JsonArray();
            int rank = 0;
            for (JsonObject u : HomeArea.byTotal(store, country)) {
                JsonObject o = new JsonObject();
                o.addProperty("UserID", Store.i(u, "UserID"));
                o.addProperty("TeamName", Store.s(u, "TeamName"));
                o.addProperty("Points", Store.total(u));
                o.addProperty("Rank", ++rank);
                o.addProperty("XPLevel", Store.s(HomeArea.level(store, u), "LevelName"));
                o.addProperty("ProfilePic", Store.s(u, "ProfilePic"));
                o.addProperty("RingImage", Store.s(u, "RingImage"));
                list.add(o);
            }
            return Reply.ok(list);
        });
        server.cw("FE/NotificationMSGBoardBYUserID", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            List<JsonObject> rows = new ArrayList<>(store.where("notifications", "UserId", Store.s(user, "UserID")));
            Collections.reverse(rows);
            rows.addAll(store.where("notifications", "UserId", "0"));
            return Reply.ok(Store.views(rows));
        });
    }

    /** The wallet as the account screens read it (ContestUserAccount). */
    static JsonObject walletRow(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"UserID", "DepositAmt", "WinningAmt", "BonusAmt", "BankName", "AcNo", "IFSC"}) {
            if (user.has(k)) o.add(k, user.get(k).deepCopy());
        }
        o.addProperty("TotalAmt", Store.total(user));
        o.addProperty("IsVerified", Store.i(user, "IsVerified"));
        o.addProperty("UBIsVerified", Store.i(user, "UBIsVerified"));
        return o;
    }

    /**
     * A stored transaction as the transactions screens read it (TransactionRecord): a debit as a
     * negative amount; a contest fee ("Match") with its entries in Table, and the game they belong
     * to in FromTran.
     */
    static JsonObject transactionRow(Store store, JsonObject t) {
        double amount = Store.d(t, "Amount");
        JsonArray entries = entries(store, t);
        JsonObject o = new JsonObject();
        o.addProperty("TransID", Store.s(t, "TransID"));
        o.addProperty("UserID", Store.i(t, "UserID"));
        o.addProperty("Headertext", Store.s(t, "Remark"));
        o.addProperty("Amount", String.valueOf(amount));
        o.addProperty("FromTran", entries.size() == 0 ? "MP" : Store.s(entries.get(0).getAsJsonObject(), "FromTran"));
        o.addProperty("DATE", Store.s(t, "TransDate").replace("T00:00:00", "") + " " + Store.s(t, "TransTime"));
        o.addProperty("TrType", t.has("TrType") ? Store.s(t, "TrType") : amount < 0 ? "Match" : "Bonus");
        o.addProperty("TransStatus", t.has("TransStatus") ? Store.i(t, "TransStatus") : 1);
        o.addProperty("WProcess", Store.i(t, "WProcess"));
        o.addProperty("PGTransID", Store.s(t, "PGTransID"));
        o.add("Table", entries);
        return o;
    }

    /** Per sport of a contest entry: its FromTran, contest table, match table, match key, match name. */
    private static final String[][] SPORTS = {
            {"cricket", "MP", "contests", "matches", "MSID", "MatchShortName"},
            {"weekly", "MP", "weeklyContests", "weeklySeries", "GWID", "WeekName"},
            {"football", "BSMP", "fixtureContests", "fixtures", "FixureID", "MatchShortName"},
            {"kabaddi", "KBMP", "kabaddiContests", "kabaddiMatches", "KMSID", "MatchShortName"},
    };

    /** The contest entries a fee paid for (joins stamped with its TransID); entry n's TransID is "fee.n". */
    private static JsonArray entries(Store store, JsonObject t) {
        JsonArray list = new JsonArray();
        List<JsonObject> joins = store.where("joinedContests", "_TransID", Store.s(t, "TransID"));
        for (int n = 1; n <= joins.size(); n++) {
            JsonObject j = joins.get(n - 1);
            String[] sport = sport(j);
            if (sport == null) continue;
            JsonObject c = store.first(sport[2], "ContestID", Store.s(j, "ContestID"));
            JsonObject m = store.first(sport[3], sport[4], Store.s(j, "MatchID"));
            JsonObject e = new JsonObject();
            e.addProperty("TransID", Store.s(t, "TransID") + "." + n);
            e.addProperty("FromTran", sport[1]);
            e.addProperty("ContestName", c == null ? "" : Store.s(c, "ContestName"));
            e.addProperty("MatchShortName", m == null ? "" : Store.s(m, sport[5]));
            e.addProperty("MSID", Store.i(j, "MatchID"));
            e.addProperty("Amount", String.valueOf(c == null ? 0 : -Store.d(c, "EntryAmt")));
            e.addProperty("InsDate", Store.s(t, "TransDate").replace("T00:00:00", ""));
            list.add(e);
        }
        return list;
    }

    private static String[] sport(JsonObject join) {
        for (String[] sport : SPORTS) {
            if (sport[0].equals(Store.s(join, "Sport"))) return sport;
        }
        return null;
    }

    /**
     * Accepts a contest entry ("fee.n", as entries() numbers them) of the user's, on the endpoint of
     * its game (fromTran); an entry is accepted once.
     */
    private static Reply acceptEntry(Store store, Request r, String fromTran) {
        JsonObject user = store.user(r.get("UserID"));
        if (user == null) return Reply.fail("User not found");
        String[] id = r.get("TransID").split("\\.", 2);
        JsonObject fee = store.first("transactions", "TransID", id[0]);
        List<JsonObject> joins = store.where("joinedContests", "_TransID", id[0]);
        int n;
        try {
            n = id.length == 2 ? Integer.parseInt(id[1]) : 0;
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (fee == null || !Store.s(fee, "UserID").equals(Store.s(user, "UserID")) || n < 1 || n > joins.size()
                || sport(joins.get(n - 1)) == null || !sport(joins.get(n - 1))[1].equals(fromTran)) {
            return Reply.fail("No such entry");
        }
        JsonObject join = joins.get(n - 1);
        if (join.has("_accepted")) return Reply.fail("This entry is already accepted");
        join.addProperty("_accepted", 1);
        JsonObject contest = store.first(sport(join)[2], "ContestID", Store.s(join, "ContestID"));
        return Reply.ok(null).message("Entry accepted: " + (contest == null ? "" : Store.s(contest, "ContestName")));
    }

    /** A promo code's cashback on a deposit of amount: its percent of it, at most its maximum. */
    private static double cashBack(JsonObject promo, double amount) {
        return Math.min(amount * Store.d(promo, "CashBackPercent") / 100, Store.d(promo, "MaxCashBackAmt"));
    }

    /** Tags the transaction the last credit or debit recorded, and returns it. */
    private static JsonObject tag(Store store, String type) {
        List<JsonObject> all = store.table("transactions");
        JsonObject t = all.get(all.size() - 1);
        t.addProperty("TrType", type);
        t.addProperty("TransStatus", 1);
        return t;
    }

    private static JsonObject newOrder(Store store, JsonObject user, double amount, String provider) {
        JsonObject order = new JsonObject();
        order.addProperty("UserID", Store.i(user, "UserID"));
        order.addProperty("Amount", amount);
        order.addProperty("Provider", provider);
        store.insert("paymentOrders", "_n", order);
        order.addProperty("OrderID", "order_" + Store.i(order, "_n"));
        return order;
    }

    private static void notify(Store store, JsonObject user, String title, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("UserId", Store.i(user, "UserID"));
        n.addProperty("Title", title);
        n.addProperty("Message", message);
        n.addProperty("InsDate", today());
        n.addProperty("InsTime", Store.time(System.currentTimeMillis()));
        store.insert("notifications", "NOTUID", n);
    }

    private static String today() {
        return Store.date(System.currentTimeMillis()).replace("T00:00:00", "");
    }

    /** Days claimed in the running streak (0 after a missed day or a full week). */
    private static int streak(JsonObject user) {
        String last = Store.s(user, "_bonusDate");
        String yesterday = Store.date(System.currentTimeMillis() - DAY_MILLIS).replace("T00:00:00", "");
        if (last.equals(today()) || last.equals(yesterday)) {
            int days = Store.i(user, "_bonusDays");
            return last.equals(yesterday) && days >= 7 ? 0 : days;
        }
        return 0;
    }

    /** The day that can be claimed now, or 0 when today's bonus is taken. */
    private static int activeBonusDay(JsonObject user) {
        return Store.s(user, "_bonusDate").equals(today()) ? 0 : streak(user) + 1;
    }

    private static int videosSeen(JsonObject user) {
        return Store.s(user, "_videoDate").equals(today()) ? Store.i(user, "_videosSeen") : 0;
    }

    private static JsonArray one(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    private static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
