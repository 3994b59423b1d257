/*
 * Gson model for a single-user response: status, message and a UserDetails result, each null when
 * its key is absent; a top-level "UserID" key is also read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    @SerializedName("messageStatus")
    private String messageStatus;

    @SerializedName("result")
    private UserDetails result;

    public String getMessage() {
        return message;
    }

    public UserDetails getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    @SerializedName("UserID")
    private String userId;
}
