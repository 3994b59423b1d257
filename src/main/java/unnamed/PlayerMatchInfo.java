package unnamed;

import java.io.Serializable;
import java.util.List;

// Data model for a single match-info payload row; doubles as a player roster entry (same fields
// reused for both API sections).  Serializable so it can be passed between screens.
public class PlayerMatchInfo implements Serializable {

    @pf5("APIPlayerID")
    private Integer apiPlayerId;
    @pf5("CurrentDate")
    private String currentDate;
    @pf5("CurrentTime")
    private String currentTime;
    @pf5("Injured")
    private Integer injured;
    @pf5("IsDisable")
    private String isDisable;
    @pf5("IsPlaying")
    private String isPlaying;
    @pf5("KMSID")
    private Integer kmsId;
    @pf5("MatchColor")
    private String matchColor;
    @pf5("MatchDate")
    private String matchDate;
    @pf5("MatchName")
    private String matchName;
    @pf5("MatchShortName")
    private String matchShortName;
    @pf5("MatchStatus")
    private String matchStatus;
    @pf5("MatchTime")
    private String matchTime;
    @pf5("MatchType")
    private String matchType;
    @pf5("MTID")
    private Integer mtId;
    @pf5("MTeamPlayer")
    private Integer mTeamPlayer;
    @pf5("MyPlayerRole")
    private String myPlayerRole;
    @pf5("PlayerID")
    private Integer playerId;
    @pf5("PlayerName")
    private String playerName;
    @pf5("playerdisable")
    private Integer playerDisable;
    @pf5("Points")
    private Double points;
    @pf5("Position")
    private String position;
    @pf5("PowerRole")
    private String powerRole;
    @pf5("ProfilePic")
    private String profilePic;
    @pf5("Rating")
    private Integer rating;
    @pf5("SeriesID")
    private Integer seriesId;
    @pf5("SeriesName")
    private String seriesName;
    @pf5("SelectedBy")
    private String selectedBy;
    @pf5("SeriesPoints")
    private Double seriesPoints;
    @pf5("ShortName")
    private String shortName;
    @pf5("Team1Logo")
    private String team1Logo;
    @pf5("Team1Name")
    private String team1Name;
    @pf5("Team1ShortName")
    private String team1ShortName;
    @pf5("TeamID1")
    private Integer team1Id;
    @pf5("Team2Logo")
    private String team2Logo;
    @pf5("Team2Name")
    private String team2Name;
    @pf5("Team2ShortName")
    private String team2ShortName;
    @pf5("TeamID2")
    private Integer team2Id;
    @pf5("TeamID")
    private Integer teamId;
    @pf5("TeamLogo")
    private String teamLogo;
    @pf5("TeamName")
    private String teamName;
    @pf5("TeamNo")
    private String teamNo;
    @pf5("UserTeamName")
    private String userTeamName;
    @pf5("Table")
    private List<PlayerMatchInfo> table1 = null;
    @pf5("Table1")
    private List<PlayerMatchInfo> table2 = null;

    // Instance state used for player selection UI.
    public boolean isSelected = false;
    public boolean isViceCaptain = false;
    public boolean isHighlighted = false;

    public String getCurrentDate() {
        return this.currentDate;
    }

    public String getCurrentTime() {
        return this.currentTime;
    }

    public Integer getInjured() {
        return this.injured;
    }

    public String getIsPlaying() {
        return this.isPlaying;
    }

    public String getMatchDate() {
        return this.matchDate;
    }

    public String getMatchTime() {
        return this.matchTime;
    }

    public Integer getMTeamPlayer() {
        return this.mTeamPlayer;
    }

    public List<PlayerMatchInfo> getTable() {
        return this.table1;
    }

    public List<PlayerMatchInfo> getTable1() {
        return this.table2;
    }

    public String getMyPlayerRole() {
        return this.myPlayerRole;
    }

