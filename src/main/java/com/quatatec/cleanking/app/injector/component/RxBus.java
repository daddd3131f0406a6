/*
 * Process-wide event bus: post pushes any object into one shared processor, and toFlowable returns
 * only the events of the requested class.
 */
package com.quatatec.cleanking.app.injector.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * <p>
 * Description: RxBus 事件管理
 */
public class RxBus {
	/**
	 * toSerialized orders concurrent post calls. A PublishProcessor has no replay, so a subscriber
	 * receives only the events posted after it subscribes.
	 */
	public final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

	private RxBus() {
	}

	private static class RxBusHolder {
		public static final RxBus sInstance = new RxBus();
	}

	public static RxBus getDefault() {
		return RxBusHolder.sInstance;
	}

	/** 发送事件 */
	public void post(Object event) {
		bus.onNext(event);
	}

	/** 订阅事件方法 */
	public <T> Flowable<T> toFlowable(Class<T> clazz) {
		// ofType filters by instanceof, so asking for a supertype also delivers its subclasses.
		return bus.ofType(clazz);
	}

}
