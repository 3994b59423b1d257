/*
 * Shows a filtered, sortable list of contests for the current fixture and lets the user join one.
 * loadContests sends the four filter strings and filterStatus to the service and hands the reply
 * to FilteredContestsCallback. updateList, once contests is set, rebuilds the adapter and
 * reapplies the sort chosen by sortType with its direction flag. Column taps in onViewClick change
 * sortType and the flags, and the filter dialog writes new filter values and reloads. onResume
 * sends any join left pending in ContestMainActivity's static fields, clears them, and starts a
 * reload 200 ms later.
 */
package unnamed;

import android.app.ProgressDialog;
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
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestListFragment7 extends Fragment implements ViewClickListener, ContestListAdapter3.ContestActionListener {
	public String sessionToken = "";
	public String matchName = "";
	public String teamName = "";
	public String contestName = "";
	public String teamKey = "";
	public String bannerUrl = "";
	public String sourceTag = "";

	public ContestListAdapter3 adapter;
	public int pageIndex = 0;
	/**
	 * The four filter strings are sent unchanged by loadContests. They are set by the constructor,
	 * the filter dialog callback or a saved state bundle.
	 */
	public String entryFee = "";
	public String noOfTeams = "";
	public String prizePool = "";
	public String contestType = "";
	public LinearLayout emptyLayout;
	/**
	 * updateList calls size() on this list, so it must be set before updateList runs.
	 */
	public List<Contest2> contests;
	/**
	 * The fragment only forwards these four lists to ContestFilterDialog2.
	 */
	public List<Contest2> selectedEntryFees;
	public List<Contest2> selectedNoOfTeams;
	public List<Contest2> selectedPrizePools;
	public List<Contest2> selectedContestTypes;
	public List<ContestSummary> contestItems;
	public List<ContestResponse5> winnerItems;
	public TextView emptyText;
	/**
	 * Each flag gives the direction of the next tap on its column: true sorts down, then flips to
	 * false. All flags start false, so the first load sorts down and a reload keeps the direction.
	 */
	public boolean prizePoolDescending = false;
	public boolean entryDescending = false;
	public boolean teamsDescending = false;
	public boolean winnersDescending = false;
	/**
	 * 1 is prize pool, 2 entry, 3 teams and 4 winners. Any other value makes updateList show the
	 * list in server order with no arrows.
	 */
	public int sortType = 1;
	/**
	 * Passed as the last argument of the filtered contest request.
	 */
	public int filterStatus = 0;

	public SwipeRefreshLayout swipeRefresh;
	public RecyclerView recyclerView;
	public ContestMainActivity activity;
	public ProgressDialog progressDialog;
	public ProgressBar loadingBar;
	/**
	 * setImageResource(0) clears the image, which is how columns not being sorted lose their
	 * arrow.
	 */
	public ImageView prizePoolArrow, entryArrow, teamsArrow, winnersArrow;
	public View rootView;

	public ContestListFragment7() {
		// Used by the framework when it recreates the fragment; fields keep their defaults.
	}

	/**
	 * sortType picks the column updateList sorts by after each load. The direction flags are not
	 * passed in and keep their defaults.
	 */
	public ContestListFragment7(String entryFee, String noOfTeams, String prizePool, String contestType, int sortType, int filterStatus) {
		this.entryFee = entryFee;
		this.noOfTeams = noOfTeams;
		this.prizePool = prizePool;
		this.contestType = contestType;
		this.sortType = sortType;
		this.filterStatus = filterStatus;
	}

	/**
	 * Plain I/O failures other than timeouts get the connection message. Timeouts and every other
	 * error get the generic one, both in red. activity must already be set by onCreate.
	 */
	public static void showError(ContestListFragment7 fragment, Throwable error) {
		int color;
		String message;
		if (error instanceof IOException && !(error instanceof SocketTimeoutException)) {
			color = fragment.activity.getResources().getColor(R.color.red);
			message = "Please check your internet connection..";
		} else {
			color = fragment.activity.getResources().getColor(R.color.red);
			message = "Oops something went wrong";
		}
		ToastUtils.show(message, color);
	}

	/**
	 * Splits teamIds on commas into a JSON array of strings, so "12,15" becomes ["12","15"]. The
	 * request also carries the stored user id and the activity's fixture id, and the reply goes to
	 * ContestJoinedCallback.
	 */
	public static void joinContest(ContestListFragment7 fragment, int contestId, String teamIds, int bmcmId) {
		// The dialog is shown only while the host activity is not finishing, because showing it on
		// a closing window would fail.
		if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
			fragment.progressDialog.setMessage("Loading...");
			fragment.progressDialog.setCanceledOnTouchOutside(false);
			fragment.progressDialog.show();
		}
		JSONObject request = new JSONObject();
		String[] ids = teamIds.split(",");
		JSONArray teamArray = new JSONArray();
		for (String id : ids) {
			teamArray.put(id);
		}
		System.out.println(teamArray.toString());
		// If a put fails, the trace is printed and the request still goes out with the keys added
		// so far.
		try {
			request.put("ContestID", contestId);
			request.put("BSCTID", teamArray);
			request.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
			request.put("BMCMID", bmcmId);
			request.put("FixureID", ContestMainActivity.fixtureId);
			request.put("AppType", 1);
			request.put("TeamCnt", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Token and base URL are read from PrefsManager on every call, so a change in stored
		// values takes effect on the next request.
		String accessToken = PrefsManager.getInstance().getString("someStringH", "");
		String baseUrl = PrefsManager.getInstance().getString("someStringUB", "");
		// The request JSON is turned into text, then parsed by JsonBuilder into the JsonResponse
		// type that joinContests takes.
		ApiClient.getService(accessToken, baseUrl).joinContests((JsonResponse) new JsonBuilder().parse(request.toString()))
				.enqueue(new ContestJoinedCallback(fragment));
	}

	@Override
	public void onViewClick(View v) {
		// Each sort case is ignored while loadingBar is visible, so a tap cannot reorder a list
		// that a running load will replace. A tap clears the other three flags and arrows, then
		// flips its own flag. For example, the first tap on Entry after a prize pool sort finds
		// entryDescending false: it sorts up and shows the upward arrow. The second tap sorts
		// down.
		switch (v.getId()) {
		case R.id.llSortbyPrizePool:
			if (loadingBar.getVisibility() == View.GONE) {
				sortType = 1;
				entryDescending = false;
				teamsDescending = false;
				winnersDescending = false;
				entryArrow.setImageResource(0);
				teamsArrow.setImageResource(0);
				winnersArrow.setImageResource(0);
				if (prizePoolDescending) {
					prizePoolDescending = false;
					prizePoolArrow.setImageResource(R.drawable.ic_arrow_downward);
					sortPrizePool(true);
				} else {
					prizePoolDescending = true;
					prizePoolArrow.setImageResource(R.drawable.ic_arrow_upward);
					sortPrizePool(false);
				}
			}
			break;
		case R.id.llSortbyEntry:
			if (loadingBar.getVisibility() == View.GONE) {
				sortType = 2;
				prizePoolDescending = false;
				teamsDescending = false;
				winnersDescending = false;
				prizePoolArrow.setImageResource(0);
				teamsArrow.setImageResource(0);
				winnersArrow.setImageResource(0);
				if (entryDescending) {
					entryDescending = false;
					entryArrow.setImageResource(R.drawable.ic_arrow_downward);
					sortEntry(true);
				} else {
					entryDescending = true;
					entryArrow.setImageResource(R.drawable.ic_arrow_upward);
					sortEntry(false);
				}
			}
			break;
		case R.id.llSortbyTeams:
			if (loadingBar.getVisibility() == View.GONE) {
				sortType = 3;
				prizePoolDescending = false;
				entryDescending = false;
				winnersDescending = false;
				prizePoolArrow.setImageResource(0);
				entryArrow.setImageResource(0);
				winnersArrow.setImageResource(0);
				if (teamsDescending) {
					teamsDescending = false;
					teamsArrow.setImageResource(R.drawable.ic_arrow_downward);
					sortTeams(true);
				} else {
					teamsDescending = true;
					teamsArrow.setImageResource(R.drawable.ic_arrow_upward);
					sortTeams(false);
				}
			}
			break;
		case R.id.llSortbyWinners:
			if (loadingBar.getVisibility() == View.GONE) {
				sortType = 4;
				prizePoolDescending = false;
				entryDescending = false;
				teamsDescending = false;
				prizePoolArrow.setImageResource(0);
				entryArrow.setImageResource(0);
				teamsArrow.setImageResource(0);
				if (winnersDescending) {
					winnersDescending = false;
					winnersArrow.setImageResource(R.drawable.ic_arrow_downward);
					sortWinners(true);
				} else {
					winnersDescending = true;
					winnersArrow.setImageResource(R.drawable.ic_arrow_upward);
					sortWinners(false);
				}
			}
			break;
		case R.id.imgMenuItem:
			activity.onBackPressed();
			break;
		case R.id.btnCWAllFilters:
			if (loadingBar.getVisibility() == View.GONE) {
				// The dialog callback copies the four chosen filters back into the fields, closes
				// the dialog and reloads with them.
				ContestFilterDialog2 fragment = new ContestFilterDialog2(activity, entryFee, noOfTeams,
						prizePool, contestType,
						selectedEntryFees, selectedNoOfTeams, selectedPrizePools, selectedContestTypes,
						(apEntryFee, apNoOfTeams, apPrizePool, apContestType, sortBy, dialog) -> {
							entryFee = apEntryFee;
							noOfTeams = apNoOfTeams;
							prizePool = apPrizePool;
							contestType = apContestType;
							dialog.dismiss();
							loadContests(this);
						});
				// getFragmentManager() is null while the fragment is not attached; then no dialog
				// is shown.
				if (getFragmentManager() != null) {
					fragment.show(getFragmentManager(), "Bottom Sheet Dialog Fragment");
				}
			}
			break;
		}
	}

	/**
	 * true selects the Down comparator, matching the downward arrow, and the three methods below
	 * follow the same pattern. The sort works in place on adapter.contests, and does nothing
	 * until updateList has created adapter.
	 */
	public final void sortPrizePool(boolean asc) {
		if (adapter == null) return;
		if (asc) {
			Collections.sort(adapter.contests, new PrizePoolDescendingComparator(adapter));
			// The whole order may have changed, so every row is redrawn rather than single items.
			adapter.notifyDataSetChanged();
		} else {
			Collections.sort(adapter.contests, new PrizePoolAscendingComparator(adapter));
			adapter.notifyDataSetChanged();
		}
	}

	public final void sortEntry(boolean asc) {
		if (adapter == null) return;
		if (asc) {
			Collections.sort(adapter.contests, new EntryDescendingComparator(adapter));
			adapter.notifyDataSetChanged();
		} else {
			Collections.sort(adapter.contests, new EntryAscendingComparator(adapter));
			adapter.notifyDataSetChanged();
		}
	}

	public final void sortTeams(boolean asc) {
		if (adapter == null) return;
		if (asc) {
			Collections.sort(adapter.contests, new TeamsDescendingComparator(adapter));
			adapter.notifyDataSetChanged();
		} else {
			Collections.sort(adapter.contests, new TeamsAscendingComparator(adapter));
			adapter.notifyDataSetChanged();
		}
	}

	public final void sortWinners(boolean asc) {
		if (adapter == null) return;
		if (asc) {
			Collections.sort(adapter.contests, new WinnersDescendingComparator(adapter));
			adapter.notifyDataSetChanged();
		} else {
			Collections.sort(adapter.contests, new WinnersAscendingComparator(adapter));
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Builds a fresh adapter on every call, so the sort has to be reapplied after each load. An
	 * empty list instead hides the RecyclerView, shows emptyLayout and leaves adapter as it was,
	 * so sort taps keep working on the old adapter.
	 */
	public final void updateList() {
		if (contests.size() > 0) {
			adapter = new ContestListAdapter3(activity, contests, this);
			recyclerView.setAdapter(adapter);
			recyclerView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			switch (sortType) {
			case 1:
				// Keeps the direction the last sort left: true the upward arrow, false the downward.
				if (prizePoolDescending) {
					prizePoolDescending = true;
					sortPrizePool(false);
					prizePoolArrow.setImageResource(R.drawable.ic_arrow_upward);
					entryArrow.setImageResource(0);
					teamsArrow.setImageResource(0);
					winnersArrow.setImageResource(0);
				} else {
					prizePoolDescending = false;
					sortPrizePool(true);
					prizePoolArrow.setImageResource(R.drawable.ic_arrow_downward);
					entryArrow.setImageResource(0);
					teamsArrow.setImageResource(0);
					winnersArrow.setImageResource(0);
				}
				// The other flags are cleared, so a later tap on another column starts by sorting
				// up.
				entryDescending = false;
				teamsDescending = false;
				winnersDescending = false;
				break;
			case 2:
				if (entryDescending) {
					entryDescending = true;
					sortEntry(false);
					prizePoolArrow.setImageResource(0);
					entryArrow.setImageResource(R.drawable.ic_arrow_upward);
					teamsArrow.setImageResource(0);
					winnersArrow.setImageResource(0);
				} else {
					entryDescending = false;
					sortEntry(true);
					prizePoolArrow.setImageResource(0);
					entryArrow.setImageResource(R.drawable.ic_arrow_downward);
					teamsArrow.setImageResource(0);
					winnersArrow.setImageResource(0);
				}
				prizePoolDescending = false;
				teamsDescending = false;
				winnersDescending = false;
				break;
			case 3:
				if (teamsDescending) {
					teamsDescending = true;
					sortTeams(false);
					prizePoolArrow.setImageResource(0);
					entryArrow.setImageResource(0);
					teamsArrow.setImageResource(R.drawable.ic_arrow_upward);
					winnersArrow.setImageResource(0);
				} else {
					teamsDescending = false;
					sortTeams(true);
					prizePoolArrow.setImageResource(0);
					entryArrow.setImageResource(0);
					teamsArrow.setImageResource(R.drawable.ic_arrow_downward);
					winnersArrow.setImageResource(0);
				}
				prizePoolDescending = false;
				entryDescending = false;
				winnersDescending = false;
				break;
			case 4:
				if (winnersDescending) {
					winnersDescending = true;
					sortWinners(false);
					prizePoolArrow.setImageResource(0);
					entryArrow.setImageResource(0);
					teamsArrow.setImageResource(0);
					winnersArrow.setImageResource(R.drawable.ic_arrow_upward);
				} else {
					winnersDescending = false;
					sortWinners(true);
					prizePoolArrow.setImageResource(0);
					entryArrow.setImageResource(0);
					teamsArrow.setImageResource(0);
					winnersArrow.setImageResource(R.drawable.ic_arrow_downward);
				}
				prizePoolDescending = false;
				entryDescending = false;
				teamsDescending = false;
				break;
			default:
				// Unknown sort type: show the list unsorted with no arrows
				prizePoolDescending = false;
				entryDescending = false;
				teamsDescending = false;
				winnersDescending = false;
				prizePoolArrow.setImageResource(0);
				entryArrow.setImageResource(0);
				teamsArrow.setImageResource(0);
				winnersArrow.setImageResource(0);
				break;
			}
		} else {
			recyclerView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Static, so callbacks and the delayed refresh can trigger a reload with just the fragment.
	 * Making loadingBar visible blocks sort taps, the filter button and swipe refresh until it is
	 * hidden again. The user id falls back to "0" when none is stored.
	 */
	public static void loadContests(ContestListFragment7 fragment) {
		fragment.loadingBar.setVisibility(View.VISIBLE);
		String accessToken = PrefsManager.getInstance().getString("someStringH", "");
		String baseUrl = PrefsManager.getInstance().getString("someStringUB", "");
		ApiClient.getService(accessToken, baseUrl).getMatchContestsFilters(ContestMainActivity.fixtureId,
				PrefsManager.getInstance().getString("user_id", "0"), 1, fragment.entryFee, fragment.noOfTeams,
				fragment.prizePool, fragment.contestType, fragment.filterStatus)
				.enqueue(new FilteredContestsCallback(fragment));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast fails with ClassCastException if the host is another activity. showError, the
		// join methods, the filter dialog and DelayedRefresh all use activity, so they need
		// onCreate to have run.
		activity = (ContestMainActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Looks up every view the other methods touch. The two header views are static fields of
		// ContestMainActivity and must already exist when this runs.
		rootView = inflater.inflate(R.layout.kb_fragment_contest_list_filter, container, false);
		recyclerView = rootView.findViewById(R.id.recyclerContestlist);
		emptyLayout = rootView.findViewById(R.id.llNOContestList);
		TextView emptyContest = rootView.findViewById(R.id.txtNoContestMsg);
		swipeRefresh = rootView.findViewById(R.id.swipeRefreshContestList);
		loadingBar = rootView.findViewById(R.id.progressFanContest);
		emptyText = rootView.findViewById(R.id.txtContestAvialable);
		prizePoolArrow = rootView.findViewById(R.id.imgSortPrizePool);
		entryArrow = rootView.findViewById(R.id.imgSortEntry);
		teamsArrow = rootView.findViewById(R.id.imgSortTeams);
		winnersArrow = rootView.findViewById(R.id.imgSortWinners);
		ContestMainActivity.detailHeaderView.setVisibility(View.VISIBLE);
		ContestMainActivity.listHeaderView.setVisibility(View.GONE);

		// A recreated fragment gets its filters back from the keys written in onSaveInstanceState.
		// A missing key reads as null.
		if (savedInstanceState != null) {
			entryFee = savedInstanceState.getString("entryFee");
			noOfTeams = savedInstanceState.getString("noOfTeams");
			prizePool = savedInstanceState.getString("prizePool");
			contestType = savedInstanceState.getString("contestType");
		}

		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(false);
		progressDialog = new ProgressDialog(activity);

		swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
		swipeRefresh.setOnRefreshListener(() -> {
			// While a load is running the swipe is ignored and its spinner stays on. Otherwise the
			// spinner stops at once and loadingBar shows progress instead.
			if (loadingBar.getVisibility() == View.GONE) {
				swipeRefresh.setRefreshing(false);
				loadContests(this);
			}
		});

		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Only the four filter strings survive recreation. The framework uses the no-argument
		// constructor, so sortType, filterStatus and the direction flags go back to their
		// defaults.
		outState.putString("entryFee", entryFee);
		outState.putString("noOfTeams", noOfTeams);
		outState.putString("prizePool", prizePool);
		outState.putString("contestType", contestType);
	}

	@Override
	public void onResume() {
		super.onResume();
		// isContestLive marks a join left pending in ContestMainActivity's static fields. The ids
		// are read before the fields are reset, and the reset stops a later resume from sending
		// the same request again.
		if (ContestMainActivity.isContestLive) {
			int contestId = ContestMainActivity.pendingContestId;
			int bmcmId = ContestMainActivity.pendingBmcmId;
			int teamId = ContestMainActivity.pendingTeamId;

			if (!activity.isFinishing() && progressDialog != null) {
				progressDialog.setMessage("Loading...");
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.show();
			}
			String accessToken = PrefsManager.getInstance().getString("someStringH", "");
			String baseUrl = PrefsManager.getInstance().getString("someStringUB", "");
			// The reply goes to PendingJoinCallback along with the contest, team and bmcm ids read
			// above.
			ApiClient.getService(accessToken, baseUrl).confirmJoinContest(
					ContestMainActivity.fixtureId, contestId, PrefsManager.getInstance().getString("user_id", ""),
					bmcmId, 1, 1).enqueue(new PendingJoinCallback(this, contestId, teamId, bmcmId));
			ContestMainActivity.isContestLive = false;
			ContestMainActivity.pendingContestId = 0;
			ContestMainActivity.pendingTeamId = 0;
			ContestMainActivity.pendingBmcmId = 0;
		}
		// Every resume schedules a reload, whether or not a pending join was sent.
		new Thread(new DelayedRefresh()).start();
	}

	// Reloads the contest list on the UI thread after a short delay
	public class DelayedRefresh implements Runnable {
		@Override
		public void run() {
			try {
				// The sleep runs on the new thread, so the UI thread is not blocked. If the thread
				// is interrupted, the trace is printed and no reload happens.
				Thread.sleep(200);
				// loadContests changes views, so it is posted back to the UI thread.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						loadContests(ContestListFragment7.this);
					}
				});
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends the same confirm-join request as onResume, but for the ids given, and the reply goes
	 * to JoinContestCallback27. It neither reads nor clears the pending fields in
	 * ContestMainActivity.
	 */
	public final void registerTeams(Integer contestId, Integer bmcmId) {
		if (!activity.isFinishing() && progressDialog != null) {
			progressDialog.setMessage("Loading...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
		}
		String accessToken = PrefsManager.getInstance().getString("someStringH", "");
		String baseUrl = PrefsManager.getInstance().getString("someStringUB", "");
		ApiClient.getService(accessToken, baseUrl).confirmJoinContest(
				ContestMainActivity.fixtureId, contestId, PrefsManager.getInstance().getString("user_id", ""),
				bmcmId, 1, 1).enqueue(new JoinContestCallback27(this, bmcmId, contestId));
	}
}
