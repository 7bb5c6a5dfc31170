/*
 * Stateless static helpers: a bounded polling loop over the Robolectric main looper, a one-route
 * local HTTP server, icon setup for the package manager, and a depth-first search of a view tree
 * by text.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Plays the host's part in tests and the launcher: the main looper, a local server, the screen. */
final class TestSupport {

    /** Runs the main looper until the condition holds, for work that other threads post to it. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The limit is 10 s; each pass advances the looper clock by 10 ms and sleeps 10 ms of real
        // time so that other threads can post.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Checked before each pass, so a condition that never holds fails after about 10 s
            // instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Serves body at path on 127.0.0.1 (port 0 picks a free one). */
    static HttpServer serve(int port, String path, byte[] body) throws IOException {
        // A backlog of 0 leaves the queue length to the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(path, exchange -> {
            // The length is sent up front as Content-Length, so the body written next must match
            // it exactly.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Gives the package manager the app's own icon, as Android would. */
    static void setAppIcon() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(),
                app.getDrawable(app.getApplicationInfo().icon));
    }

    static View findByText(View view, String text) {
        // contentEquals compares the CharSequence contents, which may be a span rather than a
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order, so the first match wins; unlike the launcher's dump, hidden
        // views are searched too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in this subtree shows exactly this text.
        return null;
    }
}
