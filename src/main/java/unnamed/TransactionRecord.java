package unnamed;

import java.io.Serializable;
import java.util.List;

public class TransactionRecord implements Serializable {

    @pf5("Headertext")
    private String headerText;
    @pf5("FromTran")
    private String fromTransaction;
    @pf5("TransID")
    private String transId;
    @pf5("TrType")
    private String transactionType;
    @pf5("Amount")
    private String amount;
    /**
     * Integer fields stay null when their key is absent. Unboxing their getters' results then
     * throws.
     */
    @pf5("UserID")
    private Integer userId;
    /**
     * The float fields default to 0 when absent, so a missing amount cannot be told apart from
     * zero.
     */
    @pf5("ActAmount")
    private float actualAmount;
    @pf5("Winnings")
    private float winnings;
    @pf5("TransStatus")
    private Integer transStatus;
    @pf5("WProcess")
    private Integer wProcess;
    @pf5("TransType")
    private String transactionTypeName;
    @pf5("PaymentProvider")
    private String paymentProvider;
    @pf5("RowCnt")
    private Integer rowCount;
    @pf5("PGTransID")
    private String pgTransId;
    @pf5("UTransID")
    private Integer userTransId;
    @pf5("DATE")
    private String date;
    @pf5("MSID")
    private Integer matchSeriesId;
    @pf5("ContestName")
    private String contestName;
    @pf5("RA")
    private Integer ra;
    @pf5("WC")
    private Integer wc;
    @pf5("JC")
    private Integer jc;
    @pf5("InsDate")
    private String insDate;
    @pf5("TeamName")
    private String teamName;
    @pf5("MatchShortName")
    private String matchShortName;
    /**
     * Table and Table1 nest records of this same type, so one record can carry lists of child
     * records.
     */
    @pf5("Table")
    private List<TransactionRecord> table = null;
    @pf5("Table1")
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
