package unnamed;

/**
 * Each field is bound under the key given in its pf5 annotation.
 */
public class ApiResponse {
    @pf5("status")
    private String status;
    @pf5("message")
    private String message;
    @pf5("id")
    private String id;
    @pf5("result")
    private MatchData2 result;

    public String getStatus () {return status;}
    public MatchData2 getResult () {return result;}

    @pf5("data")
    public MatchData3 data;

    public String getMessage() {
        return message;
    }
}
