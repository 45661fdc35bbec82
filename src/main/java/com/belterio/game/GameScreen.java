/*
 * Runs one play session of a libGDX game: the constructor picks a Level from the position that
 * playActivity reports, builds the player and an 800 by 480 orthographic camera, and render then
 * draws and advances that level on each frame. Progress and interface updates leave as
 * android.os.Message objects posted to playActivity.handler, each marked only by its what code.
 * Static counters shared by all instances make each score award and each health-band message fire
 * at most once until something resets them. A level ends when setLevelComplete sets a target time
 * that render later matches, while pause and clearLevel empty the level's short-lived effects.
 */
package com.belterio.game;

import android.content.Context;
import android.os.Message;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evvovik.skyforcewar.Levelselection;
import com.evvovik.skyforcewar.playActivity;
import com.belterio.game.entities.enemies.Level1.Entity;
import com.belterio.game.entities.enemies.Level1.Player;
import com.belterio.game.graphics.HealthBar;
import com.belterio.game.graphics.HealthBarOutline;
import com.belterio.game.graphics.MyGraphics;
import com.belterio.game.level.Level;
import com.belterio.game.level.Level1;
import com.belterio.game.level.Level10;
import com.belterio.game.level.Level11;
import com.belterio.game.level.Level12;
import com.belterio.game.level.Level13;
import com.belterio.game.level.Level14;
import com.belterio.game.level.Level15;
import com.belterio.game.level.Level2;
import com.belterio.game.level.Level3;
import com.belterio.game.level.Level4;
import com.belterio.game.level.Level5;
import com.belterio.game.level.Level6;
import com.belterio.game.level.Level7;
import com.belterio.game.level.Level8;
import com.belterio.game.level.Level9;
import com.belterio.game.util.ActionResolver;
import com.belterio.game.util.GameState;
import com.belterio.game.util.MyInputProcessor;
import com.belterio.game.weapons.Projectile;
import com.belterio.game.weapons.Weapon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * Implements libGDX Screen, but only render, pause and dispose do work among the Screen callbacks;
 * resize, show and hide are empty and resume only logs.
 */
public class GameScreen implements Screen {

	/**
	 * World size in camera units; the constructor fits the orthographic camera to exactly this 800
	 * by 480 area, and getWidth and getHeight return these values.
	 */
	private static int screenWidth = 800;
	private static int screenHeight = 480;
	/**
	 * Displayed score. The constructor starts it at gameState.score and render moves it one point
	 * per frame toward gameState.score, so a jump from 100 to 150 takes 50 frames to show. It is
	 * static so that getscore can read it without an instance.
	 */
	private static int tempScore = 0;
    /**
     * One-shot flags for the three score-range awards in render; zero means not yet granted. The
     * constructor does not reset them, so while the class stays loaded each award is granted at
     * most once unless other code sets them back to zero.
     */
    static int count1 = 0;
    static int count2 = 0;
    static int count3 = 0;
    /**
     * counter to counter19 guard the twenty health-band messages in render, and counter20 guards
     * the message for health at or below -5; zero means not yet sent.
     */
    static int  counter = 0;
    static int  counter1 = 0;
    static int  counter2 = 0;
    static int  counter3 = 0;
    static int  counter4 = 0;
    static int  counter5 = 0;
    static int  counter6 = 0;
    static int  counter7 = 0;
    static int  counter8 = 0;
    static int  counter9 = 0;
    static int  counter10 = 0;
    static int  counter11 = 0;
    static int  counter12 = 0;
    static int  counter13 = 0;
    static int  counter14 = 0;
    static int  counter15 = 0;
    static int  counter16 = 0;
    static int  counter17 = 0;
    static int  counter18 = 0;
    static int  counter19 = 0;
    static int  counter20 = 0;
    public static int P1;
    public playActivity pactivity;
	playActivity activity;
	public List<Projectile> projectiles = new ArrayList<Projectile>();
	private boolean paused = false;
	/**
	 * Level time at which the completion branch in render fires; -10 means no target is set.
	 */
	private double levelComplete = -10;
	private int deathTimer;
	Level level;
	final MyGdxGame game;
	Game gdxGame;
	private GameState gameState;
	private ActionResolver actionResolver;
	public Player player;
	public OrthographicCamera camera;
	Lock lock;

	Projectile projectile;
	Levelselection levelselection;
	public MyInputProcessor inputProcessor;

    Pixmap mouse;

	public  static ParticleEffectPool playerBulletEffectPool;
	/**
	 * Seconds gathered toward the next fixed 0.1-second level step in render.
	 */
	public double gameTime = 0;
	/**
	 * Sum of fixed steps; each time it passes 1, render takes 1 off it and calls scorePoints.
	 */
	public  double scoreTime = 0;
	Texture heart,coin,progress,helthback,circle;

	Screen screen;
	Context context, baseContext;

