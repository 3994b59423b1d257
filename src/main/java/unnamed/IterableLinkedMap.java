/*
 * Keeps key-value pairs in insertion order on a doubly linked chain of Node objects: singleton is
 * the head, base the tail, pair the forward link and prev the backward link. Lookups scan from the
 * head, so find, putIfAbsent and remove take time in proportion to the entry count. Each iterator
 * handed out is registered in the weak sentinel map. remove tells every registered iterator about
 * a node before unlinking it, so live iterators can step past it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> singleton;
    public Node<K, V> base;
    /**
     * Entry count: raised by insert, lowered by a successful remove, and compared first by equals.
     */
    public int postingIndex = 0;
    /**
     * Keys are the live iterators, held weakly so that a dropped iterator stops getting removal
     * callbacks once it is collected; the Boolean values are never read.
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> sentinel = new WeakHashMap();

    public IterableLinkedMap() {
    }

    /**
     * Follows pair links from the head and returns the first node whose key equals k. A node with
     * a null key throws NullPointerException when it is reached.
     */
    public Node<K, V> find(K k) {
        for(Node n = this.singleton; n != null; n = n.pair) {
            if (n.key.equals(k)) {
                return n;
            }
        }

        return null;
    }

    /**
     * Returns the existing value without replacing it, or inserts and returns null. A key already
     * mapped to null also returns null, so the caller sees the two cases the same way.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> prev = this.find(k);
        if (prev != null) {
            return prev.value;
        } else {
            this.insert(k, v);
            return null;
        }
    }

    /**
     * Appends at the tail without looking for the key. On an empty map the node becomes both head
     * and tail; inserting B after A sets A.pair to B, B.prev to A and the tail to B.
     */
    public Node<K, V> insert(K k, V v) {
        Node n = new Node(k, v);
        ++this.postingIndex;
        if (this.base == null) {
            this.singleton = n;
        } else {
            this.base.pair = n;
            n.prev = this.base;
        }

        this.base = n;
        return n;
    }

    /**
     * Listeners run while n still has its links, because iterators use them to move off it. Only
     * then are the neighbours joined: removing B from A,B,C makes A.pair C and C.prev A. Removing
     * the only node nulls both head and tail.
     */
    public V remove(K k) {
        Node<K, V> n = this.find(k);
        if (n == null) {
            return null;
        } else {
            --this.postingIndex;
            if (!this.sentinel.isEmpty()) {
                Iterator listeners = this.sentinel.keySet().iterator();

                while(listeners.hasNext()) {
                    ((RemovalListener) listeners.next()).onNodeRemoved(n);
                }
            }

            Node left = n.prev;
            Node right = n.pair;
            if (left != null) {
                left.pair = right;
            } else {
                this.singleton = right;
            }

            if (right != null) {
                right.prev = left;
            } else {
                this.base = left;
            }

            n.pair = null;
            n.prev = null;
            return n.value;
        }
    }

    /**
     * Needs the same count and pairwise equal entries in the same order. A=1,B=2 is not equal to
     * B=2,A=1, yet both hash the same, because hashCode only sums entry hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof IterableLinkedMap)) {
            return false;
        } else {
            IterableLinkedMap map = (IterableLinkedMap)obj;
            if (this.postingIndex != map.postingIndex) {
                return false;
            } else {
                Iterator iterator1 = this.iterator();
                Iterator iterator2 = map.iterator();

                Object object1;
                Object object2;
                do {
                    if (!iterator1.hasNext() || !iterator2.hasNext()) {
                        return !iterator1.hasNext() && !iterator2.hasNext();
                    }

                    object1 = iterator1.next();
                    object2 = iterator2.next();
                } while(object1 == null ? object2 == null : object1.equals(object2));

                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 0;

        Map.Entry entry;
        for(Iterator iterator = this.iterator(); iterator.hasNext(); result += entry.hashCode()) {
            entry = (Map.Entry)iterator.next();
        }

        return result;
    }

    /**
     * Walks head to tail. Each call registers a new listener, including the calls made by equals,
     * hashCode and toString.
     */
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        IterableLinkedMap.AscendingIterator iterator = new IterableLinkedMap.AscendingIterator(this.singleton, this.base);
        this.sentinel.put(iterator, false);
        return iterator;
    }

    /**
     * Hands out an IteratorWithRemoval, which starts at the head and follows pair links, and
     * registers it for removal callbacks.
     */
    public IterableLinkedMap.IteratorWithRemoval descendingIterator() {
        IterableLinkedMap.IteratorWithRemoval iterator = new IterableLinkedMap.IteratorWithRemoval();
        this.sentinel.put(iterator, false);
        return iterator;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("[");
        Iterator iterator = this.iterator();

        while(iterator.hasNext()) {
            builder.append(((Map.Entry)iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        return builder.append("]").toString();
    }

    public interface RemovalListener<K, V> {
        void onNodeRemoved(IterableLinkedMap.Node<K, V> node);
    }

    /**
     * Key and value are final, so setValue always throws. equals and hashCode call methods on
     * both, so a null key or value throws there.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public IterableLinkedMap.Node<K, V> pair;
        public IterableLinkedMap.Node<K, V> prev;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public boolean equals(Object v) {
            if (v == this) {
                return true;
            } else if (!(v instanceof IterableLinkedMap.Node)) {
                return false;
            } else {
                IterableLinkedMap.Node node = (IterableLinkedMap.Node)v;
                return !this.key.equals(node.key) ? false : this.value.equals(node.value);
            }
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        @Override
        public V setValue(V val) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    /**
     * backward follows prev, so next steps from the start node toward the head. forward follows
     * pair and is used when the end node is removed.
     */
    public static class DescendingIterator<K, V> extends SearchIterator<K, V> {
        public DescendingIterator(IterableLinkedMap.Node<K, V> singleton, IterableLinkedMap.Node<K, V> base) {
            super(singleton, base);
        }

        @Override
        public IterableLinkedMap.Node<K, V> forward(IterableLinkedMap.Node<K, V> node) {
            return node.pair;
        }

        @Override
        public IterableLinkedMap.Node<K, V> backward(IterableLinkedMap.Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * backward follows pair, so next walks from the head to the tail. forward follows prev, so
     * removing the tail pulls the end back one node.
     */
    public static class AscendingIterator<K, V> extends SearchIterator<K, V> {
        public AscendingIterator(IterableLinkedMap.Node<K, V> singleton, IterableLinkedMap.Node<K, V> base) {
            super(singleton, base);
        }

        @Override
        public IterableLinkedMap.Node<K, V> forward(IterableLinkedMap.Node<K, V> node) {
            return node.prev;
        }

        @Override
        public IterableLinkedMap.Node<K, V> backward(IterableLinkedMap.Node<K, V> node) {
            return node.pair;
        }
    }

    /**
     * singleton is the node next() returns and base is the last node to visit; hasNext holds while
     * singleton is non-null.
     */
    public abstract static class SearchIterator<K, V> implements Iterator, IterableLinkedMap.RemovalListener<K, V> {
        public IterableLinkedMap.Node<K, V> base;
        public IterableLinkedMap.Node<K, V> singleton;

        public SearchIterator(IterableLinkedMap.Node<K, V> singleton, IterableLinkedMap.Node<K, V> base) {
            this.base = base;
            this.singleton = singleton;
        }

        @Override
        public boolean hasNext() {
            return this.singleton != null;
        }

        @Override
        public Object next() {
            IterableLinkedMap.Node singleton = this.singleton;
            // Stops after returning the end node: with A,B,C, next yields A, then B, then C, and
            // after that singleton becomes null.
            this.singleton = this.singleton != this.base && this.base != null ? this.backward(this.singleton) : null;
            return singleton;
        }

        @Override
        public void onNodeRemoved(IterableLinkedMap.Node<K, V> node) {
            // When the pending node is also the end node, removing it empties the iterator.
            if (this.base == node && node == this.singleton) {
                this.singleton = null;
                this.base = null;
            }

            if (this.base == node) {
                this.base = this.forward(this.base);
            }

            // Advances the same way next does. With B pending and C as the end of A,B,C, removing
            // B makes C pending.
            if (this.singleton == node) {
                this.singleton = this.singleton != this.base && this.base != null ? this.backward(this.singleton) : null;
            }

        }

        public abstract IterableLinkedMap.Node<K, V> forward(IterableLinkedMap.Node<K, V> node);

        public abstract IterableLinkedMap.Node<K, V> backward(IterableLinkedMap.Node<K, V> node);
    }

    /**
     * done is the last returned node, and the next flag means the walk restarts from the current
     * head. The map's links are read only when needed, so entries appended later are still
     * reached.
     */
    public class IteratorWithRemoval implements Iterator, IterableLinkedMap.RemovalListener<K, V> {
        public boolean next = true;
        public IterableLinkedMap.Node<K, V> done;

        public IteratorWithRemoval() {
        }

        @Override
        public Object next() {
            IterableLinkedMap.Node current;
            if (this.next) {
                this.next = false;
                current = IterableLinkedMap.this.singleton;
            } else {
                // Once started, this returns null instead of throwing when done or its successor
                // is missing.
                current = this.done != null ? this.done.pair : null;
            }

            this.done = current;
            return current;
        }

        @Override
        public void onNodeRemoved(IterableLinkedMap.Node<K, V> node) {
            // When the last returned node is removed, done steps back to its predecessor, and with
            // no predecessor the walk restarts. Example: in A,B after returning A, removing A
            // clears done, and the next call returns the new head B.
            if (node == this.done) {
                this.done = this.done.prev;
                this.next = this.done == null;
            }

        }

        @Override
        public boolean hasNext() {
            if (this.next) {
                return IterableLinkedMap.this.singleton != null;
            } else {
                return this.done != null && this.done.pair != null;
            }
        }
    }
}
