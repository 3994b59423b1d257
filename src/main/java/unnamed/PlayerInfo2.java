/*
 * Gson model of one player entry. It carries identifiers, player and team naming, images, playing
 * styles, role, points, credit and a watch-list value. Each field is read from the JSON key named
 * in its annotation. Numeric fields are boxed, so a key missing from the response leaves its field
 * null. Only some fields have getters; the rest are filled during parsing but cannot be read from
 * outside the class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlayerInfo2 {

    @SerializedName("AUWLID")
    private Integer auwlId;
    @SerializedName("PAUWLID")
    private Integer pauwlId;
    @SerializedName("TeamID")
    private Integer teamId;
    @SerializedName("PlayerID")
    private Integer playerId;
    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("ShortName")
    private String shortName;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("TeamShortName")
    private String teamShortName;
    @SerializedName("TeamLogo")
    private String teamLogo;
    @SerializedName("ProfilePic")
    private String profilePic;
    @SerializedName("BattingStyle")
    private String battingStyle;
    @SerializedName("BowlingStyle")
    private String bowlingStyle;
    @SerializedName("ROLE")
    private String role;
    @SerializedName("Points")
    private Double points;
    @SerializedName("Credit")
    private Double credit;
    /**
     * An Integer rather than a Boolean, so the JSON must send a number here; a true/false value
     * makes Gson fail.
     */
    @SerializedName("WatchList")
    private Integer watchList;
    @SerializedName("GoalServePlayerID")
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
