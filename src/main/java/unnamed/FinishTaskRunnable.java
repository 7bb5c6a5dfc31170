/*
 * Posted by HostCore.runFinishTask. The task is read when this runs, not when it is posted, so a
 * task set in between still counts.
 */
package unnamed;

public class FinishTaskRunnable implements Runnable
{
    public final HostCore owner;

    public FinishTaskRunnable(HostCore hostCore)
    {
        owner = hostCore;
    }

    @Override
    public void run()
    {
        // Does nothing when no finish task is set; otherwise runs it here.
        if (HostCore.getFinishTask(this.owner) != null)
        {
            HostCore.getFinishTask(this.owner).run();
        }
    }
}
