/*
 * Holds two repeated item lists, an int value and two booleans as a lite protobuf-style message,
 * with one shared default instance registered at class load. dynamicMethod answers the runtime's
 * requests (new instance, builder, message info, default instance, parser) through
 * MessageOperationSwitchMap. The static setters copy a list before the first write.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

// Generated lite message with two repeated item lists, an int value and two boolean flags.

public final class RepeatedItemsMessage extends
    GeneratedMessageLite<RepeatedItemsMessage, RepeatedItemsMessage.Builder> implements MessageMarker {

  public static final class Builder extends
      GeneratedMessageLite.Builder<RepeatedItemsMessage, Builder> implements MessageMarker {
    public Builder() {
      super(RepeatedItemsMessage.getDefaultInstance());
    }
  }

  @Override
  public final Object dynamicMethod(int operation, Object arg0, Object arg1) {
    // operation is counted from 1 here: operation 5 reads slot 4, giving case 2 and a new Builder;
    // an operation whose slot is 0 throws below.
    switch (MessageOperationSwitchMap.ordinalMap[operation - 1]) {
      case 1:
        return new RepeatedItemsMessage();
      case 2:
        return new Builder();
      case 3:
        Object[] objects = { "", "", "", PrimaryItem.class, "", SecondaryItem.class, "", "" };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // Lazily creates one parser with double-checked locking; PARSER is volatile, so a thread
        // that sees it non-null also sees a fully built parser.
        Parser<RepeatedItemsMessage> parser = PARSER;
        if (parser == null) {
          synchronized (RepeatedItemsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RepeatedItemsMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case 6:
        return Byte.valueOf((byte) 1);
      case 7:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  private static final RepeatedItemsMessage DEFAULT_INSTANCE;
  static {
    // Registering at class load lets the runtime look the default instance up by class; Builder's
    // constructor relies on DEFAULT_INSTANCE already being set.
    RepeatedItemsMessage defaultInstance = new RepeatedItemsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(
        RepeatedItemsMessage.class, defaultInstance);
  }

  public static RepeatedItemsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RepeatedItemsMessage> PARSER;

  private int bitField;
  private boolean flagA;
  private boolean flagB;
  /**
   * Both lists start as the shared EMPTY list; setPrimary and setSecondary replace a list that
   * reports itself not modifiable with a copy before writing.
   */
  private ModifiableList<PrimaryItem> primaryItems =
      (ModifiableList<PrimaryItem>) (ModifiableList) GrowableArrayList.EMPTY;
  private ModifiableList<SecondaryItem> secondaryItems =
      (ModifiableList<SecondaryItem>) (ModifiableList) GrowableArrayList.EMPTY;
  private int flagValue;

  public final boolean hasFlagValue() {
    // Reports bit 0 of bitField, which is tracked apart from flagValue; flagValue itself is 0 by
    // default.
    return (bitField & 1) != 0;
  }
  public final int getFlagValue() {
    return flagValue;
  }

  public final List<PrimaryItem> getPrimaryList() {
    return primaryItems;
  }
  public final int getPrimaryCount() {
    return primaryItems.size();
  }
  public final PrimaryItem getPrimary(int i) {
    return primaryItems.get(i);
  }
  public static void setPrimary(
      RepeatedItemsMessage message, int i, PrimaryItem item) {
    Objects.requireNonNull(message);
    // Once the copy replaces the field, a list obtained earlier from getPrimaryList no longer sees
    // writes; set also needs i below the current count.
    ModifiableList<PrimaryItem> tmpList = message.primaryItems;
    // copy the list before writing if it is not modifiable
    if (!tmpList.isModifiable()) {
      message.primaryItems = GeneratedMessageLite.mutableCopy(tmpList);
    }
    message.primaryItems.set(i, item);
  }

  public final List<SecondaryItem> getSecondaryList() {
    return secondaryItems;
  }
  public final int getSecondaryCount() {
    return secondaryItems.size();
  }
  public final SecondaryItem getSecondary(int i) {
    return secondaryItems.get(i);
  }
  public static void setSecondary(
      RepeatedItemsMessage message, int i, SecondaryItem item) {
    Objects.requireNonNull(message);
    ModifiableList<SecondaryItem> tmpList = message.secondaryItems;
    // copy the list before writing if it is not modifiable
    if (!tmpList.isModifiable()) {
      message.secondaryItems = GeneratedMessageLite.mutableCopy(tmpList);
    }
    message.secondaryItems.set(i, item);
  }

}
