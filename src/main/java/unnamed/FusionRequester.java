/*
 * Queue that adds requestFusion, which takes an int mode; five named constants cover the values
 * zero through four.
 */
package unnamed;

public interface FusionRequester<T> extends io.reactivex.internal.fuseable.SimpleQueue<T> {
    int FUSION_NONE = 0x0;
    int FUSION_ALPHA = 0x1;
    int FUSION_BETA = 0x2;
    int FUSION_GAMMA = 0x3;
    int FUSION_DELTA = 0x4;

    int requestFusion(int type);
}
