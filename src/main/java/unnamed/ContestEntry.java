/*
 * Holds one row of contest, profile and match data bound from JSON through the @JsonKey names.
 * Table through Table5 hold nested rows of the same type, so one response object carries several
 * result sets. Most fields are boxed and stay null when their key is absent, but the two points
 * fields are primitive double and default to 0.0. Unlike AuctionRecord, five count fields have
 * setters, so callers can overwrite the parsed contest, match, series, week and win counts.
 */
package unnamed;

import java.util.List;

public class ContestEntry {

    /**
     * OTeamName and OpTeamName are distinct keys that fill opponentTeamName and
     * opponentTeamDisplayName, so the two getters can return different values.
     */
    @JsonKey("OTeamName")
    private String opponentTeamName;
    @JsonKey("OpUserID")
    private Integer opponentUserId;
    /**
     * Primitive double: a missing OpPoints key leaves 0.0, which cannot be told apart from a real
     * zero score. MyPoints behaves the same way.
     */
    @JsonKey("OpPoints")
    private double opponentPoints;
    /**
     * Table through Table5 start as null and hold nested rows of this same class. A response
     * without one of these keys leaves its getter returning null.
     */
    @JsonKey("Table")
    private List<ContestEntry> table = null;
    @JsonKey("OpTeamNo")
    private String opponentTeamNo;
    @JsonKey("OpTeamName")
    private String opponentTeamDisplayName;
    @JsonKey("Post")
    private Integer post;
    @JsonKey("UserProfile")
    private String userProfile;
    @JsonKey("RingImage")
    private String ringImage;
    @JsonKey("UserTeamName")
    private String userTeamName;
    /**
     * HightestWon is an Integer while TotalWon is a Double, so the two amounts carry different
     * precision.
     */
    @JsonKey("HightestWon")
    private Integer highestWon;
    @JsonKey("TotalWon")
    private Double totalWon;
    @JsonKey("Rank")
    private Integer rank;

    @JsonKey("OFirstName")
    private String opponentFirstName;
    @JsonKey("OState")
    private String opponentState;
    @JsonKey("OJoinedDate")
    private String opponentJoinedDate;
    @JsonKey("OMobile")
    private String opponentMobile;
    @JsonKey("Table1")
    private List<ContestEntry> table1 = null;
    @JsonKey("XPName")
    private String xpName;
    @JsonKey("StarPointsdesc")
    private String starPointsDescription;
    @JsonKey("XPLevel")
    private Integer xpLevel;
    @JsonKey("StarLevel")
    private Integer starLevel;
    @JsonKey("ContestCnt")
    private Integer contestCount;

    /**
     * The match, week, series and win counts are boxed Integers, and each has a setter as well as
     * a getter.
     */
    @JsonKey("MatchCnt")
    private Integer matchCount;
    @JsonKey("WeekCnt")
    private Integer weekCount;
    @JsonKey("SeriesCnt")
    private Integer seriesCount;
    @JsonKey("WinCnt")
    private Integer winCount;
    /**
     * The PAuc counts are bound to their own keys and are independent of ContestCnt, SeriesCnt and
     * WinCnt.
     */
    @JsonKey("PAucSeriesCnt")
    private Integer paidAucSeriesCount;
    @JsonKey("PAucContestCnt")
    private Integer paidAucContestCount;
    @JsonKey("PAucWinCnt")
    private Integer paidAucWinCount;
    @JsonKey("Follow")
    private Integer follow;
    @JsonKey("Following")
    private Integer following;
    /**
     * IsFollowing is an Integer flag, not a Boolean, and is null when absent.
     */
    @JsonKey("IsFollowing")
    private Integer isFollowing;

    @JsonKey("MSID")
    private Integer msid;
    @JsonKey("MatchName")
    private String matchName;
    @JsonKey("MyPoints")
    private double myPoints;
    @JsonKey("Table2")
    private List<ContestEntry> table2 = null;
    @JsonKey("Team1Logo")
    private String team1Logo;
    @JsonKey("Team2Logo")
    private String team2Logo;
    @JsonKey("MyTeamNo")
    private String myTeamNo;
    @JsonKey("MyTeamName")
    private String myTeamName;
    @JsonKey("MatchDate")
    private String matchDate;
    @JsonKey("Table3")
    private List<ContestEntry> table3 = null;
    @JsonKey("MyUserID")
    private Integer myUserId;
    @JsonKey("Table4")
    private List<ContestEntry> table4 = null;

