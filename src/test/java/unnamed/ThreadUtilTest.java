/*
 * Checks that ThreadUtil.sleep waits at least its full time, and that an interrupt already pending
 * ends a 10-second sleep within 5 seconds without throwing.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A sleep that an interrupt ends early without an exception. */
public class ThreadUtilTest {

    @Test
    public void sleepWaitsAndAnInterruptEndsItQuietly() {
        long start = System.nanoTime();
        ThreadUtil.sleep(50);
        assertTrue(System.nanoTime() - start >= 50_000_000L);

        Thread.currentThread().interrupt();
        start = System.nanoTime();
        ThreadUtil.sleep(10_000);
        assertTrue(System.nanoTime() - start < 5_000_000_000L);
    }
}
