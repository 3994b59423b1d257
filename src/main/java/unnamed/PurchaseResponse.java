/*
 * Holds a purchase-related server reply. Each field is bound to a JSON key by @JsonName and read
 * through getters only, and the "result" key holds a nested list of this same type, so one object
 * carries both the reply's status and its entries.
 */
package unnamed;

import java.util.List;

public class PurchaseResponse {

    @JsonName("status")
    private String status;
    @JsonName("message")
    private String message;
    @JsonName("Pimage")
    private String pImage;
    @JsonName("Currency")
    private String currency;
    /**
     * Numeric fields are boxed, so they stay null when unset. Unboxing an unset one into a
     * primitive throws NullPointerException.
     */
    @JsonName("Coins")
    private Double coins;
    @JsonName("PurchaseAmount")
    private Double purchaseAmount;
    @JsonName("messageStatus")
    private String messageStatus;
    @JsonName("WeeklyOffer")
    private Integer weeklyOffer;
    @JsonName("PPID")
    private Integer ppid;
    @JsonName("WDayName")
    private String dayName;
    @JsonName("DisplayCoins")
    private String displayCoins;

public Integer getWeeklyOffer(){
        return weeklyOffer;
}
    public Double getCoins() {
        return coins;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMessage() {
        return message;
    }

    public Integer getPpid() {
        return ppid;
    }

    public String getPImage() {
        return pImage;
    }

    public Double getPurchaseAmount() {
        return purchaseAmount;
    }

    /**
     * Starts null rather than empty, so callers must check it before iterating.
     */
    @JsonName("result")
    private List<PurchaseResponse> results = null;

    public List<PurchaseResponse> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public String getDayName() {
        return dayName;
    }

    @JsonName("Amount")
    private Double amount;

    @JsonName("CurrencyType")
    private String currencyType;

    public Double getAmount() {
        return amount;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    /**
     * Reads the same ppid field as getPpid.
     */
    public Integer getPpId() {
        return ppid;
    }
}
