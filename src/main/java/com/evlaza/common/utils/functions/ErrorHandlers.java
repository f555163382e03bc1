package com.evlaza.common.utils.functions;

import android.util.Log;

import io.reactivex.functions.Consumer;

public class ErrorHandlers {
    /** Logs an error that a stream ends with. */
    public static final Consumer<Throwable> DEFAULT = throwable -> Log.e("ErrorHandlers", "stream failed", throwable);
}
