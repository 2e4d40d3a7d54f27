package com.calmeto.manager.utils.indexlib.suspension;

/** A list item that belongs under a group title (e.g. the first letter of its name). */
public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
