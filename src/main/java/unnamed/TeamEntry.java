/*
 * Data holder whose Entries field holds more TeamEntry objects. One class therefore binds both an
 * outer record carrying Entries and TotalCount and each inner row with rank, points and team
 * fields. Which fields are set depends on the level the record came from.
 */
package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class TeamEntry {
    /**
     * This list is recursive. An inner row whose JSON has no Entries key keeps null here, so
     * callers walking the tree stop on null.
     */
    @JsonKey("Entries")
    private List<TeamEntry> entries;

    @JsonKey("TotalCount")
    private Integer totalCount;

    /**
     * points is a Double but winAmount is a String, so prize amounts must be parsed before any
     * arithmetic.
     */
    @JsonKey("Points")
    private Double points;

    @JsonKey("ProfilePic")
    private String profilePic;

    @JsonKey("Rank")
    private Integer rank;

    /**
     * Rank, rankStatus, teamId and userId are boxed Integers. getRank() on a row without Rank
     * returns null, and unboxing it throws NullPointerException.
     */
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

    /**
     * The returned list is the bound field itself, null when absent.
     */
    public List<TeamEntry> getEntries() {
        return entries;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Double getPoints() {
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

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getWinAmount() {
        return winAmount;
    }
}
