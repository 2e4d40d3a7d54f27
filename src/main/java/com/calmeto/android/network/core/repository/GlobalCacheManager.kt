package com.calmeto.android.network.core.repository

/**
 * Values kept for the coroutine requests of this run.
 */
object GlobalCacheManager {
    /**
     * The datalogger PN the trial-code login sends, if any.
     */
    var mPN: String? = null
}
