/*
 * When run, sets the entry for the radioHelper id to true in the HelperFragment's state.
 */
package unnamed;

import com.solrerix.bigshot.R;

public class RadioHelperUpdater implements Runnable {
    public  final  HelperFragment ref;
    public RadioHelperUpdater(HelperFragment ref){
        this.ref=ref;
    }
    @Override
    public void run() {
        ref.state.set(R.id.radioHelper, true);
    }
}
