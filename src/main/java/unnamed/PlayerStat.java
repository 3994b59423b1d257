/*
 * Holds one row of a statistics reply, as used in the Matches, PastPoints, SeasonHistory and
 * Seasons lists of PlayerStatsPayload.Data. Whatever reads the JsonKey annotations fills the
 * fields. Only category has a setter, so every other value stays as it was bound. Most values are
 * kept as text, even counts, averages and strike rates, so callers must parse them before doing
 * arithmetic. Only matchId and points are Integer, and superTackles is Double.
 */
package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class PlayerStat {
    @JsonKey("AvgPoints")
    private String avgPoints;

    @JsonKey("AvgRaidPoints")
    private String avgRaidPoints;

    @JsonKey("AvgTacklePoints")
    private String avgTacklePoints;

    @JsonKey("Category")
    private String category;

    @JsonKey("ElementName")
    private String elementName;

    @JsonKey("ElementValue")
    private String elementValue;

    @JsonKey("GroupTitle")
    private String groupTitle;

    @JsonKey("High5s")
    private String high5s;

    @JsonKey("MatchDate")
    private String matchDate;

    @JsonKey("MatchDetails")
    private String matchDetails;

    /**
     * An Integer rather than an int, so a reply without MatchID leaves null here; unboxing it
     * without a check throws NullPointerException.
     */
    @JsonKey("MatchID")
    private Integer matchId;

    @JsonKey("MatchesPlayed")
    private String matchesPlayed;

    @JsonKey("NotOut")
    private String notOut;

    /**
     * Boxed like matchId, so a reply without Points leaves null, and unboxing it unchecked throws.
     */
    @JsonKey("Points")
    private Integer points;

    /**
     * Kept as the reply's text, like tackleSR below; a caller that compares or sums strike rates
     * must parse them first.
     */
    @JsonKey("RaidSR")
    private String raidSR;

    @JsonKey("SeasonID")
    private String seasonId;

    @JsonKey("SeasonKey")
    private String seasonKey;

    @JsonKey("SeasonName")
    private String seasonName;

    @JsonKey("SelectedCount")
    private String selectedCount;

    @JsonKey("Super10s")
    private String super10s;

    @JsonKey("SuperRaids")
    private String superRaids;

    /**
     * The key is written in lower case, unlike its neighbours, and is bound exactly as written. As
     * a Double, a whole count such as 3 reads back as 3.0 unless the caller formats it.
     */
    @JsonKey("supertackles")
    private Double superTackles;

    @JsonKey("TackleSR")
    private String tackleSR;

    @JsonKey("TotalPoints")
    private String totalPoints;

    @JsonKey("TotalRaidPoints")
    private String totalRaidPoints;

    @JsonKey("TotalRaids")
    private String totalRaids;

    @JsonKey("TotalTacklePoints")
    private String totalTacklePoints;

    @JsonKey("TotalTackles")
    private String totalTackles;

    public String getAvgPoints() {
        return avgPoints;
    }

    public String getAvgRaidPoints() {
        return avgRaidPoints;
    }

    public String getAvgTacklePoints() {
        return avgTacklePoints;
    }

    public String getCategory() {
        return category;
    }

    /**
     * The only setter, so category is the one value a caller can change after binding, for example
     * to relabel rows before showing them.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public String getElementName() {
        return elementName;
    }

    public String getElementValue() {
        return elementValue;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getHigh5s() {
        return high5s;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchDetails() {
        return matchDetails;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public String getMatchesPlayed() {
        return matchesPlayed;
    }

    public String getNotOut() {
        return notOut;
    }

    public Integer getPoints() {
        return points;
    }

    public String getRaidSR() {
        return raidSR;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonKey() {
        return seasonKey;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSelectedCount() {
        return selectedCount;
    }

    public String getSuper10s() {
        return super10s;
    }

    public String getSuperRaids() {
        return superRaids;
    }

    public Double getSuperTackles() {
        return superTackles;
    }

    public String getTackleSR() {
        return tackleSR;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public String getTotalRaidPoints() {
        return totalRaidPoints;
    }

    public String getTotalRaids() {
        return totalRaids;
    }

    public String getTotalTacklePoints() {
        return totalTacklePoints;
    }

    public String getTotalTackles() {
        return totalTackles;
    }
}
