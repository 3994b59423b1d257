package unnamed;

/**
 * Response envelope whose fields are filled by name from the pf5 keys. The result is a single
 * AuctionRecord.
 */
public class StatusResponse3 {

        @pf5("status")
        private String status;

        @pf5("message")
        private String message;

        @pf5("messageStatus")
        private String messageStatus;

        @pf5("result")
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
