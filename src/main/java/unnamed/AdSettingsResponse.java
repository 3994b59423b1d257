package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class AdSettingsResponse {
    @JsonKey("AdType")
    private Integer adType;

    @JsonKey("data")
    private List<AdSettingsResponse> data;

    @JsonKey("status")
    private String status;

    public Integer getAdType() {
        return adType;
    }

    public List<AdSettingsResponse> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
