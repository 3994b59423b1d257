/*
 * A centred TextView that shows the label for its index from labelSource, which starts as
 * DEFAULT_SOURCE. The text is set only in the constructor, so later changes to labelSource or
 * index do not update it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

@SuppressLint("ViewConstructor")
public class LabelTextView extends TextView {
    public int index;
    public LabelSource labelSource = LabelSource.DEFAULT_SOURCE;

    public LabelTextView(Context context, int index) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
        this.index = index;
        this.setText(labelSource.getLabel(index));
    }
}
