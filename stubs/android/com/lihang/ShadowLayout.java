// Stand-in for the ShadowLayout library (com.lihang), which no registry serves here: a plain
// FrameLayout container, without the drawn shadow.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    /**
     * Shadow attributes in attrs have no effect here, whereas ShadowLayout draws from them.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
