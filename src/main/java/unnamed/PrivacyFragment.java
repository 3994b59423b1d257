package unnamed;

/**
 * The privacy policy page of the More tab.
 */
public class PrivacyFragment extends InfoPageFragment {
    @Override
    public String pageName() {
        return "PrivacyPolicy";
    }
}
