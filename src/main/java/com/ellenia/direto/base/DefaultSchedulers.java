package com.ellenia.direto.base;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DefaultSchedulers<T> implements Observable.Transformer<T, T> {

	// Subscribes on the application's scheduler and delivers results on the main thread
	@Override
	public final Observable<T> call(Observable<T> input) {
		return input
				.subscribeOn(DeliveryApplication.Companion.backgroundScheduler())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
