package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class FairLogItem {
    @JsonKey("LogText")
    private String logText;

    @JsonKey("LogTime")
    private String logTime;

    @JsonKey("TotalCount")
    private Integer totalCount;

    public String getLogText() {
        return logText;
    }

    public String getLogTime() {
        return logTime;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
