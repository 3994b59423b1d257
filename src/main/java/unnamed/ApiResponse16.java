package unnamed;

/**
 * Only result and status have getters; message and messageStatus cannot be read.
 */
public class ApiResponse16 {

        @pf5("message")
        private String message;
        @pf5("messageStatus")
        private String messageStatus;
        @pf5("status")
        private String status;
        @pf5("result")
        private ContestInfo3 result;

        public ContestInfo3 getResult() {
                return result;
        }

        public String getStatus() {return status;}
}
