// Stand-in for the gallery library (com.lib.WGallery), which Maven Central does not serve: the horizontal gallery
// the app's layouts name; the app calls only the ViewPager members on it.
package com.lib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class WGallery extends ViewPager {

    public WGallery(Context context) {
        super(context);
    }

    public WGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
