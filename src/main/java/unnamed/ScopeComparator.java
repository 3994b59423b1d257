package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final Comparator INSTANCE = new ScopeComparator();

   @Override
    public final int compare(Object a, Object b) {
        // Orders Scope objects by their scope URI. Non-Scope arguments throw ClassCastException.
        return ((Scope)a).getScopeUri().compareTo(((Scope)b).getScopeUri());
    }
}
