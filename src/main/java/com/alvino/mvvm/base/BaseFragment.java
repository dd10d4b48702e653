/*
 * Follows the BaseActivity pattern spread over the fragment callbacks. initParam runs in onCreate
 * and the layout is inflated in onCreateView. View model setup, the event observers, initData,
 * initViewObservable and RxBus registration run in onViewCreated, so they repeat each time the
 * view is recreated. onDestroyView removes the bus registration, unbinds the layout and closes the
 * dialog. The view model class is found by BaseActivity.viewModelClass against BaseFragment, and
 * ViewModelProviders scopes it to this fragment. The finish and back events act on the host
 * activity.
 */
package com.alvino.mvvm.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Map;

/**
 * Base of the app's fragments: inflates and binds the layout, creates the view model, puts it into
 * the layout under the variable id, lets it follow the fragment's lifecycle, and carries out the
 * view model's UI events.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements BackPressedFragment {
    protected V binding;
    /**
     * Public, unlike BaseActivity's, so code outside the fragment can reach it.
     */
    public VM viewModel;
    private int viewModelId;
    /**
     * Created on the first showDialog and reused afterwards.
     */
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so arguments read here can shape initContentView.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view isn't attached to the container here; the returned root is handed back from
        // onCreateView instead.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding was created in onCreateView, so the view model can only be put into it from
        // here on.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        // Runs last, once the observers and the fragment's own setup are in place.
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            // Paired with registerRxBus in onViewCreated, so each view's registration is removed
            // when that view goes.
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        dismissDialog();
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // For FooFragment extends BaseFragment<FooBinding, FooViewModel>, this yields
            // FooViewModel.
            viewModel = (VM) createViewModel(this, BaseActivity.viewModelClass(getClass(), BaseFragment.class));
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        // The view model receives the fragment's lifecycle events, and the fragment becomes its Rx
        // lifecycle provider.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    protected void registorUIChangeLiveDataCallBack() {
        // The observers are bound to the fragment itself, the same owner the binding uses.
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // A null bundle starts the activity without extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.RouteKeys.CLASS_KEY);
                Bundle bundle = (Bundle) params.get(BaseViewModel.RouteKeys.BUNDLE_KEY);
                startActivity(clz, bundle);
            }
        });
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                String canonicalName = (String) params.get(BaseViewModel.RouteKeys.CANONICAL_NAME_KEY);
                Bundle bundle = (Bundle) params.get(BaseViewModel.RouteKeys.BUNDLE_KEY);
                startContainerActivity(canonicalName, bundle);
            }
        });
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // A finish event closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // The back event goes through the host's back handling, which may ask
                // isBackPressed first.
                getActivity().onBackPressed();
            }
        });
    }

    public void showDialog(String title) {
        if (dialog == null) {
            // The dialog is built on the host activity and can be cancelled with back but not by
            // touching outside it.
            dialog = new ProgressDialog(getActivity());
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivityForResult(String canonicalName, Bundle bundle, int requestCode) {
        // The result arrives in this fragment's onActivityResult with the given requestCode.
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the fragment of a route in a ContainerActivity.
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        // The bundle is nested whole under BUNDLE, not merged into the intent's extras.
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    /**
     * @return true when the fragment consumed the back press of its ContainerActivity
     */
    @Override
    public boolean isBackPressed() {
        // By default the back press is left to the host.
        return false;
    }

    /**
     * Reads the fragment's arguments before the layout is bound.
     */
    public void initParam() {
    }

    /**
     * @return the layout id of the fragment
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * @return the layout variable id the view model is bound to
     */
    public abstract int initVariableId();

    /**
     * @return the view model, or null to have one created from the fragment's type argument
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public <T extends android.arch.lifecycle.ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Scoped to this fragment, so it is kept only as long as the fragment is.
        return ViewModelProviders.of(fragment).get(cls);
    }
}
