package unnamed;

/** Stand-in for the Google Mobile Ads SDK's native content ad mapper as its binder stub serves it. */
public abstract class AdMapperBinder extends NativeAdBinderStub {
    public AdMapper mapper;

    public Object getAdChoicesContent() {
        return null;
    }
}
