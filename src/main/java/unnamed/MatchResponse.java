/*
 * Holds a record of server replies in one broad shape: the same class serves as a match, a contest
 * and a container, since Matches, Contests and MatchList nest lists of MatchResponse, while result
 * carries MatchItem rows. Fields are filled from the JSON keys in their annotations, and the class
 * only returns them.
 */
package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class MatchResponse {
    @JsonKey("BoxStyle")
    private String boxStyle;

    @JsonKey("JoinedContests")
    private String joinedContests;

    @JsonKey("ListType")
    private String listType;

    /**
     * MatchID is a String here, while MSID, FixtureID and GWID below are Integer.
     */
    @JsonKey("MatchID")
    private String matchId;

    @JsonKey("MatchStatus")
    private String matchStatus;

    /**
     * Nested lists of this same class let one reply hold sections of matches, each itself a
     * MatchResponse.
     */
    @JsonKey("Matches")
    private List<MatchResponse> matches;

    /**
     * Unlike the other fields, status accepts either "Status" or "status" as its key through
     * JsonField's alternate.
     */
    @JsonField(value = "Status", alternate = {"status"})
    private String status;

    @JsonKey("Subtitle")
    private String subtitle;

    @JsonKey("Team1Logo")
    private String team1Logo;

    @JsonKey("Team1Name")
    private String team1Name;

    @JsonKey("Team2Logo")
    private String team2Logo;

    @JsonKey("Team2Name")
    private String team2Name;

    @JsonKey("Title")
    private String title;

    public String getBoxStyle() {
        return boxStyle;
    }

    public String getJoinedContests() {
        return joinedContests;
    }

    public String getListType() {
        return listType;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public List<MatchResponse> getMatches() {
        return matches;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTitle() {
        return title;
    }

    @JsonKey("BoxType")
    private String boxType;

    /**
     * Contests nests MatchResponse too, so a contest is read through the same getters as a match.
     */
    @JsonKey("Contests")
    private List<MatchResponse> contests;

    @JsonKey("EndDate")
    private String endDate;

    @JsonKey("EndTime")
    private String endTime;

    /**
     * Boxed Integer, so a missing FixtureID, LineupCount, MSID or GWID stays null, and unboxing it
     * would throw.
     */
    @JsonKey("FixtureID")
    private Integer fixtureId;

    @JsonKey("Flag")
    private String flag;

    @JsonKey("LineupCount")
    private Integer lineupCount;

    @JsonKey("MatchList")
    private List<MatchResponse> matchList;

    @JsonKey("MatchState")
    private String matchState;

    @JsonKey("OpenFlag")
    private String openFlag;

    /**
     * Start and end dates and times are separate strings, returned as bound without parsing.
     */
    @JsonKey("StartDate")
    private String startDate;

    @JsonKey("StartTime")
    private String startTime;

    @JsonKey("TeamName")
    private String teamName;

    /**
     * Type, BoxType and ListType are kept as free strings; nothing here checks their values.
     */
    @JsonKey("Type")
    private String type;

    public String getBoxType() {
        return boxType;
    }

    public List<MatchResponse> getContests() {
        return contests;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getFixtureId() {
        return fixtureId;
    }

    public String getFlag() {
        return flag;
    }

    public Integer getLineupCount() {
        return lineupCount;
    }

    public List<MatchResponse> getMatchList() {
        return matchList;
    }

    public String getMatchState() {
        return matchState;
    }

    public String getOpenFlag() {
        return openFlag;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getType() {
        return type;
    }

    /**
     * Unlike the nested lists, this one holds MatchItem records, the type MatchListAdapter draws.
     */
    @JsonKey("result")
    private List<MatchItem> result;

    /** The rows of a match-play reply (the cricket home's upcoming matches). */
    public List<MatchItem> getResult() {
        return result;
    }

    @JsonKey("MSID")
    private Integer msId;

    public Integer getMsId() {
        return msId;
    }

    @JsonKey("GWID")
    private Integer gwid;

    public Integer getGwid() {
        return gwid;
    }
}
