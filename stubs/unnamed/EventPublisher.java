package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a Firebase components internal (not rebuilt): where a handler subscribes to one type of event; nothing is published here. */
public interface EventPublisher {
    <T> void subscribe(Class<T> type, Executor executor, Object handler);
}
