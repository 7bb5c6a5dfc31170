/*
 * Entry points callable from the web view that add or remove broadcast listeners through
 * BroadcastManager. Each call answers its WebViewCallback exactly once: invoke with no arguments
 * on success, or error with JSON_ERROR when a listed value cannot be read as a string.
 */
package unnamed;

import com.unity3d.splash.services.core.broadcast.BroadcastError;
import com.unity3d.splash.services.core.webview.bridge.WebViewCallback;

import org.json.JSONArray;
import org.json.JSONException;

public class BroadcastBridge
{
  @WebViewExposed
  public static void addBroadcastListener(String listenerId, JSONArray values, WebViewCallback callback)
  {
    // Delegates with a null extra value.
    addBroadcastListener(listenerId, null, values, callback);
  }
  
  @WebViewExposed
  public static void addBroadcastListener(String listenerId, String extra, JSONArray values, WebViewCallback callback)
  {
    try
    {
      // An empty array registers nothing but still reports success; for example, ["a","b"] becomes
      // entries {"a","b"}.
      if (values.length() > 0)
      {
        String[] entries = new String[values.length()];
        for (int i = 0; values.length() > i; i += 1) {
          entries[i] = values.getString(i);
        }
        BroadcastManager.addBroadcastListener(listenerId, extra, entries);
      }
    }
    catch (JSONException e)
    {
      // Returning here skips the success invoke. The manager call comes after the loop, so nothing
      // is registered on a failed read.
      callback.error(BroadcastError.JSON_ERROR, new Object[0]);
      return;
    }
    callback.invoke(new Object[0]);
  }
  
  @WebViewExposed
  public static void removeAllBroadcastListeners(WebViewCallback callback)
  {
    BroadcastManager.removeAllBroadcastListeners();
    callback.invoke(new Object[0]);
  }
  
  @WebViewExposed
  public static void removeBroadcastListener(String listenerId, WebViewCallback callback)
  {
    BroadcastManager.removeBroadcastListener(listenerId);
    callback.invoke(new Object[0]);
  }
}
