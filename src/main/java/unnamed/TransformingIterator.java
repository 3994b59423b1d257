/*
 * Walks a TransformingSequence lazily, applying its transformer to each source element only when
 * next() is called.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, KMappedMarker {
    public final Iterator sourceIterator;
    public final TransformingSequence transformingSequence;

    public TransformingIterator(TransformingSequence sequence) {
        this.transformingSequence = sequence;
        // The source iterator is taken once at construction, so each TransformingIterator makes
        // its own single pass.
        this.sourceIterator = sequence.sequence.iterator();
    }

    @Override
    public Object next() {
        // When the source is exhausted its own exception from next() propagates unchanged.
        return transformingSequence.transformer.invoke(sourceIterator.next());
    }

    @Override
    public boolean hasNext() {
        return sourceIterator.hasNext();
    }

    @Override
    public void remove() {
        // Removal is always refused, even though the source iterator might support it.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
