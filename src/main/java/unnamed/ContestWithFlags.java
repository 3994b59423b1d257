package unnamed;

public class ContestWithFlags extends SportsItem {

	public boolean flagOne = false;
	public boolean flagTwo = false;
	public boolean flagThree = false;
	
	public ContestWithFlags(SportsItem contest, boolean flagOne, boolean flagTwo, boolean flagThree) {
		// Copies all thirteen values of the given SportsItem through its accessors. The three flags
		// are extra state the base type does not carry.
		super(
			contest.getPlayerId(), contest.getPlayerName(), contest.getProfilePic(),
			contest.getRole(), contest.getRating(), contest.getPoints(),
			contest.getInjured(), contest.getTeamId(), contest.getTeamName(),
			contest.getShortName(), contest.getTeamLogo(), contest.getMyPlayerRole(),
			contest.getMTeamPlayer()
		);
		this.flagOne = flagOne;
		this.flagTwo = flagTwo;
		this.flagThree = flagThree;
	}

}
