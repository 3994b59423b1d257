/*
 * Binds a list of auction records into RecyclerView rows. Each row shows a player's picture, name,
 * role with team short name, a watch-list badge, and a block with a price and a bidder name. The
 * view mode given to the constructor decides which action rows are visible. It also decides
 * whether that block shows the current bid and leader or the sold or unsold outcome. The holder
 * looks up its views once per inflated row, and onBindViewHolder then rewrites text, colours,
 * alpha and click listeners for the record at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;
import java.util.Objects;

public class AuctionBoardAdapter extends RecyclerView.Adapter<AuctionBoardAdapter.AuctionBoardViewHolder> {
    /**
     * Used to resolve drawables and colours and to get the LayoutInflater for new rows.
     */
    public Context context;
    /**
     * Stored but not called in this file; the click listener classes receive the adapter itself
     * and can reach it through that.
     */
    public AuctionBoardListener listener;
    /**
     * The caller's list is kept by reference and read directly by getItemCount and
     * onBindViewHolder, so the adapter must be notified after the caller changes it.
     */
    public List<AuctionRecord2> players;
    /**
     * Only 1, 3 and 5 change row visibility, and every mode other than 1 and 3 shows the sold or
     * unsold outcome in the bid block.
     */
    public int viewMode;

    /**
     * Declares no methods; it only types the listener field.
     */
    public interface AuctionBoardListener {
    }

    public class AuctionBoardViewHolder extends RecyclerView.ViewHolder {
        public TextView autoBidView;
        public LinearLayout bidDetailsLayout;
        public LinearLayout bidLayout;
        public TextView bidPriceView;
        public TextView bidView;
        public TextView bidderNameView;
        public LinearLayout buyLayout;
        public ImageView playerImage;
        public TextView playerNameView;
        public TextView raiseView;
        public TextView roleView;
        public LinearLayout roundGapLayout;
        public TextView roundGapView;
        public TextView round3BuyView;
        public TextView watchListView;
        public LinearLayout autoBidLayout;
        public LinearLayout autoRaiseLayout;

        /**
         * Views are looked up once here, so binding a recycled row needs no tree search. An ID
         * missing from the row layout leaves its field null, and the bind then throws on first
         * use.
         */
        public AuctionBoardViewHolder(View view) {
            super(view);
            this.playerNameView = (TextView) view.findViewById(R.id.txtLiveAucPlayerName);
            this.playerImage = (ImageView) view.findViewById(R.id.imgLiveAucPlayers);
            this.roleView = (TextView) view.findViewById(R.id.txtLiveAucPlayerRole);
            this.bidPriceView = (TextView) view.findViewById(R.id.txtLiveAucBidPrice);
            this.bidderNameView = (TextView) view.findViewById(R.id.txtLiveAucBiderName);
            this.bidView = (TextView) view.findViewById(R.id.txtLiveAucBid);
            this.autoBidView = (TextView) view.findViewById(R.id.txtLiveAucAutoBid);
            this.raiseView = (TextView) view.findViewById(R.id.txtLiveAucRaise);
            this.round3BuyView = (TextView) view.findViewById(R.id.txtLiveAucRound3Buy);
            this.bidLayout = (LinearLayout) view.findViewById(R.id.llrowLiveAucBid);
            this.autoBidLayout = (LinearLayout) view.findViewById(R.id.llrowLiveAucAutoBid);
            this.autoRaiseLayout = (LinearLayout) view.findViewById(R.id.llrowLiveAucAutoRaise);
            this.buyLayout = (LinearLayout) view.findViewById(R.id.llrowLiveAucBuy);
            this.bidDetailsLayout = (LinearLayout) view.findViewById(R.id.llRowLiveAucBidDetails);
            this.roundGapLayout = (LinearLayout) view.findViewById(R.id.llrowLiveAucRoundGap);
            this.roundGapView = (TextView) view.findViewById(R.id.txtLiveAucRoundGap);
            this.watchListView = (TextView) view.findViewById(R.id.txtLiveAucWatchList);
        }
    }

    public AuctionBoardAdapter(Context context, List<AuctionRecord2> players, int viewMode, AuctionBoardListener listener) {
        this.players = players;
        this.context = context;
        this.listener = listener;
        this.viewMode = viewMode;
    }

    @Override
    public int getItemCount() {
        // A null list throws here.
        return this.players.size();
    }

    @Override
    public void onBindViewHolder(AuctionBoardViewHolder auctionBoardViewHolder, int position) {
        AuctionRecord2 auctionRecord2 = this.players.get(position);
        // A null holder throws NullPointerException before any view is touched.
        Objects.requireNonNull(auctionBoardViewHolder);
        // A record without a profile picture falls back to the file name default.png after the
        // same prefix. The image is reloaded on every bind, so a recycled row does not keep the
        // previous player's picture.
        String concatQueryResult = auctionRecord2.getProfilePic() != null ? UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat(auctionRecord2.getProfilePic()) : UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat("default.png");
        DisplayUtils.loadImageWithLogoFallback(auctionBoardViewHolder.playerImage, concatQueryResult);
        auctionBoardViewHolder.playerNameView.setText(auctionRecord2.getPlayerName());
        // Role and team short name are joined with a comma and a space, so "BAT" and "MI" give
        // "BAT, MI"; a null in either throws.
        auctionBoardViewHolder.roleView.setText(auctionRecord2.getRole().concat(", ").concat(auctionRecord2.getTeamShortName()));
        // A null watch-list value throws at the hashCode call below, so records must carry a
        // string, possibly empty.
        String watchList = auctionRecord2.getWatchList();
        watchList.hashCode();
        // 65535 is the largest char value and matches no case below, so any value other than H, M
        // or V reaches the default branch.
        char c = 65535;
        // A one-character string's hashCode is its character code, so "H", "M" and "V" give 72, 77
        // and 86. The equals check stops a longer string with the same hash from matching.
        switch (watchList.hashCode()) {
            case 72:
                if (watchList.equals("H")) {
                    c = 0;
                    break;
                }
                break;
            case 77:
                if (watchList.equals("M")) {
                    c = 1;
                    break;
                }
                break;
            case 86:
                if (watchList.equals("V")) {
                    c = 2;
                    break;
                }
                break;
        }
        // H, M and V get red, orange and green badges that show the same letter. The default
        // clears the background and text, so a recycled row drops the previous record's badge.
        switch (c) {
            case 0:
                UiHelpers.setViewBackground(this.context, R.drawable.gradient_red_3, auctionBoardViewHolder.watchListView);
                auctionBoardViewHolder.watchListView.setText("H");
                break;
            case 1:
                UiHelpers.setViewBackground(this.context, R.drawable.gradient_orange_3, auctionBoardViewHolder.watchListView);
                auctionBoardViewHolder.watchListView.setText("M");
                break;
            case 2:
                UiHelpers.setViewBackground(this.context, R.drawable.gradient_green_3, auctionBoardViewHolder.watchListView);
                auctionBoardViewHolder.watchListView.setText("V");
                break;
            default:
                auctionBoardViewHolder.watchListView.setBackground(null);
                auctionBoardViewHolder.watchListView.setText("");
                break;
        }
        // Mode 1 shows bid, auto-bid and raise; mode 3
        // shows buy only; mode 5 shows the round gap only. Any other mode leaves visibility as the
        // last bind set it.
        if (this.viewMode == 1) {
            auctionBoardViewHolder.bidLayout.setVisibility(View.VISIBLE);
            auctionBoardViewHolder.autoBidLayout.setVisibility(View.VISIBLE);
            auctionBoardViewHolder.autoRaiseLayout.setVisibility(View.VISIBLE);
            auctionBoardViewHolder.buyLayout.setVisibility(View.GONE);
            auctionBoardViewHolder.roundGapLayout.setVisibility(View.GONE);
            // An isDisable above 0 only lowers alpha to 0.4; the click listeners set further down
            // are still attached to these views.
            if (auctionRecord2.getIsDisable().intValue() > 0) {
                auctionBoardViewHolder.bidView.setAlpha(0.4f);
                auctionBoardViewHolder.autoBidView.setAlpha(0.4f);
                auctionBoardViewHolder.raiseView.setAlpha(0.4f);
            } else {
                auctionBoardViewHolder.bidView.setAlpha(1.0f);
                auctionBoardViewHolder.autoBidView.setAlpha(1.0f);
                auctionBoardViewHolder.raiseView.setAlpha(1.0f);
            }
        } else if (this.viewMode != 3) {
            if (this.viewMode == 5) {
                auctionBoardViewHolder.bidLayout.setVisibility(View.GONE);
                auctionBoardViewHolder.autoBidLayout.setVisibility(View.GONE);
                auctionBoardViewHolder.autoRaiseLayout.setVisibility(View.GONE);
                auctionBoardViewHolder.buyLayout.setVisibility(View.GONE);
                auctionBoardViewHolder.roundGapLayout.setVisibility(View.VISIBLE);
            }
        } else {
            auctionBoardViewHolder.bidLayout.setVisibility(View.GONE);
            auctionBoardViewHolder.autoBidLayout.setVisibility(View.GONE);
            auctionBoardViewHolder.autoRaiseLayout.setVisibility(View.GONE);
            auctionBoardViewHolder.buyLayout.setVisibility(View.VISIBLE);
            auctionBoardViewHolder.roundGapLayout.setVisibility(View.GONE);
            // Only the buy button is dimmed in mode 3; the bid, auto-bid and raise views keep the
            // alpha from an earlier bind while hidden.
            if (auctionRecord2.getIsDisable().intValue() > 0) {
                auctionBoardViewHolder.round3BuyView.setAlpha(0.4f);
            } else {
                auctionBoardViewHolder.round3BuyView.setAlpha(1.0f);
            }
        }
        // Modes 1 and 3 show the live auction state. All other modes fall to the sold or unsold
        // branches below, whatever the visibility block did for them.
        if (this.viewMode == 1 || this.viewMode == 3) {
            int isBidRaise = auctionRecord2.getIsBidRaise();
            // isBidRaise picks the block colour: 1 is green, 2 is red and 3 is yellow. Any other
            // value gets the dark translucent default, which also resets a recycled row.
            if (isBidRaise != 1) {
                if (isBidRaise != 2) {
                    if (isBidRaise != 3) {
                        auctionBoardViewHolder.bidDetailsLayout.setBackgroundResource(R.color.black_trans_1);
                    } else {
                        auctionBoardViewHolder.bidDetailsLayout.setBackgroundResource(R.color.yellow_1);
                    }
                } else {
                    auctionBoardViewHolder.bidDetailsLayout.setBackgroundResource(R.color.red_trans_1);
                }
            } else {
                auctionBoardViewHolder.bidDetailsLayout.setBackgroundResource(R.color.green_trans_1);
            }
            // The current bid is shown once it is positive, otherwise the base value. A current
            // bid of 0 with a base value of 20 formats 20.0, and a current bid of 25 formats 25.0.
            // A null bid throws on unboxing.
            auctionBoardViewHolder.bidPriceView.setText(DisplayUtils.formatDecimal((auctionRecord2.getCurrentBid().doubleValue() > 0.0d ? auctionRecord2.getCurrentBid() : auctionRecord2.getPlayerBaseValue()).doubleValue()));
            auctionBoardViewHolder.bidderNameView.setText(auctionRecord2.getBidLeader());
        } else if (auctionRecord2.getIsSold().intValue() <= 0) {
            auctionBoardViewHolder.bidDetailsLayout.setBackgroundResource(R.color.transparent);
            auctionBoardViewHolder.roundGapView.setText("Unsold");
            UiHelpers.setTextColorFromContext(this.context, R.color.red_2, auctionBoardViewHolder.roundGapView);
            auctionBoardViewHolder.bidPriceView.setText("");
            auctionBoardViewHolder.bidderNameView.setText("");
        } else {
            // A sold record shows its purchase price and the buying user's team name, with Sold in
            // green.
            auctionBoardViewHolder.bidDetailsLayout.setBackgroundResource(R.color.black_trans_1);
            auctionBoardViewHolder.roundGapView.setText("Sold");
            UiHelpers.setTextColorFromContext(this.context, R.color.green_1, auctionBoardViewHolder.roundGapView);
            auctionBoardViewHolder.bidPriceView.setText(DisplayUtils.formatDecimal(auctionRecord2.getPurchasePrice().doubleValue()));
            auctionBoardViewHolder.bidderNameView.setText(auctionRecord2.getUserTeamName());
        }
        // Listeners are recreated on every bind and capture the bind-time position.
        auctionBoardViewHolder.bidView.setOnClickListener(new BidClickListener(this, position, auctionBoardViewHolder));
        auctionBoardViewHolder.autoBidView.setOnClickListener(new AutoBidClickListener(this, position, auctionBoardViewHolder));
        auctionBoardViewHolder.raiseView.setOnClickListener(new RaiseClickListener(this, position, auctionBoardViewHolder));
        // The buy listener is attached in every mode, even while its row is hidden.
        auctionBoardViewHolder.round3BuyView.setOnClickListener(new AuctionPlayerClickListener(this, position, auctionBoardViewHolder));
        // Image and name clicks receive only the position, not the holder.
        auctionBoardViewHolder.playerImage.setOnClickListener(new RowClickListener(this, position));
        auctionBoardViewHolder.playerNameView.setOnClickListener(new AuctionItemClickListener(this, position));
    }

    @Override
    public AuctionBoardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the root its layout parameters.
        return new AuctionBoardViewHolder(LayoutInflater.from(this.context).inflate(R.layout.cw_row_aucion_board_item, parent, false));
    }
}
