/*
 * Response model for spin-wheel data, filled from the JSON keys named in the JsonField
 * annotations. Nested arrays such as Table, Table1, Table2, SpinResults, SpinValues and
 * UserDetails reuse this class, so one type describes both the envelope and its rows.
 */
package unnamed;

import java.util.List;

public class SpinResponse {

    /**
     * These three are null until set, and their getters return them as they are, null included.
     */
    @JsonField("Table")
    private List<SpinResponse> table = null;

    @JsonField("Table1")
    private List<SpinResponse> table1 = null;

    @JsonField("Table2")
    private List<SpinResponse> table2 = null;

    @JsonField("SRno")
    private Integer srNo;

    @JsonField("UserID")
    private Integer userId;

    @JsonField("SpinIndex")
    private Integer spinIndex;

    @JsonField("SpinTime")
    private String spinTime;

    /**
     * A primitive long, so unlike the boxed fields it reads 0 rather than null when unset.
     */
    @JsonField("IsActive")
    private long isActive;

    /**
     * Boxed Double; getTotalCoins returns null when unset, so callers must check before unboxing.
     */
    @JsonField("TotalCoins")
    private Double totalCoins;

    @JsonField("SpinTimeLeft")
    private Integer spinTimeLeft;

    @JsonField("SpinValue")
    private String spinValue;

    @JsonField("NextSpinAvailable")
    private String nextSpinAvailable;

    public long getIsActive() {
        return isActive;
    }

    public Integer getSpinIndex() {
        return spinIndex;
    }

    public Integer getSpinTimeLeft() {
        return spinTimeLeft;
    }

    public String getSpinValue() {
        return spinValue;
    }

    public List<SpinResponse> getTable() {
        return table;
    }

    public List<SpinResponse> getTable1() {
        return table1;
    }

    public List<SpinResponse> getTable2() {
        return table2;
    }

    public Double getTotalCoins() {
        return totalCoins;
    }

    /**
     * Its element type is ApiResponse3, the only nested list here that is not of this class.
     */
    @JsonField("data")
    private List<ApiResponse3> data;

    @JsonField("ErrorCode")
    private String errorCode;

    @JsonField("SpinResults")
    private List<SpinResponse> spinResults;

    @JsonField("SpinValues")
    private List<SpinResponse> spinValues;

    @JsonField("UserDetails")
    private List<SpinResponse> userDetails;

    public List<ApiResponse3> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<SpinResponse> getSpinResults() {
        return spinResults;
    }

    public List<SpinResponse> getSpinValues() {
        return spinValues;
    }

    public List<SpinResponse> getUserDetails() {
        return userDetails;
    }
}
