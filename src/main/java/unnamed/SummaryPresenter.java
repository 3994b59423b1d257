/*
 * Passes its view parameters and config straight to HttpRequestTask and adds no behaviour of its
 * own.
 */
package unnamed;

public class SummaryPresenter extends HttpRequestTask {
    public SummaryPresenter(ViewParams viewParams, ViewConfig2 config) {
        super(viewParams, config);
    }
}
