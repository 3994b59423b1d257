package unnamed;

/**
 * Controls a download; told when the user cancels it.
 */
public interface DownloadController {
    void onCancel(String reason);
}
