package unnamed;

/**
 * A player of a match as the server lists it; also the selectable row the team screens build
 * from a list item. Each JSON field binds to the key in its JsonKey.
 */
public class Player {
    @JsonKey("ActiveFlag")
    public boolean activeFlag;

    @JsonKey("Bench")
    private String bench;

    @JsonKey("captain")
    public boolean captain;

    @JsonKey("CheckedFlag")
    public boolean checkedFlag;

    @JsonKey("Club")
    private String club;

    @JsonKey("Credit")
    private Double credit;

    @JsonKey("Designation")
    private String designation;

    @JsonKey("EnabledFlag")
    public boolean enabledFlag;

    @JsonKey("Flag")
    private String flag;

    @JsonKey("Image")
    private String image;

    @JsonKey("ImageUrl")
    private String imageUrl;

    @JsonKey("Injured")
    private Integer injured;

    @JsonKey("IsCaptain")
    public String isCaptain;

    @JsonKey("Isplaying")
    public Integer isPlaying;

    @JsonKey("IsViceCaptain")
    public String isViceCaptain;

    @JsonKey("LeagueID")
    private Integer leagueId;

    @JsonKey("MTeamPlayer")
    private Integer mTeamPlayer;

    @JsonKey("MatchDate")
    private String matchDate;

    @JsonKey("MatchID")
    private String matchId;

    @JsonKey("MatchTime")
    private String matchTime;

    @JsonKey("MyPlayerRole")
    private String myPlayerRole;

    @JsonKey("Photo")
    private String photo;

    @JsonKey("playerdisable")
    private Integer playerDisable;

    @JsonKey("PlayerID")
    private Integer playerId;

    @JsonKey("PlayerName")
    private String playerName;

    @JsonKey("Playing")
    public String playing;

    @JsonKey("PlayingStatus")
    private String playingStatus;

    @JsonKey("Points")
    private Integer points;

    @JsonKey("Position")
    private Integer position;

    @JsonKey("PowerPlayer")
    public boolean powerPlayer;

    @JsonKey("PowerRole")
    private String powerRole;

    @JsonKey("ProfilePic")
    private String profilePic;

    @JsonKey("Rating")
    private Integer rating;

    @JsonKey("ROLE")
    private String role;

    @JsonKey("Score")
    private String score;

    @JsonKey("SelectedBy")
    private String selectedBy;

    @JsonKey("SelectedCount")
    private Integer selectedCount;

    @JsonKey("SeriesPoints")
    private Double seriesPoints;

    @JsonKey("ServerDate")
    private String serverDate;

    @JsonKey("ServerTime")
    private String serverTime;

    @JsonKey("ShortName")
    private String shortName;

    @JsonKey("Stat")
    private String stat;

    @JsonKey("Substitute")
    private String substitute;

    @JsonKey("TeamID1")
    private Integer team1Id;

    @JsonKey("Team1Logo")
    private String team1Logo;

    @JsonKey("Team1Name")
    private String team1Name;

    @JsonKey("TeamID2")
    private Integer team2Id;

    @JsonKey("Team2Logo")
    private String team2Logo;

    @JsonKey("Team2Name")
    private String team2Name;

    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("TeamID1")
    private Integer teamId1;

    @JsonKey("TeamID2")
    private Integer teamId2;

    @JsonKey("TeamIndex")
    private String teamIndex;

    @JsonKey("TeamLogo")
    private String teamLogo;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("TeamNo")
    private String teamNo;

    @JsonKey("TeamShortName")
    private String teamShortName;

    @JsonKey("Type")
    private String type;

    @JsonKey("viceCaptain")
    public boolean viceCaptain;

    public Player() {
    }

