/*
 * JSON-mapped winners response that is also its own row type. The top level carries status and
 * message, and result lists WinnerResponse entries with a winner number, winning amount and bonus
 * flag.
 */
package unnamed;

import java.util.List;

public class WinnerResponse {
    @JsonField("status")
    private String status;

    @JsonField("message")
    private String message;

    @JsonField("messageStatus")
    private String messageStatus;

    /**
     * Boxed types stay null when not populated, so callers must null-check before unboxing.
     */
    @JsonField("WinerNo")
    private Integer winnerNo;

    public String getIsBonus() {
        return isBonus;
    }

    @JsonField("WiningAmt")
    private Double winningAmount;

    @JsonField("IsBonus")
    private String isBonus;

    @JsonField("ACID")
    private Integer acid;

    /**
     * Starts as null, so getResult can return null when no list was populated.
     */
    @JsonField("result")
    private List<WinnerResponse> result = null;


    public List<WinnerResponse> getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public Integer getWinnerNo() {
        return winnerNo;
    }

    public Double getWinningAmount() {
        return winningAmount;
    }
}
