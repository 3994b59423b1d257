/*
 * Carries one match record of a server reply as plain data: each field is filled from the JSON key
 * named in its JsonKey, and the class adds only getters and two setters, with no checks or
 * conversions. MatchListAdapter reads the names, logos, series, contest text, date and time of
 * these records to draw its rows and countdowns.
 */
package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class MatchItem {
    /**
     * The player-role counts here, like the team counts and JoinedContestCount, are held as String
     * rather than Integer, exactly as bound.
     */
    @JsonKey("AllRounderCount")
    private String allRounderCount;

    @JsonKey("CaptainImage")
    private String captainImage;

    @JsonKey("captain")
    private String captainName;

    @JsonKey("ComingSoon")
    private String comingSoon;

    @JsonKey("DefenderCount")
    private String defenderCount;

    /**
     * Flags such as InContest, Joined, JoinedStatus, Locked and UsedCount are boxed Integer, so an
     * absent key stays null rather than 0, and unboxing that null throws a NullPointerException.
     */
    @JsonKey("InContest")
    private Integer inContest;

    @JsonKey("Joined")
    private Integer joined;

    @JsonKey("JoinedContestCount")
    private String joinedContestCount;

    @JsonKey("JoinedContestID")
    private String joinedContestId;

    @JsonKey("JoinedStatus")
    private Integer joinedStatus;

    @JsonKey("Locked")
    private Integer locked;

    @JsonKey("MatchColor")
    private String matchColor;

    /**
     * The match id; getMsId and getMsid both return this same field.
     */
    @JsonKey("MSID")
    private Integer msId;

    /**
     * MatchListAdapter shows this as the row's status text, and an empty string when it is null.
     */
    @JsonKey("MyContestsStr")
    private String myContestsStr;

    @JsonKey("PowerPlayerImage")
    private String powerPlayerImage;

    @JsonKey("PowerPlayerName")
    private String powerPlayerName;

    @JsonKey("RaiderCount")
    private String raiderCount;

    /**
     * The only field given a starting value, 0; setSelected replaces it.
     */
    @JsonKey("selected")
    private Integer selected = 0;

    /**
     * Shown as the series line of a MatchListAdapter row.
     */
    @JsonKey("SeriesName")
    private String seriesName;

    @JsonKey("Team1")
    private String team1;

    @JsonKey("Team1Count")
    private String team1Count;

    /**
     * A file name that MatchListAdapter appends to its team image base path, using default.png
     * when this is null.
     */
    @JsonKey("Team1Logo")
    private String team1Logo;

    @JsonKey("Team1Name")
    private String team1Name;

    /**
     * MatchListAdapter prefers this short name and falls back to Team1Name when it is null; the
     * Team2 pair works the same way.
     */
    @JsonKey("Team1ShortName")
    private String team1ShortName;

    @JsonKey("Team2")
    private String team2;

    @JsonKey("Team2Count")
    private String team2Count;

    @JsonKey("Team2Logo")
    private String team2Logo;

    @JsonKey("Team2Name")
    private String team2Name;

    @JsonKey("Team2ShortName")
    private String team2ShortName;

    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("TeamNo")
    private String teamNo;

    @JsonKey("UsedCount")
    private Integer usedCount;

    @JsonKey("ViceCaptainImage")
    private String viceCaptainImage;

    @JsonKey("viceCaptain")
    private String viceCaptainName;

    @JsonKey("WinningShortStatus")
    private String winningShortStatus;

    public String getAllRounderCount() {
        return allRounderCount;
    }

    public String getCaptainImage() {
        return captainImage;
    }

    public String getCaptainName() {
        return captainName;
    }

    public String getComingSoon() {
        return comingSoon;
    }

    public String getDefenderCount() {
        return defenderCount;
    }

    public Integer getInContest() {
        return inContest;
    }

    public Integer getJoined() {
        return joined;
    }

    public String getJoinedContestCount() {
        return joinedContestCount;
    }

    public String getJoinedContestId() {
        return joinedContestId;
    }

    public Integer getJoinedStatus() {
        return joinedStatus;
    }

    public void setLocked(Integer locked) {
        this.locked = locked;
    }

    public String getMatchColor() {
        return matchColor;
    }

    /**
     * Two getters read msId, so code using either spelling gets the same value.
     */
    public Integer getMsId() {
        return msId;
    }

    public Integer getMsid() {
        return msId;
    }

    public String getMyContestsStr() {
        return myContestsStr;
    }

    public String getPowerPlayerImage() {
        return powerPlayerImage;
    }

    public String getPowerPlayerName() {
        return powerPlayerName;
    }

    public String getRaiderCount() {
        return raiderCount;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam1Count() {
        return team1Count;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam1ShortName() {
        return team1ShortName;
    }

    public String getTeam2() {
        return team2;
    }

    public String getTeam2Count() {
        return team2Count;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeam2ShortName() {
        return team2ShortName;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public Integer getUsedCount() {
        return usedCount;
    }

    public String getViceCaptainImage() {
        return viceCaptainImage;
    }

    public String getViceCaptainName() {
        return viceCaptainName;
    }

    public String getWinningShortStatus() {
        return winningShortStatus;
    }

    /**
     * Date and time are kept as separate strings; MatchListAdapter joins them as date, "T", then
     * time with seconds to find the start it counts down to.
     */
    @JsonKey("MatchDate")
    private String matchDate;

    @JsonKey("MatchTime")
    private String matchTime;

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }
}
