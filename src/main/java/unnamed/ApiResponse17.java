/*
 * Gson model of an API reply, with JSON keys mapped to fields by @SerializedName. The result list
 * holds this same type, so one class serves as both the outer reply (status, message) and each
 * listed entry (user id, team name, profile picture).
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse17 {

    @SerializedName("result")
    private List<ApiResponse17> result = null;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("Cnt")
    private Integer count;
    @SerializedName("UserID")
    private Integer userId;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("messageStatus")
    private String messageStatus;
	@SerializedName("ProfilePic")
	private String profilePic;


	public String getMessage() {
        return message;
    }

	public String getProfilePic() {
		return profilePic;
	}

	public List<ApiResponse17> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamName() {
        return teamName;
    }

    public Integer getUserId() {
        return userId;
    }

}
