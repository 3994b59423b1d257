/*
 * When FirebaseHelper has an instance, posts a second task through TaskScheduler that calls
 * FirebaseHelper.refresh; otherwise it does nothing.
 */
package unnamed;

public final class AuctionRefreshTask implements Runnable {
    @Override
    public void run() {
        if (FirebaseHelper.getInstance() != null) {
            TaskScheduler.post(new Runnable() {
                @Override
                public void run() {
                    FirebaseHelper.refresh();
                }
            });
        }
    }
}
