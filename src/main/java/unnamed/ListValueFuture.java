package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ListValueFuture<V2, C2> extends o73<V2, C2> {
  public List<a83<V2>> values;

  /**
   * One slot per input future, all starting as null, so J can fill them by index in any order.
   */
  public ListValueFuture(i63 futures) {
    super(futures, true, true);

    List<a83<V2>> localValues;
    // With no futures the loop below adds nothing to this shared list.
    if (futures.isEmpty())
      localValues = (List) u63.f;
    else {
      int initialArraySize = futures.size();
      s90.A3(initialArraySize, "initialArraySize");
      localValues = new ArrayList<a83<V2>>(initialArraySize);
    }
    for (int i = 0; i < futures.size(); ++i) localValues.add(null);

    this.values = localValues;
  }

  @Override
  public final void I() {
    List<a83<V2>> localValues = this.values;
    if (localValues != null) {
      int initialArraySize = localValues.size();
      s90.A3(initialArraySize, "initialArraySize");
      List<V2> result = new ArrayList<V2>(initialArraySize);

      for (a83<V2> element : localValues) {
        // A slot never filled and a slot holding a null value both give null in the result.
        V2 value = element != null ? element.a : null;
        result.add(value);
      }

      this.i((C2) Collections.unmodifiableList(result));
    }
  }

  @Override
  public final void F(o73.a reason) {
    super.F(reason);
    this.values = null;
  }

  @Override
  public final void J(int index, @NullableDecl V2 value) {
    List<a83<V2>> localValues = this.values;
    if (localValues != null) localValues.set(index, new a83<V2>(value));
  }
}
