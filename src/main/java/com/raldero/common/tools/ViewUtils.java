/*
 * Checks that a view is really on screen, not just flagged visible.
 */
package com.raldero.common.tools;

import android.graphics.Rect;
import android.view.View;

public class ViewUtils {
    public static boolean isVis(View view){
        // The empty Rect is only filled as a side effect; the boolean result matters.
        return view !=null && view.getVisibility() == View.VISIBLE && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
