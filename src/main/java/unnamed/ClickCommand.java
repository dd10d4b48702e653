package unnamed;

/**
 * A binding command that a click adapter runs, optionally with a parameter.
 */
public class ClickCommand<T> extends BindingCommand<T> {

    public ClickCommand(ActionCallback execute) {
        super(execute);
    }

    public ClickCommand(Action1<T> execute) {
        super(execute);
    }
}
