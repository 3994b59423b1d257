package unnamed;

/**
 * The cricket and general API (FantasyApi2) under the name some callers type it as; the
 * factories return Api35, which is every one of these.
 */
public interface ApiInterface extends FantasyApi2 {
    /** The player auction contests of a series on a date (the player-auction series screen). */
    @PostPath("FE/GetPlayerAucContestBySeries")
    @FormEncoded
    ApiCall<AuctionSeriesResponse> getAuctionSeries(@FormField("TSID") Integer tournamentId,
            @FormField("SeriesID") Integer seriesId, @FormField("Date") String date, @FormField("UserID") String userId,
            @FormField("AppType") int appType);
}
