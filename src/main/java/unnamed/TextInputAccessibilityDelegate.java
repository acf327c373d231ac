/*
 * Fills accessibility node info and events for a TextInputLayout's field. It starts from the
 * wrapped delegate's result, then sets text, hint, error, maximum length, label and traversal
 * order from the layout's current state, and lets the end icon delegate adjust the node and events
 * last.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout2) {
        this.textInputLayout = textInputLayout2;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        boolean contentInvalid;
        String str;
        AccessibilityNodeInfo info = nodeInfo.info;
        // The wrapped delegate fills the node first; the steps below then overwrite or add fields.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        TextInputLayout textInputLayout2 = this.textInputLayout;
        EditText editText = textInputLayout2.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout2.getHint();
        CharSequence helperText = textInputLayout2.getHelperText();
        CharSequence error = textInputLayout2.getError();
        CharSequence placeholderText = textInputLayout2.getPlaceholderText();
        int counterMaxLength = textInputLayout2.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout2.getCounterOverflowDescription();
        boolean showingText = !TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean hintExpanded = textInputLayout2.hintExpanded;
        boolean showingError = !TextUtils.isEmpty(error);
        // The field is reported invalid when an error is shown or a counter overflow description
        // is present.
        if (showingError || !TextUtils.isEmpty(counterOverflowDescription)) {
            contentInvalid = true;
        } else {
            contentInvalid = false;
        }
        if (hasHint) {
            str = hint.toString();
        } else {
            str = "";
        }
        if (!TextUtils.isEmpty(helperText)) {
            // helper text is only announced while it is actually displayed
            CaptionController indicator = textInputLayout2.indicatorViewController;
            if (indicator.captionState == 2 && indicator.helperTextView != null
                    && !TextUtils.isEmpty(indicator.helperText)) {
                // Without a hint the helper text stands alone; with hint "Email" and helper "Work"
                // the result is "Email, Work".
                if (TextUtils.isEmpty(str)) {
                    str = helperText.toString();
                } else {
                    str = str + ", " + helperText;
                }
            }
        }
        PrefixLayout startLayout = textInputLayout2.startLayout;
        View prefixView = startLayout.prefixView;
        // Visibility 0 is View.VISIBLE: a shown prefix labels the node and is traversed before it,
        // otherwise the start icon is.
        if (prefixView.getVisibility() == 0) {
            info.setLabelFor(prefixView);
            info.setTraversalAfter(prefixView);
        } else {
            info.setTraversalAfter(startLayout.iconView);
        }
        // Typed text wins; otherwise the hint, with the placeholder added when the hint is
        // collapsed; otherwise the placeholder alone.
        if (showingText) {
            nodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(str)) {
            nodeInfo.setText(str);
            if (!hintExpanded && placeholderText != null) {
                nodeInfo.setText(str + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            nodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(str)) {
            info.setHintText(str);
            // The hint counts as showing only while the field has no text.
            info.setShowingHintText(!showingText);
        }
        // A maximum length is reported only when the text has exactly reached it; with a maximum
        // of 10, length 10 gives 10 and length 7 gives -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        info.setMaxTextLength(counterMaxLength);
        if (contentInvalid) {
            if (!showingError) {
                // The error text is preferred, and the overflow description is used only when no
                // error is shown.
                error = counterOverflowDescription;
            }
            info.setError(error);
        }
        textInputLayout2.endLayout.getEndIconDelegate().onInitializeAccessibilityNodeInfo(nodeInfo);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // The event is filled by the base class first, then handed to the end icon delegate.
        this.textInputLayout.endLayout.getEndIconDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
    }
}
