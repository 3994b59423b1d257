package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class BowlerStats {
    @JsonKey("BowlingOrder")
    private Integer bowlingOrder;

    @JsonKey("Economy")
    private String economy;

    @JsonKey("Maidens")
    private String maidens;

    @JsonKey("Name")
    private String name;

    @JsonKey("Order")
    private Integer order;

    @JsonKey("Overs")
    private String overs;

    @JsonKey("Runs")
    private String runs;

    @JsonKey("Wickets")
    private String wickets;

    public Integer getBowlingOrder() {
        return bowlingOrder;
    }

    public String getEconomy() {
        return economy;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public String getOvers() {
        return overs;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }
}
