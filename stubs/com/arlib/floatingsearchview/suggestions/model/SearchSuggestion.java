// Stand-in for FloatingSearchView's SearchSuggestion (the served 2.1.1 AAR is built on the support library and lacks
// the members this app calls): one row of the suggestion list.
package com.arlib.floatingsearchview.suggestions.model;

import android.os.Parcelable;

public interface SearchSuggestion extends Parcelable {

    String getBody();

    String getSubBody();
}
