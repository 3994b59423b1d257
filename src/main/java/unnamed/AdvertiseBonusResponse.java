package unnamed;

import java.util.List;

/**
 * Server reply of the watch-video rewards: status, message and one row per video of the day;
 * each field binds to the JSON key in its JsonKey, and a key missing from the record leaves the
 * field null.
 */
public class AdvertiseBonusResponse {
    @JsonKey("status")
    private String status;
    @JsonKey("message")
    private String message;
    @JsonKey("result")
    private List<CoinReward> result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CoinReward> getResult() {
        return result;
    }
}
