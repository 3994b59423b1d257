/*
 * Shows the live event list for ContestMainActivity's current fixture. onCreateView binds the
 * views, sets up the list and pull-to-refresh, and starts the first load; loadLiveTicker also
 * reruns on refresh and when the fragment becomes visible. Each response either puts a new
 * LiveTickerAdapter on the list or swaps the list for the empty message. Clicks routed through
 * onViewClick go back or open player points.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.PlayingPlayerPointsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

public class LiveTickerFragment extends Fragment implements ViewClickListener, LiveTickerAdapter.TickerListener{

    /**
     * Non-null only after onCreateView has run; loadLiveTicker and its callbacks write to these
     * views without checks.
     */
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public TextView emptyMessage;

    /**
     * Set in onCreate, before onCreateView, and used by the click handler and the failure toast
     * colours.
     */
    public ContestMainActivity contestActivity;
    public View rootView;

    @Override
    public void onResume()
    {
        super.onResume();
    }
    /**
     * The cast throws ClassCastException unless requireActivity() returns a ContestMainActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contestActivity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.bs_fragment_live_ticker, container, false);

        progressBar = rootView.findViewById(R.id.progressLiveTicker);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshliveTicker);
        recyclerView = rootView.findViewById(R.id.recyclerliveTicker);
        emptyMessage = rootView.findViewById(R.id.txtNoLiveTicker);

        // LinearLayoutManager lays rows out vertically by default, which matches the vertical
        // divider.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull-to-refresh spinner is hidden at once; loadLiveTicker shows progressBar
                // instead while the request runs.
                swipeRefresh.setRefreshing(false);
                loadLiveTicker();
            }
        });
        loadLiveTicker();
        return rootView;
    }

    @Override
    public void onViewClick(View clickedView) {
        // Any other view id is ignored.
        int id = clickedView.getId();
        if (id == R.id.imgMenuItem) {
            contestActivity.onBackPressed();
        } else if (id == R.id.txtViewPlayerStatsJoined) {
            // Player points is opened with contest_id 0 and BMCMID 0 and the fixture id from
            // ContestMainActivity's static field.
            startActivity(new Intent(contestActivity, PlayingPlayerPointsActivity.class)
                    .putExtra("FixureID",  ContestMainActivity.fixtureId)
                    .putExtra("contest_id", 0)
                    .putExtra("BMCMID",0));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads on every call with a true flag while getActivity() and getView() are non-null, in addition to the load
        // in onCreateView.
        if (isVisibleToUser && getActivity() != null && getView() != null) {
            loadLiveTicker();
        }
    }

    /**
     * Fetches events for the current fixture with the stored user_id, which is sent as "" when
     * none is stored. The callbacks touch the views, so they rely on onCreateView having run. A
     * response that comes after the fragment left its activity is dropped.
     */
    public final void loadLiveTicker() {
        progressBar.setVisibility(View.VISIBLE);
        // A new API service is built on each load from two stored preference strings, each
        // defaulting to "".
        ApiService2 apiService = ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""));

        ApiCall<FixtureEventsResponse> call = apiService.getFixtureEvents(ContestMainActivity.fixtureId,
                PrefsManager.getInstance().getString("user_id", ""), 1);

        call.enqueue(new ApiCallback<FixtureEventsResponse>() {

            @Override
            public void onResponse(ApiCall<FixtureEventsResponse> call, ApiResponse9<FixtureEventsResponse> response) {
                if (!isAdded()) {
                    return;
                }
                FixtureEventsResponse resp = response.body;
                // A null body, a status other than "OK", or a null or empty event list all show
                // the empty message; with status "OK", getData() must be non-null.
                if (resp != null && "OK".equals(resp.getStatus()) &&
                        resp.getData().getEvents() != null &&
                        resp.getData().getEvents().size() > 0) {

                    List<TickerEvent> itemList = resp.getData().getEvents();
                    // A new adapter is set on every successful load, so the list is rebuilt rather
                    // than updated; this fragment receives the adapter's ticker callbacks.
                    recyclerView.setAdapter(new LiveTickerAdapter(requireActivity(), itemList, LiveTickerFragment.this));

                    recyclerView.setVisibility(View.VISIBLE);
                    emptyMessage.setVisibility(View.GONE);

                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyMessage.setVisibility(View.VISIBLE);
                }
                // Hidden in both branches, after the list or the empty message is shown.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<FixtureEventsResponse> call, Throwable t) {

                // A failure also hides the list, so earlier events are not shown beside the error
                // toast.
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyMessage.setVisibility(View.VISIBLE);
                String message;
                int color;

                // A SocketTimeoutException is an IOException but still gets the generic message;
                // only other IOExceptions get the connection hint.
                if (!(t instanceof IOException) || (t instanceof SocketTimeoutException)) {
                    // error due to something else
                    color = contestActivity.getResources().getColor(R.color.red);
                    message = "Oops something went wrong";
                } else {
                    // is it a network error?
                    color = contestActivity.getResources().getColor(R.color.red);
                    message = "Please check your internet connection..";
                }
                ToastUtils.show(message, color);
            }

        });
    }


}
