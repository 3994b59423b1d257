/*
 * Shows an auction's players in a list and lets the user filter them by team through a spinner.
 * onCreate keeps the host activity. onActivityCreated then finds the views through that activity,
 * wires the spinner and makes the first loadPlayers request with team id 0. Each loadPlayers call
 * sends an asynchronous request built from static fields of the host activity and from stored
 * preferences. On success the response's team list fills the spinner once, and its player list,
 * sorted by name, replaces the list adapter; failures and non-"OK" statuses end in a red toast.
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

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllPlayersAuctionFragment extends Fragment implements ViewClickListener {
    /**
     * Set in onCreate by casting getActivity(), so only LivePlayerAuctionWatchlistActivity can
     * host this fragment; views and colours are read through it.
     */
    public LivePlayerAuctionWatchlistActivity activity;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public Spinner teamSpinner;
    /**
     * Becomes true once the first successful response has filled the spinner, so later
     * team-filtered reloads leave the spinner's items and selection alone.
     */
    public boolean spinnerLoaded;
    /**
     * Team names shown by the spinner, in the same order as players at the time the spinner was
     * filled; empty until then.
     */
    public List<String> playerNames;
    /**
     * Replaced by the response's team list on every successful load; spinner positions are mapped
     * back to team ids through it.
     */
    public List<PlayerItem> players;


    public AllPlayersAuctionFragment() {
        playerNames = new ArrayList<>();
        players = new ArrayList<>();
        spinnerLoaded = false;
    }

    @Override
    public void onViewClick(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (LivePlayerAuctionWatchlistActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_all_players_auction, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        // onActivityCreated runs after onCreateView, so the inflated layout is already attached
        // and its views can be found through the activity.
        progressBar = activity.findViewById(R.id.progressAucAllPlayers);
        recyclerView = activity.findViewById(R.id.recyclerAllPlayers);
        teamSpinner = activity.findViewById(R.id.spnTeamName);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        teamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The name list stays empty until the first response fills the spinner, so earlier
                // selections are ignored instead of indexing into players.
                if (playerNames.size() > 0) {
                    loadPlayers(players.get(position).getTeamId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The initial request, made before any team is chosen.
        loadPlayers(0);
    }

    public final void loadPlayers(int teamId) {
        progressBar.setVisibility(View.VISIBLE);
        // A new client is created for each request from two stored preference strings, each
        // defaulting to empty.
        ApiInterface3 apiInterface = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""));

        ApiCall<ApiResponse12> call = apiInterface.getAllPlayersStatusCategory(
                LivePlayerAuctionWatchlistActivity.seriesId,
                LivePlayerAuctionWatchlistActivity.asmId,
                LivePlayerAuctionWatchlistActivity.asmdId,
                teamId,
                LivePlayerAuctionWatchlistActivity.roundName,
                PrefsManager.getInstance().getString("user_id", ""), 1);

        // The response arrives after enqueue returns, and the callback writes to the views found
        // in onActivityCreated.
        call.enqueue(new ApiCallback<ApiResponse12>() {
            @Override
            public void onResponse(ApiCall<ApiResponse12> call, ApiResponse9<ApiResponse12> response) {
                // Hidden on every response, including error ones.
                progressBar.setVisibility(View.GONE);
                ApiResponse12 auctionResponse = response.body;
                // A missing body ends here with a fixed message and leaves the current list as it
                // was.
                if (auctionResponse == null) {
                    // Colours are read from the host activity kept in onCreate.
                    ToastUtils.show("Fair log  Error.", activity.getResources().getColor(R.color.red));
                    return;
                }
                if ("OK".equals(auctionResponse.getStatus())) {
                    players = auctionResponse.getResult().getPlayers();
                    List<PlayerItem> playerList = auctionResponse.getResult().getAllPlayers();
                    // Each name is taken from players in order, so spinner position i matches
                    // players index i.
                    if (!spinnerLoaded) {
                        playerNames.clear();
                        for (int i = 0; i < players.size(); i++) {
                            playerNames.add(players.get(i).getTeamName());
                        }
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity,
                                R.layout.cw_spinner_layout_padding,
                                playerNames);
                        teamSpinner.setAdapter(arrayAdapter);
                        spinnerLoaded = true;
                    }

                    if (playerList.size() > 0) {

                        // Sorts the response's own list in place, ignoring case, so "alice" and
                        // "Bob" come out as alice, then Bob.
                        Collections.sort(playerList, new Comparator<PlayerItem>() {
                            @Override
                            public int compare(PlayerItem o1, PlayerItem o2) {
                                return o1.getPlayerName().compareToIgnoreCase(o2.getPlayerName());
                            }
                        });
                        PlayerAuctionAdapter adapter = new PlayerAuctionAdapter(activity, playerList);
                        recyclerView.setAdapter(adapter);

                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // An empty result hides the list rather than showing an empty adapter.
                        recyclerView.setVisibility(View.GONE);
                    }


                } else {
                    ToastUtils.show(auctionResponse.getMessage(), activity.getResources().getColor(R.color.red));
                }
            }

            @Override
            public void onFailure(ApiCall<ApiResponse12> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                int color;
                String message;
                // SocketTimeoutException is itself an IOException, so it is excluded here:
                // timeouts get the generic message and other I/O errors get the connection
                // message, both in red.
                if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
                    color = activity.getResources().getColor(R.color.red);
                    message = "Please check your internet connection..";
                } else {
                    color = activity.getResources().getColor(R.color.red);
                    message = "Oops something went wrong";
                }
                ToastUtils.show(message, color);
            }
        });
    }
}
