/*
 * Gson model of an API reply carrying a message, a PlayerItem result and two status strings;
 * getStatus returns the value read from the JSON key "status", not the one from "messageStatus".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse12 {

    @SerializedName("status")
    private String messageStatus;

    @SerializedName("message")
    private String message;

    public PlayerItem getResult() {
        return result;
    }

    @SerializedName("result")
    private PlayerItem result;


    @SerializedName("messageStatus")
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return messageStatus;
    }
}
