package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * A position node of a WidgetRun (start, end or baseline). It resolves once all its targets are
 * resolved: at its single position target plus offset, or plus size times sizeNode's value when a
 * size node is set. Resolving tells every dependent.
 */
public class ResolutionAnchor implements Dependency2 {

    public enum Type {
        UNKNOWN,
        HORIZONTAL_DIMENSION,
        VERTICAL_DIMENSION,
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        BASELINE
    }

    public final WidgetRun run;
    public Type type = Type.UNKNOWN;
    public final List<ResolutionAnchor> targets = new ArrayList<>();
    public final List<Dependency2> dependencies = new ArrayList<>();
    /** The same list as dependencies. */
    public final List<Dependency2> dependents = dependencies;
    public int offset;
    public int size = 1;
    public DependencyNode sizeNode;
    public boolean resolved;
    public int value;
    /** When set, the owning run decides the position instead of this node. */
    public boolean delegateToRun;

    public ResolutionAnchor(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Dependency2 node : new ArrayList<>(dependencies)) {
            node.update(node);
        }
    }

    @Override
    public void update(Dependency2 dependency) {
        for (ResolutionAnchor target : targets) {
            if (!target.resolved) {
                return;
            }
        }
        if (delegateToRun) {
            run.update(this);
            return;
        }
        ResolutionAnchor position = null;
        int positions = 0;
        for (ResolutionAnchor target : targets) {
            if (!(target instanceof DependencyNode)) {
                position = target;
                positions++;
            }
        }
        if (position != null && positions == 1) {
            int margin = offset;
            if (sizeNode != null) {
                if (!sizeNode.resolved) {
                    return;
                }
                margin = size * sizeNode.value;
            }
            resolve(position.value + margin);
        }
    }

    public void clear() {
        targets.clear();
        dependencies.clear();
        resolved = false;
        value = 0;
    }

    @Override
    public String toString() {
        return run.widget + ":" + type + "(" + (resolved ? value : "unresolved") + ")";
    }
}
