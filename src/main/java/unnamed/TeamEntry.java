package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class TeamEntry {
    @JsonKey("Entries")
    private String entries;

    @JsonKey("Points")
    private Integer points;

    @JsonKey("ProfilePic")
    private String profilePic;

    @JsonKey("Rank")
    private Integer rank;

    @JsonKey("RankStatus")
    private Integer rankStatus;

    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("TeamLogo")
    private String teamLogo;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("TeamNo")
    private String teamNo;

    @JsonKey("UserID")
    private Integer userId;

    @JsonKey("UserProfile")
    private String userProfile;

    @JsonKey("WinAmount")
    private String winAmount;

    public String getEntries() {
        return entries;
    }

    public Integer getPoints() {
        return points;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getRankStatus() {
        return rankStatus;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public Integer a() {
        return teamId;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public String i() {
        return teamName;
    }

    public String h() {
        return teamNo;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer j() {
        return userId;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String d() {
        return userProfile;
    }

    public String getWinAmount() {
        return winAmount;
    }
}
