package unnamed;

/**
 * The cricket More tab (MoreFragment2) as the popup menus of its rows reach it: the contest-code
 * menu (ContestMenuListener) and the rules menu (RulesMenuClickListener).
 */
public class RulesMenuOwner {
    public final MoreFragment2 owner;

    public RulesMenuOwner(MoreFragment2 owner) {
        this.owner = owner;
    }
}
