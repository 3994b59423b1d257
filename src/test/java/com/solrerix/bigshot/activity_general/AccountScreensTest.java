/*
 * Robolectric tests that drive the app's account screens (wallet, withdraw, add cash with promo
 * codes, transactions, profile, daily bonus, spin wheel, earn coins, invite, rank and
 * notifications) against a local backend launched fresh for every test. Each test seeds the store,
 * opens a screen either directly or along the launcher, sport chooser, home and drawer path,
 * clicks its views, then waits on the main looper until the store or the views show the expected
 * numbers. The OkHttp answers come back on other threads, so the helpers keep idling the main
 * looper and sleeping instead of asserting at once. The helpers share no state, and setup and
 * teardown give each test its own server, preferences and checkout answer.
 */
package com.solrerix.bigshot.activity_general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.paytm.pgsdk.PaytmPGActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.squareup.picasso.PicassoProvider;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_general.loginregister.RegisterActivity;
import com.solrerix.bigshot.activity_general.payment.PaymentActivity;
import com.solrerix.bigshot.activity_general.payment.TransactionActivity;
import com.solrerix.bigshot.activity_general.payment.TransactionDetailsActivity;
import com.solrerix.bigshot.activity_general.payment.WithdrawActivity;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;

import java.lang.annotation.Annotation;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.GregorianCalendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import unnamed.AddCashFragment;
import unnamed.ApiResponse11;
import unnamed.ApiResponse9;
import unnamed.EarnCoinsAdapter;
import unnamed.GsonConverterFactory;
import unnamed.PrefsManager;
import unnamed.PromoCodeBottomSheet;
import unnamed.RankFragment;
import unnamed.WalletCallback3;
import unnamed.WalletFragment;

