/*
 * ImageView whose measured height is derived from its measured width, so its proportions follow
 * whatever width the layout gives it.
 */
package com.mitaren.katalucu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView  extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, final int heightMeasureSpec) {
        // ImageView measures first and fixes the width, then the height is replaced: a width of
        // 220 px gives 220 / 1.1 = 200 px, with any fraction dropped by the int cast.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(),
                (int) (getMeasuredWidth() / 1.1)); // height is width / 1.1
    }
}
