package androidx.databinding.library.baseAdapters;

import unnamed.TreeNode;

/**
 * Stand-in for the data-binding library's generated base-adapters mapper, which the build tools
 * generate and no registry serves in this form: the app's mapper (com.solrerix.bigshot.DataBinderMapperImpl)
 * delegates to it. The app binds no layouts through data binding, so it is a leaf with no children.
 */
public class DataBinderMapperImpl extends TreeNode {
}
