/*
 * Creates threads in one ThreadGroup named after the given name, each called group name, colon,
 * thread id (for example io:42), at priority 1, Java's minimum.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {

    public final ThreadGroup group;
    public final int priority;


    public NamedThreadFactory2(String name) {
        this.group = new ThreadGroup(name);
        this.priority = 1;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(group, r);
        thread.setName(group.getName() + ":" + thread.getId());
        thread.setPriority(priority);
        return thread;
    }
}
