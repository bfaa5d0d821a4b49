// Stand-in for the weigan LoopView library (not served by any Maven registry), written from the
// app's calls: told the index of the item chosen.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
