package unnamed;

import java.util.ArrayList;

/** Stand-in for a OneSignal SDK internal (its Google Play purchase tracker; billing is not rebuilt): the known purchase tokens. */
public class PurchaseTracker {
    public final ArrayList<Object> tokens = new ArrayList<>();
    public boolean loading;
    public boolean restoring;
}
