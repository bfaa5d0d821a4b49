package com.rentelor.secretary.callback;

/**
 * A click on a list row, by its position.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
