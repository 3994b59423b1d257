/*
 * Gson-mapped record for one transaction entry, with each field's JSON key given by its
 * SerializedName annotation. The same class also models an outer response, whose Table and Table1
 * arrays hold nested records of this type. Values are filled only by deserialization, since the
 * class has getters and no setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransactionRecord implements Serializable {

    @SerializedName("Headertext")
    private String headerText;
    @SerializedName("FromTran")
    private String fromTransaction;
    @SerializedName("TransID")
    private String transId;
    @SerializedName("TrType")
    private String transactionType;
    /**
     * Amount arrives as text, unlike the numeric ActAmount and Winnings, so callers must parse it
     * themselves.
     */
    @SerializedName("Amount")
    private String amount;
    /**
     * Boxed Integer fields stay null when their key is missing from the JSON, so unboxing them can
     * throw NullPointerException.
     */
    @SerializedName("UserID")
    private Integer userId;
    /**
     * float fields such as actualAmount and winnings read as 0 when their key is missing, so a
     * missing value looks the same as a real zero.
     */
    @SerializedName("ActAmount")
    private float actualAmount;
    @SerializedName("Winnings")
    private float winnings;
    @SerializedName("TransStatus")
    private Integer transStatus;
    @SerializedName("WProcess")
    private Integer wProcess;
    @SerializedName("TransType")
    private String transactionTypeName;
    @SerializedName("PaymentProvider")
    private String paymentProvider;
    @SerializedName("RowCnt")
    private Integer rowCount;
    @SerializedName("PGTransID")
    private String pgTransId;
    @SerializedName("UTransID")
    private Integer userTransId;
    /**
     * DATE and InsDate are kept as raw strings; nothing here parses them into dates.
     */
    @SerializedName("DATE")
    private String date;
    @SerializedName("MSID")
    private Integer matchSeriesId;
    @SerializedName("ContestName")
    private String contestName;
    @SerializedName("RA")
    private Integer ra;
    @SerializedName("WC")
    private Integer wc;
    @SerializedName("JC")
    private Integer jc;
    @SerializedName("InsDate")
    private String insDate;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("MatchShortName")
    private String matchShortName;
    /**
     * Nested lists stay null, not empty, when the JSON has no Table or Table1 key, so callers must
     * check for null before iterating.
     */
    @SerializedName("Table")
    private List<TransactionRecord> table = null;
    @SerializedName("Table1")
    private List<TransactionRecord> table1 = null;

    public float getActualAmount() {
        return actualAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getContestName() {
        return contestName;
    }

    public String getDate() {
        return date;
    }

    public String getFromTransaction() {
        return fromTransaction;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getInsDate() {
        return insDate;
    }

    public Integer getJc() {
        return jc;
    }

    public Integer getMatchSeriesId() {
        return matchSeriesId;
    }

    public String getMatchShortName() {
        return matchShortName;
    }

    public Integer getRa() {
        return ra;
    }

    public List<TransactionRecord> getTable() {
        return table;
    }

    public List<TransactionRecord> getTable1() {
        return table1;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransId() {
        return transId;
    }

    public Integer getTransStatus() {
        return transStatus;
    }

    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    public Integer getWc() {
        return wc;
    }

    public Integer getWProcess() {
        return wProcess;
    }

    public float getWinnings() {
        return winnings;
    }
}
