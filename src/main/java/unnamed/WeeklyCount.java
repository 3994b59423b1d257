package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class WeeklyCount {
    @JsonKey("result")
    private List<WeeklyCount> result;

    @JsonKey("status")
    private String status;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("MatchCount")
    private Integer matchCount;

    public List<WeeklyCount> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamName() {
        return teamName;
    }

    public Integer getMatchCount() {
        return matchCount;
    }
}
