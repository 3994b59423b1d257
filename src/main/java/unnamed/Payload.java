package unnamed;

/**
 * What PayloadFactory provides; a new one each time.
 */
public final class Payload {
}
