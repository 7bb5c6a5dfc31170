/*
 * reportEvent only writes the category and event to the info log. httpGet makes a fresh thread,
 * sets 10-second connect and read timeouts, reads the whole body into memory and decodes it as
 * UTF-8. It calls the listener on that worker thread, not the main thread, so a listener that
 * touches views must post back.
 */
package unnamed;

import com.libVigame.VigameLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reports the app's events and fetches its remote settings. The analytics upload cannot be had
 * here, so an event is logged.
 */
public class EventReporter {

    public interface ResultListener {
        void onResult(String body);
    }

    public static void reportEvent(String category, String event) {
        VigameLog.i("EventReporter", category + " " + event);
    }

    /**
     * Fetches url with an HTTP GET on a worker thread and answers its body, or null when the
     * fetch fails.
     */
    public static void httpGet(final String url, final ResultListener listener) {
        new Thread(new Runnable() {
            public void run() {
                // Stays null on any IOException, including an HTTP error status where
                // getInputStream throws, so listeners must handle null.
                String body = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        body = out.toString("UTF-8");
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    VigameLog.i("EventReporter", "fetch failed: " + e);
                }
                // Called once per fetch, on success or failure.
                listener.onResult(body);
            }
        }).start();
    }
}
