/*
 * List of strings whose elements may be stored as String, ByteString or raw UTF-8 byte arrays and
 * are decoded to String only when read. get converts an element and writes the String back when
 * the bytes are valid UTF-8, so later reads skip decoding. Every structural change first calls
 * ensureMutable. EMPTY is a shared instance with mutable set to false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyUtf8StringList extends AbstractArrayList
		implements ChainableList, RandomAccess {

	public static final LazyUtf8StringList EMPTY;

	static {
		EMPTY = new LazyUtf8StringList(10);
		// Clearing mutable makes every mutator on EMPTY fail in ensureMutable.
		EMPTY.mutable = false;
	}

	public final List<Object> list;

	public LazyUtf8StringList(int capacity) {
		super();
		this.list = new ArrayList<Object>(capacity);
	}

	public LazyUtf8StringList(ArrayList<Object> list) {
		this.list = list;
	}

	@Override
	public void add(int index, Object o) {
		String s = (String) o;
		ensureMutable();
		list.add(index, s);
		modCount++;
	}

	@Override
	public boolean addAll(int index, Collection collection) {
		ensureMutable();

		if (collection instanceof ChainableList) {
			// A ChainableList is added through asList, so its raw elements are copied without
			// decoding.
			collection = ((ChainableList) collection).asList();
		}

		boolean r = list.addAll(index, collection);
		modCount++;
		return r;
	}

	@Override
	public boolean addAll(Collection collection) {
		return addAll(size(), collection);
	}

	@Override
	public void clear() {
		ensureMutable();
		list.clear();
		modCount++;
	}

	@Override
	public ModifiableList copyWithCapacity(int capacity) {
		// capacity must be at least size(); the copy holds the same element objects in a new
		// ArrayList.
		if (capacity < size()) {
			throw new IllegalArgumentException();
		} else {
			ArrayList<Object> newList = new ArrayList<Object>(capacity);
			newList.addAll(list);
			return new LazyUtf8StringList(newList);
		}
	}

	@Override
	public ChainableList copyList() {
		// A mutable list is handed out behind an ImmutableLazyList wrapper; an already frozen one
		// is returned as itself.
		return mutable ? new ImmutableLazyList(this) : this;
	}

	@Override
	public Object getItem(int index) {
		return list.get(index);
	}

	@Override
	public List<?> asList() {
		return Collections.unmodifiableList(list);
	}

	@Override
	public void addEntry(ByteString byteString) {
		ensureMutable();
		list.add(byteString);
		modCount++;
	}

	@Override
	public Object get(int index) {
		Object o = list.get(index);
		if (o instanceof String) {
			return (String) o;
		} else if (o instanceof ByteString) {
			ByteString bs = (ByteString) o;
			// Invalid UTF-8 is still decoded and returned but not cached, so each read decodes it
			// again.
			String s = bs.size() == 0 ? "" : bs.toStringInternal(Internal.UTF_8);
			if (bs.isValidUtf8()) {
				list.set(index, s);
			}
			return s;
		} else {
			byte[] ba = (byte[]) o;
			String s = new String(ba, Internal.UTF_8);
			// cache the decoded string only when the bytes are complete, valid UTF-8
			if (Utf8.processor.partialIsValidUtf8(0, ba, 0, ba.length) == 0) {
				list.set(index, s);
			}
			return s;
		}
	}

	@Override
	public Object remove(int index) {
		ensureMutable();
		Object o = list.remove(index);
		modCount++;
		// Returned values are converted without caching, since the element is no longer in the
		// list.
		return asUtf8String(o);
	}

	@Override
	public Object set(int index, Object o) {
		String s = (String) o;
		ensureMutable();
		return asUtf8String(list.set(index, s));
	}

	@Override
	public int size() {
		return list.size();
	}

	public static String asUtf8String(Object o) {
		if (o instanceof String) {
			return (String) o;
		} else if (o instanceof ByteString) {
			ByteString bs = (ByteString) o;
			return bs.size() == 0 ? "" : bs.toStringInternal(Internal.UTF_8);
		} else {
			return new String((byte[]) o, Internal.UTF_8);
		}
	}
}
