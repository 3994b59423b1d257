/*
 * Declares the app's remote calls. Each method names a server path in @Endpoint and returns an
 * ApiCall typed with the response class that call decodes into. Most methods are @FormEncoded and
 * send each parameter under the exact key in its @FormField, so changing a key's spelling or case
 * changes the request. Three of them, createUserTeam, changeSwitchTeam and joinContests, carry no
 * @FormEncoded and instead take a single JsonResponse marked @ParamMarker. Nearly every call sends
 * UserID and AppType alongside its own ids.
 */
package unnamed;

public interface FantasyApi {

    /**
     * Returns the same ApiResponse7 type as getLastFiveBattle.
     */
    @FormEncoded
    @Endpoint("FE/GetUserStats")
    ApiCall<ApiResponse7> getUserStats(@FormField("UserID") String userID, @FormField("AppType") int apptype);

    /**
     * Team count and entry amount are sent as ints, so fractional amounts cannot be expressed.
     */
    @FormEncoded
    @Endpoint("FE/GetPrizePoolAmt")
    ApiCall<JsonResponse> getPrizePoolAmount(@FormField("NoTeams") int noTeams, @FormField("EntryAmt") int entryAmt,
                                             @FormField("UserID") String userID, @FormField("AppType") int apptype);

    /**
     * Joins by ContestCode. BSCTID is an int here but a String in getMatchPlayers.
     */
    @FormEncoded
    @Endpoint("FE/joinContestWithCode")
    ApiCall<JsonResponse> joinContestWithCode(@FormField("ContestCode") String contestCode, @FormField("UserID") String userID,
                                              @FormField("BSCTID") int bsctid, @FormField("AppType") int apptype);

    /**
     * Sends only FixureID, with no user or AppType field, and its path has no FE/ prefix.
     */
    @FormEncoded
    @Endpoint("GetHighlights")
    ApiCall<ApiResponse3> getHighlights(@FormField("FixureID") String fixureID);

    /**
     * Takes a numeric SeasonId and no user fields. The path string is sent exactly as written.
     */
    @FormEncoded
    @Endpoint("FE/GeStandingsBySeasonId")
    ApiCall<LeagueTableData> getStandingsBySeasonId(@FormField("SeasonId") int seasonId);

    @FormEncoded
    @Endpoint("FE/GetFixuresEvents")
    ApiCall<FixtureEventsResponse> getFixtureEvents(@FormField("FixureID") String fixureID, @FormField("UserID") String userID,
                                                    @FormField("AppType") int apptype);

    /**
     * Both team ids are ints, and like getHighlights the path has no FE/ prefix.
     */
    @FormEncoded
    @Endpoint("GetHeadtoHead")
    ApiCall<ApiResponse> getHeadToHead(@FormField("Team1") int team1, @FormField("Team2") int team2);

    /**
     * BSCTID is passed as a String here, unlike the int used by joinContestWithCode and
     * createPrivateContest.
     */
    @FormEncoded
    @Endpoint("FE/GetMatchPlayers")
    ApiCall<MatchPlayersResponse> getMatchPlayers(@FormField("FixureID") String fixtureID, @FormField("BSCTID") String bsctid,
                                                  @FormField("UserID") String userID, @FormField("AppType") int apptype);

    /**
     * FixureID is an int here, while every other method sends it as a String.
     */
    @FormEncoded
    @Endpoint("FE/GetMatchPlay")
    ApiCall<LiveMatch> getMatchPlay(@FormField("FixureID") int fixtureID, @FormField("UserID") String userID,
                                    @FormField("AppType") int apptype);

    /**
     * Gives the point breakup for one PlayerID within a fixture and returns PointsBreakupResponse,
     * the same type getPlayersPoints uses.
     */
    @FormEncoded
    @Endpoint("FE/GetMatchPlayersPointBreakup")
    ApiCall<PointsBreakupResponse> getMatchPlayersPointBreakup(@FormField("PlayerID") int playerID,
                                                               @FormField("FixureID") String fixtureID,
                                                               @FormField("UserID") String userID,
                                                               @FormField("AppType") int apptype);

    /**
     * Sends ASID with two int flags, IsMobile and IsActive, and no user fields. Its path is under
     * BO/ rather than FE/.
     */
    @FormEncoded
    @Endpoint("BO/GetAdvertisement")
    ApiCall<StatusResponse2> getAdvertisement(@FormField("ASID") String asId, @FormField("IsMobile") int isMobile,
                                               @FormField("IsActive") int isActive);