    /**
     * A player of the selection list, made from the list item: its identity and team are copied,
     * the three flags come in enabled, checked, active order.
     */
    public Player(SportsItem item, boolean enabledFlag, boolean checkedFlag, boolean activeFlag) {
        this.injured = item.getInjured();
        this.mTeamPlayer = item.getMTeamPlayer();
        this.matchDate = item.getMatchDate();
        this.matchTime = item.getMatchTime();
        this.myPlayerRole = item.getMyPlayerRole();
        this.playerDisable = item.getPlayerDisable();
        this.playerId = item.getPlayerId();
        this.playerName = item.getPlayerName();
        this.powerRole = item.getPowerRole();
        this.profilePic = item.getProfilePic();
        this.rating = item.getRating();
        this.role = item.getRole();
        this.selectedBy = item.getSelectedBy();
        this.seriesPoints = item.getSeriesPoints();
        this.shortName = item.getShortName();
        this.team1Id = item.getTeam1Id();
        this.team1Logo = item.getTeam1Logo();
        this.team2Id = item.getTeam2Id();
        this.team2Logo = item.getTeam2Logo();
        this.teamId = item.getTeamId();
        this.teamLogo = item.getTeamLogo();
        this.teamName = item.getTeamName();
        this.teamNo = item.getTeamNo();
        this.enabledFlag = enabledFlag;
        this.checkedFlag = checkedFlag;
        this.activeFlag = activeFlag;
    }

    public String getBench() {
        return bench;
    }

    public void setBench(String bench) {
        this.bench = bench;
    }

    public Boolean getCaptain() {
        return captain;
    }

    public void setCaptain(Boolean captain) {
        this.captain = captain;
    }

    public String getClub() {
        return club;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public Double getCredit() {
        return credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getInjured() {
        return injured;
    }

    public void setInjured(Integer injured) {
        this.injured = injured;
    }

    public Integer getIsPlaying() {
        return isPlaying;
    }

    public void setIsPlaying(Integer isPlaying) {
        this.isPlaying = isPlaying;
    }

    public Integer getLeagueId() {
        return leagueId;
    }

    public Integer getMTeamPlayer() {
        return mTeamPlayer;
    }

    public void setMTeamPlayer(Integer mTeamPlayer) {
        this.mTeamPlayer = mTeamPlayer;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMyPlayerRole() {
        return myPlayerRole;
    }

    public void setMyPlayerRole(String myPlayerRole) {
        this.myPlayerRole = myPlayerRole;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPlayerDisable(Integer playerDisable) {
        this.playerDisable = playerDisable;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Integer playerId) {
        this.playerId = playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayingStatus() {
        return playingStatus;
    }

    public void setPlayingStatus(String playingStatus) {
        this.playingStatus = playingStatus;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getPowerRole() {
        return powerRole;
    }

    public void setPowerRole(String powerRole) {
        this.powerRole = powerRole;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSelectedBy() {
        return selectedBy;
    }

    public void setSelectedBy(String selectedBy) {
        this.selectedBy = selectedBy;
    }

    public Integer getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(Integer selectedCount) {
        this.selectedCount = selectedCount;
    }

    public Double getSeriesPoints() {
        return seriesPoints;
    }

    public void setSeriesPoints(Double seriesPoints) {
        this.seriesPoints = seriesPoints;
    }

    public String getServerDate() {
        return serverDate;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public String getSubstitute() {
        return substitute;
    }

    public void setSubstitute(String substitute) {
        this.substitute = substitute;
    }

    public Integer getTeam1Id() {
        return team1Id;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public Integer getTeam2Id() {
        return team2Id;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public Integer getTeamId1() {
        return teamId1;
    }

    public Integer getTeamId2() {
        return teamId2;
    }

    public String getTeamIndex() {
        return teamIndex;
    }

    public void setTeamIndex(String teamIndex) {
        this.teamIndex = teamIndex;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public void setTeamNo(String teamNo) {
        this.teamNo = teamNo;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getViceCaptain() {
        return viceCaptain;
    }

    public void setViceCaptain(Boolean viceCaptain) {
        this.viceCaptain = viceCaptain;
    }
}
