/*
 * Builds Typefaces with the platform Font, FontFamily and CustomFallbackBuilder APIs. Fonts come
 * either from content URIs or from font resource entries; each is loaded and the loaded fonts are
 * combined into one family with the requested style. A font that fails with IOException is
 * skipped, and null is returned when none load. The single-resource path takes its style from the
 * font itself, and the input-stream path always throws.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import java.io.IOException;
import java.io.InputStream;

public class SystemFontLoader extends TypefaceCompatBase {

  @Override
  public Typeface createFromFonts(Context context, CancellationSignal cancellationSignal, FontsContractCompat.FontInfo[] fonts, int style) {
    ContentResolver resolver = context.getContentResolver();
    FontFamily.Builder liPrevBuilder = null;
    int count = fonts.length;

    for(int index = 0; index < count; ++index) {
      FontsContractCompat.FontInfo fontInfo = fonts[index];

      try {
        // Opened read-only with the caller's cancellation signal; a null descriptor skips this
        // font.
        ParcelFileDescriptor pfd = resolver.openFileDescriptor(fontInfo.getUri(), "r", cancellationSignal);
        if(pfd == null) {
          if(pfd != null) {
            pfd.close();
          }
        } else {
          try {
            // Slant 1 marks italic and 0 upright; weight and collection index come from the
            // FontInfo.
            Font font = (new Font.Builder(pfd)).setWeight(fontInfo.getWeight()).setSlant(fontInfo.isItalic()?1:0).setTtcIndex(fontInfo.getTtcIndex()).build();
            // The first font that loads starts the family builder, and later ones are added to it.
            // FontFamily.Builder.addFont throws IllegalArgumentException when a font with the same
            // style is already present, and that is not caught here.
            if(liPrevBuilder == null) {
              liPrevBuilder = new FontFamily.Builder(font);
            } else {
              liPrevBuilder.addFont(font);
            }
          } catch (Throwable error) {
            try {
              pfd.close();
            } catch (Throwable closeError) {
              error.addSuppressed(closeError);
            }

            throw error;
          }

          pfd.close();
        }
      } catch (IOException e) {
        // fonts that fail to load are skipped
      }
    }

    if(liPrevBuilder == null) {
      return null;
    } else {
      // Style bit 1 selects weight 700 and bit 2 italic. Style 3 gives bold italic, and style 0
      // gives weight 400 upright.
      FontStyle fontStyle = new FontStyle((style & 1) != 0?700:400, (style & 2) != 0?1:0);
      return (new Typeface.CustomFallbackBuilder(liPrevBuilder.build())).setStyle(fontStyle).build();
    }
  }

  @Override
  public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
    try {
      // Builds a one-font family from the resource id. The style argument and path are not used,
      // and an IOException yields null.
      Font f = (new Font.Builder(resources, id)).build();
      FontFamily family = (new FontFamily.Builder(f)).build();
      return (new Typeface.CustomFallbackBuilder(family)).setStyle(f.getStyle()).build();
    } catch (IOException e) {
      return null;
    }
  }

  @Override
  public Typeface createFromInputStream(Context context, InputStream is) {
    // Always throws, for every input.
    throw new RuntimeException("Do not use this function in API 29 or later.");
  }

  @Override
  public Typeface createFromFontFamilyFilesResourceEntry(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
    FontFamily.Builder ffBuilder = null;
    FontResourcesParserCompat.FontFileResourceEntry[] entries = entry.getEntries();
    int count = entries.length;

    for(int index = 0; index < count; ++index) {
      FontResourcesParserCompat.FontFileResourceEntry fontFile = entries[index];

      try {
        // Resource entries also carry font variation settings, which are applied to each font.
        Font font = (new Font.Builder(resources, fontFile.getResourceId())).setWeight(fontFile.getWeight()).setSlant(fontFile.isItalic()?1:0).setTtcIndex(fontFile.getTtcIndex()).setFontVariationSettings(fontFile.getVariationSettings()).build();
        if(ffBuilder == null) {
          ffBuilder = new FontFamily.Builder(font);
        } else {
          ffBuilder.addFont(font);
        }
      } catch (IOException e) {
        // fonts that fail to load are skipped
      }
    }

    if(ffBuilder == null) {
      return null;
    } else {
      // Same style mapping as for URI fonts: for example, style 2 gives weight 400 italic.
      FontStyle fontStyle = new FontStyle((style & 1) != 0?700:400, (style & 2) != 0?1:0);
      return (new Typeface.CustomFallbackBuilder(ffBuilder.build())).setStyle(fontStyle).build();
    }
  }
}
