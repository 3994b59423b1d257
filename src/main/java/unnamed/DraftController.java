package unnamed;

/**
 * The screen that owns an autopick list: PlayerDraftAdapter keeps it, and a touch on a row's
 * drag handle starts the drag through the screen's ItemTouchHelper (DragStartTouchListener).
 */
public interface DraftController {
}
