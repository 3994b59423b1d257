/*
 * Holds a response with status, message and messageStatus strings plus a ContestUserAccount that
 * may arrive under either the "result" or the "data" key; only status and message have getters.
 */
package unnamed;

public class ApiResponse11 {

    @JsonKey("result")
    public ContestUserAccount result;
    @JsonKey("status")
    private String status;
    @JsonKey("message")
    private String message;
    @JsonKey("messageStatus")
    private String messageStatus;

    public ApiResponse11()
    {
        result = null;
    }

    public String getMessage()
    {
        return message;
    }

    public String getStatus()
    {
        return status;
    }

    @JsonKey("data")
    public ContestUserAccount data;

}
