/*
 * Holds the views of the order-confirmation fragment layout and the view model bound to it, using
 * Android data binding. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that one layout resource. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel, which is how
 * callers replace the protected viewModel field that getViewModel reads back.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.OrderConfirmViewModel;

public abstract class OrderConfirmBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout addressLayout;
	@NonNull
	public final ImageView goodsImage;
	@NonNull
	public final RecyclerView goodsList;
	@NonNull
	public final LinearLayout itemsLayout;
	@NonNull
	public final TitleBar titleBar;
	@NonNull
	public final TextView totalText;
	@NonNull
	public final TextView discountText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView submitText;
	@NonNull
	public final TextView payText;
	@NonNull
	public final TextView freightText;
	@NonNull
	public final ScrollView contentScroll;

	@Bindable
	protected OrderConfirmViewModel viewModel;

	/**
	 * Receives the child views already located in the layout and keeps them in final fields. The
	 * argument order differs from the field order, so a subclass must pass the views in exactly
	 * this sequence.
	 */
	protected OrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceText, LinearLayout addressLayout, ScrollView contentScroll, ImageView goodsImage, LinearLayout itemsLayout, TitleBar titleBar, TextView totalText, TextView freightText, TextView discountText, TextView payText, TextView submitText, RecyclerView goodsList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.priceText = priceText;
		this.addressLayout = addressLayout;
		this.contentScroll = contentScroll;
		this.goodsImage = goodsImage;
		this.itemsLayout = itemsLayout;
		this.titleBar = titleBar;
		this.totalText = totalText;
		this.freightText = freightText;
		this.discountText = discountText;
		this.payText = payText;
		this.submitText = submitText;
		this.goodsList = goodsList;
	}

	/**
	 * Implemented by a concrete subclass; the argument may be null.
	 */
	public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

	@Nullable
	public OrderConfirmViewModel getViewModel() {
		return viewModel;
	}

	public static OrderConfirmBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static OrderConfirmBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast assumes the view came from the order-confirmation layout, so the returned
		// binding matches these fields.
		return (OrderConfirmBinding)bind(component, view, R.layout.shopping_fragment_order_confirm);
	}

	@NonNull
	public static OrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Creates a detached hierarchy with no parent ViewGroup and no attachment, so the caller must
	 * add the root view itself.
	 */
	@NonNull
	public static OrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static OrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (OrderConfirmBinding)inflateInternal(inflater, R.layout.shopping_fragment_order_confirm, null, false, component);
	}

	@Deprecated
	@NonNull
	public static OrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (OrderConfirmBinding)inflateInternal(inflater, R.layout.shopping_fragment_order_confirm, root, attachToRoot, component);
	}

}
