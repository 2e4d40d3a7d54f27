/*
 * Builds the error-report map from a ResultException's errCode and msg through
 * AlibabaCloudRumUtil.errorMap.
 */
package com.calmeto.android.network.exception

import com.calmeto.android.network.acr.AlibabaCloudRumUtil

fun ResultException.toMap(): MutableMap<String, Any> = AlibabaCloudRumUtil.errorMap(errCode, msg)
