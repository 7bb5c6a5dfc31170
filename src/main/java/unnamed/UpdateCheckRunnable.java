/*
 * Runnable that reads update-check settings from a map under the keys version, downurl, flag, tips
 * and progressType. It replaces each missing value with an empty string and passes all five to
 * GameHelper's checkUpdate.
 */
package unnamed;

import com.google.extra.GameHelper;

import java.util.HashMap;

public class UpdateCheckRunnable implements Runnable
{

    public final DialogHost owner;
    public final HashMap params;

    public UpdateCheckRunnable(DialogHost dialogHost, HashMap map)
    {
        owner = dialogHost;
        params = map;
    }

    @Override
    public void run()
    {
        String version = (String) params.get("version");
        String downUrl = (String) params.get("downurl");
        String flag = (String) params.get("flag");
        String tips = (String) params.get("tips");
        String progressType = (String) params.get("progressType");
        if (version == null)
        {
            version = "";
        }
        if (downUrl == null)
        {
            downUrl = "";
        }
        if (flag == null)
        {
            flag = "";
        }
        if (tips == null)
        {
            tips = "";
        }
        if (progressType == null)
        {
            progressType = "";
        }

        // The argument order puts tips before flag, which is the reverse of the order in which
        // they were read.
        GameHelper.getInstance().checkUpdate(version, downUrl, tips, flag, progressType);
    }
}
