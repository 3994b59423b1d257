/*
 * Model for JSON data, used for matches, teams and players alike. Each field is bound through its
 * JsonField key, which often differs from the field name, for example "WiningAmt" to winningAmount
 * and "MCredit" to matchCredit. The Table, Table1 and Table2 lists nest more instances of the same
 * class, so one response can hold several groups of rows. The twelve-argument constructor fills
 * only the player fields, while the setters let the same player fields be changed after parsing.
 */
package unnamed;

import java.util.List;

public class MatchDetail {


    /**
     * Wrapper types such as Integer stay null when their key is missing from the JSON, while
     * primitive fields default to 0 or 0.0.
     */
    @JsonField(value="TeamID")
    private Integer teamId;
    @JsonField(value="TeamID1")
    private Integer team1Id;
    @JsonField(value="TeamID2")
    private Integer team2Id;
    @JsonField(value="TeamName")
    private String teamName;
    @JsonField(value="TeamShortName")
    private String teamShortName;
    @JsonField(value="UDTPID")
    private String udtpid;
    @JsonField(value="UserID")
    private String userId;
    @JsonField(value="WiningAmt")
    private double winningAmount;

    public MatchDetail() {}

    /**
     * Sets only the player-row fields, including teamShortName and userId; match, score, team and
     * table fields stay null or zero.
     */
    public MatchDetail(String playerId, String playerName, String role, String matchPoints, String seriesPoints,
            String matchCredit, String seriesCredit, String teamShortName, int isMyPlayer, String powerRole,
            String userId, String profilePic) {
        this.playerId = playerId;
        this.playerName = playerName;
        this.role = role;
        this.matchPoints = matchPoints;
        this.seriesPoints = seriesPoints;
        this.matchCredit = matchCredit;
        this.seriesCredit = seriesCredit;
        this.teamShortName = teamShortName;
        this.isMyPlayer = isMyPlayer;
        this.powerRole = powerRole;
        this.userId = userId;
        this.profilePic = profilePic;
    }

    /**
     * May return null, because teamId is an Integer that is only set by JSON binding or setTeamId.
     */
    public Integer getTeamId() {
        return teamId;
    }

    public Integer getTeam1Id() {
        return team1Id;
    }

    public Integer getTeam2Id() {
        return team2Id;
    }


    public String getTeamName() {
        return teamName;
    }


    public String getTeamShortName() {
        return teamShortName;
    }



    public String getUdtpid() {
        return udtpid;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns 0.0 when "WiningAmt" is absent, because the field is a primitive double.
     */
    public double getWinningAmount() {
        return winningAmount;
    }

    public void setIsMyPlayer(int isMyPlayer) {
        this.isMyPlayer = isMyPlayer;
    }



    public void setMatchCredit(String matchCredit) {
        this.matchCredit = matchCredit;
    }

    public void setMatchPoints(String matchPoints) {
        this.matchPoints = matchPoints;
    }



    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }






