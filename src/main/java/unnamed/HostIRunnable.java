package unnamed;

public class HostIRunnable implements java.lang.Runnable
{
    public final HostCore owner;

    public HostIRunnable(HostCore hostCore)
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
