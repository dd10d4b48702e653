// Stand-in for the Tencent AEKit / ttpic sticker SDK (com.tencent.ttpic, com.tencent.aekit), not the SDK itself.
package com.tencent.aekit.openrender;

/**
 * A named uniform value handed to a shader program.
 */
public abstract class UniformParam {

    public final String name;

    protected UniformParam(String name) {
        this.name = name;
    }

    public static class IntParam extends UniformParam {

        public int value;

        public IntParam(String name, int value) {
            super(name);
            this.value = value;
        }
    }

    public static class FloatParam extends UniformParam {

        public float value;

        public FloatParam(String name, float value) {
            super(name);
            this.value = value;
        }
    }
}
