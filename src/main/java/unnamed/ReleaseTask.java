/*
 * Releases the selector's chosen extractor, then releases each output the owner holds.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final ReleaseOwner owner;
    public final ExtractorSelector state;

    @Override
    public final void run() {
        ExtractorSelector state = this.state;
        Extractor extractor = state.selected;
        if(extractor != null) {
            extractor.release();
            // Cleared after release so a later run does not release the same extractor again.
            state.selected = null;
        }

        // Outputs are read by index through valueAt; the size is read once before the loop.
        int size = this.owner.outputs.size();
        for(int i = 0; i < size; ++i) {
            this.owner.outputs.valueAt(i).release();
        }
    }

    public ReleaseTask(ReleaseOwner owner, ExtractorSelector state) {
        this.owner = owner;
        this.state = state;
    }
}
