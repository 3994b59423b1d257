/*
 * Gson model of a status response holding a status, two message strings and a MatchData5 result;
 * only status and result have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StatusResult {

    @SerializedName("status")
    private String status;
    @SerializedName("messageStatus")
    private String messageStatus;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private MatchData5 result;

    public String getStatus() {
        return status;
    }

    public MatchData5 getResult() {
        return result;
    }
}
