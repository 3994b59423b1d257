package unnamed;

import java.util.List;

/**
 * The pf5 strings are the external key names. Keep their spelling, such as FixureID and
 * WiningStatus, even where it differs from the field name.
 */
public class MatchData5 {

    @pf5("PlayerName")
    private String playerName;

    @pf5("ImagePath")
    private String imagePath;

    /**
     * Numeric fields are boxed Integer, so they may be null. Unboxing them without a check throws.
     */
    @pf5("PositionID")
    private Integer positionId;

    @pf5("ApiTeamID")
    private Integer apiTeamId;

    @pf5("TeamName")
    private String teamName;

    @pf5("ShortName")
    private String shortName;

    @pf5("JerseyImage")
    private String jerseyImage;

    @pf5("GkJersey")
    private String gkJersey;

    @pf5("TeamLogo")
    private String teamLogo;

    @pf5("LocalTeamFormations")
    private String localTeamFormations;

    @pf5("VisitorTeamFormations")
    private String visitorTeamFormations;

    /**
     * IsPlaying11 is an Integer, not a boolean, and may be null.
     */
    @pf5("IsPlaying11")
    private Integer isPlaying11;

    @pf5("FixureID")
    private Integer fixtureId;

    @pf5("SeasonID")
    private Integer seasonId;

    @pf5("SeasonName")
    private String seasonName;

    @pf5("LeagueID")
    private Integer leagueId;

    @pf5("LeagueName")
    private String leagueName;

    @pf5("MatchName")
    private String matchName;

    @pf5("MatchShortName")
    private String matchShortName;

    @pf5("MatchDate")
    private String matchDate;

    @pf5("MatchTime")
    private String matchTime;

    @pf5("TeamID1")
    private Integer team1Id;

    @pf5("Team1Name")
    private String team1Name;

    @pf5("T1Name")
    private String t1Name;

    @pf5("T1ShortName")
    private String t1ShortName;

    @pf5("Team1ShortName")
    private String team1ShortName;

    @pf5("T1Logo")
    private String t1Logo;

    @pf5("Team1Logo")
    private String team1Logo;

    @pf5("TeamID2")
    private Integer team2Id;

    @pf5("Team2Name")
    private String team2Name;

    @pf5("T2Name")
    private String t2Name;

    @pf5("T2ShortName")
    private String t2ShortName;

    @pf5("Team2ShortName")
    private String team2ShortName;

    @pf5("T2Logo")
    private String t2Logo;

    @pf5("Team2Logo")
    private String team2Logo;

    @pf5("CurrentDate")
    private String currentDate;

    @pf5("CurrentTime")
    private String currentTime;

    @pf5("TotalTime")
    private String totalTime;

    @pf5("WiningStatus")
    private String winningStatus;

    @pf5("WiningShortStatus")
    private String winningShortStatus;

    /**
     * IsDisable is kept as a String, not a boolean.
     */
    @pf5("IsDisable")
    private String isDisable;

    @pf5("T1Score")
    private String t1Score;

    @pf5("T2Score")
    private String t2Score;

    @pf5("MatchStatus")
    private String matchStatus;

    /**
     * Table and Table1 nest rows of this same class and default to null, so callers must check
     * before iterating.
     */
    @pf5("Table")
    private List<MatchData5> tableRows = null;

    @pf5("Table1")
    private List<MatchData5> table1Rows = null;

    /**
     * Unlike the other fields, lineupHeader defaults to an empty string and is the only field with
     * a setter.
     */
    @pf5("linesupHeader")
    private String lineupHeader = "";

    public Integer getApiTeamId() {
        return this.apiTeamId;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public Integer getIsPlaying11() {
        return this.isPlaying11;
    }

    public String getLineupHeader() {
        return this.lineupHeader;
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public Integer getPositionId() {
        return this.positionId;
    }

    public String getShortName() {
        return this.shortName;
    }

    public List<MatchData5> getTable1Rows() {
        return this.table1Rows;
    }

    public List<MatchData5> getTableRows() {
        return this.tableRows;
    }

    public Integer getTeam1Id() {
        return this.team1Id;
    }

    public Integer getTeam2Id() {
        return this.team2Id;
    }

    public String getTeam1ShortName() {
        return this.team1ShortName;
    }

    public String getTeam2ShortName() {
        return this.team2ShortName;
    }

    public void setLineupHeader(String lineupHeader) {
        this.lineupHeader = lineupHeader;
    }

    @pf5("FixtureList")
    private List<MatchData5> fixtureList;

    @pf5("LineupList")
    private List<MatchData5> lineupList;

    public List<MatchData5> getFixtureList() {
        return fixtureList;
    }

    public List<MatchData5> getLineupList() {
        return lineupList;
    }
}
