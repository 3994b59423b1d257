package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad (ad services are not rebuilt here): the common
 * type the listeners receive. Only destroy() is needed.
 */
public interface Ad {
    void destroy();
}
