package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope whose fields are filled by name from the SerializedName keys. The result is a single
 * AuctionRecord.
 */
public class StatusResponse3 {

        @SerializedName("status")
        private String status;

        @SerializedName("message")
        private String message;

        @SerializedName("messageStatus")
        private String messageStatus;

        @SerializedName("result")
        private AuctionRecord result;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public AuctionRecord getResult() {
            return result;
        }

}
