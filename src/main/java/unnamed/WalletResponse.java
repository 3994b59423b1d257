package unnamed;

import java.util.List;

/**
 * Server reply of the landing-screen wallet: status and message with the user's wallet rows; each
 * field binds to the JSON key in its JsonKey, and a key missing from the reply leaves the field
 * null. getData() and getResult() both give the rows (callers check either before reading).
 */
public class WalletResponse {
    @JsonKey("result")
    private List<WalletData> result;

    @JsonKey("status")
    private String status;

    @JsonKey("message")
    private String message;

    public List<WalletData> getData() {
        return result;
    }

    public List<WalletData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
