package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class TeamBuyer2 {
    @JsonKey("Count")
    private Integer count;

    @JsonKey("Flag")
    private String flag;

    @JsonKey("Name")
    private String name;

    @JsonKey("ROLE")
    private String role;

    public Integer getCount() {
        return count;
    }

    public String getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }
}
