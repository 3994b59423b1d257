/*
 * Wraps a view's existing touch listener so that each ACTION_UP on the view logs the bound event
 * before the wrapped listener runs. The constructor captures the prior listener and holds the root
 * and host views through weak references. onTouch extracts event parameters from those views, adds
 * "_is_fb_codeless", and hands the logging task to the SDK executor. It then returns whatever the
 * wrapped listener returned, or false when there is none.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public class CodelessTouchHandler {

    public static class TouchListener implements View.OnTouchListener {
        public View.OnTouchListener delegate;
        public EventBinding eventBinding;
        public WeakReference<View> hostViewRef;
        public WeakReference<View> rootViewRef;
        public boolean attached = false;

        public TouchListener(EventBinding eventBinding, View rootView, View hostView) {
            // With any null argument every field stays null and attached stays false, so onTouch
            // neither logs nor forwards and returns false.
            if (eventBinding == null || rootView == null || hostView == null) {
                return;
            }

            this.delegate = ViewUtils.getExistingOnTouchListener(hostView);

            this.eventBinding = eventBinding;
            this.hostViewRef = new WeakReference<>(hostView);
            this.rootViewRef = new WeakReference<>(rootView);
            this.attached = true;
        }

        @Override
        public boolean onTouch(View view, final MotionEvent motionEvent) {
            boolean delegateConsumed = false;

            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (this.eventBinding != null) {
                    String eventName = this.eventBinding.eventName;
                    Bundle parameters =
                            EventParameters.extractParameters(
                                    this.eventBinding, this.rootViewRef.get(), this.hostViewRef.get());
                    if (parameters.containsKey("_valueToSum")) {
                        double value = ViewUtil.toDouble(parameters.getString("_valueToSum"));
                        parameters.putDouble("_valueToSum", value);
                    }
                    parameters.putString("_is_fb_codeless", "1");
                    // Logging runs on the executor, so the touch is not held up by it.
                    SdkSettings.getExecutor().execute(new EventLogTask(this, eventName, parameters));
                }
            }

            if (this.delegate != null && this.delegate.onTouch(view, motionEvent)) {
                delegateConsumed = true;
            }

            return delegateConsumed;
        }


    }
}
