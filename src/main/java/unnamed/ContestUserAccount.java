/*
 * Holds one user account record that Gson maps from the JSON keys named in the SerializedName
 * annotations: profile details, wallet balances, PAN and bank details, and verification flags and
 * comments. The Table list holds nested records of the same type, so a response wrapper and its
 * rows share one class. Only the wallet amounts, the bank name, the account number, the two
 * verification flags and the nested list have getters. The other fields are filled during
 * deserialisation and are not read through this class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContestUserAccount implements Serializable {
    @SerializedName("UserID")
    private Integer userId;

    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("")
    private String name;
    @SerializedName("Password")
    private String password;
    @SerializedName("ProfilePic")
    private String profilePic;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("Email")
    private String email;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("City")
    private String city;
    @SerializedName("Dob")
    private String dob;
    @SerializedName("Gender")
    private String gender;
    /**
     * Stored as an int rather than a boolean, so the JSON value is a number, and getVerified
     * returns it unchanged.
     */
    @SerializedName("IsVerified")
    private int verifiedFlag;
    @SerializedName("FB")
    private String facebook;
    @SerializedName("Gmail")
    private String gmail;
    /**
     * Boxed Integer, so a missing or null Country stays null instead of becoming 0.
     */
    @SerializedName("Country")
    private Integer countryId;
    @SerializedName("STATE")
    private Integer stateCode;

    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("UserTypeID")
    private Integer userTypeId;
    /**
     * The amounts are primitive doubles and are 0.0 when their key is absent from the JSON.
     */
    @SerializedName("DepositAmt")
    private double depositAmount;
    @SerializedName("WinningAmt")
    private double winningAmount;
    @SerializedName("BonusAmt")
    private double bonusAmount;
    /**
     * TotalAmt is taken as sent. Nothing here adds up the deposit, winning and bonus amounts.
     */
    @SerializedName("TotalAmt")
    private double totalAmount;

    @SerializedName("NameOnPANCard")
    private String nameOnPanCard;
    @SerializedName("PANNumber")
    private String panNumber;
    @SerializedName("PANcardDoc")
    private String panCardDocument;

    @SerializedName("BankName")
    private String bankName;
    @SerializedName("AcNo")
    private String accountNumber;
    @SerializedName("IFSC")
    private String ifscCode;
    @SerializedName("BType")
    private String bankType;
    @SerializedName("BankCityName")
    private String bankCityName;
    @SerializedName("PANDob")
    private String panDob;
    @SerializedName("BankDoc")
    private String bankDocument;

    @SerializedName("StateID")
    private String stateId;
    @SerializedName("StateState")
    private String stateName;

    @SerializedName("BankVerifiedComent")
    private String bankVerifiedComment;
    @SerializedName("UBVarifiedDate")
    private String bankVerifiedDate;
    @SerializedName("KYCVerifiedComent")
    private String kycVerifiedComment;
    /**
     * getBankVerified returns this bank verification flag, which is separate from the
     * account-level IsVerified flag.
     */
    @SerializedName("UBIsVerified")
    private int bankVerifiedFlag;

    /**
     * Starts as null and stays null when the JSON has no Table key, so callers of getTable must
     * check for null before iterating.
     */
    @SerializedName("Table")
    private List<ContestUserAccount> table = null;


    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public double getBonusAmount() {
        return bonusAmount;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public int getVerified() {

        return verifiedFlag;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getBankVerified() {

        return bankVerifiedFlag;
    }



    public List<ContestUserAccount> getTable() {
        return table;
    }

    public double getWinningAmount() {
        return winningAmount;
    }
}
