/*
 * Looks up the owner's pending task through HostCore each time run is called, not at construction,
 * so a task set after this object is made still runs.
 */
package unnamed;

/**
 * Runs the owner's pending task on whichever thread calls run.
 */
public class PendingTaskRunnable implements Runnable
{
    public final HostCore owner;

    public PendingTaskRunnable(HostCore hostCore)
    {
        owner = hostCore;
    }

    @Override
    public void run()
    {
        // Does nothing when no pending task is set.
        if (HostCore.getPendingTask(this.owner) != null)
        {
            HostCore.getPendingTask(this.owner).run();
        }
    }
}
