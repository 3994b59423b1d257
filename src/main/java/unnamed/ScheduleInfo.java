/*
 * JSON model for schedule timing: an id, start and end dates, the current date-time and durations
 * as strings, plus two nested lists of the same type under Table and Table1.
 */
package unnamed;

import java.util.List;

public class ScheduleInfo {

    @JsonKey("PAFID")
    private Integer pafId;

    @JsonKey("MDuration")
    private String matchDuration;

    @JsonKey("StartDate")
    private String startDate;

    @JsonKey("EndDate")
    private String endDate;

    @JsonKey("CurrentDatetime")
    private String currentDatetime;

    @JsonKey("Duration")
    private String duration;

    /**
     * Both nested lists start null and stay null unless the response sets them.
     */
    @JsonKey("Table")
    private List<ScheduleInfo> table = null;

    @JsonKey("Table1")
    private List<ScheduleInfo> table1 = null;

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getPafId() {
        return pafId;
    }

    public List<ScheduleInfo> getTable() {
        return table;
    }

    public List<ScheduleInfo> getTable1() {
        return table1;
    }

}
