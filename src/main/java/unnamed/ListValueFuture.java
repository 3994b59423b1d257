/*
 * Gathers the values of several input futures into one list result. The constructor makes one null
 * slot per input, collectOneValue wraps each arriving value in PresentValue at its index, and
 * handleAllCompleted unwraps the slots into an unmodifiable list passed to set. releaseResources
 * drops the slot list, after which both of those methods do nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ListValueFuture<V2, C2> extends AggregateFuture<V2, C2> {
  public List<PresentValue<V2>> values;

  /**
   * One slot per input future, all starting as null, so collectOneValue can fill them by index in any order.
   */
  public ListValueFuture(ImmutableCollection futures) {
    super(futures, true, true);

    List<PresentValue<V2>> localValues;
    // With no futures the shared empty list is used and the fill loop below runs zero times, so
    // nothing is ever added to it.
    if (futures.isEmpty())
      localValues = (List) RegularImmutableList.EMPTY;
    else {
      int initialArraySize = futures.size();
      SdkHelpers.checkNonnegative(initialArraySize, "initialArraySize");
      localValues = new ArrayList<PresentValue<V2>>(initialArraySize);
    }
    for (int i = 0; i < futures.size(); ++i) localValues.add(null);

    this.values = localValues;
  }

  @Override
  public final void handleAllCompleted() {
    List<PresentValue<V2>> localValues = this.values;
    if (localValues != null) {
      int initialArraySize = localValues.size();
      SdkHelpers.checkNonnegative(initialArraySize, "initialArraySize");
      List<V2> result = new ArrayList<V2>(initialArraySize);

      for (PresentValue<V2> element : localValues) {
        // An unfilled slot and a slot holding a null value both yield null here.
        V2 value = element != null ? element.value : null;
        result.add(value);
      }

      this.set((C2) Collections.unmodifiableList(result));
    }
  }

  @Override
  public final void releaseResources(AggregateFuture.ReleaseResourcesReason reason) {
    super.releaseResources(reason);
    this.values = null;
  }

  @Override
  public final void collectOneValue(int index, @NullableDecl V2 value) {
    List<PresentValue<V2>> localValues = this.values;
    if (localValues != null) localValues.set(index, new PresentValue<V2>(value));
  }
}
