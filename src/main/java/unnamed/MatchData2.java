/*
 * Holds one JSON object of the head-to-head data, with each field bound to a key through JsonKey.
 * The same class describes a match (scores, time, venue, team ids and logo paths), a goal within
 * that match through the recursive goals list (team id, player name and minute), and a level that
 * carries win and draw counts with a nested data list of matches. A field whose key is missing
 * stays null, so the Integer getters can return null, and callers check the lists before use.
 */
package unnamed;

import java.util.List;

public class MatchData2 {

    @JsonKey("localTeam")
    private String localTeam;
    @JsonKey("visitorTeam")
    private String visitorTeam;
    @JsonKey("localteam_score")
    private String localScore;
    @JsonKey("visitorteam_score")
    private String visitorScore;
    @JsonKey("time")
    private String time;
    @JsonKey("venue")
    private String venue;
    @JsonKey("localteam_win")
    private Integer localWin;
    @JsonKey("visitorteam_win")
    private Integer visitorWin;
    @JsonKey("draw")
    private Integer draw;
    @JsonKey("localTeam_logo_path")
    private String localLogoPath;
    @JsonKey("visitorTeam_logo_path")
    private String visitorLogoPath;
    @JsonKey("localteam_id")
    private Integer localTeamId;
    @JsonKey("visitorteam_id")
    private Integer visitorTeamId;
    @JsonKey("Teamid")
    private Integer teamId;
    @JsonKey("LocalTeamPlayerName")
    private String localPlayerName;
    @JsonKey("LocalTeamPlayerMinute")
    private String localPlayerMinute;
    /**
     * Both recursive lists start as null and stay null when their key is absent, which is why the
     * callback checks goals for null before counting.
     */
    @JsonKey("goals")
    private List<MatchData2> goals = null;
    @JsonKey("data")
    private List<MatchData2> data = null;

    public List<MatchData2> getData() {
        return data;
    }

    public Integer getDraw() {
        return draw;
    }

    public List<MatchData2> getGoals() {
        return goals;
    }

    public String getLocalPlayerMinute() {
        return localPlayerMinute;
    }

    public String getLocalPlayerName() {
        return localPlayerName;
    }

    public Integer getLocalTeamId() {
        return localTeamId;
    }

    public String getLocalScore() {
        return localScore;
    }

    public Integer getLocalWin() {
        return localWin;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTime() {
        return time;
    }

    public String getVenue() {
        return venue;
    }

    public String getVisitorScore() {
        return visitorScore;
    }

    public Integer getVisitorWin() {
        return visitorWin;
    }
}
