/*
 * Gson fills the fields from a reply's status, message, messageStatus, result and data keys;
 * result and data are separate fields of the same AuctionRecord2 type, each read by its own
 * getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ServiceResultResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("messageStatus")
    private String messageStatus;
    @SerializedName("result")
    private AuctionRecord2 result;

    public String getStatus() {
        return status;
    }


    public AuctionRecord2 getResult() {
        return result;
    }
    public String getMessage() {
        return message;
    }

    @SerializedName("data")
    private AuctionRecord2 data;

    public AuctionRecord2 getData() {
        return data;
    }
}
