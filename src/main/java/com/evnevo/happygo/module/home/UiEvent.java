package com.evnevo.happygo.module.home;

/**
 * A LiveData payload that is handed out once: getContentIfNotHandled returns the content the first
 * time and null after that, so an observer that re-attaches does not act on it again.
 */
public class UiEvent<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public UiEvent(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
