// Stands in for AndroidX data binding's TextViewBindingAdapter (the data-binding runtime is not served): sets a
// text only when it differs from the shown one.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // A null text over empty text is set here; AndroidX skips it.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
