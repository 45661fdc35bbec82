/*
 * Shows the splash layout while a background thread waits five seconds, then opens the main menu
 * and closes this activity.
 */
package com.evvovik.skyforcewar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Belterio extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);

		menu();

	}

	public void menu() {

		Thread timer = new Thread() {
			@Override
			public void run() {

				try {
					sleep(5000);
					Intent i = new Intent(Belterio.this,
							MainMenuscreen.class);
					startActivity(i);
				} catch (InterruptedException e) {

					e.printStackTrace();
				} finally {
					// Runs even when the sleep is interrupted, so the splash closes then without
					// starting the menu.
					finish();
				}
			}
		};
		timer.start();
	}

	@Override
	public void onBackPressed() {
	}
}
