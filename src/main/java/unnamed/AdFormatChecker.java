package unnamed;

/**
 * Interface of AdFormatValidator, AdFormatValidator2, CachedItemChecker, CreativeTypeCheck; the members its implementers provide.
 */
public interface AdFormatChecker {
    boolean accepts(int iFormat);

    boolean isAvailable(int adType);

    boolean isCached(int key);

    boolean isValid(int i);

    boolean isValidAdFormat(int adFormat);

    boolean isValidState(int number);
}
