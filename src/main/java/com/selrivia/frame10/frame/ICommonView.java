package com.selrivia.frame10.frame;

/**
 * What a screen receives from its presenter.
 */
public interface ICommonView {

    void onDataBack(int action, Object... objects);

    /** Screens that page a list override this; others get the result in onDataBack. */
    default void onDataBackWithLoadType(int action, int loadType, Object... objects) {
        onDataBack(action, objects);
    }

    void onFailed(int action, Throwable throwable);
}
