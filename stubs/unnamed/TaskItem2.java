package unnamed;

/** Stand-in for a Flurry SDK internal: the kind of task its priority executor queues. */
public class TaskItem2 {
}
