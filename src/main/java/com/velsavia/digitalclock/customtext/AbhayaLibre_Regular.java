/*
 * A TextView that applies the AbhayaLibre-Regular.ttf asset as its typeface in each of its three
 * constructors. It gets the font whether it is created in code or inflated from XML, with or
 * without a default style attribute.
 */
package com.velsavia.digitalclock.customtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class AbhayaLibre_Regular extends TextView {


    public AbhayaLibre_Regular(Context context) {
        super(context);
        // The font file is loaded anew for each view instance.
        Typeface face = Typeface.createFromAsset(context.getAssets(), "AbhayaLibre-Regular.ttf");
        setTypeface(face);
    }

    public AbhayaLibre_Regular(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "AbhayaLibre-Regular.ttf");
        setTypeface(face);
    }

    public AbhayaLibre_Regular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "AbhayaLibre-Regular.ttf");
        setTypeface(face);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing is left entirely to TextView.
        super.onDraw(canvas);
    }
}
