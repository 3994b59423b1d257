package unnamed;

import android.net.Uri;

// Stand-in for a library internal that the first commit's library copy DefaultExtractorFactory names.
/**
 * Resolves the URI of a renderer resource. A file path (a "file" URI, or one with no scheme) is
 * accepted only when allowUnsafeFilePath is set.
 */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static ResolvedResource find(String uri, boolean allowUnsafeFilePath) throws RendererException {
        if (uri == null || uri.isEmpty()) {
            throw new RendererException("Empty resource uri");
        }
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if ((scheme == null || "file".equals(scheme)) && !allowUnsafeFilePath) {
            throw new RendererException("File paths are not allowed: " + uri);
        }
        return new ResolvedResource(parsed);
    }
}
