package unnamed;

/**
 * Fields are boxed Integer, so their getters return null when a value was never set, and callers
 * must check before unboxing.
 */
public class PlayerInfo {

    @pf5("PlayerID")
    private Integer playerId;
    @pf5("PlayerName")
    private String playerName;
    @pf5("ProfilePic")
    private String profilePic;
    @pf5("ROLE")
    private String role;
    @pf5("ShortName")
    private String shortName;
    @pf5("TeamID")
    private Integer teamId;
    @pf5("ShortName1")
    private String shortName1;
    @pf5("GoalServePlayerID")
    private Integer goalServePlayerId;
    @pf5("ShortRole")
    private String shortRole;
    @pf5("RoleOrder")
    private Integer roleOrder;
    @pf5("TeamLogo")
    private String teamLogo;
    @pf5("SeriesID")
    private Integer seriesId;

    public Integer getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getRole() {
        return role;
    }

    public String getShortName() {
        return shortName;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    @pf5("APIPlayerID")
    private Integer apiPlayerId;

    @pf5("Credits")
    private Integer credits;

    @pf5("Disabled")
    private String disabled;

    @pf5("Injured")
    private Integer injured;

    @pf5("IsHighlighted")
    public Boolean isHighlighted;

    @pf5("Isplaying")
    private String isPlaying;

    @pf5("IsSelected")
    public Boolean isSelected;

    @pf5("IsViceCaptain")
    public Boolean isViceCaptain;

    @pf5("MTeamPlayer")
    private Integer mTeamPlayer;

    @pf5("MyPlayerRole")
    private String myPlayerRole;

    @pf5("Nationality")
    private String nationality;

    @pf5("PlayerCategory")
    private String playerCategory;

    @pf5("playerdisable")
    private Integer playerDisable;

    @pf5("PlayerPic")
    private String playerPic;

    @pf5("PlayerRole")
    private String playerRole;

    @pf5("PlayershortName")
    private String playerShortName;

    @pf5("PlayingStatus")
    private String playingStatus;

    @pf5("Points")
    private Integer points;

    @pf5("Position")
    private String position;

    @pf5("Rating")
    private Integer rating;

    @pf5("SelectedBy")
    private String selectedBy;

    @pf5("SelectionState")
    private Integer selectionState;

    @pf5("SeriesPoints")
    private Double seriesPoints;

    @pf5("TeamName")
    private String teamName;

    @pf5("TeamShortName")
    private String teamShortName;

    public Integer getApiPlayerId() {
        return apiPlayerId;
    }

    public Integer getCredits() {
        return credits;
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

    public String getMyPlayerRole() {
        return myPlayerRole;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPlayerCategory() {
        return playerCategory;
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

    public String getPlayingStatus() {
        return playingStatus;
    }

    public Integer getPoints() {
        return points;
    }

    public String getPosition() {
        return position;
    }

    public Integer getRating() {
        return rating;
    }

    public String getSelectedBy() {
        return selectedBy;
    }

    public Integer getSelectionState() {
        return selectionState;
    }

    public Double getSeriesPoints() {
        return seriesPoints;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public void setMTeamPlayer(Integer mTeamPlayer) {
        this.mTeamPlayer = mTeamPlayer;
    }

    public void setPlayerDisable(Integer playerDisable) {
        this.playerDisable = playerDisable;
    }

    public void setPlayerId(Integer playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setSelectionState(Integer selectionState) {
        this.selectionState = selectionState;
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
}
