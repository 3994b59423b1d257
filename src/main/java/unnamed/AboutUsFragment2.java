package unnamed;

/**
 * The About Us page of the More tab.
 */
public class AboutUsFragment2 extends InfoPageFragment {
    @Override
    public String pageName() {
        return "AboutUs";
    }
}
