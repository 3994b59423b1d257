/*
 * A JSON response model that holds status, message, messageStatus and a SportsItem result. Only
 * status and result have getters.
 */
package unnamed;

public class TeamStatusResponse {
    @JsonField("status")
    private String status;

    @JsonField("message")
    private String message;

    @JsonField("messageStatus")
    private String messageStatus;

    @JsonField("result")
    private SportsItem result;

    public String getStatus() {
        return status;
    }

    public SportsItem getResult() {
        return result;
    }


}
