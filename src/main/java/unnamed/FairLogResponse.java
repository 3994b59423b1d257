package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class FairLogResponse {
    @JsonKey("message")
    private String message;

    @JsonKey("result")
    private Result result;

    @JsonKey("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public static class Result {
        @JsonKey("Description")
        private String description;

        @JsonKey("EndDate")
        private String endDate;

        @JsonKey("FairLogs")
        private List<FairLogItem> fairLogs;

        @JsonKey("StartDate")
        private String startDate;

        @JsonKey("Subtitle")
        private String subtitle;

        @JsonKey("Title")
        private String title;

        public String getDescription() {
            return description;
        }

        public String getEndDate() {
            return endDate;
        }

        public List<FairLogItem> getFairLogs() {
            return fairLogs;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
