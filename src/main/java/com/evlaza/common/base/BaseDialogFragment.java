/*
 * Runs one setup path for dialog screens. Route extras and any injected fields are set in
 * onCreate, and cancel rules go on the dialog. onCreateView then binds the layout and attaches an
 * optional view model before bindViews gets the view. Window size and the impression hook run on
 * every onStart, so both repeat each time the dialog comes back. unbindViews runs before the view
 * goes, and subscriptions given to addDisposable end with the view.
 */
package com.evlaza.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.di.FieldInjector;
import com.evlaza.common.di.provider.ViewModelFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;

/** Binds its layout, takes its route extras and, with a factory, its view model from the activity's scope. */
public abstract class BaseDialogFragment<VM extends ViewModel, B extends ViewDataBinding> extends DialogFragment {
    protected VM mViewModel;
    protected B mDataBinding;

    /**
     * Cleared rather than disposed, so it still accepts subscriptions from the next view this
     * fragment creates.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract void bindViews(View view);

    protected abstract void unbindViews();

    protected abstract void firebaseStatisticImpression();

    protected abstract int getWidth();

    protected abstract int getHeight();

    protected abstract int getLayoutRes();

    protected ViewModelFactory getViewModelFactory() {
        return null;
    }

    /**
     * When true, the application must implement FieldInjector, or the cast in onCreate throws.
     */
    protected boolean needToInject() {
        return false;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected boolean isCanceledOnBackPressed() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (needToInject()) {
            ((FieldInjector) requireContext().getApplicationContext()).injectMembers(this);
        }
        // Not cancelable also keeps outside taps from closing the dialog.
        setCancelable(isCanceledOnBackPressed());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        return dialog;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        ViewModelFactory factory = getViewModelFactory();
        if (factory != null) {
            // Works only when the subclass extends this class directly with concrete type
            // arguments. A generic class in between makes the ParameterizedType cast throw. Index
            // 0 is VM.
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Scoped to the activity, so it outlives this dialog and is shared with other screens
            // that ask for the same class.
            mViewModel = new ViewModelProvider(requireActivity(), factory).get(modelClass);
        }
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The values go straight to Window.setLayout, so they are pixels or ViewGroup.LayoutParams
        // constants such as MATCH_PARENT.
        getDialog().getWindow().setLayout(getWidth(), getHeight());
        firebaseStatisticImpression();
    }

    @Override
    public void onDestroyView() {
        unbindViews();
        mDisposables.clear();
        super.onDestroyView();
    }

    protected void listenOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Does nothing when detached, and allows state loss so that a dismiss after the state is saved
     * does not throw.
     */
    protected void safeDismiss() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }
}
