/*
 * Holds an advertisements list and four ModularBean slots, modular1 to modular4, each with a name
 * and a list of image strings. Every top-level field is getter-only, so an unset slot reads null
 * and callers must check each one before use.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;
import java.util.List;

public class HomeEducationEntity implements Serializable {

    private List<Advertisements> advertisements;
    private ModularBean modular1;
    private ModularBean modular2;
    private ModularBean modular3;
    private ModularBean modular4;

    public List<Advertisements> getAdvertisements() {
        return advertisements;
    }

    public ModularBean getModular1() {
        return modular1;
    }

    public ModularBean getModular2() {
        return modular2;
    }

    public ModularBean getModular3() {
        return modular3;
    }

    public ModularBean getModular4() {
        return modular4;
    }

    /**
     * ModularBean is static, so its instances exist independently of any HomeEducationEntity.
     */
    public static class ModularBean implements Serializable {

        private List<String> images;
        private String name;

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
