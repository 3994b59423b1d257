/*
 * Wraps a fixed array of Parcelable items so it can be compared, hashed and parcelled:
 * writeToParcel writes the count and then each item, and the Parcel constructor reads them back in
 * that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/** Parcelable Item Array object. */
public final class ItemArray implements Parcelable {

  /** The set of {@link Item}s. */
  public final Item[] items;

  /**
   * toArray fills this presized array, so later changes to the list do not reach it.
   */
  public ItemArray(List<? extends Item> items) {
    this.items = new Item[items.size()];
    items.toArray(this.items);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemArray other = (ItemArray) o;
    // Compares element by element with equals, so the same items in a different order are unequal.
    return Arrays.equals(items, other.items);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(items);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(items.length);
    for (Item item : items) {
      dest.writeParcelable(item, 0);
    }
  }

  public static final Creator<ItemArray> CREATOR = new ItemArrayCreator();

  public ItemArray(Parcel in) {
    items = new Item[in.readInt()];
    for (int i = 0; i < items.length; i++) {
      items[i] = in.readParcelable(Item.class.getClassLoader());
    }
  }

  /** Parcelable item held by an {@link ItemArray}. */
  public interface Item extends Parcelable {}
}
