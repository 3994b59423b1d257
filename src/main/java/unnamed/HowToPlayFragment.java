package unnamed;

/**
 * The How to Play page of the More tab.
 */
public class HowToPlayFragment extends InfoPageFragment {
    @Override
    public String pageName() {
        return "HowToPlay";
    }
}
