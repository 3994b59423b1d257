/*
 * Carries one user's profile statistics from a server reply: contest counts and wins, biggest win,
 * coins and win percentage, ranks, level and stars, plus avatar, team and country. The fields are
 * private and only getters are shown, so values arrive through JSON binding and other code only
 * reads them. Each getter returns the boxed or string value as bound, with no defaults.
 */
package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class StatsItem {
    @JsonKey("Avatar")
    private String avatar;

    @JsonKey("BiggestWin")
    private Double biggestWin;

    @JsonKey("ContestType")
    private String contestType;

    /**
     * Integer rather than int, so a key missing from the record reads as null, and unboxing it
     * unchecked throws.
     */
    @JsonKey("ContestsPlayed")
    private Integer contestsPlayed;

    @JsonKey("ContestsWon")
    private Integer contestsWon;

    @JsonKey("CountryName")
    private String countryName;

    @JsonKey("Flag")
    private String flag;

    /**
     * Ranks stay as the reply's strings, and nothing here parses them into numbers.
     */
    @JsonKey("GlobalRank")
    private String globalRank;

    @JsonKey("Level")
    private String level;

    @JsonKey("LevelName")
    private String levelName;

    @JsonKey("NationalRank")
    private String nationalRank;

    @JsonKey("RingImage")
    private String ringImage;

    /**
     * StarPoints is a String while Stars below is an Integer, so the two are read differently.
     */
    @JsonKey("StarPoints")
    private String starPoints;

    @JsonKey("Stars")
    private Integer stars;

    @JsonKey("TeamName")
    private String teamName;

    /**
     * Like every Double here, this is null when its key is absent, so it needs a check before
     * arithmetic.
     */
    @JsonKey("TotalCoins")
    private Double totalCoins;

    @JsonKey("WinPercentage")
    private Double winPercentage;

    public String getAvatar() {
        return avatar;
    }

    public Double getBiggestWin() {
        return biggestWin;
    }

    public String getContestType() {
        return contestType;
    }

    public Integer getContestsPlayed() {
        return contestsPlayed;
    }

    public Integer getContestsWon() {
        return contestsWon;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFlag() {
        return flag;
    }

    public String getGlobalRank() {
        return globalRank;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getNationalRank() {
        return nationalRank;
    }

    public String getRingImage() {
        return ringImage;
    }

    public String getStarPoints() {
        return starPoints;
    }

    /**
     * Returns null when "Stars" was missing, not zero.
     */
    public Integer getStars() {
        return stars;
    }

    public String getTeamName() {
        return teamName;
    }

    public Double getTotalCoins() {
        return totalCoins;
    }

    public Double getWinPercentage() {
        return winPercentage;
    }
}
