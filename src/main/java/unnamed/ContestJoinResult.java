/*
 * Maps a reply carrying a status, a message, wallet figures (current balance, bonus, entry amount,
 * an amount-short flag) and two sides with their names, images and scores. The result list holds
 * rows of this same class, so one set of key bindings describes both the outer reply and each
 * nested row. Any field may be null in either.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestJoinResult {
    /**
     * Boxed Double and Integer fields stay null when their key is absent, and unboxing a null into
     * a primitive throws, so read them with a null check.
     */
    @JsonKey("CurrentBalance")
    private Double currentBalance;

    @JsonKey("DBonusAmt")
    private Double dBonusAmt;

    @JsonKey("EntryAmt")
    private Integer entryAmt;

    @JsonKey("IsAmtLess")
    private Integer isAmtLess;

    @JsonKey("message")
    private String message;

    /**
     * Nested rows bind with the same keys as the outer reply, so a row with no result key of its
     * own leaves this null.
     */
    @JsonKey("result")
    private List<ContestJoinResult> result;

    @JsonKey("ScoreH")
    private String scoreH;

    @JsonKey("ScoreU1")
    private String scoreU1;

    @JsonKey("ScoreU2")
    private String scoreU2;

    @JsonKey("status")
    private String status;

    @JsonKey("TeamImage1")
    private String teamImage1;

    @JsonKey("TeamImage2")
    private String teamImage2;

    @JsonKey("TeamName1")
    private String teamName1;

    @JsonKey("TeamName2")
    private String teamName2;

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public Double getDBonusAmt() {
        return dBonusAmt;
    }

    public Integer getEntryAmt() {
        return entryAmt;
    }

    public Integer getIsAmtLess() {
        return isAmtLess;
    }

    public String getMessage() {
        return message;
    }

    public List<ContestJoinResult> getResult() {
        return result;
    }

    public String getScoreH() {
        return scoreH;
    }

    public String getScoreU1() {
        return scoreU1;
    }

    public String getScoreU2() {
        return scoreU2;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamImage1() {
        return teamImage1;
    }

    public String getTeamImage2() {
        return teamImage2;
    }

    public String getTeamName1() {
        return teamName1;
    }

    public String getTeamName2() {
        return teamName2;
    }
}
