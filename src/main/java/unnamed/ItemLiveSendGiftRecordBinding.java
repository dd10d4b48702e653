/*
 * Gives typed access to the views of a gift record row in item_live_sendgift_record: an icon,
 * name, time, count and price texts, and a Barrier. An instance comes from bind on an existing
 * view or from inflate. Both fill in DataBindingUtil's default component when no component is
 * passed and cast the base class result to this type. A LiveGiftRecordItem is attached through the
 * abstract setViewModel and read back through getViewModel, which returns null until one is
 * stored.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGiftRecordItem;

public abstract class ItemLiveSendGiftRecordBinding extends ViewDataBinding {

	/**
	 * A ConstraintLayout Barrier positions views against the outer edge of a group of other views
	 * and is never drawn itself.
	 */
	@NonNull
	public final Barrier barrier;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView timeText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final TextView priceText;

	@Bindable
	protected LiveGiftRecordItem viewModel;
	protected ItemLiveSendGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
		Barrier barrier, ImageView icon, TextView nameText, TextView timeText, TextView countText, TextView
			priceText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.barrier = barrier;
		this.icon = icon;
		this.nameText = nameText;
		this.timeText = timeText;
		this.countText = countText;
		this.priceText = priceText;
	}
	public abstract void setViewModel(@Nullable LiveGiftRecordItem viewModel);

	@Nullable
	public LiveGiftRecordItem getViewModel() {
		return viewModel;
	}
	public static ItemLiveSendGiftRecordBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemLiveSendGiftRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view must come from item_live_sendgift_record; the layout id tells the base class
		// which binding to build for it.
		return (ItemLiveSendGiftRecordBinding)bind(bindingComponent, view, R.layout.item_live_sendgift_record);
	}
	@NonNull
	public static ItemLiveSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemLiveSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// The row is inflated with no parent, so it is not attached and its layout parameters are
		// not resolved against a container until the caller adds it.
		return (ItemLiveSendGiftRecordBinding) inflateInternal(inflater, R.layout.item_live_sendgift_record, null, false, bindingComponent);
	}

	@NonNull
	public static ItemLiveSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemLiveSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ItemLiveSendGiftRecordBinding)inflateInternal(inflater, R.layout.item_live_sendgift_record, root, attachToRoot, bindingComponent);
	}
}
