/*
 * Gson model of a single-result response whose result is a ContestDetailResponse, next to status
 * and message strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse7 {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("messageStatus")
    private String messageStatus;
    /**
     * Null when the response omits "result".
     */
    @SerializedName("result")
    private ContestDetailResponse result;

    public String getMessage() {
        return message;
    }

    public ContestDetailResponse getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

}
