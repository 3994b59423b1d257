/*
 * Gson model that serves both as a response envelope (status, message, current server date and
 * time, and a nested result list) and as each match entry in that list, with fixture, league and
 * two-team details. Fields are filled by reflection from the annotated JSON keys, so only some
 * have getters, and any key that is absent leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveMatch implements Serializable {

    @SerializedName("CurrentDate")
    private String currentDate;

    @SerializedName("CurrentTime")
    private String currentTime;

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    /**
     * The key spelling must match the server's JSON exactly, including "FixureID" and
     * "Fixurestime" below; a changed annotation leaves the field null without any error.
     */
    @SerializedName("FixureID")
    private Integer fixtureId;

    @SerializedName("IsLineupOut")
    private Integer lineupOut;

    @SerializedName("LeagueID")
    private Integer leagueId;

    @SerializedName("LeagueName")
    private String leagueName;

    @SerializedName("MatchType")
    private String matchType;

    @SerializedName("MTID")
    private Integer mtid;

    @SerializedName("MatchName")
    private String matchName;

    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives (string, number, map, list or
     * null) instead of failing on a mismatch; MatchStatus below works the same way.
     */
    @SerializedName("MatchShortName")
    private Object matchShortName;

    @SerializedName("MatchDate")
    private String matchDate;

    @SerializedName("Fixurestime")
    private String fixtureTime;

    @SerializedName("TeamID1")
    private Integer team1Id;

    @SerializedName("Team1Name")
    private String team1Name;

    @SerializedName("Team1ShortName")
    private String team1ShortName;

    @SerializedName("Team1Logo")
    private String team1Logo;

    @SerializedName("TeamID2")
    private Integer team2Id;

    @SerializedName("Team2Name")
    private String team2Name;

    @SerializedName("Team2ShortName")
    private String team2ShortName;

    @SerializedName("Team2Logo")
    private String team2Logo;


    /**
     * Kept as a String, unlike Integer flags such as IsLineupOut, so callers must compare its text
     * rather than a number.
     */
    @SerializedName("IsDisable")
    private String disabled;

    @SerializedName("MatchColor")
    private String matchColor;

    @SerializedName("MatchStatus")
    private Object matchStatus;

    /**
     * Each entry is itself a LiveMatch, so one class describes both levels; a reply without a
     * "result" key leaves this null rather than an empty list.
     */
    @SerializedName("result")
    private List<LiveMatch> results = null;

    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public Integer getFixtureId() {
        return fixtureId;
    }

    public String getFixtureTime() {
        return fixtureTime;
    }

    public String getDisabled() {
        return disabled;
    }

    /**
     * This is a boxed Integer, so unboxing it directly throws NullPointerException when the key
     * was missing.
     */
    public Integer getLineupOut() {
        return lineupOut;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchColor() {
        return matchColor;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public List<LiveMatch> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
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
}
