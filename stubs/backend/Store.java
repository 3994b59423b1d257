package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

/**
 * Part of the stand-in for the app's backend server: its data, in memory. Tables are lists of JSON
 * rows whose member names are the ones the app's models read (PascalCase, e.g. "MSID", "TeamName").
 * Members whose names start with "_" (and "Password") stay inside the server: {@link #view} leaves
 * them out. The tables start from a small seed file (stubs/backend/seed.json); a seed row with
 * "StartsInMinutes" gets its match date and time from the moment the seed is loaded, so upcoming
 * matches stay upcoming. The server runs every handler under this object's lock, and a test's lookups
 * (first, where, insert) take the same lock.
 */
public final class Store {
    /** How long a seeded match is live after its start, before its result is out. */
    static final long MATCH_MINUTES = 240;

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final JsonObject settings = new JsonObject();

    public static Store load(Path seedFile) throws IOException {
        return fromJson(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8));
    }

    public static Store fromJson(String seedJson) {
        Store store = new Store();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(seedJson).getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonArray()) {
                store.settings.add(e.getKey(), e.getValue());
                continue;
            }
            List<JsonObject> rows = store.table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                JsonObject o = row.getAsJsonObject();
                if (o.has("StartsInMinutes")) {
                    long at = now + o.remove("StartsInMinutes").getAsLong() * 60_000L;
                    o.addProperty("_startsAt", at);
                    o.addProperty("MatchDate", date(at));
                    o.addProperty("MatchTime", time(at));
                }
                rows.add(o);
            }
        }
        return store;
    }

    /** A top-level member of the seed that is not a table (e.g. "StartWallet"). */
    public JsonElement setting(String name) {
        return settings.get(name);
    }

    /** The live rows of a table (an empty one is made on first use). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized JsonObject first(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            if (value.equals(s(row, key))) return row;
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value.equals(s(row, key))) out.add(row);
        }
        return out;
    }

    /**
     * Adds the row with the next free number under idKey, and returns it. A contest entry
     * ("joinedContests") keeps the transaction of the fee its user paid just before it, in the same
     * request (_TransID): the wallet lists the entries under that transaction.
     */
    public synchronized JsonObject insert(String table, String idKey, JsonObject row) {
        int max = 0;
        for (JsonObject r : table(table)) max = Math.max(max, i(r, idKey));
        row.addProperty(idKey, max + 1);
        List<JsonObject> paid = table("transactions");
        JsonObject fee = paid.isEmpty() ? null : paid.get(paid.size() - 1);
        if (table.equals("joinedContests") && fee != null && d(fee, "Amount") < 0 && s(fee, "UserID").equals(s(row, "UserID"))) {
            row.add("_TransID", fee.get("TransID"));
        }
        table(table).add(row);
        return row;
    }

    public JsonObject user(String userId) {
        return first("users", "UserID", userId);
    }

    // ---- wallet: DepositAmt, WinningAmt and BonusAmt of a user row; TotalAmt is their sum ----

    public static double total(JsonObject user) {
        return d(user, "DepositAmt") + d(user, "WinningAmt") + d(user, "BonusAmt");
    }

    /**
     * Takes amount from the user's wallet (deposit first, then winnings, then bonus) and records a
     * transaction; false, and nothing taken, when the wallet holds less.
     */
    public boolean debit(JsonObject user, double amount, String remark) {
        if (amount < 0 || total(user) < amount) return false;
        double left = amount;
        for (String field : new String[]{"DepositAmt", "WinningAmt", "BonusAmt"}) {
            double take = Math.min(left, d(user, field));
            user.addProperty(field, d(user, field) - take);
            left -= take;
        }
        record(user, -amount, remark);
        return true;
    }

    /** Adds amount to one wallet field (DepositAmt, WinningAmt or BonusAmt) and records it. */
    public void credit(JsonObject user, String field, double amount, String remark) {
        user.addProperty(field, d(user, field) + amount);
        record(user, amount, remark);
    }

    private void record(JsonObject user, double amount, String remark) {
        JsonObject t = new JsonObject();
        t.addProperty("UserID", i(user, "UserID"));
        t.addProperty("Amount", amount);
        t.addProperty("Remark", remark);
        t.addProperty("TransDate", date(System.currentTimeMillis()));
        t.addProperty("TransTime", time(System.currentTimeMillis()));
        insert("transactions", "TransID", t);
    }

    // ---- matches ----

    /** "U" before the start, "L" while it is played, "R" once the result is out. */
    public static String matchStatus(JsonObject match) {
        if (!match.has("_startsAt")) return s(match, "MatchStatus").isEmpty() ? "U" : s(match, "MatchStatus");
        long now = System.currentTimeMillis();
        long at = match.get("_startsAt").getAsLong();
        return now < at ? "U" : now < at + MATCH_MINUTES * 60_000L ? "L" : "R";
    }

    /** A player's series points: the sum of pointsIn (his points in one match) over the matches his side (TeamID) played. */
    public static double seriesPoints(List<JsonObject> matches, JsonObject player, ToDoubleFunction<JsonObject> pointsIn) {
        double total = 0;
        for (JsonObject m : matches) {
            if (s(player, "TeamID").equals(s(m, "TeamID1")) || s(player, "TeamID").equals(s(m, "TeamID2"))) total += pointsIn.applyAsDouble(m);
        }
        return total;
    }

    // ---- row helpers ----

    /** A copy of the row without the server's own members (names starting with "_", Password). */
    public static JsonObject view(JsonObject row) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_") && !e.getKey().equals("Password")) out.add(e.getKey(), e.getValue().deepCopy());
        }
        return out;
    }

    public static JsonArray views(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) out.add(view(row));
        return out;
    }

    public static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static int i(JsonObject o, String key) {
        try {
            return Integer.parseInt(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The date the way the app reads it: "yyyy-MM-dd'T'00:00:00". */
    public static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis)) + "T00:00:00";
    }

    public static String time(long millis) {
        return new SimpleDateFormat("HH:mm:ss").format(new Date(millis));
    }
}
