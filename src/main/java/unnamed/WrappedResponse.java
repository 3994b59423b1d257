/*
 * A response envelope filled from the status, message, messageStatus and result keys. Only
 * messageStatus has no getter, and the result is a single contest entry.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WrappedResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("messageStatus")
    private String messageStatus;

    @SerializedName("result")
    private ContestEntry result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContestEntry getResult() { return result; }
}
