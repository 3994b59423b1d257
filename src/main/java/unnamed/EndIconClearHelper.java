package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconClearHelper extends a85 {
    public EndIconClearHelper(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void a() {
        this.a.setEndIconOnClickListener(null);
        this.a.setEndIconOnLongClickListener(null);
    }
}
