/*
 * Function that casts its input to AdBridge and checks it for a video view. If one is present, it
 * returns the held ListenableTask; otherwise it throws NamedRequest with INTERNAL_ERROR.
 */
package unnamed;

public final class VideoViewExtractor implements CatchFunction {
    public final ListenableTask videoSource;

    public VideoViewExtractor(ListenableTask videoSource) {
        this.videoSource = videoSource;
    }

    @Override
    public final ListenableTask apply(Object obj) throws NamedRequest {
        ListenableTask videoSource = this.videoSource;
        AdBridge response = (AdBridge) obj;
        if (response != null && response.getVideoView() != null) {
            return videoSource;
        }
        throw new NamedRequest(AdLoadStatus.INTERNAL_ERROR, "Retrieve video view in instream ad response failed.");
    }
}
