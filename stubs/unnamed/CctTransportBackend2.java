package unnamed;

/** Stand-in for Google's data transport backend that a provider pairs with an executor (nothing is sent). */
public class CctTransportBackend2 {
}
