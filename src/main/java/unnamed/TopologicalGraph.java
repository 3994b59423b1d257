/*
 * Dependency graph whose visit method performs a depth-first topological sort. Each node is
 * appended to the result only after everything in its dependency list, and a node met again while
 * still on the current path signals a cycle.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;

public final class TopologicalGraph<T> {

    public final SimpleArrayMap<T, ArrayList<T>> dependencies = new SimpleArrayMap<>();
    public final ArrayList<T> sortedResult = new ArrayList<>();
    public final HashSet<T> visited = new HashSet<>();
    public final Pools.SimplePool<ArrayList<T>> arrayListPool = new Pools.SimplePool<>(10);

    public void addNode(T data) {
        // Adding an existing node does nothing, so its dependency list is kept; new nodes start
        // with a null list.
        boolean hasNode = dependencies.indexOfKey(data) >= 0;
        if (!hasNode) {
            dependencies.put(data, null);
        }
    }

    /**
     * Depth-first visit that adds a node's dependencies to the result before
     * the node itself. Throws if a cycle is found.
     */
    public final void visit(T node, ArrayList<T> result, HashSet<T> path) {
        // Nodes already placed are skipped, so a shared dependency appears only once.
        if (result.contains(node)) {
            return;
        }
        if (path.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        path.add(node);
        ArrayList<T> list = dependencies.getOrDefault(node, null);
        if (list != null) {
            for (int i = 0, size = list.size(); i < size; ++i) {
                visit(list.get(i), result, path);
            }
        }
        // Removing the node after its children leaves the path holding only the current chain, so
        // a node reached by two separate routes is not mistaken for a cycle.
        path.remove(node);
        result.add(node);
    }
}
