package unnamed;

public class ContestWithFlags extends SportsItem {

	public boolean flagOne = false;
	public boolean flagTwo = false;
	public boolean flagThree = false;
	
	public ContestWithFlags(SportsItem contest, boolean flagOne, boolean flagTwo, boolean flagThree) {
		// Copies all thirteen values of the given SportsItem through its accessors. The three flags
		// are extra state the base type does not carry.
		super(
			contest.m(), contest.n(), contest.r(),
			contest.s(), contest.t(), contest.p(),
			contest.d(), contest.B(), contest.F(),
			contest.w(), contest.E(), contest.l(),
			contest.g()
		);
		this.flagOne = flagOne;
		this.flagTwo = flagTwo;
		this.flagThree = flagThree;
	}

}
