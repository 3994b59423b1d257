/*
 * Declares the kabaddi server calls as annotated methods. PostPath gives each call's route under
 * the base URL. In FormEncoded methods, every FormField parameter is sent as a form field named by
 * its annotation, and each method returns an ApiCall typed to the class the reply is read into.
 * Several routes are bound more than once to different reply classes, so one server reply can be
 * read in the shape each screen needs. Methods that share a Java name are told apart only by their
 * parameter lists.
 */
package unnamed;

/**
 * The kabaddi API as ApiClient4 hands it out: the kabaddi screens' calls, under the names they use,
 * at the KBFE/ paths of the base URL someStringUB (banners come from the shared BO/ path). A match
 * is KMSID, a contest's match entry KMCMID, a contest type KCTID.
 */
public interface KabaddiApi {
    /**
     * KMSID is an int here, while the other match calls take it as a String, so a caller holding a
     * String id must convert it first.
     */
    @PostPath("KBFE/GetMatchPlay")
    @FormEncoded
    ApiCall<MatchResponse> getMatchList(@FormField("KMSID") int matchId, @FormField("UserID") String userId,
                                              @FormField("AppType") int appType);

    /**
     * Takes no match id, only the user and the app type.
     */
    @PostPath("KBFE/GetMyMatchesList")
    @FormEncoded
    ApiCall<MatchInfoResponse> getMyMatchesList(@FormField("UserID") String userId, @FormField("AppType") int appType);

    /**
     * Uses the shared BO/ route rather than KBFE/. The two flags go as ints, and the reply is kept
     * as a SerializableResponse rather than a kabaddi reply type.
     */
    @PostPath("BO/GetAdvertisement")
    @FormEncoded
    ApiCall<SerializableResponse> getAdvertisement(@FormField("ASID") String asid, @FormField("IsMobile") int isMobile,
                                                   @FormField("IsActive") int isActive);

    @PostPath("KBFE/GetUserStats")
    @FormEncoded
    ApiCall<MyStatsResponse> getUserStats(@FormField("UserID") String userId, @FormField("AppType") int appType);

    /**
     * The plain contest list, with three arguments. Its reply is the Table/Table1/Table2 shape
     * that KabaddiContestsCallback unpacks.
     */
    @PostPath("KBFE/GetMatchContests")
    @FormEncoded
    ApiCall<KabaddiContestsResponse> getContests(@FormField("KMSID") String matchId, @FormField("UserID") String userId,
                                          @FormField("AppType") int appType);

    /**
     * The filtered list, chosen by its eight arguments. The four filter ids go as Strings and
     * ContestTypeId as an int. It posts to a different route than the plain list and is read as a
     * ContestResponse.
     */
    @PostPath("KBFE/GetMatchContestsFilters")
    @FormEncoded
    ApiCall<ContestResponse> getContests(@FormField("KMSID") String matchId, @FormField("UserID") String userId,
                                          @FormField("AppType") int appType, @FormField("EntryFltId") String entryFilterId,
                                          @FormField("TeamFltId") String teamFilterId,
                                          @FormField("PricepoolFltId") String pricepoolFilterId,
                                          @FormField("ContestFltId") String contestFilterId,
                                          @FormField("ContestTypeId") int contestTypeId);

    /** A private contest by its code (KMSID "0" when no match is chosen). */
    @PostPath("KBFE/ConfirmJoinPrivateContest")
    @FormEncoded
    ApiCall<ContestInfo2> getContests(@FormField("KMSID") String matchId, @FormField("UserID") String userId,
                                     @FormField("EntryAmt") int entryAmount, @FormField("NoOfTeam") int noOfTeams,
                                     @FormField("WinningAmt") int winningAmount, @FormField("ContestCode") String contestCode,
                                     @FormField("AppType") int appType);

    /**
     * Same route and same seven fields as the ContestInfo2 overload and confirmPrivateContestJoin;
     * only the reply class differs. A change to this route or its fields has to be made in all
     * three.
     */
    @PostPath("KBFE/ConfirmJoinPrivateContest")
    @FormEncoded
    ApiCall<ContestJoinResult> getJoinDetails(@FormField("KMSID") String matchId, @FormField("UserID") String userId,
                                              @FormField("EntryAmt") int entryAmount, @FormField("NoOfTeam") int noOfTeams,
                                              @FormField("WinningAmt") int winningAmount,
                                              @FormField("ContestCode") String contestCode, @FormField("AppType") int appType);

