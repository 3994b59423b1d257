/*
 * Plain data holder for one buyer or player record of an auction reply. Values arrive by JSON key
 * through JsonKey and are read back through getters only. The class has no setters and no logic,
 * so every value is exactly what the binding left in the field.
 */
package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class TeamBuyer {
    /**
     * amount, price and purse are boxed Doubles, so a caller doing arithmetic on them has to check
     * for null before unboxing.
     */
    @JsonKey("Amount")
    private Double amount;

    @JsonKey("Avatar")
    private String avatar;

    @JsonKey("Buys")
    private Integer buys;

    @JsonKey("Image")
    private String image;

    @JsonKey("Name")
    private String name;

    @JsonKey("PlayerID")
    private Integer playerId;

    @JsonKey("PlayerImage")
    private String playerImage;

    @JsonKey("PlayerName")
    private String playerName;

    @JsonKey("PlayerTeamName")
    private String playerTeamName;

    @JsonKey("Price")
    private Double price;

    @JsonKey("Purse")
    private Double purse;

    @JsonKey("ROLE")
    private String role;

    @JsonKey("TeamFlag")
    private String teamFlag;

    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("TeamImage")
    private String teamImage;

    @JsonKey("TeamLogo")
    private String teamLogo;

    @JsonKey("TeamName")
    private String teamName;

    /**
     * total is a String, unlike the Double money fields, so any sum or comparison has to parse it
     * first.
     */
    @JsonKey("Total")
    private String total;

    @JsonKey("UserID")
    private Integer userId;

    /**
     * Every getter returns the boxed field as it is; unboxing a null one, for example int b =
     * getBuys(), throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getBuys() {
        return buys;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerTeamName() {
        return playerTeamName;
    }

    public Double getPrice() {
        return price;
    }

    public Double getPurse() {
        return purse;
    }

    public String getRole() {
        return role;
    }

    public String getTeamFlag() {
        return teamFlag;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTotal() {
        return total;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * playingRole is bound from its own key, separate from role under "ROLE", so the two can
     * differ or either can be null.
     */
    @JsonKey("PlayingRole")
    private String playingRole;

    @JsonKey("TeamCount")
    private Integer teamCount;

    public String getPlayingRole() {
        return playingRole;
    }

    public Integer getTeamCount() {
        return teamCount;
    }
}
