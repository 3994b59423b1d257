/*
 * Data holder for match and fixture JSON, with each field bound to its JSON key through @JsonKey.
 * One class serves several kinds of records, including match details, team and player rows, and
 * counts. Nested lists under keys such as MatchList and PlayerDetails hold further objects of this
 * same type. The numbers are boxed Integers, so any of them may be null, and the getters expose
 * only some of the private fields.
 */
package unnamed;

import java.util.List;

public class FixtureSummary {

    /**
     * Each key string must match the JSON spelling exactly; the Java field name plays no part in
     * the binding.
     */
    @JsonKey("BSCTID")
    private Integer bscTid;
    @JsonKey("MTID")
    private Integer matchTypeId;
    @JsonKey("MatchType")
    private String matchType;
    @JsonKey("LeagueID")
    private Integer leagueId;
    @JsonKey("LeagueName")
    private String leagueName;
    @JsonKey("CurrentDate")
    private String currentDate;
    @JsonKey("MatchName")
    private String matchName;
    @JsonKey("MatchShortName")
    private String matchShortName;
    @JsonKey("MatchDate")
    private String matchDate;
    /**
     * The key is spelled "Fixurestime" while the field is fixtureTime; matching depends on the
     * key, so keep that spelling.
     */
    @JsonKey("Fixurestime")
    private String fixtureTime;
    @JsonKey("TeamID1")
    private Integer team1Id;
    @JsonKey("Team1Name")
    private String team1Name;
    @JsonKey("Team1ShortName")
    private String team1ShortName;
    @JsonKey("Team1Logo")
    private String team1Logo;
    @JsonKey("TeamID2")
    private Integer team2Id;
    @JsonKey("Team2Name")
    private String team2Name;
    @JsonKey("Team2ShortName")
    private String team2ShortName;
    @JsonKey("Team2Logo")
    private String team2Logo;
    @JsonKey("MatchStatus")
    private String matchStatus;
    @JsonKey("MatchColor")
    private String matchColor;
    /**
     * Same case as above: the key "FixureID" binds to fixtureId.
     */
    @JsonKey("FixureID")
    private Integer fixtureId;
    @JsonKey("IsDisable")
    private String isDisable;
    @JsonKey("PlayerName")
    private String playerName;
    @JsonKey("LogoPath")
    private String logoPath;
    @JsonKey("TeamNo")
    private String teamNo;
    @JsonKey("TeamName")
    private String teamName;
    @JsonKey("ShortName")
    private String shortName;
    @JsonKey("TeamID")
    private Integer teamId;
    @JsonKey("UserID")
    private Integer userId;
    @JsonKey("ProfilePic")
    private String profilePic;
    @JsonKey("PowerRole")
    private String powerRole;
    @JsonKey("ROLE")
    private String role;
    @JsonKey("MyContest")
    private Integer myContest;
    @JsonKey("PlayerCnt")
    private Integer playerCount;
    @JsonKey("CurrentTime")
    private String currentTime;

    /**
     * The nested lists start as null, not empty, so check them before iterating.
     */
    @JsonKey("MatchList")
    public List<FixtureSummary> matchList = null;
    @JsonKey("Main")
    public List<FixtureSummary> main = null;
    @JsonKey("PlayerTotCnt")
    public List<FixtureSummary> playerTotalCount = null;
    @JsonKey("PlayerRoleCnt")
    public List<FixtureSummary> playerRoleCount = null;
    @JsonKey("PlayerDetails")
    public List<FixtureSummary> playerDetails = null;

    /**
     * Returns a boxed Integer that may be null; unboxing it straight into an int would throw
     * NullPointerException.
     */
    public Integer getBscTid() {
        return bscTid;
    }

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

    public String getMatchStatus() {
        return matchStatus;
    }

    /**
     * Getter for the value under the "MTID" key, stored in matchTypeId.
     */
    public Integer getMtid() {
        return matchTypeId;
    }
}
