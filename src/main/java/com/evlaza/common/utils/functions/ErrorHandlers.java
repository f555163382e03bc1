/*
 * DEFAULT is an RxJava error consumer that only logs the failure, with its stack trace, under the
 * tag ErrorHandlers.
 */
package com.evlaza.common.utils.functions;

import android.util.Log;

import io.reactivex.functions.Consumer;

public class ErrorHandlers {
    public static final Consumer<Throwable> DEFAULT = throwable -> Log.e("ErrorHandlers", "stream failed", throwable);
}
