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
}
