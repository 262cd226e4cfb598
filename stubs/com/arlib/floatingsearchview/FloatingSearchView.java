// Stand-in for com.arlib.floatingsearchview.FloatingSearchView: the served 2.1.1 AAR is built on the old support
// library and has none of the fork's members this app calls (back button listener, suggestion text styling, cancel
// button, input view). A search bar (back, text field, progress, clear, cancel) over a list of suggestion rows; the
// query, search key and row taps reach the listeners as in the library.
package com.arlib.floatingsearchview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.arlib.floatingsearchview.util.view.SearchInputView;

import java.util.ArrayList;
import java.util.List;

public class FloatingSearchView extends FrameLayout {

    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }

    public interface OnSearchListener {
        void onSuggestionClicked(SearchSuggestion searchSuggestion);

        void onSearchAction(String currentQuery);
    }

    private final LinearLayout searchBar;
    private final ImageView backButton;
    private final SearchInputView searchInput;
    private final ProgressBar progressBar;
    private final ImageView clearButton;
    private final TextView cancelButton;
    private final View divider;
    private final LinearLayout suggestionsList;
    private final List<SearchSuggestion> suggestions = new ArrayList<>();

    private OnQueryChangeListener queryChangeListener;
    private OnSearchListener searchListener;
    private String oldQuery = "";
    private int suggestionsTextColor = 0xFF000000;
    private int suggestionsSubTextColor = 0x99000000;
    private int suggestionsTextSize = 16;
    private int suggestionsSubTextSize = 12;
    private Typeface suggestionsTextTypeface;
    private Typeface suggestionsSubTextTypeface;
    private int suggestionsDividerColor = 0x1F000000;

    public FloatingSearchView(Context context) {
        this(context, null);
    }

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        searchBar = new LinearLayout(context);
        searchBar.setOrientation(LinearLayout.HORIZONTAL);
        searchBar.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(searchBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        backButton = new ImageView(context);
        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        searchBar.addView(backButton, new LinearLayout.LayoutParams(dp(48), dp(48)));

        searchInput = new SearchInputView(context);
        searchBar.addView(searchInput, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        searchBar.addView(progressBar, new LinearLayout.LayoutParams(dp(24), dp(24)));

        clearButton = new ImageView(context);
        clearButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material);
        clearButton.setScaleType(ImageView.ScaleType.CENTER);
        clearButton.setVisibility(View.GONE);
        clearButton.setOnClickListener(v -> clearQuery());
        searchBar.addView(clearButton, new LinearLayout.LayoutParams(dp(48), dp(48)));

        cancelButton = new TextView(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setPadding(dp(8), 0, dp(8), 0);
        cancelButton.setOnClickListener(v -> {
            clearQuery();
            clearSearchFocus();
        });
        searchBar.addView(cancelButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));

        divider = new View(context);
        divider.setBackgroundColor(suggestionsDividerColor);
        content.addView(divider, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));

        suggestionsList = new LinearLayout(context);
        suggestionsList.setOrientation(LinearLayout.VERTICAL);
        content.addView(suggestionsList, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newQuery = s.toString();
                clearButton.setVisibility(newQuery.isEmpty() ? View.GONE : View.VISIBLE);
                if (!newQuery.equals(oldQuery) && queryChangeListener != null) {
                    queryChangeListener.onSearchTextChanged(oldQuery, newQuery);
                }
                oldQuery = newQuery;
            }
        });
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchListener != null) {
                searchListener.onSearchAction(getQuery());
                return true;
            }
            return false;
        });
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public String getQuery() {
        return searchInput.getText() == null ? "" : searchInput.getText().toString();
    }

    public void clearQuery() {
        searchInput.setText("");
    }

    public void swapSuggestions(List<? extends SearchSuggestion> newSuggestions) {
        suggestions.clear();
        if (newSuggestions != null) {
            suggestions.addAll(newSuggestions);
        }
        renderSuggestions();
    }

    public void clearSuggestions() {
        swapSuggestions(null);
    }

    /**
     * Every call clears the rows and rebuilds each one as plain views, with no animation. The
     * library's own suggestion list uses a RecyclerView and an adapter instead. Here every styling
     * setter below calls this method, so each one redraws all rows at once.
     */
    private void renderSuggestions() {
        suggestionsList.removeAllViews();
        for (SearchSuggestion suggestion : suggestions) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(dp(16), dp(8), dp(16), dp(8));
            row.addView(suggestionText(suggestion.getBody(), suggestionsTextColor, suggestionsTextSize,
                    suggestionsTextTypeface));
            if (!TextUtils.isEmpty(suggestion.getSubBody())) {
                row.addView(suggestionText(suggestion.getSubBody(), suggestionsSubTextColor, suggestionsSubTextSize,
                        suggestionsSubTextTypeface));
            }
            row.setOnClickListener(v -> {
                if (searchListener != null) {
                    searchListener.onSuggestionClicked(suggestion);
                }
            });
            suggestionsList.addView(row);
            View rowDivider = new View(getContext());
            rowDivider.setBackgroundColor(suggestionsDividerColor);
            suggestionsList.addView(rowDivider, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        }
    }

    private TextView suggestionText(String text, int color, int sizeSp, Typeface typeface) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        return view;
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public boolean setSearchFocused(boolean focused) {
        if (focused) {
            return searchInput.requestFocus();
        }
        clearSearchFocus();
        return true;
    }

    public void clearSearchFocus() {
        searchInput.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    public void setOnBackButtonClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setOnQueryChangeListener(OnQueryChangeListener listener) {
        queryChangeListener = listener;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        searchListener = listener;
    }

    public void setSuggestionsTextColor(int color) {
        suggestionsTextColor = color;
        renderSuggestions();
    }

    public void setSuggestionsSubTextColor(int color) {
        suggestionsSubTextColor = color;
        renderSuggestions();
    }

    public void setSuggestionsTextSize(int sizeSp) {
        suggestionsTextSize = sizeSp;
        renderSuggestions();
    }

    public void setSuggestionsSubTextSize(int sizeSp) {
        suggestionsSubTextSize = sizeSp;
        renderSuggestions();
    }

    public void setSuggestionsTextTypeface(Typeface typeface) {
        suggestionsTextTypeface = typeface;
        renderSuggestions();
    }

    public void setSuggestionsSubTextTypeface(Typeface typeface) {
        suggestionsSubTextTypeface = typeface;
        renderSuggestions();
    }

    public void setSuggestionsDividerColor(int color) {
        suggestionsDividerColor = color;
        renderSuggestions();
    }

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
    }

    public TextView getCancelButtonView() {
        return cancelButton;
    }

    public SearchInputView getSearchInputView() {
        return searchInput;
    }

    public void setLeftActionIconColor(int color) {
        backButton.setImageTintList(ColorStateList.valueOf(color));
    }

    public void setClearBtnColor(int color) {
        clearButton.setImageTintList(ColorStateList.valueOf(color));
    }

    public void setQueryTextSize(int sizeSp) {
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setQueryTextColor(int color) {
        searchInput.setTextColor(color);
        cancelButton.setTextColor(color);
    }

    public void setQueryTypeface(Typeface typeface) {
        searchInput.setTypeface(typeface);
    }

    public void setHintTextColor(int color) {
        searchInput.setHintTextColor(color);
    }

    /**
     * Unlike View.setBackgroundColor, this override leaves the frame itself uncoloured. Only the
     * search bar row takes the colour; the divider and the suggestion rows keep their own.
     */
    @Override
    public void setBackgroundColor(int color) {
        searchBar.setBackgroundColor(color);
    }
}
