package unnamed;

/** Stand-in for the ads SDK's failed-load exception that its shrunk code names m92: a StatusException. */
public class m92 extends StatusException {
    public m92(AdLoadStatus status) {
        super(status);
    }
}
