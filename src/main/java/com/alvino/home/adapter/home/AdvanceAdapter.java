/*
 * Contract for adapters that place their own data items between header and footer views:
 * item-level view-type, create and bind hooks, header and footer registration, data get and set,
 * and an item click listener.
 */
package com.alvino.home.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface AdvanceAdapter<VH, M> {

    void onBindAdvanceViewHolder(VH holder, int position);

    RecyclerView.ViewHolder onCreateAdvanceViewHolder(ViewGroup parent, int viewType);

    int getAdvanceViewType(int position);

    void setListener(ItemClickListener<M> listener);

    void addHeaderView(View headerView, HomeHeaderBean headerBean, Context context);

    void addFooterView(View footerView);

    List<M> getData();

    void setData(List<M> data);

}
