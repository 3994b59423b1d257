/*
 * Gathers one-call helpers used by activities and adapters, none holding state. Each bind* method
 * writes a formatted amount or name into a TextView and then returns the list element at position.
 * The activity-specific set...TextColor methods show a toast coloured from a resource rather than
 * styling a view. The build, concat and append helpers join strings in argument order.
 * createPairEntry builds an Api35 from a PrefsManager value, and four other methods delegate to it
 * unchanged.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;
import com.solrerix.bigshot.activity_cw.auction.AuctionSeriesActivity;
import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Shared static helpers for views, resources and string building.
 */
public class UiHelpers {
    /**
     * owner is only checked for null, which throws NullPointerException before any wrapper exists;
     * the wrapper wraps fragment and gets the animation ids in enter, exit, pop-enter, pop-exit
     * order.
     */
    public static FragmentManagerWrapper createWithAnimations(FragmentManager3 owner, FragmentManager3 fragment, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        Objects.requireNonNull(owner);
        FragmentManagerWrapper transaction = new FragmentManagerWrapper(fragment);
        transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        return transaction;
    }

    /**
     * The text is set before list.get, so a position outside the list throws
     * IndexOutOfBoundsException after tv has already changed.
     */
    public static Object bindMatchContestBonus(MatchContestResponse matchContestResponse, TextView tv, List list, int position) {
        tv.setText(DisplayUtils.formatDecimal(matchContestResponse.getDBonusAmt()));
        return list.get(position);
    }

    /**
     * Resources.getDimension returns pixels, so the size matches the dimen resource only when unit
     * is the pixel unit; any other unit scales that pixel value again.
     */
    public static void setTextSizeFromDimen(PlayerAuctionDashboardActivity context, int dimenResId, TextView textView, int unit) {
        textView.setTextSize(unit, context.getResources().getDimension(dimenResId));
    }

    /** The match row of a filtered contest list (ContestResponseHandler reads it as a ContestItem). */
    public static Object getContestResponseItem(ContestResponse contestResponse, int position) {
        // Throws IndexOutOfBoundsException when position is outside getMyTeamInfo(), and
        // NullPointerException if a getter in the chain returns null.
        return contestResponse.getData().getMyTeamInfo().get(position);
    }

