package com.belrinia.artechbanglatv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that, once expanded, measures to the full height of all its rows, so that the whole
 * grid shows inside a scrolling screen.
 */
public class ExpandableHeightGridView extends GridView {
    /**
     * Off until setExpanded(true); until then the grid measures and scrolls like a plain GridView.
     */
    boolean expanded = false;

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The largest height a spec can carry, so that every row is measured.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        }
        // AT_MOST lets the grid take only as much height as its rows need.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
