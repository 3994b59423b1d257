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

    /** BO/CheckPromocodeValidation with the amount first, as the add-cash screen passes it. */
    @PostPath("BO/CheckPromocodeValidation")
    @FormEncoded
    ApiCall<JsonResponse> applyPromoCode(@FormField("AddAmt") String amount, @FormField("Promocode") String promoCode,
                                         @FormField("UserID") String userId, @FormField("AppType") int appType);

    @PostPath("FE/GetAucPrizePoolAmt")
    @FormEncoded
    ApiCall<JsonResponse> getTotalPrize(@FormField("EntryAmt") int entryAmount, @FormField("NoTeams") int noOfTeams,
                                        @FormField("UserID") String userId, @FormField("AppType") int appType);
}
