package unnamed;

/** Stand-in for a Google SDK's description of a stored file kept with its backup and temporary files. */
public class FileInfo {
}
