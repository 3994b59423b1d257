/*
 * Gson data class used both as the reply envelope, with status, message and messageStatus plus a
 * result list, and as each leaderboard row in that list, since result holds this same type. Its
 * getters only return fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamScoreResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("messageStatus")
    private String messageStatus;
    /**
     * Stays null when the reply has no result key, so callers must check it before iterating.
     */
    @SerializedName("result")
    private List<TeamScoreResponse> result = null;
    @SerializedName("UserID")
    private Integer userId;
    @SerializedName("TeamName")
    private String teamName;
    /**
     * This field is a primitive float, so a missing Points key reads as 0.0f rather than null.
     */
    @SerializedName("Points")
    private float points;
    @SerializedName("TeamNo")
    private String teamNo;
    /**
     * The key is spelled WiningAmt, and the amount arrives as a string, not a number.
     */
    @SerializedName("WiningAmt")
    private String winingAmount;
    @SerializedName("ProfilePic")
    private String profilePic;
    /**
     * Ranks and the other boxed integers stay null when their keys are absent.
     */
    @SerializedName("Ranks")
    private Integer ranks;
    @SerializedName("Cnt")
    private Integer count;
    @SerializedName("BSCTID")
    private Integer bsctId;
    @SerializedName("RankUpDown")
    private Integer rankUpDown;

    public Integer getUserId() {
        return this.userId;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public float getPoints() {
        return this.points;
    }

    public String getTeamNo() {
        return this.teamNo;
    }

    public String getWiningAmount() {
        return this.winingAmount;
    }

    public String getProfilePic() {
        return this.profilePic;
    }

    public Integer getRanks() {
        return this.ranks;
    }

    public Integer getCount() {
        return this.count;
    }

    public Integer getBsctId() {
        return this.bsctId;
    }

    public Integer getRankUpDown() {
        return this.rankUpDown;
    }

    public List<TeamScoreResponse> getResult() {
        return this.result;
    }
}
