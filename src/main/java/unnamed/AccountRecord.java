/*
 * Gson maps a JSON object onto these fields by the keys in @SerializedName, and only some fields
 * have getters. The class is also the element type of its own Table and Table1 lists, so one
 * response can nest rows of the same shape.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountRecord {

    @SerializedName("DBPID")
    private Integer dbpId;
    @SerializedName("Coins")
    private Integer coins;
    /**
     * The flags are Integer, not boolean, so they stay null when their key is missing from the
     * JSON.
     */
    @SerializedName("IsActive")
    private Integer isActive;
    @SerializedName("IsDisable")
    private Integer isDisabled;
    @SerializedName("UserID")
    private Integer userId;
    @SerializedName("Email")
    private String email;
    @SerializedName("Table")
    private List<AccountRecord> table = null;
    @SerializedName("DepositAmt")
    private Double depositAmount;
    @SerializedName("Table1")
    private List<AccountRecord> table1 = null;
    @SerializedName("DAY")
    private Integer day;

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
