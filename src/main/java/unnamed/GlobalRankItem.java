package unnamed;

/**
 * One row of the XP rank leaderboard; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class GlobalRankItem {
    @JsonKey("UserID")
    private Integer userId;
    @JsonKey("TeamName")
    private String teamName;
    @JsonKey("Points")
    private Double points;
    @JsonKey("Rank")
    private int rank;
    @JsonKey("XPLevel")
    private String xpLevel;
    @JsonKey("ProfilePic")
    private String avatar;
    @JsonKey("RingImage")
    private String ring;

    public Integer getUserId() {
        return userId;
    }

    public String getTeamName() {
        return teamName;
    }

    public Double getPoints() {
        return points;
    }

    public int getRank() {
        return rank;
    }

    public String getXpLevel() {
        return xpLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRing() {
        return ring;
    }
}
