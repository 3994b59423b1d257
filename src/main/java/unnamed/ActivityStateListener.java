/*
 * Sets its ActivityState owner's messageReceived flag to true whenever any message is delivered,
 * ignoring the message itself.
 */
package unnamed;

public class ActivityStateListener implements MessageListener2
{
    public final ActivityState owner;
    public ActivityStateListener(ActivityState a) { owner = a; }
    @Override
    public void onMessage(ActionMessage2 message) { owner.messageReceived = true; }
}
