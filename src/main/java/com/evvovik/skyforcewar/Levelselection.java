/*
 * Level-select screen that requests an interstitial ad on creation, fills a grid with labels 01 to
 * 100, and starts a play session when an unlocked level is tapped. The unlocked count is read from
 * PrefranceManager.getLevel() on every tap, so progress saved while this screen is open counts on
 * the next tap. The click pool lives from onCreate to onDestroy.
 */
package com.evvovik.skyforcewar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belterio.game.MyGdxGame;
import com.belterio.game.PrefranceManager;
import com.belterio.game.util.GameState;

import java.util.ArrayList;

public class Levelselection extends Activity {
 
	 ImageButton pause;
	 View view;
	 int level;
	 GameState gamestate;
	 int  soundId;
	 SoundPool sp;
	 MyGdxGame game;
	 Context mContext;
	  ArrayList<String> dataarray;
	 private levelAdapter mLevelAdapter;
	 FrameLayout fl;
	

	 private InterstitialAd interstitialAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levelselection);
		admob();
		 sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
			soundId = sp.load(this, R.raw.sound_select, 1); 
	
		 mContext=this;
		 
			dataarray = new ArrayList<String>();

			// Pads 1 to 9 with a leading zero: 1 gives "01", 10 gives "10", 100 gives "100".
			for (int i = 1; i <= 100; i++) {
				if(i<10)
					dataarray.add("0"+i);
				else
					dataarray.add(i+"");
		}

			GridView gridview = findViewById(R.id.levelgridview);
			mLevelAdapter = new levelAdapter(mContext, dataarray);
			gridview.setAdapter(mLevelAdapter);
			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					level=PrefranceManager.getLevel();
					System.out.println("Level-->-->"+level);

					// Positions are zero-based and getLevel() counts unlocked levels, so with
					// level 3 positions 0 to 2 open and position 3 does nothing; the extra carries
					// the one-based number, so position 2 sends 3.
					if (position <= level-1){
						if (PrefranceManager.isSoundOn()) {
							sp.play(soundId, 1, 1, 0, 0, 1);
						}
						Intent intent=new Intent(Levelselection.this, playActivity.class);
						intent.putExtra("int_value", position+1);
						startActivity(intent);
					}
				}
			});
		}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sp.release();
	}
	
	/**
	 * Requests an interstitial and shows it as soon as it loads, so the ad can appear over this
	 * screen each time it is created. A failed load reaches only the empty base handler and is
	 * ignored.
	 */
	public void admob() {
		String adUnitId = getResources().getString(R.string.intersial_id);
		Log.e("condition111", "true1111");
		interstitialAds = new InterstitialAd(getApplicationContext());
		interstitialAds.setAdUnitId(adUnitId);
		AdRequest request = new AdRequest.Builder().build();
		interstitialAds.loadAd(request);
		interstitialAds.setAdListener(new ToastAdListener(getApplicationContext()) {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if (interstitialAds.isLoaded()) {
					interstitialAds.show();
				}
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});
 
	 }
}
