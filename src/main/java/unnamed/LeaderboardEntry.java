package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the reply leaves the field null (or 0). One row of a leaderboard.
 */
public class LeaderboardEntry {
    @JsonKey("UserID")
    private Integer userId;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("Points")
    private double points;

    @JsonKey("Rank")
    private int rank;

    @JsonKey("XpLevel")
    private String xpLevel;

    @JsonKey("WinAmount")
    private String winAmount;

    @JsonKey("Avatar")
    private String avatar;

    @JsonKey("RingImage")
    private String ringImage;

    @JsonKey("Trend")
    private int trend;

    public Integer getUserId() {
        return userId;
    }

    public String getTeamName() {
        return teamName;
    }

    public double getPoints() {
        return points;
    }

    public int getRank() {
        return rank;
    }

    public String getXpLevel() {
        return xpLevel;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRingImage() {
        return ringImage;
    }

    public int getTrend() {
        return trend;
    }
}