    /**
     * Builds the session in a set order: notify the activity, reset the health flags, grant the
     * high-score rewards, pick and start the level, then set up the camera, input and player.
     * getLevel runs before the camera, player and input processor exist, so a Level constructor
     * handed this screen sees those fields as null.
     */
    public GameScreen(MyGdxGame gam, GameState gameState, ActionResolver actionResolve) {
    	// Posts what code 11 to the activity handler before any other setup.
    	Message message =new Message();
    	message.what=11;
  	 	playActivity.handler.sendMessage(message);
  	 	// Each game sends its health messages afresh, its death message included.
    	counter=0;counter1=0;counter2=0;counter3=0;counter4=0;
    	counter5=0;counter6=0;counter7=0;counter8=0;counter9=0;
    	counter10=0;counter11=0;counter12=0;counter13=0;
    	counter14=0;counter15=0;counter16=0;counter17=0;
    	counter18=0;counter19=0;counter20=0;
    	// Rewards depend on the stored high score, not on this session's score. The ranges share
    	// their end points, so a high score of exactly 1500 passes both the first and the second
    	// check and raises p1 by 1 and p2 by 2; a high score below 1000 or above 2300 grants
    	// nothing.
    	int Hiscore= PrefranceManager.getScore();
    	if(Hiscore >= 1000 && Hiscore <= 1500)
    	{
    		PrefranceManager.putp1( PrefranceManager.getp1() + 1);
    		
    	}
     if(Hiscore >= 1500 && Hiscore <= 1700)
        {
       	 	PrefranceManager.putp2( PrefranceManager.getp2() + 2);
        }
     if(Hiscore >= 1700 && Hiscore <= 2000)
       {
      	 PrefranceManager.putp3( PrefranceManager.getp3() + 3);
       }
     if(Hiscore >= 2000 && Hiscore <= 2300)
     {
    	 PrefranceManager.putp4( PrefranceManager.getp4() + 4);
 	 }
     
     // Codes 28 to 31 are the same codes getLevel sends after it changes p1, p3 and p4, and they
     // go out here after the reward updates above.
     Message message4 =new Message();
  	 message4.what=28;
	 playActivity.handler.sendMessage(message4);
	 Message message5 =new Message();
	 message5.what=29;
	 playActivity.handler.sendMessage(message5);
	 Message message6 =new Message();
	 message6.what=30;
	 playActivity.handler.sendMessage(message6);
	 Message message7 =new Message();
	 message7.what=31;
	 playActivity.handler.sendMessage(message7);
        this.game = gam;
        this.gameState = gameState;
        actionResolver = actionResolve;
        
        // getLevel also assigns the level field itself, and it only builds a level for positions 1
        // to 100.
        this.level = getLevel();
        level.add(new HealthBarOutline(0));
       
        // A checkpoint of 0 means start from the beginning; any positive value moves the level
        // clock to the stored checkpoint before the player is built.
        if (this.gameState.checkPoint > 0) {
            this.level.setLevelTime(this.gameState.getCheckpoint());
        }
        this.player = new Player(this.level);
        // The level runs once here, before the camera exists and before the player is added;
        // render calls runLevel again on every frame.
        this.level.runLevel(this);
        	camera = new OrthographicCamera();
        	// With yDown false the origin sits at the lower left and y grows upward across the 800
        	// by 480 world.
        	camera.setToOrtho(false, screenWidth, screenHeight);
            // Starting the displayed score at the real score keeps render from counting up from a
            // value left by an earlier session.
            tempScore = gameState.score;
            
            // On Android no input processor is installed here; on any other platform
            // MyInputProcessor drives the player and a cursor pixmap is loaded, which dispose
            // later releases.
            switch (Gdx.app.getType()) {
	        	case Android:
	        		break;
	        	default:
	        		// Desktop 
	        		inputProcessor = new MyInputProcessor(player);
        	Gdx.input.setInputProcessor(inputProcessor);
        	// mouse cursor for desktop
            mouse = new Pixmap(Gdx.files.internal("textures/mouseX.png"));
            break;
            }
    	
        // The player is added only after runLevel and then initialised with this screen; pause
        // repeats these same two calls.
        level.add(player);
        player.init(this);
        
    }

