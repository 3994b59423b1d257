/*
 * Fragment that shows the chosen weekly team, lets the user mark captain, vice captain and power
 * player, then submits the team. onActivityCreated copies the activity's static selectableItems
 * into selectedPlayers in WK, BT, AL, BL order and gives the adapter the role counts as group
 * boundaries. The adapter reports taps through the three PlayerActionListener methods, which
 * rewrite flags on the shared PlayerItem objects. On save, the adapter's selections are checked
 * and a JSON request is built with a PowerRole code per player. An analytics event is logged, and
 * the request is sent only when exactly 11 distinct players remain.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeeklyTeamCreatedFragment extends Fragment implements ViewClickListener, PlayerViewHolder2.PlayerActionListener {
  /**
   * The PlayerItem objects here are the same references held in the activity's static
   * selectableItems, so flag changes made by the listener methods show up there too.
   */
  public List<PlayerItem> selectedPlayers;
  public WeeklyCreateTeamActivity activity;
  public RecyclerView recyclerView;
  public PlayerSelectAdapter2 teamAdapter;
  public ProgressDialog progressDialog;

  @Override
  public void onCreate (Bundle savedInstanceState) {
    super.onCreate (savedInstanceState);
    // The cast ties this fragment to WeeklyCreateTeamActivity; any other host throws
    // ClassCastException, and requireActivity throws if the fragment is not attached.
    this.activity = (WeeklyCreateTeamActivity) this.requireActivity ();
  }

  @Override
  
  public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate (R.layout.cw_fragment_my_team_created, container, false);
  }

  @Override
  public void onActivityCreated (Bundle savedInstanceState) {
    super.onActivityCreated (savedInstanceState);
    // Looked up through the activity, so the search covers the whole window rather than only this
    // fragment's view.
    this.recyclerView = this.activity.findViewById (R.id.recyclerTeamCreated);
    this.progressDialog = new ProgressDialog (this.activity);

    // Players are listed grouped by role: wicket keepers, batsmen, all-rounders, bowlers.
    this.selectedPlayers = new ArrayList<> ();
    // Roles are compared ignoring case; a player whose role is none of WK, BT, AL or BL is left
    // out, and a null role would throw.
    for (int i = 0; i < WeeklyCreateTeamActivity.selectableItems.size (); i++) {
      if (WeeklyCreateTeamActivity.selectableItems.get (i).getRole ().equalsIgnoreCase ("WK")) {
        this.selectedPlayers.add (WeeklyCreateTeamActivity.selectableItems.get (i));
      }
    }
    for (int i = 0; i < WeeklyCreateTeamActivity.selectableItems.size (); i++) {
      if (WeeklyCreateTeamActivity.selectableItems.get (i).getRole ().equalsIgnoreCase ("BT")) {
        this.selectedPlayers.add (WeeklyCreateTeamActivity.selectableItems.get (i));
      }
    }
    for (int i = 0; i < WeeklyCreateTeamActivity.selectableItems.size (); i++) {
      if (WeeklyCreateTeamActivity.selectableItems.get (i).getRole ().equalsIgnoreCase ("AL")) {
        this.selectedPlayers.add (WeeklyCreateTeamActivity.selectableItems.get (i));
      }
    }
    for (int i = 0; i < WeeklyCreateTeamActivity.selectableItems.size (); i++) {
      if (WeeklyCreateTeamActivity.selectableItems.get (i).getRole ().equalsIgnoreCase ("BL")) {
        this.selectedPlayers.add (WeeklyCreateTeamActivity.selectableItems.get (i));
      }
    }

    final int wicketKeeperCount = WeeklyTeamSelectionFragment.countWicketKeepers (WeeklyCreateTeamActivity.selectableItems);
    final int batsmanCount = WeeklyTeamSelectionFragment.countBatsmen (WeeklyCreateTeamActivity.selectableItems);
    final int bowlerCount = WeeklyTeamSelectionFragment.countBowlers (WeeklyCreateTeamActivity.selectableItems);
    final int allRounderCount = WeeklyTeamSelectionFragment.countAllRounders (WeeklyCreateTeamActivity.selectableItems);

    LinearLayoutManager llm = new LinearLayoutManager (this.activity);
    this.recyclerView.setLayoutManager (llm);
    DividerItemDecoration itemDecoration = new DividerItemDecoration (this.recyclerView.getContext (), 1);
    this.recyclerView.addItemDecoration (itemDecoration);
    // The adapter gets running group ends. With 1 keeper, 4 batsmen and 2 all-rounders it receives
    // 1, 5 and 7, so rows 0, 1 to 4, 5 to 6 and 7 onward fall in the keeper, batsman, all-rounder
    // and bowler groups.
    this.teamAdapter = new PlayerSelectAdapter2 (this.activity, this, this.selectedPlayers, wicketKeeperCount, wicketKeeperCount + batsmanCount, wicketKeeperCount + batsmanCount + allRounderCount, false);
    this.recyclerView.setAdapter (this.teamAdapter);
  }

  @Override
  public void onViewClick (View v) {
    switch (v.getId ()) {
      case R.id.btnSaveTeamPreview:
        List<PlayerItem> selectedItems = this.selectedPlayers;
        if (selectedItems != null) {
          // Previews the current list in a sheet with a fixed "Team Name" label; the listener
          // ignores player taps.
          GroundViewDialogFragment fragment = new GroundViewDialogFragment (this.activity, WeeklyCreateTeamActivity.gameweekId, "0", "Team Name", selectedItems, false, "", true, new GroundViewDialogFragment.GroundActionListener () {
            @Override
            public void onPlayerClicked (int position, Dialog fragment) {
            }
          });
          // Skipped once the fragment is detached, since getParentFragmentManager throws then.
          if (isAdded ())
            fragment.show (getParentFragmentManager (), "Bottom Sheet Dialog Fragment");
        }
        break;
      case R.id.btnSaveTeam:
        // The first empty list stops the save with its toast. The toasts tie the primary list to
        // captain, the selected list to vice captain and the secondary list to power player.
        List<PlayerItem> captains = this.teamAdapter.getPrimaryItems ();
        List<PlayerItem> viceCaptains = this.teamAdapter.getSelectedItems ();
        List<PlayerItem> swapPlayers = this.teamAdapter.getSecondaryItems ();
        if (captains.size () <= 0) {
          ToastUtils.show ("Please select Captain", this.activity.getResources ().getColor (R.color.orange_1));
        } else if (viceCaptains.size () <= 0) {
          ToastUtils.show ("Please select Vice Captain", this.activity.getResources ().getColor (R.color.orange_1));
        } else if (swapPlayers.size () <= 0) {
          ToastUtils.show ("Please select Power Player", this.activity.getResources ().getColor (R.color.orange_1));
        } else {
          String weeklyTeamName;
          if (WeeklyCreateTeamActivity.teamNo != null) {
            weeklyTeamName = WeeklyCreateTeamActivity.teamNo;
          } else {
            weeklyTeamName = "";
          }
          List<PlayerItem> items = this.selectedPlayers;
          if (items != null) {
            if (!this.activity.isFinishing ()) {
              if (this.progressDialog != null) {
                this.progressDialog.setMessage ("Loading...");
                this.progressDialog.setCanceledOnTouchOutside (false);
                this.progressDialog.show ();
              }
            }
            // Repeats by equals are dropped, keeping first-seen order, so a player listed twice
            // counts once toward the 11-player check.
            List<PlayerItem> selectedItem = new ArrayList<PlayerItem> ();
            for (int i = 0; i < this.selectedPlayers.size (); i++) {
              if (!selectedItem.contains (this.selectedPlayers.get (i)))
                selectedItem.add (this.selectedPlayers.get (i));
            }
            JSONArray jsonArray = new JSONArray ();
            for (int i = 0; i < selectedItem.size (); i++) {
              JSONObject playerJson = new JSONObject ();
              try {
                playerJson.put ("PlayerID", selectedItem.get (i).getPlayerId ());
                playerJson.put ("Role", selectedItem.get (i).getRole ());
                playerJson.put ("teamID", selectedItem.get (i).getTeamId ());
                // PowerRole is "C" for captain only, "V" for vice captain only, "P" for power
                // player only, "PC" for captain plus power player and "PV" for vice captain plus
                // power player. No flags, captain plus vice captain, or all three give "". For
                // example, captain true, power true and vice false fail the first three tests and
                // reach the fourth, giving "PC".
                playerJson.put ("PowerRole", selectedItem.get (i).captain && !selectedItem.get (i).powerPlayer && ! selectedItem.get (i).viceCaptain ? "C" : !selectedItem.get (i).captain && !selectedItem.get (i).powerPlayer && selectedItem.get (i).viceCaptain ? "V" : !selectedItem.get (i).captain && selectedItem.get (i).powerPlayer && !selectedItem.get (i).viceCaptain ? "P" : selectedItem.get (i).captain && selectedItem.get (i).powerPlayer && !selectedItem.get (i).viceCaptain ? "PC" : selectedItem.get (i).captain || !selectedItem.get (i).powerPlayer || !selectedItem.get (i).viceCaptain ? "" : "PV");
                jsonArray.put (playerJson);
              } catch (JSONException e) {
                e.printStackTrace ();
              }
            }
            JSONObject teamRequest = new JSONObject ();
            try {
              teamRequest.put ("UserID", PrefsManager.getInstance ().getString ("user_id", ""));
              teamRequest.put ("GWID", WeeklyCreateTeamActivity.gameweekId);
              teamRequest.put ("TeamNo", weeklyTeamName);
              teamRequest.put ("WCTID", WeeklyCreateTeamActivity.weeklyTeamId);
              teamRequest.put ("AppType", 1);
              teamRequest.put ("WeeklyPlayerDetail", jsonArray);
            } catch (JSONException e) {
              e.printStackTrace ();
            }

            // Logged on every save that gets this far, before the size check; here AppType holds
            // the player count as text, such as "11".
            HashMap event = new HashMap<> ();
            event.put ("UserID", PrefsManager.getInstance ().getString ("user_id", ""));
            event.put ("GWID", WeeklyCreateTeamActivity.gameweekId);
            event.put ("WCTID", WeeklyCreateTeamActivity.weeklyTeamId);
            event.put ("AppType", "" + jsonArray.length ());
            event.put ("PlayerDetail", jsonArray.toString ());
            FlurryEventLogger.logEvent ("WeeklyTeam", event);

            // Only a complete team of 11 players is sent to the server.
            if (jsonArray.length () == 11) {
              // The body is teamRequest serialised to text and passed through JsonBuilder; the
              // reply goes to a TeamCreateCallback holding this fragment.
              UiHelpers.createApi ("someStringUC", "", PrefsManager.getInstance ().getString ("someStringH", ""))
                .createWeeklyUserTeam ((JsonResponse) new JsonBuilder ().build (teamRequest.toString ()))
                .enqueue (new TeamCreateCallback (this));
            } else {
              // Any other count, for example 10 after a dropped repeat, closes the dialog,
              // finishes the activity and passes the red "Invalid Team, Try again" message to
              // UiHelpers.
              if (this.progressDialog != null) this.progressDialog.dismiss ();
              this.activity.finish ();
              UiHelpers.setWeeklyCreateTeamTextColor (this.activity, R.color.red, "Invalid Team, Try again");
            }
          }
        }
        break;
    }
  }

  /**
   * Applies a vice-captain tap. The row at position takes the vice flag of the PlayerSelection
   * built there, and a captain given vice captaincy drops captaincy. Every other row loses vice
   * captaincy, and also captaincy when that PlayerSelection's captain flag is set. Afterwards no
   * row holds both flags and at most one is vice captain; the swapPlayer list is never read.
   */
  @Override
  public void onPlayerClick (PlayerSelection player, int position, List<PlayerSelection> swapPlayer) {
    this.teamAdapter.getSelectedItems ();
    for (int i = 0; i < this.selectedPlayers.size (); i++) {
      PlayerSelection captainPlayer = new PlayerSelection (this.selectedPlayers.get (i), player.captain, player.powerPlayer, player.viceCaptain);
      if (position == i) {
        if (captainPlayer.viceCaptain) {
          if (this.selectedPlayers.get (i).captain) {
            this.selectedPlayers.get (i).captain = false;
            this.selectedPlayers.get (i).viceCaptain = true;
          } else {
            this.selectedPlayers.get (i).viceCaptain = true;
          }
        } else {
          this.selectedPlayers.get (i).viceCaptain = false;
        }
      } else if (captainPlayer.captain) {
        this.selectedPlayers.get (i).captain = false;
        this.selectedPlayers.get (i).viceCaptain = false;
      } else {
        this.selectedPlayers.get (i).viceCaptain = false;
      }
    }
  }

  /**
   * Applies a power-player tap: only the row at position can end with powerPlayer set, taken from
   * the PlayerSelection built there, and every other row is cleared, so at most one player is
   * power player afterwards.
   */
  @Override
  public void onPlayerSwap (PlayerSelection player, int position, List<PlayerSelection> swapPlayer) {
    this.teamAdapter.getSecondaryItems ();
    for (int i = 0; i < this.selectedPlayers.size (); i++) {
      PlayerSelection captainPlayer = new PlayerSelection (this.selectedPlayers.get (i), player.captain, player.powerPlayer, player.viceCaptain);
      if (position == i) {
        if (captainPlayer.powerPlayer) {
          this.selectedPlayers.get (i).powerPlayer = true;
        } else {
          this.selectedPlayers.get (i).powerPlayer = false;
        }
      } else {
        this.selectedPlayers.get (i).powerPlayer = false;
      }
    }
  }

  /**
   * Applies a captain tap. The row at position takes the captain flag of the PlayerSelection built
   * there and drops vice captaincy when made captain. Every other row loses captaincy, and also
   * vice captaincy when that PlayerSelection's vice flag is set. Afterwards at most one row is
   * captain.
   */
  @Override
  public void onPlayerLongClick (PlayerSelection player, int position, List<PlayerSelection> swapPlayer) {

    this.teamAdapter.getPrimaryItems ();
    for (int i = 0; i < this.selectedPlayers.size (); i++) {
      PlayerSelection captainPlayer = new PlayerSelection (this.selectedPlayers.get (i), player.captain, player.powerPlayer, player.viceCaptain);

      if (position == i) {
        if (captainPlayer.captain) {
          if (this.selectedPlayers.get (i).viceCaptain) {
            this.selectedPlayers.get (i).captain = true;
            this.selectedPlayers.get (i).viceCaptain = false;
          } else {
            this.selectedPlayers.get (i).captain = true;
          }
        } else {
          this.selectedPlayers.get (i).captain = false;
        }
      } else {
        if (captainPlayer.viceCaptain) {
          this.selectedPlayers.get (i).captain = false;
          this.selectedPlayers.get (i).viceCaptain = false;
        } else {
          this.selectedPlayers.get (i).captain = false;
        }

      }
    }

  }


}
