package unnamed;

// Stand-in for a library internal that the first commit's library copy CancelDownloadClickListener names.
/**
 * Controls a download; told when the user cancels it.
 */
public interface DownloadController {
    void onCancel(String reason);
}
