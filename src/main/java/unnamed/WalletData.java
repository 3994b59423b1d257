package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class WalletData {
    @JsonKey("DepositAmt")
    private Double depositAmount;

    @JsonKey("ProfilePic")
    private String profilePic;

    @JsonKey("RingImage")
    private String ringImage;

    public Double getDepositAmount() {
        return depositAmount;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getRingImage() {
        return ringImage;
    }

    @JsonKey("Amount")
    private Double amount;

    @JsonKey("AvatarRing")
    private String avatarRing;

    public Double getAmount() {
        return amount;
    }

    public String getAvatarRing() {
        return avatarRing;
    }
}
