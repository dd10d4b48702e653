/*
 * Binds one result-row layout to a LiveRefereeResultItemViewModel, where six observable fields
 * feed an avatar image, a second image and three text views. A long bit mask records what changed,
 * with bits set by the observable callbacks and by setViewModel. executeBindings takes and clears
 * the mask under the object lock, then re-reads and re-applies only the groups whose bits are set.
 * Bits 0 to 5 match the six observable slots, bit 6 marks a new view model and bit 7 a full
 * refresh, and every update mask includes bits 6 and 7.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRefereeResultItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.widget.RoundImageView;

public class RefereeResultItemBindingImpl extends RefereeResultItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		// Views that have an id but no bound value get slots 6 to 8 of the array built by
		// mapBindings; slot 0 is the root and slots 1 to 5 are the bound views.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.cl_content, 6);
		viewIdMap.put(R.id.liveav_constraintlayout2, 7);
		viewIdMap.put(R.id.ll_anchor_layout, 8);
	}

	@NonNull
	private final ConstraintLayout rootLayout4;
	@NonNull
	private final ImageView headImage;
	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to the
	 * full-refresh bit 0x80.
	 */
	private long dirtyFlags = -1L;

	public RefereeResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 9 is the size of the view array, one more than the highest slot index 8 used below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
	}

	private RefereeResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 6 is the number of observable slots, matching local ids 0 to 5 in updateRegistration
		// and onFieldChange.
		super(bindingComponent, root, 6
				, (ConstraintLayout) bindings[6]
				, (ConstraintLayout) bindings[7]
				, (LinearLayout) bindings[8]
				, (RoundImageView) bindings[1]
				, (TextView) bindings[2]
				, (TextView) bindings[3]
				, (TextView) bindings[4]
		);
		this.rootLayout4 = (ConstraintLayout) bindings[0];
		this.rootLayout4.setTag(null);
		this.headImage = (ImageView) bindings[5];
		this.headImage.setTag(null);
		this.avatarImage.setTag(null);
		this.nameText.setTag(null);
		this.scoreText.setTag(null);
		this.resultText.setTag(null);
		setRootTag(root);
		// Queues a first pass that applies every binding, using nulls and zeros while no view
		// model is set.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The mask is copied and cleared under the lock, so a change reported while this pass runs
		// sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LiveRefereeResultItemViewModel viewModel = this.viewModel;
		int viewModelStatusResGet = 0;
		String viewModelNameGet = null;
		String viewModelHeadImage = null;
		int viewModelPlaceholderResGet = 0;
		String viewModelNumberTextGet = null;
		String viewModelNicknameGet = null;
		ObservableInt viewModelPlaceholderRes = null;
		ObservableInt viewModelStatusRes = null;
		ObservableField<String> viewModelNickname = null;
		ActionCommand viewModelClickCommand = null;
		ObservableField<String> viewModelName = null;
		ObservableField<String> viewModelHeadImg = null;
		ObservableField<String> viewModelNumberText = null;

		// Example: a new nickname sets only 0x8, so of the blocks below only the 0xc8 ones run and
		// only scoreText is rewritten.
		if ((dirtyFlags & 0xffL) != 0) {


			// URL and placeholder share one mask because the avatar call takes both, so a change
			// to either re-applies the pair.
			if ((dirtyFlags & 0xc3L) != 0) {

				if (viewModel != null) {
					viewModelHeadImg = viewModel.headImage;
					viewModelPlaceholderRes = viewModel.placeholderRes;
				}
				// Registering on each pass keeps listeners on the current view model's
				// observables; with no view model the null passed here drops the old listener.
				updateRegistration(0, viewModelHeadImg);
				updateRegistration(1, viewModelPlaceholderRes);


				if (viewModelHeadImg != null) {
					viewModelHeadImage = viewModelHeadImg.get();
				}
				if (viewModelPlaceholderRes != null) {
					viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
				}
			}
			if ((dirtyFlags & 0xc4L) != 0) {

				if (viewModel != null) {
					viewModelStatusRes = viewModel.statusRes;
				}
				updateRegistration(2, viewModelStatusRes);


				if (viewModelStatusRes != null) {
					viewModelStatusResGet = viewModelStatusRes.get();
				}
			}
			if ((dirtyFlags & 0xc8L) != 0) {

				if (viewModel != null) {
					viewModelNickname = viewModel.nickname;
				}
				updateRegistration(3, viewModelNickname);


				if (viewModelNickname != null) {
					viewModelNicknameGet = viewModelNickname.get();
				}
			}
			// clickCommand is a plain field with no listener, so it is re-read only when the view
			// model is replaced or everything is refreshed.
			if ((dirtyFlags & 0xc0L) != 0) {

				if (viewModel != null) {
					viewModelClickCommand = viewModel.clickCommand;
				}


			}
			if ((dirtyFlags & 0xd0L) != 0) {

				if (viewModel != null) {
					viewModelName = viewModel.name;
				}
				updateRegistration(4, viewModelName);


				if (viewModelName != null) {
					viewModelNameGet = viewModelName.get();
				}
			}
			if ((dirtyFlags & 0xe0L) != 0) {

				if (viewModel != null) {
					viewModelNumberText = viewModel.numberText;
				}
				updateRegistration(5, viewModelNumberText);


				if (viewModelNumberText != null) {
					viewModelNumberTextGet = viewModelNumberText.get();
				}
			}
		}
		// All reads happen above and all view writes below, so each write uses values fetched in
		// this pass.
		if ((dirtyFlags & 0xc4L) != 0) {

			// This image receives the status resource id, not the head image URL.
			ViewAdapter.setImageUri(this.headImage, viewModelStatusResGet);
		}
		if ((dirtyFlags & 0xc3L) != 0) {

			ViewAdapter.LivingListBean(this.avatarImage, viewModelHeadImage, viewModelPlaceholderResGet, 20, 5, 0);
		}
		if ((dirtyFlags & 0xc0L) != 0) {

			CommandBindingAdapter.onClickCommand(this.avatarImage, viewModelClickCommand, false);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			// scoreText shows the nickname field, and resultText below shows numberText.
			TextViewBindingAdapter.setText(this.scoreText, viewModelNicknameGet);
		}
		if ((dirtyFlags & 0xe0L) != 0) {

			TextViewBindingAdapter.setText(this.resultText, viewModelNumberTextGet);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, since bit 0x80 is in every update mask and covers any
			// narrower bits it replaces.
			dirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids follow the updateRegistration order in executeBindings; an unknown id reports
		// no change.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelAnchorHeadImgObs((ObservableField<String>) object, fieldId);
			case 1:
				return onChangeViewModelDefaultHeadResId((ObservableInt) object, fieldId);
			case 2:
				return onChangeViewModelPlayerStatusResId((ObservableInt) object, fieldId);
			case 3:
				return onChangeViewModelAnchorNickNameObs((ObservableField<String>) object, fieldId);
			case 4:
				return onChangeViewModelAnchorNameObs((ObservableField<String>) object, fieldId);
			case 5:
				return onChangeViewModelAnchorNumber((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelAnchorHeadImgObs(ObservableField<String> ViewModelHeadImgObs, int fieldId) {
		// Only a whole-value notification marks the slot dirty; returning true tells the base
		// class to schedule a rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}


	private boolean onChangeViewModelDefaultHeadResId(ObservableInt ViewModelDefaultHeadResIdOb, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}


	private boolean onChangeViewModelPlayerStatusResId(ObservableInt ViewModelPlayerStatusResIdOb, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}


	private boolean onChangeViewModelAnchorNickNameObs(ObservableField<String> ViewModelAnchorNickNameObs, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}


	private boolean onChangeViewModelAnchorNameObs(ObservableField<String> ViewModelAnchorNameObs, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}


	private boolean onChangeViewModelAnchorNumber(ObservableField<String> ViewModelAnchorNumber, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other variable id returns false, so callers can tell this layout does not declare
		// it.
		if (BR.viewModel == variableId) {
			setViewModel((LiveRefereeResultItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable LiveRefereeResultItemViewModel viewModel) {
		// The field is stored before bit 0x40 is set, so the queued pass reads the new view model.
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

}
