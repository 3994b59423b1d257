package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null. The reply of FE/GetDraftMatch: the draft matches.
 */
public class MatchPlayResponse {
    @JsonKey("status")
    private String status;

    @JsonKey("result")
    private List<MatchPlay> result;

    public String getStatus() {
        return status;
    }

    public List<MatchPlay> getResult() {
        return result;
    }
}
