/*
 * Holds one record from a contest or match reply as read-only values. The JSON reader fills the
 * private fields by their JsonKey names, and callers read them through getters that do no work.
 * Fields from match, contest, team and code records sit side by side, and a record fills only the
 * keys its JSON carries. Ids and counts are boxed Integer or Double, so an absent key reads as
 * null rather than zero.
 */
package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class ContestData {
    @JsonKey("CodeValue")
    private String codeValue;

    @JsonKey("ContestCode")
    private String contestCode;

    /**
     * Boxed, so an absent ContestID is null, and unboxing it into an int throws a
     * NullPointerException.
     */
    @JsonKey("ContestID")
    private Integer contestId;

    @JsonKey("ContestKey")
    private String contestKey;

    /**
     * Null, not an empty list, when the Contests key is absent.
     */
    @JsonKey("Contests")
    private List<ContestItem> contests;

    /**
     * Kept as text here, while ContestDetailResponse2 reads a key of the same name as an Integer.
     */
    @JsonKey("EntryLimit")
    private String entryLimit;

    @JsonKey("id")
    private String id;

    @JsonKey("MatchID")
    private Integer matchId;

    @JsonKey("MatchTime")
    private String matchTime;

    @JsonKey("MatchTimeStatus")
    private String matchTimeStatus;

    @JsonKey("MatchTitle")
    private String matchTitle;

    @JsonKey("Players")
    private List<PlayerItem> players;

    @JsonKey("StartTime")
    private String startTime;

    @JsonKey("StatusCode")
    private String statusCode;

    @JsonKey("TeamOneID")
    private String teamOneId;

    @JsonKey("TeamOneName")
    private String teamOneName;

    @JsonKey("TeamOneScore")
    private String teamOneScore;

    @JsonKey("TeamTwoID")
    private String teamTwoId;

    @JsonKey("TeamTwoName")
    private String teamTwoName;

    @JsonKey("TeamTwoScore")
    private String teamTwoScore;

    @JsonKey("Title")
    private String title;

    @JsonKey("Value")
    private String value;

    @JsonKey("venue")
    private String venue;

    @JsonKey("ContestType")
    private Integer type;

    @JsonKey("EntryFee")
    private Integer entryFee;

    /**
     * The key is spelled PricePool, a different key from the PrizePool that ContestDetailResponse2
     * reads.
     */
    @JsonKey("PricePool")
    private Integer pricePool;

    @JsonKey("NoOfWinners")
    private Integer winners;

    @JsonKey("MaxTeams")
    private Integer maxTeams;

    @JsonKey("JoinedTeams")
    private Integer joinedTeams;

    @JsonKey("Confirmed")
    private String confirmedText;

    @JsonKey("SMEntries")
    private String smEntries;

    @JsonKey("MyTeams")
    private Integer myTeamCount;

    /**
     * Points may be fractional, so they are held as a Double.
     */
    @JsonKey("Points")
    private Double points;

    @JsonKey("Rank")
    private Integer rank;

    /**
     * The win amount stays text, so any number formatting is left to the caller.
     */
    @JsonKey("WinAmount")
    private String winningAmountText;

    public String getCodeValue() {
        return codeValue;
    }

    public String getContestCode() {
        return contestCode;
    }

    public Integer getContestId() {
        return contestId;
    }

    public String getContestKey() {
        return contestKey;
    }

    /**
     * Returns the held list itself, so a caller's changes alter this record.
     */
    public List<ContestItem> getContests() {
        return contests;
    }

    public String getEntryLimit() {
        return entryLimit;
    }

    /**
     * Every field starts null here.
     */
    public ContestData() {
    }

    /**
     * Builds a record by hand with only id, title and value set; every other getter returns null
     * for it.
     */
    public ContestData(String id, String title, String value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchTimeStatus() {
        return matchTimeStatus;
    }

    public String getMatchTitle() {
        return matchTitle;
    }

    public List<PlayerItem> getPlayers() {
        return players;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTeamOneId() {
        return teamOneId;
    }

    public String getTeamOneName() {
        return teamOneName;
    }

    public String getTeamOneScore() {
        return teamOneScore;
    }

    public String getTeamTwoId() {
        return teamTwoId;
    }

    public String getTeamTwoName() {
        return teamTwoName;
    }

    public String getTeamTwoScore() {
        return teamTwoScore;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getVenue() {
        return venue;
    }

    public Integer getType() {
        return type;
    }

    public Integer getEntryFee() {
        return entryFee;
    }

    public Integer getPricePool() {
        return pricePool;
    }

    public Integer getWinners() {
        return winners;
    }

    public Integer getMaxTeams() {
        return maxTeams;
    }

    public Integer getJoinedTeams() {
        return joinedTeams;
    }

    public String getConfirmedText() {
        return confirmedText;
    }

    public String getSmEntries() {
        return smEntries;
    }

    public Integer getMyTeamCount() {
        return myTeamCount;
    }

    public Double getPoints() {
        return points;
    }

    public Integer getRank() {
        return rank;
    }

    public String getWinningAmountText() {
        return winningAmountText;
    }
}
