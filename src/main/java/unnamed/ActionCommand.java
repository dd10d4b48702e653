/*
 * Wraps a callback that either takes no argument or takes one T, plus an optional guard. execute()
 * runs only the no-argument callback and execute(T) only the one-argument one, each only when the
 * guard is absent or returns true.
 */
package unnamed;

public class ActionCommand<T> extends ClickCommand<T> {
    private Supplier<Boolean> canExecute;
    private ActionCallback action;
    private Action1<T> actionWithParam;

    public ActionCommand(ActionCallback action) {
        this.action = action;
    }

    public ActionCommand(ActionCallback action, Supplier<Boolean> canExecute) {
        this.action = action;
        this.canExecute = canExecute;
    }

    public ActionCommand(Action1<T> actionWithParam) {
        this.actionWithParam = actionWithParam;
    }

    public ActionCommand(Action1<T> actionWithParam, Supplier<Boolean> canExecute) {
        this.actionWithParam = actionWithParam;
        this.canExecute = canExecute;
    }

    private boolean canExecute0() {
        // With no guard supplied, every call is allowed.
        if (canExecute == null) return true;
        return canExecute.call();
    }

    public void execute() {
        // The guard is not asked when this command has no callback of this shape, because && stops
        // at the null check.
        if (action != null && canExecute0()) {
            action.call();
        }
    }

    public void execute(T data) {
        if (actionWithParam != null && canExecute0()) {
            actionWithParam.call(data);
        }
    }
}
