package unnamed;

/**
 * Every field is boxed, so any getter may return null. Check before unboxing, for example before
 * comparing getWatchList() with an int. Points, credit and several other fields have no getter
 * here.
 */
public class PlayerInfo2 {

    @pf5("AUWLID")
    private Integer auwlId;
    @pf5("PAUWLID")
    private Integer pauwlId;
    @pf5("TeamID")
    private Integer teamId;
    @pf5("PlayerID")
    private Integer playerId;
    @pf5("PlayerName")
    private String playerName;
    @pf5("ShortName")
    private String shortName;
    @pf5("TeamName")
    private String teamName;
    @pf5("TeamShortName")
    private String teamShortName;
    @pf5("TeamLogo")
    private String teamLogo;
    @pf5("ProfilePic")
    private String profilePic;
    @pf5("BattingStyle")
    private String battingStyle;
    @pf5("BowlingStyle")
    private String bowlingStyle;
    @pf5("ROLE")
    private String role;
    @pf5("Points")
    private Double points;
    @pf5("Credit")
    private Double credit;
    @pf5("WatchList")
    private Integer watchList;
    @pf5("GoalServePlayerID")
    private Integer goalServePlayerId;

    public Integer getAuwlId() {
        return auwlId;
    }

    public Integer getGoalServePlayerId() {
        return goalServePlayerId;
    }

    public Integer getPauwlId() {
        return pauwlId;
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

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public Integer getWatchList() {
        return watchList;
    }
}
