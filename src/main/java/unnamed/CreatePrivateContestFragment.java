/*
 * Shows a private auction contest's team count, entry amount and prize pool, fetches the
 * winning-prize breakup as soon as its view is built, and sends the contest request when the
 * create button is clicked. The contest values come from the argument constructor or, after
 * recreation, from the bundle written in onSaveInstanceState. onCreate must run before anything
 * else here, because it sets the activity field used by onCreateView, onResume and showError. Each
 * request shows the shared progress dialog first and passes its result to a callback object that
 * holds this fragment.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionSeriesActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives button clicks through onViewClick and the user's breakup row choice through
 * onBreakupSelected.
 */
public class CreatePrivateContestFragment extends Fragment implements ViewClickListener,
        ContestCountListener.BreakupListener {

    public TextView teamsText,poolText,entryText;
    public RecyclerView breakupRecycler;
    public BreakupAdapter breakupAdapter;
    public List<BreakupItem> priceBreakupItems;
    public AuctionSeriesActivity activity;

    /**
     * Used by the framework when it recreates the fragment; every contest field then stays at its
     * default until onCreateView reads the saved bundle.
     */
    public CreatePrivateContestFragment() {
    }

    /**
     * These values live only in fields. The framework recreates fragments through the no-argument
     * constructor, so they survive only through the bundle written in onSaveInstanceState.
     */
    public CreatePrivateContestFragment(int noTeams,int auctionFantasyTypeId,
                                                           int prizeAuctionFantasyId,
                                                           int entryAmt,String selectedDateTime,
                                                           int totalPrizePool,Integer seriesId){
        // seriesId is unboxed into an int field, so passing null throws a NullPointerException
        // here.
        this.noTeams = noTeams;
        this.auctionFantasyTypeId = auctionFantasyTypeId;
        this.prizeAuctionFantasyId = prizeAuctionFantasyId;
        this.entryAmount = entryAmt;
        this.selectedDateTime = selectedDateTime;
        this.totalAuctionPrize = totalPrizePool;
        this.seriesId = seriesId;
    }

    /**
     * selectedTeams starts at 0 and is changed only by onBreakupSelected; noTeams is the number of
     * teams shown on screen.
     */
    public int noTeams = 0, auctionFantasyTypeId, prizeAuctionFantasyId, entryAmount,
            totalAuctionPrize, seriesId, selectedTeams = 0;
    public String selectedDateTime;
    /**
     * Created in onCreateView against the activity, then reused by both network requests in this
     * class.
     */
    public ProgressDialog progressDialog;
    public List<ContestInfo2> contestList = new ArrayList<>();
    public View rootView;


    /**
     * These keys must match the ones read back in onCreateView; selectedTeams is not written, so
     * it returns to 0 after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outstate){
        outstate.putInt("NoTeams",noTeams);
        outstate.putInt("AFTID",auctionFantasyTypeId);
        outstate.putInt("PAFID",prizeAuctionFantasyId);
        outstate.putInt("EntryAmt",entryAmount);
        outstate.putString("selectedDateTime",selectedDateTime);
        outstate.putInt("TotalAuctionPrize",totalAuctionPrize);
        outstate.putInt("SERIESID",seriesId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of requireActivity() must be an AuctionSeriesActivity, or this cast throws.
        activity = (AuctionSeriesActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.cw_fragment_create_private_contest, container, false);

        // The header is a static view on the activity. onResume sets it again so the title comes
        // back when that runs.
        AuctionSeriesActivity.headerView.setText(activity.getString(R.string.make_your_private_contest));

        // The bundle is non-null only on recreation, and its values replace whatever the
        // constructor set.
        if(savedInstanceState != null) {
            this.noTeams = savedInstanceState.getInt("NoTeams");
            this.auctionFantasyTypeId = savedInstanceState.getInt("AFTID");
            this.prizeAuctionFantasyId = savedInstanceState.getInt("PAFID");
            this.entryAmount = savedInstanceState.getInt("EntryAmt");
            this.selectedDateTime = savedInstanceState.getString("selectedDateTime");
            this.totalAuctionPrize = savedInstanceState.getInt("TotalAuctionPrize");
            this.seriesId = savedInstanceState.getInt("SERIESID");
        }

        progressDialog = new ProgressDialog(activity);

        poolText = rootView.findViewById(R.id.txtPricePoolPrivateContest);
        teamsText = rootView.findViewById(R.id.txtTeamPrivateContest);
        entryText = rootView.findViewById(R.id.txtEntryPrivateContest);
        breakupRecycler = rootView.findViewById(R.id.recyclerPrivatePriceBreakup);

        poolText.setText(DisplayUtils.formatInteger(totalAuctionPrize));
        entryText.setText(DisplayUtils.formatInteger(entryAmount));
        teamsText.setText(DisplayUtils.formatInteger(noTeams));

        breakupRecycler.setLayoutManager(new LinearLayoutManager(activity));

        if(progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        final String leagueId = "",shortDescription = "APP";

        // Requests the winning-price breakup for the current team count, prize pool and entry
        // amount. It sends the two stored header strings, and the user id falls back to "0" when
        // none is saved. RecordsCallback2 gets the response together with this fragment.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .getWinningPriceBreakUp(leagueId,shortDescription,noTeams,totalAuctionPrize,entryAmount,
                PrefsManager.getInstance().getString("user_id", "0"),
                1).enqueue(new RecordsCallback2(this));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AuctionSeriesActivity.headerView.setText(activity.getString(R.string.make_your_private_contest));
    }

    @Override
    public void onViewClick(View v) {

        // Only the menu image and the create button are handled; clicks on any other view id do
        // nothing.
        switch (v.getId()){
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;

            case R.id.btnCreatePrivateContest:


                if(progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }

                // Splits selectedDateTime into a slash date and a time of day; the builders start
                // empty, so each string equals the DisplayUtils output. selectedDateTime must
                // already be set.
                String selDate = UiHelpers.newStringBuilderWith("").append(DisplayUtils.
                        toSlashDate(selectedDateTime)).toString(),
                        selTime = UiHelpers.newStringBuilderWith("").
                                append(DisplayUtils.
                                        toTimeOfDay(selectedDateTime)).toString();

                // seriesId is sent as a decimal string built by appending it to an empty builder.
                // Here the user id falls back to "" rather than the "0" used by the breakup
                // request.
                UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                        .confirmAuctionPrivateContestJoin(UiHelpers.appendIntAndString(new StringBuilder(), seriesId, ""),prizeAuctionFantasyId,entryAmount,noTeams,totalAuctionPrize,
                        "",
                        selDate,
                        selTime,
                        PrefsManager.getInstance().getString("user_id", ""),
                        1
                ).enqueue(new CreateContestCallback2(this));

                break;
        }
    }

    /**
     * SocketTimeoutException is an IOException, so it is excluded first and gets the generic
     * message. Other IO failures get the connection message. This needs activity set, so onCreate
     * must have run.
     */
    public static void showError(CreatePrivateContestFragment fragment, Throwable t) {
        int color;
        String msg;

        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = fragment.activity.getResources().getColor(R.color.red);
            msg = "Please check your internet connection..";
        } else {
            color = fragment.activity.getResources().getColor(R.color.red);
            msg = "Oops something went wrong";
        }

        ToastUtils.show(msg, color);
    }

    @Override
    public void onBreakupSelected(FlaggedRecord flaggedRecord) {
        breakupAdapter.notifyDataSetChanged();
        // The chosen breakup's id must be a numeric string; anything else makes Integer.parseInt
        // throw NumberFormatException.
        this.selectedTeams = Integer.parseInt(flaggedRecord.getId());
        int teamPrice = flaggedRecord.getAmount().intValue();
    }

    /**
     * Uses its arguments rather than the fragment's fields, so callers choose the contest values;
     * invite is passed on to SubmitContestCallback along with this fragment.
     */
    public final void submitContest(int series, int noOfTeams, String selectedDate,
                               String selecteTime,
                               int entryAmount, int totalPrizePool, int afid, String invite) {

        if(progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // series goes through concatIntString with an empty suffix, which gives its string form
        // for the request.
        UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                .createAuctionPrivateContest(UiHelpers.concatIntString(series,""),noOfTeams, selectedDate,
                selecteTime, entryAmount, totalPrizePool, afid,
                PrefsManager.getInstance().getString("user_id", ""),
                1
        ).enqueue(new SubmitContestCallback(this,invite));
    }
}
