/*
 * Static forwarding wrappers around CoroutineIntrinsics that create a coroutine from a function
 * plus completion continuation, or read the suspended marker; the private constructor blocks
 * instances.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.coroutines.experimental.Continuation;

public final class UncheckedCoroutines extends CoroutineIntrinsicsBase {
    private UncheckedCoroutines() {
    }

    @NeverNull
    @SinceKotlin(version = "1.1")
    public static <T> Continuation<Unit> createCoroutineUnchecked(@NeverNull UnaryFunction<? super Continuation<? super T>, ? extends Object> receiver, @NeverNull Continuation<? super T> completion) {
        return CoroutineIntrinsics.createCoroutineUnchecked(receiver, completion);
    }

    @NeverNull
    @SinceKotlin(version = "1.1")
    public static <R, T> Continuation<Unit> createCoroutineUnchecked(@NeverNull BinaryFunction<? super R, ? super Continuation<? super T>, ? extends Object> receiver, R receiverValue, @NeverNull Continuation<? super T> completion) {
        // The receiverValue's type R matches the function's first parameter, and it is forwarded
        // unchanged together with completion.
        return CoroutineIntrinsics.createCoroutineUnchecked(receiver, receiverValue, completion);
    }

    @NeverNull
    public static Object getCOROUTINE_SUSPENDED() {
        // Returns exactly the object CoroutineIntrinsics supplies, with no caching here.
        return CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
    }
}
