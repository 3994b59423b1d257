/*
 * Maps a promo-code response. An object can carry status and message fields plus a result list.
 * Each entry in result is itself a PromoResponse describing one offer, with its code, description
 * and cashback amounts.
 */
package unnamed;

import java.util.List;

public class PromoResponse {

    @JsonKey("PTID")
    private Integer pTID;
    @JsonKey("PromoType")
    private String promoType;
    @JsonKey("RechargeAmt")
    private Double rechargeAmt;
    @JsonKey("MaxCashBackAmt")
    private Double maxCashBackAmt;
    @JsonKey("CashBackAmt")
    private Double cashBackAmt;
    @JsonKey("CashBackPercent")
    private Double cashBackPercent;
    @JsonKey("WinningPriceName")
    private String winningPriceName;
    @JsonKey("OfferValidity")
    private Integer offerValidity;
    @JsonKey("PromoCode")
    private String promoCode;
    @JsonKey("PromoDesc")
    private String promoDesc;
    /**
     * Stays null when the response has no result key, so getResult() must be checked before
     * looping.
     */
    @JsonKey("result")
    private List<PromoResponse> result = null;
    @JsonKey("PCID")
    private Integer pCID;
    @JsonKey("status")
    private String status;
    @JsonKey("message")
    private String message;
    @JsonKey("messageStatus")
    private String messageStatus;

    /**
     * The getter is named Pcid while the field is pCID; both refer to the PCID key.
     */
    public Integer getPcid() {
        return pCID;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoDesc() {
        return promoDesc;
    }

    public List<PromoResponse> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
