/*
 * Presenter that is handed the view it reports its results to.
 */
package com.evnevo.happygo.module.chat.mvp;

public interface BasePresenter<T> {
    void setView(T view);
}