    /**
     * Uses the lowercase key userid, as getMyMatchesList does, while the other methods use UserID.
     */
    @FormEncoded
    @Endpoint("FE/UserTeams")
    ApiCall<UserTeamsResponse> getUserTeams(@FormField("userid") String userID, @FormField("FixureID") String fixtureID,
                                            @FormField("AppType") int apptype);

    /**
     * PageIndex selects a page of results. It takes the same parameter set as
     * getContestLeaderBoard but returns a different response type.
     */
    @FormEncoded
    @Endpoint("FE/GetLeaderBoard")
    ApiCall<TeamScoreResponse> getLeaderBoard(@FormField("UserID") String userID, @FormField("ContestID") int contestID,
                                              @FormField("PageIndex") int pageIndex, @FormField("BMCMID") int bmcmid,
                                              @FormField("AppType") int appType);

    /**
     * TeamCnt is sent alongside the contest and BMCMID ids.
     */
    @FormEncoded
    @Endpoint("FE/ConfirmJoinContest")
    ApiCall<ContestResponse5> confirmJoinContest(@FormField("FixureID") String fixtureID, @FormField("ContestID") int contestID,
                                                 @FormField("UserID") String userID, @FormField("BMCMID") int bmcmid,
                                                 @FormField("TeamCnt") int teamCount, @FormField("AppType") int apptype);


    /**
     * Sends two user ids, UserID and FUserID.
     */
    @FormEncoded
    @Endpoint("FE/LastFiveBattle")
    ApiCall<ApiResponse7> getLastFiveBattle(@FormField("UserID") String userID, @FormField("FUserID") String fUserID, @FormField("AppType") int apptype);

    /**
     * Shares PointsBreakupResponse with getMatchPlayersPointBreakup but is keyed by ContestID and
     * BMCMID rather than PlayerID.
     */
    @FormEncoded
    @Endpoint("FE/GetPlayersPoints")
    ApiCall<PointsBreakupResponse> getPlayersPoints(@FormField("UserID") String userID, @FormField("FixureID") String fixtureID, @FormField("ContestID") int contestID,
                                                                            @FormField("BMCMID") int bmcmid, @FormField("AppType") int apptype);

    @FormEncoded
    @Endpoint("FE/MyMatchContests")
    ApiCall<MyMatchContestsResponse> getMyMatchContests(@FormField("FixureID") String fixtureID, @FormField("UserID") String userID, @FormField("AppType") int apptype);


    /**
     * The four filter ids are Strings and ContestTypeId is an int. The response type matches
     * getMatchContests.
     */
    @FormEncoded
    @Endpoint("FE/GetMatchContestsFilters")
    ApiCall<ContestsFilterResponse> getMatchContestsFilters(@FormField("FixureID") String fixtureID, @FormField("UserID") String userID,
                                                            @FormField("AppType") int apptype, @FormField("EntryFltId") String EntryFltId,
                                                            @FormField("TeamFltId") String TeamFltId,
                                                            @FormField("PricepoolFltId") String PricepoolFltId,
                                                            @FormField("ContestFltId") String ContestFltId,
                                                            @FormField("ContestTypeId") int ContestTypeId);

    @FormEncoded
    @Endpoint("FE/DownloadTeams")
    ApiCall<JsonResponse> downloadTeams(@FormField("BMCMID") int bmcmid, @FormField("UserID") String userID,
                                        @FormField("FixureID") String fixtureID, @FormField("AppType") int apptype);

    @Endpoint("FE/CreatUserTeam")
    ApiCall<JsonResponse> createUserTeam(@ParamMarker JsonResponse userTeam);

    @FormEncoded
    @Endpoint("FE/GetLineUpsByFixureID")
    ApiCall<StatusResult> getLineUpsByFixtureId(@FormField("FixureID") String fixtureId,
                                                @FormField("UserID") String userId,
                                                @FormField("AppType") int apptype);

