/*
 * Gson model that serves both as the response envelope (status, message and a result list) and as
 * each prize row in that list (a rank range and its amounts).
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrizeRankResponse {

@SerializedName("status")
private String status;
@SerializedName("message")
private String message;
@SerializedName("messageStatus")
private String messageStatus;
/**
 * Null when the response has no result key.
 */
@SerializedName("result")
private List<PrizeRankResponse> results = null;
@SerializedName("ContestID")
private Integer contestId;
@SerializedName("CPDID")
private Integer cpdId;
/**
 * FromRank and ToRank are boxed, so a row missing either key returns null from its getter.
 */
@SerializedName("FromRank")
private Integer fromRank;
@SerializedName("ToRank")
private Integer toRank;
@SerializedName("WiningAmt")
private float winningAmount;
    @SerializedName("Note")
    private Object note;
@SerializedName("AmtPerTeam")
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
