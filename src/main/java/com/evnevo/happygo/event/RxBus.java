/*
 * Broadcasts events to typed listeners through one process-wide PublishSubject. post pushes an
 * event to the subscribers present at that moment, and events posted before a subscription are
 * never replayed. toObservable filters the stream by class and completes it when the given owner
 * reaches ON_DESTROY.
 */
package com.evnevo.happygo.event;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: post sends an event to every subscriber of its type; a subscription ends when
 * its owner is destroyed.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    /**
     * Serialized, so onNext calls from several threads are delivered one at a time.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(LifecycleOwner owner, Class<T> eventType) {
        // ofType passes instances of eventType and of its subclasses. The destroy observer is
        // added when this method is called, not when the result is subscribed.
        return mBus.ofType(eventType).takeUntil(destroyOf(owner));
    }

    private static Observable<Lifecycle.Event> destroyOf(LifecycleOwner owner) {
        PublishSubject<Lifecycle.Event> destroyed = PublishSubject.create();
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself before signalling, so each owner emits destroy
                    // once and keeps no lingering registration.
                    source.getLifecycle().removeObserver(this);
                    destroyed.onNext(event);
                }
            }
        });
        return destroyed;
    }
}
