/*
 * Sets up a private auction contest inside AuctionSeriesActivity. It shows the prize pool, entry
 * amount and team count it was given, and on view creation it requests a winning prize breakup,
 * which BreakupListCallback receives. The create button sends a join confirmation with the date
 * and time taken from selectedDateTime, answered by ContestCodeCallback2. createContest sends a
 * creation request answered by CreateContestCallback, and each request first shows the same
 * progress dialog. The contest parameters survive recreation by being written in
 * onSaveInstanceState and read back in onCreateView.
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

public class PrivateContestFragment5 extends Fragment implements ViewClickListener,ContestCountListener.BreakupListener{
    /**
     * Set in onCreate and used as the context for the progress dialog and the list layout manager.
     */
    public AuctionSeriesActivity activity;
    public View rootView;
    public String durationName;
    /**
     * Contest parameters taken from the constructor or from saved state; seriesId is a primitive
     * int.
     */
    public int noTeams,aftId,pafId,entryAmount,totalPrize,seriesId;
    public String selectedDateTime;
    public TextView pricePoolView,teamView,entryView;
    public RecyclerView priceBreakupRecycler;
    public BreakupAdapter priceBreakupAdapter;
    public List<BreakupItem> priceBreakups;
    public ProgressDialog progressDialog;
    /**
     * Id of the breakup last chosen in onBreakupSelected, parsed from its string id; it stays 0
     * until a choice is made.
     */
    public int selectedId=0;
    public List<ContestInfo2> selectedItems =new ArrayList<>();
    public PrivateContestFragment5() {
    }

    /**
     * Values set here are kept across recreation only when onSaveInstanceState has saved them. The
     * no-argument constructor leaves every field at its default.
     */
    public PrivateContestFragment5(String durationName, int noTeams, int aftId, int pafId, int entryAmount,
                                   String selectedDateTime, int totalPrize, Integer seriesId) {
        this.durationName = durationName;
        this.noTeams = noTeams;
        this.aftId = aftId;
        this.pafId = pafId;
        this.entryAmount = entryAmount;
        this.selectedDateTime = selectedDateTime;
        this.totalPrize = totalPrize;
        // The Integer argument is unboxed into the int field, so a null seriesId throws
        // NullPointerException here.
        this.seriesId = seriesId;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cw_fragment_create_private_contest, container, false);
        // headerView is a static field of AuctionSeriesActivity; onResume sets it again after any
        // restored durationName is in place.
        AuctionSeriesActivity.headerView.setText(durationName);
        // Restored values replace whatever the constructor set. Each key must match the one
        // written in onSaveInstanceState exactly, spelling included.
        if(savedInstanceState!=null)
        {
            durationName = savedInstanceState.getString("DuarationName");
            noTeams =savedInstanceState.getInt("NoTeams");
            aftId = savedInstanceState.getInt("AFTID");
            pafId = savedInstanceState.getInt("PAFID");
            entryAmount = savedInstanceState.getInt("EntryAmt");
            selectedDateTime = savedInstanceState.getString("selectedDateTime");
            totalPrize = savedInstanceState.getInt("TotalAuctionPrize");
            seriesId = savedInstanceState.getInt("SERIESID");
        }
        // activity must already have been set by onCreate, because the dialog is built on it.
        progressDialog =new ProgressDialog(activity);
        pricePoolView = rootView.findViewById(R.id.txtPricePoolPrivateContest);
        teamView = rootView.findViewById(R.id.txtTeamPrivateContest);
        entryView = rootView.findViewById(R.id.txtEntryPrivateContest);
        priceBreakupRecycler = rootView.findViewById(R.id.recyclerPrivatePriceBreakup);
        pricePoolView.setText(DisplayUtils.formatInteger(totalPrize));
        entryView.setText(DisplayUtils.formatInteger(entryAmount));
        teamView.setText(DisplayUtils.formatInteger(noTeams));
        priceBreakupRecycler.setLayoutManager(new LinearLayoutManager(activity));
        if(progressDialog!=null)
        {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
            // The breakup request sends the team count, total prize and entry amount with the
            // stored user id. The user id defaults to "0" here, while the other requests default
            // to an empty value. BreakupListCallback receives this fragment.
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH",""),
                    PrefsManager.getInstance().getString("someStringUC",""))
                    .getWinningPriceBreakUp("","APP",noTeams,totalPrize,entryAmount,PrefsManager.getInstance().getString("user_id","0"),1)
                    .enqueue(new BreakupListCallback(this));
        return rootView;

    }
    @Override
    public void onResume() {
        super.onResume();
        AuctionSeriesActivity.headerView.setText(durationName);
    }

    /**
     * Handles two view ids: the create button sends a join confirmation, and the menu image
     * behaves like the back button.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnCreatePrivateContest:
                if(progressDialog!=null)
                {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                // selectedDateTime is parsed twice, once into a slash-separated date and once into
                // a time of day, and the two are sent as separate arguments.
                String selectedDate = UiHelpers.newStringBuilderWith("").append(DisplayUtils.toSlashDate(selectedDateTime)).toString();
                String selectedTime = UiHelpers.newStringBuilderWith("").append(DisplayUtils.toTimeOfDay(selectedDateTime)).toString();

                UiHelpers.createApi("someStringUC",
                        "", PrefsManager.getInstance().getString("someStringH", ""))
                        .confirmAuctionPrivateContestJoin(UiHelpers.appendIntAndString(new StringBuilder(), seriesId, ""), pafId, entryAmount, noTeams,
                                totalPrize, "", selectedDate, selectedTime,
                                PrefsManager.getInstance().getString("user_id", ""), 1).
                        enqueue(new ContestCodeCallback2(this));

                break;
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
        }
    }

    /**
     * Sends the creation request with the contest id converted to text and with the aftId
     * parameter, not the field of the same name. dateTime is not sent; it is handed to
     * CreateContestCallback together with this fragment.
     */
    public final void createContest(int contestID,final int aftId, final String catType,
                               String t_date, int teams, int prizePool, int entry,String dateTime)
    {
        if(progressDialog!=null)
        {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
            UiHelpers.createApi("someStringUC",
                    "",
                    PrefsManager.getInstance().getString("someStringH", "")).
                    createAuctionPrivateContest(UiHelpers.concatIntString(contestID, ""),
                            aftId,catType,
                            t_date,
                            teams,
                            prizePool,
                            entry,
                            PrefsManager.getInstance().getString("user_id",""),
                            1).
                    enqueue(new CreateContestCallback(this, dateTime));
    }
    /**
     * Chooses the toast text by exception type. A SocketTimeoutException gets the generic message
     * even though it is an IOException, any other IOException asks the user to check the
     * connection, and every other throwable gets the generic message. The toast is shown in the
     * red colour resource.
     */
    public static void showError(PrivateContestFragment5 fragment, Throwable throwable) {
        String alertMessage;

       if(throwable instanceof IOException) {
            // This test sits inside the IOException branch because SocketTimeoutException is a
            // subtype of IOException and would otherwise take the connection message.
            if (throwable instanceof SocketTimeoutException)
                alertMessage="Oops something went wrong";
            else {
                alertMessage="Please check your internet connection..";
            }
        }
        else {
            alertMessage = "Oops something went wrong";
        }
        ToastUtils.show(alertMessage,fragment.activity.getResources().getColor(R.color.red));
    }
    /**
     * Stores requireActivity() cast to AuctionSeriesActivity. A host of any other type throws
     * ClassCastException.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = (AuctionSeriesActivity) requireActivity();
    }
    /**
     * A null durationName or selectedDateTime is saved as null and comes back as null in
     * onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putString("DuarationName", durationName);
        bundle.putInt("NoTeams", noTeams);
        bundle.putInt("AFTID", aftId);
        bundle.putInt("PAFID", pafId);
        bundle.putInt("EntryAmt", entryAmount);
        bundle.putString("selectedDateTime", selectedDateTime);
        bundle.putInt("TotalAuctionPrize", totalPrize);
        bundle.putInt("SERIESID", seriesId);
    }

    /**
     * Refreshes the breakup list and records the chosen record's id. priceBreakupAdapter is used
     * without a null check, so it must be set before this runs. The id string must be a decimal
     * integer, or parseInt throws NumberFormatException.
     */
    @Override
    public void onBreakupSelected(FlaggedRecord Record) {
        priceBreakupAdapter.notifyDataSetChanged();
        selectedId= Integer.parseInt(Record.getId());
        Record.getAmount().intValue();
    }
}
