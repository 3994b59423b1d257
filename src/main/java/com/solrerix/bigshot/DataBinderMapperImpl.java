/*
 * Supplies the data binding mapper tree with one child, the library's base adapters mapper,
 * created fresh on every getChildren call.
 */
package com.solrerix.bigshot;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.TreeNode;

public class DataBinderMapperImpl extends TreeNode {
    static {
        new SparseIntArray(0);
    }

    @Override
    public List<TreeNode> getChildren() {
        ArrayList<TreeNode> dataBinders = new ArrayList<>(1);
        dataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinders;
    }
}
