package unnamed;

// Stand-in for a Play services SMS retriever internal: the features its service must offer (none asked here).
public final class SmsRetrieverFeatures {
    public static final Feature[] ALL = new Feature[0];
}