    /** The entry check of a private contest still to be created, read as CreateTeamFragment's picker reads it. */
    @PostPath("KBFE/ConfirmJoinPrivateContest")
    @FormEncoded
    ApiCall<MatchContestResponse> confirmPrivateContestJoin(@FormField("KMSID") String matchId, @FormField("UserID") String userId,
                                                            @FormField("EntryAmt") int entryAmount, @FormField("NoOfTeam") int noOfTeams,
                                                            @FormField("WinningAmt") int winningAmount,
                                                            @FormField("ContestCode") String contestCode, @FormField("AppType") int appType);

    /** The team picker's check before joining with its teams (ContestJoinFragment reads "OK" and the row under data). */
    @PostPath("KBFE/GetJoinDetails")
    @FormEncoded
    ApiCall<MatchContestResponse> getJoinDetails(@FormField("KMSID") String matchId, @FormField("ContestID") int contestId,
                                                 @FormField("UserID") String userId, @FormField("KMCMID") int matchContestId,
                                                 @FormField("TeamCnt") int teamCount, @FormField("AppType") int appType);

    /**
     * Takes the same six fields, in the same order, as the GetJoinDetails check. A screen can
     * therefore run the check and then the join with one set of values.
     */
    @PostPath("KBFE/ConfirmJoinContest")
    @FormEncoded
    ApiCall<MatchContestResponse> confirmJoinContest(@FormField("KMSID") String matchId, @FormField("ContestID") int contestId,
                                                     @FormField("UserID") String userId, @FormField("KMCMID") int matchContestId,
                                                     @FormField("TeamCnt") int teamCount, @FormField("AppType") int appType);

    /**
     * The user's joined contests for a match, read as a ContestDetailResponse. The
     * ContestLeaderBoard overload below is read as a ContestDetailResponse2 and is chosen by its
     * five arguments.
     */
    @PostPath("KBFE/MyMatchContests")
    @FormEncoded
    ApiCall<ContestDetailResponse> getContestDetails(@FormField("KMSID") String matchId, @FormField("UserID") String userId,
                                                     @FormField("AppType") int appType);

    /**
     * PageIndex selects one page of the leaderboard; each page needs its own call.
     */
    @PostPath("KBFE/ContestLeaderBoard")
    @FormEncoded
    ApiCall<ContestDetailResponse2> getContestDetails(@FormField("UserID") String userId, @FormField("ContestID") int contestId,
                                                      @FormField("PageIndex") int pageIndex,
                                                      @FormField("KMCMID") int matchContestId, @FormField("AppType") int appType);

    /**
     * Sends the same five fields as ContestLeaderBoard but to a different route, and reads the
     * reply into ContestTeam.
     */
    @PostPath("KBFE/GetLeaderBoard")
    @FormEncoded
    ApiCall<ContestTeam> getContestTeamList(@FormField("UserID") String userId, @FormField("ContestID") int contestId,
                                            @FormField("PageIndex") int pageIndex, @FormField("KMCMID") int matchContestId,
                                            @FormField("AppType") int appType);

    /**
     * ContestID is a String here, although the join calls send it as an int.
     */
    @PostPath("KBFE/GetMatchContestsWinners")
    @FormEncoded
    ApiCall<PrizeRankResponse> getPrizeRanks(@FormField("ContestID") String contestId, @FormField("KMCMID") int matchContestId,
                                             @FormField("UserID") String userId, @FormField("AppType") int appType);

    /**
     * Same route and fields as getPrizeRanks; only the reply class, WeeklyContestsResponse,
     * differs.
     */
    @PostPath("KBFE/GetMatchContestsWinners")
    @FormEncoded
    ApiCall<WeeklyContestsResponse> getWinnerBreakup(@FormField("ContestID") String contestId,
                                                     @FormField("KMCMID") int matchContestId,
                                                     @FormField("UserID") String userId, @FormField("AppType") int appType);

