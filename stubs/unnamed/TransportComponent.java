package unnamed;

// Stand-in for a data-transport SDK internal (not rebuilt): the runtime a transport sends its events through.
public interface TransportComponent {
}
