/*
 * Reserves a gap of space pixels under every RecyclerView row in getItemOffsets and paints it in
 * the given colour in onDraw. The painted strip is kept inset pixels in from each side, inside the
 * parent's padding. Both sizes are converted from dp once in the constructor.
 */
package bill.zts.com.bill.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A space in the given colour below each row, inset from both sides; both sizes in dp.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int inset;
    private final int space;
    private final Paint paint = new Paint();

    public SpaceItemDecoration(Context context, int inset, int space, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates: at density 1.5, 1 dp gives 1 px and 3 dp gives 4 px.
        this.inset = (int) (inset * density);
        this.space = (int) (space * density);
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so the first row has no gap above it.
        outRect.set(0, 0, 0, space);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The rectangle starts at the child's bottom and is as tall as the reserved offset, so
            // it fills exactly the gap.
            c.drawRect(parent.getPaddingLeft() + inset, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight() - inset, child.getBottom() + space, paint);
        }
    }
}
