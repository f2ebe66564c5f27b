package com.ellenia.direto.base;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class DefaultSchedulers<T> implements Func1 {

	// Subscribes on the application's scheduler and delivers results on the main thread
	@Override
	public final Object call(Object input) {
		return ((Observable) input)
				.subscribeOn(DeliveryApplication.Companion.backgroundScheduler())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
