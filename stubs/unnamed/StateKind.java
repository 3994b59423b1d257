package unnamed;

// Stand-in for a library internal that the first commit's library copy StateKindSwitchMap names.
/**
 * Five kinds of state, known only by position: StateKindSwitchMap maps ordinals 4 and 3 to switch
 * cases; the original names are lost.
 */
public enum StateKind {
    KIND_0,
    KIND_1,
    KIND_2,
    KIND_3,
    KIND_4
}
