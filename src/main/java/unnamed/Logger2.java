package unnamed;

/**
 * Interface of OutcomeLogger; the members its implementers provide.
 */
public interface Logger2 {
    void audit(int i, String str, Throwable th);

    void info(String string);
}
