// Stand-in for XXPermissions' OnPermissionCallback: the outcome of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the requested permissions that are granted; all is true when none is missing. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied ones; never is true when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
