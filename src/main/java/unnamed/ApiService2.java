package unnamed;

/**
 * The football and kabaddi API (FantasyApi, base URL someStringUB) as ApiClient and ApiClient4
 * hand it out.
 */
public interface ApiService2 extends FantasyApi {
    /** FE/GetPrizePoolAmt with the entry fee first, as the private-contest screen passes it. */
    @FormEncoded
    @Endpoint("FE/GetPrizePoolAmt")
    ApiCall<JsonResponse> createContest(@FormField("EntryAmt") int entryAmount, @FormField("NoTeams") int noOfTeams,
                                        @FormField("UserID") String userId, @FormField("AppType") int appType);
}
