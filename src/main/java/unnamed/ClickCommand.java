package unnamed;

/**
 * A command a view runs when it is clicked, with or without the bound value. ActionCommand, and so
 * BindingCommand, are click commands; the binding adapters accept any of them.
 */
public abstract class ClickCommand<T> {

    public abstract void execute();

    public abstract void execute(T data);
}
