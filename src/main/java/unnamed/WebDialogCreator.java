/*
 * Runnable that builds a WebDialog for a URL on the host's activity and stores it on the host. It
 * attaches a load listener to the stored dialog and calls init only after that listener is set.
 */
package unnamed;

import com.google.extra.WebDialog;

public class WebDialogCreator implements Runnable
{

    public final DialogHost owner;
     public final String url;

      public WebDialogCreator(DialogHost dialogHost, String string)
    {
        owner = dialogHost;
        url = string;
    }

    @Override
    public void run()
    {

        DialogHost.setDialog(owner, new WebDialog(DialogHost.getActivity(this.owner), "", this.url));
        DialogHost.getDialog(this.owner).setLoadListener(new WebDialogLoadListener(this));
        DialogHost.getDialog(this.owner).init();
    }
}
