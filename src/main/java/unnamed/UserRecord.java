/*
 * Gson target for a user profile reply: each field is filled from the JSON key named in its
 * @SerializedName, and getters expose only some of them. The UserDetails key holds a list of this
 * same type, so an outer object can wrap the user rows, and CountryDetails holds CountryItem
 * entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRecord {

    /**
     * Stays null when the UserDetails key is missing, so callers of getUserDetails must check for
     * null before iterating.
     */
    @SerializedName("UserDetails")
    private List<UserRecord> userDetails = null;
    @SerializedName("UserID")
    private Integer userId;
    @SerializedName("UserTypeID")
    private Integer userTypeId;
    @SerializedName("UserType")
    private String userType;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("Email")
    private String email;
    @SerializedName("Password")
    private String password;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("ProfilePic")
    private String profilePic;
    @SerializedName("RingImage")
    private String ringImage;
    /**
     * The birth date comes both as one Dob string and as separate DOBDay, DOBMonth and DOBYear
     * numbers, but only the string has a getter.
     */
    @SerializedName("Dob")
    private String dob;
    @SerializedName("DOBMonth")
    private Integer dobMonth;
    @SerializedName("DOBDay")
    private Integer dobDay;
    /**
     * Country and STATE arrive as Integers in countryId and stateId, while City stays a String.
     */
    @SerializedName("Country")
    private Integer countryId;
    @SerializedName("DOBYear")
    private Integer dobYear;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("FB")
    private String facebook;
    @SerializedName("Gmail")
    private String gmail;
    @SerializedName("STATE")
    private Integer stateId;
    @SerializedName("City")
    private String city;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("IsTeamUpdated")
    private Integer isTeamUpdated;
    @SerializedName("IsVerified")
    private Integer isVerified;
    @SerializedName("IsMobileVerified")
    private Integer isMobileVerified;
    @SerializedName("UpdBy")
    private Integer updatedBy;
    @SerializedName("UpdDate")
    private String updatedDate;
    @SerializedName("InsBy")
    private Integer insertedBy;
    @SerializedName("InsDate")
    private String insertedDate;
    /**
     * The four amounts are primitive doubles, so a missing or null key leaves 0.0 rather than
     * null, unlike the Integer and Boolean fields.
     */
    @SerializedName("TotalAmt")
    private double totalAmount;
    @SerializedName("WinningAmt")
    private double winningAmount;
    @SerializedName("DepositAmt")
    private double depositAmount;
    @SerializedName("BonusAmt")
    private double bonusAmount;
    /**
     * IsActive is a Boolean here, while AccountRecord reads the same key as an Integer.
     */
    @SerializedName("IsActive")
    private Boolean isActive;
    @SerializedName("Comment")
    private String comment;
    @SerializedName("CountryDetails")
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
