/*
 * Gathers lowercase strings from Android views and matches them against each other. Every method
 * first checks CrashReporter.isReported for this class and returns null or false when it is true;
 * any Throwable inside is reported and turned into that same fallback. collectHints reads one
 * view's text, tag, content description and id entry name, collectText walks a view tree for
 * TextView text, and containsAny checks for substring matches between two lists.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewTextCollector {
    public static List<String> collectHints(View view) {
        if (CrashReporter.isReported(ViewTextCollector.class)) {
            return null;
        }
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.add(ViewUtils.getText(view));
            Object tag = view.getTag();
            if (tag != null) {
                arrayList.add(tag.toString());
            }

            CharSequence contentDesc = view.getContentDescription();
            if (contentDesc != null) {
                arrayList.add(contentDesc.toString());
            }

            // A missing resource entry throws NotFoundException, which is ignored so the other
            // hints are still returned.
            try {
                if (view.getId() != View.NO_ID) {
                    String resourceName = view.getResources().getResourceName(view.getId());
                    // Resource names have the form package:type/entry, so splitting on / and
                    // keeping the second part gives the entry name; for example, pkg:id/btn_ok
                    // yields btn_ok.
                    String[] splits = resourceName.split("/");
                    if (splits.length == 2) {
                        arrayList.add(splits[1]);
                    }
                }
            } catch (Resources.NotFoundException e) {

            }

            ArrayList arrayList2 = new ArrayList();
            for (String text : (ArrayList<String>) arrayList) {
                // Keeps strings of 1 to 100 characters, while collectText keeps only 1 to 99, so a
                // 100-character string passes here but not there.
                if (!text.isEmpty() && text.length() <= 100) {
                    arrayList2.add(text.toLowerCase());
                }
            }

            return arrayList2;
        } catch (Throwable th) {
            CrashReporter.reportCrash(th, ViewTextCollector.class);
            return null;
        }
    }

    public static List<String> collectText(View view) {
        if (CrashReporter.isReported(ViewTextCollector.class)) {
            return null;
        }
        try {
            ArrayList arrayList = new ArrayList();
            // EditText extends TextView, so this check must come first to leave out user-entered
            // text; such a view yields an empty list.
            if (view instanceof EditText) {
                return arrayList;
            }
            if (view instanceof TextView) {
                String text = ((TextView) view).getText().toString();
                if (!text.isEmpty() && text.length() < 100) {
                    arrayList.add(text.toLowerCase());
                }
                return arrayList;
            }
            // Any other view has its children collected recursively; a child call that returns
            // null makes addAll throw, and the catch then turns the whole result into null.
            Iterator it = ViewUtils.getChildren(view).iterator();
            while (it.hasNext()) {
                arrayList.addAll(collectText((View) it.next()));
            }
            return arrayList;
        } catch (Throwable th) {
            CrashReporter.reportCrash(th, ViewTextCollector.class);
            return null;
        }
    }

    // True when any string of the first list contains any string of the second.
    public static boolean containsAny(List<String> list, List<String> list2) {
        if (CrashReporter.isReported(ViewTextCollector.class)) {
            return false;
        }
        try {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                String text = (String) it2.next();
                boolean matched = false;
                if (!CrashReporter.isReported(ViewTextCollector.class)) {
                    try {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            // For example, the string sign in now matches the list [login, sign
                            // in] on its second entry; a Throwable in this inner scan is reported
                            // but only ends this string's check, leaving matched false so the
                            // outer loop goes on.
                            if (text.contains((String) it.next())) {
                                matched = true;
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        CrashReporter.reportCrash(th, ViewTextCollector.class);
                    }
                }
                if (matched) {
                    return true;
                }
            }
            return false;
        } catch (Throwable th2) {
            CrashReporter.reportCrash(th2, ViewTextCollector.class);
            return false;
        }
    }
}
