/*
 * Binds one shopping-cart goods row to a CarGoodsItemViewModel. The view model's observables are
 * registered in slots 0 to 7. A change in slot N reaches onFieldChange, which sets bit 1<<N in
 * dirtyFlags; setViewModel sets bit 256 and invalidateAll sets 512. executeBindings takes and
 * clears those bits under the lock, computes only the values whose bits are set, then pushes them
 * into the fifteen views the constructor mapped. Click commands are read again only when the view
 * model changes, while texts, icons, visibility and enabled state follow their observables.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;
import com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage;
import com.alvino.shopping.R;
import com.alvino.shopping.BR;
import com.alvino.shopping.ui.viewmodel.CarGoodsItemViewModel;

public class CartGoodsItemBinding extends ShoppingItemCarGoodsBinding  {

    /**
     * Both are null when passed to mapBindings: this layout has no included layouts and no extra
     * id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    /**
     * Holds one bit per stale input. Bits 1 to 128 are observable slots 0 to 7, 256 is a new view
     * model and 512 is a full rebind. It starts with every bit set until the constructor's
     * invalidateAll narrows it to 512. Every read and write of this field happens under the lock
     * on this.
     */
    private long dirtyFlags = -1L;
    /**
     * The views come from the bindings array by position, not in declaration order: root is 0, the
     * select icon is 1, the row through the footer are 2 to 9, and the title through the increase
     * icon are 10 to 14.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView selectImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final ImageView decreaseImage;
    @NonNull
    private final TextView countText;
    @NonNull
    private final ImageView increaseImage;

    /**
     * Clicks on the row, its name and the title all fire the same detailCommand.
     */
    @NonNull
    private final RelativeLayout rowLayout;
    @NonNull
    private final WidthAndHeightEtcImage goodsImage;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView badgeText;
    @NonNull
    private final LinearLayout footerLayout;

    /**
     * mapBindings walks root and collects the 15 tagged views into an array in tag order, and the
     * private constructor casts them by index, so a layout whose tags differ breaks those casts.
     */
    public CartGoodsItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 15, includedLayouts, sparseIntArray));
    }

    private CartGoodsItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots that updateRegistration uses, 0 through 7.
        super(dataBindingComponent, root, 8);
        this.rootLayout = (LinearLayout)bindings[0];
        // Each view's binding tag is cleared once the view is held in a field; setRootTag then
        // marks root as belonging to this binding.
        this.rootLayout.setTag((Object)null);

        this.selectImage = (ImageView)bindings[1];
        this.selectImage.setTag((Object)null);
        this.titleText = (TextView)bindings[10];
        this.titleText.setTag((Object)null);
        this.priceText = (TextView)bindings[11];
        this.priceText.setTag((Object)null);
        this.decreaseImage = (ImageView)bindings[12];
        this.decreaseImage.setTag((Object)null);
        this.countText = (TextView)bindings[13];
        this.countText.setTag((Object)null);
        this.increaseImage = (ImageView)bindings[14];
        this.increaseImage.setTag((Object)null);

        this.rowLayout = (RelativeLayout)bindings[2];
        this.rowLayout.setTag((Object)null);
        this.goodsImage = (WidthAndHeightEtcImage)bindings[3];
        this.goodsImage.setTag((Object)null);
        this.statusIcon = (ImageView)bindings[4];
        this.statusIcon.setTag((Object)null);
        this.nameText = (TextView)bindings[5];
        this.nameText.setTag((Object)null);
        this.quantityText = (TextView)bindings[6];
        this.quantityText.setTag((Object)null);
        this.statusText = (TextView)bindings[7];
        this.statusText.setTag((Object)null);
        this.badgeText = (TextView)bindings[8];
        this.badgeText.setTag((Object)null);
        this.footerLayout = (LinearLayout)bindings[9];
        this.footerLayout.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 512 and requests a rebind, so the first pass computes and applies every value.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a field change that lands while this
        // pass runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CarGoodsItemViewModel viewModel = this.mViewModel;
        int status = 0;
        String specText;
        boolean specIsNull;
        int placeholderResId;
        int footerVisibility;
        int badgeVisibility;
        int statusTextColor;
        int downIconResId;
        Drawable statusBackground;
        ActionCommand increaseCommand;
        ActionCommand decreaseCommand;
        ActionCommand detailCommand;
        boolean freePostage;
        String statusString;
        boolean statusIsZero;
        ActionCommand selectCommand;
        ActionCommand skuCommand;
        String imageUrl;
        int selectIconResId;
        SpannableString priceSpan;
        String name;
        int statusIconVisibility;
        String countString;
        boolean updateEnable;

        // 1023 covers every input bit from 1 to 512. If none is set, every value keeps its null,
        // false or 0 default and no view update below runs.
        if ((1023L & dirtyFlags) != 0L) {
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model is replaced (256) or everything is invalid (512): 768 = 256 + 512. Otherwise
            // they stay null, and they are not applied, because the click wiring below uses the
            // same mask.
            if ((dirtyFlags & 768L) != 0L && viewModel != null) {
                detailCommand = viewModel.detailCommand;
                skuCommand = viewModel.skuCommand;
                increaseCommand = viewModel.increaseCommand;
                selectCommand = viewModel.selectCommand;
                decreaseCommand = viewModel.decreaseCommand;
            } else {
                detailCommand = null;
                skuCommand = null;
                increaseCommand = null;
                selectCommand = null;
                decreaseCommand = null;
            }

            // 897 = 512 + 256 + 128 + 1. The placeholder (slot 0) and the bean (slot 7) both feed
            // the goods image, so a change to either re-reads both.
            if ((dirtyFlags & 897L) != 0L) {
                ObservableInt placeholderImage;
                ObservableField<CarGoodsBean> goodsInfo;
                if (viewModel != null) {
                    placeholderImage = viewModel.placeholderImage;
                    goodsInfo = viewModel.goodsInfo;
                } else {
                    placeholderImage = null;
                    goodsInfo = null;
                }

                // Registering the current observable in slot 0 or 7 (null when there is no view
                // model) moves the listener off the previous view model's field, so later changes
                // there no longer dirty this row.
                this.updateRegistration(0, placeholderImage);
                this.updateRegistration(7, goodsInfo);

                if (placeholderImage != null) {
                    placeholderResId = placeholderImage.get();
                } else {
                    placeholderResId = 0;
                }

                CarGoodsBean bean;
                if (goodsInfo != null) {
                    bean = goodsInfo.get();
                } else {
                    bean = null;
                }

                // 896 leaves out bit 1: a change to the placeholder alone needs only the image,
                // not the name, status, badge or footer values.
                if ((dirtyFlags & 896L) != 0L) {
                    if (bean != null) {
                        name = bean.getName();
                        // status is read only from a non-null bean; with no bean it keeps its
                        // initial 0.
                        status = bean.getStatus();
                        freePostage = bean.isFreePostage();
                    } else {
                        name = null;
                        freePostage = false;
                    }

                    if ((dirtyFlags & 896L) != 0L) {
                        if (freePostage) {
                            dirtyFlags |= 134217728L;
                        } else {
                            dirtyFlags |= 67108864L;
                        }
                    }

                    statusIsZero = status == 0;
                    boolean statusIsOne = status == 1;
                    if ((dirtyFlags & 896L) != 0L) {
                        if (statusIsZero) {
                            dirtyFlags |= 2048L;
                        } else {
                            dirtyFlags |= 1024L;
                        }
                    }

                    if ((dirtyFlags & 896L) != 0L) {
                        if (statusIsOne) {
                            dirtyFlags |= 8192L;
                            dirtyFlags |= 524288L;
                            dirtyFlags |= 2097152L;
                            dirtyFlags |= 8388608L;
                            dirtyFlags |= 33554432L;
                        } else {
                            dirtyFlags |= 4096L;
                            dirtyFlags |= 262144L;
                            dirtyFlags |= 1048576L;
                            dirtyFlags |= 4194304L;
                            dirtyFlags |= 16777216L;
                        }
                    }

                    // Visibility uses View constants: 0 is VISIBLE and 8 is GONE. Status 1 hides
                    // the status icon and the badge and shows the footer. Status 0 shows the icon
                    // and the badge and hides the footer. Any other status hides the icon and the
                    // footer and shows the badge.
                    statusIconVisibility = statusIsZero ? 0 : 8;
                    badgeVisibility = statusIsOne ? 8 : 0;
                    footerVisibility = statusIsOne ? 0 : 8;

                    // Status 1 gets the shop_free_postage text in orange on corner_green_2. Every
                    // other status gets user_collection_goods_lapse in white on btn_gray. All
                    // three values are looked up from statusText's resources on each pass.
                    if (statusIsOne) {
                        statusString = this.statusText.getResources().getString(R.string.shop_free_postage);
                    } else {
                        statusString = this.statusText.getResources().getString(R.string.user_collection_goods_lapse);
                    }

                    if (statusIsOne) {
                        statusTextColor = getColorFromResource(this.statusText, R.color.default_text_orange);
                    } else {
                        statusTextColor = getColorFromResource(this.statusText, R.color.white);
                    }

                    if (statusIsOne) {
                        statusBackground = getDrawableFromResource(this.statusText, R.drawable.corner_green_2);
                    } else {
                        statusBackground = getDrawableFromResource(this.statusText, R.drawable.btn_gray);
                    }
                } else {
                    statusString = null;
                    statusTextColor = 0;
                    statusBackground = null;
                    statusIsZero = false;
                    footerVisibility = 0;
                    name = null;
                    freePostage = false;
                    statusIconVisibility = 0;
                    badgeVisibility = 0;
                }

                // imageUrl is read whenever 897 is dirty, so a placeholder change reloads the same
                // URL with the new placeholder.
                if (bean != null) {
                    imageUrl = bean.getImage();
                } else {
                    imageUrl = null;
                }
            } else {
                statusString = null;
                statusTextColor = 0;
                statusBackground = null;
                imageUrl = null;
                placeholderResId = 0;
                statusIsZero = false;
                footerVisibility = 0;
                name = null;
                freePostage = false;
                statusIconVisibility = 0;
                badgeVisibility = 0;
            }

            // 770 = 512 + 256 + 2 (price, slot 1). The same pattern holds below: 772 adds quantity
            // (slot 2), 776 the buy icon (slot 3), 784 checked (slot 4), 800 the down icon (slot
            // 5) and 832 the spec (slot 6).
            if ((dirtyFlags & 770L) != 0L) {
                ObservableField<SpannableString> priceObservable;
                if (viewModel != null) {
                    priceObservable = viewModel.priceSpan;
                } else {
                    priceObservable = null;
                }

                this.updateRegistration(1, priceObservable);

                if (priceObservable != null) {
                    priceSpan = priceObservable.get();
                } else {
                    priceSpan = null;
                }
            } else {
                priceSpan = null;
            }

            if ((dirtyFlags & 772L) != 0L) {
                ObservableInt quantity;
                if (viewModel != null) {
                    quantity = viewModel.quantity;
                } else {
                    quantity = null;
                }

                this.updateRegistration(2, quantity);

                // A missing quantity is formatted as 0. For example, a quantity of 3 yields
                // shop_count filled with 3.
                int quantityValue = quantity != null ? quantity.get() : 0;
                countString = this.countText.getResources().getString(R.string.shop_count, Integer.valueOf(quantityValue));
            } else {
                countString = null;
            }

            if ((dirtyFlags & 776L) != 0L) {
                ObservableInt buyIcon;
                if (viewModel != null) {
                    buyIcon = viewModel.buyIcon;
                } else {
                    buyIcon = null;
                }

                this.updateRegistration(3, buyIcon);

                if (buyIcon != null) {
                    selectIconResId = buyIcon.get();
                } else {
                    selectIconResId = 0;
                }
            } else {
                selectIconResId = 0;
            }

            if ((dirtyFlags & 784L) != 0L) {
                ObservableBoolean checked;
                if (viewModel != null) {
                    checked = viewModel.checked;
                } else {
                    checked = null;
                }

                this.updateRegistration(4, checked);

                if (checked != null) {
                    // The checked flag becomes the enabled state of the decrease icon, the
                    // increase icon and the spec text; it is not used as a selection mark.
                    updateEnable = checked.get();
                } else {
                    updateEnable = false;
                }
            } else {
                updateEnable = false;
            }

            if ((dirtyFlags & 800L) != 0L) {
                ObservableInt downIcon;
                if (viewModel != null) {
                    downIcon = viewModel.downIcon;
                } else {
                    downIcon = null;
                }

                this.updateRegistration(5, downIcon);

                if (downIcon != null) {
                    downIconResId = downIcon.get();
                } else {
                    downIconResId = 0;
                }
            } else {
                downIconResId = 0;
            }

            if ((dirtyFlags & 832L) != 0L) {
                ObservableField<String> specObservable;
                if (viewModel != null) {
                    specObservable = viewModel.specText;
                } else {
                    specObservable = null;
                }

                this.updateRegistration(6, specObservable);

                if (specObservable != null) {
                    specText = specObservable.get();
                } else {
                    specText = null;
                }

                // A non-null spec sets bit 16384 in the local copy, and that bit alone later
                // selects formatting with shop_format. A null spec sets 32768 instead.
                if (specText == null) {
                    specIsNull = true;
                } else {
                    specIsNull = false;
                }

                if ((dirtyFlags & 832L) != 0L) {
                    if (specIsNull) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
            } else {
                specText = null;
                specIsNull = false;
            }
        } else {
            // No input is dirty, so every value takes its default and none of the view updates
            // below run.
            specText = null;
            priceSpan = null;
            countString = null;
            name = null;
            decreaseCommand = null;
            detailCommand = null;
            selectIconResId = 0;
            updateEnable = false;
            skuCommand = null;
            statusIconVisibility = 0;
            specIsNull = false;
            increaseCommand = null;
            selectCommand = null;
            statusTextColor = 0;
            statusIsZero = false;
            statusString = null;
            freePostage = false;
            statusBackground = null;
            downIconResId = 0;
            imageUrl = null;
            placeholderResId = 0;
            footerVisibility = 0;
            badgeVisibility = 0;
        }

        String specString;
        if ((dirtyFlags & 16384L) != 0L) {
            // Runs only for a non-null spec, filling shop_format with the spec text through
            // quantityText's resources.
            specString = this.quantityText.getResources().getString(R.string.shop_format, specText);
        } else {
            specString = null;
        }

        // 包邮或状态为 0 时显示状态文字，否则占位隐藏
        int statusTextVisibility;
        if ((dirtyFlags & 896L) != 0L) {
            boolean statusTextShown = freePostage || statusIsZero;
            if (statusTextShown) {
                dirtyFlags |= 131072L;
            } else {
                dirtyFlags |= 65536L;
            }
            // 4 is View.INVISIBLE, so a hidden status text keeps its space in the row. For
            // example, status 2 without free postage hides it, while status 2 with free postage
            // shows it.
            statusTextVisibility = statusTextShown ? 0 : 4;
        } else {
            statusTextVisibility = 0;
        }

        // For a null spec the formatted string is never built, so the spec view gets blank text
        // instead of null.
        if ((dirtyFlags & 832L) != 0L) {
            if (specIsNull) {
                specString = "";
            }
        } else {
            specString = null;
        }

        if ((dirtyFlags & 776L) != 0L) {
            // selectIconResId is the resource id from buyIcon, or 0 when the view model is absent.
            ViewAdapter.setImageUri(this.selectImage, selectIconResId);
        }

        if ((dirtyFlags & 768L) != 0L) {
            // Clicks map to commands: the select icon fires selectCommand; the title, row and name
            // fire detailCommand; the two step icons fire decrease and increase; the spec text
            // fires skuCommand.
            BindingCommandAdapter.onClickCommand(this.selectImage, selectCommand, false);
            BindingCommandAdapter.onClickCommand(this.titleText, detailCommand, false);
            BindingCommandAdapter.onClickCommand(this.decreaseImage, decreaseCommand, false);
            BindingCommandAdapter.onClickCommand(this.increaseImage, increaseCommand, false);
            BindingCommandAdapter.onClickCommand(this.rowLayout, detailCommand, false);
            BindingCommandAdapter.onClickCommand(this.nameText, detailCommand, false);
            BindingCommandAdapter.onClickCommand(this.quantityText, skuCommand, false);
        }

        if ((dirtyFlags & 770L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceSpan);
        }

        if ((dirtyFlags & 784L) != 0L) {
            this.decreaseImage.setEnabled(updateEnable);
            this.increaseImage.setEnabled(updateEnable);
            this.quantityText.setEnabled(updateEnable);
        }

        if ((dirtyFlags & 772L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countString);
        }

        if ((dirtyFlags & 897L) != 0L) {
            // goodsImage is refreshed under 897, so a change to the bean or to the placeholder
            // reloads it.
            ViewAdapter.LivingListBean(this.goodsImage, imageUrl, placeholderResId, 4, 5, 0);
        }

        if ((dirtyFlags & 896L) != 0L) {
            this.statusIcon.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.statusText.setTextColor(statusTextColor);
            this.statusText.setVisibility(statusTextVisibility);
            this.badgeText.setVisibility(badgeVisibility);
            this.footerLayout.setVisibility(footerVisibility);
        }

        if ((dirtyFlags & 800L) != 0L) {
            // statusIcon gets no URL, only the downIcon resource. Its visibility comes from the
            // status block above, and the two are updated under separate masks (800 and 896).
            ViewAdapter.LivingListBean(this.statusIcon, null, downIconResId, 0, 0, 0);
        }

        if ((dirtyFlags & 832L) != 0L) {
            // The spec string goes into quantityText; the item count itself goes into countText.
            TextViewBindingAdapter.setText(this.quantityText, specString);
        }
    }

    /**
     *
     * @return 是否有挂起的数据绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     *  所有的绑定表达式都会在下一帧被执行
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 512 replaces the pending bits instead of adding to them, because every mask in
            // executeBindings already includes 512.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    /**
     * 视图绑定字段属性通知改变回调
     * @param localFieldId 视图绑定字段属性ID
     * @param observable 发生变化的可观察字段
     * @param fieldId ViewModel属性ID
     * @return true:属性值变化才进行UI刷新
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 placeholder, 1 price, 2
        // quantity, 3 buy icon, 4 checked, 5 down icon, 6 spec, 7 goods bean. Returning true marks
        // the change and leads to a rebind; unknown slots return false.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelGoodsDefaultResId((ObservableInt)observable, fieldId);
            case 1:
                return this.onChangeViewModelPriceObservableSpannable((ObservableField)observable, fieldId);
            case 2:
                return this.onChangeViewModelObservableQuantityInt((ObservableInt)observable, fieldId);
            case 3:
                return this.onChangeViewModelSelectObservableResId((ObservableInt)observable, fieldId);
            case 4:
                return this.onChangeViewModelUpdateEnable((ObservableBoolean)observable, fieldId);
            case 5:
                return this.onChangeViewModelDownDefaultResId((ObservableInt)observable, fieldId);
            case 6:
                return this.onChangeViewModelFormatObservable((ObservableField)observable, fieldId);
            case 7:
                return this.onChangeViewModelCarGoodsBeanObservable((ObservableField)observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable CarGoodsItemViewModel viewModel) {
        // The view model is stored before bit 256 is set, so the pass triggered by that bit reads
        // every observable and command from the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 256L;
        }
        // BR.done is the variable id this layout uses for the view model, the same id setVariable
        // checks.
        this.notifyPropertyChanged(BR.done);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean isDone = true;
        // Only BR.done is accepted; any other id returns false, so the caller can tell the
        // variable is not part of this layout. A value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.done == variableId) {
            this.setViewModel((CarGoodsItemViewModel)viewModel);
        } else {
            isDone = false;
        }

        return isDone;
    }

    /**
     * Each handler sets 1 << slot for its own slot, here bit 1 for slot 0, and only when the whole
     * observable changed (BR._all). Other field ids return false and leave the row as it is.
     */
    private boolean onChangeViewModelGoodsDefaultResId(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7 sets bit 128, which by itself dirties the name, status, badge, footer and goods
     * image.
     */
    private boolean onChangeViewModelCarGoodsBeanObservable(ObservableField<CarGoodsBean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 sets bit 32, which reloads only the status icon's image.
     */
    private boolean onChangeViewModelDownDefaultResId(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6 sets bit 64, which re-formats the spec text.
     */
    private boolean onChangeViewModelFormatObservable(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 sets bit 4, which re-formats the count text.
     */
    private boolean onChangeViewModelObservableQuantityInt(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 sets bit 2, which resets the price text.
     */
    private boolean onChangeViewModelPriceObservableSpannable(ObservableField<SpannableString> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 sets bit 8, which reloads the select icon.
     */
    private boolean onChangeViewModelSelectObservableResId(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 sets bit 16, which toggles the enabled state of the two step icons and the spec text.
     */
    private boolean onChangeViewModelUpdateEnable(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

}
