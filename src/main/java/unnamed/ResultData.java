/*
 * Carries fields from several kinds of records in one class: contest joining (capacity, joined
 * counts, team limits), the user's teams and their summaries, match and league listings with logos
 * and start times, and contest and invite codes. Getters return the values as bound; four setters
 * let screens change the selection and join flags of a loaded record in place. Records and Teams
 * are lists of this same class, so a record can hold nested records filled by the same key
 * binding.
 */
package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class ResultData {
    /**
     * Counts and flags are boxed Integers that stay null when absent; unboxing one into an int, as
     * in a comparison with a number, throws NullPointerException, so test for null first.
     */
    @JsonKey("AlreadyJoined")
    private Integer alreadyJoined;

    @JsonKey("Capacity")
    private Integer capacity;

    @JsonKey("Code")
    public String code;

    @JsonKey("Description")
    public String description;

    /**
     * Bound to IsSelected, a separate key from selected below; each has its own getter and setter
     * and neither updates the other.
     */
    @JsonKey("IsSelected")
    private Integer isSelected;

    @JsonKey("JCID")
    private Integer jcid;

    @JsonKey("Joined")
    private Integer joined;

    @JsonKey("JoinedCount")
    private Integer joinedCount;

    @JsonKey("JoinedInContest")
    private Integer joinedInContest;

    @JsonKey("MaxTeams")
    private Integer maxTeams;

    @JsonKey("Mode")
    private String mode;

    @JsonKey("PreJoined")
    private Integer preJoined;

    @JsonKey("Ready")
    public String ready;

    /**
     * Each nested record is bound the same way, and its own Records or Teams may nest again.
     */
    @JsonKey("Records")
    private List<ResultData> records;

    @JsonKey("selected")
    private Integer selected;

    /**
     * Held as a String while TeamID is an Integer, so matching needs a conversion, e.g. comparing
     * String.valueOf(getTeamId()) with this value; a null team id becomes the text "null" there.
     */
    @JsonKey("SelectedTeamID")
    private String selectedTeamId;

    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("TeamNo")
    private String teamNo;

    @JsonKey("TeamPic")
    private String teamPic;

    @JsonKey("Teams")
    private List<ResultData> teams;

    public Integer getAlreadyJoined() {
        return alreadyJoined;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    /**
     * Changes only this object; nothing in this class sends the value back to the server.
     */
    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public Integer getJcid() {
        return jcid;
    }

    public Integer getJoined() {
        return joined;
    }

    public Integer getJoinedCount() {
        return joinedCount;
    }

    public Integer getJoinedInContest() {
        return joinedInContest;
    }

    public Integer getMaxTeams() {
        return maxTeams;
    }

    public String getMode() {
        return mode;
    }

    public void setPreJoined(Integer preJoined) {
        this.preJoined = preJoined;
    }

    public List<ResultData> getRecords() {
        return records;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public String getSelectedTeamId() {
        return selectedTeamId;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public String getTeamPic() {
        return teamPic;
    }

    public List<ResultData> getTeams() {
        return teams;
    }

    /**
     * Bound to the lowercase key date, separate from StartDate; like TIME below it is kept as the
     * server's text.
     */
    @JsonKey("date")
    private String date;

    @JsonKey("LogoFileName")
    private String logoFileName;

    @JsonKey("LogoPath")
    private String logoPath;

    @JsonKey("Name")
    private String name;

    @JsonKey("ShortName")
    private String shortName;

    /**
     * Start date and time arrive as separate strings and are not parsed here, so ordering or
     * formatting them is left to callers.
     */
    @JsonKey("StartDate")
    private String startDate;

    @JsonKey("StartTime")
    private String startTime;

    @JsonKey("TIME")
    private String time;

    public String getDate() {
        return date;
    }

    public String getLogoFileName() {
        return logoFileName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    @JsonKey("AccessCode")
    private String accessCode;

    @JsonKey("CategoryCode")
    private String categoryCode;

    @JsonKey("ContestCode")
    private String contestCode;

    @JsonKey("InviteCode")
    private String inviteCode;

    /**
     * IsJoined and JoinCount are Integers, with a setter only for IsJoined.
     */
    @JsonKey("IsJoined")
    private Integer isJoined;

    @JsonKey("JoinCount")
    private Integer joinCount;

    /**
     * A String, unlike the Integer JCID above.
     */
    @JsonKey("JoinedContestID")
    private String joinedContestId;

    public String getAccessCode() {
        return accessCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getContestCode() {
        return contestCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Integer getIsJoined() {
        return isJoined;
    }

    public void setIsJoined(Integer isJoined) {
        this.isJoined = isJoined;
    }

    public Integer getJoinCount() {
        return joinCount;
    }

    public String getJoinedContestId() {
        return joinedContestId;
    }

    // A user's team row (football switch/join team list, SwitchTeamAdapter3): its captains, sides and role counts.
    @JsonKey("CaptainName")
    private String captainName;
    @JsonKey("CaptainImage")
    private String captainImage;
    @JsonKey("ViceCaptainName")
    private String viceCaptainName;
    @JsonKey("ViceCaptainImage")
    private String viceCaptainImage;
    @JsonKey("PowerPlayerName")
    private String powerPlayerName;
    @JsonKey("PowerPlayerImage")
    private String powerPlayerImage;
    @JsonKey("JoinedContests")
    private Integer joinedContests;
    /**
     * Each side's name is paired with its count, and either half may be null on its own.
     */
    @JsonKey("MyTeam1Name")
    private String myTeam1Name;
    @JsonKey("MyTeam1Count")
    private Integer myTeam1Count;
    @JsonKey("MyTeam2Name")
    private String myTeam2Name;
    @JsonKey("MyTeam2Count")
    private Integer myTeam2Count;
    /**
     * Role counts are nullable like the other Integers, so a missing role reads as null rather
     * than zero.
     */
    @JsonKey("WkCount")
    private Integer wkCount;
    @JsonKey("DefCount")
    private Integer defCount;
    @JsonKey("MidCount")
    private Integer midCount;
    @JsonKey("FwCount")
    private Integer fwCount;

    public String getCaptainName() {
        return captainName;
    }

    public String getCaptainImage() {
        return captainImage;
    }

    public String getViceCaptainName() {
        return viceCaptainName;
    }

    public String getViceCaptainImage() {
        return viceCaptainImage;
    }

    public String getPowerPlayerName() {
        return powerPlayerName;
    }

    public String getPowerPlayerImage() {
        return powerPlayerImage;
    }

    public Integer getJoinedContests() {
        return joinedContests;
    }

    public String getMyTeam1Name() {
        return myTeam1Name;
    }

    public Integer getMyTeam1Count() {
        return myTeam1Count;
    }

    public String getMyTeam2Name() {
        return myTeam2Name;
    }

    public Integer getMyTeam2Count() {
        return myTeam2Count;
    }

    public Integer getWkCount() {
        return wkCount;
    }

    public Integer getDefCount() {
        return defCount;
    }

    public Integer getMidCount() {
        return midCount;
    }

    public Integer getFwCount() {
        return fwCount;
    }
}
