package com.calmeto.localmode.utils;

import com.selrivia.frame10.constants.Constants;

/**
 * Small helpers of the local-mode screens.
 */
public class LM_Utils {

    /** The full address of an uploaded image: a path is put after the image host, a URL kept. */
    public static String getImage(String path) {
        if (path == null || path.contains("http")) {
            return path;
        }
        return Constants.IMG_URL + path;
    }
}
