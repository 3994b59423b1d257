/*
 * Builds a native text view inside a ContainerView whenever the container accepts the incoming
 * ActionMessage2. The message's JSON picks one of three views, keyed by its integer "id": an
 * editable NativeEditText, a button-styled NativeTextView or a plain NativeTextView. For the
 * editable view it copies geometry, font, color, text and alignment from the JSON, adds the view
 * invisible at the given margins and styles it. It also registers ten "TextView." message
 * listeners, both globally with AppState and in the container's own lists. Each new view is then
 * recorded in the container's id maps, and the container's view listener, if set, is told with
 * EventType.OTHER.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class NativeViewCreator implements MessageListener2 {
    public final ContainerView owner;

    public NativeViewCreator(ContainerView containerView) {
        this.owner = containerView;
    }

    @Override
    public void onMessage(ActionMessage2 actionMessage2) {
        // shouldHandle gates the whole method; a rejected message creates and records nothing.
        if (this.owner.shouldHandle(actionMessage2)) {
            ContainerView container = this.owner;
            Objects.requireNonNull(container);
            Boolean notEditable = Boolean.FALSE;
            JSONObject data = actionMessage2.data;
            // optInt yields 0 when "id" is absent, so id-less messages all share id 0 and each
            // replaces the previous entry in the maps.
            int id = data.optInt("id");
            TextView view;
            // A missing "editable" key reads as false and leads to the non-editable branch.
            if (data.optBoolean("editable")) {
                NativeEditText editText = new NativeEditText(container.context, actionMessage2, id, container);
                view = editText;
                JSONObject editData = editText.message.data;
                // optString returns "" for missing keys, which is why the color fields are
                // compared with "" before parsing further down.
                editText.adSessionId = editData.optString("ad_session_id");
                editText.x = editData.optInt("x");
                editText.y = editData.optInt("y");
                editText.width = editData.optInt("width");
                editText.height = editData.optInt("height");
                editText.fontFamily = editData.optInt("font_family");
                editText.fontStyle = editData.optInt("font_style");
                editText.fontSize = editData.optInt("font_size");
                editText.backgroundColor = editData.optString("background_color");
                editText.fontColor = editData.optString("font_color");
                editText.text = editData.optString("text");
                editText.alignX = editData.optInt("align_x");
                editText.alignY = editData.optInt("align_y");
                // The view starts invisible, and nothing in this method makes it visible.
                editText.setVisibility(View.INVISIBLE);
                // The JSON x and y become left and top margins. Gravity 0 is no gravity, which
                // FrameLayout places top-left, so the margins alone set the position.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(editText.width, editText.height);
                params.setMargins(editText.x, editText.y, 0, 0);
                params.gravity = 0;
                editText.container.addView(view, params);
                // Font family: 0 default, 1 serif, 2 sans serif, 3 monospace
                int fontFamily = editText.fontFamily;
                // Family codes other than 0 to 3 leave the view's current typeface as it is.
                if (fontFamily == 0) {
                    editText.setTypeface(Typeface.DEFAULT);
                } else if (fontFamily == 1) {
                    editText.setTypeface(Typeface.SERIF);
                } else if (fontFamily == 2) {
                    editText.setTypeface(Typeface.SANS_SERIF);
                } else if (fontFamily == 3) {
                    editText.setTypeface(Typeface.MONOSPACE);
                }
                // Font style: 0 normal, 1 bold, 2 italic, 3 bold italic
                int fontStyle = editText.fontStyle;
                // The codes 0 to 3 equal Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC. The style
                // is applied on top of the family set just above, so the family must be set first.
                if (fontStyle == 0) {
                    editText.setTypeface(editText.getTypeface(), 0);
                } else if (fontStyle == 1) {
                    editText.setTypeface(editText.getTypeface(), 1);
                } else if (fontStyle == 2) {
                    editText.setTypeface(editText.getTypeface(), 2);
                } else if (fontStyle == 3) {
                    editText.setTypeface(editText.getTypeface(), 3);
                }
                editText.setText(editText.text);
                // The integer size goes through setTextSize(float), which treats it as scaled
                // pixels.
                editText.setTextSize(editText.fontSize);
                // toGravity produces a horizontal flag from align_x and a vertical flag from
                // align_y; OR-ing them gives one combined gravity.
                editText.setGravity(editText.toGravity(true, editText.alignX) | editText.toGravity(false, editText.alignY));
                // Each color is parsed only when the JSON supplied one; otherwise the view keeps
                // its default colors.
                if (!editText.backgroundColor.equals("")) {
                    editText.setBackgroundColor(ThreadUtil.parseColor(editText.backgroundColor));
                }
                if (!editText.fontColor.equals("")) {
                    editText.setTextColor(ThreadUtil.parseColor(editText.fontColor));
                }
                // Register the handlers for the text view messages
                ArrayList<MessageListener2> listeners = editText.container.messageListeners;
                VisibilityListener2 visibleListener = new VisibilityListener2(editText);
                AppState.addMessageListener("TextView.set_visible", visibleListener);
                listeners.add(visibleListener);
                ArrayList<MessageListener2> listeners1 = editText.container.messageListeners;
                TextViewBoundsListener boundsListener = new TextViewBoundsListener(editText);
                AppState.addMessageListener("TextView.set_bounds", boundsListener);
                listeners1.add(boundsListener);
                ArrayList<MessageListener2> listeners2 = editText.container.messageListeners;
                TextViewFontColorListener fontColorListener = new TextViewFontColorListener(editText);
                AppState.addMessageListener("TextView.set_font_color", fontColorListener);
                listeners2.add(fontColorListener);
                ArrayList<MessageListener2> listeners3 = editText.container.messageListeners;
                TextViewBackgroundColorListener backgroundColorListener = new TextViewBackgroundColorListener(editText);
                AppState.addMessageListener("TextView.set_background_color", backgroundColorListener);
                listeners3.add(backgroundColorListener);
                ArrayList<MessageListener2> listeners4 = editText.container.messageListeners;
                TextViewTypefaceListener typefaceListener = new TextViewTypefaceListener(editText);
                AppState.addMessageListener("TextView.set_typeface", typefaceListener);
                listeners4.add(typefaceListener);
                ArrayList<MessageListener2> listeners5 = editText.container.messageListeners;
                TextViewFontSizeListener fontSizeListener = new TextViewFontSizeListener(editText);
                AppState.addMessageListener("TextView.set_font_size", fontSizeListener);
                listeners5.add(fontSizeListener);
                ArrayList<MessageListener2> listeners6 = editText.container.messageListeners;
                TextViewFontStyleListener fontStyleListener = new TextViewFontStyleListener(editText);
                AppState.addMessageListener("TextView.set_font_style", fontStyleListener);
                listeners6.add(fontStyleListener);
                ArrayList<MessageListener2> listeners7 = editText.container.messageListeners;
                TextViewGetTextListener getTextListener = new TextViewGetTextListener(editText);
                AppState.addMessageListener("TextView.get_text", getTextListener);
                listeners7.add(getTextListener);
                ArrayList<MessageListener2> listeners8 = editText.container.messageListeners;
                TextEventListener setTextListener = new TextEventListener(editText);
                AppState.addMessageListener("TextView.set_text", setTextListener);
                listeners8.add(setTextListener);
                ArrayList<MessageListener2> listeners9 = editText.container.messageListeners;
                TextViewAlignListener alignListener = new TextViewAlignListener(editText);
                AppState.addMessageListener("TextView.align", alignListener);
                listeners9.add(alignListener);
                editText.container.messageNames.add("TextView.set_visible");
                editText.container.messageNames.add("TextView.set_bounds");
                editText.container.messageNames.add("TextView.set_font_color");
                editText.container.messageNames.add("TextView.set_background_color");
                editText.container.messageNames.add("TextView.set_typeface");
                editText.container.messageNames.add("TextView.set_font_size");
                editText.container.messageNames.add("TextView.set_font_style");
                editText.container.messageNames.add("TextView.get_text");
                editText.container.messageNames.add("TextView.set_text");
                editText.container.messageNames.add("TextView.align");
                ((HashMap) container.editTextViews).put(id, view);
                container.viewsById.put(id, view);
                // editableById stores TRUE here and FALSE in the other branch, so the value tells
                // which typed map holds the view for an id.
                container.editableById.put(id, Boolean.TRUE);
            } else {
                NativeTextView textView;
                // When "button" is true, the device default button style becomes the view's
                // default style; otherwise the plain constructor is used.
                if (!data.optBoolean("button")) {
                    textView = new NativeTextView(container.context, actionMessage2, id, container);
                    view = textView;
                } else {
                    textView = new NativeTextView(container.context, android.R.style.Widget_DeviceDefault_Button, actionMessage2, id, container);
                    view = textView;
                }
                // Non-editable views configure themselves from the message in setup, rather than
                // inline as the editable branch does.
                textView.setup();
                ((HashMap) container.textViews).put(id, view);
                container.viewsById.put(id, view);
                container.editableById.put(id, notEditable);
            }
            EventType eventType = EventType.OTHER;
            ViewEventListener listener = container.listener;
            if (listener != null) {
                // A RuntimeException from the callback is swallowed, so the view stays created and
                // recorded even if the notification fails.
                try {
                    listener.onViewEvent(view, eventType, null);
                } catch (RuntimeException e) {
                }
            }
        }
    }
}
