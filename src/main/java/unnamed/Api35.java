package unnamed;

/**
 * The cricket and general API as the factories (ApiClient3, UiHelpers) hand it out: FantasyApi2
 * under all the names its callers type it as.
 */
public interface Api35 extends FantasyApi2, ApiInterface, ApiInterface2, ApiInterface3, ApiService3, RestMethod {
    /** FE/GetPrizePoolAmt with the entry fee first, as the contest-creation screens pass it. */
    @PostPath("FE/GetPrizePoolAmt")
    @FormEncoded
    ApiCall<JsonResponse> calculatePrize(@FormField("EntryAmt") int entryAmount, @FormField("NoTeams") int noOfTeams,
                                         @FormField("UserID") String userId, @FormField("AppType") int appType);

    /** FE/GetMatchContestsWinners as a contest row's winners column asks for it: the contest and its invite code. */
    @GetPath("FE/GetMatchContestsWinners")
    ApiCall<ContestListItem> joinContest(@QueryParam("contestid") String contestId, @QueryParam("ContestCode") String inviteCode,
            @QueryParam("UserID") String userId, @QueryParam("AppType") int appType);

    /** FE/GetDraftMatch (getDraftMatch) as the cricket home's Draft entry calls it: msid "0" lists every draft match. */
    @GetPath("FE/GetDraftMatch")
    ApiCall<MatchPlayResponse> getSeriesMatches(@QueryParam("msid") String matchId, @QueryParam("UserID") String userId,
            @QueryParam("AppType") int appType);

    /** FE/GetAddProvider (getAddProvider) as the spin's double-up reads it: ErrorCode "" and the ad type in data[0].Type. */
    @GetPath("FE/GetAddProvider")
    ApiCall<SpinResponse> fetchSpin(@QueryParam("AppType") int appType);

    @PostPath("FE/GetAucPrizePoolAmt")
    @FormEncoded
    ApiCall<JsonResponse> getTotalPrize(@FormField("EntryAmt") int entryAmount, @FormField("NoTeams") int noOfTeams,
                                        @FormField("UserID") String userId, @FormField("AppType") int appType);

    /** The team auction endpoints below take the player before the team, as the dashboard passes them. */
    @PostPath("FE/InsUpdAucUserPlayerAutoBID")
    @FormEncoded
    ApiCall<JsonResponse> submitAutoBid(@FormField("SeriesID") int seriesId, @FormField("ASMID") int matchId,
            @FormField("ASMDID") int matchDetailId, @FormField("PlayerID") int playerId,
            @FormField("TeamID") int teamId, @FormField("AutoBIDAmt") String autoBidAmount,
            @FormField("UserID") String userId, @FormField("AppType") int appType);

    @PostPath("FE/InsAucUserPlayerBID")
    @FormEncoded
    ApiCall<JsonResponse> submitRaise(@FormField("SeriesID") int seriesId, @FormField("ASMID") int matchId,
            @FormField("ASMDID") int matchDetailId, @FormField("PlayerID") int playerId,
            @FormField("TeamID") int teamId, @FormField("BIDAmt") String bidAmount,
            @FormField("BIDType") String bidType, @FormField("UserID") String userId,
            @FormField("AppType") int appType);

    @PostPath("FE/AucBuyPlayerInRound3")
    @FormEncoded
    ApiCall<JsonResponse> submitBidAmount(@FormField("SeriesID") int seriesId, @FormField("ASMID") int matchId,
            @FormField("ASMDID") int matchDetailId, @FormField("PlayerID") int playerId,
            @FormField("TeamID") int teamId, @FormField("BuyAmt") String buyAmount,
            @FormField("UserID") String userId, @FormField("AppType") int appType);

    @PostPath("FE/GetAucContestAllTeamsForMobile")
    @FormEncoded
    ApiCall<AuctionJoinResponse> getTeamsPurse(@FormField("SeriesID") int seriesId, @FormField("ASMID") int matchId,
            @FormField("ASMDID") int matchDetailId, @FormField("UserID") String userId,
            @FormField("AppType") int appType, @FormField("CUserID") String creatorUserId);

