/*
 * Gson maps a JSON response onto these fields by their serialized names; callers read the nested
 * ContestInfo3 result and the status string through the two getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse16 {

        @SerializedName("message")
        private String message;
        @SerializedName("messageStatus")
        private String messageStatus;
        @SerializedName("status")
        private String status;
        @SerializedName("result")
        private ContestInfo3 result;

        public ContestInfo3 getResult() {
                return result;
        }

        public String getStatus() {return status;}
}
