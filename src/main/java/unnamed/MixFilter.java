/*
 * Shader filter whose fragment shader is given by the caller and blends by a float mix value. The
 * value is stored in a field and pushed to the shader's "mixturePercent" uniform.
 */
package unnamed;

import android.opengl.GLES20;

/**
 * 滤镜混合
 */
public class MixFilter extends BaseGlFilter {
    /**
     * Uniform handle, valid only after onInit has run.
     */
    private int mixLocation;
    private float mix;

    public MixFilter(String fragmentShader) {
        // Defaults to an even 0.5 mix.
        this(fragmentShader, 0.5f);
    }

    public MixFilter(String fragmentShader, float mix) {
        super(fragmentShader);
        this.mix = mix;
    }

    @Override public void onInit() {
        super.onInit();
        // Looked up after super.onInit, because getProgram must return the linked program for the
        // lookup to succeed.
        mixLocation = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
    }

    @Override public void onInitialized() {
        super.onInitialized();
        // Pushes the mix stored by the constructor or an earlier setMix now that the uniform
        // location is known.
        setMix(mix);
    }

    public void setMix(float mix) {
        // The field keeps the value for onInitialized to reapply.
        this.mix = mix;
        setFloat(mixLocation, mix);
    }
}
