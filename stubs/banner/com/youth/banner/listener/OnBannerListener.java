// Stand-in for Banner 1.4.x com.youth.banner.listener.OnBannerListener (that version is not served by any registry).
package com.youth.banner.listener;

/** Told the index of the banner page that was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
