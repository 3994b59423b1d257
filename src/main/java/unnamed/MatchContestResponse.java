/*
 * Maps a server response about a match and its contests onto fields, each bound to a JSON key by
 * @JsonKey and read through getters with no setters. The same class serves as the envelope, with
 * status, message and result, and as each nested entry, since result, ContestList and data hold
 * lists of this type. Values arrive only through whatever fills the annotated fields.
 */
package unnamed;

import java.util.List;

public class MatchContestResponse {

    /**
     * Boxed Integer fields stay null when never filled, so callers that unbox a getter's result
     * without a null check throw NullPointerException.
     */
    @JsonKey("ContestID")
    private Integer contestId;

    @JsonKey("CTID")
    private Integer ctid;

    /**
     * Primitive double fields default to 0.0 when never filled, so a missing key and a real zero
     * look the same.
     */
    @JsonKey("CurrentBalance")
    private double currentBalance;

    /**
     * Date and time are kept as raw strings; nothing here parses them.
     */
    @JsonKey("CurrentDate")
    private String currentDate;

    @JsonKey("CurrentTime")
    private String currentTime;

    @JsonKey("DBonusAmt")
    private double dBonusAmt;

    @JsonKey("EntryAmt")
    private Integer entryAmt;

    @JsonKey("IsAmtLess")
    private Integer isAmtLess;

    @JsonKey("IsCodeValid")
    private Integer isCodeValid;

    @JsonKey("JoinedTeam")
    private Integer joinedTeam;

    @JsonKey("KMCMID")
    private Integer kmcmId;

    @JsonKey("KMSID")
    private String kmsId;

    @JsonKey("LessAmt")
    private double lessAmt;

    @JsonKey("MatchDate")
    private String matchDate;

    @JsonKey("MatchName")
    private String matchName;

    @JsonKey("MatchTime")
    private String matchTime;

    @JsonKey("message")
    private String message;

    @JsonKey("messageStatus")
    private String messageStatus;

    @JsonKey("MyContest")
    private Integer myContest;

    @JsonKey("MyJoinedTeam")
    private Integer myJoinedTeam;

    @JsonKey("MyTeams")
    private Integer myTeams;

    @JsonKey("NoOfTeam")
    private Integer noOfTeam;

    /**
     * Explicit null matches the default, so a response without a result key yields null rather
     * than an empty list.
     */
    @JsonKey("result")
    private List<MatchContestResponse> result = null;

    @JsonKey("status")
    private String status;

    @JsonKey("TeamLogo1")
    private String teamLogo1;

    @JsonKey("TeamLogo2")
    private String teamLogo2;

    @JsonKey("DDepositAmt")
    private double dDepositAmt;

    @JsonKey("DWinningAmt")
    private double dWinningAmt;

    @JsonKey("TotalEntryAmt")
    private Integer totalEntryAmt;

    @JsonKey("UserMaxTeam")
    private Integer userMaxTeam;

    @JsonKey("TimeDeadLine")
    private Integer timeDeadLine;

    public List<MatchContestResponse> getResult() {
        return this.result;
    }

    public Integer getCtid() {
        return this.ctid;
    }

    public Integer getContestId() {
        return this.contestId;
    }

    public double getCurrentBalance() {
        return this.currentBalance;
    }

    public String getCurrentDate() {
        return this.currentDate;
    }

    public String getCurrentTime() {
        return this.currentTime;
    }

    public double getDBonusAmt() {
        return this.dBonusAmt;
    }

    public Integer getEntryAmt() {
        return this.entryAmt;
    }

    public Integer getIsAmtLess() {
        return this.isAmtLess;
    }

    public Integer getIsCodeValid() {
        return this.isCodeValid;
    }

    public Integer getJoinedTeam() {
        return this.joinedTeam;
    }

    public Integer getKmcmId() {
        return this.kmcmId;
    }

    public String getKmsId() {
        return this.kmsId;
    }

    public String getMatchDate() {
        return this.matchDate;
    }

    public String getMatchName() {
        return this.matchName;
    }

    public String getMatchTime() {
        return this.matchTime;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getMyContest() {
        return this.myContest;
    }

    public Integer getMyTeams() {
        return this.myTeams;
    }

    public Integer getNoOfTeam() {
        return this.noOfTeam;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTeamLogo1() {
        return this.teamLogo1;
    }

    public String getTeamLogo2() {
        return this.teamLogo2;
    }

    public Integer getTimeDeadLine() {
        return this.timeDeadLine;
    }

    public Integer getTotalEntryAmt() {
        return this.totalEntryAmt;
    }

    public Integer getUserMaxTeam() {
        return this.userMaxTeam;
    }

    /**
     * BonusAmt is a boxed Double and can be null, unlike the primitive DBonusAmt.
     */
    @JsonKey("BonusAmt")
    private Double bonusAmount;

    /**
     * Nested entries of the same type, read from the ContestList key and separate from result and
     * data.
     */
    @JsonKey("ContestList")
    private List<MatchContestResponse> contestList;

    @JsonKey("data")
    private List<MatchContestResponse> data;

    @JsonKey("EntryFee")
    private Integer entryFee;

    @JsonKey("JoinedState")
    private String joinedState;

    /**
     * JoinedTeams is a separate string key from the Integer JoinedTeam, so getJoinedTeams and
     * getJoinedTeam read different fields.
     */
    @JsonKey("JoinedTeams")
    private String joinedTeams;

    @JsonKey("NoTeamState")
    private String noTeamState;

    @JsonKey("PayableAmount")
    private Integer payableAmount;

    @JsonKey("RequiredBalance")
    private Integer requiredBalance;

    @JsonKey("Shortfall")
    private Integer shortfall;

    /**
     * TotalTeams is held as a string, while NoOfTeam is an Integer.
     */
    @JsonKey("TotalTeams")
    private String totalTeams;

    @JsonKey("UserState")
    private String userState;

    public Double getBonusAmount() {
        return bonusAmount;
    }

    public List<MatchContestResponse> getContestList() {
        return contestList;
    }

    public List<MatchContestResponse> getData() {
        return data;
    }

    /**
     * Returns entryAmt, the EntryAmt key, the same value as getEntryAmt; the EntryFee key is read
     * by getEntryFee instead.
     */
    public Integer getEntryAmount() {
        return entryAmt;
    }

    public Integer getEntryFee() {
        return entryFee;
    }

    public String getJoinedState() {
        return joinedState;
    }

    public String getJoinedTeams() {
        return joinedTeams;
    }

    public String getNoTeamState() {
        return noTeamState;
    }

    public Integer getPayableAmount() {
        return payableAmount;
    }

    public Integer getRequiredBalance() {
        return requiredBalance;
    }

    public Integer getShortfall() {
        return shortfall;
    }

    public String getTotalTeams() {
        return totalTeams;
    }

    public String getUserState() {
        return userState;
    }
}
