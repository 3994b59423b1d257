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

    @JsonKey("id")
    private String id;

    @JsonKey("Phone")
    private String phone;

    @JsonKey("Profile")
    private String profile;

    @JsonKey("ReferralCode")
    private String referralCode;

    @JsonKey("RegisteredUserID")
    private String registeredUserId;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("TotalWalletAmount")
    private Double totalWalletAmount;

    @JsonKey("UserID")
    private Integer userId;

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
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
        return registeredUserId;
    }

    public String getTeamName() {
        return teamName;
    }

    public Double getTotalWalletAmount() {
        return totalWalletAmount;
    }

    public Integer getUserId() {
        return userId;
    }

}
