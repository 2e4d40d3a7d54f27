package com.calmeto.android.network.rx

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.network.RetrofitManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The Kotlin Rx stack: a service for a base URL, and requests whose results go to a callback
 * (DefaultDialogCallBack / CustomErrorCallBack) on the main thread until the owner is destroyed.
 */
object RxHelper {

    fun <T> getApiServer(context: Context, baseUrl: String, service: Class<T>): T {
        return RetrofitManager.getRetrofit3(context, baseUrl).create(service)
    }

    fun defaultRequest(observable: Observable<*>, callBack: DisposableObserver<*>?, owner: LifecycleOwner?) {
        run(observable, callBack, owner)
    }

    /**
     * Both requests run at once; each result reaches the callback.
     */
    fun mergeRequest(
        first: Observable<*>, second: Observable<*>, callBack: DisposableObserver<*>?, owner: LifecycleOwner?
    ) {
        run(Observable.merge(first, second), callBack, owner)
    }

    /**
     * The second request runs after the first has answered; its result reaches the callback.
     */
    fun flatMapRequest(
        first: Observable<*>, next: (Any) -> Observable<*>, callBack: DisposableObserver<*>?, owner: LifecycleOwner?
    ) {
        run(first.flatMap { next(it) }, callBack, owner)
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(observable: Observable<*>, callBack: DisposableObserver<*>?, owner: LifecycleOwner?) {
        val scheduled = (observable as Observable<Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = if (callBack != null) {
            scheduled.subscribeWith(callBack as DisposableObserver<Any>)
        } else {
            scheduled.subscribe({}, {})
        }
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
