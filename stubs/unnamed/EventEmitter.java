package unnamed;

// Stand-in for an internal of the Google Mobile Ads SDK: an ad request's event emitter, which a request component is built with.
public class EventEmitter {
}
