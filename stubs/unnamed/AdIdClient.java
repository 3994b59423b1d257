package unnamed;

// Stand-in for an internal of the ads SDK: the advertising-id client a signal factory is handed.
public class AdIdClient {
}
