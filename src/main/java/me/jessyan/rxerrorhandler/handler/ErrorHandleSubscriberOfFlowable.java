/*
 * Base Flowable subscriber that prints every error and passes it to the handler factory taken from
 * an RxErrorHandler; subclasses supply onNext.
 */
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.annotations.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class ErrorHandleSubscriberOfFlowable<T> implements Subscriber<T> {

    private ErrorHandlerFactory mHandlerFactory;

    /**
     * The factory is read once here, so rxErrorHandler must not be null.
     */
    public ErrorHandleSubscriberOfFlowable(RxErrorHandler rxErrorHandler) {
        mHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Subscription s) {

    }

    @Override
    public void onError(@NonNull Throwable t) {
        t.printStackTrace();
        mHandlerFactory.handleError(t);
    }
}
