/*
 * Gson model of a response envelope: status, message and a ResultData result, read back through
 * getters with no setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse6 {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private ResultData result;

    public String getMessage() {
        return message;
    }

    public ResultData getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
