package unnamed;

/**
 * Which client sends the event transport's log requests (ClientInfo holds the values).
 */
public abstract class ClientInfoBase {
}
