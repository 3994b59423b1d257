package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply holding status, message and a ContestDetails result. messageStatus has no getter.
 */
public class ServiceResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private ContestDetails result;
    @SerializedName("messageStatus")
    private String messageStatus;

    public ServiceResponse() {
    }

    /** The form GassClient builds: a program response with a version, no payload and a status. */
    public ServiceResponse(int version, Object payload, int status) {
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContestDetails getResult() {
        return result;
    }

}
