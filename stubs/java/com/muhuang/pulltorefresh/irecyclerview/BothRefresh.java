// Stand-in for the muhuang pull-to-refresh library (not served by any Maven registry), written
// from the app's calls: the callback of LmRecyclerView.
package com.muhuang.pulltorefresh.irecyclerview;

public interface BothRefresh {

    /** Called by LmRecyclerView.startRefresh() and by a pull down from the top of the list. */
    void refresh();

    /** Called when the list is scrolled to its last item and load-more is enabled. */
    void loadMore();
}
