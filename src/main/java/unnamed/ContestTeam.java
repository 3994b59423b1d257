package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class ContestTeam {
    @JsonKey("APISeriesID")
    private Integer aPISeriesID;

    @JsonKey("ContestCode")
    private String contestCode;

    @JsonKey("ContestID")
    private Integer contestID;

    @JsonKey("Rank")
    private Integer rank;

    @JsonKey("Table2")
    private String table2;

    @JsonKey("Teams")
    private List<ContestTeam> teams;

    public Integer getAPISeriesID() {
        return aPISeriesID;
    }

    public String getContestCode() {
        return contestCode;
    }

    public Integer getContestID() {
        return contestID;
    }

    public Integer getRank() {
        return rank;
    }

    public String getTable2() {
        return table2;
    }

    public List<ContestTeam> getTeams() {
        return teams;
    }
}
