/*
 * Session listener that installs each new StorageValue result into a shared ResultHolder under the
 * holder's lock, releasing the result it replaces, and clears the reference on reset.
 */
package unnamed;

public final class ItemResultListener implements SessionListener2 {

    public final ResultHolder target;

    public ItemResultListener(ResultHolder target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object resultObj) {
        StorageValue result = (StorageValue) resultObj;
        synchronized (target) {
            // The previous result is released before it is replaced, whereas onReset only drops
            // the reference without releasing it.
            StorageValue previousResult = this.target.currentResult;
            if (previousResult != null) {
                previousResult.release();
            }
            this.target.currentResult = result;
            TargetListener playbackIntentListener = result.listener;
            if (playbackIntentListener != null) {
                playbackIntentListener.bind(this.target);
            }
            // Submission to the dispatcher and activation come after the listener is bound, all
            // while the target lock is held.
            this.target.dispatcher.submit(new ConfigRemoteStub(result, this.target, this.target.dispatcher));
            result.activate();
        }
    }

    @Override
    public final void onReset() {
        synchronized (target) {
            this.target.currentResult = null;
        }
    }
}
