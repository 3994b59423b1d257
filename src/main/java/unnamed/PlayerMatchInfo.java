package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Data model for a single match-info payload row; doubles as a player roster entry (same fields
// reused for both API sections).  Serializable so it can be passed between screens.
public class PlayerMatchInfo implements Serializable {

    @SerializedName("APIPlayerID")
    private Integer apiPlayerId;
    @SerializedName("CurrentDate")
    private String currentDate;
    @SerializedName("CurrentTime")
    private String currentTime;
    @SerializedName("Injured")
    private Integer injured;
    @SerializedName("IsDisable")
    private String isDisable;
    @SerializedName("IsPlaying")
    private String isPlaying;
    @SerializedName("KMSID")
    private Integer kmsId;
    @SerializedName("MatchColor")
    private String matchColor;
    @SerializedName("MatchDate")
    private String matchDate;
    @SerializedName("MatchName")
    private String matchName;
    @SerializedName("MatchShortName")
    private String matchShortName;
    @SerializedName("MatchStatus")
    private String matchStatus;
    @SerializedName("MatchTime")
    private String matchTime;
    @SerializedName("MatchType")
    private String matchType;
    @SerializedName("MTID")
    private Integer mtId;
    @SerializedName("MTeamPlayer")
    private Integer mTeamPlayer;
    @SerializedName("MyPlayerRole")
    private String myPlayerRole;
    @SerializedName("PlayerID")
    private Integer playerId;
    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("playerdisable")
    private Integer playerDisable;
    @SerializedName("Points")
    private Double points;
    @SerializedName("Position")
    private String position;
    @SerializedName("PowerRole")
    private String powerRole;
    @SerializedName("ProfilePic")
    private String profilePic;
    @SerializedName("Rating")
    private Integer rating;
    @SerializedName("SeriesID")
    private Integer seriesId;
    @SerializedName("SeriesName")
    private String seriesName;
    @SerializedName("SelectedBy")
    private String selectedBy;
    @SerializedName("SeriesPoints")
    private Double seriesPoints;
    @SerializedName("ShortName")
    private String shortName;
    @SerializedName("Team1Logo")
    private String team1Logo;
    @SerializedName("Team1Name")
    private String team1Name;
    @SerializedName("Team1ShortName")
    private String team1ShortName;
    @SerializedName("TeamID1")
    private Integer team1Id;
    @SerializedName("Team2Logo")
    private String team2Logo;
    @SerializedName("Team2Name")
    private String team2Name;
    @SerializedName("Team2ShortName")
    private String team2ShortName;
    @SerializedName("TeamID2")
    private Integer team2Id;
    @SerializedName("TeamID")
    private Integer teamId;
    @SerializedName("TeamLogo")
    private String teamLogo;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("TeamNo")
    private String teamNo;
    @SerializedName("UserTeamName")
    private String userTeamName;
    @SerializedName("Table")
    private List<PlayerMatchInfo> table1 = null;
    @SerializedName("Table1")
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

    @SerializedName("CaptainBy")
    private String captainBy;

    @SerializedName("Credits")
    private String credits;

    @SerializedName("Disabled")
    private String disabled;

    @SerializedName("Highlighted")
    public String highlighted;

    @SerializedName("IsCaptain")
    public Boolean isCaptain;

    @SerializedName("IsPowerPlayer")
    public Boolean isPowerPlayer;

    @SerializedName("Nationality")
    private String nationality;

    @SerializedName("PlayerCategory")
    private String playerCategory;

    @SerializedName("PlayerImage")
    private String playerImage;

    @SerializedName("PlayerPic")
    private String playerPic;

    @SerializedName("PlayerRole")
    private String playerRole;

    @SerializedName("PlayershortName")
    private String playerShortName;

    @SerializedName("PlayingStatus")
    private String playingStatus;

    @SerializedName("Rank")
    private Integer rank;

    @SerializedName("selected")
    public Boolean selected;

    @SerializedName("SelectionState")
    private Integer selectionState;

    @SerializedName("TeamShortName")
    private String teamShortName;

    @SerializedName("TotalPoints")
    private Integer totalPoints;

    @SerializedName("viceCaptain")
    public String viceCaptain;

    @SerializedName("ViceCaptainBy")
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
