package com.quaronia.accurate.weather.ui.common;

/**
 * Click on an item of a list.
 *
 * @param <T> the item type
 */
public interface OnItemClickListener<T> {

    void onItemClick(T item);
}
