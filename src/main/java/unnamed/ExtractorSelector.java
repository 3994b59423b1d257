/*
 * Picks the first of its extractors whose sniff accepts the input, initialises it with the output
 * and caches it. Later calls return the cached extractor without sniffing or initialising again.
 * If no extractor accepts the input, it throws InvalidUriException that names every extractor it
 * tried.
 */
package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorSelector {
  public final Extractor[] extractors;
  public final ExtractorOutput output;

  public Extractor selected;

  public ExtractorSelector(Extractor[] extractors, ExtractorOutput output) {
    this.extractors = extractors;
    this.output = output;
  }

  public final Extractor selectExtractor(ExtractorInput input, Uri uri) throws IOException,
          InterruptedException {
    // A cached choice returns at once, so init runs only on the first successful selection.
    Extractor extractor = selected;
    if (extractor != null) {
      return selected;
    }
    for (Extractor candidate : extractors) {
        // Candidates are tried in array order, and an EOFException counts as a rejection. The
        // finally block rewinds the input to position 0 so each sniff and the chosen extractor
        // start from the beginning. This requires the input to be a BufferedExtractorInput.
        try {
            if (candidate.sniff(input)) {
              selected = candidate;
              break;
            }
        } catch (EOFException e) {
            // Do nothing.
        } finally {
            ((BufferedExtractorInput) input).position = 0;
        }
    }
    if (this.selected != null) {
      this.selected.init(output);
      return this.selected;
    } else {
      Extractor[] arr = extractors;
      int bufferSize = BufferConfig.size;
      StringBuilder extractors = new StringBuilder();
      // Joins the simple class names with ", " and puts no separator after the last one, so three
      // extractors give "A, B, C".
      for (int i = 0; i < arr.length; i++) {
          extractors.append(arr[i].getClass().getSimpleName());
          if (i < arr.length - 1) {
            extractors.append(", ");
          }
      }
      throw new InvalidUriException("None of the available extractors (" + extractors + ") could read the stream.", uri);
    }
  }
}
