package unnamed;

/** Stand-in for a UI library internal (the binding a list entry is bound to). */
public class ItemEvent {
}