    public void setPowerRole(String powerRole) {
        this.powerRole = powerRole;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSeriesCredit(String seriesCredit) {
        this.seriesCredit = seriesCredit;
    }

    public void setSeriesPoints(String seriesPoints) {
        this.seriesPoints = seriesPoints;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }






    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public void setUdtpid(String udtpid) {
        this.udtpid = udtpid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonField(value = "Credit")
    private String credit;
    @JsonField(value = "CurrentDate")
    private String currentDate;
    @JsonField(value = "CurrentTime")
    private String currentTime;



    /**
     * An int flag read from "IsMyPlayer"; with no key it is 0.
     */
    @JsonField(value = "IsMyPlayer")
    private int isMyPlayer;

    public String getCredit() {
        return credit;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }




    public int getIsMyPlayer() {
        return isMyPlayer;
    }

    public String getMatchCredit() {
        return matchCredit;
    }

    public String getMatchPoints() {
        return matchPoints;
    }

    @JsonField(value = "MatchDate")
    private String matchDate;

    @JsonField(value = "MatchStatus")
    private String matchStatus;

    @JsonField(value = "MatchTime")
    private String matchTime;

    @JsonField(value = "MatchColor")
    private String matchColor;

    @JsonField(value = "MatchColor1")
    private String matchColor1;



    /**
     * Match and series credit and points are kept as strings exactly as sent, so callers must
     * parse them before doing any arithmetic.
     */
    @JsonField(value = "MCredit")
    private String matchCredit;
    @JsonField(value = "MPoint")
    private String matchPoints;









    @JsonField(value = "PlayerID")
    private String playerId;
    @JsonField(value = "PlayerName")
    private String playerName;
    /**
     * Unlike the string point fields above, "Points" is bound as a double and "Rank" as a nullable
     * Integer.
     */
    @JsonField(value = "Points")
    private double points;
    @JsonField(value = "PowerRole")
    private String powerRole;
    @JsonField(value = "ProfilePic")
    private String profilePic;
    @JsonField(value = "ROLE")
    private String role;
    @JsonField(value = "Rank")
    private Integer rank;
    @JsonField(value = "SCredit")
    private String seriesCredit;
    @JsonField(value = "SPoint")
    private String seriesPoints;





    public String getMatchDate() {
        return matchDate;
    }


    public String getMatchStatus() {
        return matchStatus;
    }


    public String getMatchTime() {
        return matchTime;
    }


    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public double getPoints() {
        return points;
    }

    public String getPowerRole() {
        return powerRole;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getRole() {
        return role;
    }

    public Integer getRank() {
        return rank;
    }

    public String getSeriesCredit() {
        return seriesCredit;
    }

    public String getSeriesPoints() {
        return seriesPoints;
    }

    @JsonField(value = "MSID")
    private Integer msid;
    @JsonField(value = "SeriesID")
    private Integer seriesId;

    @JsonField(value = "MatchName")
    private String matchName;

    @JsonField(value = "MatchShortName")
    private String matchShortName;


    @JsonField(value = "SeriesName")
    private String seriesName;

    @JsonField(value = "MatchType")
    private String matchType;
    @JsonField(value = "ShortName")
    private String shortName;





    public String getShortName() {
        return shortName;
    }







    /**
     * Not bound to any JSON key; it is a plain public flag that starts false and can be changed
     * directly by the code that uses this object.
     */
    public boolean selected = false;




    /**
     * Each list holds more MatchDetail objects for one response section and stays null, not empty,
     * when its key is absent.
     */
    @JsonField(value = "Table")
    private List<MatchDetail> table = null;

    @JsonField(value = "Table1")
    private List<MatchDetail> table1 = null;


    @JsonField(value = "Table2")
    private List<MatchDetail> table2 = null;

    public List<MatchDetail> getTable() {
        return table;
    }

    public List<MatchDetail> getTable1() {
        return table1;
    }

    public List<MatchDetail> getTable2() {
        return table2;
    }

    /**
     * Scores and overs are kept as strings, exactly as the server sends them.
     */
    @JsonField(value = "T1Score")
    private String team1Score;

    @JsonField(value = "T2Score")
    private String team2Score;

    @JsonField(value = "T1OverNumber")
    private String team1Overs;

    @JsonField(value = "T2OverNumber")
    private String team2Overs;

    @JsonField(value = "WiningStatus")
    private String winningStatus;

    @JsonField(value = "WiningShortStatus")
    private String winningShortStatus;

    /**
     * "IsDisable" is bound as a string, so callers compare its text instead of reading a boolean.
     */
    @JsonField(value = "IsDisable")
    private String disabled;



    /**
     * Returns the value from the "Team1Logo" key, not the separate "T1Logo" field team1Logo.
     */
    public String getTeam1Logo() {
        return team1LogoUrl;
    }

    /**
     * Each team has two sets of keys, "T1..." and "Team1...", bound to separate fields; the
     * getters below read the "Team1..." and "Team2..." fields.
     */
    @JsonField(value = "T1Name")
    private String team1AltName;

    @JsonField(value = "Team1Name")
    private String team1Name;

    @JsonField(value = "T1ShortName")
    private String team1Short;

    @JsonField(value = "Team1ShortName")
    private String team1ShortName;

    @JsonField(value = "Team1Logo")
    private String team1LogoUrl;

    @JsonField(value = "T1Logo")
    private String team1Logo;



    @JsonField(value = "T2Name")
    private String team2AltName;


    @JsonField(value = "Team2Name")
    private String team2Name;

    @JsonField(value = "T2ShortName")
    private String team2Short;

    @JsonField(value = "Team2ShortName")
    private String team2ShortName;


    @JsonField(value = "T2Logo")
    private String team2Logo;

    @JsonField(value = "Team2Logo")
    private String team2LogoUrl;



    public String getTeam1ShortName() {
        return team1ShortName;
    }


    /**
     * Returns the value from "Team2Logo", not the separate "T2Logo" field team2Logo.
     */
    public String getTeam2Logo() {
        return team2LogoUrl;
    }

    public String getTeam2ShortName() {
        return team2ShortName;
    }

    public String getTeam2Overs() {
        return team2Overs;
    }
}
