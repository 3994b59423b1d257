/*
 * Shows one user's squad in a live player auction, split into three role sections with a header
 * naming that user's team. onCreate binds the views and reads the series, auction and user ids.
 * onResume and pull-to-refresh both call loadPlayers, which sends the request and, on an "OK"
 * result, rebuilds the sections by calling addPlayerRow once per displayed squad player. The ids
 * are kept in fields that onSaveInstanceState writes back under the same keys onCreate reads.
 * addPlayerRow is static and reads cuserId from the activity passed in, comparing it with the
 * stored user id to decide whether substitute markers appear.
 */
package com.solrerix.bigshot.activity_cw.auction;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse13;
import unnamed.ApiResponse9;
import unnamed.AuctionPlayer;
import unnamed.BaseActivity4;
import unnamed.DisplayUtils;
import unnamed.PlayerClickListener2;
import unnamed.PlayerSubstituteClickListener;
import unnamed.PrefsManager;
import unnamed.UiHelpers;
import unnamed.ToastUtils;
import unnamed.ViewClickListener;

@SuppressWarnings("FieldCanBeLocal")
public class LivePlayerAuctionPlayerTeamActivity extends BaseActivity4 implements ViewClickListener{
	/**
	 * Both lists are replaced on each successful load; rows and their click listeners keep a
	 * reference to the squadPlayers list they were built from.
	 */
	public List<AuctionPlayer> userTeams;
	public List<AuctionPlayer> squadPlayers;
	/**
	 * These ids are sent with every request; cuserId also picks the header entry and is compared
	 * with the stored user id.
	 */
	public int seriesId;
	public int asmId;
	public int asmdId;
	public int cuserId;
	public SwipeRefreshLayout swipeRefreshLayout;
	public ImageView teamProfileImage;
	public TextView teamNameText;
	public TextView wkBatCountText;
	public TextView bowlCountText;
	public TextView allRounderCountText;
	public LinearLayout batWicketKeeperLayout;
	public LinearLayout allRounderLayout;
	public LinearLayout bowlerLayout;
	public ProgressDialog progressDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_live_auc_players_team);

		bowlerLayout = findViewById(R.id.ln_Bowler);
		allRounderLayout = findViewById(R.id.lnAllRounder);
		batWicketKeeperLayout = findViewById(R.id.lnBT_WK);

		teamProfileImage = findViewById(R.id.imgTeamProfile);
		teamNameText = findViewById(R.id.txtAuctionTeamName);
		wkBatCountText = findViewById(R.id.txtCountBT);
		bowlCountText = findViewById(R.id.txtCountBL);
		allRounderCountText = findViewById(R.id.txtCountALR);

		swipeRefreshLayout = findViewById(R.id.swipeRefreshTeamPlayers);
		// Created here so that the loadPlayers call from onResume can show it.
		progressDialog = new ProgressDialog(this);
		// Saved state is read first and intent extras second, so extras overwrite restored values;
		// a key missing from a present bundle yields 0.
		if (savedInstanceState != null){
			//Restore the activity's state here
			seriesId = savedInstanceState.getInt("seriesID");
			asmId = savedInstanceState.getInt("ASMID");
			asmdId = savedInstanceState.getInt("ASMDID");
			cuserId = savedInstanceState.getInt("CUSERID");
		}
		Bundle bundle = getIntent().getExtras();
		if(bundle != null)
		{
			seriesId = bundle.getInt("seriesID");
			asmId = bundle.getInt("ASMID");
			asmdId = bundle.getInt("ASMDID");
			cuserId = bundle.getInt("CUSERID");
		}
		swipeRefreshLayout.setColorSchemeResources(R.color.white);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The swipe spinner is hidden at once; the progress dialog shows loading progress
				// instead.
				swipeRefreshLayout.setRefreshing(false);
				loadPlayers();
			}
		});
	}
	@Override
	public void onResume() {
		super.onResume();
		// Runs each time the activity comes to the foreground, including right after onCreate, so
		// the data is reloaded on every return.
		loadPlayers();

	}
	@Override
	public void onDestroy() {
		// Dismissing before destruction keeps the dialog from outliving its window.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("seriesID",seriesId);
		outState.putInt("ASMID",asmId);
		outState.putInt("ASMDID",asmdId);
		outState.putInt("CUSERID",cuserId);
	}
	/**
	 * Shows the dialog, builds the service from two stored preference strings, and sends the three
	 * ids, the stored user id, the constant 1 and cuserId as a string; the callback runs later and
	 * both of its paths dismiss the dialog.
	 */
	public final void loadPlayers() {
		if (progressDialog != null) {
			progressDialog.setMessage("Loading...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
		}
		ApiCall<ApiResponse13> call =
				ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
						.getPostPlayerAuctionForMobile(
								seriesId,asmId,asmdId, PrefsManager.getInstance().getString("user_id", ""),1,String.valueOf(cuserId));
		call.enqueue(new ApiCallback<ApiResponse13>() {
			@Override
			public void onResponse(ApiCall<ApiResponse13> call, ApiResponse9<ApiResponse13> response) {
				if (LivePlayerAuctionPlayerTeamActivity.this.progressDialog != null) {
					LivePlayerAuctionPlayerTeamActivity.this.progressDialog.dismiss();
				}
				// A null body counts as an error and gets the generic "Post Auction Error." toast.
				ApiResponse13 apiResponse = response.body;
				if (apiResponse != null) {

					if ("OK".equals(apiResponse.getStatus())) {
						apiResponse.getResult().getMatchType();
						apiResponse.getResult().getRoundName();
						List<AuctionPlayer> userTeams = apiResponse.getResult().getUserTeams();
						List<AuctionPlayer> squadPlayers = apiResponse.getResult().getSquadPlayers();

						LivePlayerAuctionPlayerTeamActivity.this.userTeams = userTeams;
						LivePlayerAuctionPlayerTeamActivity.this.squadPlayers = squadPlayers;

						// Ccoutn counts WK and BT players together, Dcoutn counts bowlers and CAl
						// counts all-rounders; for skill codes WK, BT, BL, AL, XX the counts are
						// 2, 1, 1, and the XX player gets no row.
						int Ccoutn = 0, Dcoutn = 0, CAl = 0;
						String SkillCode = "";
						// Clearing first keeps repeated loads from appending duplicate rows.
						batWicketKeeperLayout.removeAllViews();
						allRounderLayout.removeAllViews();
						bowlerLayout.removeAllViews();

						// The index i is passed so that the row and its listeners address the same
						// position in squadPlayers.
						for (int i = 0; i < squadPlayers.size(); i++) {
							SkillCode = squadPlayers.get(i).getSkillCode();
							switch (SkillCode) {
								case "AL":
									CAl++;
									addPlayerRow(
											LivePlayerAuctionPlayerTeamActivity.this,
											i,
											LivePlayerAuctionPlayerTeamActivity.this.allRounderLayout,
											LivePlayerAuctionPlayerTeamActivity.this.squadPlayers);
									break;
								case "BL":
									Dcoutn++;
									addPlayerRow(
											LivePlayerAuctionPlayerTeamActivity.this,
											i,
											LivePlayerAuctionPlayerTeamActivity.this.bowlerLayout,
											LivePlayerAuctionPlayerTeamActivity.this.squadPlayers);
									break;
								case "WK":
								case "BT":
									Ccoutn++;
									addPlayerRow(
											LivePlayerAuctionPlayerTeamActivity.this,
											i,
											LivePlayerAuctionPlayerTeamActivity.this.batWicketKeeperLayout,
											LivePlayerAuctionPlayerTeamActivity.this.squadPlayers);
									break;
							}
						}

						// Produces labels such as "WK & BAT (2)".
						wkBatCountText.setText("WK & BAT (".concat(String.valueOf(Ccoutn).concat(")")));
						bowlCountText.setText("BOWL (".concat(String.valueOf(Dcoutn).concat(")")));
						allRounderCountText.setText("ALR (".concat(String.valueOf(CAl).concat(")")));

						// Each entry whose user id equals cuserId sets the header, so if several
						// match, the last one wins, and if none match, the header keeps its
						// previous text and image.
						for (int j = 0; j < userTeams.size(); j++) {
							if (LivePlayerAuctionPlayerTeamActivity.this.userTeams
									.get(j)
									.getUserId()
									.equals(LivePlayerAuctionPlayerTeamActivity.this.cuserId)) {
								LivePlayerAuctionPlayerTeamActivity.this.teamNameText.setText(LivePlayerAuctionPlayerTeamActivity.this.userTeams
										.get(j)
										.getUserTeamName()
										.concat(" (")
										.concat(
												DisplayUtils.formatWholeOrDecimal(LivePlayerAuctionPlayerTeamActivity.this.userTeams
														.get(j)
														.getPoints()
														.doubleValue()))
										.concat(" pts)"));
								// The avatar URL is the "Avatar/" base plus the image name, or
								// "default.png" when the image is null.
								final String TeamIconPathfull =LivePlayerAuctionPlayerTeamActivity.this.userTeams.get(j).getImage()!=null?
										UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/")
												.concat(LivePlayerAuctionPlayerTeamActivity.this.userTeams.get(j).getImage()):
										UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/")
												.concat("default.png");
								DisplayUtils.loadImageWithLogoFallback(
										LivePlayerAuctionPlayerTeamActivity.this.teamProfileImage, TeamIconPathfull);
							}
						}
					} else {
						// A status other than "OK" shows the server's message in a red toast.
						ToastUtils.show(
								apiResponse.getMessage(), getResources().getColor(R.color.red));
					}
				} else {
					ToastUtils.show(
							"Post Auction Error.", getResources().getColor(R.color.red));
				}
			}
			@Override
			public void onFailure(ApiCall<ApiResponse13> call, Throwable t) {
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				// A plain I/O failure means no connection; timeouts and anything else get the generic message.
				int color;
				String message;
				if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
					color = getResources().getColor(R.color.red);
					message = "Please check your internet connection..";
				} else {
					color = getResources().getColor(R.color.red);
					message = "Oops something went wrong";
				}
				ToastUtils.show(message, color);
			}
		});
	}
	/**
	 * Inflates one row for the player at currentPosition, which must be a valid index. It fills in
	 * price, name and team, loads the player and flag images, sets the substitute icon and in/out
	 * badge, attaches the listeners and appends the row to playersLayout.
	 */
	public static void addPlayerRow(LivePlayerAuctionPlayerTeamActivity playerActivity, int currentPosition, LinearLayout playersLayout, List<AuctionPlayer> squadPlayers) {

		LayoutInflater inflater = (LayoutInflater) playerActivity.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		// With a null parent the row is attached by addView below, and its root layout params from
		// XML are not applied.
		View playerRow = inflater.inflate(R.layout.cw_row_auction_player_team,null,false);

		ImageView playerImageView = playerRow.findViewById(R.id.imageMyTeamAuction);
		ImageView imageMyTeamAuctionFlag = playerRow.findViewById(R.id.imageMyTeamAuctionFlag);
		TextView playerPriceText = playerRow.findViewById(R.id.txtPlayerAmount);
		TextView playerNameText = playerRow.findViewById(R.id.txtPlayerNAme);
		TextView txtPlayerTeamName = playerRow.findViewById(R.id.txtPlayerTeamName);
		ImageView imgPlayerSubstitute = playerRow.findViewById(R.id.imgPlayerSubstitute);
		TextView txtPlayerSubInOut = playerRow.findViewById(R.id.txtPlayerSubInOut);

		// Row points use formatDecimal, while the header uses formatWholeOrDecimal.
		playerPriceText.setText(DisplayUtils.formatDecimal(squadPlayers.get(currentPosition).getPoints().doubleValue()));
		playerNameText.setText(squadPlayers.get(currentPosition).getPlayerName());
		txtPlayerTeamName.setText(squadPlayers.get(currentPosition).getTeamName());
		//// load image
		DisplayUtils.loadImageWithLogoFallback(
				playerImageView,
				squadPlayers.get(currentPosition).getImage() != null ?
						UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat(squadPlayers.get(currentPosition).getImage()):
						UiHelpers.concatQueryResultTwo("someStringUCI", "","Players/","default.png"));
		/// Player team flag
		DisplayUtils.loadImageWithLogoFallback(
				imageMyTeamAuctionFlag,
				squadPlayers.get(currentPosition).getTeamImage() != null ?
						UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(squadPlayers.get(currentPosition).getTeamImage()):
						UiHelpers.concatQueryResultTwo("someStringUCI", "","Team/","default.png"));


		// Substitute icons appear only when the stored user id matches cuserId (compared as
		// strings, ignoring case): type 1 shows plus, 2 shows r, 3 or 4 show w, 5 shows t, and any
		// other type hides the icon.
		if (PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(String.valueOf(playerActivity.cuserId))) {
			switch (squadPlayers.get(currentPosition).getSubstituteType()) {
				case 1:
					imgPlayerSubstitute.setImageDrawable(playerActivity.getDrawable(R.mipmap.plus_icon));
					imgPlayerSubstitute.setVisibility(View.VISIBLE);
					break;
				case 2:
					imgPlayerSubstitute.setImageDrawable(playerActivity.getDrawable(R.mipmap.r_icon));
					imgPlayerSubstitute.setVisibility(View.VISIBLE);
					break;
				case 3:
				case 4:
					imgPlayerSubstitute.setImageDrawable(playerActivity.getDrawable(R.mipmap.w_icon));
					imgPlayerSubstitute.setVisibility(View.VISIBLE);
					break;
				case 5:
					imgPlayerSubstitute.setImageDrawable(playerActivity.getDrawable(R.mipmap.t_icon));
					imgPlayerSubstitute.setVisibility(View.VISIBLE);
					break;
				default:
					imgPlayerSubstitute.setImageDrawable(null);
					imgPlayerSubstitute.setVisibility(View. GONE);
					break;
			}
		}
		else {
			imgPlayerSubstitute.setImageDrawable(null);
			imgPlayerSubstitute.setVisibility(View. GONE);
		}
		// This switch runs after the icon switch, so "Sub In" replaces the icon with s_icon and
		// shows it even for another user's team. For example, on the user's own team with type 2,
		// r_icon is replaced by s_icon and the badge reads "R". "Sub Out" keeps the icon chosen
		// above. In the default case the badge is changed only for the own team.
		switch (squadPlayers.get(currentPosition).getSubInOut()) {
			case "Sub In":
				txtPlayerSubInOut.setText("In");
				txtPlayerSubInOut.setBackgroundResource(R.drawable.rounded_green);
				imgPlayerSubstitute.setImageDrawable(playerActivity.getDrawable(R.mipmap.s_icon));
				imgPlayerSubstitute.setVisibility(View. VISIBLE);
				if (PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(String.valueOf(playerActivity.cuserId))) {
					if( squadPlayers.get(currentPosition).getSubstituteType()>0) {
						txtPlayerSubInOut.setText("R");
						txtPlayerSubInOut.setBackgroundResource(R.drawable.rounded_sky_blue);
					}else {
						txtPlayerSubInOut.setText("In");
						txtPlayerSubInOut.setBackgroundResource(R.drawable.rounded_green);
					}
				}
				break;
			case "Sub Out":
				txtPlayerSubInOut.setText("Out");
				txtPlayerSubInOut.setBackgroundResource(R.drawable.rounded_red);
				break;
			default:
				if (PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(String.valueOf(playerActivity.cuserId))) {
					if( squadPlayers.get(currentPosition).getSubstituteType()<=0) {
						txtPlayerSubInOut.setText("");
						txtPlayerSubInOut.setBackground(null);
					}else {
						txtPlayerSubInOut.setText("R");
						txtPlayerSubInOut.setBackgroundResource(R.drawable.rounded_sky_blue);
					}

				}
				break;
		}
		// The listeners receive the list and index rather than the player object.
		playerRow.setOnClickListener(new PlayerClickListener2(playerActivity,squadPlayers,currentPosition));
		txtPlayerSubInOut.setOnClickListener(new PlayerSubstituteClickListener(playerActivity,txtPlayerSubInOut,squadPlayers,currentPosition));
		playersLayout.addView(playerRow);
	}

	/**
	 * Only the header back id finishes the activity; any other id is ignored.
	 */
	@Override
	public void onViewClick(View v) {
		switch (v.getId()) {
			case R.id.imgHeaderBack:
				finish();
				break;
		}
	}
}
