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

    @FormEncoded
    @Endpoint("FE/ConfirmJoinPrivateContest")
    ApiCall<ContestResponse5> getContestDetails(@FormField("FixureID") String fixtureId,
            @FormField("UserID") String userId, @FormField("EntryAmt") int entryAmount,
            @FormField("NoOfTeam") int noOfTeams, @FormField("WinningAmt") int winningAmount,
            @FormField("ContestCode") String contestCode, @FormField("AppType") int appType);

    /** FE/ConfirmJoinPrivateContest read as the private contest's team picker reads it (JoinContestCallback). */
    @FormEncoded
    @Endpoint("FE/ConfirmJoinPrivateContest")
    ApiCall<ContestInfo2> joinContest(@FormField("FixureID") String fixtureId,
            @FormField("UserID") String userId, @FormField("EntryAmt") int entryAmount,
            @FormField("NoOfTeam") int noOfTeams, @FormField("WinningAmt") int winningAmount,
            @FormField("ContestCode") String contestCode, @FormField("AppType") int appType);

    @FormEncoded
    @Endpoint("FE/GetMatchContests")
    ApiCall<ContestResponse5> getContestList(@FormField("FixureID") String fixtureId,
            @FormField("UserID") String userId, @FormField("AppType") int appType);

    /** Accepts an entry of a kabaddi contest-entry transaction (FromTran "KBMP"). */
    @FormEncoded
    @Endpoint("KBFE/AcceptTransaction")
    ApiCall<JsonResponse> acceptKbmpTransaction(@FormField("TransID") String transId, @FormField("UserID") String userId,
            @FormField("AppType") int appType);

    /** Accepts an entry of a football contest-entry transaction (FromTran "BSMP"). */
    @FormEncoded
    @Endpoint("FE/AcceptTransaction")
    ApiCall<JsonResponse> acceptBsmpTransaction(@FormField("TransID") String transId, @FormField("UserID") String userId,
            @FormField("AppType") int appType);
}
