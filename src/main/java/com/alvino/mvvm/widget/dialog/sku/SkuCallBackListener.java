package com.alvino.mvvm.widget.dialog.sku;

import com.alvino.mvvm.entity.shopping.SkuBean;

/**
 * id is the cart item's id, 0 without one. quantity is at most the selected SKU's stock.
 */
public interface SkuCallBackListener {

   void onConfirm(long id,SkuBean skuBean,int quantity,String postagePrice);
}
