package com.calmeto.base.viewbinding

/**
 * Click handler for the views with these ids; wired by ViewBindingUtil.onViewClick.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class OnClick(vararg val value: Int)
