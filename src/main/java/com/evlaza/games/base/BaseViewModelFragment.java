/*
 * Sets up a page in three steps. onAttach takes the activity and injects fields through the
 * application. onCreateView inflates the binding and attaches the view model, and onViewCreated
 * hands the view to bindViews. The view model comes from the activity's store through the
 * application's factory, and it is registered with the bus that the subclass returns.
 */
package com.evlaza.games.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evlaza.games.app.App;

import java.lang.reflect.ParameterizedType;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/** A page that binds its layout and shares VM with its activity. */
public abstract class BaseViewModelFragment<VM extends ViewModel, B extends ViewDataBinding> extends SupportFragment {
    protected FragmentActivity mActivity;
    protected VM mViewModel;
    protected B mDataBinding;

    protected abstract void bindViews(View view);

    protected abstract EventBus getBus();

    protected abstract int getLayoutRes();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that bindViewModel, which runs later in onCreateView, can scope the view model
        // to this activity.
        mActivity = requireActivity();
        App.getInstance().injectMembers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        bindViewModel();
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @SuppressWarnings("unchecked")
    protected void bindViewModel() {
        // Needs the subclass to extend this class directly with concrete type arguments, or the
        // ParameterizedType cast fails. The application's factory maps only
        // UnityMatchGameViewModel, so any other VM throws.
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        mViewModel = new ViewModelProvider(mActivity, App.getInstance().getViewModelFactory()).get(modelClass);
        // The view model is shared by the activity's pages, so it registers only the first time.
        if (!getBus().isRegistered(mViewModel)) {
            getBus().register(mViewModel);
        }
    }

    protected void listenOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
