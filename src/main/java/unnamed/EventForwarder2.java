/*
 * Passes each incoming message to the wrapped view, calling its dispatch only when the view's
 * static shouldDispatch check accepts that message.
 */
package unnamed;

public class EventForwarder2 implements MessageListener2
{
    public final AsyncChildView handler;

    public EventForwarder2(AsyncChildView handler)
    {
        this.handler = handler;
    }

    @Override
    public void onMessage(ActionMessage2 message)
    {
        if (AsyncChildView.shouldDispatch(this.handler, message))
        {
            this.handler.dispatch();
        }
    }
}
