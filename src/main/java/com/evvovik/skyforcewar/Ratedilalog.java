/*
 * Rating prompt helper bound to a Context that it uses for inflation, resources and starting
 * activities. displayDialogue shows a custom dialog whose positive button opens the app's store
 * page and saves the current time under RATE_TIME. getDialogue calls it on a coin flip; once a
 * time is saved, it shows the dialog only if that saved calendar day is before today.
 * popinAnimation gives an image a grow step followed by a repeating pulse.
 */
package com.evvovik.skyforcewar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class Ratedilalog {

	Context context;

	public Ratedilalog(Context context) {
		super();
		this.context = context;
	}

	public void popinAnimation(ImageView imageview_) {

		// Grows from 100% to 120% around the view's center over 600 ms.
		ScaleAnimation scale1 = new ScaleAnimation(1F, 1.2F, 1F, 1.2F,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.5F);
		scale1.setDuration(600);

		ScaleAnimation scale2 = new ScaleAnimation(1.2F, 1F, 1.2F, 1F,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.5F);
		scale2.setDuration(600);
		// Offset by 600 ms so it begins as scale1 ends and shrinks back from 120% to 100%; its
		// repeat settings ask for endless reversal.
		scale2.setStartOffset(600);
		scale2.setRepeatMode(Animation.REVERSE);
		scale2.setRepeatCount(Animation.INFINITE);

		// The true argument makes both children share the set's linear interpolator.
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.setInterpolator(new LinearInterpolator());

		animationSet.addAnimation(scale1);
		animationSet.addAnimation(scale2);

		imageview_.startAnimation(animationSet);
	}

	public void getDialogue() {
		Random r = new Random();
		// nextInt(2) gives 0 or 1, so i1 is 1 or 2 and the prompt path runs about half the time.
		int i1 = r.nextInt(2) + 1;
		Log.e("random number", "" + i1);
		if (i1 == 2) {
			// A read of 0 shows the dialog at once; any other value is taken as the last rating
			// time.
			if (Utils.getLongFromUserDefaults(context, Constant.RATE_TIME) == 0) {
				displayDialogue();
			} else {
				Calendar savedCalendar = Calendar.getInstance();
				savedCalendar.setTimeInMillis(Utils.getLongFromUserDefaults(
						context, Constant.RATE_TIME));
				int savedPresentDay = savedCalendar.get(Calendar.DATE);
				int savedPresentMonth = savedCalendar.get(Calendar.MONTH);
				int savedPresentYear = savedCalendar.get(Calendar.YEAR);
				String dayStr1 = String.valueOf(savedPresentDay);
				// Calendar.MONTH is zero-based, and the parse below reads months from 1.
				String mnthStr1 = String.valueOf(savedPresentMonth + 1);
				String yearstr1 = String.valueOf(savedPresentYear);

				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(System.currentTimeMillis());

				int presentDay = cal.get(Calendar.DATE);
				int presentMonth = cal.get(Calendar.MONTH);
				int presentYear = cal.get(Calendar.YEAR);
				String dayStr = String.valueOf(presentDay);
				String mnthStr = String.valueOf(presentMonth + 1);
				String yearstr = String.valueOf(presentYear);

				try {
					// Both dates are rebuilt from day, month and year only, so the time of day
					// drops out: a time saved at 23:00 yesterday is before today, while one saved
					// earlier today is not, because equal days are not before each other.
					Date pastdate = new SimpleDateFormat("yyyy-MM-dd")
							.parse(yearstr1 + "-" + mnthStr1 + "-" + dayStr1);
					Date presdate = new SimpleDateFormat("yyyy-MM-dd")
							.parse(yearstr + "-" + mnthStr + "-" + dayStr);
					if (pastdate.before(presdate)) {
						displayDialogue();
					}
				} catch (Exception e) {
				}
			}
		}
	}

	public void displayDialogue() {
		LayoutInflater li = LayoutInflater.from(context);
		// Inflated with a null parent, so the layout's root params are ignored and the dialog
		// supplies the container.
		View promptsView = li.inflate(R.layout.ratedilalog, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				context, R.style.AppTheme1);

		alertDialogBuilder.setView(promptsView);

		TextView title1 = promptsView.findViewById(R.id.title1);
		title1.setText("Love " + context.getResources().getString(R.string.app_name) + "?");

		alertDialogBuilder
				.setCancelable(true)
				.setPositiveButton("Rate 5 Star",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								String url = "https://play.google.com/store/apps/details?id="
										+ context.getPackageName();
								Intent i = new Intent(Intent.ACTION_VIEW);
								i.setData(Uri.parse(url));
								context.startActivity(i);
								// Saved after the store intent starts, so later getDialogue calls
								// on the same calendar day skip the prompt.
								Utils.saveLongToUserDefaults(context,
										Constant.RATE_TIME,
										System.currentTimeMillis());
								dialog.cancel();
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// getButton returns the dialog's buttons only once it is shown, so the colors are set
		// after show().
		alertDialog.show();
		Button btn1 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		btn1.setTextColor(context.getResources().getColor(R.color.gray));
		Button btn2 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
		btn2.setTextColor(context.getResources().getColor(R.color.dialogue_text));
	}

}
