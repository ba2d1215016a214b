/*
 * RxJava extensions that set the threading of Observables and tie them to an IView. Most of them
 * subscribe on io, deliver results on the main thread and compose
 * RxLifecycleUtils.bindToLifecycle, so the stream is disposed with the view. The loading variants
 * call showLoading when subscribed and hideLoading when the stream terminates or is disposed.
 * downloadToFile writes a ResponseBody to disk off the main thread and emits the saved path.
 */
package com.evnotor.commonsdk.ext

import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import com.evnotor.commonsdk.utils.FileUtil

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import okhttp3.ResponseBody
import java.io.IOException

/**
 * 给Observable实现io到主线程切换
 */
fun <T : Any> Observable<T>.ioToMain(): Observable<T> =
        this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * 延时重试
 */
fun <T : Any> Observable<T>.retryWithDelay(): Observable<T> = this.retryWhen(RetryWithDelay(2, 2))

/**
 * 订阅发送和接收都在io切换
 */
fun <T : Any> Observable<T>.subscribeIoObserveIo(): Observable<T> =
        this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

/**
 * 订阅者,绑定生命周期
 */
fun <T : Any> Observable<T>.subscribeWithLifecycle(view: IView,
                                                   subscriber: ErrorHandleSubscriber<in T>) {

    // Binding comes after observeOn, so disposal by the lifecycle stops delivery on the main
    // thread.
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<T>(view))
            .subscribe(subscriber)

}

/**
 * 订阅者,绑定生命周期,自动显示loading
 */
fun <T : Any> Observable<T>.subscribeWithLoading(view: IView, subscriber: ErrorHandleSubscriber<in T>) {

    // doFinally sits upstream of the lifecycle binding, so a lifecycle disposal still reaches it
    // and clears the loading view.
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doFinally { view.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<T>(view))
            .subscribe(subscriber)
}

/**
 * 下载文件到指定位置
 */
fun Observable<ResponseBody>.downloadToFile(view: IView,
                                            filePath: String,
                                            subscriber: ErrorHandleSubscriber<String>) {

    // The map runs on the computation scheduler, because the later observeOn decides which thread
    // applies to it. The path is then delivered on the main thread.
    this.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map {
                // The map emits the path only after saveBody has written the file; a failed write
                // reaches the subscriber's error handling.
                FileUtil.saveBody(filePath, it) ?: throw IOException(filePath)
                filePath
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<String>(view))
            .subscribe(subscriber)

}

/**
 * 绑定生命周期,自动显示loading
 */
fun <T : Any> ObservableTransformer<T, T>.loadingTransformer(view: IView):ObservableTransformer<T, T> {
    return ObservableTransformer {
        // Upstream subscription happens on io. The later subscribeOn(mainThread) makes showLoading
        // run on the main thread.
        it.subscribeOn(Schedulers.io())
                .doOnSubscribe { _ -> view.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<T>(view))
    }
}