    /**
     * The private-contest join also returns ContestResponse5, like confirmJoinContest, and adds
     * entry, team and winning amounts plus ContestCode.
     */
    @FormEncoded
    @Endpoint("FE/ConfirmJoinPrivateContest")
    ApiCall<ContestResponse5> confirmJoinPrivateContest(@FormField("FixureID") String fixtureID, @FormField("UserID") String userID,
                                                        @FormField("EntryAmt") int entrAmount, @FormField("NoOfTeam") int noOfTeam,
                                                        @FormField("WinningAmt") int winningAmount, @FormField("ContestCode") String contestCode,
                                                        @FormField("AppType") int apptype);

    @Endpoint("FE/ChangeSwitchTeam")
    ApiCall<JsonResponse> changeSwitchTeam(@ParamMarker JsonResponse userTeam);

    @FormEncoded
    @Endpoint("FE/GetMatchContests")
    ApiCall<ContestsFilterResponse> getMatchContests(@FormField("FixureID") String fixtureID, @FormField("UserID") String userID, @FormField("AppType") int apptype);

    /**
     * Has the same single-argument shape as createUserTeam.
     */
    @Endpoint("FE/JoinContests")
    ApiCall<JsonResponse> joinContests(@ParamMarker JsonResponse joinContest);

    @FormEncoded
    @Endpoint("FE/GetPlayerStats")
    ApiCall<PlayerStats2> getPlayerStats(@FormField("LeagueID") String leagueID, @FormField("PlayerID") String playerID,
                                                @FormField("UserID") String userID, @FormField("AppType") int apptype);

    /**
     * ContestID is a String here, while the other methods send it as an int.
     */
    @FormEncoded
    @Endpoint("FE/GetMatchContestsWinners")
    ApiCall<ContestSummary> getMatchContestsWinners(@FormField("ContestID") String contestID, @FormField("BMCMID") int bmcmid,
                                                    @FormField("UserID") String userID, @FormField("AppType") int apptype);

    /**
     * ReqType and ContestName are Strings, while team count, prize pool and entry amount go as
     * ints.
     */
    @FormEncoded
    @Endpoint("FE/WiningPriceBreakUp")
    ApiCall<PriceBreakupResponse> getWinningPriceBreakUp(@FormField("ContestName") String contestName, @FormField("ReqType") String reqType,
                                                         @FormField("NoTeams") int noTeams, @FormField("PrizePool") int prizePool,
                                                         @FormField("EntryAmt") int entryAmt, @FormField("UserID") String userID,
                                                         @FormField("AppType") int apptype);

    /**
     * Sends eleven form fields, all ints except FixureID, ContestName and UserID.
     */
    @FormEncoded
    @Endpoint("FE/CreatePrivateContest")
    ApiCall<JsonResponse> createPrivateContest(@FormField("FixureID") String fixtureID, @FormField("BSCTID") int bsctid, @FormField("ContestName") String contestName,
                                               @FormField("WiningPrice") int winingPrice, @FormField("NoOfTeam") int noOfTeam,
                                               @FormField("EntryAmt") int entryAmt, @FormField("NoOfWinners") int noOfWinners,
                                               @FormField("UserMaxTeam") int userMaxTeam, @FormField("Scenario") int scenario,
                                               @FormField("UserID") String userID, @FormField("AppType") int apptype);

    /**
     * Takes the same parameters as getLeaderBoard but decodes into ContestLeaderBoardResponse
     * instead.
     */
    @FormEncoded
    @Endpoint("FE/ContestLeaderBoard")
    ApiCall<ContestLeaderBoardResponse> getContestLeaderBoard(@FormField("UserID") String userID, @FormField("ContestID") int contestID,
                                                              @FormField("PageIndex") int pageIndex, @FormField("BMCMID") int bmcmid,
                                                              @FormField("AppType") int appType);

    /**
     * Sends only the lowercase userid and AppType.
     */
    @FormEncoded
    @Endpoint("FE/GetMyMatchesList")
    ApiCall<ContestEntry2> getMyMatchesList(@FormField("userid") String userid, @FormField("AppType") int apptype);

    /**
     * Keys its request by fixture, ContestID and BMCMID, like getPlayersPoints.
     */
    @FormEncoded
    @Endpoint("FE/SwitchMyTeam")
    ApiCall<ApiResponse6> switchMyTeam(@FormField("UserID") String userID, @FormField("FixureID") String fixtureID,
                                       @FormField("ContestID") int contestID, @FormField("BMCMID") int bmcmid,
                                       @FormField("AppType") int appType);

}
