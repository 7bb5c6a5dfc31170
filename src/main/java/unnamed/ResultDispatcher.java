/*
 * Runnable that passes a fixed boolean to the owner's resultListener, read at run time and skipped
 * when null.
 */
package unnamed;

public class ResultDispatcher implements Runnable
{
    public final HostCore owner;
    public final boolean result;

    public ResultDispatcher(HostCore hostCore, boolean result)
    {
        this.owner = hostCore;
        this.result = result;
    }

    @Override
    public  void run()
    {
        if (this.owner.resultListener != null)
        {
            this.owner.resultListener.onResult(this.result);
        }
    }
}
