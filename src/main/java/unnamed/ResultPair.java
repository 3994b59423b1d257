/*
 * Pairs a possibly null parcelable result with a companion value; the constructor's ResponseInfo
 * argument is accepted but not kept.
 */
package unnamed;

import javax.annotation.Nullable;

public final class ResultPair {
    @Nullable
    public final ContestEntryParcelable first;
    public final EqualityContract second;

    public ResultPair(ContestEntryParcelable parcelableResult, EqualityContract companion, ResponseInfo info) {
        this.first = parcelableResult;
        this.second = companion;
    }
}
