/*
 * Holds one row of a Gson-parsed match or player response. Fields are filled from the JSON keys in
 * their annotations, and keys missing from the JSON leave boxed fields null. The Table and Table1
 * keys hold nested lists of this same type, so one response can parse into a two-level tree.
 * Getters and setters only read and write fields, except getPlayerType and setPlayerType, which
 * reuse position. Several flag fields are public and are used directly alongside the private,
 * accessor-based ones.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Data model for a single match-info payload row; doubles as a player roster entry (same fields
// reused for both API sections).  Serializable so it can be passed between screens.
public class PlayerMatchInfo implements Serializable {

    /**
     * Each annotation string must equal the JSON key exactly, including case, as with
     * playerdisable and PlayershortName; renaming the Java field alone does not affect parsing.
     */
    @SerializedName("APIPlayerID")
    private Integer apiPlayerId;
    @SerializedName("CurrentDate")
    private String currentDate;
    @SerializedName("CurrentTime")
    private String currentTime;
    /**
     * Boxed numeric fields read null when the key is missing, so unboxing a getter result such as
     * getInjured() into an int throws NullPointerException.
     */
    @SerializedName("Injured")
    private Integer injured;
    /**
     * Three separate keys carry disable states: IsDisable as a String here, playerdisable as an
     * Integer and Disabled as a String; setting one never changes the others.
     */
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
    /**
     * The roster constructor always sets points and seriesPoints from primitives, so they are null
     * only on parsed rows lacking the key or after setPoints(null).
     */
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
    /**
     * TeamID1 and TeamID2 fill team1Id and team2Id, while TeamID fills teamId; the three are
     * stored independently.
     */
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
    /**
     * Table maps to table1 and Table1 to table2; getTable and getTable1 follow the JSON keys, so
     * getTable1 returns table2.
     */
    @SerializedName("Table")
    private List<PlayerMatchInfo> table1 = null;
    @SerializedName("Table1")
    private List<PlayerMatchInfo> table2 = null;

    // Instance state used for player selection UI.
    public boolean isSelected = false;
    /**
     * These flags start false and, as primitives, can never be null, unlike the Boolean fields
     * selected, isCaptain and isPowerPlayer further down.
     */
    public boolean isViceCaptain = false;
    public boolean isHighlighted = false;

    /**
     * Getters return stored values as parsed, so dates and times stay the server's strings and are
     * never reformatted here.
     */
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

    /**
     * Returns the list itself, not a copy, so changes through it alter this object; it is null
     * when the key was absent.
     */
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

    public void setApiPlayerId(Integer apiPlayerId) {
        this.apiPlayerId = apiPlayerId;
    }

    public void setInjured(Integer injured) {
        this.injured = injured;
    }

    public void setIsPlaying(String isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void setMTeamPlayer(Integer mTeamPlayer) {
        this.mTeamPlayer = mTeamPlayer;
    }

    public void setMyPlayerRole(String myPlayerRole) {
        this.myPlayerRole = myPlayerRole;
    }

    public void setPlayerId(Integer playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerDisable(Integer playerDisable) {
        this.playerDisable = playerDisable;
    }

    /**
     * Accepts null, unlike the constructor path, which always stores a boxed value.
     */
    public void setPoints(Double points) {
        this.points = points;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPowerRole(String powerRole) {
        this.powerRole = powerRole;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setSelectedBy(String selectedBy) {
        this.selectedBy = selectedBy;
    }

    public void setSeriesPoints(Double seriesPoints) {
        this.seriesPoints = seriesPoints;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamNo(String teamNo) {
        this.teamNo = teamNo;
    }

    /**
     * APIPlayerID and PlayerID are different keys, kept side by side in apiPlayerId and playerId.
     */
    public Integer getApiPlayerId() {
        return this.apiPlayerId;
    }

    // Constructor for building an entry from player roster values.
    public PlayerMatchInfo(Integer playerId, String playerName, String profilePic, String position, Integer rating, double points, Integer injured, Integer teamId, String teamName, String shortName, String teamLogo, String myPlayerRole, Integer mTeamPlayer, Integer apiPlayerId, double seriesPoints) {
        // points and seriesPoints arrive as primitive doubles, so they are boxed and never null
        // here, whereas every other argument may be null; fields not passed in, such as matchName
        // or the team1 and team2 fields, stay null.
        this.playerId = playerId;
        this.playerName = playerName;
        this.profilePic = profilePic;
        this.position = position;
        this.rating = rating;
        this.points = Double.valueOf(points);
        this.injured = injured;
        this.teamId = teamId;
        this.teamName = teamName;
        this.shortName = shortName;
        this.teamLogo = teamLogo;
        this.myPlayerRole = myPlayerRole;
        this.mTeamPlayer = mTeamPlayer;
        this.apiPlayerId = apiPlayerId;
        this.seriesPoints = Double.valueOf(seriesPoints);
    }

    /**
     * Gson uses this no-argument constructor when present, so the field initializers run and the
     * three selection flags start false before parsing fills fields.
     */
    public PlayerMatchInfo() {
    }

    /**
     * With no serialVersionUID declared, Java serialization derives one from the class shape, so
     * adding or removing fields makes previously serialized instances unreadable.
     */
    @SerializedName("CaptainBy")
    private String captainBy;

    @SerializedName("Credits")
    private String credits;

    @SerializedName("Disabled")
    private String disabled;

    /**
     * highlighted is a String from the JSON, separate from the boolean isHighlighted; writing one
     * leaves the other unchanged.
     */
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

    /**
     * The key selected fills this Boolean, not isSelected; it stays null when the key is absent,
     * so unboxing it throws.
     */
    @SerializedName("selected")
    public Boolean selected;

    @SerializedName("SelectionState")
    private Integer selectionState;

    @SerializedName("TeamShortName")
    private String teamShortName;

    /**
     * TotalPoints is an Integer, while Points and SeriesPoints are Double, so they are not
     * interchangeable without conversion.
     */
    @SerializedName("TotalPoints")
    private Integer totalPoints;

    /**
     * viceCaptain is a String from the JSON key viceCaptain, independent of the boolean
     * isViceCaptain.
     */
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

    /**
     * Setters store the reference unchanged, with no validation, so null is accepted and later
     * read back as null.
     */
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

    /**
     * position backs both names, so setPlayerType and setPosition overwrite each other and
     * getPosition and getPlayerType return the same value.
     */
    public void setPlayerType(String playerType) {
        this.position = playerType;
    }

    public void setPlayingStatus(String playingStatus) {
        this.playingStatus = playingStatus;
    }

    /**
     * selectionState and rank are Integer, so unset values read as null rather than 0.
     */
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
