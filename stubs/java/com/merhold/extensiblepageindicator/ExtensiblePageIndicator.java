package com.merhold.extensiblepageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ExtensiblePageIndicator library, which is not served here: a row of dots, one
 * per page of a ViewPager, the current page's dot drawn in the active colour.
 */
public class ExtensiblePageIndicator extends View {
    private ViewPager viewPager;
    private int activeColor = Color.parseColor("#F57C00");
    private int inactiveColor = Color.parseColor("#BDBDBD");
    private float radius;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ExtensiblePageIndicator(Context context) {
        this(context, null);
    }

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    public void setActiveColor(String color) {
        activeColor = Color.parseColor(color);
        invalidate();
    }

    public void initViewPager(ViewPager pager) {
        if (pager == viewPager) {
            invalidate();
            return;
        }
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    invalidate();
                }
            });
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? activeColor : inactiveColor);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}
