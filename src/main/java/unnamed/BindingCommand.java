package unnamed;

/**
 * The binding command of the view models: an ActionCommand under the name the layouts' view models
 * use. Built from a no-argument action or from an action that takes the bound value.
 */
public class BindingCommand<T> extends ActionCommand<T> {

    public BindingCommand(ActionCallback execute) {
        super(execute);
    }

    public BindingCommand(ActionCallback execute, Supplier<Boolean> canExecute) {
        super(execute, canExecute);
    }

    public BindingCommand(Action1<T> execute) {
        super(execute);
    }

    public BindingCommand(Action1<T> execute, Supplier<Boolean> canExecute) {
        super(execute, canExecute);
    }
}
