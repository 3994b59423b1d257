/*
 * Gson model of an API reply with status, message and messageStatus strings, plus a UserRecord
 * under the result key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse14 {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("messageStatus")
    private String messageStatus;

    @SerializedName("result")
    public UserRecord result;

    public String getMessage() {
        return message;
    }

    public String getStatus() {

        return status;
    }
}
