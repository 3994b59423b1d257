/*
 * Plain data object for a match record read from JSON, with each field bound to its JSON key by
 * @JsonKey. It holds the match date, time and status strings, the winning-status text, and the
 * type and series details. It also holds, for up to four teams, the ids, names, logos, runs,
 * wickets, overs and extras, along with innings scores and per-innings short names. The nested
 * result list uses this same class, so one type can describe both a response holding many matches
 * and each match inside it. Only some fields have getters.
 */
package unnamed;

import java.util.List;

public class MatchInfo {

    /**
     * The JSON name comes from each annotation, not from the field name, so a field can be renamed
     * as long as its key string is left as it is.
     */
    @JsonKey("MatchDate")
    private String matchDate;
    @JsonKey("MatchTime")
    private String matchTime;
    @JsonKey("status")
    private String status;
    @JsonKey("WiningStatus")
    private String winingStatus;
    @JsonKey("WiningShortStatus")
    private String winingShortStatus;
    @JsonKey("messageStatus")
    private String messageStatus;
    @JsonKey("message")
    private String message;
    /**
     * Numeric ids and counts are boxed Integer values, so they can be null and callers must check
     * before unboxing; for example, int id = getMtId() throws when the value is null.
     */
    @JsonKey("MTID")
    private Integer mtId;
    @JsonKey("MatchType")
    private String matchType;
    @JsonKey("ShortName")
    private String shortName;
    @JsonKey("MSID")
    private Integer msId;
    @JsonKey("MatchStatus")
    private String matchStatus;
    @JsonKey("MatchColor")
    private String matchColor;
    /**
     * Declared as Object, so its runtime type is not fixed here and it must be type-checked before
     * any cast.
     */
    @JsonKey("EndMatch")
    private Object endMatch;
    @JsonKey("GWID")
    private Integer gwId;
    @JsonKey("WMMID")
    private Integer wmmId;
    @JsonKey("SeriesName")
    private String seriesName;
    @JsonKey("WSeriesID")
    private Integer wSeriesId;
    @JsonKey("SeriesLogo")
    private String seriesLogo;
    /**
     * The four team blocks share one layout of id, names, logo, runs, wicket, over number and
     * extras; getters exist only for the first two teams' logos and short names.
     */
    @JsonKey("TeamID1")
    private Integer teamId1;
    @JsonKey("Team1TeamName")
    private String team1TeamName;
    @JsonKey("Team1ShortName")
    private String team1ShortName;
    @JsonKey("Team1Logo")
    private String team1Logo;
    @JsonKey("Team1Runs")
    private Integer team1Runs;
    @JsonKey("Team1Wicket")
    private Integer team1Wicket;
    @JsonKey("Team1OverNumber")
    private String team1OverNumber;
    @JsonKey("Team1Extras")
    private Integer team1Extras;
    @JsonKey("TeamID2")
    private Integer teamId2;
    @JsonKey("Team2TeamName")
    private String team2TeamName;
    @JsonKey("Team2ShortName")
    private String team2ShortName;
    @JsonKey("Team2Logo")
    private String team2Logo;
    @JsonKey("Team2Runs")
    private Integer team2Runs;
    @JsonKey("Team2Wicket")
    private Integer team2Wicket;
    @JsonKey("Team2OverNumber")
    private String team2OverNumber;
    @JsonKey("Team2Extras")
    private Integer team2Extras;
    @JsonKey("TeamID3")
    private Integer teamId3;
    @JsonKey("Team3TeamName")
    private String team3TeamName;
    @JsonKey("Team3ShortName")
    private String team3ShortName;
    @JsonKey("Team3Logo")
    private String team3Logo;
    @JsonKey("Team3Runs")
    private Integer team3Runs;
    @JsonKey("Team3Wicket")
    private Integer team3Wicket;
    @JsonKey("Team3OverNumber")
    private String team3OverNumber;
    @JsonKey("Team3Extras")
    private Integer team3Extras;
    @JsonKey("TeamID4")
    private Integer teamId4;
    @JsonKey("Team4TeamName")
    private String team4TeamName;
    @JsonKey("Team4ShortName")
    private String team4ShortName;
    @JsonKey("Team4Logo")
    private String team4Logo;
    @JsonKey("Team4Runs")
    private Integer team4Runs;
    @JsonKey("Team4Wicket")
    private Integer team4Wicket;
    @JsonKey("Team4OverNumber")
    private String team4OverNumber;
    @JsonKey("Team4Extras")
    private Integer team4Extras;
    @JsonKey("Inning")
    private Integer inning;
    @JsonKey("T1Score")
    private String t1Score;
    @JsonKey("T2Score")
    private String t2Score;
    @JsonKey("T3Score")
    private String t3Score;
    @JsonKey("T4Score")
    private String t4Score;
    @JsonKey("T1Score1")
    private String t1Score1;
    @JsonKey("T2Score1")
    private String t2Score1;
    @JsonKey("In1ShortName")
    private String in1ShortName;
    @JsonKey("In2ShortName")
    private String in2ShortName;
    @JsonKey("In3ShortName")
    private String in3ShortName;
    @JsonKey("In4ShortName")
    private String in4ShortName;

    /**
     * Starts as null, so getResult returns null rather than an empty list when no result list was
     * set.
     */
    @JsonKey("result")
    private List<MatchInfo> result = null;

    public Integer getMsId() {
        return msId;
    }

    public Integer getMtId() {
        return mtId;
    }

    public String getMatchColor() {
        return matchColor;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchType() {
        return matchType;
    }

    public List<MatchInfo> getResult() {
        return result;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Score strings are returned exactly as stored, with no parsing or formatting.
     */
    public String getT1Score() {
        return t1Score;
    }

    public String getT1Score1() {
        return t1Score1;
    }

    public String getT2Score() {
        return t2Score;
    }

    public String getT2Score1() {
        return t2Score1;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public String getTeam1ShortName() {
        return team1ShortName;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public String getTeam2ShortName() {
        return team2ShortName;
    }

    public String getWiningShortStatus() {
        return winingShortStatus;
    }

    public String getWiningStatus() {
        return winingStatus;
    }

    /**
     * Public and read or written directly; it has no getter.
     */
    @JsonKey("Code")
    public String code;
}
