package unnamed;

import androidx.collection.SimpleArrayMap;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): what an ad loader builder was given: its producers and listeners. */
public class ComponentRegistry {
    public final SimpleArrayMap<String, Producer> producers = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, ResultListener9> producerListeners = new SimpleArrayMap<>();
    public ResponseCallback responseCallback;
    public Observer observer;
    public Events events;
    public MediaEventListener mediaListener;
    public ResultListener8 resultListener;
}
