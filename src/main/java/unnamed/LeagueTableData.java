/*
 * One class models three levels of the standings reply: the reply itself (status and result), each
 * group in result (group name and its teams), and each team row (club, team id and its counts).
 * The counts arrive as strings, so callers that rank or add them must parse them first.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class LeagueTableData {
    /**
     * Each entry is a group, whose getTeams holds that group's team rows.
     */
    @JsonKey("result")
    private List<LeagueTableData> result;

    @JsonKey("status")
    private String status;

    public List<LeagueTableData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    @JsonKey("ClubName")
    private String clubName;

    @JsonKey("Draws")
    private String draws;

    @JsonKey("GoalDiff")
    private String goalDiff;

    @JsonKey("GoalsFor")
    private String goalsFor;

    @JsonKey("GroupName")
    private String groupName;

    @JsonKey("Losses")
    private String losses;

    @JsonKey("Played")
    private String played;

    @JsonKey("TeamID")
    private String teamId;

    /**
     * Set on a group entry. Each element is one team row, read through the club and count getters.
     */
    @JsonKey("Teams")
    private List<LeagueTableData> teams;

    @JsonKey("Wins")
    private String wins;

    public String getClubName() {
        return clubName;
    }

    public String getDraws() {
        return draws;
    }

    public String getGoalDiff() {
        return goalDiff;
    }

    public String getGoalsFor() {
        return goalsFor;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLosses() {
        return losses;
    }

    public String getPlayed() {
        return played;
    }

    public String getTeamId() {
        return teamId;
    }

    public List<LeagueTableData> getTeams() {
        return teams;
    }

    public String getWins() {
        return wins;
    }
}
