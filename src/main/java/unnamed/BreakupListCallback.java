/*
 * Handles the breakup-options reply for one of four private-contest screens; the constructor used
 * decides which fragment field is set, and exactly one of auctionFragment, weeklyFragment,
 * footballFragment and kabaddiFragment is non-null. On success it builds a single-select
 * BreakupAdapter, hands its list and adapter back to that fragment and attaches it to the screen's
 * RecyclerView. On failure it dismisses the progress dialog and reports the error the way that
 * screen does.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The prize breakup options of a private contest being made (WiningPriceBreakUp), shown in the
 * screen's breakup list (BreakupAdapter, one option selectable).
 */
public class BreakupListCallback implements ApiCallback<PriceBreakupResponse> {
    public final Context context;
    public final ProgressDialog progressDialog;
    public final RecyclerView list;
    public final ContestCountListener.BreakupListener listener;
    public final PrivateContestFragment5 auctionFragment;
    /** The game-week private contest being made (its breakup list is priceBreakupList). */
    public final PrivateContestFragment2 weeklyFragment;
    /**
     * These two are non-final and stay null unless their own constructor sets them.
     */
    public PrivateContestFragment footballFragment;
    public CreatePrivateContestFragment2 kabaddiFragment;

    public BreakupListCallback(PrivateContestFragment5 fragment) {
        this.context = fragment.activity;
        this.progressDialog = fragment.progressDialog;
        this.list = fragment.priceBreakupRecycler;
        this.listener = fragment;
        this.auctionFragment = fragment;
        this.weeklyFragment = null;
    }

    /** The football private contest screen (bs FE/WiningPriceBreakUp). */
    public BreakupListCallback(PrivateContestFragment fragment) {
        this.context = fragment.activity;
        this.progressDialog = fragment.progressDialog;
        this.list = fragment.priceBreakupRecycler;
        this.listener = fragment;
        this.auctionFragment = null;
        this.weeklyFragment = null;
        this.footballFragment = fragment;
    }

    /** The kabaddi private contest screen (KBFE/WiningPriceBreakUp). */
    public BreakupListCallback(CreatePrivateContestFragment2 fragment) {
        this.context = fragment.contestActivity;
        this.progressDialog = fragment.progressDialog;
        this.list = fragment.priceBreakupRecycler;
        this.listener = fragment;
        this.auctionFragment = null;
        this.weeklyFragment = null;
        this.kabaddiFragment = fragment;
    }

    public BreakupListCallback(PrivateContestFragment2 fragment) {
        this.context = fragment.activity;
        this.progressDialog = fragment.progressDialog;
        this.list = fragment.priceBreakupList;
        this.listener = fragment;
        this.auctionFragment = null;
        this.weeklyFragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<PriceBreakupResponse> call, ApiResponse9<PriceBreakupResponse> response) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        PriceBreakupResponse body = response.body;
        // A null body or any status other than "OK" ends here with a red toast, showing the
        // server's message when a body exists and "No records." otherwise.
        if (body == null || !"OK".equals(body.getStatus())) {
            ToastUtils.show(body != null ? body.getMessage() : "No records.", context.getResources().getColor(R.color.red));
            return;
        }
        // getData is used first and getBreakups only when getData is null; if both are null
        // BreakupAdapter substitutes an empty list.
        List<BreakupItem> options = body.getData() != null ? body.getData() : body.getBreakups();
        BreakupAdapter adapter = new BreakupAdapter(context, listener, options, false);
        // Checked in the order kabaddi, football, weekly, falling back to the auction fragment,
        // which only the auction constructor leaves as the sole non-null field.
        if (kabaddiFragment != null) {
            // The fragment receives adapter.getItems() rather than options, so it holds the same
            // non-null list the adapter shows.
            kabaddiFragment.priceBreakups = adapter.getItems();
            kabaddiFragment.breakupAdapter = adapter;
        } else if (footballFragment != null) {
            footballFragment.priceBreakups = adapter.getItems();
            footballFragment.priceBreakupAdapter = adapter;
        } else if (weeklyFragment != null) {
            weeklyFragment.priceBreakups = adapter.getItems();
            weeklyFragment.priceBreakupAdapter = adapter;
        } else {
            auctionFragment.priceBreakups = adapter.getItems();
            auctionFragment.priceBreakupAdapter = adapter;
        }
        list.setAdapter(adapter);
    }

    @Override
    public void onFailure(ApiCall<PriceBreakupResponse> call, Throwable t) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Football and kabaddi screens get a fixed toast; the weekly and auction screens pass the
        // throwable to their own showError.
        if (footballFragment != null || kabaddiFragment != null) {
            ToastUtils.show("Something went wrong.", context.getResources().getColor(R.color.red));
            return;
        }
        if (weeklyFragment != null) {
            PrivateContestFragment2.showError(weeklyFragment, t);
            return;
        }
        PrivateContestFragment5.showError(auctionFragment, t);
    }
}