    @JsonKey("WStatus")
    private String wStatus;
    @JsonKey("Table5")
    private List<ContestEntry> table5 = null;

    public List<ContestEntry> getTable3() {
        return table3;
    }

    public List<ContestEntry> getTable4() {
        return table4;
    }

    public List<ContestEntry> getTable5() {
        return table5;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public Integer getWeekCount() {
        return weekCount;
    }

    public Integer getWinCount() {
        return winCount;
    }

    /**
     * Getter for wStatus, which is bound to the WStatus key and is null when absent.
     */
    public String getWStatus() {
        return wStatus;
    }
    /**
     * Replaces the parsed count. These setters are the only mutators in the class, and passing
     * null gives back the value a missing key would leave.
     */
    public void setContestCount(Integer contestCount) {
        this.contestCount = contestCount;
    }
    public void setMatchCount(Integer matchCount) {
        this.matchCount = matchCount;
    }

    public void setSeriesCount(Integer seriesCount) {
        this.seriesCount = seriesCount;
    }

    public void setWeekCount(Integer weekCount) {
        this.weekCount = weekCount;
    }

    public void setWinCount(Integer winCount) {
        this.winCount = winCount;
    }
    public Integer getContestCount() {
        return contestCount;
    }

    public Integer getFollow() {
        return follow;
    }

    public Integer getFollowing() {
        return following;
    }

    public Integer getIsFollowing() {
        return isFollowing;
    }

    public Integer getMatchCount() {
        return matchCount;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchName() {
        return matchName;
    }

    /**
     * Returns 0.0, not null, when MyPoints was absent.
     */
    public double getMyPoints() {
        return myPoints;
    }

    public String getMyTeamName() {
        return myTeamName;
    }

    public String getMyTeamNo() {
        return myTeamNo;
    }

    public String getOpponentFirstName() {
        return opponentFirstName;
    }

    public String getOpponentJoinedDate() {
        return opponentJoinedDate;
    }

    public String getOpponentMobile() {
        return opponentMobile;
    }

    public String getOpponentState() {
        return opponentState;
    }

    public String getOpponentTeamName() {
        return opponentTeamName;
    }

    public double getOpponentPoints() {
        return opponentPoints;
    }

    public String getOpponentTeamDisplayName() {
        return opponentTeamDisplayName;
    }

    public String getOpponentTeamNo() {
        return opponentTeamNo;
    }

    public Integer getPaidAucContestCount() {
        return paidAucContestCount;
    }

    public Integer getPaidAucSeriesCount() {
        return paidAucSeriesCount;
    }

    public Integer getPaidAucWinCount() {
        return paidAucWinCount;
    }
    public Integer getPost() {
        return post;
    }

    public Integer getSeriesCount() {
        return seriesCount;
    }

    /**
     * Returns the stored list itself, so edits a caller makes are visible to every holder of this
     * record.
     */
    public List<ContestEntry> getTable() {
        return table;
    }

    public List<ContestEntry> getTable1() {
        return table1;
    }

    public List<ContestEntry> getTable2() {
        return table2;
    }

    /**
     * These three counts are Strings, unlike the Integer ContestCnt, SeriesCnt and WinCnt. They
     * need parsing before arithmetic and may hold non-numeric text.
     */
    @JsonKey("PlayerContestCount")
    private String playerContestCount;

    @JsonKey("PlayerSeriesCount")
    private String playerSeriesCount;

    @JsonKey("PlayerWinCount")
    private String playerWinCount;

    public String getPlayerContestCount() {
        return playerContestCount;
    }

    public String getPlayerSeriesCount() {
        return playerSeriesCount;
    }

    public String getPlayerWinCount() {
        return playerWinCount;
    }
}
