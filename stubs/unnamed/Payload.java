package unnamed;

// Stand-in for a library internal that the first commit's library copy PayloadFactory names.
/**
 * What PayloadFactory provides; a new one each time.
 */
public final class Payload {
}
