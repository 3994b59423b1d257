/*
 * Data holder filled from JSON by JsonKey names. It carries a match's teams, scores, overs,
 * innings short names and status text, plus response-level status, message, error and data fields.
 * The result list holds records of this same class, so one instance can act as the response and
 * each entry as a scorecard.
 */
package unnamed;

import java.util.List;

public class MatchScorecard {

    /**
     * Team2Logo appears here and T2Logo further down, and both keys are mapped to separate fields.
     * Likewise Team1Logo and T1Logo.
     */
    @JsonKey("Team2Logo")
    private String team2Logo;
    @JsonKey("IsDisable")
    private String isDisable;
    @JsonKey("MatchColor")
    private String matchColor;
    /**
     * Scores and overs are kept as Strings, not numbers.
     */
    @JsonKey("T1Score")
    private String t1Score;
    @JsonKey("T2Score")
    private String t2Score;
    /**
     * T3 and T4 over values have a second pair of keys ending in 1, each mapped to its own field.
     */
    @JsonKey("T3OverNumber")
    private String t3OverNumber;
    @JsonKey("T4OverNumber")
    private String t4OverNumber;
    @JsonKey("T1OverNumber")
    private String t1OverNumber;
    @JsonKey("T2OverNumber")
    private String t2OverNumber;
    @JsonKey("T3OverNumber1")
    private String t3OverNumber1;
    @JsonKey("T4OverNumber1")
    private String t4OverNumber1;
    @JsonKey("WiningStatus")
    private String winingStatus;
    @JsonKey("WiningShortStatus")
    private String winingShortStatus;
    @JsonKey("MatchStatus")
    private String matchStatus;
    @JsonKey("MatchColor1")
    private String matchColor1;
    @JsonKey("CurrentDate")
    private String currentDate;
    @JsonKey("CurrentTime")
    private String currentTime;
    /**
     * Boxed, so it stays null unless the parser sets it; callers that unbox getInning must check
     * first.
     */
    @JsonKey("Inning")
    private Integer inning;
    @JsonKey("In1ShortName")
    private String in1ShortName;
    @JsonKey("In2ShortName")
    private String in2ShortName;
    @JsonKey("In3ShortName")
    private String in3ShortName;
    @JsonKey("In4ShortName")
    private String in4ShortName;
    /**
     * status, message and messageStatus are response-level keys, written in lower case unlike the
     * match keys.
     */
    @JsonKey("status")
    private String status;
    @JsonKey("message")
    private String message;
    @JsonKey("messageStatus")
    private String messageStatus;
    @JsonKey("MSID")
    private Integer msid;
    @JsonKey("MTID")
    private Integer mtid;
    @JsonKey("SeriesID")
    private Integer seriesId;
    @JsonKey("SeriesName")
    private String seriesName;
    @JsonKey("MatchType")
    private String matchType;
    @JsonKey("MatchName")
    private String matchName;
    @JsonKey("MatchShortName")
    private String matchShortName;
    @JsonKey("MatchDate")
    private String matchDate;
    @JsonKey("MatchTime")
    private String matchTime;
    @JsonKey("TeamID1")
    private Integer teamId1;
    @JsonKey("Team1Name")
    private String team1Name;
    /**
     * Each team can be named by two key families, T1... and Team1...; the getters here expose only
     * the T1 and T2 short names.
     */
    @JsonKey("T1Name")
    private String t1Name;
    @JsonKey("T1ShortName")
    private String t1ShortName;
    @JsonKey("Team1ShortName")
    private String team1ShortName;
    @JsonKey("T1Logo")
    private String t1Logo;
    @JsonKey("Team1Logo")
    private String team1Logo;
    @JsonKey("TeamID2")
    private Integer teamId2;
    @JsonKey("Team2Name")
    private String team2Name;
    @JsonKey("T2Name")
    private String t2Name;
    @JsonKey("T2ShortName")
    private String t2ShortName;
    @JsonKey("Team2ShortName")
    private String team2ShortName;
    @JsonKey("T2Logo")
    private String t2Logo;
    /**
     * Nested records of this same class; null until the JSON supplies the list.
     */
    @JsonKey("result")
    private List<MatchScorecard> result=null;

    public String getIn1ShortName() {
        return in1ShortName;
    }

    public String getIn2ShortName() {
        return in2ShortName;
    }

    public String getIn3ShortName() {
        return in3ShortName;
    }

    public String getIn4ShortName() {
        return in4ShortName;
    }

    public Integer getInning() {
        return inning;
    }

    public Integer getMtid() {
        return mtid;
    }

    public String getMatchShortName() {
        return matchShortName;
    }

    public String getMatchType() {
        return matchType;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<MatchScorecard> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getT1ShortName() {
        return t1ShortName;
    }

    public String getT2ShortName() {
        return t2ShortName;
    }

    public Integer getTeamId1() {
        return teamId1;
    }

    public Integer getTeamId2() {
        return teamId2;
    }

    public String getWiningStatus() {
        return winingStatus;
    }

    /**
     * Mapped like the other fields although declared after the getters.
     */
    @JsonKey("data")
    private List<ApiResponse3> data;

    /**
     * The key Error starts with a capital, unlike status and message.
     */
    @JsonKey("Error")
    private String error;

    public List<ApiResponse3> getData() {
        return data;
    }

    public String getError() {
        return error;
    }
}
