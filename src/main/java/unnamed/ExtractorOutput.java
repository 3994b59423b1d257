package unnamed;

/**
 * Where an Extractor puts what it reads (ExtractorSelector hands it to the selected extractor's init).
 */
public interface ExtractorOutput {
}
