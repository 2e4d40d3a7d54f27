package com.calmeto.base.mvp

/**
 * Marks a presenter field of a view; ProxyFragment creates the presenter and attaches the view.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class InjectPresenter
