package unnamed;

import android.content.SharedPreferences;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class UserProfile {
    @JsonKey("Email")
    private String email;

    @JsonKey("FullName")
    private String fullName;


    @JsonKey("Mobile")
    private String phone;

    @JsonKey("ProfilePic")
    private String profile;

    @JsonKey("ReferralCode")
    private String referralCode;


    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("TotalAmt")
    private Double totalWalletAmount;

    @JsonKey("UserID")
    private String userId;

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfile() {
        return profile;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getRegisteredUserId() {
        return userId;
    }

    public String getTeamName() {
        return teamName;
    }

    public Double getTotalWalletAmount() {
        return totalWalletAmount;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Forgets the signed-in user: the saved login the launcher looks for and the profile kept with
     * it. The server settings and the push token stay.
     */
    public static void signOut() {
        SharedPreferences.Editor editor = PrefsManager.getInstance().prefs.edit();
        for (String key : new String[] {"user_id", "user_email", "user_phone", "user_profile", "user_team_name",
                "full_name", "Referalcode", "IsSignInTrue", "user_total_wallet_amt", "AVATAR_RING"}) {
            editor.remove(key);
        }
        editor.apply();
    }
}
