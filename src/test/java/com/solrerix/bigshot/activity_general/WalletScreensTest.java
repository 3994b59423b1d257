package com.solrerix.bigshot.activity_general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_general.payment.PaymentActivity;
import com.solrerix.bigshot.activity_general.payment.TransactionActivity;
import com.solrerix.bigshot.activity_general.payment.TransactionDetailsActivity;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;
import com.squareup.picasso.PicassoProvider;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;
import unnamed.AddCashFragment;
import unnamed.PrefsManager;
import unnamed.PromoCodeBottomSheet;
import unnamed.WalletFragment;

/**
 * The wallet of the kabaddi home's drawer (balances, add cash with a promo code, transactions and
 * their contest entries) against the backend stand-in, reached from the launcher with a saved login
 * (demo user 1: 500 deposited, 100 bonus).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.launch();
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        PrefsManager.instance = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The latest toast's text, plain or on the app's coloured background. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() instanceof TextView ? text(toast.getView()) : ShadowToast.getTextOfLatestToast();
    }

    /** The launcher, the sport chooser, the cricket home's Kabaddi entry, then the drawer's My Wallet. */
    private WalletActivity openWallet() throws InterruptedException {
        PrefsManager.getInstance().putString("user_id", "1");
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        SplashSportsActivity sports = next(launcher, SplashSportsActivity.class);
        sports.findViewById(R.id.imgCricketSports).performClick();
        HomeActivity cricket = next(sports, HomeActivity.class);
        RecyclerView menu = cricket.findViewById(R.id.recyclerSportsMenu);
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        KbHomeActivity kabaddi = next(cricket, KbHomeActivity.class);
        kabaddi.drawerList.performItemClick(null, 1, 1);
        return next(kabaddi, WalletActivity.class);
    }

    private String postJson(String site, String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl(site) + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    private void team(String table, String idKey, String matchKey) {
        JsonObject team = new JsonObject();
        team.addProperty("UserID", 1);
        team.addProperty(matchKey, 1);
        server.store.insert(table, idKey, team);
    }

    @Test
    public void walletAddsCashWithAPromoCodeFromTheList() throws Exception {
        WalletActivity wallet = openWallet();
        assertTrue(wallet.currentFragment instanceof WalletFragment);
        WalletFragment page = (WalletFragment) wallet.currentFragment;
        await(() -> text(page.totalBalanceText).endsWith("600"));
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
        assertEquals("You can topup a minimun of ₹1", toast());
        addCash.amountInput.setText("25001");
        wallet.findViewById(R.id.btnAddCash).performClick();
        assertEquals("Maximum deposit limit is ₹25000", toast());

        wallet.findViewById(R.id.btn250).performClick();
        assertEquals("300", addCash.amountInput.getText().toString());
        wallet.findViewById(R.id.txtApplyPromoCode).performClick();
        await(() -> wallet.getSupportFragmentManager().findFragmentByTag(PromoCodeBottomSheet.class.getName()) != null);
        PromoCodeBottomSheet sheet = (PromoCodeBottomSheet) wallet.getSupportFragmentManager().findFragmentByTag(PromoCodeBottomSheet.class.getName());
        assertEquals(2, sheet.promoCodeList.getAdapter().getItemCount());
        row(sheet.promoCodeList, 1).performClick();
        assertEquals("BIG250", sheet.promoCodeInput.getText().toString());
        sheet.applyButton.performClick();
        await(() -> addCash.paymentCategoryId == 2);
        assertEquals("BIG250 Applied!", text(addCash.promoStatusText));
        assertEquals("You get 60.0 cashback on this deposit", text(addCash.appliedCodeStatusText));

        wallet.findViewById(R.id.btnAddCash).performClick();
        PaymentActivity payment = next(wallet, PaymentActivity.class);
        assertEquals(2, payment.getIntent().getIntExtra("PCID", 0));
        assertTrue(text(payment.moneyText).startsWith("300 "));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wallet.currentFragment instanceof WalletFragment);
    }

    @Test
    public void promoCodeBelowItsAmountOrUnknownIsRefused() throws Exception {
        WalletActivity wallet = openWallet();
        WalletFragment page = (WalletFragment) wallet.currentFragment;
        await(() -> page.progressBar.getVisibility() == View.GONE);
        wallet.findViewById(R.id.btnAddCashMyWallet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddCashFragment addCash = (AddCashFragment) wallet.currentFragment;
        wallet.findViewById(R.id.btn50).performClick();
        wallet.findViewById(R.id.txtApplyPromoCode).performClick();
        await(() -> wallet.getSupportFragmentManager().findFragmentByTag(PromoCodeBottomSheet.class.getName()) != null);
        PromoCodeBottomSheet sheet = (PromoCodeBottomSheet) wallet.getSupportFragmentManager().findFragmentByTag(PromoCodeBottomSheet.class.getName());
        assertEquals(1, sheet.promoCodeList.getAdapter().getItemCount());
        sheet.promoCodeInput.setText("BIG250");
        sheet.applyButton.performClick();
        await(() -> "Add at least 250 to use BIG250".equals(toast()));
        sheet.promoCodeInput.setText("NOPE");
        sheet.applyButton.performClick();
        await(() -> "Invalid promo code".equals(toast()));
        assertEquals(0, addCash.paymentCategoryId);
        assertEquals(View.VISIBLE, addCash.applyPromoText.getVisibility());
    }

    @Test
    public void contestFeesListTheirEntriesWhichAreAcceptedOnce() throws Exception {
        team("kabaddiUserTeams", "CTID", "KMSID");
        team("kabaddiUserTeams", "CTID", "KMSID");
        team("footballTeams", "BSCTID", "FixureID");
        team("userTeams", "UTID", "MSID");
        postJson("bs", "KBFE/JoinContests", "{\"UserID\":\"1\",\"ContestID\":1,\"CTID\":[\"1\",\"2\"]}");
        postJson("bs", "FE/JoinContests", "{\"UserID\":\"1\",\"ContestID\":1,\"BSCTID\":[\"1\"]}");
        postJson("cw", "FE/JoinContests", "{\"UserID\":\"1\",\"ContestID\":2,\"CTID\":[\"1\"]}");

        WalletActivity wallet = openWallet();
        await(() -> wallet.currentFragment.getView() != null);
        wallet.findViewById(R.id.rlMyTransactions).performClick();
        TransactionActivity list = next(wallet, TransactionActivity.class);
        await(() -> list.transactionsRecycler.getAdapter() != null);
        assertEquals(3, list.transactionsRecycler.getAdapter().getItemCount());

        // newest first: cricket (50), football (10), kabaddi (two teams, 10 each)
        String[] contests = {"Head to Head", "Mega Contest", "Mega Contest"};
        String[] fees = {"-50.0", "-10.0", "-20.0"};
        for (int i = 0; i < 3; i++) {
            View transaction = row(list.transactionsRecycler, i);
            assertEquals(View.GONE, transaction.findViewById(R.id.btnTransPay).getVisibility());
            transaction.performClick();
            TransactionDetailsActivity details = next(list, TransactionDetailsActivity.class);
            assertEquals(fees[i], text(details.amountText));
            assertEquals(i == 2 ? 2 : 1, details.recyclerView.getAdapter().getItemCount());
            View entry = row(details.recyclerView, 0);
            assertEquals(contests[i], text(entry.findViewById(R.id.txtTransTitle)));
            entry.findViewById(R.id.btnTransPay).performClick();
            String accepted = "Entry accepted: " + contests[i];
            await(() -> accepted.equals(toast()));
            ShadowToast.reset();
            if (i == 2) {
                entry.findViewById(R.id.btnTransPay).performClick();
                await(() -> "This entry is already accepted".equals(toast()));
            }
        }
        assertEquals(3, server.store.table("joinedContests").stream().filter(j -> j.has("_accepted")).count());
        assertEquals(520, Store.total(server.store.user("1")), 0);
    }
}
