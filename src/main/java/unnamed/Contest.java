/*
 * Holds one contest record from the server: ids, names, entry and prize figures, team counts, and
 * the user's rank, points and team number. The fields are private with getters only, so only the
 * mapper writes them.
 */
package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class Contest {
    /**
     * Kept as text rather than a boolean, as the reply delivers it.
     */
    @JsonKey("Confirmed")
    private String confirmed;

    /**
     * The numeric fields are boxed, so a missing key reads as null. Unboxing such a value into an
     * int throws NullPointerException.
     */
    @JsonKey("ContestID")
    private Integer contestId;

    @JsonKey("ContestKey")
    private String contestKey;

    @JsonKey("ContestName")
    private String contestName;

    @JsonKey("ContestType")
    private Integer contestType;

    @JsonKey("Entries")
    private Integer entries;

    /**
     * The entry amount is a whole Integer, unlike the text WiningAmt.
     */
    @JsonKey("EntryAmt")
    private Integer entryAmt;

    @JsonKey("InviteCode")
    private String inviteCode;

    @JsonKey("JoinedTeams")
    private Integer joinedTeams;

    @JsonKey("MatchID")
    private Integer matchId;

    @JsonKey("NoOfTeam")
    private Integer noOfTeam;

    @JsonKey("NoOfWinners")
    private Integer noOfWinners;

    /**
     * The only fractional field; it is a Double, so it too is null when missing.
     */
    @JsonKey("Points")
    private Double points;

    @JsonKey("Rank")
    private Integer rank;

    /**
     * Kept as a String, so callers must convert it before doing arithmetic.
     */
    @JsonKey("SMEntries")
    private String smEntries;

    @JsonKey("TeamNo")
    private Integer teamNo;

    @JsonKey("Title")
    private String title;

    /**
     * Text, while WiningPrice below is a number; the two keys are read independently.
     */
    @JsonKey("WiningAmt")
    private String winingAmt;

    @JsonKey("WiningPrice")
    private Integer winingPrice;

    public String getConfirmed() {
        return confirmed;
    }

    public Integer getContestId() {
        return contestId;
    }

    public String getContestKey() {
        return contestKey;
    }

    public String getContestName() {
        return contestName;
    }

    public Integer getContestType() {
        return contestType;
    }

    public Integer getEntries() {
        return entries;
    }

    public Integer getEntryAmt() {
        return entryAmt;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Integer getJoinedTeams() {
        return joinedTeams;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public Integer getNoOfTeam() {
        return noOfTeam;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public Double getPoints() {
        return points;
    }

    public Integer getRank() {
        return rank;
    }

    public String getSmEntries() {
        return smEntries;
    }

    public Integer getTeamNo() {
        return teamNo;
    }

    public String getTitle() {
        return title;
    }

    public String getWiningAmt() {
        return winingAmt;
    }

    public Integer getWiningPrice() {
        return winingPrice;
    }
}
