/*
 * Drives an in-app update flow on the handler's thread: messages carry an update description,
 * download progress, a finished file or a failure text, and each one becomes a dialog or an
 * install call. showUpdateDialog stores the info and schedules UpdateDialogTask, which waits until
 * an activity listener reports the app resumed. It then builds a custom dialog whose buttons start
 * an UpdateDownloader thread, hand the URL to a ProgressNotify download, quit the process or just
 * close. Progress and result messages then update, dismiss or replace the shared progressDialog,
 * while updateThread and updateInfo are shared by all the click handlers.
 */
package com.google.extra.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.dmservice.Defender;
import com.google.extra.SysManager;
import com.google.psoffers.DownloadListener;
import com.google.psoffers.ProgressNotify;
import com.libExtention.ExtentionManager;
import com.libVigame.GCOffers.R;

import java.io.File;

/**
 * Built with the implicit no-argument Handler constructor, so it binds to the looper of the thread
 * that creates it; that thread must be the UI thread because every message ends in dialog work,
 * and context must be an Activity because the exit paths cast it.
 */
public class UpdateManager extends Handler
{
	/**
	 * Message codes read by handleMessage; senders must put the arg1 and obj values that its casts
	 * expect for each code.
	 */
	public static final int MSG_SHOW_UPDATE_DIALOG		= 1;
	public static final int MSG_SHOW_PROGRESS_DIALOG	= 161;
	public static final int MSG_SET_UPDATE_PROGRESS		= 162;
	public static final int MSG_UPDATE_FINISHED			= 163;
	public static final int MSG_UPDATE_FAILED			= 164;

	/**
	 * Assigned only when a download starts and never reset to null in this class, so later update
	 * clicks do not start a second download.
	 */
	public Thread updateThread = null;
	public Context context = null;
	public ProgressDialog progressDialog = null;
	public UpdateInfo updateInfo = null;

	public DialogInterface.OnClickListener startUpdateListener = new DialogInterface.OnClickListener()
	{
		public void onClick(DialogInterface dialog, int id)
		{
			dialog.dismiss();
			if(updateThread == null)
			{
				updateThread = new Thread(new UpdateDownloader(updateInfo.downloadUrl, UpdateManager.this, false));
				updateThread.start();
			}
		}
	};

	public DialogInterface.OnClickListener browserDownloadListener = new DialogInterface.OnClickListener()
	{
		public void onClick(DialogInterface dialog,int id)
		{
			dialog.dismiss();

			// Hands the URL to ProgressNotify with notiType and needParam set to zero; the
			// listener only shows a toast when the download begins and ignores finish and failure.
			ProgressNotify ComDownload = new ProgressNotify(context);
			Defender dParam = new Defender();
			dParam.notiType = 0;
			dParam.linkUrl = updateInfo.downloadUrl;
			dParam.needParam = 0;
			ComDownload.setDownloadListener(new DownloadListener()
			{
				public void onStart()
				{
					Toast.makeText(context, "正在开始下载", Toast.LENGTH_LONG).show();
				}

				@Override
				public void onFinish(String url)
				{
				}

				@Override
				public void onFailed(String info)
				{
				}
			});
			ComDownload.Notify(dParam);
		}
	};

	public DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener()
	{
		// The cast assumes context is an Activity; any other Context throws ClassCastException
		// before the process exits.
		public void onClick(DialogInterface dialog, int id)
		{
			if (updateThread != null)
			{
				updateThread.interrupt();
			}
			((Activity)context).finish();
			System.exit(0);
		}
	};

	public DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener()
	{
		public void onClick(DialogInterface dialog,int id)
		{
			dialog.dismiss();
		}
	};


	
	public UpdateManager(Context context)
	{
		this.context = context;
	}
	
