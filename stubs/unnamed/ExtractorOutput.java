package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Where an Extractor puts what it reads (ExtractorSelector hands it to the selected extractor's init).
 */
public interface ExtractorOutput {
}
