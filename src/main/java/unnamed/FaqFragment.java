package unnamed;

/**
 * The FAQ page of the More tab.
 */
public class FaqFragment extends InfoPageFragment {
    @Override
    public String pageName() {
        return "FAQ";
    }
}
