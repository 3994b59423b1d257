package unnamed;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Told when an animation starts and when it ends (AnimatorCallbackAdapter forwards these two only).
 */
public interface AnimationCallbacks {
    void onStart();

    void onEnd();
}
