package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) extractors factory: each call makes the extractors a source tries on its stream. */
public interface ExtractorSetFactory {
    Extractor[] createExtractors();
}
