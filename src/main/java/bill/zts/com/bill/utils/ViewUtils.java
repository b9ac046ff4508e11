package bill.zts.com.bill.utils;

import android.util.TypedValue;
import android.widget.TextView;

public class ViewUtils {

    /**
     * Sets the text size in pixels, the unit TextView.getTextSize() gives.
     */
    public static void setTextSize(TextView textView, float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