    public static void setPlayerAuctionTextColor(PlayerAuctionDashboardActivity context, int colorResId, String text) {
        // No view is touched: text goes to ToastUtils.show together with the colour resolved from
        // colorResId through the activity's resources.
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    public static Object getContestDetailItem(ContestDetailResponse contestDetailResponse, int position) {
        // Same lookup pattern as the other get*Item helpers: follow the response getters, then
        // index the list at position.
        return contestDetailResponse.getResult().getItems().get(position);
    }

    public static void setContestTextColor(ContestMainActivity context, int colorResId, String text) {
        // Same toast call as setPlayerAuctionTextColor; only the activity supplying the resources
        // differs, as in the other activity-specific colour helpers.
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    public static Object getContestResponse4Item(ContestResponse4 contestResponse, int position) {
        return contestResponse.getData().getList().get(position);
    }

    public static ContestMatchResponse.Data.SeriesMatchesItem getLItem(ContestMatchResponse response, int position) {
        // Unlike most similar lookups, returns the element typed as SeriesMatchesItem instead of
        // Object.
        return response.getData().getSeriesMatches().get(position);
    }

    public static Object getResultItem(ContestInfoResponse response, int position) {
        return response.getResult().getMatchInfo().get(position);
    }

    public static void setCreateTeamTextColor(CreateTeamActivity context, int colorResId, String text) {
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    public static Object bindResultPayloadTitle(ResultPayload resultPayload, TextView tv, List list, int position) {
        // Sets the payload title first, then returns the row at position.
        tv.setText(resultPayload.getTitle());
        return list.get(position);
    }

    public static void setWeeklyContestTextColor(WeeklyContestActivity context, int colorResId, String text) {
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    /**
     * Here the int is part of the text. In the StringBuilder helpers below, the capacity
     * argument is never appended.
     */
    public static String concatIntString(int number, String text) {
        // Example: 3 and "rd" give "3rd".
        return number + text;
    }

    public static void setWeeklyCreateTeamTextColor(WeeklyCreateTeamActivity context, int colorResId, String text) {
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    /**
     * capacity sets the builder's initial capacity and is never appended. The result is strValue
     * followed by iValue.
     */
    public static String buildStringIntString(int capacity, String strValue, int iValue) {
        // Example: (16, "Over ", 5) gives "Over 5".
        return new StringBuilder(capacity).append(strValue).append(iValue).toString();
    }

    public static void setFantasyContestTextColor(com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity context, int colorResId, String text) {
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    public static String buildStringFiveParts(int capacity, String part1, int p2, String part3, int p4) {
        // Parts join in argument order with ints in decimal: (32, "Team ", 3, " of ", 11) gives
        // "Team 3 of 11".
        return new StringBuilder(capacity).append(part1).append(p2).append(part3).append(p4).toString();
    }

    public static void setFantasyCreateTeamTextColor(com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity context, int colorResId, String text) {
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    public static AlertDialog showDifferenceAlert(ContestInfo2 contestInfo, double value, TextView tv, AlertDialog.Builder builder) {
        // Shows value minus the bonus; builder.create() only builds the dialog, so the caller must
        // still call show() on it.
        tv.setText(DisplayUtils.formatDecimal(value - contestInfo.getDBonusAmt()));
        return builder.create();
    }

    public static void addSlotItem(String text, String btnText, List list) {
        // Appends one new SlotItem at the end; the raw List takes it without a type check.
        list.add(new SlotItem(text, btnText));
    }

    public static String buildThreeStrings(int capacity, String strValue, String strValue1) {
        // The result is strValue then strValue1; capacity only sizes the builder.
        return new StringBuilder(capacity).append(strValue).append(strValue1).toString();
    }

    /**
     * Applies the flag to payloadObj through JsonUtils.putBoolean before answering the message with response.
     */
    public static void applyJsonFlagAndAck(JSONObject payloadObj, String key, boolean flag, ActionMessage2 message, JSONObject response) {
        JsonUtils.putBoolean(payloadObj, key,flag);
        // payloadObj changes before the reply is sent, so the flag reaches the reply only if
        // payloadObj is part of response.
        message.reply(response).send();
    }

    public static String buildFourStrings(int capacity, String strValue, String strValue1, String strValue2) {
        // capacity only sizes the builder; the strings join in argument order.
        return new StringBuilder(capacity).append(strValue).append(strValue1).append(strValue2).toString();
    }

    public static String buildFiveStrings(int capacity, String strValue, String strValue1, String strValue2, String strValue3) {
        return new StringBuilder(capacity).append(strValue).append(strValue1).append(strValue2).append(strValue3).toString();
    }

    public static boolean isEditTextEmpty(EditText editText) {
        // Whitespace-only text counts as non-empty; getTrimmedText strips it.
        return editText.getText().toString().isEmpty();
    }

    public static String getTrimmedText(EditText editText) {
        // trim removes leading and trailing characters at or below the space character.
        return editText.getText().toString().trim();
    }

    public static boolean isTextEqualIgnoreCase(TextView textView, String buttonText) {
        // A null buttonText gives false, since equalsIgnoreCase returns false for null.
        return textView.getText().toString().equalsIgnoreCase(buttonText);
    }

    public static String appendRecyclerText(RecyclerView recyclerView, StringBuilder builder) {
        // Appends a space and the toString of the view, adapter, layout manager and context, then
        // returns all builder text, including anything it held before.
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static boolean equalsFieldValue(JsonResponse json, String field, String expected) {
        // expected must not be null because equals is called on it; the field is read as a string
        // before the comparison.
        return expected.equals(json.get(field).getAsString());
    }

    public static String concatFormattedValues(ContestInfo2 contestInfo, String prefix, String second, String third, String fourth) {
        // String.concat throws NullPointerException on a null argument, so second, third and
        // fourth must not be null; the formatted entry amount sits between prefix and second.
        return prefix.concat(DisplayUtils.formatInteger(contestInfo.getEntryAmt())).concat(second).concat(third).concat(fourth);
    }

    public static String buildClassNameString(Class a, StringBuilder resultStringBuilder, String first, String se) {
        // The simple name is written twice: String.class with "(" and ")" appends "String(String)"
        // after the builder's current content.
        resultStringBuilder.append(a.getSimpleName());
        resultStringBuilder.append(first);
        resultStringBuilder.append(a.getSimpleName());
        resultStringBuilder.append(se);
        return resultStringBuilder.toString();
    }

    public static String concatStringInt(String text, int number) {
        // The + operator turns a null text into "null" instead of throwing, as in the other +
        // helpers below.
        return text + number;
    }

    public static String concatStringLong(String text, long number) {
        return text + number;
    }

    public static String concatStringFragmentString(String prefix, Fragment fragment, String suffix) {
        // Uses the fragment's toString between prefix and suffix.
        return prefix + fragment + suffix;
    }

    /**
     * Logs through ParcelUtils2.logRemoteError and returns the exception instead of throwing it, so the caller must
     * throw it.
     */
    public static RemoteException logRemoteError(String label, Throwable exception) {
        ParcelUtils2.logRemoteError(label, exception);
        return new RemoteException();
    }

    public static String concatTwoStrings(String first, String second) {
        return first + second;
    }

    /**
     * Appends suffix to the preference string read for the two given arguments.
     */
    public static String concatQueryResult(String key, String defaultValue, String suffix) {
        // Unlike the + helpers, concat throws on a null suffix or a null string from PrefsManager.
        return PrefsManager.getInstance().getString(key, defaultValue).concat(suffix);
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatQueryResultTwo(String key, String defaultValue, String first, String second) {
        // The suffixes follow the preference string in order first, then second.
        return PrefsManager.getInstance().getString(key, defaultValue).concat(first).concat(second);
    }

    public static String concatFourStrings(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concatStringType(String text, Type type) {
        return text + type;
    }

    public static float lerpFloat(float desSendAmount, float desRefundAmount, float srcRefundAmount, float srcSendAmount) {
        // Computes (a - b) * c + d in declared parameter order; (5, 3, 2, 1) gives 5.
        return (desSendAmount - desRefundAmount) * srcRefundAmount + srcSendAmount;
    }

    public static int scaleAndOffset(int desSendAmount, int desRefundAmount, int srcRefundAmount, int srcSendAmount) {
        // Integer math left to right: multiply, divide truncating toward zero, then add; (7, 3, 2,
        // 1) gives 21 / 2 + 1 = 11. A zero divisor throws ArithmeticException, and a product past
        // int range wraps before the division.
        return desSendAmount * desRefundAmount / srcRefundAmount + srcSendAmount;
    }

    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        // The caller's builder changes in place, and the returned string includes its earlier
        // content.
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static ObjectWrapper readBinderInterface(Parcel parcel) {
        // The binder is read before recycle because a recycled Parcel must not be touched again;
        // callers must not use parcel after this call.
        ObjectWrapper wrap = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrap;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String msg) {
        // Parser position text goes first, then msg, after whatever sb already holds.
        sb.append(parser.getPositionDescription());
        sb.append(msg);
        return sb.toString();
    }

    public static Api35 createPairEntry(String key, String value, String context) {
        // ApiClient3.create gets context first and then the string PrefsManager returns for key
        // and value.
        return ApiClient3.create(context, PrefsManager.getInstance().getString(key, value));
    }

    public static Api35 createApiService(String key, String value, String context) {
        // Delegates unchanged to createPairEntry, like getApiService, createApi and
        // createApiFromPref.
        return createPairEntry(key, value, context);
    }

    public static Api35 getApiService(String key, String value, String context) {
        return createPairEntry(key, value, context);
    }

    public static Api35 createApi(String key, String value, String context) {
        return createPairEntry(key, value, context);
    }

    public static Api35 createApiFromPref(String key, String value, String context) {
        return createPairEntry(key, value, context);
    }

    public static StringBuilder buildStringFourParts(int capacity, String part1, String part2, String part3, String part4) {
        // Returns the builder instead of a String so the caller can keep appending.
        StringBuilder stringBuilder = new StringBuilder(capacity).append(part1).append(part2);
        return stringBuilder.append(part3).append(part4);
    }

    public static Object bindDoubleTextItem(ContestResponse5 contestResponse, double value, TextView tv, List list, int position) {
        // Example: value 100.0 with bonus 20.5 shows DisplayUtils.formatDecimal(79.5), then the
        // row at position is returned.
        tv.setText(DisplayUtils.formatDecimal(value - contestResponse.getDBonusAmt()));
        return list.get(position);
    }

    public static View inflateDialogContent(Dialog dialog, View view, boolean cancelable, int titleId) {
        // The content is set before the lookup, so findViewById searches the view the dialog now
        // holds; it returns null when titleId is not inside view.
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        return view.findViewById(titleId);
    }

    public static Object bindBalanceText(ContestResponse5 contestResponse, TextView tv, List list, int position) {
        // One of two overloads; the static type of the first argument picks ContestResponse5 or
        // ContestInfo2.
        tv.setText(DisplayUtils.formatDecimal(contestResponse.getCurrentBalance()));
        return list.get(position);
    }

    public static Object bindBalanceText(ContestInfo2 contestInfo2, TextView tv, List list, int position) {
        tv.setText(DisplayUtils.formatDecimal(contestInfo2.getCurrentBalance()));
        return list.get(position);
    }

    public static StringBuilder newStringBuilderWith(String str) {
        // Each call returns a new builder; appending a null String adds "null".
        return new StringBuilder().append(str);
    }

    public static Object bindBonusText(ContestResponse5 contestResponse, TextView tv, List list, int position) {
        tv.setText(DisplayUtils.formatDecimal(contestResponse.getDBonusAmt()));
        return list.get(position);
    }

    public static Object getFilterItem(ContestsFilterResponse contestsFilterResponse, int position) {
        return contestsFilterResponse.getData().getItems().get(position);
    }

    public static StringBuilder buildStringBuilderWithInt(String prefixStr, int num, String title) {
        // Example: ("Match ", 4, " preview") yields a builder holding "Match 4 preview".
        return new StringBuilder().append(prefixStr).append(num).append(title);
    }

    public static Object getMyContestItem(MyMatchContestsResponse myMatchContestsResponse, int position) {
        // Throws IndexOutOfBoundsException for a position outside the result items.
        return myMatchContestsResponse.getResult().getItems().get(position);
    }

    public static StringBuilder newStringBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static Object getMatchPlayerItem(MatchPlayersResponse matchPlayersResponse, int position) {
        return matchPlayersResponse.getData().getPlayers().get(position);
    }

    public static StringBuilder newStringBuilderTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * The ad controller is fetched (made on first use) only for its effect. The returned object is always new and empty.
     */
    public static JSONObject createEmptyJsonWithAnalytics() {
        AppState.getController();
        return new JSONObject();
    }

    public static Object bindFixturePlayerName(FixtureSummary player, TextView tv, List list, int position) {
        tv.setText(player.getPlayerName());
        return list.get(position);
    }

    public static void logAdEvent(int xTitle, int extra, String msg, boolean b) {
        Log.d("AdColony", msg);
    }

    public static Object bindRemainingBonus(ContestInfo2 contestInfo2, double value, TextView tv, List list, int position) {
        tv.setText(DisplayUtils.formatDecimal(value - contestInfo2.getDBonusAmt()));
        return list.get(position);
    }

    /**
     * capacity is never logged. The logged message is str followed by str1.
     */
    public static void logWarning(int capacity, String str, String str1, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(str).append(str1).toString());
    }

    public static int parseEditTextInt(EditText editText) {
        // Throws NumberFormatException for empty text, surrounding spaces, a decimal point or a
        // value outside int range.
        return Integer.parseInt(editText.getText().toString());
    }

    public static void logWarningFourParts(int capacity, String part1, String part2, String part3, String tag) {
        // The message is part1, part2, part3 in order; capacity only sizes the builder.
        Log.w(tag, new StringBuilder(capacity).append(part1).append(part2).append(part3).toString());
    }

    public static Object bindContestBalance(ContestInfo2 contestInfo2, TextView tv, List list, int position) {
        tv.setText(DisplayUtils.formatDecimal(contestInfo2.getCurrentBalance()));
        return list.get(position);
    }

    public static void setLayoutBackground(Context context, int resourceid, LinearLayout ll) {
        // Replaces any earlier background of ll with the drawable resolved through context.
        ll.setBackground(context.getResources().getDrawable(resourceid));
    }

    public static Object bindContestBonus(ContestInfo2 contestInfo2, TextView tv, List list, int position) {
        tv.setText(DisplayUtils.formatDecimal(contestInfo2.getDBonusAmt()));
        return list.get(position);
    }

    public static void setTextColorFromContext(Context context, int colorResource, TextView textView) {
        // Sets the colour on textView directly rather than through a toast.
        textView.setTextColor(context.getResources().getColor(colorResource));
    }

    public static Object bindEntryAmount(ContestInfo2 contestInfo2, TextView tv, List list, int position) {
        tv.setText(DisplayUtils.formatInteger(contestInfo2.getEntryAmt().intValue()));
        return list.get(position);
    }

    public static View inflateLayout(ViewGroup context, int resource, ViewGroup parent) {
        // With a non-null parent, this two-argument inflate attaches the layout to parent and
        // returns parent, not the new root; inflateWithAttach gives control over that. context
        // serves only for its Context.
        return LayoutInflater.from(context.getContext()).inflate(resource, parent);
    }

    public static Object bindTotalEntryAmount(ContestInfo2 contestInfo2, TextView tv, List list, int position) {
        tv.setText(DisplayUtils.formatInteger(contestInfo2.getTotalEntryAmt().intValue()));
        return list.get(position);
    }

    public static void setViewBackground(Context context, int resourceId, TextView tv) {
        tv.setBackground(context.getResources().getDrawable(resourceId));
    }

    public static Object getItemsResponseItem(ItemsResponse itemsResponse, int position) {
        return itemsResponse.getData().getItems().get(position);
    }

    public static void setTextWithConcat(Context context, int id, String prefix, TextView tv) {
        // prefix comes first, then the resource string for id.
        tv.setText(prefix.concat(context.getString(id)));
    }

    public static MatchInfo2 getApiResponseItem(ApiResponse10 apiResponse10, int position) {
        return apiResponse10.getResult().getRecords().get(position);
    }

    public static void appendStringAndSetText(Context context, int id, StringBuilder ret, TextView tv) {
        // ret keeps the appended text after the call, since it is changed in place.
        ret.append(context.getString(id));
        tv.setText(ret.toString());
    }

    public static Object getRowsResponseItem(RowsResponse rowsResponse, int position) {
        return rowsResponse.getResult().getRows().get(position);
    }

    public static void pushFragmentToStack(Fragment fragment, Stack fragmentStack) {
        // Wraps fragment in a new FragmentEntry and pushes it on top; the raw Stack takes it
        // without a type check.
        fragmentStack.push(new FragmentEntry(fragment));
    }


    public static void setBsContestTextColor(com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity context, int colorResId, String text) {
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    public static Object getWalletItem(WalletResponse response, int position) {
        // Here getResult() is the list itself and is indexed directly.
        return response.getResult().get(position);
    }

    public static void setBsCreateTeamTextColor(com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity context, int colorResId, String text) {
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    public static Object bindMatchPlayerName(MatchData3 player, TextView tv, List list, int position) {
        tv.setText(player.getPlayerName());
        return list.get(position);
    }

    public static Object bindTeamPlayerName(ContestTeamInfo player, TextView tv, List list, int position) {
        tv.setText(player.getPlayerName());
        return list.get(position);
    }

    public static void setHomeTextColor(HomeActivity context, int colorResId, String text) {
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    public static int lengthPlusInt(String value, int size) {
        // String.valueOf turns null into "null", so (null, 2) returns 6 rather than throwing.
        return String.valueOf(value).length() + size;
    }

    public static void setAuctionDashboardTextColor(AuctionDashboardActivity context, int colorResId, String text) {
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    public static Object bindMatchContestRemainingBonus(MatchContestResponse matchContestResponse, double value, TextView tv, List list, int position) {
        // Same subtraction as bindRemainingBonus, taking the bonus from a MatchContestResponse.
        tv.setText(DisplayUtils.formatDecimal(value - matchContestResponse.getDBonusAmt()));
        return list.get(position);
    }

    public static void setAuctionSeriesTextColor(AuctionSeriesActivity context, int colorResId, String text) {
        ToastUtils.show(text, context.getResources().getColor(colorResId));
    }

    public static Object bindMatchContestBalance(MatchContestResponse matchContestResponse, TextView tv, List list, int position) {
        tv.setText(DisplayUtils.formatDecimal(matchContestResponse.getCurrentBalance()));
        return list.get(position);
    }

    /**
     * Attachment follows attachToRoot. When it is false, parent only supplies layout parameters and
     * the new view is returned.
     */
    public static View inflateWithAttach(ViewGroup context, int resource, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(resource, parent, attachToRoot);
    }

    /** Puts the inflated layout into the dialog and returns its view with the given id. */
    public static View setDialogContentAndFind(android.app.Dialog dialog, View content, boolean cancelable, int viewId) {
        // Same steps and order as inflateDialogContent.
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        return content.findViewById(viewId);
    }
}
