package com.selrivia.frame10.frame;

import com.selrivia.frame10.constants.UrlConstant;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Java HTTP stack: IService for a base URL (Retrofit + Gson + RxJava 3), and the call that
 * runs a request and hands its body to the presenter (onDataBack / onDataBackWithLoadType), or the
 * transport or parse failure (onFailed).
 */
public class NetManager {
    private static final int TIME_OUT = 15;
    private static volatile NetManager netManager;
    private static OkHttpClient client;
    private static final Map<String, IService> services = new HashMap<>();

    /**
     * The service on the base URL in force when this class was first used.
     */
    public static IService mIService = getNetService(UrlConstant.isUrl());

    private NetManager() {
    }

    public static NetManager getNetManager() {
        if (netManager == null) {
            synchronized (NetManager.class) {
                if (netManager == null) {
                    netManager = new NetManager();
                }
            }
        }
        return netManager;
    }

    /**
     * One service per base URL, made on first use.
     */
    public static synchronized IService getNetService(String baseUrl) {
        baseUrl = com.selrivia.frame10.constants.Constants.server(baseUrl); // a stand-in server's setting, as UrlConstant applies it
        IService service = services.get(baseUrl);
        if (service == null) {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                        .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                        .build();
            }
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(IService.class);
            services.put(baseUrl, service);
        }
        return service;
    }

    public <T> void netWork(Observable<T> observable, ICommonPresenter presenter, int action) {
        run(observable, presenter, action, false, 0);
    }

    public <T> void netWork(Observable<T> observable, ICommonPresenter presenter, int action, int loadType) {
        run(observable, presenter, action, true, loadType);
    }

    public <T> void netWorkByObserver(Observable<T> observable, ICommonPresenter presenter, int action) {
        run(observable, presenter, action, false, 0);
    }

    public <T> void netWorkByObserver(Observable<T> observable, ICommonPresenter presenter, int action, int loadType) {
        run(observable, presenter, action, true, loadType);
    }

    private <T> void run(Observable<T> observable, ICommonPresenter presenter, int action,
                         boolean withLoadType, int loadType) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        presenter.addDisposable(d);
                    }

                    @Override
                    public void onNext(T t) {
                        if (withLoadType) {
                            presenter.onDataBackWithLoadType(action, loadType, t);
                        } else {
                            presenter.onDataBack(action, t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        presenter.onFailed(action, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
