/*
 * Each endpoint is a lambda bound to its FE/ name through server.cw. The lambda reads the
 * request's parameters, finds the user in the store, changes that JsonObject in place and answers
 * with Reply.ok or Reply.fail plus a message. Fields named with a leading underscore (_otp,
 * _provider, _deviceToken, _referredBy) keep server-side state next to the public ones. Order
 * matters in two places. FE/forgotpassword refuses until FE/GenerateOTP has stored an OTP, and it
 * removes the OTP on success, so each OTP works once. registerUser sets ReferralCode only after
 * insert, because the code ends with the UserID read back after the insert.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server: accounts. Registration, sign-in (email and
 * password, or a Google/Facebook identity already registered through that provider), profile,
 * password change and reset (OTP),
 * country list, push-token registration and the landing screen's wallet summary. Users live in the
 * store's "users" table; the password stays inside the server.
 * <p>
 * FE/ValidateUser answers with a message code the callers switch on: "3" no such user, "1" known
 * user (refused with status "Fail" when the credentials don't match), "5" signed in but the profile
 * (team name) is not filled in yet.
 */
final class AccountArea implements BackendServer.Area {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.cw("FE/ValidateUser", r -> validateUser(store, r));
        server.cw("FE/RegisterUsers", r -> registerUser(store, r));
        server.cw("FE/UpdateUser", r -> updateUser(store, r));
        server.cw("FE/GetUserProfile", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            JsonObject result = new JsonObject();
            JsonArray details = new JsonArray();
            details.add(userView(user));
            result.add("UserDetails", details);
            result.add("CountryDetails", Store.views(store.table("countries")));
            return Reply.ok(result);
        });
        server.cw("FE/GetUser", r -> {
            JsonObject user = store.user(r.get("userid"));
            if (user == null) return Reply.fail("User not found");
            JsonArray list = new JsonArray();
            list.add(userView(user));
            return Reply.ok(list);
        });
        server.cw("FE/GetCountry", r -> Reply.ok(Store.views(store.table("countries"))));
        server.cw("FE/AddUserTeamName", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            String teamName = r.get("TeamName").trim();
            if (teamName.isEmpty()) return Reply.fail("Enter team name");
            if (teamNameTaken(store, teamName, user)) return Reply.fail("Team name already exists");
            user.addProperty("TeamName", teamName);
            user.addProperty("IsTeamUpdated", 1);
            return Reply.ok(null).message("Team name saved");
        });
        server.cw("FE/ChangePassword", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            if (!Store.s(user, "Password").equals(r.get("OldPassword"))) return Reply.fail("Old password is incorrect");
            if (r.get("NewPassword").length() < 6) return Reply.fail("Password must be more than 6 characters");
            user.addProperty("Password", r.get("NewPassword"));
            return Reply.ok(null).message("Password changed successfully");
        });
        // Password reset: the OTP goes out by mail in the real service; here it is printed on the
        // server's output, the stand-in's mailbox.
        server.cw("FE/GenerateOTP", r -> {
            JsonObject user = findLogin(store, r.get("Email").trim());
            if (user == null || r.get("Email").trim().isEmpty()) return Reply.fail("Email not registered");
            String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
            user.addProperty("_otp", otp);
            System.out.println("[backend stand-in mail] to " + Store.s(user, "Email") + ": your OTP is " + otp);
            return Reply.ok(Store.s(user, "UserID")).message("OTP sent to your email");
        });
        server.cw("FE/forgotpassword", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            if (Store.s(user, "_otp").isEmpty() || !Store.s(user, "_otp").equals(r.get("OTP").trim())) {
                return Reply.fail("Invalid OTP");
            }
            if (r.get("Password").length() < 6) return Reply.fail("Password must be more than 6 characters");
            user.addProperty("Password", r.get("Password"));
            user.remove("_otp");
            return Reply.ok(null).message("Password changed successfully");
        });
        server.cw("FE/NotificationLogin", r -> {
            JsonObject user = store.user(r.get("UserID"));
            if (user == null) return Reply.fail("User not found");
            user.addProperty("_deviceToken", r.getInt("IsLogout", 0) == 1 ? "" : r.get("DeviceToken"));
            return Reply.ok(null);
        });
        server.cw("FE/GetLandingScreenMobile", r -> {
            JsonObject user = store.user(r.get("userid"));
            if (user == null) return Reply.fail("User not found");
            JsonObject landing = new JsonObject();
            landing.addProperty("UserID", Store.i(user, "UserID"));
            landing.addProperty("TeamName", Store.s(user, "TeamName"));
            landing.addProperty("ProfilePic", Store.s(user, "ProfilePic"));
            landing.addProperty("RingImage", Store.s(user, "RingImage"));
            landing.addProperty("AvatarRing", Store.s(user, "RingImage"));
            landing.addProperty("Amount", Store.d(user, "DepositAmt"));
            landing.addProperty("DepositAmt", Store.d(user, "DepositAmt"));
            landing.addProperty("WinningAmt", Store.d(user, "WinningAmt"));
            landing.addProperty("BonusAmt", Store.d(user, "BonusAmt"));
            landing.addProperty("TotalAmt", Store.total(user));
            landing.addProperty("NotificationCount", store.where("notifications", "UserID", Store.s(user, "UserID")).size());
            JsonArray list = new JsonArray();
            list.add(landing);
            return Reply.ok(list);
        });
    }

    /** The user as the app's models read it: without the password, with TotalAmt. */
    static JsonObject userView(JsonObject user) {
        JsonObject v = Store.view(user);
        v.addProperty("TotalAmt", Store.total(user));
        return v;
    }

    private static JsonObject findLogin(Store store, String name) {
        for (JsonObject u : store.table("users")) {
            if (name.equalsIgnoreCase(Store.s(u, "Email")) || (!name.isEmpty() && name.equals(Store.s(u, "Mobile")))) return u;
        }
        return null;
    }

    private static Reply validateUser(Store store, Request r) {
        String name = r.get("UserName").trim();
        String provider = r.get("LogingProvider").trim();
        JsonObject user = name.isEmpty() ? null : findLogin(store, name);
        if (user == null) return Reply.fail("User not registered").message("3");
        boolean match = provider.isEmpty()
                ? !Store.s(user, "Password").isEmpty() && Store.s(user, "Password").equals(r.get("Password"))
                : !Store.s(user, "_provider").isEmpty()
                        && provider.toUpperCase(Locale.ROOT).startsWith(Store.s(user, "_provider"));
        if (!match) return Reply.fail("1");
        boolean complete = !Store.s(user, "TeamName").isEmpty();
        JsonArray list = new JsonArray();
        list.add(userView(user));
        return Reply.ok(list).message(complete ? "1" : "5");
    }

    private static Reply registerUser(Store store, Request r) {
        String email = r.get("Email").trim();
        String provider = r.get("loginProvider").trim().toUpperCase(Locale.ROOT);
        if (!email.contains("@")) return Reply.fail("Please enter valid email address");
        JsonObject result = new JsonObject();
        JsonObject existing = findLogin(store, email);
        if (existing != null) {
            result.addProperty("Status", 2);
            result.addProperty("UserID", Store.s(existing, "UserID"));
            return Reply.ok(result).message("Email already exists");
        }
        if (provider.isEmpty() && r.get("Password").length() < 6) return Reply.fail("Password must be more than 6 characters");
        JsonObject user = new JsonObject();
        user.addProperty("Email", email);
        user.addProperty("Password", provider.isEmpty() ? r.get("Password") : "");
        user.addProperty("_provider", provider.isEmpty() ? "" : provider.substring(0, 1));
        user.addProperty("Mobile", r.get("Mobile"));
        user.addProperty("FirstName", r.get("FirstName"));
        user.addProperty("LastName", r.get("LastName"));
        user.addProperty("FullName", (r.get("FirstName") + " " + r.get("LastName")).trim());
        user.addProperty("FB", r.get("FB"));
        user.addProperty("Gmail", r.get("Gmail"));
        user.addProperty("UserTypeID", r.getInt("UserTypeID", 4));
        user.addProperty("TeamName", "");
        user.addProperty("IsTeamUpdated", 0);
        user.addProperty("ProfilePic", "");
        user.addProperty("RingImage", "");
        user.addProperty("Dob", "");
        user.addProperty("Gender", "");
        user.addProperty("Country", 0);
        user.addProperty("City", "");
        user.addProperty("IsActive", true);
        user.addProperty("InsDate", Store.date(System.currentTimeMillis()));
        user.addProperty("_deviceToken", r.get("DeviceToken"));
        JsonElement start = store.setting("StartWallet");
        for (String field : new String[]{"DepositAmt", "WinningAmt", "BonusAmt"}) {
            user.addProperty(field, start != null && start.getAsJsonObject().has(field)
                    ? start.getAsJsonObject().get(field).getAsDouble() : 0);
        }
        store.insert("users", "UserID", user);
        user.addProperty("ReferralCode", email.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT)
                .concat("XXXX").substring(0, 4) + Store.s(user, "UserID"));
        referredBy(store, user, r.get("ReferedByCode"));
        result.addProperty("Status", 1);
        result.addProperty("UserID", Store.s(user, "UserID"));
        return Reply.ok(result).message("Registered successfully");
    }

    /** Remembers who referred the user (once, and never the user itself). */
    private static void referredBy(Store store, JsonObject user, String code) {
        if (code.trim().isEmpty() || !Store.s(user, "_referredBy").isEmpty()) return;
        JsonObject referrer = store.first("users", "ReferralCode", code.trim().toUpperCase(Locale.ROOT));
        if (referrer != null && referrer != user) user.addProperty("_referredBy", Store.s(referrer, "UserID"));
    }

    private static boolean teamNameTaken(Store store, String teamName, JsonObject self) {
        for (JsonObject u : store.table("users")) {
            if (u != self && teamName.equalsIgnoreCase(Store.s(u, "TeamName"))) return true;
        }
        return false;
    }

    /** The profile callbacks (ProfileUpdateCallback, UpdateProfileCallback) take status "OK" as success. */
    private static Reply updateUser(Store store, Request r) {
        JsonObject user = store.user(r.get("UserID"));
        if (user == null) return Reply.fail("User not found");
        String teamName = r.get("TeamName").trim();
        if (!teamName.isEmpty() && teamNameTaken(store, teamName, user)) return Reply.fail("Team name already exists");
        Map<String, String> fields = Map.of("FirstName", "FirstName", "LastName", "LastName", "Dob", "Dob",
                "Gender", "Gender", "City", "City", "MobileNo", "Mobile");
        for (Map.Entry<String, String> f : fields.entrySet()) {
            if (r.has(f.getKey())) user.addProperty(f.getValue(), r.get(f.getKey()).trim());
        }
        Map<String, String> numbers = Map.of("Country", "Country", "State", "STATE", "UserTypeID", "UserTypeID");
        for (Map.Entry<String, String> f : numbers.entrySet()) {
            if (r.has(f.getKey())) user.addProperty(f.getValue(), r.getInt(f.getKey(), 0));
        }
        if (r.has("FirstName") || r.has("LastName")) {
            user.addProperty("FullName", (Store.s(user, "FirstName") + " " + Store.s(user, "LastName")).trim());
        }
        if (r.has("ProfilePic")) {
            String pic = r.get("ProfilePic").trim();
            user.addProperty("ProfilePic", pic.matches("\\d+") ? "avatar_" + pic + ".png" : pic);
        }
        if (!teamName.isEmpty()) {
            user.addProperty("TeamName", teamName);
            user.addProperty("IsTeamUpdated", 1);
        }
        referredBy(store, user, r.get("ReferedByCode"));
        user.addProperty("UpdDate", Store.date(System.currentTimeMillis()));
        return Reply.ok(null).message("Profile updated successfully");
    }
}
