package com.calmeto.manager.constants;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen a presenter works for. Java, so that Kotlin callers can read these as the properties
 * viewContext and lifecycleOwner, as the presenters do.
 */
public interface IBaseView {
    Context getViewContext();

    LifecycleOwner getLifecycleOwner();
}
