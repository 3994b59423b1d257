package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class BreakupItem {
    @JsonKey("Amount")
    private Integer amount;

    @JsonKey("Count")
    private String count;

    @JsonKey("Details")
    private String details;

    @JsonKey("Entry")
    private String entry;

    @JsonKey("id")
    private String id;

    @JsonKey("Label")
    private String label;

    @JsonKey("Teams")
    private String teams;

    public BreakupItem() {
    }

    /** A breakup option built on the device (FlaggedRecord copies one with its selection flag). */
    public BreakupItem(String label, Integer amount, String details) {
        this.label = label;
        this.amount = amount;
        this.details = details;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getCount() {
        return count;
    }

    public String getDetails() {
        return details;
    }

    public String getEntry() {
        return entry;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getTeams() {
        return teams;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
