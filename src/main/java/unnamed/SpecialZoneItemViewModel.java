/*
 * Wraps one GoodsBean for a list row. The bean sits in an observable field next to a default
 * placeholder image id. A click command routes to the goods detail page with the bean's id as
 * goodsId.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.search.GoodsBean;

/**
 * One goods of a zone (special or member); a tap opens its detail.
 */
public class SpecialZoneItemViewModel extends BaseItemViewModel<BaseViewModel> {
    public ObservableField<GoodsBean> goods = new ObservableField<>();
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_two);

    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The id is read at tap time, not when the command is built, so goods must hold a bean
            // when the row is tapped.
            ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", goods.get().getId()).navigation();
        }
    });

    public SpecialZoneItemViewModel(@NonNull BaseViewModel viewModel, GoodsBean bean) {
        super(viewModel);
        goods.set(bean);
    }
}
