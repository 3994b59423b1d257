package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class BatterStats {
    @JsonKey("BattingOrder")
    private Integer battingOrder;

    @JsonKey("Order")
    private Integer order;

    @JsonKey("Name")
    private String name;

    @JsonKey("Runs")
    private Integer runs;

    @JsonKey("Balls")
    private Integer balls;

    @JsonKey("Fours")
    private Integer fours;

    @JsonKey("Sixes")
    private Integer sixes;

    @JsonKey("StrikeRate")
    private String strikeRate;

    @JsonKey("OutStatus")
    private String outStatus;

    public Integer getBattingOrder() {
        return battingOrder;
    }

    public Integer getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public Integer getRuns() {
        return runs;
    }

    public Integer getBalls() {
        return balls;
    }

    public Integer getFours() {
        return fours;
    }

    public Integer getSixes() {
        return sixes;
    }

    public String getStrikeRate() {
        return strikeRate;
    }

    public String getOutStatus() {
        return outStatus;
    }
}
