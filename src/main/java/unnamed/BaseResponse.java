/*
 * Gson model for a response carrying a status, a message and a list of user profiles under
 * "result"; the list stays null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("messageStatus")
    private String messageStatus;

    @SerializedName("result")
    public List<UserProfile> result = null;


    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
