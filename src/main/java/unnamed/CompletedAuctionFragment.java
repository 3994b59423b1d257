package unnamed;

/**
 * The Completed tab of the user's joined team auctions (MyJoinedAuctionFragment): the entries of the
 * shared list with status "R"; a row opens the auction's dashboard in that state.
 */
public class CompletedAuctionFragment extends AuctionListFragment {

    @Override
    public String status() {
        return "R";
    }
}
