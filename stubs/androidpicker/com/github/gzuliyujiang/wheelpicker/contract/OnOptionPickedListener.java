// Stand-in for gzu AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener (not served by any registry).
package com.github.gzuliyujiang.wheelpicker.contract;

/** Told the index and the item chosen in an OptionPicker. */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
