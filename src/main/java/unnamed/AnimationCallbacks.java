package unnamed;

/**
 * Told when an animation starts and when it ends (AnimatorCallbackAdapter forwards these two only).
 */
public interface AnimationCallbacks {
    void onStart();

    void onEnd();
}
