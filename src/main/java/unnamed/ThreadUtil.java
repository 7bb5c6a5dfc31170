/*
 * Sleeps the calling thread for the given milliseconds and discards any Throwable, including
 * interruption.
 */
package unnamed;

public class ThreadUtil
{

    public static void sleep(long millis)
    {
        try
        {
            Thread.sleep(millis);
        } catch (Throwable throwable)
        {
        }
    }
}
