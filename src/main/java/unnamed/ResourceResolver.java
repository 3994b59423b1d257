/*
 * Contract for turning a URI into a resolved resource, with a shared DefaultExtractorFactory
 * instance.
 */
package unnamed;

public interface ResourceResolver {
  ResourceResolver DEFAULT = new DefaultExtractorFactory();

  ResolvedResource resolve(String uri, boolean allowUnsafeFilePath) throws RendererException;
}
