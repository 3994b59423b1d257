package unnamed;

/**
 * Server reply of FE/GetDraftDetail: status ("" on success), message, and data, whose tables
 * are the match (Table), the user's draft contest (Table1), the rounds (Table2), the player pool
 * (Table3) and the user's autopick list (Table4).
 */
public class DraftResponse {
    @JsonKey("status")
    private String status;

    @JsonKey("message")
    private String message;

    @JsonKey("data")
    private ContestData2 data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContestData2 getData() {
        return data;
    }
}
