/*
 * A RelativeLayout that always measures as a square. It takes the side from an exact width, or
 * else from an exact height, or else from the smaller of the two sizes. Its children are then
 * measured with that side as an exact width and height.
 */
package com.velvivo.bestlifestatus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int size;
        // For example, width EXACTLY 300 with height AT_MOST 800 gives a 300 by 300 square.
        if (widthMode == MeasureSpec.EXACTLY && widthSize > 0) {
            size = widthSize;
        } else if (heightMode == MeasureSpec.EXACTLY && heightSize > 0) {
            size = heightSize;
        } else {
            // For example, AT_MOST 400 by AT_MOST 250 gives 250. An UNSPECIFIED size of 0 yields a
            // 0 by 0 square.
            size = Math.min(widthSize, heightSize);
        }

        // Passing the same EXACTLY spec for both dimensions forces the square whatever the
        // children request.
        int finalMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(finalMeasureSpec, finalMeasureSpec);
    }
}
