/*
 * Response model for match, team and player data; each field is filled from the JSON key named in
 * its JsonField annotation. The same class is reused for nested arrays, so one object can hold
 * match lists, team lists and per-player details whose elements carry only the keys present in
 * that part of the JSON. Only some fields have getters, and the numeric ones are boxed and may be
 * null.
 */
package unnamed;

import java.util.List;

public class MatchData3 {

    /**
     * Nested array of matches; each element is another MatchData3, and the list stays null until
     * set.
     */
    @JsonField("MatchList")
    public List<MatchData3> matchList = null;

    @JsonField("MSID")
    private Integer msid;

    @JsonField("MatchName")
    private String matchName;

    @JsonField("MatchType")
    private String matchType;

    @JsonField("MatchDate")
    private String matchDate;

    @JsonField("MatchTime")
    private String matchTime;

    @JsonField("Team1Logo")
    private String team1Logo;

    @JsonField("Team2Name")
    private String team2Name;

    @JsonField("Team2Logo")
    private String team2Logo;

    @JsonField("IsDisable")
    private String isDisable;

    @JsonField("SeriesName")
    private String seriesName;

    @JsonField("MatchShortName")
    private String matchShortName;

    @JsonField("TeamID1")
    private Integer team1Id;

    @JsonField("Team1Name")
    private String team1Name;

    @JsonField("TeamID2")
    private Integer team2Id;

    @JsonField("Team2ShortName")
    private String team2ShortName;

    @JsonField("Team1ShortName")
    private String team1ShortName;

    /**
     * Also nested objects of this same type; null until set.
     */
    @JsonField("Main")
    public List<MatchData3> main = null;

    @JsonField("SeriesID")
    private Integer seriesId;

    @JsonField("ROLE")
    private String role;

    @JsonField("PlayerName")
    private String playerName;

    @JsonField("UserID")
    private Integer userId;

    @JsonField("PowerRole")
    private String powerRole;

    @JsonField("TeamNo")
    private String teamNo;

    @JsonField("CTID")
    private Integer ctid;

    @JsonField("TeamID")
    private Integer teamId;

    @JsonField("PlayerCnt")
    private Integer playerCount;

    @JsonField("ProfilePic")
    private String profilePic;

    @JsonField("TeamName")
    private String teamName;

    /**
     * Player counts, role counts and player details all arrive as lists of this class and are read
     * through the public fields, since no getter exposes them.
     */
    @JsonField("PlayerTotCnt")
    public List<MatchData3> playerTotalCount = null;

    @JsonField("PlayerRoleCnt")
    public List<MatchData3> playerRoleCount = null;

    @JsonField("PlayerDetails")
    public List<MatchData3> playerDetails = null;

    @JsonField("TeamLogo")
    private String teamLogo;

    @JsonField("MyContest")
    private Integer myContest;

    @JsonField("MatchColor")
    private String matchColor;

    @JsonField("ShortName")
    private String shortName;

    /**
     * Returns the boxed value, so callers that unbox it must handle null when it was never set.
     */
    public Integer getMyContest() {
        return myContest;
    }

    public Integer getPlayerCount() {
        return playerCount;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPowerRole() {
        return powerRole;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getRole() {
        return role;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public Integer getCtid() {
        return ctid;
    }
}