	/**
	 * resumed starts false and is changed only by the activity listener added in showUpdateDialog;
	 * listenerRegistered keeps that listener from being added twice.
	 */
	public boolean listenerRegistered = false;
	public boolean resumed = false;
	
	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
		case MSG_SHOW_UPDATE_DIALOG:
			showUpdateDialog((UpdateInfo)msg.obj);
			break;
		case MSG_SHOW_PROGRESS_DIALOG:
			showProgressDialog(msg.arg1);
			break;
		case MSG_SET_UPDATE_PROGRESS:
			// obj must be a non-null Integer; it is unboxed, so null would throw.
			setProgress((Integer)msg.obj);
			break;
		case MSG_UPDATE_FINISHED:
			// arg1 above zero tells this handler a progress dialog may be open; it is dismissed
			// before the file is passed to SysManager.installApp.
			if (msg.arg1 > 0)
			{
				dismissProgressDialog();
			}
			SysManager.installApp((File)msg.obj);
			break;
		case MSG_UPDATE_FAILED:
			if (msg.arg1 > 0)
			{
				dismissProgressDialog();
			}
			// The failure text comes in obj and is shown in a dialog whose only button exits the
			// process.
			showFailedDialog((String)msg.obj);
			break;
		}
	}
	
	private int dpToPx(int dp)
	{
		float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: 300 dp at density 2.75 gives 825.0 + 0.5 = 825.5, cast to
		// 825; 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
		return (int)(dp * scale + 0.5f);
	}
	
	/**
	 * Builds from the shared updateInfo field; its own info is used only when the task reschedules
	 * itself through showUpdateDialog.
	 */
	private class UpdateDialogTask implements Runnable
	{
		private final UpdateInfo info;
		
		public UpdateDialogTask(UpdateInfo info)
		{
			this.info = info;
		}
		
		public void run()
		{
			// Only show the dialog while the activity is in the foreground; otherwise retry later
			if (resumed)
			{
				if (updateInfo == null || updateInfo.updateType == null)
				{
					return;
				}
				
				// updateType must be a decimal number or parseInt throws NumberFormatException;
				// values other than 1 or 2 return without showing anything.
				final int updateType = Integer.parseInt(updateInfo.updateType);
				
				LayoutInflater inflater = LayoutInflater.from(context);
				LinearLayout customLayout = (LinearLayout)inflater.inflate(R.layout.dialog_vigame_update, null);
				ImageView icon         = customLayout.findViewById(R.id.img_appIcon);
				TextView tittle        = customLayout.findViewById(R.id.tv_tittle);
				TextView content       = customLayout.findViewById(R.id.tv_desc);
				TextView leftBtn  	   = customLayout.findViewById(R.id.tv_left_btn);
				TextView rightBtn 	   = customLayout.findViewById(R.id.tv_right_btn);
				
				final Dialog dlg = new Dialog(context);
				dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// Not cancelable, so back presses and outside touches cannot close it; only the
				// buttons dismiss it.
				dlg.setCancelable(false);
				
				// Width is 300 dp, shrunk to 90% of the screen when wider: at density 3 that is
				// 900 px, so a 720 px screen gets 720 * 9 / 10 = 648 px.
				int dlgWidth = dpToPx(300);
				if (dlg.getWindow() != null)
				{
					DisplayMetrics dm = new DisplayMetrics();
					dlg.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
					if (dlgWidth > dm.widthPixels)
					{
						dlgWidth = dm.widthPixels * 9 / 10;
					}
				}
				
				LinearLayout.LayoutParams fl = new LinearLayout.LayoutParams(dlgWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
				fl.gravity = Gravity.CENTER;
				dlg.setContentView(customLayout, fl);
				
				Drawable drawable = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
				icon.setImageDrawable(drawable);
				tittle.setText("检测到新版本");
				content.setText(updateInfo.description);
				// Type 1: update or quit the app; type 2: update via notification download or postpone
				if (updateType == 1)
				{
					leftBtn.setText("更新");
					leftBtn.setOnClickListener(new View.OnClickListener()
					{
						public void onClick(View v)
						{
							dlg.dismiss();
							// Same single-download guard as startUpdateListener.
							if(updateThread == null)
							{
								updateThread = new Thread(new UpdateDownloader(updateInfo.downloadUrl, UpdateManager.this, false));
								updateThread.start();
							}
						}
					});
					rightBtn.setText("退出");
					rightBtn.setOnClickListener(new View.OnClickListener()
					{
						public void onClick(View v)
						{
							if (updateThread != null)
							{
								updateThread.interrupt();
							}
							((Activity)context).finish();
							System.exit(0);
						}
					});
				}
				else if (updateType == 2)
				{
					leftBtn.setText("更新");
					leftBtn.setOnClickListener(new View.OnClickListener()
					{
						public void onClick(View v)
						{
							dlg.dismiss();
							ProgressNotify ComDownload = new ProgressNotify(context);
							Defender dParam = new Defender();
							dParam.notiType = 0; 
							dParam.linkUrl = updateInfo.downloadUrl;
							dParam.needParam = 0;
							ComDownload.setDownloadListener(new DownloadListener()
							{
								public void onStart()
								{
									Toast.makeText(context, "正在开始下载", Toast.LENGTH_LONG).show();
								}

								@Override
								public void onFinish(String url)
								{
								}

								@Override
								public void onFailed(String info)
								{
								}
							});
							ComDownload.Notify(dParam);
						}
					});
					rightBtn.setText("以后再说");
					rightBtn.setOnClickListener(new View.OnClickListener()
					{
						public void onClick(View v)
						{
							dlg.dismiss();
						}
					});
				}
				else
				{
					return;
				}
				dlg.show();
				// Drops any still-queued posts of this same task object once the dialog is shown.
				removeCallbacks(this);
			}
			else
			{
				// Not in the foreground: after 2000 ms showUpdateDialog posts a fresh task with
				// another 1000 ms delay, so checks repeat about every 3 seconds until onResume
				// sets resumed.
				postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						showUpdateDialog(info);
					}
				}, 2000L);
			}
		}
	}
	
	/**
	 * Handles MSG_SHOW_UPDATE_DIALOG: registers the pause/resume listener on first use, stores
	 * info for the dialog and click handlers, and delays the dialog by 1000 ms.
	 */
	private void showUpdateDialog(UpdateInfo info)
	{
		if (!listenerRegistered)
		{
			ExtentionManager.getInstance().addActivityListener(new ExtentionManager.ActivityListener()
			{
				@Override
				public void onPause(Activity context)
				{
					resumed = false;
				}
				
				@Override
				public void onResume(Activity context)
				{
					resumed = true;
				}
			});
			listenerRegistered = true;
		}
		updateInfo = info;
		postDelayed(new UpdateDialogTask(info), 1000L);
	}
	
	private void setProgress(int value)
	{
		// Ignored when no progress dialog exists, for example before MSG_SHOW_PROGRESS_DIALOG or
		// after it was dismissed.
		if (progressDialog == null)
		{
			return;
		}
		progressDialog.setProgress(value);
	}
	
	private void showProgressDialog(int max)
	{
		// Reuses an open dialog, so a repeated message only resets its text, max and handlers; max
		// comes from msg.arg1.
		if (progressDialog == null)
		{
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.setMessage("正在更新");
		progressDialog.setMax(max);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "以后再说", this.exitListener);
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
		{
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				// Returning true consumes back and search, which together with
				// setCancelable(false) keeps the dialog up until its button is pressed or a finish
				// or failure message arrives.
				return keyCode == KeyEvent.KEYCODE_BACK ||
						keyCode == KeyEvent.KEYCODE_SEARCH;
			}
		});
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	
	private void showFailedDialog(String msg)
	{
		Drawable drawable = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
		new AlertDialog.Builder(context)
				.setIcon(drawable)
		       .setTitle("更新失败")
		       .setMessage(msg)
		       .setPositiveButton("确定", this.exitListener)
		       .create().show();
	}
	
	private void dismissProgressDialog()
	{
		if(progressDialog != null)
		{
			progressDialog.dismiss();
			// Clearing the field makes later progress messages no-ops and lets the next
			// showProgressDialog build a new dialog.
			progressDialog = null;
		}
	}
	
}
