package unnamed;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class WeeklyContestResponse {
    @JsonKey("Contests")
    private String contests;

    @JsonKey("message")
    private String message;

    @JsonKey("status")
    private String status;

    public String getContests() {
        return contests;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
