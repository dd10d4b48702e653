/*
 * Callback receiving a tapped data item and its position.
 */
package com.alvino.home.adapter.home;

public interface ItemClickListener<M> {
    void onItemClick(M data, int POSITION);
}
