package com.app.daldenix.nvolv.RXEventBus.MainBus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus over an RxJava subject: whatever is posted goes to every current subscriber.
 */
public class MainBus {

    private static MainBus mainBus = new MainBus();

    private final Subject<Object, Object> bus = new SerializedSubject<Object, Object>(PublishSubject.create());

    public static MainBus getInstance() {
        return mainBus;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> getBusObservable() {
        return bus;
    }
}
