package unnamed;

import java.util.List;

public class PrizeRankResponse {

@pf5("status")
private String status;
@pf5("message")
private String message;
@pf5("messageStatus")
private String messageStatus;
@pf5("result")
private List<PrizeRankResponse> results = null;
@pf5("ContestID")
private Integer contestId;
@pf5("CPDID")
private Integer cpdId;
@pf5("FromRank")
private Integer fromRank;
@pf5("ToRank")
private Integer toRank;
@pf5("WiningAmt")
private float winningAmount;
    @pf5("Note")
    private Object note;
@pf5("AmtPerTeam")
private float amountPerTeam;
    public float getAmountPerTeam() {
        return amountPerTeam;
    }


    public List<PrizeRankResponse> getResults() {
        return results;
    }

    public Integer getFromRank() {
        return fromRank;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public Integer getToRank() {
        return toRank;
    }

}
