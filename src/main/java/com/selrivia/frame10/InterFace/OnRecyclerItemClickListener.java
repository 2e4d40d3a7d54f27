package com.selrivia.frame10.InterFace;

/**
 * Click on a list row; the adapter passes the position first.
 */
public interface OnRecyclerItemClickListener {

    void onItemClick(Object... objects);
}
