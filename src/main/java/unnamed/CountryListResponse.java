package unnamed;

import java.util.List;

/**
 * The reply of FE/GetCountry: status, message and the countries (result); a key missing from the
 * reply leaves its field null.
 */
public class CountryListResponse {
    @JsonKey("status")
    private String status;

    @JsonKey("message")
    private String message;

    @JsonKey("result")
    private List<CountryItem> result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CountryItem> getData() {
        return result;
    }
}
