package unnamed;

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

}
