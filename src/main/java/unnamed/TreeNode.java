/*
 * Base tree node; by default, getChildren returns an immutable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class TreeNode {

    public List<TreeNode> getChildren() {
        return Collections.emptyList();
    }


}
