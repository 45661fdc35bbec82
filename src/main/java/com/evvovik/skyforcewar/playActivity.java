/*
 * Embeds the libGDX game in an Android screen and keeps the overlay around it in step with the
 * game: score text, a shrinking progress bar, four power-up counters, a pause button and a
 * blinking label. onCreate reads the intent extras, finds the views, wires the click listeners,
 * creates the static message handler, fills the power counters, adds the game view and starts the
 * blink loop, in that order. The game side talks to this screen through the static handler, whose
 * message codes update views or start other screens. The bar width measured in
 * onWindowFocusChanged sets the step that each shrink message takes. The static postionval and
 * valuepositon methods give the level position and the intent position to code outside the
 * instance.
 */
package com.evvovik.skyforcewar;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.belterio.game.GameScreen;
import com.belterio.game.MyGdxGame;
import com.belterio.game.PrefranceManager;
import com.belterio.game.entities.enemies.Level1.Player;
import com.belterio.game.level.Level;
import com.belterio.game.util.ActionResolver;

/**
 * The activity is both the ActionResolver handed to MyGdxGame and the click listener for the four
 * power buttons and the pause button.
 */
public class playActivity extends AndroidApplication implements ActionResolver, View.OnClickListener {
    FrameLayout fl;
    /**
     * Level offset taken from the "int_value" extra; postionval may later replace a zero here with
     * the stored level position.
     */
    public static int current=0;
    /**
     * Static so that code without a reference to this activity can post messages; each new
     * instance replaces it in initHandle.
     */
    public static Handler handler;
    /**
     * Raw value of the "Positionaval" extra, defaulting to 0, and returned unchanged by
     * valuepositon.
     */
    public static int position=0;
    int currentlevel;
    public TextView p1;
    ImageView powerone,powertwo,powerthree,powerfour,pause;
    public TextView p2;
    public TextView p3;
    public TextView p4;
    public static int score = 0;
    /**
     * Two pools: sp holds the menu click sound and selectpower holds the power-up sound, each
     * allowing up to five streams on the music stream.
     */
    SoundPool sp,selectpower;
    /**
     * width is the full measured width of the progress bar; h is the width still left, cut by
     * width/22 on each shrink message.
     */
    int width = 0, h, soundpower, soundId;
    TextView ply_score;
    ImageView poweroneview,powertwoview,powerthreeview,powerfourview;
    ImageView textone, texttwo, textthree, textfour;
    ImageView progress;
    MyGdxGame game;
    GameScreen gameScreen;
    View view;
    Player player;
    Level level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playactivity);

        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        selectpower=new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // SoundPool.load is asynchronous, so a play call made before loading ends can stay silent;
        // the returned ids are kept for the play calls in onClick.
        soundId = sp.load(this, R.raw.sound_select, 1);
        soundpower=selectpower.load(this, R.raw.ice_break, 1);
        position = getIntent().getIntExtra("Positionaval", 0);
        ply_score = findViewById(R.id.score);
        progress=findViewById(R.id.progress);
        p1=findViewById(R.id.pone_text);
        p2=findViewById(R.id.ptwo_text);
        p3=findViewById(R.id.pthree_text);
        p4=findViewById(R.id.pfour_text);
        textone=findViewById(R.id.powerone_text);
        texttwo=findViewById(R.id.powertwo_text);
        textthree=findViewById(R.id.powerthree_text);
        textfour=findViewById(R.id.powerfour_text);
        poweroneview=findViewById(R.id.poweroneview);
        powertwoview=findViewById(R.id.powertwoview);
        powerthreeview=findViewById(R.id.powerthreeview);
        powerfourview=findViewById(R.id.powerfourview);
        // A missing extra gives 0, which leaves the stored level position untouched below and
        // makes postionval fall back to the stored value.
        current = getIntent().getIntExtra("int_value",0);
        // On API level 20 (KITKAT_WATCH) and above, the whole power panel is made invisible right
        // after its views are found.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT_WATCH){
            RelativeLayout power=findViewById(R.id.power);
            power.setVisibility(View.INVISIBLE);
        }
        if(current==0){
            System.out.println("NotUpdatePosition");
        }else {
            // The stored position is first set to 0, then increased by current as read back; with
            // current 3 it ends at 0 + 3 = 3, provided the getter returns what was just stored.
            PrefranceManager.putlevelposition(0);
            PrefranceManager.putlevelposition(PrefranceManager.getlevelposition()+current);
        }

        System.out.print("======>current"+current);
        powerone=findViewById(R.id.powerone);
        powertwo=findViewById(R.id.powertwo);
        powerthree=findViewById(R.id.powerthree);
        powerfour=findViewById(R.id.powerfour);
        pause=findViewById(R.id.pause);
        // The same listener serves all five buttons; onClick tells them apart by comparing the
        // view reference.
        powerone.setOnClickListener(this);
        powertwo.setOnClickListener(this);
        powerthree.setOnClickListener(this);
        powerfour.setOnClickListener(this);
        pause.setOnClickListener(this);
        // The handler is created before initscreen builds the game, so the static field is already
        // set when the game view exists.
        initHandle();
        // Runs after p1 to p4 are found, since it writes to those text views.
        checkpower();
        initscreen();
        // Starts the one-second toggle loop for the R.id.mytext label.
        blink();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both pools are released when the activity is destroyed; the ids kept in soundId and
        // soundpower belong to these pools.
        sp.release();
        selectpower.release();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        // The bar has a real width only after layout, so it is read here and not in onCreate;
        // before this runs width is 0, which makes each shrink step 0 and leaves the bar
        // unchanged.
        width = progress.getWidth();
        // Each focus change sets the remaining width back to the bar's current measured width.
        h = width;
        Log.d("TAG","checkprogress: width" + width);
    }
    private void blink() {
        // Built on the calling thread, the main thread when called from onCreate or from the
        // posted runnable, so the toggle below touches views on the UI thread.
        final Handler handler = new Handler();
        // Every cycle starts a fresh background thread that only sleeps, then posts the toggle
        // back to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int timeToBlink =   1000;    //in Millisecond
                try{Thread.sleep(timeToBlink);}catch (Exception e) {}
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Once the screen is gone the blinking ends, and no new thread starts.
                        if (isDestroyed()) {
                            return;
                        }
                        // Each pass flips the label between visible and invisible and sets its
                        // size to 40sp either way, giving one state change per second.
                        TextView txt = findViewById(R.id.mytext);
                        if(txt.getVisibility() == View.VISIBLE){
                            txt.setTextSize(TypedValue.COMPLEX_UNIT_SP,40);
                            txt.setVisibility(View.INVISIBLE);
                        }else{
                            txt.setTextSize(TypedValue.COMPLEX_UNIT_SP,40);
                            txt.setVisibility(View.VISIBLE);
                        }
                        // Calling blink again from the posted runnable keeps the loop going, one
                        // new thread per cycle.
                        blink();
                    }
                });
            }
        }).start();
    }

    private void checkpower() {
        // A counter is set to "1" only when its stored count equals 1; any other stored value
        // leaves the text from the layout.
        if(PrefranceManager.getp1()==1){
            p1.setText("1");
        }
        if(PrefranceManager.getp2()==1){
            p2.setText("1");
        }
        if(PrefranceManager.getp3()==1){
            p3.setText("1");
        }
        if(PrefranceManager.getp4()==1){
            p4.setText("1");
        }
    }

    private void initscreen() {
        // The activity passes itself as the ActionResolver the game will use.
        game = new MyGdxGame(this);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        // With useGL30 false the libGDX backend sets up an OpenGL ES 2.0 context instead of 3.0.
        cfg.useGL30 = false;
        // initializeForView returns the game's rendering view without making it the content view,
        // so it can sit inside the existing layout.
        view = initializeForView(game, cfg);

        fl=findViewById(R.id.frame1);
        // Adding at index getChildCount() appends the game view as the last child of the
        // FrameLayout, so it is drawn over the children already there.
        fl.addView(view,fl.getChildCount());
    }

    /**
     * Always reports not signed in; the remaining ActionResolver methods below have empty bodies.
     */
    @Override
    public boolean getSignedInGPGS() {
        return false;
    }
    @Override
    public void loginGPGS() {
    }

    @Override
    public void submitScoreGPGS(float score) {
    }

    @Override
    public void unlockAchievementGPGS(String achievementId) {
    }

    @Override
    public void getLeaderboardGPGS() {
    }

    @Override
    public void getAchievementsGPGS() {
    }

    public void initHandle() {
        // The callback runs on the thread that created the handler, the main thread here, so every
        // branch may touch views and start activities directly.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message m) {
                // Code 2 reads the current level from PrefranceManager and opens the levelup
                // screen with it under the "CurreLevel" extra.
                if (m.what == 2) {
                    currentlevel = PrefranceManager.getLevel();
                    Intent i = new Intent(playActivity.this, levelup.class);
                    i.putExtra("CurreLevel",currentlevel);
                    System.out.println("CurreLevel"+currentlevel);
                    startActivity(i);

                }else if(m.what==3){
                    // Code 3 copies the game's score from the static GameScreen.getscore into the
                    // score text.
                    ply_score.setText(GameScreen.getscore() +"");
                } else if (m.what == 4) {
                    // Codes 4 to 8, 10 and 13 to 25 each shrink the bar by one step of width/22,
                    // integer division. With width 440 the step is 20 and 22 steps reach exactly
                    // 0; with width 450 the step is still 20, so 22 steps leave 10.
                    int step = (width / 22);
                    h = h - step;
                    // h keeps falling on each message, but the layout is changed only while it is
                    // not negative, so the bar stays at its last non-negative width.
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        // Setting the layout width and passing the params back with
                        // setLayoutParams triggers a new layout of the bar.
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }
                    System.out.println("ProgressLoad1");
                }
                else if (m.what == 5) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }
                    System.out.println("ProgressLoad2");
                    }
                else if (m.what == 6) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }
                    System.out.println("ProgressLoad3");
                    }
                else if (m.what == 7) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }
                    System.out.println("ProgressLoad4");
                    }
                else if (m.what == 8) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }
                    System.out.println("ProgressLoad5");

                }
                else if (m.what == 9) {
                    // Code 9 only logs and does not move the bar.
                    System.out.println("ProgressLoad6");

                    }
                else if (m.what == 10) {

                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }
                }
                else if (m.what == 11) {
                    // Code 11 hides the R.id.rel_load layout.
                    RelativeLayout relative = findViewById(R.id.rel_load);
                    relative.setVisibility(View.INVISIBLE);
                }else if (m.what == 12) {
                    // Code 12 opens the main menu screen.
                    Intent i = new Intent(getApplicationContext(), MainMenuscreen.class);
                    startActivity(i);

                }	else if (m.what == 13) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 14) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 15) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 16) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 17) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 18) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 19) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 20) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 21) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 22) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 23) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 24) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 25) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        layoutParams.width = h;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }

                    }
                else if (m.what == 26) {
                    int step = (width / 22);
                    h = h - step;
                    if (h >= 0) {
                        System.out.println("==>Pr7" + step);
                        ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
                        System.out.println("==>w7" + h);
                        // Code 26 still takes a step from h, but when h is not negative the bar is
                        // set to width 0 instead of h.
                        layoutParams.width = 0;
                        progress.setLayoutParams(layoutParams);
                        System.out.println("==>ProgressLoad10" + progress.getLayoutParams().width);
                    }
                    // The game over screen opens for code 26 whether or not the bar was changed
                    // above.
                    Intent i = new Intent(getApplicationContext(),GameOver.class);
                    startActivity(i);
                    }
                else if (m.what == 27) {
                    // Code 27 opens the levelup screen without the level extra that code 2 adds.
                    Intent i = new Intent(getApplicationContext(),levelup.class);
                    startActivity(i);
                    }
                else if (m.what == 28) {
                    // Codes 28 to 31 refresh one power counter each from its stored count.
                    p1.setText(PrefranceManager.getp1()+"");

                }
                else if (m.what == 29) {
                    p2.setText(PrefranceManager.getp2()+"");

                }
                else if (m.what == 30) {
                    p3.setText(PrefranceManager.getp3()+"");

                }
                else if (m.what == 31) {
                    p4.setText(PrefranceManager.getp4()+"");

                }
                else if (m.what == 32) {
                    Intent i = new Intent(getApplicationContext(),GameOver.class);
                    // Code 32 opens the game over screen with the level position from postionval
                    // under the "current" extra.
                    i.putExtra("current",postionval());
                    startActivity(i);

                }
                // Returning false lets the Handler go on to its own handleMessage after this
                // callback.
                return false;
            }
        });
    }
    /**
     * Returns the level offset; a zero offset is replaced once with the stored level position, and
     * that value stays in current for later calls.
     */
    public static int postionval(){
        System.out.println("Currentis"+current);
        if(current==0){
            System.out.println("current"+current);
            // The stored position is written into the static current, so the next call returns it
            // without reading preferences again unless it was 0.
            current=PrefranceManager.getlevelposition();
            System.out.println("poscurrent"+position);
            System.out.println("current"+current);
        }
        return current;
    }
    /**
     * Returns the "Positionaval" extra saved by the last onCreate, or 0 if none was given.
     */
    public static int valuepositon(){
        System.out.println("Currentvis"+position);
        return position;
    }
    public void onClick(View v) {
        // Buttons are matched by reference against the fields set in onCreate.
        if (v==pause){
            System.out.println("PauseCall");
            // The click sound plays only when PrefranceManager.isSoundOn() returns true.
            if(PrefranceManager.isSoundOn()){
                // Arguments are left and right volume 1, priority 0, loop 0 for a single play and
                // rate 1 for normal speed.
                sp.play(soundId, 1, 1, 0, 0, 1);
// pass sound id here which you used to load

            }
            Intent i = new Intent(getApplicationContext(),gamepause.class);
            startActivity(i);
        }
        else if(v==powerone){
            System.out.println("Powerone"+PrefranceManager.getp1());
            // A power fires only while its stored count is above zero; at zero nothing happens,
            // not even the sound.
            if(PrefranceManager.getp1()>0){
                if(PrefranceManager.isSoundOn()){
                    selectpower.play(soundpower, 1, 1, 0, 0, 1);
// pass sound id here which you used to load
                }
                // The static Level method fires the power, then the stored count drops by one and
                // the label shows the new value; with a count of 2 one tap leaves 1.
                Level.bulletone();
                PrefranceManager.putp1(PrefranceManager.getp1()-1);
                p1.setText(PrefranceManager.getp1()+"");

            }
        }
        else if(v==powertwo){
            // Same flow as the first power, using the second count and Level.bullettwo.
            if(PrefranceManager.getp2()>0){
                if(PrefranceManager.isSoundOn()){
                    selectpower.play(soundpower, 1, 1, 0, 0, 1);
// pass sound id here which you used to load
                }
                Level.bullettwo();
                PrefranceManager.putp2(PrefranceManager.getp2()-1);
                p2.setText(PrefranceManager.getp2()+"");

            }
        }
        else if(v==powerthree){
            // Same flow as the first power, using the third count and Level.bulletthree.
            if(PrefranceManager.getp3()>0){
                if(PrefranceManager.isSoundOn()){
                    selectpower.play(soundpower, 1, 1, 0, 0, 1);
// pass sound id here which you used to load
                }
                Level.bulletthree();
                PrefranceManager.putp3(PrefranceManager.getp3()-1);
                p3.setText(PrefranceManager.getp3()+"");

            }
        }
        else if(v==powerfour){
            // Same flow as the first power, using the fourth count and Level.bulletfour.
            if(PrefranceManager.getp4()>0){
                if(PrefranceManager.isSoundOn()){
                    selectpower.play(soundpower, 1, 1, 0, 0, 1);
// pass sound id here which you used to load
                }
                Level.bulletfour();
                PrefranceManager.putp4(PrefranceManager.getp4()-1);
                p4.setText(PrefranceManager.getp4()+"");

            }
        }
    }
}
