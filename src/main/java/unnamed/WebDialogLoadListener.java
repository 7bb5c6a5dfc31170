/*
 * Forwards web dialog events to native code. A giveReward action passes its message to the native
 * reward function, and jumpTo passes its message to the native jump function. A finished load
 * reports true. Other actions and button clicks are ignored.
 */
package unnamed;

import android.view.View;

import com.google.extra.WebDialog;
import com.libVigame.CoreManagerNative;

public class WebDialogLoadListener implements WebDialog.LoadListener
{
    public final WebDialogCreator parent;

    public WebDialogLoadListener(WebDialogCreator webDialogCreator)
    {
        parent = webDialogCreator;
    }

    @Override
    public void onAction(String action, String message)
    {
        if (action.equals("giveReward"))
        {
            CoreManagerNative.nativeRewardFunc(message);
            return;
        }
        if (action.equals("jumpTo"))
        {
            CoreManagerNative.nativeJumpFunc(message);
        }
    }

    @Override
    public void onClickButton(View viewClicked)
    {

    }

    @Override
    public void onLoadFinish(WebDialog webDialog)
    {
        CoreManagerNative.nativeWebDialogLoadFinish(true);
    }
}
