/*
 * Gson model of a response envelope holding status, message and messageStatus strings and an
 * EarningsData result; only status and result have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse8 {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("messageStatus")
    private String messageStatus;
    @SerializedName("result")
    private EarningsData result;

    public EarningsData getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
