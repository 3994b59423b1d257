package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is bound under the key given in its SerializedName annotation.
 */
public class ApiResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("id")
    private String id;
    @SerializedName("result")
    private MatchData2 result;

    public String getStatus () {return status;}
    public MatchData2 getResult () {return result;}

    @SerializedName("data")
    public MatchData3 data;

    public String getMessage() {
        return message;
    }
}
