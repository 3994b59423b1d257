package unnamed;

/** Stand-in for a data-transport SDK internal (not rebuilt): what a backend factory is made with. */
public class RequestData {
}
