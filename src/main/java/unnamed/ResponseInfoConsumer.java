package unnamed;

// Class to accept a value from a source
public final class ResponseInfoConsumer implements ValueSink {

    public final ResponseInfoParcel source; // The source object

    // Constructor to pass the source to the consumer
    public ResponseInfoConsumer(ResponseInfoParcel input) {
        this.source = input;
    }

    /**
     * update must be a StatusCallback3 or a ClassCastException is thrown. It receives the
     * versionCode of the parcel given at construction.
     */
    @Override
    public final void accept(Object update) {
        // Pass the source's version code to onStateChanged of the update object
        ResponseInfoParcel source_object = this.source;
        ((StatusCallback3) update).onStateChanged(source_object.versionCode);
    }
}
