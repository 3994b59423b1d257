/*
 * A JSON-bound model whose fields are written only by the mapper and read through plain getters,
 * with no setters or derived values. The three row kinds share this one class, so any single reply
 * fills only some of its fields.
 */
package unnamed;

/**
 * One kabaddi team row of a user: a past match (teams, logos, points, joined team counts, result), the
 * profile counters (contests, matches, series, wins, followers, posts) or the stats summary (ranking,
 * amounts won). Each field binds to the JSON key in its JsonKey; a key missing from the reply leaves
 * the field null (0 for numbers).
 */
public class UserTeam {
    @JsonKey("Team1Name")
    private String team1Name;

    @JsonKey("Team2Name")
    private String team2Name;

    /**
     * Logos are stored as plain strings, with no checking.
     */
    @JsonKey("MyLogo")
    private String myLogo;

    @JsonKey("OtherLogo")
    private String otherLogo;

    @JsonKey("MatchResult")
    private String matchResult;

    /**
     * The date is kept as the server's text; nothing here parses it.
     */
    @JsonKey("MatchDate")
    private String matchDate;

    @JsonKey("MatchDetails")
    private String matchDetails;

    /**
     * Points are primitive doubles, so a point of 0 and an absent key look the same.
     */
    @JsonKey("Team1Point")
    private double team1Point;

    @JsonKey("Team2Point")
    private double team2Point;

    /**
     * Team counts arrive and are returned as text, not as numbers.
     */
    @JsonKey("Team1Count")
    private String team1Count;

    @JsonKey("Team2Count")
    private String team2Count;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("Avatar")
    private String avatar;

    /**
     * Boxed counters return null when absent; unboxing one into an int at the caller then throws
     * NullPointerException.
     */
    @JsonKey("Contests")
    private Integer contests;

    @JsonKey("Matches")
    private Integer matches;

    @JsonKey("Series")
    private Integer series;

    @JsonKey("Wins")
    private Integer wins;

    @JsonKey("Followers")
    private Integer followers;

    @JsonKey("Following")
    private Integer following;

    @JsonKey("Posts")
    private Integer posts;

    /**
     * This is a primitive int, so an absent flag reads as 0, which a caller cannot tell apart from
     * a sent 0.
     */
    @JsonKey("DisabledFlag")
    private int disabledFlag;

    /**
     * The ranking is also a primitive int: it is absent as 0, never null, so check it against 0
     * rather than null.
     */
    @JsonKey("Ranking")
    private int ranking;

    /**
     * Amounts won are primitive doubles, and absent amounts read as 0.0.
     */
    @JsonKey("TotalWon")
    private double totalWon;

    @JsonKey("HighestWon")
    private double highestWon;

    /**
     * ContestCount, MatchCount, SeriesCount and WinCount are separate keys from Contests, Matches,
     * Series and Wins, so a reply carrying one set leaves the other set null.
     */
    @JsonKey("ContestCount")
    private Integer contestCount;

    @JsonKey("MatchCount")
    private Integer matchCount;

    @JsonKey("SeriesCount")
    private Integer seriesCount;

    @JsonKey("WinCount")
    private Integer winCount;

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getMyLogo() {
        return myLogo;
    }

    public String getOtherLogo() {
        return otherLogo;
    }

    public String getMatchResult() {
        return matchResult;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchDetails() {
        return matchDetails;
    }

    public double getTeam1Point() {
        return team1Point;
    }

    public double getTeam2Point() {
        return team2Point;
    }

    public String getTeam1Count() {
        return team1Count;
    }

    public String getTeam2Count() {
        return team2Count;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * This getter and the other Integer getters can return null, unlike the int and double ones.
     */
    public Integer getContests() {
        return contests;
    }

    public Integer getMatches() {
        return matches;
    }

    public Integer getSeries() {
        return series;
    }

    public Integer getWins() {
        return wins;
    }

    public Integer getFollowers() {
        return followers;
    }

    public Integer getFollowing() {
        return following;
    }

    public Integer getPosts() {
        return posts;
    }

    public int getDisabledFlag() {
        return disabledFlag;
    }

    public int getRanking() {
        return ranking;
    }

    public double getTotalWon() {
        return totalWon;
    }

    public double getHighestWon() {
        return highestWon;
    }

    public Integer getContestCount() {
        return contestCount;
    }

    public Integer getMatchCount() {
        return matchCount;
    }

    public Integer getSeriesCount() {
        return seriesCount;
    }

    public Integer getWinCount() {
        return winCount;
    }
}
