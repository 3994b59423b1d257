package unnamed;

import java.util.List;

/**
 * Account row from a server response. Table and Table1 start as null and nest further
 * AccountRecord lists.
 */
public class AccountRecord {

    @pf5("DBPID")
    private Integer dbpId;
    @pf5("Coins")
    private Integer coins;
    @pf5("IsActive")
    private Integer isActive;
    @pf5("IsDisable")
    private Integer isDisabled;
    @pf5("UserID")
    private Integer userId;
    @pf5("Email")
    private String email;
    @pf5("Table")
    private List<AccountRecord> table = null;
    @pf5("DepositAmt")
    private Double depositAmount;
    @pf5("Table1")
    private List<AccountRecord> table1 = null;
    @pf5("DAY")
    private Integer day;

    /**
     * Getters return boxed values that may be null, so callers must check before unboxing.
     */
    public Integer getCoins() {
        return coins;
    }

    public Integer getDay() {
        return day;
    }

    public Integer getDbpId() {
        return dbpId;
    }

    public Double getDepositAmount() {
        return depositAmount;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public List<AccountRecord> getTable() {
        return table;
    }

    public List<AccountRecord> getTable1() {
        return table1;
    }

    public Integer getIsDisabled() {
        return isDisabled;
    }
}