    /**
     * KCTID narrows the players to one contest type. Both ids go as Strings.
     */
    @PostPath("KBFE/GetMatchPlayers")
    @FormEncoded
    ApiCall<ContestResponse4> getTeamPlayers(@FormField("KMSID") String matchId, @FormField("KCTID") String contestTypeId,
                                             @FormField("UserID") String userId, @FormField("AppType") int appType);

    @PostPath("KBFE/UserTeams")
    @FormEncoded
    ApiCall<StatusResponse> getTeams(@FormField("UserID") String userId, @FormField("KMSID") String matchId,
                                        @FormField("AppType") int appType);

    /**
     * Identifies the entry by match, ContestID and KMCMID together. The reply is read as a
     * JoinContestResponse.
     */
    @PostPath("KBFE/SwitchMyTeam")
    @FormEncoded
    ApiCall<JoinContestResponse> switchMyTeam(@FormField("UserID") String userId, @FormField("KMSID") String matchId,
                                              @FormField("ContestID") int contestId, @FormField("KMCMID") int matchContestId,
                                              @FormField("AppType") int appType);

    /**
     * The points of one player in one match, read into WeeklyContestsResponse just like
     * getWinnerBreakup. PlayerID is an int here, while getPlayerStats takes it as a String.
     */
    @PostPath("KBFE/GetMatchPlayersPointBreakup")
    @FormEncoded
    ApiCall<WeeklyContestsResponse> getPlayerPoints(@FormField("PlayerID") int playerId, @FormField("KMSID") String matchId,
                                       @FormField("UserID") String userId, @FormField("AppType") int appType);

    /**
     * The players' points for one contest entry, found by match, contest and KMCMID together.
     */
    @PostPath("KBFE/GetPlayersPoints")
    @FormEncoded
    ApiCall<PointsBreakupResponse> getPlayersPoints(@FormField("UserID") String userId, @FormField("KMSID") String matchId,
                                                    @FormField("ContestID") int contestId,
                                                    @FormField("KMCMID") int matchContestId, @FormField("AppType") int appType);

    @PostPath("KBFE/GetPlayerScorecard")
    @FormEncoded
    ApiCall<PlayerScorecardResponse> getPlayerScorecard(@FormField("KMSID") String matchId, @FormField("UserID") String userId,
                                                        @FormField("AppType") int appType);

    /** The match scorecard (ApiClient4.getTeamScorecard(...).withParams(...)). */
    @PostPath("KBFE/GetMatchScore")
    @FormEncoded
    ApiCall<ScorecardResponse> withParams(@FormField("KMSID") String matchId, @FormField("UserID") String userId,
                                          @FormField("AppType") int appType);

    /**
     * Sends three ids as Strings: LeagueID, PlayerID and APIPlayerID.
     */
    @PostPath("KBFE/GetPlayerStats")
    @FormEncoded
    ApiCall<PlayerStatsPayload> getPlayerStats(@FormField("LeagueID") String leagueId, @FormField("PlayerID") String playerId,
                                               @FormField("APIPlayerID") String apiPlayerId,
                                               @FormField("UserID") String userId, @FormField("AppType") int appType);

    /**
     * Sends two user ids, the caller's and FUserID, and reads the reply as TeamProfileData.
     */
    @PostPath("KBFE/LastFiveBattle")
    @FormEncoded
    ApiCall<TeamProfileData> getLastFiveBattle(@FormField("UserID") String userId, @FormField("FUserID") String otherUserId,
                                               @FormField("AppType") int appType);

    /**
     * One of only two calls here that send neither UserID nor AppType. The two team ids go as
     * ints.
     */
    @PostPath("KBFE/GetHeadtoHead")
    @FormEncoded
    ApiCall<HeadToHeadResponse> getHeadToHead(@FormField("Team1") int team1, @FormField("Team2") int team2);

    /**
     * Sends nothing but the season id.
     */
    @PostPath("KBFE/GeStandingsBySeasonId")
    @FormEncoded
    ApiCall<LeagueTableData> getStandingsBySeasonId(@FormField("SeasonId") int seasonId);

