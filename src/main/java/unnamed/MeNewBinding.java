/*
 * Binds a MeNewViewModel to one inflated layout: it finds 19 views once, then copies view-model
 * values into texts, visibilities, an image, click commands and three RecyclerView adapters.
 * Fourteen observable members of the view model are registered under local ids 0–13, and a change
 * to one sets the matching bit in dirtyFlags. setViewModel sets bit 14 and invalidateAll sets bit
 * 15. executeBindings takes and clears those bits under the object lock, re-reads only the members
 * whose masks match, moves their listeners to the current observables, and then pushes the results
 * to the views. Every flag update happens inside synchronized(this), so a change from another
 * thread only adds bits for the next pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.MeMenuItemViewModel;
import com.alvino.user.ui.viewmodel.MeNewViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Views passed to the super constructor are reached through inherited fields such as headImage and
 * refreshLayout. The private fields below hold the six bound views the super constructor does not
 * take.
 */
public class MeNewBinding extends MeNewBindingBase  {

	/**
	 * There are no included layouts, so mapBindings only resolves this layout's own views.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Maps layout ids of views that have no binding expression to their slot in the bindings
	 * array, so mapBindings finds them by id rather than by tag.
	 */
	@Nullable
	private static final SparseIntArray viewIds = new SparseIntArray();

	static {
		// Slots 15–18 follow the tagged views in slots 0–14, and together they fill the 19-slot
		// array built in the public constructor.
		viewIds.put(R.id.sv_user, 15);
		viewIds.put(R.id.user_rl_title, 16);
		viewIds.put(R.id.user_tv_follow, 17);
		viewIds.put(R.id.user_tv_fans, 18);
	}
	// views
	@NonNull
	private final ImageView clickableImage;
	@NonNull
	private final TextView centerDescText;
	@NonNull
	private final View educationView;
	/**
	 * loginButton and loginHintLayout are both driven by userState, with tests for 1 and for 0, so
	 * at most one of them is visible at a time.
	 */
	@NonNull
	private final TextView loginButton;
	@NonNull
	private final RelativeLayout loginHintLayout;
	@NonNull
	private final TextView fansCountText;

	// bits 0-13: observable fields of the view model, bit 14: the view model itself, bit 15: one-time setup
	private long dirtyFlags = -1L;

