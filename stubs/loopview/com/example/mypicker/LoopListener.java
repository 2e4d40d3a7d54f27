// Stand-in for the mypicker module's listener of com.example.mypicker.LoopView (no registry serves that module).
package com.example.mypicker;

/** Told the index of the item a LoopView settles on. */
public interface LoopListener {
    void onItemSelect(int item);
}
