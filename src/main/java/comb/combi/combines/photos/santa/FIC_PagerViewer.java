package comb.combi.combines.photos.santa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

/**
 * The horizontal strip of chosen photos. It can scroll to one side once its next layout is done,
 * so a thumbnail that was just added is already measured.
 */
public class FIC_PagerViewer extends HorizontalScrollView {

    public FIC_PagerViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fullScrollOnLayout(final int direction) {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                fullScroll(direction);
            }
        });
    }
}
