package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * One class serves both the envelope (status, message, current date and time) and each entry in
 * the result list.
 */
public class LiveMatch implements Serializable {

    /**
     * Keys are the server's wire names and must match exactly as spelled, including "FixureID" and
     * "Fixurestime".
     */
    @pf5("CurrentDate")
    private String currentDate;

    @pf5("CurrentTime")
    private String currentTime;

    @pf5("status")
    private String status;

    @pf5("message")
    private String message;

    @pf5("FixureID")
    private Integer fixtureId;

    @pf5("IsLineupOut")
    private Integer lineupOut;

    @pf5("LeagueID")
    private Integer leagueId;

    @pf5("LeagueName")
    private String leagueName;

    @pf5("MatchType")
    private String matchType;

    @pf5("MTID")
    private Integer mtid;

    @pf5("MatchName")
    private String matchName;

    @pf5("MatchShortName")
    private Object matchShortName;

    @pf5("MatchDate")
    private String matchDate;

    @pf5("Fixurestime")
    private String fixtureTime;

    @pf5("TeamID1")
    private Integer team1Id;

    @pf5("Team1Name")
    private String team1Name;

    @pf5("Team1ShortName")
    private String team1ShortName;

    @pf5("Team1Logo")
    private String team1Logo;

    @pf5("TeamID2")
    private Integer team2Id;

    @pf5("Team2Name")
    private String team2Name;

    @pf5("Team2ShortName")
    private String team2ShortName;

    @pf5("Team2Logo")
    private String team2Logo;


    /**
     * IsDisable arrives as a string, unlike the integer IsLineupOut, so compare it as text.
     */
    @pf5("IsDisable")
    private String disabled;

    @pf5("MatchColor")
    private String matchColor;

    @pf5("MatchStatus")
    private Object matchStatus;

    /**
     * Stays null unless the response carries a "result" key.
     */
    @pf5("result")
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
