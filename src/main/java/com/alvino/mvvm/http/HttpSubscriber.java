package com.alvino.mvvm.http;

/**
 * The same observer as HttpObserver, under the name some screens use.
 */
public abstract class HttpSubscriber<T> extends HttpObserver<T> {
}