    @PostPath("FE/JoinAucContests")
    @FormEncoded
    ApiCall<AuctionJoinResponse> joinAuction(@FormField("SeriesID") int seriesId, @FormField("ASMID") int matchId,
            @FormField("ASMDID") int matchDetailId, @FormField("UserID") String userId,
            @FormField("AppType") int appType);

    @PostPath("FE/GetPostAuctionForMobile")
    @FormEncoded
    ApiCall<AuctionPlayersResponse> getLiveAuctionPlayers(@FormField("SeriesID") int seriesId,
            @FormField("ASMID") int matchId, @FormField("ASMDID") int matchDetailId,
            @FormField("UserID") String userId, @FormField("AppType") int appType,
            @FormField("CUserID") String creatorUserId);

    @PostPath("FE/GetPostAuctionForMobile")
    @FormEncoded
    ApiCall<AuctionTeamResponse> fetchMyTeamPlayers(@FormField("SeriesID") int seriesId,
            @FormField("ASMID") int matchId, @FormField("ASMDID") int matchDetailId,
            @FormField("UserID") String userId, @FormField("AppType") int appType,
            @FormField("CUserID") String creatorUserId);

    @PostPath("FE/GetPostPlayerAuctionForMobile")
    @FormEncoded
    ApiCall<AuctionPlayersResponse> request(@FormField("SeriesID") int seriesId, @FormField("ASMID") int matchId,
            @FormField("ASMDID") int matchDetailId, @FormField("UserID") String userId,
            @FormField("AppType") int appType, @FormField("CUserID") String creatorUserId);

    @PostPath("FE/GetWeeklyTeamsDetail")
    @FormEncoded
    ApiCall<WeeklyCount> getWeeklyTeamCount(@FormField("GWID") String weeklyId, @FormField("UserID") String userId,
            @FormField("AppType") int appType);

    @PostPath("FE/WeeklyJoinContests")
    ApiCall<ApiResponse6> joinContestTeams(@ParamMarker JsonResponse body);

    @PostPath("FE/GetWeeklyContestsWinners")
    @FormEncoded
    ApiCall<PriceBreakupResponse> getContestTeams(@FormField("UserID") String userId,
            @FormField("ContestID") int contestId, @FormField("WCMID") int weeklyMatchId,
            @FormField("AppType") int appType);

    /** The weekly winners breakup as the bottom sheet reads it (a list under "data"). */
    @PostPath("FE/GetWeeklyContestsWinners")
    @FormEncoded
    ApiCall<MatchListBody> requestContest(@FormField("ContestID") String contestId, @FormField("WCMID") int weeklyMatchId,
            @FormField("UserID") String userId, @FormField("AppType") int appType);

    /** The team auction fair-play log as FairLogCallback reads it. */
    @PostPath("FE/GetFairPlayLog")
    @FormEncoded
    ApiCall<FairLogResponse> getPlayLog(@FormField("SeriesID") int seriesId, @FormField("ASMID") int matchId,
            @FormField("ASMDID") int matchDetailId, @FormField("Flag") int flag, @FormField("Searchtext") String searchText,
            @FormField("PageIndex") int pageIndex, @FormField("UserID") String userId, @FormField("AppType") int appType);

    @GetPath("FE/GetMatchPlay")
    ApiCall<MatchResponse> getUpcomingMatches(@QueryParam("UserID") String userId,
            @QueryParam("AppType") int appType);

    /** Accepts an entry of a cricket (or other non-kabaddi, non-football) contest-entry transaction. */
    @PostPath("FE/AcceptTransaction")
    @FormEncoded
    ApiCall<JsonResponse> acceptTransaction(@FormField("TransID") String transId, @FormField("UserID") String userId,
            @FormField("AppType") int appType);
}