    @PostPath("KBFE/GetMyContestLimit")
    @FormEncoded
    ApiCall<StatusResponse> getMyContestLimit(@FormField("UserID") String userId, @FormField("KMSID") String matchId,
                                                    @FormField("AppType") int appType);

    /**
     * The reply is kept as a raw JsonResponse, so the caller reads the prize pool out of it by
     * key.
     */
    @PostPath("KBFE/GetPrizePoolAmt")
    @FormEncoded
    ApiCall<JsonResponse> getPrizePool(@FormField("EntryAmt") int entryAmount, @FormField("NoTeams") int noOfTeams,
                                       @FormField("UserID") String userId, @FormField("AppType") int appType);

    /**
     * PrizePool and EntryAmt are ints, so fractional amounts cannot be sent. ContestName and
     * ReqType go exactly as given.
     */
    @PostPath("KBFE/WiningPriceBreakUp")
    @FormEncoded
    ApiCall<PriceBreakupResponse> getWinningPriceBreakUp(@FormField("ContestName") String contestName,
                                                  @FormField("ReqType") String reqType, @FormField("NoTeams") int noOfTeams,
                                                  @FormField("PrizePool") int prizePool, @FormField("EntryAmt") int entryAmount,
                                                  @FormField("UserID") String userId, @FormField("AppType") int appType);

    /**
     * Each field is named by its annotation, so the server does not care about their order.
     * Callers, however, must pass the eleven arguments in this Java order, and several adjacent
     * int parameters would silently swap if misordered.
     */
    @PostPath("KBFE/CreatePrivateContest")
    @FormEncoded
    ApiCall<JsonResponse> createPrivateContest(@FormField("KMSID") String matchId, @FormField("KCTID") int contestTypeId,
                                      @FormField("ContestName") String contestName, @FormField("WiningPrice") int winningPrice,
                                      @FormField("NoOfTeam") int noOfTeams, @FormField("EntryAmt") int entryAmount,
                                      @FormField("NoOfWinners") int noOfWinners, @FormField("UserMaxTeam") int userMaxTeam,
                                      @FormField("Scenario") int scenario, @FormField("UserID") String userId,
                                      @FormField("AppType") int appType);

    @PostPath("KBFE/DownloadTeams")
    @FormEncoded
    ApiCall<JsonResponse> downloadTeams(@FormField("KMCMID") int matchContestId, @FormField("UserID") String userId,
                                        @FormField("KMSID") String matchId, @FormField("AppType") int appType);

    /**
     * Joins by code alone plus KCTID. Unlike the ConfirmJoinPrivateContest calls, it sends no
     * match id and no amounts.
     */
    @PostPath("KBFE/joinContestWithCode")
    @FormEncoded
    ApiCall<JsonResponse> joinContestWithCode(@FormField("ContestCode") String contestCode, @FormField("UserID") String userId,
                                              @FormField("KCTID") int contestTypeId, @FormField("AppType") int appType);

    /**
     * Not form encoded: instead of named fields, the request is the single JsonResponse argument
     * marked with ParamMarker.
     */
    @PostPath("KBFE/JoinContests")
    ApiCall<JsonResponse> joinContests(@ParamMarker JsonResponse body);

    /**
     * Same route and argument as joinContests; only the reply class differs.
     */
    @PostPath("KBFE/JoinContests")
    ApiCall<ApiResponse6> joinContestWithTeams(@ParamMarker JsonResponse body);

    /**
     * Like the join calls, it sends one JsonResponse argument marked with ParamMarker rather than
     * form fields.
     */
    @PostPath("KBFE/ChangeSwitchTeam")
    ApiCall<JsonResponse> changeSwitchTeam(@ParamMarker JsonResponse body);

    /** Kabaddi's sign-out from notifications (MoreFragment3's logout; LogoutCallback4 takes status "OK" as success). */
    @PostPath("KBFE/NotificationLogin")
    @FormEncoded
    ApiCall<JsonResponse> fetchData(@FormField("UserID") String userId, @FormField("DeviceToken") String deviceToken,
                                    @FormField("IsLogout") int isLogout, @FormField("AppType") int appType);
}
