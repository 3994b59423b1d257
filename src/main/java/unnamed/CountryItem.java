package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class CountryItem {
    @JsonKey("CountryID")
    private Integer countryId;

    @JsonKey("CountryName")
    private String countryName;

    public Integer getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }
}
