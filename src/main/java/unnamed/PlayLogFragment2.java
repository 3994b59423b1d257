/*
 * Shows a paged log fetched for LivePlayerAuctionWatchlistActivity's current series and auction
 * ids. The filter spinner resets paging and requests page 1 with filter type 1, 2 or 3. The scroll
 * listener requests the next page once the list has been scrolled to its last item. All requests
 * go through loadPlayLog, which shows the progress bar and hands the reply to PlayLogCallback, and
 * the loading and lastPage flags gate further page loads. Views are looked up through the
 * activity, so onCreate must have set activity before onActivityCreated runs.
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

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.LivePlayerAuctionWatchlistActivity;

import java.util.List;

public class PlayLogFragment2 extends Fragment implements ViewClickListener {

    /**
     * Set in onCreate; view lookups, the layout manager and the spinner adapter all use it as
     * their context.
     */
    public LivePlayerAuctionWatchlistActivity activity;

    public LinearLayoutManager layoutManager;
    public RecyclerView playLogRecycler;
    public Spinner filterSpinner;
    public ProgressBar progressBar;
    public List<FairLogItem> playLogItems;
    public PlayLogAdapter playLogAdapter;

    /**
     * The scroll listener sets this to false before it requests a page and never sets it back, so
     * no further page is requested until it is true again.
     */
    public boolean loading = true;
    /**
     * While true, scrolling requests no more pages; nothing in this class sets it.
     */
    public boolean lastPage = false;
    /**
     * Last page number requested; a filter change resets it to 1, and each scroll-triggered load
     * increments it.
     */
    public int page;
    /**
     * Filter sent with scroll-triggered loads; spinner positions 0, 1 and 2 map to 1, 2 and 3.
     */
    public int filterType = 1;

    public PlayLogFragment2() {
    }

    /**
     * Shows the progress bar and builds a client from two stored preference strings. It then
     * enqueues a log request with the activity's static series and auction ids, the filter, null,
     * the page number, the stored user id and a trailing 1. The reply goes to a PlayLogCallback
     * that holds this fragment. progressBar is dereferenced, so this must not run before
     * onActivityCreated.
     */
    public static void loadPlayLog(PlayLogFragment2 fragment, int filterType, int pageNo)
    {
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")).
                getPlayerAuctionFairPlayLog(
                        LivePlayerAuctionWatchlistActivity.seriesId, LivePlayerAuctionWatchlistActivity.asmId
                        , LivePlayerAuctionWatchlistActivity.asmdId, filterType,
                        null, pageNo, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new PlayLogCallback(fragment));
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_play_log, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are found through the activity rather than through the view returned by
        // onCreateView, so they must already be in the activity's hierarchy here.
        playLogRecycler = activity.findViewById(R.id.recyclerPlayLog);
        filterSpinner = activity.findViewById(R.id.spnPlay);
        progressBar = activity.findViewById(R.id.progressAucFairPlay);
        playLogRecycler.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(activity);

        playLogRecycler.setLayoutManager(layoutManager);
        // scrollListener is a field initialised when the fragment is constructed, so it already
        // exists at this point.
        playLogRecycler.addOnScrollListener(scrollListener);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.activity, R.layout.cw_row_spinner,getResources().getStringArray(R.array.fair_log));
        adapter.setDropDownViewResource(R.layout.cw_spinner_layout_padding);
        filterSpinner.setAdapter(adapter);

        // Each handled position resets page to 1 and stores the filter before loading page 1, so
        // later scroll loads continue under the new filter; positions above 2 do nothing.
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        PlayLogFragment2.this.page = 1;
                        filterType = 1;
                        loadPlayLog(PlayLogFragment2.this, 1, 1);
                        break;
                    case 1:
                        filterType = 2;
                        PlayLogFragment2.this.page = 1;
                        loadPlayLog(PlayLogFragment2.this, 2, 1);
                        break;

                    case 2:
                        PlayLogFragment2.this.page = 1;
                        filterType = 3;
                        loadPlayLog(PlayLogFragment2.this, 3, 1);
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Stores requireActivity() cast to LivePlayerAuctionWatchlistActivity. A host of any other type throws
     * ClassCastException.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = (LivePlayerAuctionWatchlistActivity) requireActivity();

    }

    public void onViewClick(View v) {

    }


    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls, with positive dy, can trigger a load.
            if (dy > 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                if (loading) {
                    // Example: 8 visible children starting at position 12 in a list of 20 gives 8
                    // + 12 = 20, which reaches the total, so page 1 becomes 2 and page 2 is
                    // requested with the current filterType.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (!lastPage) {
                            // Clearing loading before the request keeps the scroll events that
                            // follow from requesting the same page again.
                            loading = false;
                            page = page + 1;
                            loadPlayLog(PlayLogFragment2.this, filterType, page);
                        }

                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    };

    /**
     * Hides the list when isEmpty is true and shows it otherwise; playLogRecycler must already be
     * set by onActivityCreated.
     */
    public final void setListVisible(boolean isEmpty)
    {
        playLogRecycler.setVisibility((isEmpty ? View.GONE : View.VISIBLE));
    }
}
