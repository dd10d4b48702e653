/*
 * Declares the setters a tab view takes and three value types that describe how it looks. Each
 * value type has a private constructor, so its nested Builder is the only way to get one. build()
 * copies the builder's current fields into final fields, so a builder can be reused and later
 * changes do not reach objects already built. Every setter returns the tab, so a tab can be set up
 * in one chained expression.
 */
package com.alvino.mvvm.widget.verticaltablayout.widget;

/**
 * A tab of a VerticalTabLayout, and how its icon, title and badge look.
 */
public interface ITabView {

    /**
     * Returning the tab lets calls be chained, e.g.
     * tab.setIcon(icon).setTitle(title).setBadge(badge).
     */
    ITabView setIcon(TabIcon icon);

    ITabView setTitle(TabTitle title);

    ITabView setBadge(TabBadge badge);

    /**
     * Takes a resource id rather than a drawable; TabView applies it only when the id is positive.
     */
    ITabView setBackground(int resId);

    /**
     * An icon for the selected and the normal state.
     */
    class TabIcon {
        private final int mSelectedIcon;
        private final int mNormalIcon;

        private TabIcon(Builder builder) {
            mSelectedIcon = builder.mSelectedIcon;
            mNormalIcon = builder.mNormalIcon;
        }

        public int getSelectedIcon() {
            return mSelectedIcon;
        }

        public int getNormalIcon() {
            return mNormalIcon;
        }

        public static class Builder {
            private int mSelectedIcon;
            private int mNormalIcon;

            /**
             * Sets both states together. An icon left unset stays 0 in both states, because int
             * fields start at 0.
             */
            public Builder setIcon(int selectIconResId, int normalIconResId) {
                mSelectedIcon = selectIconResId;
                mNormalIcon = normalIconResId;
                return this;
            }

            /**
             * Copies the two ids as they are now; later calls on this builder do not change the
             * icon returned here.
             */
            public TabIcon build() {
                return new TabIcon(this);
            }
        }
    }

    /**
     * The tab's text, with text and background colours for the selected and normal state.
     */
    class TabTitle {
        private final String mContent;
        private final int mColorSelected;
        private final int mColorNormal;
        private final int mTitleTextSize;
        private final int mBgSelected;
        private final int mBgNormal;

        private TabTitle(Builder builder) {
            mContent = builder.mContent;
            mColorSelected = builder.mColorSelected;
            mColorNormal = builder.mColorNormal;
            mTitleTextSize = builder.mTitleTextSize;
            mBgSelected = builder.mBgSelected;
            mBgNormal = builder.mBgNormal;
        }

        public String getContent() {
            return mContent;
        }

        public int getColorSelected() {
            return mColorSelected;
        }

        public int getColorNormal() {
            return mColorNormal;
        }

        public int getTitleTextSize() {
            return mTitleTextSize;
        }

        public int getBgSelected() {
            return mBgSelected;
        }

        public int getBgNormal() {
            return mBgNormal;
        }

        public static class Builder {
            /**
             * These defaults cover any field that is never set: empty text, size 16, two fixed
             * text colours and 0 for both backgrounds.
             */
            private String mContent = "";
            private int mColorSelected = 0xFFFF4081;
            private int mColorNormal = 0xFF757575;
            private int mTitleTextSize = 16;
            /**
             * When both backgrounds are 0, TabView.refresh leaves the view's background alone, so
             * a background resource set on the tab stays visible.
             */
            private int mBgSelected = 0;
            private int mBgNormal = 0;

            /**
             * The value is stored as given, with no check.
             */
            public Builder setContent(String content) {
                mContent = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                mColorSelected = colorSelected;
                mColorNormal = colorNormal;
                return this;
            }

            /**
             * Treated as sp, because TabView applies it with TypedValue.COMPLEX_UNIT_SP.
             */
            public Builder setTextSize(int sizeSp) {
                mTitleTextSize = sizeSp;
                return this;
            }

            /**
             * Setting either value to non-zero makes TabView paint the colour of the current
             * state, even when that colour is 0.
             */
            public Builder setBgColor(int bgSelected, int bgNormal) {
                mBgSelected = bgSelected;
                mBgNormal = bgNormal;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    /**
     * A count shown on the tab; 0 hides it.
     */
    class TabBadge {
        /**
         * Read by TabView: any value of 0 or below hides the badge.
         */
        private final int mBadgeNumber;

        private TabBadge(Builder builder) {
            mBadgeNumber = builder.mBadgeNumber;
        }

        public int getBadgeNumber() {
            return mBadgeNumber;
        }

        public static class Builder {
            private int mBadgeNumber;

            /**
             * Any int is accepted. A builder that is never given a number builds a badge of 0,
             * which stays hidden.
             */
            public Builder setBadgeNumber(int number) {
                mBadgeNumber = number;
                return this;
            }

            public TabBadge build() {
                return new TabBadge(this);
            }
        }
    }
}
