/*
 * Fragment that shows a paged log for the auction selected in LiveAuctionWatchlistActivity. Its
 * views are taken from the host activity once it is created. The spinner picks log type 1, 2 or 3
 * and restarts from page 1, and scrolling to the end fetches the next page. Every request goes
 * through loadPlayLog and is answered by FairLogCallback. page, logType, canLoadMore and loading
 * are shared by the spinner, the scroll listener and any code that updates them after a response.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.activity_cw.auction.LiveAuctionWatchlistActivity;

import java.util.List;

public class PlayLogFragment extends Fragment implements ViewClickListener {

    public RecyclerView recyclerView;
    public LiveAuctionWatchlistActivity activity;
    public Spinner spinner;
    public ProgressBar progressBar;
    public List<FairLogItem> items;
    public PlayLogAdapter logAdapter;
    public LinearLayoutManager layoutManager;

    public boolean canLoadMore = true;
    public int page;
    public boolean loading = false;
    public int logType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if another activity hosts the fragment.
        activity = (LiveAuctionWatchlistActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.solrerix.bigshot.R.layout.cw_fragment_play_log, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are found through the activity, which works because the fragment's layout is
        // attached by the time onActivityCreated runs.
        recyclerView = activity.findViewById(com.solrerix.bigshot.R.id.recyclerPlayLog);
        spinner = activity.findViewById(com.solrerix.bigshot.R.id.spnPlay);
        progressBar = activity.findViewById(com.solrerix.bigshot.R.id.progressAucFairPlay);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // scrollListener is set by a field initializer, so it already exists here.
        recyclerView.addOnScrollListener(scrollListener);

        ArrayAdapter logTypeAdapter = new ArrayAdapter(activity, com.solrerix.bigshot.R.layout.cw_row_spinner, getResources().getStringArray(com.solrerix.bigshot.R.array.fair_log));
        logTypeAdapter.setDropDownViewResource(com.solrerix.bigshot.R.layout.cw_spinner_layout_padding);
        spinner.setAdapter(logTypeAdapter);
        // A spinner reports its first selection once laid out, and that triggers the first load
        // with type 1 and page 1.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0, 1 and 2 map to log types 1, 2 and 3; other positions do nothing.
                switch (i) {
                    case 0: {
                        page = 1;
                        logType = 1;
                        loadPlayLog(PlayLogFragment.this, logType, page);
                        break;
                    }
                    case 1: {
                        logType = 2;
                        page = 1;
                        loadPlayLog(PlayLogFragment.this, logType, page);
                        break;
                    }
                    case 2: {
                        page = 1;
                        logType = 3;
                        loadPlayLog(PlayLogFragment.this, logType, page);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Takes the fragment explicitly and shows its progress bar. It then queues the request with
     * the activity's static series and auction ids, the given type and page, and the stored user
     * id.
     */
    public static void loadPlayLog(PlayLogFragment playLogFragment, int logType, int page) {
        playLogFragment.progressBar.setVisibility(View.VISIBLE);
        String accessToken = PrefsManager.getInstance().getString("someStringH", "");
        String baseUrl = PrefsManager.getInstance().getString("someStringUC", "");

        ApiClient3.create(accessToken, baseUrl).getPlayLog(LiveAuctionWatchlistActivity.seriesId,
                LiveAuctionWatchlistActivity.asmId, LiveAuctionWatchlistActivity.asmdId,
                logType, null, page, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new FairLogCallback(playLogFragment));

    }

    /**
     * true hides the list, false shows it.
     */
    public final void setListHidden(boolean isError) {
        if (isError) {
            recyclerView.setVisibility(View.GONE);
        } else recyclerView.setVisibility(View.VISIBLE);
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls are checked.
            if (dy > 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Holds the first visible position despite its name. Example: first 15, 5 visible
                // and 20 total give 20 >= 20, so page 2 becomes 3 and is requested.
                int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                if ((lastVisibleItem + visibleItemCount) >= totalItemCount) {
                    if (canLoadMore) {
                        if (!loading) {
                            // Cleared before the request so later scroll events do not send
                            // another request. Nothing in this class sets it back to true, and
                            // this listener reads loading without setting it.
                            canLoadMore = false;
                            // page is incremented before the call, so the request uses the new
                            // page number.
                            loadPlayLog(PlayLogFragment.this, logType, ++page);
                        }
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    };

    @Override
    public void onViewClick(View view) {

    }
}
