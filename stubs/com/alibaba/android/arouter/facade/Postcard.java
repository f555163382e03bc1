/* Stand-in for ARouter (see launcher.ARouter): one navigation, its destination and extras. */
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public final class Postcard {
    private final Context mContext;
    private final Class<?> mDestination;
    private final Bundle mExtras = new Bundle();

    public Postcard(Context context, Class<?> destination) {
        mContext = context;
        mDestination = destination;
    }

    /**
     * No interceptors run in this stub, so this does nothing; in ARouter it skips them.
     */
    public Postcard greenChannel() {
        return this;
    }

    public Postcard withString(String key, String value) {
        mExtras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mExtras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        mExtras.putBoolean(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        mExtras.putSerializable(key, value);
        return this;
    }

    /** A fragment route answers a new instance with the extras; an activity route starts it. */
    public Object navigation() {
        if (mDestination == null) {
            return null;
        }
        if (Activity.class.isAssignableFrom(mDestination)) {
            Intent intent = new Intent(mContext, mDestination).putExtras(mExtras);
            // Always added, whereas ARouter adds it only when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return null;
        }
        try {
            Fragment fragment = (Fragment) mDestination.newInstance();
            fragment.setArguments(mExtras);
            return fragment;
        } catch (ReflectiveOperationException e) {
            // ARouter logs this failure and answers null; this stub throws.
            throw new IllegalStateException("cannot create " + mDestination.getName(), e);
        }
    }
}
