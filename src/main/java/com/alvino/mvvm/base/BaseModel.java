package com.alvino.mvvm.base;

/**
 * Base of the repositories a view model reads its data from.
 */
public class BaseModel {

    public BaseModel() {
    }

    /**
     * Called when the view model that owns this model is cleared.
     */
    public void onCleared() {
    }
}
