package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class ResultData {
    @JsonKey("AlreadyJoined")
    private Integer alreadyJoined;

    @JsonKey("Capacity")
    private Integer capacity;

    @JsonKey("Code")
    public String code;

    @JsonKey("Description")
    public String description;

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

    @JsonKey("Records")
    private List<ResultData> records;

    @JsonKey("selected")
    private Integer selected;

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
}
