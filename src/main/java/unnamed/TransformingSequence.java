/*
 * Wraps a sequence and a function so that iterating yields the function's result for each element,
 * computed only when it is read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        // Null arguments are rejected at construction, not later during iteration.
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // The wildcard types are narrowed by unchecked casts, which is sound because elements are
        // only read from the source and only passed into the function.
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        // Each call starts a new pass over the wrapped sequence.
        return new TransformingIterator(this);
    }
}
