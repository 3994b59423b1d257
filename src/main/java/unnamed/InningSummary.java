package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class InningSummary {
    @JsonKey("BattingTeam")
    private String battingTeam;

    @JsonKey("Extras")
    private String extras;

    @JsonKey("InningName")
    private String inningName;

    @JsonKey("Overs")
    private String overs;

    @JsonKey("PenaltyRuns")
    private String penaltyRuns;

    @JsonKey("Runs")
    private String runs;

    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("Wickets")
    private String wickets;

    public String getBattingTeam() {
        return battingTeam;
    }

    public String getExtras() {
        return extras;
    }

    public String getInningName() {
        return inningName;
    }

    public String getOvers() {
        return overs;
    }

    public String getPenaltyRuns() {
        return penaltyRuns;
    }

    public String getRuns() {
        return runs;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getWickets() {
        return wickets;
    }
}
