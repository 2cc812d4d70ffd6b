package com.drasavel.lib_http.adapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer base for the HttpEngine calls: subclasses override onNext and onError; subscription and
 * completion need nothing.
 */
public class SimpleObservable<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