    public Integer getPlayerId() {
        return this.playerId;
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public Integer getPlayerDisable() {
        return this.playerDisable;
    }

    public Double getPoints() {
        return this.points;
    }

    public String getPosition() {
        return this.position;
    }

    public String getPowerRole() {
        return this.powerRole;
    }

    public String getProfilePic() {
        return this.profilePic;
    }

    public Integer getRating() {
        return this.rating;
    }

    public Integer getSeriesId() {
        return this.seriesId;
    }

    public String getSelectedBy() {
        return this.selectedBy;
    }

    public Double getSeriesPoints() {
        return this.seriesPoints;
    }

    public String getShortName() { return this.shortName; }

    public Integer getTeam1Id() {
        return this.team1Id;
    }

    public String getTeam1Logo() {
        return this.team1Logo;
    }

    public String getTeam1ShortName() {
        return this.team1ShortName;
    }

    public Integer getTeam2Id() {
        return this.team2Id;
    }

    public String getTeam2Logo() {
        return this.team2Logo;
    }

    public String getTeam2ShortName() {
        return this.team2ShortName;
    }

    public Integer getTeamId() {
        return this.teamId;
    }

    public String getTeamLogo() {
        return this.teamLogo;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public String getTeamNo() {
        return this.teamNo;
    }

    public void setApiPlayerId(Integer i) {
        this.apiPlayerId = i;
    }

    public void setInjured(Integer i) {
        this.injured = i;
    }

    public void setIsPlaying(String str) {
        this.isPlaying = str;
    }

    public void setMTeamPlayer(Integer i) {
        this.mTeamPlayer = i;
    }

    public void setMyPlayerRole(String str) {
        this.myPlayerRole = str;
    }

    public void setPlayerId(Integer i) {
        this.playerId = i;
    }

    public void setPlayerName(String str) {
        this.playerName = str;
    }

    public void setPlayerDisable(Integer i) {
        this.playerDisable = i;
    }

    public void setPoints(Double d) {
        this.points = d;
    }

    public void setPosition(String str) {
        this.position = str;
    }

    public void setPowerRole(String str) {
        this.powerRole = str;
    }

    public void setProfilePic(String str) {
        this.profilePic = str;
    }

    public void setRating(Integer i) {
        this.rating = i;
    }

    public void setSelectedBy(String str) {
        this.selectedBy = str;
    }

    public void setSeriesPoints(Double d) {
        this.seriesPoints = d;
    }

    public void setShortName(String str) {
        this.shortName = str;
    }

    public void setTeamId(Integer i) {
        this.teamId = i;
    }

    public void setTeamLogo(String str) {
        this.teamLogo = str;
    }

    public void setTeamName(String str) {
        this.teamName = str;
    }

    public void setTeamNo(String str) {
        this.teamNo = str;
    }

    public Integer getApiPlayerId() {
        return this.apiPlayerId;
    }

    // Constructor for building an entry from player roster values.
    public PlayerMatchInfo(Integer num, String str, String str2, String str3, Integer num2, double d, Integer num3, Integer num4, String str4, String str5, String str6, String str7, Integer num5, Integer num6, double d2) {
        this.playerId = num;
        this.playerName = str;
        this.profilePic = str2;
        this.position = str3;
        this.rating = num2;
        this.points = Double.valueOf(d);
        this.injured = num3;
        this.teamId = num4;
        this.teamName = str4;
        this.shortName = str5;
        this.teamLogo = str6;
        this.myPlayerRole = str7;
        this.mTeamPlayer = num5;
        this.apiPlayerId = num6;
        this.seriesPoints = Double.valueOf(d2);
    }

    public PlayerMatchInfo() {
    }

    @pf5("CaptainBy")
    private String captainBy;

    @pf5("Credits")
    private String credits;

    @pf5("Disabled")
    private String disabled;

    @pf5("Highlighted")
    public String highlighted;

    @pf5("IsCaptain")
    public Boolean isCaptain;

    @pf5("IsPowerPlayer")
    public Boolean isPowerPlayer;

    @pf5("Nationality")
    private String nationality;

    @pf5("PlayerCategory")
    private String playerCategory;

    @pf5("PlayerImage")
    private String playerImage;

    @pf5("PlayerPic")
    private String playerPic;

    @pf5("PlayerRole")
    private String playerRole;

    @pf5("PlayershortName")
    private String playerShortName;

    @pf5("PlayingStatus")
    private String playingStatus;

    @pf5("Rank")
    private Integer rank;

    @pf5("selected")
    public Boolean selected;

    @pf5("SelectionState")
    private Integer selectionState;

    @pf5("TeamShortName")
    private String teamShortName;

    @pf5("TotalPoints")
    private Integer totalPoints;

    @pf5("viceCaptain")
    public String viceCaptain;

    @pf5("ViceCaptainBy")
    private String viceCaptainBy;

    public String getCaptainBy() {
        return captainBy;
    }

    public String getCredits() {
        return credits;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPlayerCategory() {
        return playerCategory;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public String getPlayerPic() {
        return playerPic;
    }

    public String getPlayerRole() {
        return playerRole;
    }

    public String getPlayerShortName() {
        return playerShortName;
    }

    // The rank sheet's copy names the position PlayerType; its ground view reads Position: one value.
    public String getPlayerType() {
        return position;
    }

    public String getPlayingStatus() {
        return playingStatus;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getSelectionState() {
        return selectionState;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public String getViceCaptainBy() {
        return viceCaptainBy;
    }

    public void setCaptainBy(String captainBy) {
        this.captainBy = captainBy;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPlayerCategory(String playerCategory) {
        this.playerCategory = playerCategory;
    }

    public void setPlayerImage(String playerImage) {
        this.playerImage = playerImage;
    }

    public void setPlayerPic(String playerPic) {
        this.playerPic = playerPic;
    }

    public void setPlayerRole(String playerRole) {
        this.playerRole = playerRole;
    }

    public void setPlayerShortName(String playerShortName) {
        this.playerShortName = playerShortName;
    }

    public void setPlayerType(String playerType) {
        this.position = playerType;
    }

    public void setPlayingStatus(String playingStatus) {
        this.playingStatus = playingStatus;
    }

    public void setSelectionState(Integer selectionState) {
        this.selectionState = selectionState;
    }

    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public void setViceCaptainBy(String viceCaptainBy) {
        this.viceCaptainBy = viceCaptainBy;
    }
}
