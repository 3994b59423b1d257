package unnamed;

/**
 * Forwards the confirmed callback to the target with a null argument.
 */
public final class ActionCallbackAdapter implements ActionCallback {
    public final TimerService listenerTarget;

    public ActionCallbackAdapter(TimerService timerService) {
        this.listenerTarget = timerService;
    }

    @Override
    public final void onDismissed() {
    }

    /**
     * Confirming clears the service's callback; dismissing leaves it as it is.
     */
    @Override
    public final void onConfirmed() {
        this.listenerTarget.setCallback(null);
    }
}
