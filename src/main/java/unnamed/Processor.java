/*
 * Abstract step that builds a SelectionResult from renderer capabilities and receives a completion
 * callback.
 */
package unnamed;

public abstract class Processor {

    public Pipeline pipeline;

    public abstract SelectionResult process(RendererCapabilities[] array, ComponentArray uploader)
            throws SelectionException;

    public abstract void onComplete(Object selectionQualityInformation);
}
