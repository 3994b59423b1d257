package unnamed;

/** Stand-in for the ads SDK's signal collector that initialization starts: no signals are collected. */
public class SignalsHelper {
    public void start() {
    }
}
