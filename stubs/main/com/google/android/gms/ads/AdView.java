// Stand-in for the ad service's banner view (com.google.android.gms.ads, not served by the
// registries): a plain empty View that layouts hold. No ad can be had here, so it shows none.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes no room beyond its padding and set size: it holds no banner. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** Asks for a banner; no ad service is here, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