	/**
	 * Draws and advances one frame between a single batch.begin and batch.end. While paused
	 * nothing is drawn or updated, yet the music checks and the health messages still run, and
	 * SPACE resumes play. On the frame that hits the completion target, that branch takes the
	 * place of all drawing and updating.
	 */
	@Override
    public void render(float delta) {
    camera.update();
    
			// The camera is updated before its combined matrix goes to the batch, so the draw
			// calls below use this frame's view.
			game.batch.setProjectionMatrix(camera.combined);
		
		
		  	game.batch.begin();
		    
			// The screen is cleared only while running; a paused frame draws nothing over it.
			if(paused==false)
			{
		    	Gdx.gl.glClearColor(0, 0, 0, 1);
		        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		        System.out.println("==>P");
			}
			else if(Gdx.input.isKeyPressed(Input.Keys.SPACE))
		    	{
		    		// SPACE is checked only while paused and ESCAPE only while running, so each
		    		// key acts in one state only.
		    		paused=false;
		    		level.resumeMusic();
		    		System.out.println("==>Pause");		   
		    	}
		    // The sound preferences are read again every frame, so a change to them takes effect on
		    // the next frame.
		    if(PrefranceManager.isMusicOn()==false)
	    	{
	    		level.stopMusic();
	    		System.out.println("IfRun");
	    	}
	    	else if(paused==false)
	    	{
	    		level.resumeMusic();
	    		System.out.println("ElesepartRun");
	    	}
	    	 // Weapon.stop runs on every frame for as long as sound is off.
	    	 if(PrefranceManager.isSoundOn()==false)
	    	 {
	    		 Weapon.stop();
	    	 }
	    	
	        player.particles();
	        boolean soundOn = PrefranceManager.isSoundOn();
	    	System.out.println( "getmute==>"+ soundOn);
	    	System.out.println( "Player Helath"+player.getHealth());
	    	System.out.println( "level-Position"+ playActivity.postionval());
			// This is exact double equality. The branch fires only on a frame where the level time
			// equals the target set by setLevelComplete. Until that method runs, and again once the
			// branch has fired, the target is -10. A level time that steps over the target without
			// landing on it never matches.
			if (levelComplete == level.getLevelTime()) {
				System.out.println("LevelComplite");
				this.player.explosion();
				// Completion moves gameState on to the next level with checkpoint 0, then posts
				// what code 2 to the activity.
				this.gameState.numLevel++;
				this.gameState.checkPoint = 0;
				Message message =new Message();
				message.what=2;
				playActivity.handler.sendMessage(message);
				levelComplete = -10;
			} 
				
			else if(paused==false){
			 // Graphics are drawn first, so the particles, entities and overlay effects drawn
			 // later in the same batch cover them.
			 Iterator<MyGraphics> Graphicsiter = level.graphics.iterator();

		     while (Graphicsiter.hasNext()) {
		            MyGraphics graphic = Graphicsiter.next();
		            
		            // Health bars are stretched to their own width and height; rotating graphics
		            // are drawn around their origin at the sprite's rotation with scale 1; any
		            // other graphic is drawn at its region's natural size.
		            if (graphic instanceof HealthBar) {
		            	game.batch.draw(graphic.getSprite(), graphic.getX(), graphic.getY(), graphic.getWidth(), graphic.getHeight());
		            } else if (graphic.rotates()) {
		                Sprite temp = graphic.getSprite();
		                game.batch.draw(temp, graphic.getX(), graphic.getY(), graphic.getOriginX(), graphic.getOriginY(), temp.getRegionWidth(), temp.getRegionHeight(), 1, 1, temp.getRotation());
		            } else {
		            	game.batch.draw(graphic.getSprite(), graphic.getX(), graphic.getY());
		            }
		            
		            // Each graphic updates right after it is drawn, so the picture shows its state
		            // from before this frame's update; removal goes through the iterator so the
		            // loop can go on over the same collection.
		            graphic.update();
		            
		            if (graphic.isRemoved()) {
		                Graphicsiter.remove();
		            }
		        }
			 // A plain effect is drawn with this frame's delta, then removed and disposed on the
			 // frame it reports complete.
			 Iterator<ParticleEffect> iter = level.particleEffects.iterator();
		        while(iter.hasNext())
		        {
		        	ParticleEffect p = iter.next();
		        	p.draw(game.batch,delta);
		                        
		             if(p.isComplete())
		             {
		                iter.remove();
		
		                /*
		                 * Particle Effects use two objects
		                 * an emitter
		                 * an effect
		                 * when disposing, the effect needs to be disposed of
		                 * but when freeing the object, it needs to go back to the pool.
		                 */
		                p.dispose();
		             }
		         }
		        
		        // Pooled effects live in a static list shared through Level. A finished one is
		        // freed back to its pool instead of disposed, then dropped from the list, so the
		        // pool can hand it out again.
		        Iterator<ParticleEffectPool.PooledEffect> pooledIter = Level.effects.iterator();
			        while (pooledIter.hasNext()) {
			        	ParticleEffectPool.PooledEffect pe = pooledIter.next();
			        	pe.draw(game.batch, delta);
			        	
			        	if (pe.isComplete()) {
			        		pe.free();
			        		pooledIter.remove();
			        	}
			        }
	    
		      // Entities are only drawn in this loop; nothing here updates or removes them. Their
		      // double coordinates are cast to float for the batch, and rotating ones use the
		      // region's own size with scale 1.
		      for (Entity entity : level.entities) {
	                if (entity.rotates()) {
	                	Sprite temp = entity.getSprite();
		                game.batch.draw(temp, (float) entity.getX(), (float) entity.getY(), entity.getOriginX(), entity.getOriginY(), temp.getRegionWidth(), temp.getRegionHeight(), 1, 1, temp.getRotation(),false);
		            } else {
		            	game.batch.draw(entity.getSprite(), (float) entity.getX(), (float) entity.getY());
		            }
				}	
		// Overlay effects are drawn after the entities, so they appear on top of them, and a
		// finished one is disposed the same way as above.
		iter = level.overlayedParticleEffects.iterator();
		        while(iter.hasNext()){
		        	ParticleEffect p = iter.next();
		             p.draw(game.batch,delta);
		             
		             if(p.isComplete()){
		                	iter.remove();
		                
		                /*
		                 * Particle Effects use two objects
		                 * an emitter
		                 * an effect
		                 * when disposing, the effect needs to be disposed of
		                 * but when freeing the object, it needs to go back to the pool.
		                 */
		                p.dispose();
		             }
		         }
	        // Moves the displayed score one point per frame toward gameState.score; at 60 frames a
	        // second a gain of 300 points takes five seconds to show in full.
	        if (tempScore > gameState.score) {
	            tempScore--;
	        } else if (tempScore < gameState.score) {
	            tempScore++;
	        }
	        // The level updates after this frame's drawing, so its changes show on the next frame.
	        this.level.update();
	        // Score rewards use the displayed score, which lags gameState.score. Each range grants
	        // one p1 point and posts code 28 once, guarded by count1 to count3. Since the
	        // displayed score moves one point at a time, rising through 500 to 700 always lands
	        // inside that range, but a session whose displayed score starts above 700 never earns
	        // the first award.
	        int Scorevalue=getscore();
	        System.out.println("Scorevalues" +Scorevalue);
	         if(Scorevalue >= 500 && Scorevalue <= 700  && count1==0 )
	        {
	        	PrefranceManager.putp1( PrefranceManager.getp1() + 1);
	        	Message message4 =new Message();
	        	message4.what=28;
	        	playActivity.handler.sendMessage(message4);
	        	count1++;
	        }  
			if(Scorevalue >= 1000 && Scorevalue <= 1250  && count2==0)
	        {
		        PrefranceManager.putp1( PrefranceManager.getp1() + 1);
		        Message message4 =new Message();
		        message4.what=28;
		       	playActivity.handler.sendMessage(message4);
		       	count2++;
			}
	         
	         if(Scorevalue >= 1300 && Scorevalue <=1400  && count3==0)
		        {
			        PrefranceManager.putp1( PrefranceManager.getp1() + 1);
			        Message message4 =new Message();
			        message4.what=28;
			       	playActivity.handler.sendMessage(message4);
			       	count3++;
				}
	        	
			// Fixed-step timing: at most one 0.1-second step is taken per frame and the rest
			// carries over. A frame with 0.25 seconds of delta takes one step and leaves 0.15,
			// which gives another step on the next frame.
			gameTime = gameTime + Gdx.graphics.getDeltaTime();
	        if (gameTime>0.1)
	        	{
	            //For frame rate independence
	            scoreTime = scoreTime + 0.1;
	            level.runLevel(this);
	            gameTime = gameTime - 0.1;
	            //If the score arrived one second from the last time then throw the points
	            if (scoreTime > 1) {
	                scoreTime = scoreTime - 1;
	                // scorePoints(0) adds nothing, so this tick leaves gameState.score as it was.
	                scorePoints(0);
	            }
	        }
	        // runLevel also runs once on every unpaused frame outside the fixed step, so a frame
	        // that takes a step runs it twice.
	        level.runLevel(this);
	        // ESCAPE pauses the game and its music; the music check near the top of render resumes
	        // music only while not paused.
	        if(Gdx.input.isKeyPressed(Input.Keys.ESCAPE))
	    	{
	    		paused=true;
	    		level.pauseMusic();
	    	}
			}
	        // Each health band sends its message once a game, guarded by its own static counter. The
	        // chain is else-if, so only the first matching band is acted on. Health 10 matches the
	        // 10..20 band before the 1..10 band. A float that falls between bands, such as 190.5
	        // or 0.5, matches no branch and sends nothing.
	        float p = player.getHealth();
	        
	        if(p >= 191 && p<=200)
	        {
	           if(counter==0)
	            {
	        	   Message msg =new Message();
	        	   msg.what=4;
	               playActivity.handler.sendMessage(msg);
	               counter++;
	            }
	        }	        
	        else if(p >=181 && p<=190)
	        {
	        	if(counter1==0)
	            {
	        		 Message msg =new Message();
	        		 msg.what=5;
	        		 playActivity.handler.sendMessage(msg);
	        		counter1++;
	            }
	        }
	        else if(p >=171 && p<=180)
	        {
	        	if(counter2==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=6;
	        		 playActivity.handler.sendMessage(msg);
	        		counter2++;
	            }
	        }
	        else if(p>=161 && p<=170)
	        {
	        	if(counter3==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=7;
	        		 playActivity.handler.sendMessage(msg);
	        		counter3++;
	            }
	        }
	        else if(p>=151 && p<=160)
	        {
	        	if(counter4==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=8;
	        		 playActivity.handler.sendMessage(msg);
	        		counter4++;
	            }
	        }
	        else if(p>=141 && p<=150)
	        {
	        	if(counter5==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=9;
	        		 playActivity.handler.sendMessage(msg);
	        		counter5++;
	            }
	        }
	        else if(p>=131 && p<=140)
	        {
	        	if(counter6==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=10;
	        		 playActivity.handler.sendMessage(msg);
	        		counter6++;
	            }
	        }
	        else if(p>=121 && p<=130)
	        {
	        	if(counter7==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=13;
	        		 playActivity.handler.sendMessage(msg);
	        		counter7++;
	            }
	        }
	        else if(p>=111 && p<=120)
	        {
	        	if(counter8==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=14;
	        		 playActivity.handler.sendMessage(msg);
	        		counter8++;
	            }
	        }
	        else if(p>=101 && p<=110)
	        {
	        	if(counter9==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=15;
	        		 playActivity.handler.sendMessage(msg);
	        		counter9++;
	            }
	        }
	        else if(p>=91 && p<=100)
	        {
	        	if(counter10==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=16;
	        		 playActivity.handler.sendMessage(msg);
	        		counter10++;
	            }
	        }
	        else if(p>=81 && p<=90)
	        {
	        	if(counter11==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=17;
	        		 playActivity.handler.sendMessage(msg);
	        		counter11++;
	            }
	        }
	        else if(p>=71 && p<=80)
	        {
	        	if(counter12==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=18;
	        		 playActivity.handler.sendMessage(msg);
	        		counter12++;
	            }
	        }
	        else if(p>=61 && p<=70)
	        {
	        	if(counter13==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=19;
	        		 playActivity.handler.sendMessage(msg);
	        		counter13++;
	            }
	        }
	        else if(p>=51 && p<=60)
	        {
	        	if(counter14==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=20;
	        		 playActivity.handler.sendMessage(msg);
	        		counter14++;
	            }
	        }
	        else if(p>=41 && p<=50)
	        {
	        	if(counter15==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=21;
	        		 playActivity.handler.sendMessage(msg);
	        		counter15++;
	            }
	        }
	        else if(p>=31 && p<=40)
	        {
	        	if(counter16==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=22;
	        		 playActivity.handler.sendMessage(msg);
	        		counter16++;
	            }
	        }
	        else if(p>=21 && p<=30)
	        {
	        	if(counter17==0)
	            {
	        		Message msg =new Message();
	        		 msg.what=23;
	        		 playActivity.handler.sendMessage(msg);
	        		counter17++;
	            }
	        }
	        else if(p>=10 && p<=20)
	        {
	         if(counter18==0)
	            {
	        	 Message msg =new Message();
	        	 msg.what=24;
	             playActivity.handler.sendMessage(msg);
	             counter18++;
	            }
	        }
	        else if( p>=1 && p<=10)
	        {
	        	if(counter19==0)
	        	{
	        		Message msg =new Message();
	        		msg.what=25;
	        		playActivity.handler.sendMessage(msg);
	        		counter19++;
	        	}
	        	
	        }
	        
	        else if(player.getHealth() <= -5)
	        {
	        	// Health at or below -5 posts code 26 once, then sets counter to counter19 back to
	        	// zero so the band messages can fire again, while counter20 stays set. Health
	        	// between -5 and 1, such as -2, matches no branch.
	        	if(counter20==0)
	        	{
	        		Message msg =new Message();
	        		msg.what=26;
	        		playActivity.handler.sendMessage(msg);
	        		counter20++;
	        	}
	        	counter=0;counter1=0;counter2=0;counter3=0;counter4=0;
	        	counter5=0;counter6=0;counter7=0;counter8=0;counter9=0;
    	        counter10=0;counter11=0;counter12=0;counter13=0;
    	        counter14=0;counter15=0;counter16=0;counter17=0;
	        	counter18=0;counter19=0;
	        }
	        // Code 3 is posted on every frame, paused or not, after the health checks.
	        Message msg =new Message();
	    	msg.what=3;
	        playActivity.handler.sendMessage(msg);
			// The batch begun at the top is ended here whichever branch ran, so begin and end stay
			// paired on each frame.
			game.batch.end();

		}

    
    /**
     * Returns the static world width; the same value is reachable through any instance.
     */
    public int getWidth()
    {
    	return this.screenWidth;
    }
    /**
     * Returns the displayed score, not gameState.score, so right after a gain it is lower by the
     * points not yet counted up.
     */
    public static int  getscore()
    {
    	System.out.println( "------>score"+ tempScore);
		
    	
    			return tempScore;
    }
    public int getHeight()
    {
    	return this.screenHeight;
    }

