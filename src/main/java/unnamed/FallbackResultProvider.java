/*
 * Result fetcher that ignores its status result and always returns null.
 */
package unnamed;

public final class FallbackResultProvider implements ResultConversions.ResultFetcher
{

    @Override
    public final Object fetchResult(StatusResult2 statusResult)
    {
        return null;
    }
}
