/*
 * Injects presenters into a view by reflection. bindPresenter walks the view's class and its
 * superclasses, creates each @InjectPresenter field's type through its no-argument constructor,
 * attaches the view, stores the presenter in the field and remembers it. unBindPresenter detaches
 * every remembered presenter and forgets them.
 */
package com.calmeto.base.mvp

import com.calmeto.manager.constants.IBaseView

/**
 * Fills a view's @InjectPresenter fields with new presenters attached to that view, and detaches
 * them again.
 */
class ProxyFragment(private val view: IBaseView) {
    private val presenters = ArrayList<BasePresenter<IBaseView, *>>()

    @Suppress("UNCHECKED_CAST")
    fun bindPresenter() {
        var cls: Class<*>? = view.javaClass
        while (cls != null && cls != Any::class.java) {
            for (field in cls.declaredFields) {
                if (field.getAnnotation(InjectPresenter::class.java) == null) continue
                val presenter = field.type.getDeclaredConstructor().newInstance() as BasePresenter<IBaseView, *>
                presenter.attach(view)
                field.isAccessible = true
                field.set(view, presenter)
                presenters.add(presenter)
            }
            cls = cls.superclass
        }
    }

    fun unBindPresenter() {
        for (presenter in presenters) {
            presenter.detach()
        }
        // Clearing lets a later bindPresenter start fresh, and a second unBindPresenter detaches
        // nothing twice.
        presenters.clear()
    }
}
