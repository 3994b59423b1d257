package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class ScheduleEntry {
    @JsonKey("CurrentDatetime")
    private String currentDatetime;

    @JsonKey("EndDate")
    private String endDate;

    @JsonKey("PAFID")
    private Integer pafId;

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getPafId() {
        return pafId;
    }
}
