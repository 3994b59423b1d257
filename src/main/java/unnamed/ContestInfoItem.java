package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class ContestInfoItem {
    @JsonKey("BroadcastMessage")
    private String broadcastMessage;

    @JsonKey("EndDate")
    private String endDate;

    @JsonKey("EndTime")
    private String endTime;

    @JsonKey("Filter")
    private String filter;

    @JsonKey("JoinedContestCount")
    private Integer joinedContestCount;

    @JsonKey("MyTeamsCount")
    private Integer myTeamsCount;

    @JsonKey("PrizePool")
    private String prizePool;

    @JsonKey("Search")
    private String search;

    @JsonKey("StartDate")
    private String startDate;

    @JsonKey("StartTime")
    private String startTime;

    @JsonKey("Team1Name")
    private String team1Name;

    @JsonKey("Team2Name")
    private String team2Name;

    @JsonKey("Type")
    private String type;

    public String getBroadcastMessage() {
        return broadcastMessage;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFilter() {
        return filter;
    }

    public Integer getJoinedContestCount() {
        return joinedContestCount;
    }

    public Integer getMyTeamsCount() {
        return myTeamsCount;
    }

    public String getPrizePool() {
        return prizePool;
    }

    public String getSearch() {
        return search;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getType() {
        return type;
    }
}
