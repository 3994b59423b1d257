/*
 * Resolves a resource by passing both arguments unchanged to ResourceLookup.find and returning its
 * result.
 */
package unnamed;

public final class DefaultExtractorFactory implements ResourceResolver {
   @Override
   public final ResolvedResource resolve(String csr, boolean pca) throws RendererException {
      return ResourceLookup.find(csr, pca);
   }
}
