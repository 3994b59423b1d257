/*
 * Serializable model shared by many sports rows: matches, players, teams and rankings. Each JSON
 * key maps to a field through @JsonName, and the list fields (MatchList, MatchPlayers,
 * MatchDetails, Matches, Players) nest more SportsItem objects, so one type serves as both
 * container and entry. Three public flags with no JSON key hold screen state. The copy constructor
 * sets them together with the captain, power-player and vice-captain marks, while the other
 * constructors leave them false.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class SportsItem implements Serializable{

    /*match*/

    @JsonName("TeamNo")
    private String teamNo;
    @JsonName("MSID")
    private Integer msid;
    @JsonName("SeriesID")
    private Integer seriesId;
    /**
     * Nested lists start null and have no setters, so they are filled by deserialization or shared
     * by the copy constructor; callers must null-check them before iterating.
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
    /**
     * Dates and times are kept as raw strings; nothing in this class parses or compares them.
     */
    @JsonName("MatchDate")
    private String matchDate;
    @JsonName("MatchTime")
    private String matchTime;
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
    /**
     * isDisable is a String, unlike the Integer playerDisable read through getPlayerDisable.
     */
    @JsonName("IsDisable")
    private String isDisable;
    @JsonName("MatchColor")
    private String matchColor;
    /**
     * currentDate and currentTime (keys CurrentDate and CurrentTime) are separate from serverDate
     * and serverTime further down, and each pair has its own getters.
     */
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
     * This key is lowercase, as are "selected", "captain" and "viceCaptain", unlike the
     * capitalized keys elsewhere; each is bound exactly as written.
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
     * points and seriesPoints are primitive doubles, so an unset value reads as 0.0 instead of
     * null, unlike the boxed numbers.
     */
    @JsonName("Points")
    private double points;
    @JsonName("SeriesPoints")
    private double seriesPoints;
    @JsonName("PowerRole")
    private String powerRole;
    /**
     * injured is a boxed Integer, so getInjured can return null, and unboxing that value throws
     * NullPointerException.
     */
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
    /**
     * teamId (key TeamID) is separate from team1Id and team2Id (keys TeamID1 and TeamID2), and
     * each has its own getter.
     */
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
     * matchPlayers holds nested player items and, like matchList, starts null.
     */
    @JsonName("MatchPlayers")
    private List<SportsItem> matchPlayers = null;


    /**
     * Sets 13 player fields from its arguments; every other field keeps its declared default. That
     * means null objects, false flags and captain marks, 0.0 seriesPoints, and false isCaptain and
     * isViceCaptain from their initializers.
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
     * Leaves every field at its declared default, so getters return null for any boxed or object
     * field that is never set.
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

    /**
     * Setters assign the field directly with no checks and accept null.
     */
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

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this item
     * and any copy sharing the list.
     */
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

    /**
     * isCaptain is boxed but initialized to false, so it reads false when unset. isStarPlayer has
     * no initializer and stays null until set.
     */
    @JsonName("IsCaptain")
    public Boolean isCaptain = false;

    @JsonName("IsStarPlayer")
    public Boolean isStarPlayer;

    @JsonName("IsViceCaptain")
    public Boolean isViceCaptain = false;

    @JsonName("MatchDetails")
    private List<SportsItem> matchDetails;

    @JsonName("Matches")
    private List<SportsItem> matches;

    /**
     * playerImage (key PlayerImage) is separate from profilePic, image, imageUrl and photo. Each
     * holds its own key's value, and no getter falls back to another.
     */
    @JsonName("PlayerImage")
    private String playerImage;

    @JsonName("Players")
    private List<SportsItem> players;

    /**
     * selectable and selected are boxed Integers, so unboxing an unset one into int throws
     * NullPointerException.
     */
    @JsonName("Selectable")
    private Integer selectable;

    @JsonName("selected")
    private Integer selected;

    public Integer getCredits() {
        return credits;
    }

    public List<SportsItem> getMatchDetails() {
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

    @JsonName("Bench")
    private String bench;

    /**
     * The primitive captain (key "captain") is distinct from the boxed isCaptain (key
     * "IsCaptain"). The copy constructor takes captain from its argument but copies isCaptain, so
     * the two can disagree.
     */
    @JsonName("captain")
    public boolean captain;

    @JsonName("Club")
    private String club;

    /**
     * credit (key Credit, a Double) is distinct from credits (key Credits, an Integer), and each
     * has its own getter and setter.
     */
    @JsonName("Credit")
    private Double credit;

    @JsonName("Designation")
    private String designation;

    /**
     * flag (key Flag) is a String and has no tie to the three boolean screen flags.
     */
    @JsonName("Flag")
    private String flag;

    @JsonName("Image")
    private String image;

    @JsonName("ImageUrl")
    private String imageUrl;

    @JsonName("LeagueID")
    private Integer leagueId;

    /**
     * matchId is a String, unlike seriesId and the other Integer ids.
     */
    @JsonName("MatchID")
    private String matchId;

    @JsonName("Photo")
    private String photo;

    @JsonName("PlayingStatus")
    private String playingStatus;

    @JsonName("Position")
    private Integer position;

    /**
     * powerPlayer has no accessor, so code reads and writes this public field directly.
     */
    @JsonName("PowerPlayer")
    public boolean powerPlayer;

    @JsonName("Score")
    private String score;

    /**
     * selectedCount (key SelectedCount, an Integer) is separate from selectedBy (key SelectedBy, a
     * String).
     */
    @JsonName("SelectedCount")
    private Integer selectedCount;

    @JsonName("ServerDate")
    private String serverDate;

    @JsonName("ServerTime")
    private String serverTime;

    @JsonName("Stat")
    private String stat;

    @JsonName("Substitute")
    private String substitute;

    @JsonName("TeamIndex")
    private String teamIndex;

    @JsonName("TeamShortName")
    private String teamShortName;

    /**
     * type is a plain String; nothing here restricts its values.
     */
    @JsonName("Type")
    private String type;

    @JsonName("viceCaptain")
    public boolean viceCaptain;

    /**
     * A copy of the list item for the selection list (the builder's captain screen): the given
     * captain, power player and vice-captain marks set both its toggles (the rows' buttons) and the
     * flags that stand for them (enabled, checked, active).
     */
    public SportsItem(SportsItem item, boolean captain, boolean powerPlayer, boolean viceCaptain) {
        // The copy is shallow. The nested lists (matchList, matchPlayers, matchDetails, matches,
        // players) are shared with the source, so adding to one copy's list changes the source's
        // list too; strings and boxed numbers cannot change, so sharing them has no such effect.
        this.teamNo = item.teamNo;
        this.msid = item.msid;
        this.seriesId = item.seriesId;
        this.matchList = item.matchList;
        this.seriesName = item.seriesName;
        this.matchType = item.matchType;
        this.matchName = item.matchName;
        this.matchShortName = item.matchShortName;
        this.matchDate = item.matchDate;
        this.matchTime = item.matchTime;
        this.team1Id = item.team1Id;
        this.team2Id = item.team2Id;
        this.team1Name = item.team1Name;
        this.team2Name = item.team2Name;
        this.team1ShortName = item.team1ShortName;
        this.team2ShortName = item.team2ShortName;
        this.team1Logo = item.team1Logo;
        this.team2Logo = item.team2Logo;
        this.isDisable = item.isDisable;
        this.matchColor = item.matchColor;
        this.currentDate = item.currentDate;
        this.currentTime = item.currentTime;
        this.playerId = item.playerId;
        this.playerName = item.playerName;
        this.playerDisable = item.playerDisable;
        this.profilePic = item.profilePic;
        this.role = item.role;
        this.rating = item.rating;
        this.points = item.points;
        this.seriesPoints = item.seriesPoints;
        this.powerRole = item.powerRole;
        this.injured = item.injured;
        this.isPlaying = item.isPlaying;
        this.selectedBy = item.selectedBy;
        this.mTeamPlayer = item.mTeamPlayer;
        this.myPlayerRole = item.myPlayerRole;
        this.teamId = item.teamId;
        this.teamName = item.teamName;
        this.shortName = item.shortName;
        this.teamLogo = item.teamLogo;
        this.matchPlayers = item.matchPlayers;
        this.credits = item.credits;
        // isCaptain and isViceCaptain come from the source item, while captain and viceCaptain
        // below come from the arguments.
        this.isCaptain = item.isCaptain;
        this.isStarPlayer = item.isStarPlayer;
        this.isViceCaptain = item.isViceCaptain;
        this.matchDetails = item.matchDetails;
        this.matches = item.matches;
        this.playerImage = item.playerImage;
        this.players = item.players;
        this.selectable = item.selectable;
        this.selected = item.selected;
        this.bench = item.bench;
        this.captain = captain;
        this.club = item.club;
        this.credit = item.credit;
        this.designation = item.designation;
        this.flag = item.flag;
        this.image = item.image;
        this.imageUrl = item.imageUrl;
        this.leagueId = item.leagueId;
        this.matchId = item.matchId;
        this.photo = item.photo;
        this.playingStatus = item.playingStatus;
        this.position = item.position;
        this.powerPlayer = powerPlayer;
        this.score = item.score;
        this.selectedCount = item.selectedCount;
        this.serverDate = item.serverDate;
        this.serverTime = item.serverTime;
        this.stat = item.stat;
        this.substitute = item.substitute;
        this.teamIndex = item.teamIndex;
        this.teamShortName = item.teamShortName;
        this.type = item.type;
        this.viceCaptain = viceCaptain;
        // For example, new SportsItem(item, true, false, false) sets captain and enabledFlag to
        // true, and powerPlayer, checkedFlag, viceCaptain and activeFlag to false.
        this.enabledFlag = captain;
        this.checkedFlag = powerPlayer;
        this.activeFlag = viceCaptain;
        // Fields declared further down the class are copied here too. A field added to the class
        // needs a line here, or copies leave it at its default.
        this.teamPoints = item.teamPoints;
        this.teamRank = item.teamRank;
        this.category = item.category;
        this.playerRank = item.playerRank;
        this.opponentName = item.opponentName;
        this.opponentId = item.opponentId;
        this.captainBy = item.captainBy;
        this.viceCaptainBy = item.viceCaptainBy;
        this.country = item.country;
        this.status = item.status;
        this.teamCode = item.teamCode;
    }

    public String getBench() {
        return bench;
    }

    public void setBench(String bench) {
        this.bench = bench;
    }

    /**
     * getCaptain boxes the primitive, so it never returns null. setCaptain unboxes its argument,
     * so passing null throws NullPointerException.
     */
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

    public Integer getLeagueId() {
        return leagueId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPlayingStatus() {
        return playingStatus;
    }

    public void setPlayingStatus(String playingStatus) {
        this.playingStatus = playingStatus;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * score is a String, so any numeric use needs the caller to parse it.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Integer getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(Integer selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * serverDate and serverTime have getters but no setters, so they are filled by deserialization
     * or by copying.
     */
    public String getServerDate() {
        return serverDate;
    }

    public String getServerTime() {
        return serverTime;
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

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    /**
     * teamPoints and teamRank are boxed Integers read through getters only.
     */
    @JsonName("TeamPoints")
    private Integer teamPoints;

    @JsonName("TeamRank")
    private Integer teamRank;

    public Integer getTeamPoints() {
        return teamPoints;
    }

    public Integer getTeamRank() {
        return teamRank;
    }

    /**
     * getTeamId1 and getTeamId2 read the same fields as getTeam1Id and getTeam2Id.
     */
    public Integer getTeamId1() {
        return team1Id;
    }

    public Integer getTeamId2() {
        return team2Id;
    }

    public String getTeamIndex() {
        return teamIndex;
    }

    public void setTeamIndex(String teamIndex) {
        this.teamIndex = teamIndex;
    }

    /**
     * teamShortName (key TeamShortName) is separate from shortName (key ShortName) and from
     * team1ShortName and team2ShortName.
     */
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

    /**
     * Same boxing as getCaptain: this never returns null, and setViceCaptain(null) throws
     * NullPointerException.
     */
    public Boolean getViceCaptain() {
        return viceCaptain;
    }

    public void setViceCaptain(Boolean viceCaptain) {
        this.viceCaptain = viceCaptain;
    }

    /**
     * category and playerRank have both getters and setters. playerRank is boxed, so it can be
     * null.
     */
    @JsonName("Category")
    private String category;

    @JsonName("PlayerRank")
    private Integer playerRank;

    public Integer getSelectable() {
        return selectable;
    }

    public void setPlayerImage(String playerImage) {
        this.playerImage = playerImage;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getPlayerRank() {
        return playerRank;
    }

    public void setPlayerRank(Integer playerRank) {
        this.playerRank = playerRank;
    }

    /* the football builder's opponent of the player's side */
    @JsonName("OpponentName")
    private String opponentName;
    /**
     * opponentId is boxed and stays null when unset.
     */
    @JsonName("OpponentID")
    private Integer opponentId;

    public String getOpponentName() {
        return opponentName;
    }

    public void setOpponentName(String opponentName) {
        this.opponentName = opponentName;
    }

    public Integer getOpponentId() {
        return opponentId;
    }

    public void setOpponentId(Integer opponentId) {
        this.opponentId = opponentId;
    }

    // Football contest-page player rows (ContestCashFragment copies them onto its own items).
    @JsonName("CaptainBy")
    private String captainBy;
    @JsonName("ViceCaptainBy")
    private String viceCaptainBy;
    @JsonName("Country")
    private String country;
    /**
     * status (key Status) is separate from playingStatus and isPlaying, which come from their own
     * keys.
     */
    @JsonName("Status")
    private String status;
    @JsonName("TeamCode")
    private String teamCode;

    /**
     * The football contest fields are all Strings, with plain getters and setters that do no
     * checks.
     */
    public String getCaptainBy() {
        return captainBy;
    }

    public void setCaptainBy(String captainBy) {
        this.captainBy = captainBy;
    }

    public String getViceCaptainBy() {
        return viceCaptainBy;
    }

    public void setViceCaptainBy(String viceCaptainBy) {
        this.viceCaptainBy = viceCaptainBy;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }
}
