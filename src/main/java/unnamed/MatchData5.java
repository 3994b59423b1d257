/*
 * Gson model for match, team and player data. A single class serves as a player row, a fixture row
 * or a wrapper, and holds nested lists of itself under Table, Table1, FixtureList and LineupList.
 * Gson fills the fields from the keys, and the getters return them unchanged. Only some fields
 * have getters, and lineupHeader alone has a setter, so the other fields can only be set by
 * parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The SerializedName strings are the external key names. Keep their spelling, such as FixureID and
 * WiningStatus, even where it differs from the field name.
 */
public class MatchData5 {

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("ImagePath")
    private String imagePath;

    /**
     * The Integer fields are boxed, so a missing key leaves null. Unboxing a getter's result into
     * int would then throw.
     */
    @SerializedName("PositionID")
    private Integer positionId;

    @SerializedName("ApiTeamID")
    private Integer apiTeamId;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("ShortName")
    private String shortName;

    @SerializedName("JerseyImage")
    private String jerseyImage;

    @SerializedName("GkJersey")
    private String gkJersey;

    @SerializedName("TeamLogo")
    private String teamLogo;

    @SerializedName("LocalTeamFormations")
    private String localTeamFormations;

    @SerializedName("VisitorTeamFormations")
    private String visitorTeamFormations;

    /**
     * Kept as an Integer, not a boolean, so the value arrives as a number or as null.
     */
    @SerializedName("IsPlaying11")
    private Integer isPlaying11;

    @SerializedName("FixureID")
    private Integer fixtureId;

    @SerializedName("SeasonID")
    private Integer seasonId;

    @SerializedName("SeasonName")
    private String seasonName;

    @SerializedName("LeagueID")
    private Integer leagueId;

    @SerializedName("LeagueName")
    private String leagueName;

    @SerializedName("MatchName")
    private String matchName;

    @SerializedName("MatchShortName")
    private String matchShortName;

    @SerializedName("MatchDate")
    private String matchDate;

    @SerializedName("MatchTime")
    private String matchTime;

    @SerializedName("TeamID1")
    private Integer team1Id;

    @SerializedName("Team1Name")
    private String team1Name;

    /**
     * T1Name and Team1Name are separate keys with separate fields. A reply may carry either or
     * both, and neither has a getter, so code reads team names through the short-name getters.
     */
    @SerializedName("T1Name")
    private String t1Name;

    @SerializedName("T1ShortName")
    private String t1ShortName;

    /**
     * This is the field getTeam1ShortName returns. T1ShortName is kept apart from it.
     */
    @SerializedName("Team1ShortName")
    private String team1ShortName;

    @SerializedName("T1Logo")
    private String t1Logo;

    @SerializedName("Team1Logo")
    private String team1Logo;

    @SerializedName("TeamID2")
    private Integer team2Id;

    @SerializedName("Team2Name")
    private String team2Name;

    @SerializedName("T2Name")
    private String t2Name;

    @SerializedName("T2ShortName")
    private String t2ShortName;

    @SerializedName("Team2ShortName")
    private String team2ShortName;

    @SerializedName("T2Logo")
    private String t2Logo;

    @SerializedName("Team2Logo")
    private String team2Logo;

    @SerializedName("CurrentDate")
    private String currentDate;

    @SerializedName("CurrentTime")
    private String currentTime;

    @SerializedName("TotalTime")
    private String totalTime;

    @SerializedName("WiningStatus")
    private String winningStatus;

    @SerializedName("WiningShortStatus")
    private String winningShortStatus;

    @SerializedName("IsDisable")
    private String isDisable;

    @SerializedName("T1Score")
    private String t1Score;

    @SerializedName("T2Score")
    private String t2Score;

    @SerializedName("MatchStatus")
    private String matchStatus;

    /**
     * Stays null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("Table")
    private List<MatchData5> tableRows = null;

    @SerializedName("Table1")
    private List<MatchData5> table1Rows = null;

    /**
     * Gson builds the object through the implicit no-argument constructor, so this empty default
     * stays when the key is absent. A JSON null still overwrites it with null.
     */
    @SerializedName("linesupHeader")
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

    /**
     * Returns the list held in the field, not a copy, so a caller's changes show up in this
     * object.
     */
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

    /**
     * Lets a caller replace the header after parsing. Passing null makes getLineupHeader return
     * null.
     */
    public void setLineupHeader(String lineupHeader) {
        this.lineupHeader = lineupHeader;
    }

    /**
     * These fields are declared after the methods, but Gson matches them by key in the same way;
     * field order does not matter.
     */
    @SerializedName("FixtureList")
    private List<MatchData5> fixtureList;

    @SerializedName("LineupList")
    private List<MatchData5> lineupList;

    public List<MatchData5> getFixtureList() {
        return fixtureList;
    }

    public List<MatchData5> getLineupList() {
        return lineupList;
    }
}
