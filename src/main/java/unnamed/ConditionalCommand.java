/*
 * Wraps either a no-argument Supplier or a one-argument RxJava Function behind an optional guard.
 * Callers run it through the matching execute overload and get null whenever the guard refuses or
 * the command was built with the other kind of body.
 */
package unnamed;

import io.reactivex.functions.Function;

public class ConditionalCommand<T,R> {

    private Supplier<R> action;
    private Function<T,R> function;
    private Supplier<Boolean> canExecuteCondition;

    public ConditionalCommand(Supplier<R> action) {
        this.action = action;
    }

    public ConditionalCommand(Function<T,R> function) {
        this.function = function;
    }

    public ConditionalCommand(Supplier<R> action, Supplier<Boolean> canExecuteCondition) {
        this.action = action;
        this.canExecuteCondition = canExecuteCondition;
    }

    public ConditionalCommand(Function<T,R> function, Supplier<Boolean> canExecuteCondition) {
        this.function = function;
        this.canExecuteCondition = canExecuteCondition;
    }

    /**
     * Returns null when the command was built with a Function instead of a Supplier, or when the
     * guard currently returns false.
     */
    public R execute() {
        if (this.action != null && canExecute()) {
            return this.action.call();
        }
        return null;
    }

    /**
     * Counterpart of execute() for Function-based commands; any exception thrown by apply
     * propagates to the caller unchanged.
     */
    public R execute(T t) throws Exception {
        if (this.function != null && canExecute()) {
            return this.function.apply(t);
        }
        return null;
    }

    /**
     * A missing guard counts as always allowed; otherwise the Supplier is asked again on every
     * execute call, so its answer can change between calls.
     */
    private boolean canExecute() {
        if (canExecuteCondition == null) {
            return true;
        }
        return this.canExecuteCondition.call();
    }
}
