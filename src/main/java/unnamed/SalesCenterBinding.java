/*
 * Binds a sales summary screen to its view model through Android data binding. The constructor
 * maps the layout's views, and setViewModel and the observable-field callbacks set bits in
 * dirtyFlags. executeBindings later consumes those bits and pushes formatted values into the text
 * views and the close button. Each of the four ObservableField properties is registered under its
 * own local id 0–3, so a change to one of them refreshes only the views that depend on it. Setting
 * the view model or invalidating everything refreshes all of them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.mvvm.entity.user.sales.SalesCenterResponse;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.flytab.SegmentTabLayout;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.SalesCenterViewModel;

public class SalesCenterBinding extends SalesCenterBindingBase {

	/**
	 * No included layouts, so mapBindings resolves views from this layout only.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		// Views that have an id but no binding expression, placed in slots 10–18 of the bindings
		// array; slots 0–9 hold the views with expressions, whose tags the constructor clears.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.search_top, 10);
		VIEW_IDS.put(R.id.cl_root, 11);
		VIEW_IDS.put(R.id.tv_earnings_hint, 12);
		VIEW_IDS.put(R.id.line, 13);
		VIEW_IDS.put(R.id.tv_stay_settlement_hint, 14);
		VIEW_IDS.put(R.id.tv_order_hint, 15);
		VIEW_IDS.put(R.id.line_one, 16);
		VIEW_IDS.put(R.id.tv_cumulative_number_hint, 17);
		VIEW_IDS.put(R.id.ll_tab, 18);
	}
	// views
	@NonNull
	private final TextView amountText;
	/**
	 * Shows viewModel.amount as given, unlike amountText, which shows info.amount passed through
	 * NumberUtils.formatPrice.
	 */
	@NonNull
	private final TextView forecastEarningsText;
	/**
	 * Shows viewModel.orderCount as given; the base-class orderCountText instead shows
	 * info.orderCount through the common_num_to_string resource.
	 */
	@NonNull
	private final TextView orderNumText;
	/**
	 * Shows viewModel.inviteCount as given; the base-class inviteCountText instead shows
	 * info.inviteCount through the common_num_to_string resource.
	 */
	@NonNull
	private final TextView invitationNumText;

	public SalesCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The root is scanned for 19 views (slots 0–18) before the private constructor casts them
		// into fields.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
	}

	private SalesCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of observable registrations this binding uses, matching local ids
		// 0–3 in onFieldChange and updateRegistration.
		super(bindingComponent, root, 4
				, (ConstraintLayout) bindings[11]
				, (LinearLayout) bindings[0]
				, (ImageView) bindings[1]
				, (View) bindings[13]
				, (View) bindings[16]
				, (SegmentTabLayout) bindings[18]
				, (RelativeLayout) bindings[10]
				, (TextView) bindings[6]
				, (TextView) bindings[17]
				, (TextView) bindings[3]
				, (TextView) bindings[12]
				, (TextView) bindings[5]
				, (TextView) bindings[15]
				, (TextView) bindings[4]
				, (TextView) bindings[14]
		);
		// Clearing the tags on the expression views removes the markers that were used to find
		// them during mapping.
		this.rootLayout.setTag(null);
		this.closeImage.setTag(null);
		this.amountText = (TextView) bindings[2];
		this.amountText.setTag(null);
		this.forecastEarningsText = (TextView) bindings[7];
		this.forecastEarningsText.setTag(null);
		this.orderNumText = (TextView) bindings[8];
		this.orderNumText.setTag(null);
		this.invitationNumText = (TextView) bindings[9];
		this.invitationNumText.setTag(null);
		this.inviteCountText.setTag(null);
		this.accumulativeAmountText.setTag(null);
		this.orderCountText.setTag(null);
		this.waitAmountText.setTag(null);
		// setRootTag ties this binding to the root view, and invalidateAll then queues the first
		// full bind.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x20 is the refresh-all bit: every mask tested in executeBindings (0x3f, 0x31, 0x30,
			// 0x32, 0x34, 0x38) includes it, so the next pass recomputes and sets every view.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any bit still set means executeBindings has work left to do.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only the viewModel variable is accepted; any other id returns false so the caller knows
		// it was not consumed, and a value of the wrong type fails in the cast.
		if (BR.viewModel == variableId) {
			setViewModel((SalesCenterViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable SalesCenterViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// 0x10 marks the view model reference itself and is also in every mask, so a new or
			// null view model rereads all four observables, re-registers them and rewrites every
			// view.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 salesCenter, 1 orderCount, 2
		// inviteCount, 3 amount. Returning true asks the base class for a rebind, and unknown
		// slots return false.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelSalesBeanObservableField((ObservableField<SalesCenterResponse>) object, fieldId);
			case 1:
				return onChangeViewModelOrderNumObservableField((ObservableField<String>) object, fieldId);
			case 2:
				return onChangeViewModelInvitationNumObservableField((ObservableField<String>) object, fieldId);
			case 3:
				return onChangeViewModelForecastEarningsObservableField((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelSalesBeanObservableField(ObservableField<SalesCenterResponse> ViewModelSalesCenter, int fieldId) {
		// Only BR._all sets the bit. Any other field id is ignored and returns false.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelOrderNumObservableField(ObservableField<String> ViewModelOrderNum, int fieldId) {
		// Same rule as the salesCenter handler; bit 0x2 makes only the orderCount block run and
		// only orderNumText change.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelInvitationNumObservableField(ObservableField<String> ViewModelInvitationNum, int fieldId) {
		// Bit 0x4 limits the next pass to the inviteCount block and invitationNumText.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelForecastEarningsObservableField(ObservableField<String> ViewModelForecastEarnings, int fieldId) {
		// Bit 0x8 limits the next pass to the amount block and forecastEarningsText.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a change that arrives while
			// views are being set marks a fresh bit for the next pass and is not lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ObservableField<java.lang.String> viewModelOrderNum = null;
		java.lang.String viewModelOrderNumGet = null;
		ObservableField<SalesCenterResponse> viewModelSalesCenter = null;
		com.alvino.mvvm.entity.user.sales.SalesCenterResponse viewModelSalesCenterGet = null;
		java.lang.String viewModelOrderNumHNResResources = null;
		int viewModelSalesCenterInfoOrderCount = 0;
		java.lang.String viewModelSalesCenterInfoAmountFormatPrice = null;
		int viewModelSalesCenterInfoInviteCount = 0;
		com.alvino.user.ui.viewmodel.SalesCenterViewModel viewModel = mViewModel;
		ObservableField<java.lang.String> viewModelInvitationNum = null;
		java.lang.String viewModelInvitationNumGet = null;
		java.lang.String viewModelSalesCenterInfoAccumulativeAmountFormatPrice = null;
		int viewModelSalesCenterInfoAmount = 0;
		java.lang.String viewModelSalesCenterInfoWaitAmountFormatPrice = null;
		com.alvino.mvvm.entity.user.sales.SalesCenterResponse.InfoBean viewModelSalesCenterInfo = null;
		ObservableField<java.lang.String> viewModelForecastEarnings = null;
		java.lang.String viewModelForecastEarningsGet = null;
		ActionCommand viewModelCloseCommand = null;
		java.lang.String viewModelInvitationNumHNResResources = null;
		int viewModelSalesCenterInfoAccumulativeAmount = 0;
		int viewModelSalesCenterInfoWaitAmount = 0;

		// 0x3f covers all six flags. Each inner block tests its own bit together with 0x30; for
		// example, a salesCenter change alone (0x1) passes 0x31 but not 0x32, 0x34 or 0x38.
		if ((dirtyFlags & 0x3fL) != 0) {


			if ((dirtyFlags & 0x31L) != 0) {

				if (viewModel != null) {
					// read viewModel.salesCenter
					viewModelSalesCenter = viewModel.salesCenter;
				}
				// Registers slot 0 on the current salesCenter observable, so its later changes
				// reach onFieldChange with localFieldId 0.
				updateRegistration(0, viewModelSalesCenter);


				if (viewModelSalesCenter != null) {
					// read viewModel.salesCenter.get()
					viewModelSalesCenterGet = viewModelSalesCenter.get();
				}


				if (viewModelSalesCenterGet != null) {
					// read viewModel.salesCenter.get().info
					viewModelSalesCenterInfo = viewModelSalesCenterGet.getInfo();
				}


				// If salesCenter, its value or its info is null, these counts stay 0. The
				// formatting below still runs, so the five views show the text produced for 0.
				if (viewModelSalesCenterInfo != null) {
					// read viewModel.salesCenter.get().info.orderCount
					viewModelSalesCenterInfoOrderCount = viewModelSalesCenterInfo.getOrderCount();
					// read viewModel.salesCenter.get().info.amount
					viewModelSalesCenterInfoAmount = viewModelSalesCenterInfo.getAmount();
					// read viewModel.salesCenter.get().info.inviteCount
					viewModelSalesCenterInfoInviteCount = viewModelSalesCenterInfo.getInviteCount();
					// read viewModel.salesCenter.get().info.waitAmount
					viewModelSalesCenterInfoWaitAmount = viewModelSalesCenterInfo.getWaitAmount();
					// read viewModel.salesCenter.get().info.accumulativeAmount
					viewModelSalesCenterInfoAccumulativeAmount = viewModelSalesCenterInfo.getAccumulativeAmount();
				}


				// read orderCountText.getResources().getString(R.string.common_num_to_string, viewModel.salesCenter.get().info.orderCount)
				viewModelOrderNumHNResResources = orderCountText.getResources().getString(R.string.common_num_to_string, viewModelSalesCenterInfoOrderCount);
				// read NumberUtils.formatPrice(viewModel.salesCenter.get().info.amount)
				viewModelSalesCenterInfoAmountFormatPrice = NumberUtils.formatPrice(viewModelSalesCenterInfoAmount);
				// read inviteCountText.getResources().getString(R.string.common_num_to_string, viewModel.salesCenter.get().info.inviteCount)
				viewModelInvitationNumHNResResources = inviteCountText.getResources().getString(R.string.common_num_to_string, viewModelSalesCenterInfoInviteCount);
				// read NumberUtils.formatPrice(viewModel.salesCenter.get().info.waitAmount)
				viewModelSalesCenterInfoWaitAmountFormatPrice = NumberUtils.formatPrice(viewModelSalesCenterInfoWaitAmount);
				// read NumberUtils.formatPrice(viewModel.salesCenter.get().info.accumulativeAmount)
				viewModelSalesCenterInfoAccumulativeAmountFormatPrice = NumberUtils.formatPrice(viewModelSalesCenterInfoAccumulativeAmount);
			}
			// closeCommand is a plain field with no registration, so it is read only when the view
			// model is set or everything is invalidated; replacing it later shows no effect until
			// one of those happens.
			if ((dirtyFlags & 0x30L) != 0) {


				if (viewModel != null) {
					// read viewModel.closeCommand
					viewModelCloseCommand = viewModel.closeCommand;
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {

				if (viewModel != null) {
					// read viewModel.orderCount
					viewModelOrderNum = viewModel.orderCount;
				}
				// Slot 1 follows whichever orderCount observable the current view model holds, or
				// none when the view model is null.
				updateRegistration(1, viewModelOrderNum);


				if (viewModelOrderNum != null) {
					// read viewModel.orderCount.get()
					viewModelOrderNumGet = viewModelOrderNum.get();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {

				if (viewModel != null) {
					// read viewModel.inviteCount
					viewModelInvitationNum = viewModel.inviteCount;
				}
				updateRegistration(2, viewModelInvitationNum);


				if (viewModelInvitationNum != null) {
					// read viewModel.inviteCount.get()
					viewModelInvitationNumGet = viewModelInvitationNum.get();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {

				if (viewModel != null) {
					// read viewModel.amount
					viewModelForecastEarnings = viewModel.amount;
				}
				updateRegistration(3, viewModelForecastEarnings);


				if (viewModelForecastEarnings != null) {
					// read viewModel.amount.get()
					viewModelForecastEarningsGet = viewModelForecastEarnings.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x30L) != 0) {

			// Runs only under 0x30, the same condition under which closeCommand was read above.
			CommandBindingAdapter.onClickCommand(this.closeImage, viewModelCloseCommand, false);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			// All five views here come from salesCenter, so a change to it rewrites them together.
			TextViewBindingAdapter.setText(this.amountText, viewModelSalesCenterInfoAmountFormatPrice);
			TextViewBindingAdapter.setText(this.inviteCountText, viewModelInvitationNumHNResResources);
			TextViewBindingAdapter.setText(this.accumulativeAmountText, viewModelSalesCenterInfoAccumulativeAmountFormatPrice);
			TextViewBindingAdapter.setText(this.orderCountText, viewModelOrderNumHNResResources);
			TextViewBindingAdapter.setText(this.waitAmountText, viewModelSalesCenterInfoWaitAmountFormatPrice);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			TextViewBindingAdapter.setText(this.forecastEarningsText, viewModelForecastEarningsGet);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			TextViewBindingAdapter.setText(this.orderNumText, viewModelOrderNumGet);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			TextViewBindingAdapter.setText(this.invitationNumText, viewModelInvitationNumGet);
		}
	}
	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.salesCenter
        flag 1 (0x2L): viewModel.orderCount
        flag 2 (0x4L): viewModel.inviteCount
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
