/*
 * Handles the reply to a team-status request made from a JoinContestFragment. On an OK reply it
 * copies each returned player into a SportsItem, derives three display flags from the player's
 * power role, groups the players by role and opens a TeamGroundDialog for the first match's two
 * teams. Any other reply shows a red "No records." message. Both success and failure first dismiss
 * the fragment's progress dialog if one exists.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

import java.util.ArrayList;
import java.util.List;

public class ContestResponseCallback implements ApiCallback<TeamStatusResponse> {

  public final String categoryCode;
  public final int contestId;
  public final String divisionCode;
  public final JoinContestFragment fragment;

  @Override
  public void onResponse(
      final ApiCall<TeamStatusResponse> call,
      final ApiResponse9<TeamStatusResponse> response) {
    TeamStatusResponse responseBody = response.body;

    ProgressDialog progressDialog = this.fragment.progressDialog;
    if (progressDialog != null) {
      progressDialog.dismiss();
    }

    // A null body or a status other than exactly "OK" falls through to the no-records branch.
    if (responseBody != null && "OK".equals(responseBody.getStatus())) {

      // Each field is copied one by one into a new SportsItem, so the dialog works on newly built
      // items.
      List<SportsItem> temp = responseBody.getResult().getPlayers();

      SportsItem item;
      ArrayList<SportsItem> sportsList = new ArrayList<>();
      for (int i = 0; i < temp.size(); i++) {
        item = new SportsItem();

        item.setPlayerId(temp.get(i).getPlayerId());
        item.setPlayerName(temp.get(i).getPlayerName());
        item.setProfilePic(temp.get(i).getProfilePic());
        item.setRole(temp.get(i).getRole());

        item.setRating(temp.get(i).getRating());
        item.setPoints(temp.get(i).getPoints());

        item.setInjured(temp.get(i).getInjured());

        item.setTeamId(temp.get(i).getTeamId());
        item.setTeamName(temp.get(i).getTeamName());
        item.setShortName(temp.get(i).getShortName());
        item.setTeamLogo(temp.get(i).getTeamLogo());
        item.setTeamNo(temp.get(i).getTeamNo());
        item.setMyPlayerRole(temp.get(i).getMyPlayerRole());
        item.setMTeamPlayer(temp.get(i).getMTeamPlayer());
        item.setPowerRole(temp.get(i).getPowerRole());
        item.setIsPlaying(temp.get(i).getIsPlaying());

        // Power role codes match case-insensitively: C sets enabledFlag, P sets checkedFlag, V
        // sets activeFlag, PC sets enabledFlag and checkedFlag, PV sets activeFlag and
        // checkedFlag, and any other code clears all three. For example "pv" yields enabled false,
        // active true, checked true.
        if (temp.get(i).getPowerRole().equalsIgnoreCase("C")) {
          item.enabledFlag = true;
          item.activeFlag = false;
          item.checkedFlag = false;
        } else if (temp.get(i).getPowerRole().equalsIgnoreCase("P")) {
          item.enabledFlag = false;
          item.activeFlag = false;
          item.checkedFlag = true;
        } else if (temp.get(i).getPowerRole().equalsIgnoreCase("V")) {
          item.enabledFlag = false;
          item.activeFlag = true;
          item.checkedFlag = false;
        } else if (temp.get(i).getPowerRole().equalsIgnoreCase("PC")) {
          item.enabledFlag = true;
          item.activeFlag = false;
          item.checkedFlag = true;
        } else if (temp.get(i).getPowerRole().equalsIgnoreCase("PV")) {
          item.enabledFlag = false;
          item.activeFlag = true;
          item.checkedFlag = true;
        } else {
          item.enabledFlag = false;
          item.activeFlag = false;
          item.checkedFlag = false;
        }

        sportsList.add(item);
      }

      // Four passes build the list in role order WK, BT, AL, BL, keeping only players whose
      // getMTeamPlayer() is above zero; players with any other role, or a value of zero, are left
      // out. Within a role the response order is kept.
      ArrayList<SportsItem> orderedPlayers = new ArrayList<>();

      for (int i = 0; i < sportsList.size(); i++) {
        if ((sportsList.get(i)).getRole().equalsIgnoreCase("WK") && (sportsList.get(i)).getMTeamPlayer() > 0) {
          orderedPlayers.add(sportsList.get(i));
        }
      }

      for (int i = 0; i < sportsList.size(); i++) {
        if ((sportsList.get(i)).getRole().equalsIgnoreCase("BT") && (sportsList.get(i)).getMTeamPlayer() > 0) {
          orderedPlayers.add(sportsList.get(i));
        }
      }

      for (int i = 0; i < sportsList.size(); i++) {
        if ((sportsList.get(i)).getRole().equalsIgnoreCase("AL") && (sportsList.get(i)).getMTeamPlayer() > 0) {
          orderedPlayers.add(sportsList.get(i));
        }
      }

      for (int i = 0; i < sportsList.size(); i++) {
        if ((sportsList.get(i)).getRole().equalsIgnoreCase("BL") && (sportsList.get(i)).getMTeamPlayer() > 0) {
          orderedPlayers.add(sportsList.get(i));
        }
      }

      TeamGroundDialog teamGroundDialog = new TeamGroundDialog(
          this.fragment.contestActivity,
          ContestMainActivity.matchId,
          String.valueOf(this.contestId),
          this.categoryCode,
          orderedPlayers,
          responseBody.getResult().getMatches().get(0).getTeam1Id().intValue(),
          responseBody.getResult().getMatches().get(0).getTeam2Id().intValue(),
          false,
          this.divisionCode,
          new TeamGroundDialog.PlayerSelectListener() {
            @Override
            public void onPlayerSelected(int index, Dialog dialog) {
            }
          });

      // The dialog needs the fragment to still be attached, since the reply may arrive after it
      // was removed; otherwise the dialog is not shown.
      if (this.fragment.isAdded()) {
        teamGroundDialog.show(this.fragment.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
      }
    } else {
      UiHelpers.setContestTextColor(this.fragment.contestActivity, R.color.red, "No records.");
    }

  }

  @Override
  public void onFailure(final ApiCall<TeamStatusResponse> call, Throwable throwable) {
    ProgressDialog progressDialog = this.fragment.progressDialog;
    if (progressDialog != null) {
      progressDialog.dismiss();
    }

    // Error reporting is delegated to the fragment's static helper.
    JoinContestFragment.showRequestError(this.fragment, throwable);
  }

  public ContestResponseCallback(JoinContestFragment fragment, int contestId, String categoryCode, String divisionCode) {
    this.fragment = fragment;
    this.contestId = contestId;
    this.categoryCode = categoryCode;
    this.divisionCode = divisionCode;
  }
}
