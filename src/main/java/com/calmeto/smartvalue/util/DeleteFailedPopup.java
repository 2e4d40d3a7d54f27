package com.calmeto.smartvalue.util;

import android.content.Context;

import com.selrivia.frame10.util.CenterDescriptionPop;

/** Tells why a deletion failed: a title, the reason and an OK that closes it. */
public class DeleteFailedPopup extends CenterDescriptionPop {

    public DeleteFailedPopup(Context context, String title, String content) {
        super(context, title, content);
    }
}
