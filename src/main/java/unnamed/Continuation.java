/*
 * Maps a finished result payload to a new value; may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Continuation<TResult,TContinuationResult> { public TContinuationResult then(ResultPayload2<TResult> result) throws IOException; }
