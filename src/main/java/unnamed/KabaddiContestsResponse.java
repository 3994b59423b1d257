package unnamed;

/**
 * The kabaddi contest list (KBFE/GetMatchContests): result.Table holds the match with the user's
 * team and contest counts, result.Table1 the contests, result.Table2 the list's filters.
 */
public class KabaddiContestsResponse {
    @JsonKey("status")
    private String status;

    @JsonKey("message")
    private String message;

    @JsonKey("result")
    private ContestItem result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContestItem getResult() {
        return result;
    }
}
