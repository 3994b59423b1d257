/*
 * Gson-mapped player record in which each @SerializedName gives the JSON key that fills the field
 * beneath it. Numeric fields are boxed Integer, so a key absent from the JSON leaves them null
 * rather than 0. Only some fields have getters, and there are no setters, so values come from
 * deserialization alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlayerInfo {

    @SerializedName("PlayerID")
    private Integer playerId;
    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("ProfilePic")
    private String profilePic;
    @SerializedName("ROLE")
    private String role;
    @SerializedName("ShortName")
    private String shortName;
    @SerializedName("TeamID")
    private Integer teamId;
    @SerializedName("ShortName1")
    private String shortName1;
    @SerializedName("GoalServePlayerID")
    private Integer goalServePlayerId;
    @SerializedName("ShortRole")
    private String shortRole;
    @SerializedName("RoleOrder")
    private Integer roleOrder;
    @SerializedName("TeamLogo")
    private String teamLogo;
    @SerializedName("SeriesID")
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
