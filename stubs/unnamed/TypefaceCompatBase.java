package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import java.io.InputStream;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Makes typefaces from downloaded fonts, font resources and streams; each API level has its own way.
 */
public abstract class TypefaceCompatBase {

    public abstract Typeface createFromFonts(Context context, CancellationSignal cancellationSignal,
            FontsContractCompat.FontInfo[] fonts, int style);

    public abstract Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path,
            int style);

    public abstract Typeface createFromInputStream(Context context, InputStream is);

    public abstract Typeface createFromFontFamilyFilesResourceEntry(Context context,
            FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style);
}