/**
 * The account screens against the backend stand-in, opened as the app opens them after the
 * launcher has put the server settings in place for a saved login (demo user 1: 500 coins, 100 bonus).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * The backend launched for this test; the app reaches it through the system property set in
     * setup.
     */
    private BackendServer server;
    /**
     * The live store record of user 1: tests add properties to it to seed a case and read it back
     * to check what the app sent.
     */
    private JsonObject user;

    @Before
    public void startServerAndLauncher() throws Exception {
        // The server starts before the property is set and before any activity is built, since the
        // launcher reads the server settings as it starts.
        server = BackendServer.launch();
        user = server.store.user("1");
        String cw = server.baseUrl("cw");
        // The "cw" base is the server root followed by "cw/", so cutting those three characters
        // leaves the root that the app is given.
        System.setProperty("bigshot.server", cw.substring(0, cw.length() - "cw/".length()));
        // Clearing the singleton makes the next getInstance build fresh preferences for this test,
        // not reuse those of the previous one.
        PrefsManager.instance = null;
        // the image loader takes its context from its provider, which a device creates at start
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A stored user id and referral code make the app treat the launch as a saved login for
        // user 1.
        PrefsManager.getInstance().putString("user_id", "1");
        PrefsManager.getInstance().putString("Referalcode", "DEMO1");
        // the launcher opens the sport chooser, which these tests don't drive
        shadowOf(Robolectric.buildActivity(SplashVideoActivity.class).setup().get()).getNextStartedActivity();
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void stopServer() throws InterruptedException {
        // a request still under way is answered within its own test, not in the next one
        for (int i = 0; i < 10; i++) {
            // Ten rounds of 20 ms sleep and a looper idle give late answers about 200 ms to land
            // and be handled while this test's activities are still in place.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
        // Clearing the checkout answer keeps a paid answer set by one test from reaching the next.
        Checkout.answer = null;
    }

    /** Runs the main looper until cond holds (the OkHttp answers arrive on other threads). */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // At most 400 rounds of idle and a 25 ms sleep, about ten seconds, before giving up; the
        // loop stops as soon as cond holds.
        for (int i = 0; i < 400 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A final idle handles anything posted during the last sleep, and the assert then fails
        // the test if cond still does not hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cond.getAsBoolean());
    }

    /**
     * Returns the row view at a position, after giving the list a size and a layout pass so that
     * its rows exist under Robolectric.
     */
    private static View row(RecyclerView list, int position) {
        // 1080 pixels wide exactly and up to 4000 high, so the rows these tests read fit and are
        // bound; a position that is not laid out gives no view holder and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Takes the activity that from started last, checks its class, and builds it from that same
     * intent so its extras reach the new screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so a second call for the same start would
        // see the one after it or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A screen of the sport chooser's coin dialog, opened as a signed-in user reaches it from the launcher. */
    private static <T extends Activity> T fromCoinDialog(int row, Class<T> type) {
        // A fresh launcher is built here, and its next start is the sport chooser.
        SplashSportsActivity sports = next(Robolectric.buildActivity(SplashVideoActivity.class).setup().get(), SplashSportsActivity.class);
        sports.findViewById(R.id.imageMultiCoins).performClick();
        // row is the view id of an entry inside the coin dialog, clicked on the latest dialog
        // shown.
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return next(sports, type);
    }

    /**
     * Casts to TextView, so v must be one.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void walletShowsBalancesThenTransactionsThenOneTransaction() throws Exception {
        // 75 coins of winnings on top of the seeded 500 deposit and 100 bonus gives 500 + 100 + 75
        // = 675 in all.
        server.store.credit(user, "WinningAmt", 75, "Contest winnings");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The balance texts may carry a prefix, so only their endings are compared.
        waitFor(() -> text(wallet.totalBalanceText).endsWith("675"));
        assertTrue(text(wallet.depositedText).endsWith("500"));
        assertTrue(text(wallet.winningText).endsWith("75"));
        // An empty wallet table ("OK") leaves the balances shown.
        ApiResponse11 empty = (ApiResponse11) GsonConverterFactory.create().responseBodyConverter(ApiResponse11.class, new Annotation[0], null)
                .convert(ResponseBody.create("{\"status\":\"OK\",\"result\":{\"Table\":[]}}", MediaType.get("application/json")));
        // The callback is handed a response built straight from that body, with no network call,
        // so only its handling of an empty table is exercised.
        new WalletCallback3(wallet).onResponse(null, new ApiResponse9<>(null, empty, null));
        assertTrue(text(wallet.totalBalanceText).endsWith("675"));

        wallet.findViewById(R.id.rlMyTransactions).performClick();
        TransactionActivity list = next(wallet, TransactionActivity.class);
        // The adapter is set only once the transactions answer arrives, so its presence marks the
        // list as loaded.
        waitFor(() -> list.transactionsRecycler.getAdapter() != null);
        // The winnings credit is the only transaction of user 1 at this point.
        assertEquals(1, list.transactionsRecycler.getAdapter().getItemCount());

        row(list.transactionsRecycler, 0).performClick();
        TransactionDetailsActivity details = next(list, TransactionDetailsActivity.class);
        assertEquals("Contest winnings", text(details.headerText));
        // The amount shows as a decimal, so 75 reads "75.0".
        assertEquals("75.0", text(details.amountText));
    }

    @Test
    public void withdrawSendsWinningsToTheLinkedAccount() throws Exception {
        // The same 75 coins of winnings; withdrawing 50 should leave 75 - 50 = 25.
        server.store.credit(user, "WinningAmt", 75, "Contest winnings");
        // A linked account number, which the withdraw screen loads and shows.
        user.addProperty("AcNo", "001122");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.btnAMyWalletWithdraw).performClick();
        WithdrawActivity withdraw = next(wallet, WithdrawActivity.class);
        // Waiting for the account number ensures the screen has loaded before the amount is typed.
        waitFor(() -> text(withdraw.accountText).equals("001122"));
        withdraw.amountInput.setText("50");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        // The store is checked first, then the screen's own refresh of the winnings shown.
        waitFor(() -> Store.d(user, "WinningAmt") == 25);
        waitFor(() -> text(withdraw.winningAmountText).endsWith("25"));
    }

    /** The latest toast's text, plain or on the app's coloured background. */
    private static String toast() {
        // Null when no toast was shown since the last reset.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast with a custom TextView view carries its text there; otherwise the shadow's
        // recorded text is used.
        return toast.getView() instanceof TextView ? text(toast.getView()) : ShadowToast.getTextOfLatestToast();
    }

    /** The sport chooser's button of one sport's home, after the launcher. */
    private static <T extends Activity> T home(int button, Class<T> type) {
        // A fresh launcher again, then button picks the sport's home on the chooser.
        SplashSportsActivity sports = next(Robolectric.buildActivity(SplashVideoActivity.class).setup().get(), SplashSportsActivity.class);
        sports.findViewById(button).performClick();
        return next(sports, type);
    }

    /** The menu icon of a home's Shop tab (shown), then the home's drawer as it slides in. */
    private static void openDrawer(Activity home, DrawerLayout drawer, View panel) {
        // The idle lets the home show the Shop tab chosen just before, so the menu icon exists.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.imgMenuItem).performClick();
        // Up to 20 steps of 50 ms of looper time, one second in all, for the slide to finish.
        for (int i = 0; i < 20 && !drawer.isDrawerOpen(panel); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Without a draw pass nothing calls computeScroll, so the drawer would not move on its
            // own.
            drawer.computeScroll(); // the drawer slides in as the screen is drawn
        }
        assertTrue(drawer.isDrawerOpen(panel));
    }

    /**
     * The kabaddi home drawer's wallet (balances, add cash with a promo code, transactions and their contest
     * entries): the launcher, the sport chooser, the cricket home's Kabaddi entry, the kabaddi Shop tab's menu,
     * then the drawer's My Wallet.
     */
    private static WalletActivity openWallet() {
        HomeActivity cricket = home(R.id.imgCricketSports, HomeActivity.class);
        RecyclerView menu = cricket.findViewById(R.id.recyclerSportsMenu);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 of the cricket home's sports menu starts the kabaddi home.
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        KbHomeActivity kabaddi = next(cricket, KbHomeActivity.class);
        // bottomNavigation is static on KbHomeActivity, so it is reached through the class.
        KbHomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_shop);
        openDrawer(kabaddi, kabaddi.drawerLayout, kabaddi.drawerMenuLayout);
        // Position 1 of the drawer list opens My Wallet.
        kabaddi.drawerList.performItemClick(null, 1, 1);
        return next(kabaddi, WalletActivity.class);
    }

    @Test
    public void footballShopMenuOpensTheDrawerWhoseProfilePicksAPastBirthDate() throws Exception {
        // The football home is a different HomeActivity from the cricket one, hence the full class
        // name.
        com.solrerix.bigshot.activity_bs.HomeActivity football = home(R.id.imgFootballSports, com.solrerix.bigshot.activity_bs.HomeActivity.class);
        com.solrerix.bigshot.activity_bs.HomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_shop);
        openDrawer(football, football.mDrawerLayout, football.mLinearLayout);
        // Position 0 of the football drawer list opens the profile.
        football.mListView.performItemClick(null, 0, 0);
        MyProfileActivity profile = next(football, MyProfileActivity.class);
        // The birth date seeded for user 1 is loaded from the server before the picker is used.
        waitFor(() -> text(profile.birthdateEdit).equals("01 Jan 1990"));
        profile.birthdateEdit.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // the picker opens on the saved date and offers earlier ones
        assertTrue(picker.getDatePicker().getMinDate() <= new GregorianCalendar(1985, 5, 20).getTimeInMillis());
        // 1985, 5, 20 is 20 June 1985, shown in the field as "20 Jun 1985".
        picker.updateDate(1985, 5, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20 Jun 1985", text(profile.birthdateEdit));
        profile.findViewById(R.id.btnUpdateUserInfo).performClick();
        // Saving sends the new date to the server, where it is stored as shown.
        waitFor(() -> Store.s(user, "Dob").equals("20 Jun 1985"));
    }

    @Test
    public void bothMyMatchesTabsShowTheThreeSportsAndTheCoins() throws Exception {
        HomeActivity cricket = home(R.id.imgCricketSports, HomeActivity.class);
        // The cricket home loads the wallet total into the preferences; waiting for it gives the
        // coin counts below something to show.
        waitFor(() -> PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0) > 0);
        cricket.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        com.solrerix.bigshot.activity_bs.HomeActivity football = home(R.id.imgFootballSports, com.solrerix.bigshot.activity_bs.HomeActivity.class);
        com.solrerix.bigshot.activity_bs.HomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        shadowOf(Looper.getMainLooper()).idle();
        // the tabs' own views, not those of the home fragments they replace
        for (Fragment myMatches : new Fragment[] {cricket.currentFragment, football.currentFragment}) {
            // Three sports in the menu of both My Matches tabs.
            assertEquals(3, ((RecyclerView) myMatches.requireView().findViewById(R.id.recyclerSportsMenu)).getAdapter().getItemCount());
            // The coin counts are loaded on their own, so each tab is waited on until it no longer
            // shows 0.
            waitFor(() -> !text(myMatches.requireView().findViewById(R.id.txtTotalCoins)).equals("0"));
        }
    }

    /**
     * Posts json straight to the server over Java's HTTP client, outside the app, and returns the
     * body of the answer.
     */
    private String postJson(String site, String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl(site) + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * Adds one team of user 1 for match 1 to a table, under a new value of its id key.
     */
    private void team(String table, String idKey, String matchKey) {
        JsonObject team = new JsonObject();
        team.addProperty("UserID", 1);
        team.addProperty(matchKey, 1);
        server.store.insert(table, idKey, team);
    }

    @Test
    public void walletAddsCashInRupeesWithAPromoCodesCashbackThenWithout() throws Exception {
        WalletActivity wallet = openWallet();
        assertTrue(wallet.currentFragment instanceof WalletFragment);
        WalletFragment page = (WalletFragment) wallet.currentFragment;
        // The kabaddi wallet shows deposit plus bonus, 500 + 100 = 600, with no winnings seeded.
        waitFor(() -> text(page.totalBalanceText).endsWith("600"));
        assertEquals("My Wallet", text(WalletActivity.headerView));
        assertTrue(text(page.depositedText).endsWith("500"));
        assertTrue(text(page.bonusText).endsWith("100"));

        wallet.findViewById(R.id.btnAddCashMyWallet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddCashFragment addCash = (AddCashFragment) wallet.currentFragment;
        assertEquals("Add Cash", text(WalletActivity.headerView));
        assertTrue(text(addCash.depositedBalanceText).endsWith("500"));
        // the code's bounds: more than 0, at most 25000
        addCash.amountInput.setText("0");
        wallet.findViewById(R.id.btnAddCash).performClick();
        // An amount of 0 is refused before any payment starts.
        assertEquals("You can topup a minimun of ₹1", toast());
        addCash.amountInput.setText("25001");
        wallet.findViewById(R.id.btnAddCash).performClick();
        // 25001 is one past the limit, so it is refused as well.
        assertEquals("Maximum deposit limit is ₹25000", toast());

        wallet.findViewById(R.id.btn250).performClick();
        // After the 250 button the field reads 300.
        assertEquals("300", addCash.amountInput.getText().toString());
        wallet.findViewById(R.id.txtApplyPromoCode).performClick();
        waitFor(() -> wallet.getSupportFragmentManager().findFragmentByTag(PromoCodeBottomSheet.class.getName()) != null);
        PromoCodeBottomSheet sheet = (PromoCodeBottomSheet) wallet.getSupportFragmentManager().findFragmentByTag(PromoCodeBottomSheet.class.getName());
        // At 300 two promo codes are offered; the second row is the one that fills in BIG250.
        assertEquals(2, sheet.promoCodeList.getAdapter().getItemCount());
        row(sheet.promoCodeList, 1).performClick();
        assertEquals("BIG250", sheet.promoCodeInput.getText().toString());
        sheet.applyButton.performClick();
        // A category id of 2 marks the code as applied on the add cash page.
        waitFor(() -> addCash.paymentCategoryId == 2);
        assertEquals("BIG250 Applied!", text(addCash.promoStatusText));
        // The code gives 60 cashback on a 300 deposit.
        assertEquals("You get 60.0 cashback on this deposit", text(addCash.appliedCodeStatusText));

        // the checkout (a stand-in) answers paid for this test
        Checkout.answer = (listener, options) -> listener.onPaymentSuccess("pay1", new PaymentData(options.optString("order_id"), "pay1", "signed"));
        wallet.findViewById(R.id.btnAddCash).performClick();
        PaymentActivity payment = next(wallet, PaymentActivity.class);
        // The promo's category id travels to the payment screen in the PCID extra.
        assertEquals(2, payment.getIntent().getIntExtra("PCID", 0));
        assertEquals("300 INR", text(payment.moneyText));
        assertEquals(View.VISIBLE, payment.paytmWalletLayout.getVisibility());
        payment.findViewById(R.id.rlWalletPaymentCashFree).performClick();
        // The deposit grows by the 300 paid, 500 + 300 = 800, and the bonus by the 60 cashback,
        // 100 + 60 = 160.
        waitFor(() -> Store.d(user, "DepositAmt") == 800 && Store.d(user, "BonusAmt") == 160);
        shadowOf(Looper.getMainLooper()).idle();
        // After a paid top-up the wallet is back on its balances page.
        assertTrue(wallet.currentFragment instanceof WalletFragment);

        // a top-up with no code: no cashback
        wallet.findViewById(R.id.btnAddCashMyWallet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the 50 button the field reads 100, as the payment screen's amount shows below.
        wallet.findViewById(R.id.btn50).performClick();
        wallet.findViewById(R.id.btnAddCash).performClick();
        PaymentActivity plain = next(wallet, PaymentActivity.class);
        assertEquals("100 INR", text(plain.moneyText));
        plain.findViewById(R.id.rlWalletPaymentCashFree).performClick();
        // 800 + 100 = 900, and with no code applied the bonus stays at 160.
        waitFor(() -> Store.d(user, "DepositAmt") == 900);
        assertEquals(160, Store.d(user, "BonusAmt"), 0);
    }

    @Test
    public void promoCodeBelowItsAmountOrUnknownIsRefused() throws Exception {
        WalletActivity wallet = openWallet();
        WalletFragment page = (WalletFragment) wallet.currentFragment;
        // A hidden progress bar marks the balances as loaded before add cash is opened.
        waitFor(() -> page.progressBar.getVisibility() == View.GONE);
        wallet.findViewById(R.id.btnAddCashMyWallet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddCashFragment addCash = (AddCashFragment) wallet.currentFragment;
        wallet.findViewById(R.id.btn50).performClick();
        wallet.findViewById(R.id.txtApplyPromoCode).performClick();
        waitFor(() -> wallet.getSupportFragmentManager().findFragmentByTag(PromoCodeBottomSheet.class.getName()) != null);
        PromoCodeBottomSheet sheet = (PromoCodeBottomSheet) wallet.getSupportFragmentManager().findFragmentByTag(PromoCodeBottomSheet.class.getName());
        // At the 50 amount a single code is offered, one fewer than at 300.
        assertEquals(1, sheet.promoCodeList.getAdapter().getItemCount());
        sheet.promoCodeInput.setText("BIG250");
        sheet.applyButton.performClick();
        // BIG250 exists but needs a deposit of at least 250, so it is refused for the amount in
        // the field.
        waitFor(() -> "Add at least 250 to use BIG250".equals(toast()));
        sheet.promoCodeInput.setText("NOPE");
        sheet.applyButton.performClick();
        waitFor(() -> "Invalid promo code".equals(toast()));
        // A category id still at 0 shows that neither code was applied.
        assertEquals(0, addCash.paymentCategoryId);
        assertEquals(View.VISIBLE, addCash.applyPromoText.getVisibility());
    }

    @Test
    public void walletTurnedOnAddCashOrWithItsPromoCodesOpenComesBackToTheWallet() throws Exception {
        // A second wallet is built from the intent that opened the drawer's wallet, so it can be
        // recreated as when the device turns.
        ActivityController<WalletActivity> turned = Robolectric.buildActivity(WalletActivity.class, openWallet().getIntent()).setup();
        waitFor(() -> ((WalletFragment) turned.get().currentFragment).progressBar.getVisibility() == View.GONE);
        turned.get().findViewById(R.id.btnAddCashMyWallet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // add cash, re-created without its balances
        turned.recreate();
        // After the recreate the wallet shows its balances page with 600 again, not an add cash
        // page without balances.
        waitFor(() -> text(((WalletFragment) turned.get().currentFragment).totalBalanceText).endsWith("600"));
        turned.get().findViewById(R.id.btnAddCashMyWallet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        turned.get().findViewById(R.id.btn50).performClick();
        turned.get().findViewById(R.id.txtApplyPromoCode).performClick();
        waitFor(() -> turned.get().getSupportFragmentManager().findFragmentByTag(PromoCodeBottomSheet.class.getName()) != null);
        // the promo codes, re-created without their listener, close
        turned.recreate();
        // Both must hold at once: the promo sheet is gone and the balances page shows 600.
        waitFor(() -> turned.get().getSupportFragmentManager().findFragmentByTag(PromoCodeBottomSheet.class.getName()) == null
                && text(((WalletFragment) turned.get().currentFragment).totalBalanceText).endsWith("600"));
    }

    @Test
    public void contestFeesListTheirEntriesWhichAreAcceptedOnce() throws Exception {
        // Two kabaddi teams, so the kabaddi contest is joined twice and charged twice.
        team("kabaddiUserTeams", "CTID", "KMSID");
        team("kabaddiUserTeams", "CTID", "KMSID");
        team("footballTeams", "BSCTID", "FixureID");
        team("userTeams", "UTID", "MSID");
        // Each call joins contest entries straight on the server, which charges the entry fees to
        // user 1 before any screen opens.
        postJson("bs", "KBFE/JoinContests", "{\"UserID\":\"1\",\"ContestID\":1,\"CTID\":[\"1\",\"2\"]}");
        postJson("bs", "FE/JoinContests", "{\"UserID\":\"1\",\"ContestID\":1,\"BSCTID\":[\"1\"]}");
        postJson("cw", "FE/JoinContests", "{\"UserID\":\"1\",\"ContestID\":2,\"CTID\":[\"1\"]}");

        WalletActivity wallet = openWallet();
        // A fragment view means the wallet's first page is in place before its transactions row is
        // clicked.
        waitFor(() -> wallet.currentFragment.getView() != null);
        wallet.findViewById(R.id.rlMyTransactions).performClick();
        TransactionActivity list = next(wallet, TransactionActivity.class);
        waitFor(() -> list.transactionsRecycler.getAdapter() != null);
        // One transaction for each of the three joins, the kabaddi one covering both of its teams.
        assertEquals(3, list.transactionsRecycler.getAdapter().getItemCount());

        // newest first: cricket (50), football (10), kabaddi (two teams, 10 each)
        String[] contests = {"Head to Head", "Mega Contest", "Mega Contest"};
        String[] fees = {"-50.0", "-10.0", "-20.0"};
        for (int i = 0; i < 3; i++) {
            View transaction = row(list.transactionsRecycler, i);
            // The pay button is hidden on every transaction row itself; entries are accepted from
            // the details screen.
            assertEquals(View.GONE, transaction.findViewById(R.id.btnTransPay).getVisibility());
            transaction.performClick();
            TransactionDetailsActivity details = next(list, TransactionDetailsActivity.class);
            assertEquals(fees[i], text(details.amountText));
            // The kabaddi transaction, last in the list, holds its two entries; the others hold
            // one.
            assertEquals(i == 2 ? 2 : 1, details.recyclerView.getAdapter().getItemCount());
            View entry = row(details.recyclerView, 0);
            assertEquals(contests[i], text(entry.findViewById(R.id.txtTransTitle)));
            entry.findViewById(R.id.btnTransPay).performClick();
            String accepted = "Entry accepted: " + contests[i];
            waitFor(() -> accepted.equals(toast()));
            // Clearing the toasts keeps this round's text from passing the next round's wait.
            ShadowToast.reset();
            if (i == 2) {
                // A second click on the same kabaddi entry must be refused.
                entry.findViewById(R.id.btnTransPay).performClick();
                waitFor(() -> "This entry is already accepted".equals(toast()));
            }
        }
        // Three entries accepted, one per transaction; the refused click adds none.
        assertEquals(3, server.store.table("joinedContests").stream().filter(j -> j.has("_accepted")).count());
        // 600 less the fees 50 + 10 + 20 = 80 leaves 520.
        assertEquals(520, Store.total(server.store.user("1")), 0);
    }

    @Test
    public void profileEditIsKeptAndPasswordChanges() throws Exception {
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // The seeded first name is loaded before it is changed.
        waitFor(() -> text(profile.fullNameEdit).equals("Demo"));
        profile.fullNameEdit.setText("Dora");
        profile.findViewById(R.id.btnUpdateUserInfo).performClick();
        waitFor(() -> Store.s(user, "FirstName").equals("Dora"));
        // The name is saved both on the server and in the preferences.
        waitFor(() -> PrefsManager.getInstance().getString("full_name", "").equals("Dora")); // the app's own copy too

        profile.findViewById(R.id.imgLock).performClick();
        // The lock icon opens the change password dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edtOldPassword)).setText("secret1");
        // a two-character new password is refused on the spot, the dialog kept open
        ((EditText) dialog.findViewById(R.id.edtNewPassword)).setText("ab");
        ((EditText) dialog.findViewById(R.id.edtConfirmPwd)).setText("ab");
        // This is the dialog's confirm button.
        dialog.findViewById(R.id.bt_btnButton1).performClick();
        assertEquals("Password must be more than 6 characters", toast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edtNewPassword)).setText("secret22");
        ((EditText) dialog.findViewById(R.id.edtConfirmPwd)).setText("secret22");
        dialog.findViewById(R.id.bt_btnButton1).performClick();
        // The old password matches and the new one is long enough, so the server stores it.
        waitFor(() -> Store.s(user, "Password").equals("secret22"));
    }

    @Test
    public void birthdatePickerOffersPastDatesAndFillsTheProfile() throws Exception {
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        waitFor(() -> text(profile.fullNameEdit).equals("Demo"));
        // An empty field makes the picker open on today, not on the saved date.
        profile.birthdateEdit.setText("");
        // Taken before the click, so the picker's maximum must fall between this time and the time
        // of the check.
        long before = System.currentTimeMillis();
        profile.birthdateEdit.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // an empty field opens on today, with no later date to pick (CalendarMode.CALENDAR_WITH_PAST_DATE)
        assertTrue(picker.getDatePicker().getMaxDate() >= before);
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // Month 2 counts from 0, so this is 5 March 1990.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05 Mar 1990", text(profile.birthdateEdit));
        profile.findViewById(R.id.btnUpdateUserInfo).performClick();
        waitFor(() -> Store.s(user, "Dob").equals("05 Mar 1990"));
    }

    @Test
    public void profileLogoutForgetsTheWholeLogin() throws Exception {
        // A team name joins the keys that logout must clear.
        PrefsManager.getInstance().putString("user_team_name", "Demo XI");
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        profile.findViewById(R.id.llLogout).performClick();
        // The confirm button of the logout dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        // Logout ends at the home splash screen.
        assertEquals(SplashHomeActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        for (String key : new String[] {"user_id", "Referalcode", "user_team_name"}) {
            // The key is the assertion message, naming which one was left behind.
            assertEquals(key, "", PrefsManager.getInstance().getString(key, ""));
        }
    }

    @Test
    public void shopProductOpensPaymentWhichStaysUnpaid() throws Exception {
        JsonObject pack = new JsonObject(); // a pack priced with a fraction beside the seed's whole-priced ones
        pack.addProperty("Coins", 20);
        pack.addProperty("PurchaseAmount", 4.99);
        pack.addProperty("Currency", "USD");
        // The inserted pack joins the seeded shop products, making four rows.
        server.store.insert("shopProducts", "PPID", pack);
        ShopActivity shop = home(R.id.llShopActivity, ShopActivity.class);
        waitFor(() -> shop.shopRecycler.getAdapter() != null);
        assertEquals(4, shop.shopRecycler.getAdapter().getItemCount());
        // The first row is a seeded product, the one that costs 49 INR.
        row(shop.shopRecycler, 0).findViewById(R.id.btnShopBuy).performClick();

        PaymentActivity payment = next(shop, PaymentActivity.class);
        assertEquals("49 INR", text(payment.moneyText));
        payment.findViewById(R.id.rlWalletPaymentCashFree).performClick();
        // The Cashfree payment is not paid, and the status shows the cancel text.
        waitFor(() -> payment.getString(R.string.cancel).equals(text(payment.statusShortText)));
        // The attempt is stored as a transaction with status "0".
        waitFor(() -> !server.store.where("transactions", "TransStatus", "0").isEmpty());

        // Paytm: the SDK's screen (stand-in) answers cancelled; the order status says nothing was paid
        payment.findViewById(R.id.rlWalletPaytm).performClick();
        waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        // Creating the Paytm screen from the intent the payment screen started makes it answer
        // that payment.
        Robolectric.buildActivity(PaytmPGActivity.class, shadowOf(payment).getNextStartedActivity()).create();
        waitFor(() -> payment.getString(R.string.fail).equals(text(payment.statusShortText)));
        // Both attempts stay on record with status "0", and the deposit is unchanged.
        waitFor(() -> server.store.where("transactions", "TransStatus", "0").size() == 2);
        assertEquals(500, Store.d(user, "DepositAmt"), 0);
    }

    @Test
    public void dailyBonusClaimCreditsCoins() throws Exception {
        DailyBonusActivity bonus = Robolectric.buildActivity(DailyBonusActivity.class).setup().get();
        // The claim buttons show only once the bonus state has loaded.
        waitFor(() -> bonus.llButtonLayout.getVisibility() == View.VISIBLE);
        bonus.findViewById(R.id.txtClaimReward).performClick();
        // A plain claim credits 5 coins, 500 + 5 = 505.
        waitFor(() -> Store.d(user, "DepositAmt") == 505);
        // After the claim the total is refreshed and the buttons are hidden, so it can't be
        // claimed twice.
        waitFor(() -> text(bonus.txtTotalCoins).equals("505") && bonus.llButtonLayout.getVisibility() == View.GONE);
    }

    @Test
    public void dailyBonusDoubleUpPlaysAVideoThenPaysDouble() throws Exception {
        // Reached from the coin dialog's daily bonus row, the way a user reaches it.
        DailyBonusActivity bonus = fromCoinDialog(R.id.rlDailyBonus, DailyBonusActivity.class);
        waitFor(() -> bonus.llButtonLayout.getVisibility() == View.VISIBLE);
        bonus.findViewById(R.id.llDoubleUp).performClick();
        // Doubling up pays 10 coins, twice the plain claim, 500 + 10 = 510.
        waitFor(() -> Store.d(user, "DepositAmt") == 510);
        waitFor(() -> text(bonus.txtTotalCoins).equals("510") && bonus.llButtonLayout.getVisibility() == View.GONE);
    }

    @Test
    public void spinWheelCreditsTheSliceItStopsAtAndItsDoubleUpPaysItAgainAfterAVideo() throws Exception {
        user.addProperty("_spinIndex", 1); // the wheel stops at 10 coins
        SpinWheelActivity spin = fromCoinDialog(R.id.rlSpinWheel, SpinWheelActivity.class);
        // The screen loads the prize index from the server before the wheel can be spun.
        waitFor(() -> spin.prizeIndex == 1 && spin.spinImage.getVisibility() == View.VISIBLE);
        spin.findViewById(R.id.imgSpin).performClick();
        // Ten seconds of looper time let the spin animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The 10 coins of slice 1 are credited, 500 + 10 = 510.
        waitFor(() -> Store.d(user, "DepositAmt") == 510);
        // The countdown to the next spin is shown once the prize is paid.
        waitFor(() -> spin.timerText.getVisibility() == View.VISIBLE);
        // The double up dialog is found among all dialogs shown by its button, not taken as the
        // latest one.
        Dialog doubleUp = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.btnSpinDoubleUp) != null).findFirst().get();
        assertTrue(doubleUp.isShowing());
        doubleUp.findViewById(R.id.btnSpinDoubleUp).performClick();
        // The dialog closes on the click, before the second payment arrives.
        assertFalse(doubleUp.isShowing());
        // Doubling up pays the slice again, 510 + 10 = 520.
        waitFor(() -> Store.d(user, "DepositAmt") == 520);
        assertNotNull(spin.rewardedAd);
    }

    @Test
    public void spinWheelLeftDuringItsCountdownAsksNothingWhenTheCountdownEnds() throws Exception {
        user.addProperty("_spinNext", System.currentTimeMillis() + 1000); // the next spin a second away
        ActivityController<SpinWheelActivity> screen = Robolectric.buildActivity(SpinWheelActivity.class).setup();
        waitFor(() -> screen.get().timerText.getVisibility() == View.VISIBLE);
        // The screen is left while its countdown of one second is still running.
        screen.pause().stop().destroy();
        // Sleeping lets the real second pass, and idling then advances the looper past the
        // countdown's end, so any work it triggers would run.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // the wheel's state was not asked for again: the stand-in picks the next prize when it is
        assertFalse(user.has("_spinIndex"));
    }

    @Test
    public void earnCoinsPaysForEachVideoInTurn() throws Exception {
        WatchVideoActivity watch = fromCoinDialog(R.id.rlEarnCoins, WatchVideoActivity.class);
        waitFor(() -> watch.videoList.getAdapter() != null);
        // Three videos are listed, the first paying 10 coins.
        assertEquals(3, watch.videoList.getAdapter().getItemCount());
        assertEquals("10 coins", text(row(watch.videoList, 0).findViewById(R.id.txtCoinsVideo)));
        row(watch.videoList, 0).performClick();
        // The first video pays its 10 coins, 500 + 10 = 510.
        waitFor(() -> Store.d(user, "DepositAmt") == 510);
        // The second video's status becomes 1 once the first has paid.
        waitFor(() -> ((EarnCoinsAdapter) watch.videoList.getAdapter()).items.get(1).getStatus() == 1);
        row(watch.videoList, 1).performClick();
        // The second video pays 20, 510 + 20 = 530, and its status goes back to 0.
        waitFor(() -> Store.d(user, "DepositAmt") == 530);
        waitFor(() -> ((EarnCoinsAdapter) watch.videoList.getAdapter()).items.get(1).getStatus() == 0);
    }

    @Test
    public void inviteShowsCodeAndReferredFriends() throws Exception {
        JsonObject friend = new JsonObject();
        friend.addProperty("TeamName", "Pal XI");
        friend.addProperty("_referredBy", "1");
        // A friend referred by user 1, who should appear in the invite list.
        server.store.insert("users", "UserID", friend);
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        // The code comes from the preferences set in setup.
        assertEquals("DEMO1", text(invite.txtRefCodeShow));
        waitFor(() -> invite.friendsAdapter != null);
        assertEquals("Pal XI", text(row(invite.recyclerInviteFriendsList, 0).findViewById(R.id.txtFriendTeamName)));
        invite.moreOptionInviteLayout.performClick();
        // The more options button starts a chooser whose share intent sits in its EXTRA_INTENT
        // extra.
        Intent share = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("invite code DEMO1 "));
    }

    @Test
    public void termsPageAndBlogLoadInTheirWebViews() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.txtSignupPrivacy).performClick();
        // The privacy link on the register screen opens the info web view titled for the terms.
        InfoWebViewDetails terms = next(register, InfoWebViewDetails.class);
        assertEquals("T&Cs", text(terms.titleTextView));
        assertEquals("http://lite.fantasy.example/termsconditions-web/", shadowOf(terms.webView).getLastLoadedUrl());
        BlogActivity blog = Robolectric.buildActivity(BlogActivity.class).setup().get();
        assertEquals("http://fantasy-news.example/", shadowOf(blog.webView).getLastLoadedUrl());
    }

    @Test
    public void friendsHaveFollowersAndFollowingTabs() {
        FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        // Two tabs, and selecting the second moves the pager to page 1.
        assertEquals(2, friends.tabMyFriends.getTabCount());
        assertEquals("Followers", friends.tabMyFriends.getTabAt(0).getText().toString());
        assertEquals("Following", friends.tabMyFriends.getTabAt(1).getText().toString());
        friends.tabMyFriends.getTabAt(1).select();
        assertEquals(1, friends.viewPager.getCurrentItem());
    }

    @Test
    public void globalRankListsUsersByCoins() throws Exception {
        JsonObject rich = new JsonObject();
        rich.addProperty("TeamName", "Rich XI");
        // 900 coins puts the new user above user 1 in the ranking.
        rich.addProperty("DepositAmt", 900);
        server.store.insert("users", "UserID", rich);
        // IsCountry 0 asks for the global ranking.
        GlobalRankActivity rank = Robolectric.buildActivity(GlobalRankActivity.class, new Intent().putExtra("IsCountry", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RankFragment page = null;
        // The rank page is the RankFragment among the activity's fragments; the last match wins.
        for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankFragment) page = (RankFragment) f;
        }
        assertNotNull(page);
        // A final copy of page for use inside the lambda.
        RankFragment shown = page;
        waitFor(() -> shown.rankList.getAdapter() != null);
        assertEquals("Rich XI", text(row(shown.rankList, 0).findViewById(R.id.txtContestTeamName)));
        assertEquals("Demo XI", text(row(shown.rankList, 1).findViewById(R.id.txtContestTeamName)));
    }

    @Test
    public void notificationsShowTheUsersOwnAndBroadcasts() throws Exception {
        JsonObject mine = new JsonObject();
        mine.addProperty("UserId", 1);
        mine.addProperty("Title", "Deposit");
        server.store.insert("notifications", "NOTUID", mine);
        JsonObject other = new JsonObject();
        other.addProperty("UserId", 2);
        other.addProperty("Title", "Not yours");
        // A notification for user 2, which must not appear in user 1's list.
        server.store.insert("notifications", "NOTUID", other);
        NotificationActivity notes = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> notes.notificationList.getAdapter() != null);
        // The own notification and a broadcast; the other user's one is left out.
        assertEquals(2, notes.notificationList.getAdapter().getItemCount());
        assertEquals("Deposit", text(row(notes.notificationList, 0).findViewById(R.id.txtNotifyTitle)));
        // The own notification comes first, then the broadcast titled Welcome.
        assertEquals("Welcome", text(row(notes.notificationList, 1).findViewById(R.id.txtNotifyTitle)));
    }
}
