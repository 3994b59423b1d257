package unnamed;

import java.util.Iterator;

/**
 * A lazy mapped sequence: nothing is transformed until it is iterated.
 */
public final class mk7<T, R> implements kk7<R> {
    public final kk7<T> sequence;
    public final ValueTransformer<T, R> transformer;

    public mk7(kk7<? extends T> sequence, ValueTransformer<? super T, ? extends R> transformer) {
        fj7.e(sequence, "sequence");
        fj7.e(transformer, "transformer");
        this.sequence = (kk7<T>) sequence;
        this.transformer = (ValueTransformer<T, R>) transformer;
    }

    /**
     * Each call starts a new pass over the source; no results are cached.
     */
    @Override
    public Iterator<R> iterator() {
        return new TransformingIterator(this);
    }
}
