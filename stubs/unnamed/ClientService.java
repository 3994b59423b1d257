package unnamed;

/** Stand-in for the Google Mobile Ads SDK's client-side service listener that a module provides. */
public class ClientService {
}
