/*
 * Holds one server-reply record that many screens share: players, teams, matches and captains, so
 * most fields stay null in any given record. Data comes in through JSON binding by each field's
 * key, or through the setters that team and role screens call on copies, and goes out through the
 * getters. A few getters merge fields: name, role and playing status fall back to other fields.
 * Several setters write into shared fields (lockCount, selected, selectedBy) rather than the field
 * with their own name, so reads must go through the matching getter. Records can nest, since
 * AllPlayers and Players hold more records of this same type.
 */
package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class PlayerItem {
    /**
     * Nested records of this same type, so one reply can hold a list of players read through the
     * same getters; getAllPlayers returns this list itself, so a caller's edits show in the
     * record.
     */
    @JsonKey("AllPlayers")
    private List<PlayerItem> allPlayers;

    @JsonKey("AllRounder")
    private String allRounder;

    /**
     * Primitive boolean: a record without AnnounceFlag leaves false rather than null, so callers
     * can test it directly.
     */
    @JsonKey("AnnounceFlag")
    public boolean announceFlag;

    @JsonKey("Average")
    private String average;

    @JsonKey("Batsman")
    private String batsman;

    @JsonKey("BattingAvg")
    private String battingAvg;

    @JsonKey("Bowler")
    private String bowler;

    // Unset: false (the team views' copies set isCaptain, isViceCaptain and isFlexible instead).
    @JsonKey("captain")
    public Boolean captain = false;

    @JsonKey("CaptainID")
    private String captainId;

    @JsonKey("CaptainImage")
    private String captainImage;

    @JsonKey("CaptainName")
    private String captainName;

    @JsonKey("CaptainType")
    private String captainType;

    @JsonKey("Category")
    private String category;

    /**
     * Boxed Integer, as are most numeric fields here: a missing key leaves null, and unboxing
     * getCount into an int would then throw NullPointerException, so check for null first.
     */
    @JsonKey("Count")
    private Integer count;

    @JsonKey("Country")
    private Integer country;

    @JsonKey("Credit")
    private Integer credit;

    /**
     * Credits is a key apart from Credit; each has its own getter and setter, and setting one
     * leaves the other as it was.
     */
    @JsonKey("Credits")
    private Integer credits;

    @JsonKey("DefaultCaptain")
    private String defaultCaptain;

    @JsonKey("Description")
    private String description;

    @JsonKey("Disabled")
    private Integer disabled;

    @JsonKey("Economy")
    private String economy;

    @JsonKey("FixtureID")
    private Integer fixtureId;

    @JsonKey("HasPRole")
    public boolean hasPRole;

    @JsonKey("HeaderTitle")
    private String headerTitle;

    /**
     * Bound from the lowercase id key, a value apart from PlayerID, TeamID and FixtureID.
     */
    @JsonKey("id")
    private Integer id;

    @JsonKey("Image")
    private String image;

    @JsonKey("ImageName")
    private String imageName;

    @JsonKey("ImageUrl")
    private String imageUrl;

    @JsonKey("Impact")
    public boolean impact;

    @JsonKey("InTeam")
    private Integer inTeam;

    @JsonKey("IsAnnounce")
    private String isAnnounce;

    /**
     * Separate from the boxed captain field bound from the lowercase key; no method in this class
     * copies one into the other, so each reader must pick the one its screen fills.
     */
    @JsonKey("IsCaptain")
    public boolean isCaptain;

    @JsonKey("IsFlexible")
    public boolean isFlexible;

    @JsonKey("Isplaying")
    private Integer isPlaying;

    /**
     * IsPowerPlayer is a primitive bound apart from the boxed PowerPlayer field; the two hold
     * separate values.
     */
    @JsonKey("IsPowerPlayer")
    public boolean isPowerPlayer;

    @JsonKey("IsPreferred")
    public boolean isPreferred;

    @JsonKey("IsSpecialPick")
    public boolean isSpecialPick;

    /**
     * Apart from the boxed viceCaptain field, just as isCaptain is apart from captain.
     */
    @JsonKey("IsViceCaptain")
    public boolean isViceCaptain;

    @JsonKey("LineupFlag")
    public boolean lineupFlag;

    @JsonKey("LineupStatus")
    private String lineupStatus;

    /**
     * Lock value with four writers: the LockCount key, setDisabled, setSelectable and
     * setSelectedState, so the last write wins; e.g. setSelectable(1) then setDisabled(0) leaves
     * getLockCount at 0.
     */
    @JsonKey("LockCount")
    private Integer lockCount;

    @JsonKey("MatchDate")
    private String matchDate;

    @JsonKey("MatchID")
    private String matchId;

    @JsonKey("MatchStatus")
    private String matchStatus;

    @JsonKey("MatchTime")
    private String matchTime;

    /**
     * First choice of getName; playerName fills in only while this is null.
     */
    @JsonKey("Name")
    private String name;

    @JsonKey("Nationality")
    private String nationality;

    /**
     * The PlayerCnt key binds here and getPlayerCount returns it; it is a different value from
     * Count.
     */
    @JsonKey("PlayerCnt")
    private Integer playerCount;

    @JsonKey("PlayerID")
    private Integer playerId;

    @JsonKey("PlayerImage")
    private String playerImage;

    @JsonKey("PlayerKey")
    private String playerKey;

    @JsonKey("PlayerName")
    private String playerName;

    /**
     * Last fallback of getRole, read only when both role and position are null.
     */
    @JsonKey("PlayerRole")
    private String playerRole;

    @JsonKey("PlayerType")
    private String playerType;

    @JsonKey("Players")
    private List<PlayerItem> players;

    @JsonKey("PlayingStatus")
    private String playingStatus;

    @JsonKey("PlayingTeamName")
    private String playingTeamName;

    /**
     * Boxed Double, null when the key is missing, while PreviousPoints comes as text; getPoints
     * returns the boxed value as is.
     */
    @JsonKey("Points")
    private Double points;

    @JsonKey("PointsCount")
    private Integer pointsCount;

    /**
     * Second choice of getRole, used when role is null.
     */
    @JsonKey("Position")
    private String position;

    /**
     * Boxed with a false default like captain, so a record without the key unboxes to false;
     * PlayerSelection's constructor overwrites it from its argument.
     */
    @JsonKey("PowerPlayer")
    public Boolean powerPlayer = false;

    @JsonKey("PreviousPoints")
    private String previousPoints;

    @JsonKey("Rank")
    private Integer rank;

    @JsonKey("Rating")
    private Integer rating;

    @JsonKey("ReplaceFlag")
    public boolean replaceFlag;

    @JsonKey("ReplaceStatus")
    private String replaceStatus;

    /**
     * Bound from the capitalised ROLE key and first choice of getRole; setRole writes here.
     */
    @JsonKey("ROLE")
    private String role;

    @JsonKey("RoleCode")
    private String roleCode;

    @JsonKey("Selectable")
    private Integer selectable;

    /**
     * One pick value shared by setSelected, setSelectedCount and setInTeam and read by getSelected
     * and getSelectedCount; e.g. setInTeam(2) makes both getters return 2.
     */
    @JsonKey("selected")
    private Integer selected;

    /**
     * Shared by setSelectedBy and setSelectedPercent, and read by both getSelectedBy and
     * getSelectedPercent; e.g. setSelectedPercent with "12%" makes getSelectedBy return "12%".
     */
    @JsonKey("SelectedBy")
    private String selectedBy;

    @JsonKey("SelectedCount")
    private Integer selectedCount;

    @JsonKey("SelectedPercent")
    private String selectedPercent;

    @JsonKey("SeriesID")
    private Integer seriesId;

    /**
     * SeriesPoints is a Double apart from the match Points; each has its own getter and setter.
     */
    @JsonKey("SeriesPoints")
    private Double seriesPoints;

    /**
     * Server date and time come as plain text and have getters but no setters, so only the reply
     * fills them.
     */
    @JsonKey("ServerDate")
    private String serverDate;

    @JsonKey("ServerTime")
    private String serverTime;

    @JsonKey("ShortName")
    private String shortName;

    @JsonKey("StarPlayer")
    public boolean starPlayer;

    @JsonKey("Status")
    private String status;

    @JsonKey("StatusCode")
    private String statusCode;

    @JsonKey("TeamCode")
    private String teamCode;

    @JsonKey("TeamColor")
    private String teamColor;

    @JsonKey("TeamCount")
    private Integer teamCount;

    /**
     * TeamID is an Integer while TeamNameID is text; the two keys are separate.
     */
    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("TeamImage")
    private String teamImage;

    @JsonKey("TeamLogo")
    private String teamLogo;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("TeamNameID")
    private String teamNameId;

    @JsonKey("TeamShortName")
    private String teamShortName;

    @JsonKey("TotalMatches")
    private Integer totalMatches;

    /**
     * Boxed with a false default, paired with captain and powerPlayer; PlayerSelection sets all
     * three in its constructor.
     */
    @JsonKey("viceCaptain")
    public Boolean viceCaptain = false;

    @JsonKey("WeekLogo")
    private String weekLogo;

    @JsonKey("WicketKeeper")
    private String wicketKeeper;

    /**
     * Returns the nested list itself, not a copy; null when the record has no AllPlayers key.
     */
    public List<PlayerItem> getAllPlayers() {
        return allPlayers;
    }

    public String getAllRounder() {
        return allRounder;
    }

    public void setAllRounder(String allRounder) {
        this.allRounder = allRounder;
    }

    public String getAverage() {
        return average;
    }

    public String getBatsman() {
        return batsman;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public String getBattingAvg() {
        return battingAvg;
    }

    public void setBattingAvg(String battingAvg) {
        this.battingAvg = battingAvg;
    }

    public String getBowler() {
        return bowler;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    public String getCaptainId() {
        return captainId;
    }

    public void setCaptainId(String captainId) {
        this.captainId = captainId;
    }

    public String getCaptainImage() {
        return captainImage;
    }

    public void setCaptainImage(String captainImage) {
        this.captainImage = captainImage;
    }

    public String getCaptainName() {
        return captainName;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public String getCaptainType() {
        return captainType;
    }

    public void setCaptainType(String captainType) {
        this.captainType = captainType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * No setter exists for Count, so only the reply fills it; null when the key is missing.
     */
    public Integer getCount() {
        return count;
    }

    public Integer getCountry() {
        return country;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public Integer getCredit() {
        return credit;
    }

    public void setCredit(Integer credit) {
        this.credit = credit;
    }

    public Integer getCredits() {
        return credits;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }

    public String getDefaultCaptain() {
        return defaultCaptain;
    }

    public void setDefaultCaptain(String defaultCaptain) {
        this.defaultCaptain = defaultCaptain;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // The role pages lock a row under this name, setSelectable or setSelectedState; PlayerListAdapter reads getLockCount.
    public void setDisabled(Integer disabled) {
        this.lockCount = disabled;
    }

    public String getEconomy() {
        return economy;
    }

    public Integer getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(Integer fixtureId) {
        this.fixtureId = fixtureId;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    // The role pages keep a player's pick (and a side's pick count in teamList) under the names
    // selected, SelectedCount and InTeam: one value.
    public void setInTeam(Integer inTeam) {
        this.selected = inTeam;
    }

    public String getIsAnnounce() {
        return isAnnounce;
    }

    public void setIsAnnounce(String isAnnounce) {
        this.isAnnounce = isAnnounce;
    }

    public Integer getIsPlaying() {
        return isPlaying;
    }

    public void setIsPlaying(Integer isPlaying) {
        this.isPlaying = isPlaying;
    }

    public String getLineupStatus() {
        return lineupStatus;
    }

    public void setLineupStatus(String lineupStatus) {
        this.lineupStatus = lineupStatus;
    }

    /**
     * Returns the LockCount value from the reply until setDisabled, setSelectable or
     * setSelectedState overwrites it; null when none of these supplied a value.
     */
    public Integer getLockCount() {
        return lockCount;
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

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    // The role pages copy a player's name as PlayerName; their rows (PlayerListAdapter) read Name: one value.
    public String getName() {
        // E.g. name null and playerName "P1" give "P1"; a non-null name wins over any playerName;
        // both null give null.
        return name != null ? name : playerName;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public Integer getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(Integer playerCount) {
        this.playerCount = playerCount;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Integer playerId) {
        this.playerId = playerId;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public void setPlayerImage(String playerImage) {
        this.playerImage = playerImage;
    }

    public String getPlayerKey() {
        return playerKey;
    }

    public void setPlayerKey(String playerKey) {
        this.playerKey = playerKey;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerRole() {
        return playerRole;
    }

    public void setPlayerRole(String playerRole) {
        this.playerRole = playerRole;
    }

    public String getPlayerType() {
        return playerType;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    /**
     * Same as getAllPlayers for the Players key: the list itself, or null when absent.
     */
    public List<PlayerItem> getPlayers() {
        return players;
    }

    // The team views' copies carry no status; the ground view then shows none.
    public String getPlayingStatus() {
        // A null status becomes the empty string, so callers can compare with equals or read its
        // length without a null check; any non-null value, even an empty one, passes through
        // unchanged.
        return playingStatus != null ? playingStatus : "";
    }

    public void setPlayingStatus(String playingStatus) {
        this.playingStatus = playingStatus;
    }

    public String getPlayingTeamName() {
        return playingTeamName;
    }

    public void setPlayingTeamName(String playingTeamName) {
        this.playingTeamName = playingTeamName;
    }

    public Double getPoints() {
        return points;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public Integer getPointsCount() {
        return pointsCount;
    }

    public void setPointsCount(Integer pointsCount) {
        this.pointsCount = pointsCount;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPreviousPoints() {
        return previousPoints;
    }

    public void setPreviousPoints(String previousPoints) {
        this.previousPoints = previousPoints;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getReplaceStatus() {
        return replaceStatus;
    }

    public void setReplaceStatus(String replaceStatus) {
        this.replaceStatus = replaceStatus;
    }

    // The team views copy the role as Position (standings) or PlayerRole (picker preview); the ground
    // view reads Role: one value.
    public String getRole() {
        // Tries role, then position, then playerRole; e.g. role null and position "BT" give "BT"
        // whatever playerRole holds, and all three null give null.
        return role != null ? role : position != null ? position : playerRole;
    }

    public void setRole(String role) {
        // A non-null role hides position and playerRole from getRole; setting null lets those
        // fallbacks show again.
        this.role = role;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    /**
     * Writes the shared lockCount, not the field bound from Selectable, so getLockCount sees this
     * value.
     */
    public void setSelectable(Integer selectable) {
        this.lockCount = selectable;
    }

    /**
     * Returns the reply's selected value until setSelected, setSelectedCount or setInTeam
     * overwrites it.
     */
    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public String getSelectedBy() {
        return selectedBy;
    }

    public void setSelectedBy(String selectedBy) {
        this.selectedBy = selectedBy;
    }

    /**
     * Reads selected, not the field bound from SelectedCount, so it also returns whatever
     * setSelected or setInTeam last wrote.
     */
    public Integer getSelectedCount() {
        return selected;
    }

    /**
     * Writes selected, so getSelected returns this value afterwards as well.
     */
    public void setSelectedCount(Integer selectedCount) {
        this.selected = selectedCount;
    }

    // The bat and bowl role pages copy SelectedBy under this name; PlayerListAdapter reads getSelectedBy.
    public String getSelectedPercent() {
        return selectedBy;
    }

    /**
     * Writes selectedBy, so getSelectedBy and getSelectedPercent both return this value
     * afterwards.
     */
    public void setSelectedPercent(String selectedPercent) {
        this.selectedBy = selectedPercent;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getTeamColor() {
        return teamColor;
    }

    public void setTeamColor(String teamColor) {
        this.teamColor = teamColor;
    }

    public Integer getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(Integer teamCount) {
        this.teamCount = teamCount;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public void setTeamImage(String teamImage) {
        this.teamImage = teamImage;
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

    public String getTeamNameId() {
        return teamNameId;
    }

    public void setTeamNameId(String teamNameId) {
        this.teamNameId = teamNameId;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public Integer getTotalMatches() {
        return totalMatches;
    }

    public String getWeekLogo() {
        return weekLogo;
    }

    public String getWicketKeeper() {
        return wicketKeeper;
    }

    public void setWicketKeeper(String wicketKeeper) {
        this.wicketKeeper = wicketKeeper;
    }

    /**
     * Logo is a key apart from TeamLogo and WeekLogo, each with its own getter; this one has no
     * setter.
     */
    @JsonKey("Logo")
    private String logo;

    @JsonKey("SelectedState")
    private Integer selectedState;

    public String getLogo() {
        return logo;
    }

    /**
     * Stores the average text as given, with no parsing; getAverage returns it unchanged.
     */
    public void setAverage(String average) {
        this.average = average;
    }

    public void setEconomy(String economy) {
        this.economy = economy;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setSelectedState(Integer selectedState) { // the bowl page's name for the lock
        // Like setDisabled and setSelectable, this overwrites lockCount, so a later getLockCount
        // returns this value.
        this.lockCount = selectedState;
    }
}
