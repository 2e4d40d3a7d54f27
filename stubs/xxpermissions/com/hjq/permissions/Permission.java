// Stand-in for XXPermissions' Permission constants (the Android permission names).
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private Permission() {
    }
}
