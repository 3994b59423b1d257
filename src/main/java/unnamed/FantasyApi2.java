/*
 * Declares the client-side contract for a remote backend that serves match, weekly, draft and
 * auction contests, along with wallet, bonus, profile and leaderboard data. Each abstract method
 * binds one endpoint path to a typed ApiCall, and the generic argument names the model the reply
 * is read into. GET methods send their arguments as QueryParam values. Most POST methods send them
 * as FormEncoded FormField pairs. A few POST methods instead take one JsonResponse object as a
 * ParamMarker body. The interface holds no state, so each call stands alone; the same identifier
 * keys (SeriesID, ASMID, ASMDID, MSID, GWID, MDCMID, MCMID, WCMID) tie related calls together.
 */
package unnamed;

/**
 * Every member is an abstract method with no body that returns ApiCall, so the wire format is
 * fixed entirely by the annotations and their string keys. Renaming a Java parameter changes
 * nothing on the wire, but editing a key string changes what is sent. Several methods take many
 * adjacent String or int arguments, and those compile in any order. A swapped argument therefore
 * lands under the wrong key without any compile-time error, so match each argument to its
 * FormField or QueryParam key when calling.
 */
public interface FantasyApi2 {
  /**
   * Sends the auction identifier triple SeriesID, ASMID and ASMDID together with UserID and
   * AppType as form fields. The three identifiers are boxed Integer, so a caller can hand in null
   * where an int would refuse it, while appType is a primitive that always carries a value. The
   * reply is read into ContestInfo2, the same model used by every other confirm-join method here,
   * so one reply handler can serve all of them. joinAuctionContests sends the same five keys to a
   * different path but expects a plain JsonResponse.
   */
  @PostPath("FE/ConfirmAucJoinContest")
  @FormEncoded
  ApiCall<ContestInfo2> confirmAuctionJoinContest(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  /**
   * Posts to FE/AddRemoveWatchlistPlayersAuc with only WatchList, PAUWLID, Flag, UserID and
   * AppType. addRemoveAuctionWatchlistPlayerDetails declares this same path but also sends the
   * series and player fields, and reads the reply as AuctionResponse rather than JsonResponse.
   * Pick the method whose reply type matches how the result is used. On the non-auction path,
   * addRemoveWatchlistPlayers sends the argument named playerWatchlistId under the key AUWLID
   * instead of PAUWLID, so the two calls are not interchangeable.
   */
  @PostPath("FE/AddRemoveWatchlistPlayersAuc")
  @FormEncoded
  ApiCall<JsonResponse> addRemoveAuctionWatchlistPlayers(@FormField("WatchList") Integer watchList,
      @FormField("PAUWLID") Integer playerWatchlistId, @FormField("Flag") Integer flag, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  /**
   * Filtered form of getWeeklyMatchContest, reading into the same ContestResponse5 model. appType
   * is the third argument here rather than the last. It is followed by four String filter ids
   * (EntryFltId, TeamFltId, PricepoolFltId, ContestFltId) and an int ContestTypeId. Because the
   * four filters share one type, passing them in the wrong order still compiles and silently sends
   * each value under another filter key. getMatchContestsFilter uses the same filter layout for
   * single matches but keys the match as lowercase msid.
   */
  @PostPath("FE/GetWeeklyMatchContestFilter")
  @FormEncoded
  ApiCall<ContestResponse5> getWeeklyMatchContestFilter(@FormField("GWID") String weeklyId, @FormField("UserID") String userId,
      @FormField("AppType") int appType, @FormField("EntryFltId") String entryFilterId, @FormField("TeamFltId") String teamFilterId,
      @FormField("PricepoolFltId") String pricepoolFilterId, @FormField("ContestFltId") String contestFilterId,
      @FormField("ContestTypeId") int contestTypeId);

  /**
   * Unlike most methods in this interface, this one sends no AppType field, only the auction
   * triple, Role and UserID. The path carries the PlayerAuc naming shared with
   * insertPlayerAuctionPlayerSubstitution, which posts the FromPlayer and ToPlayer choice for the
   * same SeriesID, ASMID and ASMDID keys. getPlayerForSubstitute sends an identical field set to
   * FE/GetPlayerForSubstitute and reads the same PlayerListResponse, so the two methods differ
   * only in their path.
   */
  @PostPath("FE/GetPlayerForSubstitutePlayerAuc")
  @FormEncoded
  ApiCall<PlayerListResponse> getAuctionPlayerForSubstitute(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId, @FormField("Role") String role,
      @FormField("UserID") String userId);

  /**
   * Keys the transaction as TransID with a capital D. getTransactionTaxInvoice (path
   * TransIdWiseTaxInvoice, no FE prefix) and getKbContestTaxInvoice (path
   * KBFE/GetContestTaxInvoiceByTransID) both key it as TransId instead. Keep each spelling as
   * written when editing, because the keys are literal strings. All three methods read the reply
   * as the untyped JsonResponse, so callers pick the invoice data out of the raw response
   * themselves.
   */
  @PostPath("FE/GetContestTaxInvoiceByTransID")
  @FormEncoded
  ApiCall<JsonResponse> getContestTaxInvoice(@FormField("TransID") String transId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  /**
   * A GET whose user key is lowercase userid while AppType is capitalised; other GETs in this
   * interface use UserID or UserId. Query keys are sent exactly as spelled, so copying a key from
   * a neighbouring method can change the request. The reply shares the MatchResponse model with
   * getMyWeekly and getMyDraftMatches. Those two are form-encoded POSTs rather than GETs, so one
   * model is parsed from several different endpoints.
   */
  @GetPath("FE/GetMyMatchesList")
  ApiCall<MatchResponse> getMyMatchesList(@QueryParam("userid") String userId, @QueryParam("AppType") int appType);

  /**
   * Identifies the draft team with the int MDCMID key, the same key used by
   * getUsersDraftTeamAndPlayers, toggleDraftAutopick, joinDraftContest and
   * getRemainingDraftPlayers. downloadTeams also sends MDCMID, but from a parameter named
   * teamNumber. As a primitive, userTeamId can never be null, so this call always includes some
   * team number. The reply is read into DraftResponse.
   */
  @PostPath("FE/GetDraftDetail")
  @FormEncoded
  ApiCall<DraftResponse> getDraftDetail(@FormField("UserID") String userId, @FormField("MDCMID") int userTeamId,
      @FormField("AppType") int appType);

  /**
   * Takes SeriesID as a String here, whereas confirmAuctionJoinContest takes it as an Integer.
   * Callers holding a numeric id must convert it themselves. The schedule is sent as AucDate and
   * AucStartTime strings with no format enforced by the signature. createAuctionPrivateContest
   * sends the same kind of values under AuctionDate and StartTime, so one date moving between the
   * two calls ends up under different keys. confirmPlayerAuctionPrivateContestJoin declares an
   * identical argument list for a different path.
   */
  @PostPath("FE/ConfirmJoinAucPrivateContest")
  @FormEncoded
  ApiCall<ContestInfo2> confirmAuctionPrivateContestJoin(@FormField("SeriesID") String seriesId,
      @FormField("PAFID") int auctionFormatId, @FormField("EntryAmt") int entryAmount, @FormField("NoOfTeam") int noOfTeams,
      @FormField("WinningAmt") int winningAmount, @FormField("ContestCode") String contestCode,
      @FormField("AucDate") String auctionDate, @FormField("AucStartTime") String auctionStartTime,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  /**
   * Sends the team count as NoTeams, while the confirm-join methods use NoOfTeam for the same kind
   * of value; keep the key each method declares. Both counts and EntryAmt are int, so only whole
   * amounts can be passed here. checkPromocodeValidation and requestWithdrawAmount, by contrast,
   * pass amounts as Strings. getAuctionPrizePoolAmount takes the same four fields and reads the
   * same JsonResponse but posts to FE/GetAucPrizePoolAmt.
   */
  @PostPath("FE/GetPrizePoolAmt")
  @FormEncoded
  ApiCall<JsonResponse> getPrizePoolAmount(@FormField("NoTeams") int noOfTeams,
      @FormField("EntryAmt") int entryAmount, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //MobileGetDraftTimeSlot
  @PostPath("FE/GetDraftTimeSlot")
  @FormEncoded
  ApiCall<StatusResponse4> getDraftTimeSlot(@FormField("MSID") String matchId, @FormField("UserID") String userId,
      @FormField("DraftDate") String draftDate, @FormField("AppType") int appType);

  //GetAucForTeam
  @GetPath("FE/GetAucForTeam")
  ApiCall<TeamListResponse> getAuctionForTeam();

  //FEGetDurationForPrivateContest
  @PostPath("FE/GetDurationForPrivateContest")
  @FormEncoded
  ApiCall<ScheduleResponse> getPrivateContestDuration(@FormField("AFTID") int afId, @FormField("SeriesID") String seriesId);

  // TeamGetAucUserWatchList
  @PostPath("FE/GetAucUserWatchList")
  @FormEncoded
  ApiCall<ApiListResponse> getAuctionUserWatchList(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  // TeamGetDraftMatchContests
  @PostPath("FE/GetDraftMatchContests")
  @FormEncoded
  ApiCall<ApiResponse16> getDraftMatchContests(@FormField("MSID") String matchId, @FormField("UserID") String userId,
      @FormField("DSTSID") String draftSlotSubTypeId, @FormField("DTSID") String draftTimeSlotId,
      @FormField("DraftDate") String draftDate, @FormField("AppType") int appType);

  // TeamDraftRemainingUserTeamPlayers
  @PostPath("FE/DraftRemainingUserTeamPlayers")
  @FormEncoded
  ApiCall<JsonResponse> getDraftRemainingUserTeamPlayers(@FormField("UserID") String userId,
      @FormField("PlayerID") String playerId, @FormField("MDCMID") int userTeamId, @FormField("TeamID") int teamId,
      @FormField("AppType") int appType);

  // TeamGetWeeklyLeaderBoard
  @PostPath("FE/GetWeeklyLeaderBoard")
  @FormEncoded
  ApiCall<TeamEntry> getWeeklyLeaderBoard(@FormField("UserID") String userId,
      @FormField("ContestID") int contestId, @FormField("PageIndex") int pageIndex, @FormField("WCMID") int wcmid, @FormField("AppType") int appType);

  // TeamGetAucPrizePoolAmt
  @PostPath("FE/GetAucPrizePoolAmt")
  @FormEncoded
  ApiCall<JsonResponse> getAuctionPrizePoolAmount(@FormField("NoTeams") int noOfTeams,
      @FormField("EntryAmt") int entryAmount, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  // TeamGetWeeklyUserTeams
  @PostPath("FE/GetWeeklyUserTeams")
  @FormEncoded
  ApiCall<TeamListResponse> getWeeklyUserTeams(@FormField("UserID") String userId,
      @FormField("GWID") String weeklyId, @FormField("AppType") int appType);

  //Team GetAucSeries
  @GetPath("FE/GetAucSeries")
  ApiCall<SeriesResponse> getAuctionSeries(@QueryParam("seriesid") String category, @QueryParam("UserID") String userId,
      @QueryParam("AppType") int appType);

  //TeamGetPostAuctionForMobile
  @PostPath("FE/GetPostAuctionForMobile")
  @FormEncoded
  ApiCall<ApiResponse13> getPostAuctionForMobile(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("UserID") String userId, @FormField("AppType") int appType,
      @FormField("CUserID") String creatorUserId);

  /**
   * Neither FormEncoded nor any FormField is used here; the whole JsonResponse argument is passed
   * as the ParamMarker body. No separate UserID or AppType argument exists, so any such values
   * must travel inside the body the caller builds. The same request-body pattern appears in
   * joinWeeklyContests, addCash, createUserTeam, createWeeklyUserTeam, changeSwitchTeam,
   * changeWeeklySwitchTeam and the Paytm and autopick methods. In each of them, one class serves
   * as both the request and the reply type.
   */
  @PostPath("FE/JoinContests")
  ApiCall<JsonResponse> joinContests(@ParamMarker JsonResponse body);

  // TeamGetWeeklySeriesList
  @GetPath("FE/GetWeeklySeriesList")
  ApiCall<WeeklySeriesListResponse> getWeeklySeriesList(@QueryParam("UserID") String userId,
      @QueryParam("AppType") int appType);

  // TeamInsPlayerAucPlayerSubstitution
  @PostPath("FE/InsPlayerAucPlayerSubstitution")
  @FormEncoded
  ApiCall<JsonResponse> insertPlayerAuctionPlayerSubstitution(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId, @FormField("TeamID") Integer teamId,
      @FormField("FromPlayer") Integer fromPlayerId, @FormField("ToPlayer") Integer toPlayerId,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //Team GetAdvertiseBonusByUser
  @GetPath("FE/GetAdvertiseBonusByUser")
  ApiCall<AdvertiseBonusResponse> getAdvertiseBonusByUser(@QueryParam("UserID") String userId, @QueryParam("AppType") int appType);

  //Team ConfirmJoinPrivateContest
  @PostPath("FE/ConfirmJoinPrivateContest")
  @FormEncoded
  ApiCall<ContestInfo2> confirmPrivateContestJoin(@FormField("MSID") String matchId, @FormField("UserID") String userId,
      @FormField("EntryAmt") int entryAmount, @FormField("NoOfTeam") int noOfTeams,
      @FormField("WinningAmt") int winningAmount, @FormField("ContestCode") String contestCode,
      @FormField("AppType") int appType);

  // Team GetPlayerStats
  @PostPath("GSPlayerStats")
  @FormEncoded
  ApiCall<PlayerStatsResponse> getPlayerStats(@FormField("PlayerId") Integer playerId,
      @FormField("MatchType") Integer matchType);

  //Team GetAucContestPrizeBreakup
  @PostPath("FE/GetAucContestPrizeBreakup")
  @FormEncoded
  ApiCall<WinnerResponse> getAuctionContestPrizeBreakup(@FormField("ACID") Integer auctionContestId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //Team RegisterUsers
  @PostPath("FE/RegisterUsers")
  @FormEncoded
  ApiCall<UserResponse> registerUsers(@FormField("UserID") String email, @FormField("DeviceToken") String deviceToken,
      @FormField("ReferedByCode") String promotionCode, @FormField("AppType") int appType,
      @FormField("Email") String email2, @FormField("Password") String password,
      @FormField("Mobile") String mobile, @FormField("FB") String facebookId,
      @FormField("Gmail") String googleId, @FormField("UserTypeID") String userTypeId,
      @FormField("FirstName") String userName, @FormField("LastName") String referId,
      @FormField("loginProvider") String loginProvider, @FormField("Sources") String sources,
      @FormField("RegFrom") String regFrom);

  //TeamAucBuyPlayerInRound3
  @PostPath("FE/AucBuyPlayerInRound3")
  @FormEncoded
  ApiCall<JsonResponse> buyAuctionPlayerInRound3(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("TeamID") Integer teamId, @FormField("PlayerID") Integer panelId, @FormField("BuyAmt") String price,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  // Team ConfirmJoinContest
  @PostPath("FE/ConfirmJoinContest")
  @FormEncoded
  ApiCall<ContestInfo2> confirmContestJoin(@FormField("MSID") String matchId, @FormField("ContestID") int masterId,
      @FormField("UserID") String userId, @FormField("MCMID") int userTeamId, @FormField("TeamCnt") int teamCount,
      @FormField("AppType") int appType);

  //Team GetLeaderBoardWinners
  @GetPath("FE/GetLeaderBoardWinners")
  ApiCall<LeaderBoardWinnersResponse> getLeaderBoardWinners(@QueryParam("LBID") int leaderBoardId,
      @QueryParam("AppType") int appType);

  /**
   * Declares exactly the same keys and argument order as createPlayerAuctionPrivateContest; only
   * the path differs, so the two can be swapped by path alone. The key WiningPrice is spelled as
   * the wire expects here and in the other create methods. The int Scenario and the String
   * AuctionDate and StartTime are passed through unchecked. The reply is a plain JsonResponse,
   * whereas the confirm-join calls for private auction contests read ContestInfo2.
   */
  @PostPath("FE/CreateAucPrivateContest")
  @FormEncoded
  ApiCall<JsonResponse> createAuctionPrivateContest(@FormField("SeriesID") String seriesId,
      @FormField("PAFID") int auctionFormatId, @FormField("AuctionDate") String auctionDate,
      @FormField("StartTime") String startTime, @FormField("WiningPrice") int winningPrice,
      @FormField("EntryAmt") int entryAmt, @FormField("Scenario") int scenario,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  /**
   * Sends two user identifiers side by side: UserID for the caller and FUserID for the other user.
   * Both are Strings in adjacent positions, so swapping them compiles and sends each id under the
   * other key. The reply is read into TeamProfileResponse, which no other method in this interface
   * returns.
   */
  @PostPath("FE/LastFiveBattle")
  @FormEncoded
  ApiCall<TeamProfileResponse> getLastFiveBattles(@FormField("UserID") String userId,
      @FormField("FUserID") String friendUserId, @FormField("AppType") int appType);

  //Get Contest List By Filter
  @PostPath("FE/GetMatchContestsFilter")
  @FormEncoded
  ApiCall<ContestInfoResponse> getMatchContestsFilter(@FormField("msid") String matchId, @FormField("UserID") String userId,
      @FormField("AppType") int appType, @FormField("EntryFltId") String entryFilterId, @FormField("TeamFltId") String teamFilterId,
      @FormField("PricepoolFltId") String pricepoolFilterId, @FormField("ContestFltId") String contestFilterId,
      @FormField("ContestTypeId") int contestTypeId);

  //Team CreatePlayerAucPrivateContest
  @PostPath("FE/CreatePlayerAucPrivateContest")
  @FormEncoded
  ApiCall<JsonResponse> createPlayerAuctionPrivateContest(@FormField("SeriesID") String seriesId,
      @FormField("PAFID") int auctionFormatId, @FormField("AuctionDate") String auctionDate,
      @FormField("StartTime") String startTime, @FormField("WiningPrice") int winningPrice,
      @FormField("EntryAmt") int entryAmt, @FormField("Scenario") int scenario,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //Team GetLandingScreen
  @GetPath("FE/GetLandingScreenMobile")
  ApiCall<WalletResponse> getLandingScreen(@QueryParam("userid") String userId, @QueryParam("AppType") int appType);

  //TeamRemoveAutopickPlayers
  @PostPath("FE/RemoveAutopickPlayers")
  ApiCall<JsonResponse> removeAutopickPlayers(@ParamMarker JsonResponse body);

  //TeamAddCash
  @PostPath("FE/AddCash")
  ApiCall<JsonResponse> addCash(@ParamMarker JsonResponse body);

  //TeamGetMatchContestsWinners
  @GetPath("FE/GetMatchContestsWinners")
  ApiCall<ContestListItem> getMatchContestsWinners(@QueryParam("contestid") String contestId, @QueryParam("MCMID") int userTeamId,
      @QueryParam("UserID") String userId, @QueryParam("AppType") int appType);

  //TeamBuyPlayerInRound3
  @PostPath("FE/BuyPlayerInRound3")
  @FormEncoded
  ApiCall<JsonResponse> buyPlayerInRound3(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer roundId, @FormField("TeamID") Integer teamId,
      @FormField("PlayerID") Integer panelId, @FormField("BuyAmt") String price, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //Team GetMyDraftContests
  @PostPath("FE/GetMyDraftContests")
  @FormEncoded
  ApiCall<ApiResponse10> getMyDraftContests(@FormField("MSID") String matchId, @FormField("UserID") String userId,
      @FormField("DSTSID") String draftSlotSubTypeId, @FormField("DTSID") String draftTimeSlotId,
      @FormField("DraftDate") String draftDate, @FormField("AppType") int appType);

  //GetAucContestLeaderBoard
  @PostPath("FE/AucContestLeaderBoard")
  @FormEncoded
  ApiCall<ApiResponse17> getAuctionContestLeaderBoard(@FormField("ASMID") Integer matchId,
      @FormField("ASMDID") Integer matchDetailId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //Team GetWeeklyContestsWinners
  @PostPath("FE/GetWeeklyContestsWinners")
  @FormEncoded
  ApiCall<ContestListItem> getWeeklyContestWinners(@FormField("ContestID") String contestId,
      @FormField("WCMID") int userTeamId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamInsPassPlayers
  @PostPath("FE/InsPassPlayers")
  @FormEncoded
  ApiCall<JsonResponse> insertPassPlayers(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer roundId, @FormField("TeamID") Integer teamId,
      @FormField("PlayerID") Integer panelId, @FormField("RoundName") String roundName,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  // WatchListAddRemoveWatchlistPlayers
  @PostPath("FE/AddRemoveWatchlistPlayers")
  @FormEncoded
  ApiCall<AuctionResponse> addRemoveSeriesWatchlistPlayers(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("PlayerID") Integer playerId, @FormField("TeamID") Integer teamId,
      @FormField("Role") String role, @FormField("WatchList") Integer watchList,
      @FormField("AUWLID") Integer auwlId,
      @FormField("Flag") Integer flag, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  /**
   * Binds the third String argument to UserID and the last String argument to CUserID, with
   * appType sitting between them. getPlayerAuctionContestAllTeams uses the same key positions, but
   * its parameter names are reversed: creatorUserId goes to UserID and userId goes to CUserID.
   * Only the position of an argument decides its key, so pass values by position rather than by
   * parameter name. getPostAuctionForMobile and getPostPlayerAuctionForMobile follow the same
   * layout as this method.
   */
  @PostPath("FE/GetAucContestAllTeamsForMobile")
  @FormEncoded
  ApiCall<TeamResponse> getAuctionContestAllTeams(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("UserID") String userId,
      @FormField("AppType") int appType, @FormField("CUserID") String creatorUserId);

  //TeamGetMyWeekly
  @PostPath("FE/GetMyWeekly")
  @FormEncoded
  ApiCall<MatchResponse> getMyWeekly(@FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamNotificationMSGBoardBYUserID
  @PostPath("FE/NotificationMSGBoardBYUserID")
  @FormEncoded
  ApiCall<NotificationResponse> getNotificationMessageBoard(@FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamConfirmWeeklyJoinPrivateContest
  @PostPath("FE/ConfirmWeeklyJoinPrivateContest")
  @FormEncoded
  ApiCall<ContestInfo2> confirmWeeklyPrivateContestJoin(@FormField("GWID") String weeklyId, @FormField("UserID") String userId,
      @FormField("EntryAmt") int entryAmount, @FormField("NoOfTeam") int noOfTeams, @FormField("WinningAmt") int winningAmount,
      @FormField("ContestCode") String contestCode, @FormField("AppType") int appType);

  //TeamInsAucUserPlayerBID
  @PostPath("FE/InsAucUserPlayerBID")
  @FormEncoded
  ApiCall<JsonResponse> insertAuctionUserPlayerBid(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("TeamID") Integer teamId, @FormField("PlayerID") Integer playerId,
      @FormField("BIDAmt") String bidAmount, @FormField("BIDType") String bidType,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamWeeklyJoinContestWithCode
  @PostPath("FE/WeeklyJoinContestWithCode")
  @FormEncoded
  ApiCall<JsonResponse> joinWeeklyContestWithCode(@FormField("ContestCode") String contestCode, @FormField("UserID") String userId,
      @FormField("WCTID") int contestType, @FormField("AppType") int appType);

  //Team GetPlayerForSubstitute
  @PostPath("FE/GetPlayerForSubstitute")
  @FormEncoded
  ApiCall<PlayerListResponse> getPlayerForSubstitute(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("Role") String role, @FormField("UserID") String userId);

  //TeamGetSpecialOfferFloating
  @GetPath("FE/GetSpecialOfferFloating")
  ApiCall<UserWalletResponse> getSpecialOfferFloating(@QueryParam("UserID") String userId,
      @QueryParam("AppType") int appType);

  //TeamGetPlayerAucDashboard
  @PostPath("FE/GetPlayerAucDashboard")
  @FormEncoded
  ApiCall<StatusResponse3> getPlayerAuctionDashboard(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("PlayerID") Integer playerId, @FormField("TeamID") Integer teamId,
      @FormField("SeriesPlayerCnt") Integer seriesPlayerCnt,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamPaytmCheckSum
  @PostPath("FE/PaytmCheckSum")
  ApiCall<JsonResponse> generatePaytmChecksum(@ParamMarker JsonResponse body);

  //TeamJoinAucContests
  @PostPath("FE/JoinAucContests")
  @FormEncoded
  ApiCall<JsonResponse> joinAuctionContests(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamInsPlayerAucUserPlayerBID
  @PostPath("FE/InsPlayerAucUserPlayerBID")
  @FormEncoded
  ApiCall<JsonResponse> insertPlayerAuctionUserPlayerBid(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("TeamID") Integer teamId, @FormField("PlayerID") Integer playerId,
      @FormField("BIDAmt") String bidAmount, @FormField("BIDType") String bidType,
      @FormField("IncTimer") String incTimer, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //Team WeeklyPrivateContests
  @PostPath("FE/WeeklyPrivateContests")
  @FormEncoded
  ApiCall<JsonResponse> createWeeklyPrivateContest(@FormField("GWID") String weeklyId, @FormField("WCTID") int contestType,
      @FormField("ContestName") String contestName, @FormField("WiningPrice") int winningPrice,
      @FormField("NoOfTeam") int noOfTeams, @FormField("EntryAmt") int entryAmount,
      @FormField("NoOfWinners") int noOfWinners, @FormField("UserMaxTeam") int maxTeamsPerUser,
      @FormField("Scenario") int scenario,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamJoinPlayerAucContests
  @PostPath("FE/JoinPlayerAucContests")
  @FormEncoded
  ApiCall<JsonResponse> joinPlayerAuctionContests(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  // TeamGetMatchPlayers
  @GetPath("FE/GetMatchPlayers")
  ApiCall<TeamStatusResponse> getMatchPlayers(@QueryParam("msid") String matchId, @QueryParam("ctid") String contestTypeId,
      @QueryParam("UserID") String userId, @QueryParam("AppType") int appType);

  // TeamContestLeaderBoard
  @PostPath("FE/ContestLeaderBoard")
  @FormEncoded
  ApiCall<ContestMatchResponse> getContestLeaderBoard(@FormField("UserID") String userId,
      @FormField("ContestID") int contestId, @FormField("PageIndex") int pageIndex,
      @FormField("MCMID") int userTeamId, @FormField("AppType") int appType);

  // TeamGetPlayerAucUserWatchList
  @PostPath("FE/GetPlayerAucUserWatchList")
  @FormEncoded
  ApiCall<ApiListResponse> getPlayerAuctionUserWatchList(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamGetSpinWheel
  @GetPath("FE/GetSpinWheel")
  ApiCall<ApiResponse4> getSpinWheel(@QueryParam("UserID") String userId, @QueryParam("AppType") int appType);

  //PlayerAucContestLeaderBoard
  @PostPath("FE/PlayerAucContestLeaderBoard")
  @FormEncoded
  ApiCall<ApiResponse17> getPlayerAuctionContestLeaderBoard(@FormField("ASMID") Integer matchId,
      @FormField("ASMDID") Integer matchDetailId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamCheckPromocodeValidation
  @PostPath("BO/CheckPromocodeValidation")
  @FormEncoded
  ApiCall<JsonResponse> checkPromocodeValidation(@FormField("Promocode") String code, @FormField("AddAmt") String amount,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamGetFairPlayLog
  @PostPath("FE/GetFairPlayLog")
  @FormEncoded
  ApiCall<ApiResponse5> getFairPlayLog(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("Flag") Integer flag, @FormField("Searchtext") String searchText,
      @FormField("PageIndex") int pageIndex, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamGetPlayerAucFairPlayLog
  @PostPath("FE/GetPlayerAucFairPlayLog")
  @FormEncoded
  ApiCall<ApiResponse5> getPlayerAuctionFairPlayLog(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("Flag") Integer flag, @FormField("Searchtext") String searchText,
      @FormField("PageIndex") int pageIndex, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamGetWeeklyContestLeaderBoard
  @PostPath("FE/GetWeeklyContestLeaderBoard")
  @FormEncoded
  ApiCall<ContestResponse4> getWeeklyContestLeaderBoard(@FormField("UserID") String userId,
      @FormField("ContestID") int contestId, @FormField("WCMID") int wcmid, @FormField("AppType") int appType);

  //TeamGetMatchPlayersPointBreakup
  @PostPath("FE/GetMatchPlayersPointBreakup")
  @FormEncoded
  ApiCall<PointsResponse> getMatchPlayersPointBreakup(@FormField("PlayerID") int playerId,
      @FormField("MSID") String matchId, @FormField("UserID") String userId, @FormField("AppType") int appType);

  //Team JoinAuctionContestWithCode
  @PostPath("FE/JoinAuctionContestWithCode")
  @FormEncoded
  ApiCall<JsonResponse> joinAuctionContestWithCode(@FormField("ContestCode") String contestCode,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamGetPlayerAucContestBySeries
  @PostPath("FE/GetPlayerAucContestBySeries")
  @FormEncoded
  ApiCall<AuctionSeriesResponse> getPlayerAuctionContestBySeries(@FormField("TSID") Integer tournamentSeriesId,
      @FormField("SeriesID") Integer seriesId, @FormField("Date") String date,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamGetMyMatchContests
  @PostPath("FE/GetMyMatchContests")
  @FormEncoded
  ApiCall<ApiResponse10> getMyMatchContests(@FormField("MSID") String matchId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamGetLeaderBoard
  @PostPath("FE/GetLeaderBoard")
  @FormEncoded
  ApiCall<TeamEntry> getLeaderBoard(@FormField("UserID") String userId,
      @FormField("ContestID") int contestId, @FormField("PageIndex") int pageIndex,
      @FormField("MCMID") int userTeamId, @FormField("AppType") int appType);

  //TeamUpdateAutopickPlayers
  @PostPath("FE/UpdateAutopickPlayers")
  ApiCall<JsonResponse> updateAutopickPlayers(@ParamMarker JsonResponse body);

  //TeamWithdrawAmtRequestIns
  @PostPath("FE/WithdrawAmtRequestIns")
  @FormEncoded
  ApiCall<JsonResponse> requestWithdrawAmount(@FormField("UserID") String userId,
      @FormField("Amount") String amount, @FormField("FromTran") String accountNumber,
      @FormField("AppType") int appType);

  // TeamJoinContestWithCode
  @PostPath("FE/joinContestWithCode")
  @FormEncoded
  ApiCall<JsonResponse> joinContestWithCode(@FormField("ContestCode") String contestCode,
      @FormField("UserID") String userId, @FormField("CTID") int contestType,
      @FormField("AppType") int appType);

  //TeamGetWeeklyPlayersPoints
  @PostPath("FE/GetWeeklyPlayersPoints")
  @FormEncoded
  ApiCall<PointsResponse> getWeeklyPlayersPoints(@FormField("UserID") String userId,
      @FormField("GWID") String weeklyId, @FormField("ContestID") int contestId,
      @FormField("WCMID") int wcmid, @FormField("AppType") int appType);

  //TeamGetAucContestBySeries
  @PostPath("FE/GetAucContestBySeries")
  @FormEncoded
  ApiCall<AuctionContestBySeriesResponse> getAuctionContestBySeries(@FormField("TSID") Integer tournamentSeriesId,
      @FormField("SeriesID") Integer seriesId, @FormField("RMID") Integer roundId,
      @FormField("Date") String date,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamInsUpdPlayerAucUserPlayerAutoBID
  @PostPath("FE/InsUpdPlayerAucUserPlayerAutoBID")
  @FormEncoded
  ApiCall<JsonResponse> upsertPlayerAuctionAutoBid(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("TeamID") Integer teamId, @FormField("PlayerID") Integer playerId,
      @FormField("AutoBIDAmt") String autoBidAmount, @FormField("IncTimer") String incTimer,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamGetScoreCardInningWise
  @PostPath("FE/GetScoreCardInningWise")
  @FormEncoded
  ApiCall<MatchResponse2> getScoreCardInningWise(@FormField("MSID") String matchId,
      @FormField("Inning") int inning, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamGetWeeklyMatchPlayers
  @PostPath("FE/GetWeeklyMatchPlayers")
  @FormEncoded
  ApiCall<ContestsResponse> getWeeklyMatchPlayers(@FormField("GWID") String weeklyId, @FormField("TeamID") int teamId,
      @FormField("WCTID") String contestType, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  // TeamConfirmPlayerAucJoinContest
  @PostPath("FE/ConfirmPlayerAucJoinContest")
  @FormEncoded
  ApiCall<ContestInfo2> confirmPlayerAuctionJoinContest(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("UserID") String userId, @FormField("AppType") int appType);


  /**
   * Sends the argument named creatorUserId under the UserID key and the one named roundId under
   * ASMDID, so callers supply the ordinary user id and round value positionally. No CUserID field
   * is sent. getPlayerAuctionDashboard covers the player-auction side with extra PlayerID, TeamID
   * and SeriesPlayerCnt fields, and reads StatusResponse3 instead of ServiceResultResponse.
   */
  @PostPath("FE/GetAuctionDashboard")
  @FormEncoded
  ApiCall<ServiceResultResponse> getAuctionDashboard(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer roundId,
      @FormField("UserID") String creatorUserId, @FormField("AppType") int appType);

  /**
   * Sends the claimed amount as an int AdvValue. getAdvertiseBonusByUser is the GET that reads
   * AdvertiseBonusResponse for the same user. The other claim endpoints type their amounts
   * differently: claimSpinBonus sends SpinValue as a String, and claimDailyBonus sends DBPID as an
   * int. Each value must therefore be converted to the type its own method declares.
   */
  @PostPath("FE/ClaimAdvertiseBonus")
  @FormEncoded
  ApiCall<JsonResponse> claimAdvertiseBonus(@FormField("UserID") String userId,
      @FormField("AdvValue") int value, @FormField("AppType") int appType);

  /**
   * Sends only ContestCode, UserID and AppType, the same fields as joinAuctionContestWithCode.
   * joinContestWithCode adds an int CTID and joinWeeklyContestWithCode adds an int WCTID, so the
   * match and weekly code joins carry a contest type that the auction code joins do not.
   * joinContestWithCode also posts to a path starting with lowercase joinContestWithCode, unlike
   * these capitalised auction paths.
   */
  @PostPath("FE/JoinPlayerAuctionContestWithCode")
  @FormEncoded
  ApiCall<JsonResponse> joinPlayerAuctionContestWithCode(@FormField("ContestCode") String contestCode,
      @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  /**
   * Sends the int MCMID for the match team, the key also used by getPlayersPoints and
   * getLeaderBoard. The weekly counterpart getWeeklySwitchMyTeam sends WCMID instead and reads
   * ContestResponse rather than ContestResponse2. The body-based changeSwitchTeam is a separate
   * request that shares no argument with this method, so nothing in the signatures links the two
   * calls.
   */
  @PostPath("FE/SwitchMyTeam")
  @FormEncoded
  ApiCall<ContestResponse2> switchMyTeam(@FormField("UserID") String userId,
      @FormField("MSID") String matchId, @FormField("ContestID") int contestId,
      @FormField("MCMID") int userTeamId, @FormField("AppType") int appType);

  // TeamGetSeriesByUserID
  @PostPath("FE/GetSeriesByUserID")
  @FormEncoded
  ApiCall<SeriesResponse> getSeriesByUser(@FormField("UserID") String accountId,
      @FormField("AppType") int appType);

  /**
   * Binds the argument named newToOldvalue to DBPID and the argument named value to DoubleUp, so
   * the parameter names do not describe the keys. DoubleUp is an int here, and claimSpinBonus
   * sends an int DoubleUp in the same position. getDailyBonus is the GET that reads
   * BonusListResponse for the same UserID and AppType pair.
   */
  @PostPath("FE/ClaimDailyBonus")
  @FormEncoded
  ApiCall<JsonResponse> claimDailyBonus(@FormField("UserID") String userId,
      @FormField("DBPID") int newToOldvalue, @FormField("DoubleUp") int value, @FormField("AppType") int appType);

  //GetDownloadTeam
  @PostPath("FE/DownloadTeams")
  @FormEncoded
  ApiCall<JsonResponse> downloadTeams(@FormField("MCMID") int teamNumber, @FormField("UserID") String userId,
      @FormField("MSID") String matchId, @FormField("AppType") int appType);

  /**
   * Shares the path FE/UpdateUser with updateUserById. This version sends UserID as a String and
   * appends ReferedByCode; the other sends an int UserID and omits that field. appType sits in the
   * middle of the list, followed by TeamName (bound to userName), MobileNo and ReferedByCode.
   * FirstName, LastName, ProfilePic, Dob and Gender are adjacent Strings, so reordering them
   * compiles silently. Country and State are ints, while City is a String.
   */
  @PostPath("FE/UpdateUser")
  @FormEncoded
  ApiCall<JsonResponse> updateUser(@FormField("UserID") String userId,
      @FormField("FirstName") String firstName, @FormField("LastName") String lastName,
      @FormField("ProfilePic") String avatarUrl, @FormField("Dob") String dob,
      @FormField("Gender") String gender, @FormField("Country") int country, @FormField("State") int state,
      @FormField("City") String city, @FormField("UserTypeID") int userTypeId,
      @FormField("AppType") int appType, @FormField("TeamName") String userName,
      @FormField("MobileNo") String mobile, @FormField("ReferedByCode") String promotionCode);

  //TeamGetPostPlayerAuctionForMobile
  @PostPath("FE/GetPostPlayerAuctionForMobile")
  @FormEncoded
  ApiCall<ApiResponse13> getPostPlayerAuctionForMobile(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("UserID") String userId, @FormField("AppType") int appType,
      @FormField("CUserID") String creatorUserId);

  //TeamAddUserTeamName
  @PostPath("FE/AddUserTeamName")
  @FormEncoded
  ApiCall<JsonResponse> addUserTeamName(@FormField("TeamName") String oldTeamName,
      @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamGetDurationForPlayerAucPrivateContest
  @PostPath("FE/GetDurationForPlayerAucPrivateContest")
  @FormEncoded
  ApiCall<ScheduleResponse> getPlayerAuctionPrivateContestDuration(@FormField("AFTID") int afId,
      @FormField("SeriesID") String seriesId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamGetWeeklyTeamsDetail
  @PostPath("FE/GetWeeklyTeamsDetail")
  @FormEncoded
  ApiCall<TeamResponse> getWeeklyTeamsDetail(@FormField("GWID") String weeklyId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamForgotPassword
  @PostPath("FE/forgotpassword")
  @FormEncoded
  ApiCall<JsonResponse> forgotPassword(@FormField("UserID") String email, @FormField("OTP") String otp,
      @FormField("Password") String newPassword,
      @FormField("AppType") int appType);

  // TeamGetMyPlayerAucContest
  @PostPath("FE/GetMyPlayerAucContest")
  @FormEncoded
  ApiCall<ApiResponse18> getMyPlayerAuctionContest(@FormField("SeriesID") Integer seriesId,
      @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamGetPlayersPoints
  @PostPath("FE/GetPlayersPoints")
  @FormEncoded
  ApiCall<PointsResponse> getPlayersPoints(@FormField("UserID") String userId,
      @FormField("MSID") String matchId, @FormField("ContestID") int contestId,
      @FormField("MCMID") int userTeamId, @FormField("AppType") int appType);

  //TeamGetUsersDraftTeamAndPlayers
  @PostPath("FE/GetUsersDraftTeamAndPlayers")
  @FormEncoded
  ApiCall<DraftDataResponse> getUsersDraftTeamAndPlayers(@FormField("MDCMID") int userTeamId,
      @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamUserProfileStats
  @GetPath("FE/UserProfileStats")
  ApiCall<StatsResponse> getUserProfileStats(@QueryParam("UserId") String userId,
      @QueryParam("AppType") int appType);

  //TeamConfirmDraftJoinContest
  @PostPath("FE/ConfirmDraftJoinContest")
  @FormEncoded
  ApiCall<ContestInfo2> confirmDraftContestJoin(@FormField("MSID") String matchId, @FormField("MDCMID") int userTeamId,
      @FormField("UserID") String userId,
      @FormField("DTSID") String draftTimeSlotId, @FormField("DSTSID") String draftSlotSubTypeId,
      @FormField("AppType") int appType);

  //TeamGetWeeklyMatchScore
  @PostPath("FE/GetWeeklyMatchScore")
  @FormEncoded
  ApiCall<MatchInfo> getWeeklyMatchScore(@FormField("GWID") String weeklyId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  // TeamGetAvailablePromoCode
  @PostPath("BO/GetAvailablePromoCode")
  @FormEncoded
  ApiCall<PromoResponse> getAvailablePromoCodes(@FormField("AddAmt") String amount, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //Team GetInvitedFriends
  @PostPath("FE/GetInvitedFriends")
  @FormEncoded
  ApiCall<ApiResponse8> getInvitedFriends(@FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //Team GetUserProfile
  @PostPath("FE/GetUserProfile")
  @FormEncoded
  ApiCall<ApiResponse14> getUserProfile(@FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamGetUser
  @GetPath("FE/GetUser")
  ApiCall<BaseResponse> getUser(@QueryParam("userid") String userId, @QueryParam("AppType") int appType);

  /**
   * Sends only the AppType query value, with no user identifier. The AdSettingsResponse it reads
   * can therefore depend only on the app type and whatever the server tracks on its own.
   * getAdvertisement, a separate BO/ POST, also omits any user field.
   */
  @GetPath("FE/GetAddProvider")
  ApiCall<AdSettingsResponse> getAddProvider(@QueryParam("AppType") int appType);

  //TeamGetWeeklyPlayersProfile
  @PostPath("FE/GetWeeklyPlayersProfile")
  @FormEncoded
  ApiCall<ApiResponse2> getWeeklyPlayersProfile(@FormField("SeriesID") String leagueIdMulti,
      @FormField("PlayerID") int playerId, @FormField("GWID") String weeklyId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamInsAucPlayerSubstitution
  @PostPath("FE/InsAucPlayerSubstitution")
  @FormEncoded
  ApiCall<JsonResponse> insertAuctionPlayerSubstitution(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("TeamID") Integer teamId, @FormField("FromPlayer") Integer fromPlayerId,
      @FormField("ToPlayer") Integer toPlayerId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamGetPlayersProfile
  @PostPath("FE/GetPlayersProfile")
  @FormEncoded
  ApiCall<ApiResponse2> getPlayersProfile(@FormField("SeriesID") String leagueIdMulti,
      @FormField("PlayerID") int playerId, @FormField("MSID") String matchId,
      @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  /**
   * The int AutoPick is sent under the key AutoPick, while joinDraftContest sends its own autoPick
   * argument under AutoPickup. Reusing one key for both calls would put the value under a field
   * the endpoint does not declare. Related autopick calls come in mixed styles: setAutopickPlayers
   * is form-encoded, while updateAutopickPlayers and removeAutopickPlayers send whole JsonResponse
   * bodies.
   */
  @PostPath("FE/DraftAutopickOnOff")
  @FormEncoded
  ApiCall<JsonResponse> toggleDraftAutopick(@FormField("UserID") String userId,
      @FormField("MDCMID") int userTeamId, @FormField("AutoPick") int autoPick,
      @FormField("AppType") int appType);

  //TeamGetDraftMatch
  @GetPath("FE/GetDraftMatch")
  ApiCall<MatchPlayResponse> getDraftMatch(@QueryParam("msid") String matchId, @QueryParam("UserID") String userId,
      @QueryParam("AppType") int appType);

  //TeamTransIdWiseTaxInvoice
  @PostPath("TransIdWiseTaxInvoice")
  @FormEncoded
  ApiCall<JsonResponse> getTransactionTaxInvoice(@FormField("TransId") String transId,
      @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamGetUserAmountBalance
  @GetPath("FE/GetUserAmountBalance")
  ApiCall<ApiResponse11> getUserAmountBalance(@QueryParam("userid") String userId, @QueryParam("AppType") int appType);

  //Team NotificationLogin
  @PostPath("FE/NotificationLogin")
  @FormEncoded
  ApiCall<JsonResponse> registerNotificationLogin(@FormField("UserID") String usetId,
      @FormField("DeviceToken") String deviceToken,
      @FormField("IsLogout") int isLogout, @FormField("AppType") int appType);

  // TeamGetMatchScore
  @PostPath("FE/GetMatchScore")
  @FormEncoded
  ApiCall<MatchScorecard> getMatchScore(@FormField("MSID") String matchId,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  /**
   * Takes only UserID and AppType as query values and reads the same MatchPlayResponse model as
   * getDraftMatch. getDraftMatch additionally sends a lowercase msid query key, so a handler
   * shared by both replies cannot assume a match id was part of the request.
   */
  @GetPath("FE/GetMatchPlay")
  ApiCall<MatchPlayResponse> getMatchPlay(@QueryParam("UserID") String userId, @QueryParam("AppType") int appType);

  //TeamGetPlayerAucSeriesByUserID
  @PostPath("FE/GetPlayerAucSeriesByUserID")
  @FormEncoded
  ApiCall<SeriesResponse> getPlayerAuctionSeriesByUser(@FormField("UserID") String userId,
      @FormField("AppType") int appType);

  // TeamDraftUserTeamPlayers
  @PostPath("FE/DraftUserTeamPlayers")
  @FormEncoded
  ApiCall<JsonResponse> draftUserTeamPlayers(@FormField("UserID") String userId,
      @FormField("PlayerID") int playerId, @FormField("MDCMID") int userTeamId, @FormField("Nos") int nos,
      @FormField("TeamID") int teamId, @FormField("AppType") int appType);

  // UserRazorpay
  @PostPath("FE/Razorpay")
  @FormEncoded
  ApiCall<JsonResponse> payWithRazorpay(@FormField("UserID") String userId, @FormField("Amount") String amount,
      @FormField("Code") String transactionId, @FormField("TransType") String product,
      @FormField("PaymentProvider") String paymentProvider, @FormField("Currency") String currency,
      @FormField("Receipt") String receipt, @FormField("PaymentCapture") String paymentCapture,
      @FormField("KeyID") String keyId, @FormField("SecretKey") String secretKey,
      @FormField("FromTran") String fromTran, @FormField("AppType") int appType);

  //TeamGetMyAuctionContest
  @PostPath("FE/GetMyAuctionContest")
  @FormEncoded
  ApiCall<ApiResponse18> getMyAuctionContest(@FormField("SeriesID") Integer seriesId,
      @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  // TeamGetWeeklyPlayerPointBreakup
  @PostPath("FE/GetWeeklyPlayerPointBreakup")
  @FormEncoded
  ApiCall<PointsResponse> getWeeklyPlayerPointBreakup(@FormField("PlayerID") int playerId,
      @FormField("GWID") String weeklyId,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  // TeamGetWeeklyMatchContest
  @PostPath("FE/GetWeeklyMatchContest")
  @FormEncoded
  ApiCall<ContestResponse5> getWeeklyMatchContest(@FormField("GWID") String weeklyId,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  // TeamGenerateOTP
  @GetPath("FE/GenerateOTP")
  ApiCall<JsonResponse> generateOtp(@QueryParam("Email") String userId);

  // TeamUpdUsersDraftTeamSubPlayers
  @PostPath("FE/UpdUsersDraftTeamSubPlayers")
  @FormEncoded
  ApiCall<JsonResponse> updateUsersDraftTeamSubPlayers(@FormField("UDTPID") String playerId,
      @FormField("MDCMID") int userTeamId,
      @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamGetNewUserTransaction
  @PostPath("FE/GetNewUserTransaction")
  @FormEncoded
  ApiCall<NewUserTransactionResponse> getNewUserTransactions(@FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamChangePassword
  @PostPath("FE/ChangePassword")
  @FormEncoded
  ApiCall<JsonResponse> changePassword(@FormField("UserID") String email, @FormField("OldPassword") String oldPassword,
      @FormField("NewPassword") String newPassword,
      @FormField("AppType") int appType);

  //TeamChangeWeeklySwitchTeam
  @PostPath("FE/ChangeWeeklySwitchTeam")
  ApiCall<JsonResponse> changeWeeklySwitchTeam(@ParamMarker JsonResponse body);

  //TeamChangeSwitchTeam
  @PostPath("FE/ChangeSwitchTeam")
  ApiCall<JsonResponse> changeSwitchTeam(@ParamMarker JsonResponse body);

  //TeamGetRemainingDraftPlayers
  @PostPath("FE/GetRemainingDraftPlayers")
  @FormEncoded
  ApiCall<DraftRemainResponse> getRemainingDraftPlayers(@FormField("MSID") String matchId,
      @FormField("MDCMID") int userTeamId,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamPreAucAllPlayers
  @PostPath("FE/PreAucAllPlayers")
  @FormEncoded
  ApiCall<AuctionResponse> getPreAuctionAllPlayers(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("UserID") String userId, @FormField("AppType") int appType,
      @FormField("PageIndex") int page);

  //TeamGetUserTeams
  @GetPath("FE/UserTeams")
  ApiCall<ApiResponse> getUserTeams(@QueryParam("userid") String userId, @QueryParam("msid") String matchId,
      @QueryParam("AppType") int appType);

  //TeamGetDailyBonus
  @GetPath("FE/GetDailyBonus")
  ApiCall<BonusListResponse> getDailyBonus(@QueryParam("UserID") String userId, @QueryParam("AppType") int appType);

  //TeamPrePlayerAucAllPlayers
  @PostPath("FE/PrePlayerAucAllPlayers")
  @FormEncoded
  ApiCall<AuctionResponse> getPrePlayerAuctionAllPlayers(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("UserID") String userId, @FormField("AppType") int appType,
      @FormField("PageIndex") int pageIndex);

  //TeamInsUpdUserPlayerAutoBID
  @PostPath("FE/InsUpdAucUserPlayerAutoBID")
  @FormEncoded
  ApiCall<JsonResponse> upsertAuctionUserPlayerAutoBid(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("TeamID") Integer teamId, @FormField("PlayerID") Integer panelId,
      @FormField("AutoBIDAmt") String autoBidAmount,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamValidateUser
  @PostPath("FE/ValidateUser")
  @FormEncoded
  ApiCall<BaseResponse> validateUser(@FormField("UserName") String mobileNumber,
      @FormField("Password") String password, @FormField("LogingProvider") String loginProvider,
      @FormField("AppType") int appType);

  //TeamGetMyWeeklyMatchContests
  @PostPath("FE/GetMyWeeklyMatchContests")
  @FormEncoded
  ApiCall<JoinedContestResponse> getMyWeeklyMatchContests(@FormField("GWID") String weeklyId,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  /**
   * A GET that sends both lowercase msid and lowercase userid with a capitalised AppType.
   * getMatchContestsFilter is its filtered form and also keys the match as lowercase msid, even
   * though most form methods use MSID. Both read ContestInfoResponse, so filtered and unfiltered
   * lists can share one parser.
   */
  @GetPath("FE/GetMatchContests")
  ApiCall<ContestInfoResponse> getMatchContests(@QueryParam("msid") String matchId, @QueryParam("userid") String userId,
      @QueryParam("AppType") int appType);

  //TeamConfirmJoinWeeklyContest
  @PostPath("FE/ConfirmJoinWeeklyContest")
  @FormEncoded
  ApiCall<ContestInfo2> confirmWeeklyContestJoin(@FormField("GWID") String weeklyId, @FormField("ContestID") int contestId,
      @FormField("UserID") String userId,
      @FormField("WCMID") int weeklyMatchCode, @FormField("TeamCnt") int countTeam,
      @FormField("AppType") int appType);

  //TeamGetUserXPRankLeaderboard
  @GetPath("FE/GetUserXPRankLeaderboard")
  ApiCall<UserXpRankResponse> getUserXpRankLeaderboard(@QueryParam("IsCountry") int countryId,
      @QueryParam("UserID") String userId, @QueryParam("AppType") int appType);

  //TeamKBGetContestTaxInvoiceByTransID
  @PostPath("KBFE/GetContestTaxInvoiceByTransID")
  @FormEncoded
  ApiCall<JsonResponse> getKbContestTaxInvoice(@FormField("TransId") String transactionId, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamClaimSpinBonus
  @PostPath("FE/ClaimSpinBonus")
  @FormEncoded
  ApiCall<JsonResponse> claimSpinBonus(@FormField("UserID") String userId,
      @FormField("SpinValue") String totalSpinEarnedAmount, @FormField("DoubleUp") int value, @FormField("AppType") int appType);

  //TeamCreatePrivateContest
  @PostPath("FE/CreatePrivateContest")
  @FormEncoded
  ApiCall<JsonResponse> createPrivateContest(@FormField("MSID") String matchId, @FormField("CTID") int contestType,
      @FormField("ContestName") String contestName, @FormField("WiningPrice") int winningPrice,
      @FormField("NoOfTeam") int noOfTeams, @FormField("EntryAmt") int entryAmount,
      @FormField("NoOfWinners") int noOfWinners, @FormField("UserMaxTeam") int maxTeamsPerUser,
      @FormField("Scenario") int scenario,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamDownloadWeeklyTeams
  @PostPath("FE/DownloadWeeklyTeams")
  @FormEncoded
  ApiCall<JsonResponse> downloadWeeklyTeams(@FormField("WCMID") int weeklyMatchCode, @FormField("UserID") String userId,
      @FormField("GWID") String weeklyId,
      @FormField("AppType") int appType);

  //TeamGetLeaderboardFE
  @GetPath("FE/GetLeaderboardFE")
  ApiCall<LeaderboardByTypeResponse> getLeaderboardByType(@QueryParam("Type") int type,
      @QueryParam("LBID") int leaderBoardId, @QueryParam("UserID") String userId,
      @QueryParam("AppType") int appType);

  //TeamCreatWeeklyUserTeam
  @PostPath("FE/CreatWeeklyUserTeam")
  ApiCall<JsonResponse> createWeeklyUserTeam(@ParamMarker JsonResponse body);

  //TeamCreateUserTeam
  @PostPath("FE/CreatUserTeam")
  ApiCall<JsonResponse> createUserTeam(@ParamMarker JsonResponse body);

  //TeamPaytmOrderStatus
  @PostPath("FE/PaytmOrderStatus")
  ApiCall<JsonResponse> getPaytmOrderStatus(@ParamMarker JsonResponse body);

  //TeamAddRemoveWatchlistPlayers
  @PostPath("FE/AddRemoveWatchlistPlayers")
  @FormEncoded
  ApiCall<JsonResponse> addRemoveWatchlistPlayers(@FormField("WatchList") Integer watchList,
      @FormField("AUWLID") Integer playerWatchlistId, @FormField("Flag") Integer flag, @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  /**
   * One of the BO/ paths, along with checkPromocodeValidation and getAvailablePromoCodes; the rest
   * use FE/, KBFE/ or no prefix. It sends no UserID or AppType. Instead it passes the String ASID
   * plus the int flags IsMobile and IsActive, which as primitives are always present in the call.
   */
  @PostPath("BO/GetAdvertisement")
  @FormEncoded
  ApiCall<StatusResponse2> getAdvertisement(@FormField("ASID") String advertisementId, @FormField("IsMobile") int isMobile,
      @FormField("IsActive") int isActive);

  /**
   * A form-encoded POST reading the same MatchResponse as the GET getMyMatchesList and the POST
   * getMyWeekly. Only UserID and AppType are sent, under capitalised form keys rather than the
   * lowercase userid query key the GET uses.
   */
  @PostPath("FE/GetMyDraftMatches")
  @FormEncoded
  ApiCall<MatchResponse> getMyDraftMatches(@FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamAddRemoveWatchlistPlayersAuc
  @PostPath("FE/AddRemoveWatchlistPlayersAuc")
  @FormEncoded
  ApiCall<AuctionResponse> addRemoveAuctionWatchlistPlayerDetails(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("PlayerID") Integer playerId, @FormField("TeamID") Integer teamId, @FormField("Role") String role,
      @FormField("WatchList") Integer watchList, @FormField("PAUWLID") Integer playerWatchlistId,
      @FormField("Flag") Integer flag,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamUpdateUser
  @PostPath("FE/UpdateUser")
  @FormEncoded
  ApiCall<JsonResponse> updateUserById(@FormField("UserID") int userId,
      @FormField("FirstName") String firstName, @FormField("LastName") String lastName,
      @FormField("ProfilePic") String avatarUrl, @FormField("Dob") String dob,
      @FormField("Gender") String gender, @FormField("Country") int country, @FormField("State") int state,
      @FormField("City") String city, @FormField("UserTypeID") int userTypeId,
      @FormField("AppType") int appType, @FormField("TeamName") String userName,
      @FormField("MobileNo") String mobile);

  //Team ConfirmJoinPlayerAucPrivateContest
  @PostPath("FE/ConfirmJoinPlayerAucPrivateContest")
  @FormEncoded
  ApiCall<ContestInfo2> confirmPlayerAuctionPrivateContestJoin(@FormField("SeriesID") String seriesId,
      @FormField("PAFID") int auctionFormatId, @FormField("EntryAmt") int entryAmount,
      @FormField("NoOfTeam") int noOfTeams,
      @FormField("WinningAmt") int winningAmount, @FormField("ContestCode") String contestCode,
      @FormField("AucDate") String auctionDate, @FormField("AucStartTime") String auctionStartTime,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamGetPurchasePlan
  @GetPath("FE/GetPurchasePlan")
  ApiCall<PurchaseResponse> getPurchasePlan(@QueryParam("UserID") String userId, @QueryParam("AppType") int appType);

  //TeamJoinDraftContest
  @PostPath("FE/JoinDraftContest")
  @FormEncoded
  ApiCall<JsonResponse> joinDraftContest(@FormField("UserID") String userId, @FormField("AutoPickup") int autoPick,
      @FormField("MDCMID") int userTeamId, @FormField("DTSID") String draftTimeSlotId,
      @FormField("DSTSID") String draftSlotSubTypeId,
      @FormField("DraftStartDate") String draftStartDate, @FormField("AppType") int appType);

  /**
   * Sends RoundName as a String, the same key that insertPassPlayers uses, alongside the Integer
   * SeriesID, ASMID, ASMDID and TeamID. Because those four are boxed, nulls compile here. The
   * reply is read into ApiResponse12, a model no other method in this interface returns.
   */
  @PostPath("FE/AllPlayersStatusCategory")
  @FormEncoded
  ApiCall<ApiResponse12> getAllPlayersStatusCategory(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("TeamID") Integer teamId, @FormField("RoundName") String roundName,
      @FormField("UserID") String userId,
      @FormField("AppType") int appType);

  //TeamWiningPriceBreakUp
  @PostPath("FE/WiningPriceBreakUp")
  @FormEncoded
  ApiCall<PriceBreakupResponse> getWinningPriceBreakUp(@FormField("ContestName") String contestName,
      @FormField("ReqType") String contestTitle,
      @FormField("NoTeams") int noOfTeams, @FormField("PrizePool") int prizePoolAmount,
      @FormField("EntryAmt") int entryAmount,
      @FormField("UserID") String userId, @FormField("AppType") int appType);

  //TeamGetCountry
  @GetPath("FE/GetCountry")
  ApiCall<CountryListResponse> getCountry();

  //TeamGetWeeklySwitchMyTeam
  @PostPath("FE/GetWeeklySwitchMyTeam")
  @FormEncoded
  ApiCall<ContestResponse> getWeeklySwitchMyTeam(@FormField("UserID") String userId,
      @FormField("GWID") String weeklyId, @FormField("ContestID") int contestId,
      @FormField("WCMID") int wcmid, @FormField("AppType") int appType);

  //TeamSetAutopickPlayers
  @PostPath("FE/SetAutopickPlayers")
  @FormEncoded
  ApiCall<JsonResponse> setAutopickPlayers(@FormField("UserID") String userId,
      @FormField("MDCMID") int userTeamId, @FormField("PlayerID") int panelId,
      @FormField("TeamID") int teamId, @FormField("AppType") int appType);

  //TeamGetPlayerAucContestAllTeamsForMobile
  @PostPath("FE/GetPlayerAucContestAllTeamsForMobile")
  @FormEncoded
  ApiCall<TeamResponse> getPlayerAuctionContestAllTeams(@FormField("SeriesID") Integer seriesId,
      @FormField("ASMID") Integer matchId, @FormField("ASMDID") Integer matchDetailId,
      @FormField("UserID") String creatorUserId,
      @FormField("AppType") int appType, @FormField("CUserID") String userId);

  /**
   * AppType is the first argument here and is bound to a parameter named appVersion, so the int
   * passed first is sent as the app type. DeviceID and MediaType are adjacent Strings, and UserID
   * comes last, reversing the usual order in which UserID precedes AppType. The reply is the
   * untyped JsonResponse.
   */
  @PostPath("FE/GetAppVersionByAppType")
  @FormEncoded
  ApiCall<JsonResponse> getAppVersion(@FormField("AppType") int appVersion, @FormField("DeviceID") String deviceId,
      @FormField("MediaType") String mediaType, @FormField("UserID") String userId);

  //TeamWeeklyJoinContests
  @PostPath("FE/WeeklyJoinContests")
  ApiCall<JsonResponse> joinWeeklyContests(@ParamMarker JsonResponse body);
}
