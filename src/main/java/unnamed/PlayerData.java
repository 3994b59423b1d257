/*
 * Holds one record of a team, contest or player reply as bound by JsonKey: role counts, credits,
 * team names and logos, captain and vice-captain names and images, and join flags. Fields are read
 * through getters alone, except selected and preselected, which also have setters.
 */
package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class PlayerData {
    /**
     * AllRounderCount and AlrCount are separate keys with separate fields, and each getter returns
     * only its own. A record carrying only one of them leaves the other null.
     */
    @JsonKey("AllRounderCount")
    private String allRounderCount;

    @JsonKey("AlrCount")
    private String alrCount;

    /**
     * Counts come in two types. The role counts are strings exactly as sent, while AvailableCount,
     * JoinedCount and SelectedCount are Integer.
     */
    @JsonKey("AvailableCount")
    private Integer availableCount;

    /**
     * BatCount and BatterCount are two keys kept apart in the same way as the all-rounder pair.
     */
    @JsonKey("BatCount")
    private String batCount;

    @JsonKey("BatterCount")
    private String batterCount;

    /**
     * BowlCount and BowlerCount are likewise two separate keys.
     */
    @JsonKey("BowlCount")
    private String bowlCount;

    @JsonKey("BowlerCount")
    private String bowlerCount;

    /**
     * This key is spelled in lowercase, as are selected and viceCaptain, unlike most keys here.
     */
    @JsonKey("captain")
    private String captain;

    @JsonKey("CaptainImage")
    private String captainImage;

    /**
     * Credits are kept as strings, so any arithmetic on them needs a parse first.
     */
    @JsonKey("CreditsAll")
    private String creditsAll;

    @JsonKey("CreditsUsed")
    private String creditsUsed;

    @JsonKey("CvcPlayers")
    private String cvcPlayers;

    @JsonKey("EntryType")
    private String entryType;

    /**
     * JoinStatus, Joined and JoinedFlag are three separate Integer keys. Any of them may be null
     * when absent, so a test such as greater than zero needs a null check first.
     */
    @JsonKey("JoinStatus")
    private Integer joinStatus;

    @JsonKey("Joined")
    private Integer joined;

    @JsonKey("JoinedContestCount")
    private String joinedContestCount;

    /**
     * JoinedContests and PlayerIds each hold a single string, not a list.
     */
    @JsonKey("JoinedContests")
    private String joinedContests;

    @JsonKey("JoinedCount")
    private Integer joinedCount;

    @JsonKey("JoinedFlag")
    private Integer joinedFlag;

    @JsonKey("Name")
    private String name;

    @JsonKey("PlayerID")
    private Integer playerId;

    @JsonKey("PlayerIds")
    private String playerIds;

    @JsonKey("PowerPlayerImage")
    private String powerPlayerImage;

    @JsonKey("PowerPlayerName")
    private String powerPlayerName;

    @JsonKey("Preselected")
    private Integer preselected;

    @JsonKey("SeasonID")
    private String seasonId;

    /**
     * selected is an Integer rather than a boolean, and it is the field that setSelected writes.
     */
    @JsonKey("selected")
    private Integer selected;

    @JsonKey("SelectedCount")
    private Integer selectedCount;

    @JsonKey("Team1Count")
    private String team1Count;

    @JsonKey("Team1Name")
    private String team1Name;

    @JsonKey("Team1PlayerCount")
    private String team1PlayerCount;

    @JsonKey("Team2Count")
    private String team2Count;

    @JsonKey("Team2Name")
    private String team2Name;

    @JsonKey("Team2PlayerCount")
    private String team2PlayerCount;

    @JsonKey("TeamCode")
    private String teamCode;

    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("TeamLogo")
    private String teamLogo;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("TeamNo")
    private String teamNo;

    @JsonKey("ViceCaptainImage")
    private String viceCaptainImage;

    /**
     * The viceCaptain key fills viceCaptainName, which is read through getViceCaptainName.
     */
    @JsonKey("viceCaptain")
    private String viceCaptainName;

    /**
     * WcTeamID is a separate key and field from TeamID.
     */
    @JsonKey("WcTeamID")
    private Integer wcTeamId;

    @JsonKey("WicketKeeperCount")
    private String wicketKeeperCount;

    @JsonKey("WjcID")
    private String wjcId;

    /**
     * WkCount and WicketKeeperCount are two separate keys, each with its own getter.
     */
    @JsonKey("WkCount")
    private String wkCount;

    public String getAllRounderCount() {
        return allRounderCount;
    }

    public String getAlrCount() {
        return alrCount;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public String getBatCount() {
        return batCount;
    }

    public String getBatterCount() {
        return batterCount;
    }

    public String getBowlCount() {
        return bowlCount;
    }

    public String getBowlerCount() {
        return bowlerCount;
    }

    public String getCaptain() {
        return captain;
    }

    public String getCaptainImage() {
        return captainImage;
    }

    /**
     * Returns the same captain field as getCaptain.
     */
    public String getCaptainName() {
        return captain;
    }

    public String getCreditsAll() {
        return creditsAll;
    }

    public String getCreditsUsed() {
        return creditsUsed;
    }

    public String getCvcPlayers() {
        return cvcPlayers;
    }

    public String getEntryType() {
        return entryType;
    }

    public Integer getJoinStatus() {
        return joinStatus;
    }

    public Integer getJoined() {
        return joined;
    }

    public String getJoinedContestCount() {
        return joinedContestCount;
    }

    public String getJoinedContests() {
        return joinedContests;
    }

    public Integer getJoinedCount() {
        return joinedCount;
    }

    public Integer getJoinedFlag() {
        return joinedFlag;
    }

    public String getName() {
        return name;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public String getPlayerIds() {
        return playerIds;
    }

    public String getPowerPlayerImage() {
        return powerPlayerImage;
    }

    public String getPowerPlayerName() {
        return powerPlayerName;
    }

    public void setPreselected(Integer preselected) {
        this.preselected = preselected;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public Integer getSelected() {
        return selected;
    }

    /**
     * Replaces the parsed value; passing null gives the same state as a missing key.
     */
    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public Integer getSelectedCount() {
        return selectedCount;
    }

    public String getTeam1Count() {
        return team1Count;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam1PlayerCount() {
        return team1PlayerCount;
    }

    public String getTeam2Count() {
        return team2Count;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeam2PlayerCount() {
        return team2PlayerCount;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public Integer getTeamId() {
        return teamId;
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

    public String getViceCaptainImage() {
        return viceCaptainImage;
    }

    public String getViceCaptainName() {
        return viceCaptainName;
    }

    public Integer getWcTeamId() {
        return wcTeamId;
    }

    public String getWicketKeeperCount() {
        return wicketKeeperCount;
    }

    public String getWjcId() {
        return wjcId;
    }

    public String getWkCount() {
        return wkCount;
    }
}