	/**
	 * The root is scanned once: mapBindings fills 19 slots from the view tags and the viewIds
	 * table, then the private constructor casts each slot to its view type.
	 */
	public MeNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIds));
	}

	private MeNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local observable ids and matches cases 0–13 in onFieldChange. The
        // slot indices here must match the layout's numbering, or a view lands in the wrong field
        // or the cast fails.
        super(bindingComponent, root, 14
                , (BGARefreshLayout) bindings[0]
                , (ScrollView) bindings[15]
                , (ImageView) bindings[4]
                , (RoundImageView) bindings[3]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[14]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        // Each mapped view's lookup tag is cleared once the view has been captured.
        this.refreshLayout.setTag(null);
        this.clickableImage = (ImageView) bindings[1];
        this.clickableImage.setTag(null);
        this.centerDescText = (TextView) bindings[10];
        this.centerDescText.setTag(null);
        this.educationView = (View) bindings[12];
        this.educationView.setTag(null);
        this.loginButton = (TextView) bindings[5];
        this.loginButton.setTag(null);
        this.loginHintLayout = (RelativeLayout) bindings[6];
        this.loginHintLayout.setTag(null);
        this.fansCountText = (TextView) bindings[9];
        this.fansCountText.setTag(null);
        this.vipImage.setTag(null);
        this.headImage.setTag(null);
        this.verifyView.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.thirdRecyclerView.setTag(null);
        this.subscribeCountText.setTag(null);
        this.nicknameText.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first pass. This replaces the initial -1 in dirtyFlags with bit 15 alone,
        // which still matches every mask in executeBindings.
        invalidateAll();
    }

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, because bit 15 alone already selects every block in
				// executeBindings, including the layout-manager setup that only this bit triggers.
				dirtyFlags = 0x8000L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit means executeBindings still has work: a field change, a new view model
			// or a full invalidate.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        // viewModel is the only variable this binding knows. Any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MeNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable MeNewViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Bit 14 selects every block in executeBindings except the layout-manager setup, so
			// swapping the view model re-reads all of its members but leaves the grid layout
			// managers in place.
			dirtyFlags |= 0x4000L;
		}
		// Lets anything observing this binding see the new viewModel value.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the id passed to updateRegistration for that observable in
		// executeBindings, for example 8 for userState and 12 for userInfo. The unchecked casts
		// rely on that pairing.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelGoodsDefaultResId((ObservableInt) object, fieldId);
			case 1 :
				return onChangeViewModelSubscribeCount((ObservableField<String>) object, fieldId);
			case 2 :
				return onChangeViewModelCenterDesc((ObservableField<String>) object, fieldId);
			case 3 :
				return onChangeViewModelIsVip((ObservableBoolean) object, fieldId);
			case 4 :
				return onChangeViewModelOrderItems((ObservableList<MeMenuItemViewModel>) object, fieldId);
			case 5 :
				return onChangeViewModelAllItems((ObservableList<MeMenuItemViewModel>) object, fieldId);
			case 6 :
				return onChangeViewModelFansCount((ObservableField<String>) object, fieldId);
			case 7 :
				return onChangeViewModelToolsItems((ObservableList<MeMenuItemViewModel>) object, fieldId);
			case 8 :
				return onChangeViewModelLoginBtnVisible((ObservableInt) object, fieldId);
			case 9 :
				return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
			case 10 :
				return onChangeViewModelHeadImage((ObservableField<String>) object, fieldId);
			case 11 :
				return onChangeViewModelShowEducation((ObservableBoolean) object, fieldId);
			case 12 :
				return onChangeViewModelUserInfoObservable((ObservableField<UserInfoResponse>) object, fieldId);
			case 13 :
				return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
		}
		// Unknown ids do not request a rebind.
		return false;
	}
	/**
	 * Id 0, defaultAvatarRes. Each handler below marks its bit only for a whole-object change
	 * (BR._all), and returning true makes the base class schedule a rebind.
	 */
	private boolean onChangeViewModelGoodsDefaultResId(ObservableInt ViewModelGoodsDefaultResId, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 1, subscribeCountText. Bit 0x2 refreshes subscribeCountText.
	 */
	private boolean onChangeViewModelSubscribeCount(ObservableField<String> ViewModelSubscribeCount, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 2, titleText. Bit 0x4 refreshes centerDescText.
	 */
	private boolean onChangeViewModelCenterDesc(ObservableField<String> ViewModelCenterDesc, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 3, isVip. Bit 0x8 recomputes vipImage visibility.
	 */
	private boolean onChangeViewModelIsVip(ObservableBoolean ViewModelIsVip, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 4, secondMenuItems. Bit 0x10 resets the second list's adapter.
	 */
	private boolean onChangeViewModelOrderItems(ObservableList<MeMenuItemViewModel> ViewModelOrderItems, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 5, firstMenuItems. Bit 0x20 resets the first list's adapter.
	 */
	private boolean onChangeViewModelAllItems(ObservableList<MeMenuItemViewModel> ViewModelAllItems, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 6, fansCountText. Bit 0x40 refreshes fansCountText.
	 */
	private boolean onChangeViewModelFansCount(ObservableField<String> ViewModelFansCount, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 7, thirdMenuItems. Bit 0x80 resets the third list's adapter.
	 */
	private boolean onChangeViewModelToolsItems(ObservableList<MeMenuItemViewModel> ViewModelToolsItems, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 8, userState. Bit 0x100 drives both login-related visibilities.
	 */
	private boolean onChangeViewModelLoginBtnVisible(ObservableInt ViewModelLoginBtnVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 9, transparentColor. Bit 0x200 rebuilds the divider decoration that all three lists
	 * share.
	 */
	private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 10, headImageUrl. It shares mask 0xc401 with id 0, so a change to either one reloads the
	 * head image.
	 */
	private boolean onChangeViewModelHeadImage(ObservableField<String> ViewModelHeadImage, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 11, isCourseShow. Bit 0x800 swaps educationView and firstRecyclerView visibility.
	 */
	private boolean onChangeViewModelShowEducation(ObservableBoolean ViewModelShowEducation, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 12, userInfo. Bit 0x1000 re-reads the nickname.
	 */
	private boolean onChangeViewModelUserInfoObservable(ObservableField<UserInfoResponse> ViewModelUserInfoObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 13, titleBarHeight. Bit 0x2000 sits in mask 0xe200 together with 0x200, so it also
	 * rebuilds the divider decoration.
	 */
	private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Runs in two phases: it first reads view-model values into locals, then applies them to
	 * views. Each block is guarded by a mask of the bits whose change affects it. Most masks
	 * include 0x4000 and 0x8000, so a new view model or a full invalidate refreshes that block.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshots and clears the shared flags in one locked step, so a change that arrives
		// mid-pass sets bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Read once so the whole pass uses one view model. When it is null, every member read is
		// skipped and the defaults below reach the views.
		MeNewViewModel ViewModel = viewModel;
		// These defaults apply when the view model or an observable is null: strings null, ints 0,
		// booleans false. For example, a null view model leaves userState at 0, so the login hint
		// shows and the login button is GONE.
		String ViewModelUserInfoObservableGetNickname = null;
		ItemBinding<MeMenuItemViewModel> viewModelItemBinding = null;
		int viewModelIsVipVisibility = 0;
		int viewModelShowEducationVisible = 0;
		int viewModelShowEducationGone = 0;
		String ViewModelSubscribeCountGet = null;
		ObservableList<MeMenuItemViewModel> ViewModelOrderItems = null;
		int viewModelLoginBtnVisibility = 0;
		ClickCommand viewModelLoginClickCommand = null;
		ClickCommand viewModelGoVerifyClick = null;
		int viewModelLoginHintVisibility = 0;
		ClickCommand viewModelQRScanClickCommand = null;
		ObservableList<MeMenuItemViewModel> viewModelToolsItems = null;
		ObservableList<MeMenuItemViewModel> ViewModelAllItems = null;
		String ViewModelFansCountGet = null;
		ItemBinding<MeMenuItemViewModel> viewModelFirstItemBinding = null;
		String ViewModelCenterDescGet = null;
		ClickCommand viewModelEditVideoClickCommand = null;
		int ViewModelGoodsDefaultResIdGet = 0;
		String ViewModelHeadImageGet = null;
		ItemDecorations.LineManagerFactory viewModelLineManager = null;

		// Nothing is read from the view model unless at least one of bits 0–15 is set.
		if ((dirtyFlags & 0xffffL) != 0) {
			// firstMenuItems and firstItemBinding are read together because the first list's
			// adapter needs both.
			if ((dirtyFlags & 0xc020L) != 0) {
					if (ViewModel != null) {
						// read ViewModel.firstItemBinding
						viewModelFirstItemBinding = ViewModel.firstItemBinding;
						// read ViewModel.firstMenuItems
						ViewModelAllItems = ViewModel.firstMenuItems;
					}
					// Moves the id-5 listener to the current list. With null, the old listener is
					// dropped, so a replaced view model stops driving this binding.
					updateRegistration(5, ViewModelAllItems);
			}
			// The avatar URL and the default resource share one block because both feed the single
			// image call below. A change to either (bit 0x1 or 0x400) reloads the image with both
			// values.
			if ((dirtyFlags & 0xc401L) != 0) {
					ObservableInt ViewModelGoodsDefaultResId = null;
					ObservableField<String> ViewModelHeadImage = null;
					if (ViewModel != null) {
						// read ViewModel.defaultAvatarRes
						ViewModelGoodsDefaultResId = ViewModel.defaultAvatarRes;
						// read ViewModel.headImageUrl
						ViewModelHeadImage = ViewModel.headImageUrl;
					}
					updateRegistration(0, ViewModelGoodsDefaultResId);
					updateRegistration(10, ViewModelHeadImage);


					if (ViewModelGoodsDefaultResId != null) {
						// read ViewModel.defaultAvatarRes.get()
						ViewModelGoodsDefaultResIdGet = ViewModelGoodsDefaultResId.get();
					}
					if (ViewModelHeadImage != null) {
						// read ViewModel.headImageUrl.get()
						ViewModelHeadImageGet = ViewModelHeadImage.get();
					}
			}
			if ((dirtyFlags & 0xc002L) != 0) {
					ObservableField<String> ViewModelSubscribeCount = null;
					if (ViewModel != null) {
						// read ViewModel.subscribeCountText
						ViewModelSubscribeCount = ViewModel.subscribeCountText;
					}
					// Registration happens before get(), so later sets on this field reach
					// onFieldChange as id 1.
					updateRegistration(1, ViewModelSubscribeCount);


					if (ViewModelSubscribeCount != null) {
						// read ViewModel.subscribeCountText.get()
						ViewModelSubscribeCountGet = ViewModelSubscribeCount.get();
					}
			}
			if ((dirtyFlags & 0xc004L) != 0) {
					ObservableField<String> ViewModelCenterDesc = null;
					if (ViewModel != null) {
						// read ViewModel.titleText
						ViewModelCenterDesc = ViewModel.titleText;
					}
					updateRegistration(2, ViewModelCenterDesc);


					if (ViewModelCenterDesc != null) {
						// read ViewModel.titleText.get()
						ViewModelCenterDescGet = ViewModelCenterDesc.get();
					}
			}
			// When isVip is false, vipImage becomes INVISIBLE rather than GONE, so it keeps its
			// layout space.
			if ((dirtyFlags & 0xc008L) != 0) {
					ObservableBoolean ViewModelIsVip = null;
					boolean ViewModelIsVipGet = false;
					if (ViewModel != null) {
						// read ViewModel.isVip
						ViewModelIsVip = ViewModel.isVip;
					}
					updateRegistration(3, ViewModelIsVip);


					if (ViewModelIsVip != null) {
						// read ViewModel.isVip.get()
						ViewModelIsVipGet = ViewModelIsVip.get();
					}
				if((dirtyFlags & 0xc008L) != 0) {
					if(ViewModelIsVipGet) {
							dirtyFlags |= 0x20000L;
					}
					else {
							dirtyFlags |= 0x10000L;
					}
				}


					// read ViewModel.isVip.get() ? View.VISIBLE : View.INVISIBLE
					viewModelIsVipVisibility = (ViewModelIsVipGet ? View.VISIBLE : View.INVISIBLE);
			}
			// This list's adapter is built with menuItemBinding, which is read under mask 0xc090
			// so it is fresh whenever this bit changes.
			if ((dirtyFlags & 0xc010L) != 0) {
					if (ViewModel != null) {
						// read ViewModel.secondMenuItems
						ViewModelOrderItems = ViewModel.secondMenuItems;
					}
					updateRegistration(4, ViewModelOrderItems);
			}
			if ((dirtyFlags & 0xc040L) != 0) {
					ObservableField<String> ViewModelFansCount = null;
					if (ViewModel != null) {
						// read ViewModel.fansCountText
						ViewModelFansCount = ViewModel.fansCountText;
					}
					updateRegistration(6, ViewModelFansCount);


					if (ViewModelFansCount != null) {
						// read ViewModel.fansCountText.get()
						ViewModelFansCountGet = ViewModelFansCount.get();
					}
			}
			if ((dirtyFlags & 0xc080L) != 0) {
					if (ViewModel != null) {
						// read ViewModel.thirdMenuItems
						viewModelToolsItems = ViewModel.thirdMenuItems;
					}
					updateRegistration(7, viewModelToolsItems);
			}
			// Only userState 1 shows loginButton and only 0 shows loginHintLayout. Any other
			// value, for example 2, makes both GONE.
			if ((dirtyFlags & 0xc100L) != 0) {
					ObservableInt ViewModelLoginBtnVisible = null;
					int ViewModelLoginBtnVisibleGet = 0;
					if (ViewModel != null) {
						// read ViewModel.userState
						ViewModelLoginBtnVisible = ViewModel.userState;
					}
					updateRegistration(8, ViewModelLoginBtnVisible);


					if (ViewModelLoginBtnVisible != null) {
						// read ViewModel.userState.get()
						ViewModelLoginBtnVisibleGet = ViewModelLoginBtnVisible.get();
					}
					boolean ViewModelLoginBtnVisibleIsOne = ViewModelLoginBtnVisibleGet == 1;
					boolean ViewModelLoginBtnVisibleIsZero = ViewModelLoginBtnVisibleGet == 0;
				if((dirtyFlags & 0xc100L) != 0) {
					if(ViewModelLoginBtnVisibleIsOne) {
							dirtyFlags |= 0x200000L;
					}
					else {
							dirtyFlags |= 0x100000L;
					}
				}
				if((dirtyFlags & 0xc100L) != 0) {
					if(ViewModelLoginBtnVisibleIsZero) {
							dirtyFlags |= 0x80000L;
					}
					else {
							dirtyFlags |= 0x40000L;
					}
				}


				// read (ViewModel.userState == 1) ? View.VISIBLE : View.GONE
				viewModelLoginBtnVisibility = (ViewModelLoginBtnVisibleIsOne ? View.VISIBLE : View.GONE);
				// read (ViewModel.userState == 0) ? View.VISIBLE : View.GONE
				viewModelLoginHintVisibility = (ViewModelLoginBtnVisibleIsZero ? View.VISIBLE : View.GONE);
			}
			// Click commands are plain members, not observables, so they are re-read only for a
			// new view model or a full invalidate.
			if ((dirtyFlags & 0xc000L) != 0 && ViewModel != null) {
				viewModelEditVideoClickCommand = ViewModel.editVideoCommand;
				viewModelLoginClickCommand = ViewModel.loginCommand;
				viewModelGoVerifyClick = ViewModel.verifyCommand;
				viewModelQRScanClickCommand = ViewModel.qrScanCommand;
			}
			// menuItemBinding serves both the second and third lists, so its mask combines their
			// bits 0x10 and 0x80.
			if ((dirtyFlags & 0xc090L) != 0 && ViewModel != null) {
				// read ViewModel.menuItemBinding
				viewModelItemBinding = ViewModel.menuItemBinding;
			}
			// Either divider input, transparentColor (0x200) or titleBarHeight (0x2000), rebuilds
			// the single LineManagerFactory that all three lists share.
			if ((dirtyFlags & 0xe200L) != 0) {
					ObservableInt ViewModelDividerSize = null;
					ObservableInt ViewModelDividerColor = null;
					if (ViewModel != null) {
						// read ViewModel.transparentColor
						ViewModelDividerColor = ViewModel.transparentColor;
						// read ViewModel.titleBarHeight
						ViewModelDividerSize = ViewModel.titleBarHeight;
					}
					updateRegistration(9, ViewModelDividerColor);
					updateRegistration(13, ViewModelDividerSize);


					// A missing observable counts as 0, for the color and the size alike.
					int ViewModelDividerColorGet = ViewModelDividerColor != null ? ViewModelDividerColor.get() : 0;
					viewModelLineManager = ItemDecorations.both(4, ViewModelDividerSize != null ? ViewModelDividerSize.get() : 0, ViewModelDividerColorGet);
			}
			// isCourseShow drives two opposite visibilities. True shows firstRecyclerView and
			// hides educationView, false does the reverse, and both use GONE when hidden.
			if ((dirtyFlags & 0xc800L) != 0) {
					ObservableBoolean viewModelShowEducation = null;
					boolean ViewModelShowEducationGet = false;
					if (ViewModel != null) {
						// read ViewModel.isCourseShow
						viewModelShowEducation = ViewModel.isCourseShow;
					}
					updateRegistration(11, viewModelShowEducation);


					if (viewModelShowEducation != null) {
						// read ViewModel.isCourseShow.get()
						ViewModelShowEducationGet = viewModelShowEducation.get();
					}
				if((dirtyFlags & 0xc800L) != 0) {
					if(ViewModelShowEducationGet) {
							dirtyFlags |= 0x800000L | 0x2000000L;
					}
					else {
							dirtyFlags |= 0x400000L | 0x1000000L;
					}
				}


					// read ViewModel.isCourseShow.get() ? View.VISIBLE : View.GONE
					viewModelShowEducationVisible = (ViewModelShowEducationGet ? View.VISIBLE : View.GONE);
					// read ViewModel.isCourseShow.get() ? View.GONE : View.VISIBLE
					viewModelShowEducationGone = (ViewModelShowEducationGet ? View.GONE : View.VISIBLE);
			}
			// The nickname comes from userInfo.get(). A null observable or a null UserInfoResponse
			// leaves it null, which clears nicknameText. Only a set or notify on userInfo
			// refreshes it, because UserInfoResponse itself is not observed here.
			if ((dirtyFlags & 0xd000L) != 0) {
					ObservableField<UserInfoResponse> viewModelUserInfoObservable = null;
					UserInfoResponse viewModelUserInfoObservableGet = null;
					if (ViewModel != null) {
						// read ViewModel.userInfo
						viewModelUserInfoObservable = ViewModel.userInfo;
					}
					updateRegistration(12, viewModelUserInfoObservable);


					if (viewModelUserInfoObservable != null) {
						// read ViewModel.userInfo.get()
						viewModelUserInfoObservableGet = viewModelUserInfoObservable.get();
					}


					if (viewModelUserInfoObservableGet != null) {
						// read ViewModel.userInfo.get().getNickname()
						ViewModelUserInfoObservableGetNickname = viewModelUserInfoObservableGet.getNickname();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xc000L) != 0) {
			// Second phase: a view changes only where its mask matches, so views not affected by
			// this pass keep their current state. headImage and centerDescText both get
			// editVideoCommand.
			BindingCommandAdapter.onClickCommand(this.clickableImage, viewModelQRScanClickCommand, false);
			BindingCommandAdapter.onClickCommand(this.centerDescText, viewModelEditVideoClickCommand, false);
			BindingCommandAdapter.onClickCommand(this.loginButton, viewModelLoginClickCommand, false);
			BindingCommandAdapter.onClickCommand(this.headImage, viewModelEditVideoClickCommand, false);
			BindingCommandAdapter.onClickCommand(this.verifyView, viewModelGoVerifyClick, false);
		}
		if ((dirtyFlags & 0xc004L) != 0) {
			TextViewBindingAdapter.setText(this.centerDescText, ViewModelCenterDescGet);
		}
		if ((dirtyFlags & 0xc800L) != 0) {
			// educationView and firstRecyclerView always receive opposite values from the same
			// boolean.
			this.educationView.setVisibility(viewModelShowEducationGone);
			this.firstRecyclerView.setVisibility(viewModelShowEducationVisible);
		}
		if ((dirtyFlags & 0xc100L) != 0) {
			this.loginButton.setVisibility(viewModelLoginBtnVisibility);
			this.loginHintLayout.setVisibility(viewModelLoginHintVisibility);
		}
		if ((dirtyFlags & 0xc040L) != 0) {
			TextViewBindingAdapter.setText(this.fansCountText, ViewModelFansCountGet);
		}
		if ((dirtyFlags & 0xc008L) != 0) {
			this.vipImage.setVisibility(viewModelIsVipVisibility);
		}
		if ((dirtyFlags & 0xc401L) != 0) {
			// The image is reloaded with both the URL and the fallback resource. The trailing
			// arguments are fixed at 0.
			ViewAdapter.LivingListBean(this.headImage, ViewModelHeadImageGet, ViewModelGoodsDefaultResIdGet, 0, 0, 0);
		}
		if ((dirtyFlags & 0x8000L) != 0) {
			// Layout managers are created only on a full invalidate (bit 15), not on a view-model
			// swap, so each list keeps its grid layout with span count 4 across swaps.
			BindingRecyclerViewAdapters.setLayoutManager(this.firstRecyclerView, LayoutManagers.grid(4));
			BindingRecyclerViewAdapters.setLayoutManager(this.secondRecyclerView, LayoutManagers.grid(4));
			BindingRecyclerViewAdapters.setLayoutManager(this.thirdRecyclerView, LayoutManagers.grid(4));
		}
		if ((dirtyFlags & 0xe200L) != 0) {
			// The same factory instance goes to all three lists.
			RecyclerViewBindingAdapter.setLineManager(this.firstRecyclerView, viewModelLineManager);
			RecyclerViewBindingAdapter.setLineManager(this.secondRecyclerView, viewModelLineManager);
			RecyclerViewBindingAdapter.setLineManager(this.thirdRecyclerView, viewModelLineManager);
		}
		if ((dirtyFlags & 0xc020L) != 0) {
			// The first list uses firstItemBinding while the other two share menuItemBinding. Each
			// adapter is reset only when its own list bit, the view-model bit or the invalidate
			// bit is set.
			BindingRecyclerViewAdapters.setAdapter(this.firstRecyclerView, viewModelFirstItemBinding, ViewModelAllItems, null, null, null);
		}
		if ((dirtyFlags & 0xc010L) != 0) {
			BindingRecyclerViewAdapters.setAdapter(this.secondRecyclerView, viewModelItemBinding, ViewModelOrderItems, null, null, null);
		}
		if ((dirtyFlags & 0xc080L) != 0) {
			BindingRecyclerViewAdapters.setAdapter(this.thirdRecyclerView, viewModelItemBinding, viewModelToolsItems, null, null, null);
		}
		if ((dirtyFlags & 0xc002L) != 0) {
			TextViewBindingAdapter.setText(this.subscribeCountText, ViewModelSubscribeCountGet);
		}
		if ((dirtyFlags & 0xd000L) != 0) {
			// Mask 0xd000 holds bit 0x1000 plus both refresh bits, matching the read block above.
			TextViewBindingAdapter.setText(this.nicknameText, ViewModelUserInfoObservableGetNickname);
		}
	}
}
