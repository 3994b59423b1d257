package unnamed;

import java.util.List;

/**
 * User profile from the server. UserDetails nests more UserRecord entries, and CountryDetails
 * holds CountryItem entries. Both lists start as null.
 */
public class UserRecord {

    @pf5("UserDetails")
    private List<UserRecord> userDetails = null;
    @pf5("UserID")
    private Integer userId;
    @pf5("UserTypeID")
    private Integer userTypeId;
    @pf5("UserType")
    private String userType;
    @pf5("FirstName")
    private String firstName;
    @pf5("LastName")
    private String lastName;
    @pf5("FullName")
    private String fullName;
    @pf5("Email")
    private String email;
    @pf5("Password")
    private String password;
    @pf5("Mobile")
    private String mobile;
    @pf5("ProfilePic")
    private String profilePic;
    @pf5("RingImage")
    private String ringImage;
    /**
     * Date of birth is kept both as the Dob string and as separate DOBMonth, DOBDay and DOBYear
     * numbers. Only Dob has a getter.
     */
    @pf5("Dob")
    private String dob;
    @pf5("DOBMonth")
    private Integer dobMonth;
    @pf5("DOBDay")
    private Integer dobDay;
    /**
     * Country and STATE hold numeric ids. getCountryId returns the Country value.
     */
    @pf5("Country")
    private Integer countryId;
    @pf5("DOBYear")
    private Integer dobYear;
    @pf5("Gender")
    private String gender;
    @pf5("FB")
    private String facebook;
    @pf5("Gmail")
    private String gmail;
    @pf5("STATE")
    private Integer stateId;
    @pf5("City")
    private String city;
    @pf5("TeamName")
    private String teamName;
    @pf5("IsTeamUpdated")
    private Integer isTeamUpdated;
    @pf5("IsVerified")
    private Integer isVerified;
    @pf5("IsMobileVerified")
    private Integer isMobileVerified;
    @pf5("UpdBy")
    private Integer updatedBy;
    @pf5("UpdDate")
    private String updatedDate;
    @pf5("InsBy")
    private Integer insertedBy;
    @pf5("InsDate")
    private String insertedDate;
    /**
     * The amounts are primitive doubles, so when unset they read 0.0, unlike the boxed fields,
     * which stay null.
     */
    @pf5("TotalAmt")
    private double totalAmount;
    @pf5("WinningAmt")
    private double winningAmount;
    @pf5("DepositAmt")
    private double depositAmount;
    @pf5("BonusAmt")
    private double bonusAmount;
    /**
     * IsActive is a Boolean here, while the other flags, such as IsVerified and IsTeamUpdated, are
     * Integer.
     */
    @pf5("IsActive")
    private Boolean isActive;
    @pf5("Comment")
    private String comment;
    @pf5("CountryDetails")
    private List<CountryItem> countryDetails = null;

    public Integer getCountryId() {
        return countryId;
    }

    public List<CountryItem> getCountryDetails() {
        return countryDetails;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public Integer getIsTeamUpdated() {
        return isTeamUpdated;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getRingImage() {
        return ringImage;
    }

    public String getTeamName() {
        return teamName;
    }


    public List<UserRecord> getUserDetails() {
        return userDetails;
    }

}
