package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestSummary {
    @JsonKey("Entries")
    private List<ContestSummary> entries;

    @JsonKey("ErrorMessage")
    private String errorMessage;

    @JsonKey("Items")
    private List<ContestSummary> items;

    @JsonKey("message")
    private String message;

    @JsonKey("Price")
    private Double price;

    @JsonKey("RankFrom")
    private Integer rankFrom;

    @JsonKey("RankTo")
    private Integer rankTo;

    @JsonKey("status")
    private String status;

    public List<ContestSummary> getEntries() {
        return entries;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<ContestSummary> getItems() {
        return items;
    }

    public String getMessage() {
        return message;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getRankFrom() {
        return rankFrom;
    }

    public Integer getRankTo() {
        return rankTo;
    }

    public String getStatus() {
        return status;
    }
}
