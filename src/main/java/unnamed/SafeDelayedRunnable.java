/*
 * Runs a wrapped task, catching any throwable and printing its trace unless it is a
 * NoClassDefFoundError.
 */
package unnamed;

public class SafeDelayedRunnable implements Runnable
{
    private Runnable task;

    public SafeDelayedRunnable(Runnable r, long delayMillis)
    {
        this.task = r;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run()
    {
        try
        {
            if (task != null)
            {
                task.run();
                // Cleared only after a normal return; a task that throws stays set and runs again
                // on the next call.
                task = null;
            }
        }
        catch (Throwable e)
        {
            if (!(e instanceof NoClassDefFoundError))
            {
                e.printStackTrace();
            }
        }
    }

    public long delayMillis;
}
