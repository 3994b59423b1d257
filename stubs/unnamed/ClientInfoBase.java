package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * Which client sends the event transport's log requests (ClientInfo holds the values).
 */
public abstract class ClientInfoBase {
}
