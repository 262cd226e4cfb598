// Stand-in for FloatingSearchView's SearchInputView (the served 2.1.1 AAR is built on the support library): the
// single-line text field of the search bar.
package com.arlib.floatingsearchview.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

public class SearchInputView extends AppCompatEditText {

    public SearchInputView(Context context) {
        this(context, null);
    }

    public SearchInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setBackground(null);
    }
}
