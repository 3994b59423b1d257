package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.ResultPayload2;
import unnamed.TaskImpl;

/**
 * Stand-in for the push-messaging client (topic subscriptions). There is no push service here:
 * the topics are only kept in memory, and each call answers with a task that has succeeded.
 */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** The topics subscribed to and not unsubscribed from since start. */
    public final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized ResultPayload2<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return TaskImpl.forResult(null);
    }

    public synchronized ResultPayload2<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return TaskImpl.forResult(null);
    }
}