	@Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
    	
    }
    public void Music()
    {
    
    }

    @Override
    public void hide() {
 
    }

    /**
     * On pause the level's projectiles, particle effects, pooled effects and boss list are emptied
     * and its music stops, then the player is added again and initialised with this screen.
     * Graphics and entities stay as they are.
     */
    @Override
    public void pause() {
    	level.projectiles.clear();
    	
    	// particleEffects exposes a size field and get, as a libGDX Array does; each effect is
    	// disposed before the array is cleared.
    	for(int i = 0; i < level.particleEffects.size; i++) {
			level.particleEffects.get(i).dispose();
		}
		level.particleEffects.clear();
		// Pooled effects go back to their pool through free instead of being disposed, walking
		// from the end, and the list is cleared after the loop.
		for (int i = level.effects.size - 1; i >= 0; i--) {
    	    level.effects.get(i).free();
    	}
		level.effects.clear();
		level.specialBossArray.clear();
		level.stopMusic();
		level.add(player);
		player.init(this);
    }

    @Override
    public void resume() {
		 System.out.println("==>resume"); 
    }

    /**
     * Only the cursor pixmap is released here; it is null on Android, where the constructor never
     * loads it.
     */
    @Override
    public void dispose() {
    	System.out.println("disposecall"); 
    	if (mouse != null) mouse.dispose();
    }
    /**
     * Empties everything pause empties, plus graphics and entities, and does not put the player
     * back, leaving the level empty with its music stopped.
     */
    public void clearLevel()
    {
    	System.out.println("Clearcall"); 
    	level.graphics.clear();
    	level.projectiles.clear();
    	level.entities.clear();
		for(int i = 0; i < level.particleEffects.size; i++) {
			level.particleEffects.get(i).dispose();
		}
		level.particleEffects.clear();
		for (int i = level.effects.size - 1; i >= 0; i--) {
    	    level.effects.get(i).free();
    	}
		level.effects.clear();
		level.specialBossArray.clear();
		level.stopMusic();
    	
    }

	public void rs() {
	}

	public int getCheckPoint() {
		return this.gameState.getCheckpoint();
	}

	/**
	 * Writes the same field the constructor tests, so a later GameScreen built with this gameState
	 * starts the level clock at this value when it is above 0.
	 */
	public void setCheckPoint(int newCheckPoint) {
		this.gameState.checkPoint = newCheckPoint;
	}

	/**
	 * Sets the completion target 800 level-time units ahead of now; render fires completion only
	 * when getLevelTime equals it exactly. Calling this again before it fires moves the target
	 * further out.
	 */
	public void setLevelComplete() {
		this.levelComplete = this.level.getLevelTime()+800;
		// unlocking the achievement
    	    if(this.actionResolver.getSignedInGPGS()){
    	    	// Achievements are matched against gameState.numLevel before render increments it,
    	    	// so numLevel 3 unlocks the level 3 ID, and any value other than 2 to 5 unlocks
    	    	// nothing. Sign-in is checked on the resolver passed to the constructor, while the
    	    	// unlock call goes through game.actionResolver.
    	    	switch(gameState.numLevel){
    	    	case 2:
	    	            game.actionResolver.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_LEVEL_2");
	    	            break;
    	    	case 3:
	    	            game.actionResolver.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_LEVEL_3");    
	    	            break;
    	    	case 4:
	    	            game.actionResolver.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_LEVEL_4");
	    	            break;
    	    	case 5:
	    	            game.actionResolver.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_LEVEL_5");
	    	            break;
    	    	default: 
    	    		    break;      	    			
    	    	}
        }
	}
	
	/**
	 * Maps the position from playActivity.postionval to one of fifteen Level classes. Many
	 * positions share a class: position 2 builds Level14, and positions 1, 27, 50, 64 and 81 all
	 * build Level1. postionval is called again for each comparison, so the mapping assumes it
	 * returns the same value throughout. For positions outside 1 to 100 no branch runs and the
	 * field comes back unchanged.
	 */
	private Level getLevel()  {
		System.out.println( "LevelPosition"+ playActivity.postionval());
		if(playActivity.postionval()==1)
		{
			System.out.println( "RunLevelNo:01");
    		level = new Level1(this);
		}
		
		else if(playActivity.postionval()==2)
		{
			System.out.println( "RunLevelNo:02");
    		level = new Level14(this);
    	}
		
		else if(playActivity.postionval()==3)
		{
			System.out.println( "RunLevelNo:03");
    		level = new Level11(this);
		}
		else if(playActivity.postionval()==4)
		{
			System.out.println( "RunLevelNo:04");
			level = new Level12(this);
		}
		
		else if(playActivity.postionval()==5)
		{
			System.out.println( "RunLevelNo:05");
		    level = new Level5(this);
		}
		else if(playActivity.postionval()==6)
		{
			System.out.println( "RunLevelNo:06");
			level = new Level6(this);
		}
	
		else if(playActivity.postionval()==7)
		{
			System.out.println( "RunLevelNo:07");
			level = new Level7(this);
		}
		else if(playActivity.postionval()==8)
		{
			System.out.println( "RunLevelNo:08");
			level = new Level8(this);
		}
	
		else if(playActivity.postionval()==9)
		{
			System.out.println( "RunLevelNo:09");
			level = new Level9(this);
		}
	
		else if(playActivity.postionval()==10)
		{
			System.out.println( "RunLevelNo:10");
			level = new Level10(this);
		}
		
		else if(playActivity.postionval()==11)
		{
			System.out.println( "RunLevelNo:11");
    		level = new Level11(this);
		}
		else if(playActivity.postionval()==12)
		{
			System.out.println( "RunLevelNo:12");
			level = new Level12(this);
		}
		
		else if(playActivity.postionval()==13)
		{
			System.out.println( "RunLevelNo:13");
		    level = new Level13(this);
		}
		else if(playActivity.postionval()==14)
		{
			System.out.println( "RunLevelNo:14");
			level = new Level14(this);
		}
	
		else if(playActivity.postionval()==15)
		{
			System.out.println( "RunLevelNo:15");
			level = new Level15(this);
		}
		
		else if(playActivity.postionval()==16)
		{
			System.out.println( "RunLevelNo:16");
			level = new Level7(this);
		}
		else if(playActivity.postionval()==17)
		{
			System.out.println( "RunLevelNo:17");
			level = new Level6(this);
		}
	
		else if(playActivity.postionval()==18)
		{
			System.out.println( "RunLevelNo:18");
			level = new Level8(this);
		}
	
		else if(playActivity.postionval()==19)
		{
			System.out.println( "RunLevelNo:19");
			level = new Level5(this);
		}
		
		else if(playActivity.postionval()==20)
		{
			System.out.println( "RunLevelNo:20");
			level = new Level9(this);
		}
		
		else if(playActivity.postionval()==21)
		{
			System.out.println( "RunLevelNo:21");
			level = new Level4(this);
		}
		else if(playActivity.postionval()==22)
		{
			System.out.println( "RunLevelNo:22");
			level = new Level10(this);
		}
	
		else if(playActivity.postionval()==23)
		{
			System.out.println( "RunLevelNo:23");
			level = new Level3(this);
		}
	
		else if(playActivity.postionval()==24)
		{
			System.out.println( "RunLevelNo:24");
			level = new Level11(this);
		}
		
		else if(playActivity.postionval()==25)
		{
			System.out.println( "RunLevelNo:25");
			level = new Level2(this);
		}
		
		else if(playActivity.postionval()==26)
		{
			System.out.println( "RunLevelNo:26");
			level = new Level12(this);
		}
	
		else if(playActivity.postionval()==27)
		{
			System.out.println( "RunLevelNo:27");
			level = new Level1(this);
		}
		
		else if(playActivity.postionval()==28)
		{
			System.out.println( "RunLevelNo:28");
			level = new Level12(this);
		}
		
		else if(playActivity.postionval()==29)
		{
			System.out.println( "RunLevelNo:29");
			level = new Level5(this);
		}
		else if(playActivity.postionval()==30)
		{
			System.out.println( "RunLevelNo:30");
			level = new Level14(this);
		}
		//---(Level 31 to 40)
	
		else if(playActivity.postionval()==31)
		{
			System.out.println( "RunLevelNo:31");
			level = new Level8(this);
		}
	
		else if(playActivity.postionval()==32)
		{
			System.out.println( "RunLevelNo:32");
			level = new Level15(this);
		}
		
		else if(playActivity.postionval()==33)
		{
			System.out.println( "RunLevelNo:33");
			level = new Level6(this);
		}
		else if(playActivity.postionval()==34)
		{
			System.out.println( "RunLevelNo:34");
			level = new Level12(this);
		}
	
		else if(playActivity.postionval()==35)
		{
			System.out.println( "RunLevelNo:35");
			level = new Level3(this);
		}
	
		else if(playActivity.postionval()==36)
		{
			System.out.println( "RunLevelNo:36");
			level = new Level15(this);
		}
		
		else if(playActivity.postionval()==37)
		{
			System.out.println( "RunLevelNo:37");
			level = new Level3(this);
		}
		else if(playActivity.postionval()==38)
		{
			System.out.println( "RunLevelNo:38");
			level = new Level4(this);
		}
	
		else if(playActivity.postionval()==39)
		{
			System.out.println( "RunLevelNo:39");
			level = new Level5(this);
		}
	
		else if(playActivity.postionval()==40)
		{
			System.out.println( "RunLevelNo:40");
			level = new Level6(this);
		}
		//---(Level41 to 50)
		
		else if(playActivity.postionval()==41)
		{
			System.out.println( "RunLevelNo:41");
			level = new Level10(this);
		}
		else if(playActivity.postionval()==42)
		{
			System.out.println( "RunLevelNo:42");
			level = new Level9(this);
		}
	
		else if(playActivity.postionval()==43)
		{
			System.out.println( "RunLevelNo:43");
			level = new Level8(this);
		}
	
		else if(playActivity.postionval()==44)
		{
			System.out.println( "RunLevelNo:44");
			level = new Level7(this);
		}
		
		else if(playActivity.postionval()==45)
		{
			System.out.println( "RunLevelNo:45");
			level = new Level6(this);
		}
		else if(playActivity.postionval()==46)
		{
			System.out.println( "RunLevelNo:46");
			level = new Level5(this);
		}
	
		else if(playActivity.postionval()==47)
		{
			System.out.println( "RunLevelNo:47");
			level = new Level4(this);
		}
	
		else if(playActivity.postionval()==48)
		{
			System.out.println( "RunLevelNo:48");
			level = new Level3(this);
		}
		
		else if(playActivity.postionval()==49)
		{
			System.out.println( "RunLevelNo:49");
			level = new Level2(this);
		}
		
		else if(playActivity.postionval()==50)
		{
			System.out.println( "RunLevelNo:50");
			level = new Level1(this);
		}
		
		//---(Level 51 to 60)
	
		else if(playActivity.postionval()==51)
		{
			System.out.println( "RunLevelNo:51");
			level = new Level11(this);
		}
	
		else if(playActivity.postionval()==52)
		{
			System.out.println( "RunLevelNo:52");
			level = new Level12(this);
		}
		
		else if(playActivity.postionval()==53)
		{
			System.out.println( "RunLevelNo:53");
			level = new Level13(this);
		}
		else if(playActivity.postionval()==54)
		{
			System.out.println( "RunLevelNo:54");
			level = new Level14(this);
		}
	
		else if(playActivity.postionval()==55)
		{
			System.out.println( "RunLevelNo:55");
			level = new Level15(this);
		}
	
		else if(playActivity.postionval()==56)
		{
			System.out.println( "RunLevelNo:56");
			level = new Level7(this);
		}
		
		else if(playActivity.postionval()==57)
		{
			System.out.println( "RunLevelNo:57");
			level = new Level6(this);
		}
		else if(playActivity.postionval()==58)
		{
			System.out.println( "RunLevelNo:58");
			level = new Level8(this);
		}
	
		else if(playActivity.postionval()==59)
		{
			System.out.println( "RunLevelNo:59");
			level = new Level5(this);
		}
	
		else if(playActivity.postionval()==60)
		{
			System.out.println( "RunLevelNo:60");
			level = new Level9(this);
		}
		//---(Level 61 to 70)
		
		else if(playActivity.postionval()==61)
		{
			System.out.println( "RunLevelNo:61");
			level = new Level14(this);
		}
		else if(playActivity.postionval()==62)
		{
			System.out.println( "RunLevelNo:62");
			level = new Level5(this);
		}
	
		else if(playActivity.postionval()==63)
		{
			System.out.println( "RunLevelNo:63");
			level = new Level13(this);
		}
	
		else if(playActivity.postionval()==64)
		{
			System.out.println( "RunLevelNo:64");
			level = new Level1(this);
		}
		
		else if(playActivity.postionval()==65)
		{
			System.out.println( "RunLevelNo:65");
			level = new Level12(this);
		}
		else if(playActivity.postionval()==66)
		{
			System.out.println( "RunLevelNo:66");
			level = new Level2(this);
		}
	
		else if(playActivity.postionval()==67)
		{
			System.out.println( "RunLevelNo:67");
			level = new Level11(this);
		}
	
		else if(playActivity.postionval()==68)
		{
			System.out.println( "RunLevelNo:68");
			level = new Level3(this);
		}
		
		else if(playActivity.postionval()==69)
		{
			System.out.println( "RunLevelNo:69");
			level = new Level10(this);
		}
		else if(playActivity.postionval()==70)
		{
			System.out.println( "RunLevelNo:70");
			level = new Level4(this);
		}
	
		else if(playActivity.postionval()==71)
		{
			System.out.println( "RunLevelNo:71");
			level = new Level6(this);
		}
	
		else if(playActivity.postionval()==72)
		{
			System.out.println( "RunLevelNo:72");
			level = new Level5(this);
		}
		
		else if(playActivity.postionval()==73)
		{
			System.out.println( "RunLevelNo:73");
			level = new Level4(this);
		}
	
		else if(playActivity.postionval()==74)
		{
			System.out.println( "RunLevelNo:74");
			level = new Level3(this);
		}
	
		else if(playActivity.postionval()==75)
		{
			System.out.println( "RunLevelNo:75");
			level = new Level15(this);
		}
		
		else if(playActivity.postionval()==76)
		{
			System.out.println( "RunLevelNo:76");
			level = new Level2(this);
		}
		else if(playActivity.postionval()==77)
		{
			System.out.println( "RunLevelNo:77");
			level = new Level12(this);
		}
	
		else if(playActivity.postionval()==78)
		{
			System.out.println( "RunLevelNo:78");
			level = new Level6(this);
		}
	
		else if(playActivity.postionval()==79)
		{
			System.out.println( "RunLevelNo:79");
			level = new Level15(this);
		}
		
		else if(playActivity.postionval()==80)
		{
			System.out.println( "RunLevelNo:80");
			level = new Level8(this);
		}
	
		else if(playActivity.postionval()==81)
		{
			System.out.println( "RunLevelNo:81");
			level = new Level1(this);
		}
	
		else if(playActivity.postionval()==82)
		{
			System.out.println( "RunLevelNo:82");
			level = new Level2(this);
		}
		
		else if(playActivity.postionval()==83)
		{
			System.out.println( "RunLevelNo:83");
			level = new Level11(this);
		}
		else if(playActivity.postionval()==84)
		{
			System.out.println( "RunLevelNo:84");
			level = new Level12(this);
		}
	
		else if(playActivity.postionval()==85)
		{
			System.out.println( "RunLevelNo:85");
			level = new Level4(this);
		}
	
		else if(playActivity.postionval()==86)
		{
			System.out.println( "RunLevelNo:86");
			level = new Level10(this);
		}
		
		//---(Level 87 to 90)
		
		else if(playActivity.postionval()==87)
		{
			System.out.println( "RunLevelNo:87");
			level = new Level8(this);
		}
		else if(playActivity.postionval()==88)
		{
			System.out.println( "RunLevelNo:88");
			level = new Level15(this);
		}
	
		else if(playActivity.postionval()==89)
		{
			System.out.println( "RunLevelNo:89");
			level = new Level9(this);
		}
	
		else if(playActivity.postionval()==90)
		{
			System.out.println( "RunLevelNo:90");
			level = new Level7(this);
		}
		
		else if(playActivity.postionval()==91)
		{
			System.out.println( "RunLevelNo:91");
			level = new Level10(this);
		}
		else if(playActivity.postionval()==92)
		{
			System.out.println( "RunLevelNo:92");
			level = new Level9(this);
		}
	
		else if(playActivity.postionval()==93)
		{
			System.out.println( "RunLevelNo:93");
			level = new Level5(this);
		}
	
		else if(playActivity.postionval()==94)
		{
			System.out.println( "RunLevelNo:94");
			level = new Level8(this);
		}
		
		else if(playActivity.postionval()==95)
		{
			System.out.println( "RunLevelNo:95");
			level = new Level6(this);
		}
	
		else if(playActivity.postionval()==96)
		{
			System.out.println( "RunLevelNo:96");
			level = new Level3(this);
		}
	
		else if(playActivity.postionval()==97)
		{
			System.out.println( "RunLevelNo:97");
			level = new Level12(this);
		}
		
		else if(playActivity.postionval()==98)
		{
			System.out.println( "RunLevelNo:98");
			level = new Level14(this);
		}
		else if(playActivity.postionval()==99)
		{
			System.out.println( "RunLevelNo:99");
			level = new Level7(this);
		}
	
		else if(playActivity.postionval()==100)
		{
			System.out.println( "RunLevelNo:100");
			level = new Level15(this);
		}
		
	
		// After the level is chosen, positions 1 to 4 each set one stored value to exactly 1,
		// replacing what it held, and post codes: 28 for position 1, 28 then 29 for position 2, 30
		// for position 3 and 31 for position 4. This runs after the constructor's high-score
		// rewards, so with position 1 and a high score of 1200 the p1 point just granted is
		// overwritten by 1.
		if (playActivity.postionval()==1)
		{
			PrefranceManager.putp1( 1);
			Message message3 =new Message();
		  	message3.what=28;
		  	playActivity.handler.sendMessage(message3);
		   
		    System.out.println( "==>P1power"+ PrefranceManager.getp1());
			
		}
		
		if(playActivity.postionval()==2)
		{
			PrefranceManager.putp2( 1);
			Message message =new Message();
			message.what=28;
		  	playActivity.handler.sendMessage(message);
			Message message3 =new Message();
		  	message3.what=29;
		  	playActivity.handler.sendMessage(message3);
		    System.out.println( "==>P2power"+ PrefranceManager.getp1());
			
		}
		if(playActivity.postionval()==3)
		{
			PrefranceManager.putp3( 1);
			Message message =new Message();
			message.what=30;
		  	playActivity.handler.sendMessage(message);
		    System.out.println( "==>P3power"+ PrefranceManager.getp3());
			
		}
		
		if(playActivity.postionval()==4)
		{
			PrefranceManager.putp4( 1);
			Message message =new Message();
			message.what=31;
		  	playActivity.handler.sendMessage(message);
		    System.out.println( "==>P4power"+ PrefranceManager.getp4());
			
		}
		
    	// Returns the same object it stored in the level field, so the constructor's assignment
    	// leaves the field unchanged.
    	return this.level;
	}
   

    /**
     * Adds to the real score; the displayed score in render catches up one point per frame.
     */
    public void scorePoints(int points) {
        this.gameState.score += points;
       
    }

	public Context getBaseContext() {
		return baseContext;
	}

}
