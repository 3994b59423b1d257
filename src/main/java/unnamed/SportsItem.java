package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * One type serves both match entries (first block) and draft player entries (second block); a
 * given object usually fills only one block, so the other block's fields stay null or 0.0.
 */
public class SportsItem implements Serializable{

    /*match*/

    @JsonName("TeamNo")
    private String teamNo;
    @JsonName("MSID")
    private Integer msid;
    @JsonName("SeriesID")
    private Integer seriesId;
    /**
     * Nested entries use this same class; null until set, so check before iterating.
     */
    @JsonName("MatchList")
    private List<SportsItem> matchList = null;
    @JsonName("SeriesName")
    private String seriesName;
    @JsonName("MatchType")
    private String matchType;
    @JsonName("MatchName")
    private String matchName;
    @JsonName("MatchShortName")
    private String matchShortName;
    @JsonName("MatchDate")
    private String matchDate;
    @JsonName("MatchTime")
    private String matchTime;
    /**
     * team1Id and team2Id are the match's two sides, while teamId below is the team a single
     * player belongs to.
     */
    @JsonName("TeamID1")
    private Integer team1Id;
    @JsonName("TeamID2")
    private Integer team2Id;
    @JsonName("Team1Name")
    private String team1Name;
    @JsonName("Team2Name")
    private String team2Name;
    @JsonName("Team1ShortName")
    private String team1ShortName;
    @JsonName("Team2ShortName")
    private String team2ShortName;
    @JsonName("Team1Logo")
    private String team1Logo;
    @JsonName("Team2Logo")
    private String team2Logo;
    @JsonName("IsDisable")
    private String isDisable;
    @JsonName("MatchColor")
    private String matchColor;
    @JsonName("CurrentDate")
    private String currentDate;
    @JsonName("CurrentTime")
    private String currentTime;

    /*draft players*/

    @JsonName("PlayerID")
    private Integer playerId;
    @JsonName("PlayerName")
    private String playerName;
    /**
     * The JSON key is lowercase "playerdisable", unlike the other keys; it must match the payload
     * exactly.
     */
    @JsonName("playerdisable")
    private Integer playerDisable;
    @JsonName("ProfilePic")
    private String profilePic;
    @JsonName("ROLE")
    private String role;
    @JsonName("Rating")
    private Integer rating;
    /**
     * Primitive, so it is never null and defaults to 0.0 rather than marking a missing value.
     */
    @JsonName("Points")
    private double points;
    @JsonName("SeriesPoints")
    private double seriesPoints;
    @JsonName("PowerRole")
    private String powerRole;
    @JsonName("Injured")
    private Integer injured;
    @JsonName("IsPlaying")
    private String isPlaying;
    @JsonName("SelectedBy")
    private String selectedBy;
    @JsonName("MTeamPlayer")
    private Integer mTeamPlayer;
    @JsonName("MyPlayerRole")
    private String myPlayerRole;
    @JsonName("TeamID")
    private Integer teamId;
    @JsonName("TeamName")
    private String teamName;
    @JsonName("ShortName")
    private String shortName;
    @JsonName("TeamLogo")
    private String teamLogo;

    public boolean enabledFlag = false;
    public boolean activeFlag = false;
    public boolean checkedFlag = false;
    /**
     * Null until set; code reading players must handle null as well as an empty list.
     */
    @JsonName("MatchPlayers")
    private List<SportsItem> matchPlayers = null;


    /**
     * Fills only player fields; every match field, plus seriesPoints, powerRole, isPlaying,
     * selectedBy and playerDisable, keeps its default.
     */
    public SportsItem(Integer playerId, String playerName, String profilePic, String role,
                      Integer rating, double points, Integer injured, Integer teamId, String teamName, String shortName, String teamLogo, String myPlayerRole, Integer mTeamPlayer) {
        this.playerId = playerId;
        this.playerName = playerName;
        this.profilePic = profilePic;
        this.role = role;
        this.rating = rating;
        this.points = points;
        this.injured = injured;
        this.teamId=teamId;
        this.teamName=teamName;
        this.shortName=shortName;
        this.teamLogo=teamLogo;
        this.myPlayerRole=myPlayerRole;
        this.mTeamPlayer=mTeamPlayer;
    }

    /**
     * Leaves every field at its default: null references, 0.0 doubles, false flags.
     */
    public SportsItem() {
    }

    public String getTeam2ShortName() {
        return team2ShortName;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public Integer getTeam1Id() {
        return team1Id;
    }

    public Integer getTeam2Id() {
        return team2Id;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamNo() {
        return teamNo;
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

    public void setPoints(double points) {
        this.points = points;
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

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setSelectedBy(String selectedBy) {
        this.selectedBy = selectedBy;
    }

    public void setSeriesPoints(double seriesPoints) {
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

    public String  getCurrentDate() {
        return currentDate;
    }

    public String  getCurrentTime() {
        return currentTime;
    }

    public Integer getInjured() {
        return injured;
    }

    public String getIsPlaying() {
        return isPlaying;
    }

    public Integer getMTeamPlayer() {
        return mTeamPlayer;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public List<SportsItem> getMatchList() {
        return matchList;
    }

    public List<SportsItem> getMatchPlayers() {
        return matchPlayers;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMyPlayerRole() {
        return myPlayerRole;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public Integer getPlayerDisable() {
        return playerDisable;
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

    public Integer getRating() {
        return rating;
    }

    public String getSelectedBy() {
        return selectedBy;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public double getSeriesPoints() {
        return seriesPoints;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public String getTeam1ShortName() {
        return team1ShortName;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    @JsonName("Credits")
    private Integer credits;

    @JsonName("IsCaptain")
    public Boolean isCaptain;

    @JsonName("IsStarPlayer")
    public Boolean isStarPlayer;

    @JsonName("IsViceCaptain")
    public Boolean isViceCaptain;

    @JsonName("MatchDetails")
    private List<Player> matchDetails;

    @JsonName("Matches")
    private List<SportsItem> matches;

    @JsonName("PlayerImage")
    private String playerImage;

    @JsonName("Players")
    private List<SportsItem> players;

    @JsonName("Selectable")
    private Integer selectable;

    @JsonName("selected")
    private Integer selected;

    public Integer getCredits() {
        return credits;
    }

    public List<Player> getMatchDetails() {
        return matchDetails;
    }

    public List<SportsItem> getMatches() {
        return matches;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public List<SportsItem> getPlayers() {
        return players;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelectable(Integer selectable) {
        this.selectable = selectable;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }
}
