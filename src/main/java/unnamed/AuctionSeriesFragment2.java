/*
 * Fragment that loads and refreshes auction series for one tournament, series and schedule date
 * inside AuctionSeriesActivity. The three keys come from the constructor, are saved across
 * recreation and read back in onActivityCreated before the first load. Loading goes through the
 * static fetchAuctionSeries, which shows the progress bar and hands the response to
 * SeriesListCallback; showError picks the toast for failures. Views are looked up on the host
 * activity rather than on the fragment's own view.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionSeriesActivity;
import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionContestCodeActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

public class AuctionSeriesFragment2 extends Fragment implements ViewClickListener , AuctionAdapter.AdapterListener {


    /**
     * Used when the framework recreates the fragment; the keys stay null until onActivityCreated
     * reads any saved state.
     */
    public AuctionSeriesFragment2() {
        // Required empty public constructor
    }

    public RecyclerView seriesRecycler;
    public ProgressBar progressBar;
    public LinearLayout noMatchesLayout,joinedCountLayout;
    public TextView joinedCountText;
    public AuctionSeriesActivity activity;
    public List<ContestInfo2> leaderboardList;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressDialog progressDialog;
    public String scheduleDate;
    public Integer tournamentId,seriesId;
    public List<AuctionDetails> seriesList;
    private static final int DELAY = 200;
    public AuctionSeriesFragment2(String scheduleDate,Integer tournamentId,Integer seriesId) {
        this.scheduleDate = scheduleDate;
        this.tournamentId = tournamentId;
        this.seriesId = seriesId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        activity=(AuctionSeriesActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.cw_fragment_auction_contest, container, false);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        seriesRecycler=activity.findViewById(R.id.recyclerAuctionSeries);
        progressBar=activity.findViewById(R.id.progressDash);
        noMatchesLayout=activity.findViewById(R.id.llNOMatchesList);
        joinedCountLayout=activity.findViewById(R.id.llJoinedAuctionCount);
        joinedCountText=activity.findViewById(R.id.txtJoinedAuctionCount);
        swipeRefresh = activity.findViewById(R.id.swipeRefreshAucContest);
        progressDialog = new ProgressDialog(activity);
        AuctionSeriesActivity.headerView.setText(activity.getString(R.string.player_auction_contest));

        seriesRecycler.setLayoutManager(new LinearLayoutManager(activity));
        seriesRecycler.setHasFixedSize(true);
        seriesRecycler.setNestedScrollingEnabled(false);

        // On recreation the keys come from the bundle; if onSaveInstanceState skipped them because
        // tournamentId was null, getString gives null and getInt gives 0 for both ids.
        if(savedInstanceState != null ){
            scheduleDate = savedInstanceState.getString("SECHEDULEDATE");
            tournamentId = savedInstanceState.getInt("TSID");
            seriesId = savedInstanceState.getInt("SERIESID");
        }
        // The first load runs from DelayedLoader after a 200 ms pause, not directly here.
        new Thread(new DelayedLoader()).start();
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; progressBar shows the new request instead.
                swipeRefresh.setRefreshing(false);
                fetchAuctionSeries(AuctionSeriesFragment2.this);
            }

        });

    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys are saved only when tournamentId is set; putInt unboxes seriesId, so it must then
        // be non-null too.
        if(tournamentId!= null){
            outState.putString("SECHEDULEDATE",scheduleDate);
            outState.putInt("TSID",tournamentId);
            outState.putInt("SERIESID",seriesId);
        }
    }

    /**
     * Sleeps DELAY milliseconds on a background thread, then runs fetchAuctionSeries on the UI
     * thread, where views may be touched. If the sleep is interrupted, the stack trace is printed
     * and no load happens.
     */
    public class DelayedLoader implements Runnable {
        public void run() {
            try {
                Thread.sleep(DELAY);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fetchAuctionSeries(AuctionSeriesFragment2.this);
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewClick(View view) {
        // Create opens CreateContestFragment and the joined count opens AuctionSeriesFragment,
        // both for seriesId; the code button starts PlayerAuctionContestCodeActivity. Other view
        // ids are ignored.
        switch (view.getId()) {
            case R.id.txtAucContestCreate:
                activity.showFragmentWithAnimation(new CreateContestFragment(seriesId));
                break;
            case R.id.txtAucContestCode:
                startActivity(new Intent(activity, PlayerAuctionContestCodeActivity.class));
                break;
            case R.id.llJoinedAuctionCount:
                activity.showFragmentWithAnimation(new AuctionSeriesFragment(seriesId));
                break;
        }

    }
    /**
     * Static, so callers reach the fragment through the passed reference. The client is built from
     * two stored preference strings. The request sends the tournament and series ids, the schedule
     * date, the stored user_id (empty if absent) and the constant 1, and its result goes to
     * SeriesListCallback.
     */
    public static void fetchAuctionSeries(final AuctionSeriesFragment2 fragment){
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),PrefsManager.getInstance().getString("someStringUC",""));
        apiService.getAuctionSeries(fragment.tournamentId,fragment.seriesId,
                fragment.scheduleDate,PrefsManager.getInstance().getString("user_id",""),1)
                .enqueue(new SeriesListCallback(fragment));
    }
    public static void showError(final AuctionSeriesFragment2 fragment, Throwable t) {
        // IO failures other than timeouts, such as UnknownHostException, get the
        // internet-connection toast; a SocketTimeoutException or any non-IO error gets the generic
        // one.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.activity.getResources().getColor(R.color.red));
        }
    }

    /**
     * Inflates the row for entry counter and appends it to the passed layout, which is named
     * activity while this.activity stays the host. counter must be a valid index into
     * leaderboardList.
     */
    public final void addLeaderboardRow(LinearLayout activity, final int counter, List<ApiResponse17> leaderboardList) {
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_row = inflater.inflate(R.layout.cw_row_auction_leaderboard, null);

        TextView txtContestType = view_row.findViewById(R.id.txtTeamName);
        ImageView myTeamImage = view_row.findViewById(R.id.imageMyTeamAuction);
        LinearLayout joinedLayout = view_row.findViewById(R.id.llLiveAucJoinedIn);

        txtContestType.setText(leaderboardList.get(counter).getTeamName());
        if(leaderboardList.get(counter).getProfilePic() != null) {
            // The avatar URL is the stored base string plus Avatar/ and the picture name, or
            // default.png when the entry has none.
            DisplayUtils.loadImageWithLogoFallback(myTeamImage, PrefsManager.getInstance().getString("someStringUCI", "").concat("Avatar/").concat(leaderboardList.get(counter).getProfilePic()));
        } else {
            DisplayUtils.loadImageWithLogoFallback(myTeamImage, PrefsManager.getInstance().getString("someStringUCI", "").concat("Avatar/").concat("default.png"));
        }
        // Resource 0 clears the background; only the row whose user id matches the stored user_id,
        // compared as text ignoring case, gets the black rounded border.
        int color = 0;
        if(PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(String.valueOf(leaderboardList.get(counter).getUserId()))){
            color = R.drawable.rounded_border_black;
        }
        joinedLayout.setBackgroundResource(color);

        activity.addView(view_row);
    }



}
