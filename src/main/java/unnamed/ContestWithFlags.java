package unnamed;

public class ContestWithFlags extends SportsItem {

	public boolean flagOne = false;
	public boolean flagTwo = false;
	public boolean flagThree = false;
	
	public ContestWithFlags(SportsItem contest, boolean flagOne, boolean flagTwo, boolean flagThree) {
		// Copies every value of the given SportsItem, its captain and vice-captain flags included.
		// The three flags are extra state the base type does not carry.
		super(contest, false, false, false);
		this.flagOne = flagOne;
		this.flagTwo = flagTwo;
		this.flagThree = flagThree;
	}

}
