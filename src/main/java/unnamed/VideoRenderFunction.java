/*
 * Chain step that takes the engine produced by an earlier step and asks it to render video. It
 * sets the engine's view state, registers a callback, sends the render-video message with the
 * stored payload and returns a listener future that the chain waits on.
 */
package unnamed;

import org.json.JSONObject;

public final class VideoRenderFunction implements CatchFunction {
    public final InstreamAdHolder loader;
    public final JSONObject payload;

    public VideoRenderFunction(InstreamAdHolder loader, JSONObject payload) {
        this.loader = loader;
        this.payload = payload;
    }

    @Override
    public final ListenableTask apply(Object obj) {
        InstreamAdHolder loader = this.loader;
        JSONObject instreamPayload = this.payload;
        // The untyped input is cast to AdBridge, so a different type throws ClassCastException.
        AdBridge engine = (AdBridge) obj;
        AdCompletionListener listener = new AdCompletionListener(engine);
        // The first state value depends only on whether the loader's ad data has a video config.
        engine.setViewState(loader.adData.videoConfig != null
                ? new ViewState(5, 0, 0)
                : new ViewState(4, 0, 0));

        // The callback is registered before the message is sent, so an early reply can still reach
        // it.
        engine.getAdClient().setListener(new ConsentCallback(loader, engine, listener));
        engine.sendMessage("google.afma.nativeAds.renderVideo", instreamPayload);

        // The same listener object is passed into the callback and returned, so the next step of
        // the chain waits on it.
        return listener;
    }
}
