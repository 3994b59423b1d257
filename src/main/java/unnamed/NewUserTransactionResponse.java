package unnamed;

import java.util.List;

/**
 * Server reply: status, message and the user's transactions (newest first); each field binds to
 * the JSON key in its JsonKey, and a key missing from the record leaves the field null.
 */
public class NewUserTransactionResponse {
    @JsonKey("status")
    private String status;
    @JsonKey("message")
    private String message;
    @JsonKey("result")
    private List<TransactionRecord> result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TransactionRecord> getResult() {
        return result;
    }
}
