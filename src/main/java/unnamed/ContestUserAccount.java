package unnamed;

import java.io.Serializable;
import java.util.List;

public class ContestUserAccount implements Serializable {
    @pf5("UserID")
    private Integer userId;

    @pf5("FirstName")
    private String firstName;
    @pf5("LastName")
    private String lastName;
    @pf5("")
    private String name;
    @pf5("Password")
    private String password;
    @pf5("ProfilePic")
    private String profilePic;
    @pf5("FullName")
    private String fullName;
    @pf5("Email")
    private String email;
    @pf5("Mobile")
    private String mobile;
    @pf5("City")
    private String city;
    @pf5("Dob")
    private String dob;
    @pf5("Gender")
    private String gender;
    @pf5("IsVerified")
    private int verifiedFlag;
    @pf5("FB")
    private String facebook;
    @pf5("Gmail")
    private String gmail;
    @pf5("Country")
    private Integer countryId;
    @pf5("STATE")
    private Integer stateCode;

    @pf5("TeamName")
    private String teamName;
    @pf5("UserTypeID")
    private Integer userTypeId;
    @pf5("DepositAmt")
    private double depositAmount;
    @pf5("WinningAmt")
    private double winningAmount;
    @pf5("BonusAmt")
    private double bonusAmount;
    @pf5("TotalAmt")
    private double totalAmount;

    @pf5("NameOnPANCard")
    private String nameOnPanCard;
    @pf5("PANNumber")
    private String panNumber;
    @pf5("PANcardDoc")
    private String panCardDocument;

    @pf5("BankName")
    private String bankName;
    @pf5("AcNo")
    private String accountNumber;
    @pf5("IFSC")
    private String ifscCode;
    @pf5("BType")
    private String bankType;
    @pf5("BankCityName")
    private String bankCityName;
    @pf5("PANDob")
    private String panDob;
    @pf5("BankDoc")
    private String bankDocument;

    @pf5("StateID")
    private String stateId;
    @pf5("StateState")
    private String stateName;

    @pf5("BankVerifiedComent")
    private String bankVerifiedComment;
    @pf5("UBVarifiedDate")
    private String bankVerifiedDate;
    @pf5("KYCVerifiedComent")
    private String kycVerifiedComment;
    @pf5("UBIsVerified")
    private int bankVerifiedFlag;

    @pf5("Table")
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
