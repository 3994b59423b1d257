/*
 * Handles the team-list API response for a MyTeamsFragment3. On an OK status with data, it
 * rebuilds the fragment's team container with one inflated row per team; otherwise it shows a red
 * message. Each row is filled by filtering three companion lists (total counts, role counts and
 * player details) by the ctid of the team entry from the main list. Row, clone and edit clicks are
 * wired to listeners that receive the fragment and that row's item. The progress bar is hidden
 * after every response and every failure, and the create-team button is shown only while there are
 * fewer than ten teams.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TeamListCallback2 implements ApiCallback<ApiResponse> {

      
    /**
     * Supplies the context, progress bar, container and create-team views that this callback reads
     * and updates; the callback keeps no other state.
     */
    public final MyTeamsFragment3 fragment;


    public TeamListCallback2(MyTeamsFragment3 fragment) {
       
        this.fragment = fragment;
    }

  

    @Override
    public void onResponse(ApiCall<ApiResponse> call, ApiResponse9<ApiResponse> response) {
        ApiResponse body;
        // With a null body, no message or rows are shown, but the progress bar is still hidden
        // below.
        if (response.body != null) {
            body=response.body;

            // Objects.equals tolerates a null status, which then falls through to the
            // error-message branch.
            if (Objects.equals(body.getStatus(), "OK")) {

                if (body.data != null) {
                    List<MatchData3> myTeamsList =body.data.main;
                    List<MatchData3> playerTotalCount =body.data.playerTotalCount;
                    List<MatchData3> playerRoleCount =body.data.playerRoleCount;
                    List<MatchData3> playerDetailList =body.data.playerDetails;
                    showJoinedContest(myTeamsList,playerTotalCount,playerRoleCount,playerDetailList);
                } else {
                    // An OK status without data shows a fixed red message instead of rows.
                    UiHelpers.setContestTextColor(fragment.context, R.color.red, ("No records."));
                }
            } else {
                String errorMessage = response.body.getMessage();
                UiHelpers.setContestTextColor(fragment.context, R.color.red, errorMessage);
            }
        }

        
        // Runs after each branch, including a null body, so the spinner is cleared once any
        // response arrives.
        fragment.progressBar.setVisibility(View.GONE);
    }
    
    /**
     * Rebuilds the container from scratch, with one row per entry in myTeamsList. Each companion
     * list is scanned in full for every team, so the work grows with the number of teams times the
     * list lengths.
     */
    private void showJoinedContest(List<MatchData3> myTeamsList, List<MatchData3> playerTotalCount, List<MatchData3> playerRoleCount, List<MatchData3> playerDetailList) {

        LinearLayout teamRow;
        TextView wkCount,batCount,alrCount,bowlCount;
        ImageView captainimg,viceCaptainImg,powerPlayerImg;
        TextView captainName,viceCaptainName,powerPlayerName,txtMyTeamName;
        TextView team1Name,team2Name,joinedName;
        ImageView edit,clone;
        // Clearing first keeps repeated responses from stacking duplicate rows.
        fragment.teamContainer.removeAllViews();
        for (int i = 0; i < myTeamsList.size(); i++) {
            final int position = i;
            // Total number of teams, the same for every row; it is handed to the clone listener.
            int totalQuizSize = myTeamsList.size();
            final MatchData3 item = myTeamsList.get(position);
            // Rows are built only while the fragment is attached to an activity; when it is
            // detached, every row is skipped but the create-team button logic at the end still
            // runs.
            if (fragment.getActivity() != null) { // presently showing
                LayoutInflater inflater = (LayoutInflater) fragment.context.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, then added to teamContainer once its views and
                // listeners are set up.
                View rowView = Objects.requireNonNull(inflater).inflate(R.layout.cw_row_my_team, null);
                teamRow = rowView.findViewById(R.id.llRowMyTeam);
                team1Name = rowView.findViewById(R.id.txtMyTeam1Name);
                team2Name = rowView.findViewById(R.id.txtMyTeam2Name);
                edit = rowView.findViewById(R.id.imgEditMyTeam);
                clone = rowView.findViewById(R.id.imgCloneMyTeam);
                wkCount = rowView.findViewById(R.id.txtWKCount);
                batCount = rowView.findViewById(R.id.txtBATCount);
                alrCount = rowView.findViewById(R.id.txtALRCount);
                bowlCount = rowView.findViewById(R.id.txtBOWLCount);
                captainimg = rowView.findViewById(R.id.imgMyTeamCaptain);
                captainName = rowView.findViewById(R.id.txtMyTeamCaptainName);
                viceCaptainImg = rowView.findViewById(R.id.imgMyTeamViceCaptain);
                viceCaptainName = rowView.findViewById(R.id.txtMyTeamViceCaptainName);
                powerPlayerImg = rowView.findViewById(R.id.imgMyTeamPowerPlayer);
                powerPlayerName = rowView.findViewById(R.id.txtMyTeamPowerPlayerName);
                txtMyTeamName=rowView.findViewById(R.id.txtMyTeamName);
                joinedName=rowView.findViewById(R.id.txtJoinedContest);
                txtMyTeamName.setText(item.getTeamName());
                joinedName.setText("Joined Contest(s) "+item.getMyContest());

                // Collects the total-count entries for this team's ctid. The next lines read
                // indices 0 and 1 as the two sides, so at least two matches are required.
                List<MatchData3> arrayTotalCount=new ArrayList<>();
                for(int j=0;j<playerTotalCount.size();j++)
                {
                    if(playerTotalCount.get(j).getCtid().equals(item.getCtid()))
                    {
                        arrayTotalCount.add(playerTotalCount.get(j));
                    }
                }
                // Each label shows the short name and player count on two lines, e.g. a short name
                // AAA with count 6 gives "AAA" followed by "6".
                team1Name.setText(arrayTotalCount.get(0).getShortName()+"\n"+arrayTotalCount.get(0).getPlayerCount());
                team2Name.setText(arrayTotalCount.get(1).getShortName()+"\n"+arrayTotalCount.get(1).getPlayerCount());

                // Role codes WK, BT, AL and BL map to the four count labels. Any other code is
                // ignored, and if a code matches twice, the last match wins.
                for(int j=0;j<playerRoleCount.size();j++)
                {
                        if(playerRoleCount.get(j).getCtid().equals(item.getCtid()))
                        {
                            switch (playerRoleCount.get(j).getRole()) {
                                case "WK":
                                    wkCount.setText("WK " + playerRoleCount.get(j).getPlayerCount());
                                    break;
                                case "BT":
                                    batCount.setText("BAT " + playerRoleCount.get(j).getPlayerCount());
                                    break;
                                case "AL":
                                    alrCount.setText("ALR " + playerRoleCount.get(j).getPlayerCount());
                                    break;
                                case "BL":
                                    bowlCount.setText("BOWL " + playerRoleCount.get(j).getPlayerCount());
                                    break;
                            }
                        }
                }
                // Player details for this team only, kept in list order; the index l passed to
                // bindMatchPlayerName below refers to this filtered list.
                List<MatchData3> arrayPlayerDetail=new ArrayList<>();
                for(int k=0;k<playerDetailList.size();k++){
                    if(playerDetailList.get(k).getCtid().equals(item.getCtid())){
                        arrayPlayerDetail.add(playerDetailList.get(k));
                    }
                }

                for (int l=0;l<arrayPlayerDetail.size();l++)
                {
                    // Roles are matched ignoring case: C fills the captain slot, V the
                    // vice-captain slot and P the power-player slot. PC fills the captain and
                    // power-player slots, and any other role fills the vice-captain and
                    // power-player slots.
                    if(arrayPlayerDetail.get(l).getPowerRole().equalsIgnoreCase("C"))
                    {
                        String url;
                        // The object returned by bindMatchPlayerName is checked for a picture, but
                        // the URL is built from the detail entry itself; a null picture falls back
                        // to default.png under the same Players/ prefix.
                        if( ((MatchData3) UiHelpers.bindMatchPlayerName(arrayPlayerDetail.get(l),captainName,arrayPlayerDetail,l)).getProfilePic()!=null) {
                            url= UiHelpers.concatThreeStrings("someStringUCI", "", "Players/");
                            url=url+ arrayPlayerDetail.get(l).getProfilePic();
                        }else {
                            url= UiHelpers.concatThreeStrings("someStringUCI", "", "Players/");
                            url=url+"default.png";
                        }
                        DisplayUtils.loadImageWithLogoFallback(captainimg,url);
                    }else if(arrayPlayerDetail.get(l).getPowerRole().equalsIgnoreCase("V"))
                    {
                        String url;
                        if( ((MatchData3) UiHelpers.bindMatchPlayerName(arrayPlayerDetail.get(l),viceCaptainName,arrayPlayerDetail,l)).getProfilePic()!=null) {
                            url= UiHelpers.concatThreeStrings("someStringUCI", "", "Players/");
                            url=url+ arrayPlayerDetail.get(l).getProfilePic();
                        }else {
                            url= UiHelpers.concatThreeStrings("someStringUCI", "", "Players/");
                            url=url+"default.png";
                        }DisplayUtils.loadImageWithLogoFallback(viceCaptainImg,url);
                    }else {
                        String url;
                        // Each of the three branches below assigns url, so the power-player image
                        // load after them always has a value.
                        if(arrayPlayerDetail.get(l).getPowerRole().equalsIgnoreCase("P"))
                        {
                            if( ((MatchData3) UiHelpers.bindMatchPlayerName(arrayPlayerDetail.get(l),powerPlayerName,arrayPlayerDetail,l)).getProfilePic()!=null) {
                                url= UiHelpers.concatThreeStrings("someStringUCI", "", "Players/");
                                url=url+ arrayPlayerDetail.get(l).getProfilePic();
                            }else {
                                url= UiHelpers.concatThreeStrings("someStringUCI", "", "Players/");
                                url=url+"default.png";
                            }
                        }else if(arrayPlayerDetail.get(l).getPowerRole().equalsIgnoreCase("PC"))
                        {
                            // Nested binds: the inner call fills the captain name and the outer
                            // call the power-player name, and only the outer call's result is
                            // checked for a picture.
                            if(((MatchData3) UiHelpers.bindMatchPlayerName((MatchData3) UiHelpers.bindMatchPlayerName(arrayPlayerDetail.get(l),captainName,arrayPlayerDetail,l), powerPlayerName, arrayPlayerDetail, l)).getProfilePic()!=null) {
                                url= UiHelpers.concatThreeStrings("someStringUCI", "", "Players/");
                                url=url+arrayPlayerDetail.get(l).getProfilePic();
                            }else {
                                url= UiHelpers.concatThreeStrings("someStringUCI", "", "Players/");
                                url=url+"default.png";
                            }
                            DisplayUtils.loadImageWithLogoFallback(captainimg,url);
                        }else {
                            // Catch-all for any role other than C, V, P or PC; it is handled like
                            // PC but uses the vice-captain slot.
                            if(((MatchData3) UiHelpers.bindMatchPlayerName((MatchData3) UiHelpers.bindMatchPlayerName(arrayPlayerDetail.get(l),viceCaptainName,arrayPlayerDetail,l), powerPlayerName, arrayPlayerDetail, l)).getProfilePic()!=null) {
                                url= UiHelpers.concatThreeStrings("someStringUCI", "", "Players/");
                                url=url+arrayPlayerDetail.get(l).getProfilePic();
                            }else {
                                url= UiHelpers.concatThreeStrings("someStringUCI", "", "Players/");
                                url=url+"default.png";
                            }
                            DisplayUtils.loadImageWithLogoFallback(viceCaptainImg,url);
                        }
                        // Runs for P, PC and the catch-all, so a combined role loads the same URL
                        // into both its captain or vice-captain image and the power-player image.
                        DisplayUtils.loadImageWithLogoFallback(powerPlayerImg,url);
                    }
                }

                // The item captured in this iteration is what each listener uses to tell which
                // team was clicked, edited or cloned.
                fragment.teamContainer.addView(rowView);
                teamRow.setOnClickListener(new ContestJoinClickListener7(fragment,item));

                clone.setOnClickListener(new TeamCloneClickListener(fragment,totalQuizSize,item));
                edit.setOnClickListener(new TeamEditClickListener(fragment,item));
            }
        }

        // Below ten teams, the button is labeled with the next team number, e.g. 3 teams gives
        // "Create Team4"; at ten or more, the button is hidden.
        if (myTeamsList.size() < 10) {
            fragment.createTeamButton.setVisibility(View.VISIBLE);
            fragment.createTeamText.setText("Create Team"+String.valueOf(myTeamsList.size() + 1));
        } else {
            fragment.createTeamButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse> call, Throwable t) {
        // Hides the spinner before handing the error to the fragment's static handler.
        fragment.progressBar.setVisibility(View.GONE);
        MyTeamsFragment3.handleError(fragment,t);
    }

}
