/*
 * Describes one activity section of HomeDataResponse: a long id, a name, an icon, int jump and
 * position values, and a list of GoodsBean items. Each GoodsBean is just a long id and an image.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;
import java.util.List;

public class HomeActivitiesBean implements Serializable {

    private List<GoodsBean> goodsList;
    private String icon;
    private long id;
    /**
     * icon, jump and position have getters only, so they hold null or 0 unless set reflectively.
     */
    private int jump;
    private String name;
    private int position;

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getJump() {
        return jump;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    /**
     * GoodsBean is static, so it can be created and deserialized without an enclosing
     * HomeActivitiesBean instance.
     */
    public static class GoodsBean implements Serializable {

        private long id;
        private String image;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
