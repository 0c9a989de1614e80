/*
 * Plays a looping sound, with an optional repeating vibration, for as long as the user holds a
 * button that shows a picture. Horizontal swipes on that button step through four matched
 * sound-and-picture pairs and update a page indicator. Settings come from the default shared
 * preferences, read in init from onCreate and again in every onResume, so onCreate must run before
 * the listener is attached. Each press creates the player and each lift or cancel releases it, and
 * every touch event is also passed to a gesture detector. onCreate also loads ads and sometimes
 * opens a premium popup.
 */
package org.com.pferenc.razor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fqfogohhpel.AdController;
import com.fqfogohhpel.AdListener;

import org.com.pferenc.razor.animation.AnimationHelper;
import org.com.pferenc.razor.settings.Settings;

public class Main extends Activity {

	private SharedPreferences app_preferences;
	private AdController myController;
	/**
	 * Replaced by a new player on every press, so it only refers to the most recent one.
	 */
	private MediaPlayer player;
	private Vibrator vibrator;
	/**
	 * Read as alternating off and on times in milliseconds: no wait, 5 on, 300 off, 900 on, then
	 * the cycle repeats.
	 */
	private long[] pattern = { 0, 5, 300, 900 };
	/**
	 * Raw sound id that the next press plays, set only through setResourceId.
	 */
	private int resourceId; 
	/**
	 * Percent from 0 to 100, scaled to the player's 0.0 to 1.0 range when a press starts.
	 */
	private int volume = 100;
	private int picture;
	private boolean isVibrate = true; 
	/**
	 * Index from 0 to 3 of the shown pair, shared by the fling handler and onResume.
	 */
	private int position = 0;

	/**
	 * Distances are in pixels and the velocity is in pixels per second, as the gesture detector
	 * reports them.
	 */
	private static final int SWIPE_MIN_DISTANCE = 90;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	
	
    private String LEADBOLT_ID = "YOUR_LEADBOLT_ID";
    
   private AdController appwindowController;
     
    /** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) {		
       
		  super.onCreate(savedInstanceState);
		  
		 
		  setContentView(R.layout.player);       
          init(); 
          LinearLayout layout = (LinearLayout) findViewById(R.id.container);
          // The runnable is queued on the layout, so the controller is created after onCreate
          // returns, on the UI thread.
          layout.post(new Runnable() {
                     public void run() {      
                     myController = new AdController(Main.this, LEADBOLT_ID);
                     myController.loadAd();
              
          }
         });
          appwindowController = new AdController(this, "YOUR_APPWALL_ID");     
          // Rounding Math.random()*10 gives 0 to 10, with 0 and 10 half as likely as the rest. loadAds runs
          // on 0, 3, 6 or 9 (about 35%), the popup on 0, 5 or 10 (about 20%), and 0 triggers both.
          int draw = Math.round((float) (Math.random() * 10));
          if(draw%3 == 0)  loadAds(); 
          if(draw%5 == 0){
        	  Intent intent = new Intent(this, PremiumPopUp.class);
		      startActivity(intent);
          }

   }
	
	 public void init(){
		 
		 this.app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		 
		 this.setVolume(app_preferences.getInt("Volume", 100));  
	     this.setVibrate(app_preferences.getBoolean("Vibration", true)); 
	     this.setResourceId(app_preferences.getInt("Effect", R.raw.razor));
	     this.setPicture(app_preferences.getInt("Picture", R.drawable.razor));
	     
		 /** Volume Control **/
		 setVolumeControlStream(AudioManager.STREAM_MUSIC);		 
		 // The same vibrator is used by the touch listener and by onDestroy.
		 vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);	
	 }
        
	 @Override
     public boolean onPrepareOptionsMenu(Menu menu) {		
        Intent settings = new Intent(this, Settings.class);
	    startActivity(settings);
	    	
		return false;
	 }
	 
	 @Override
	  protected void onResume() {
	     
	     this.setVolume(app_preferences.getInt("Volume", 100));  
	     this.setVibrate(app_preferences.getBoolean("Vibration", true)); 
	     // These defaults are indexes, so 0 selects the first sound and picture. Reading them
	     // again on every resume applies changes saved in Settings, and swipes step on from the
	     // shown picture.
	     this.setResourceId(app_preferences.getInt("Effect", 0));
	     position = app_preferences.getInt("Picture", 0);
	     this.setPicture(position);
	     
	     // A fresh listener with its own gesture detector is attached on each resume, and the
	     // button is redrawn with the current picture.
	     Button action = (Button) findViewById(R.id.actionButton);		
		  action.setOnTouchListener(new myTouch());
		  action.setBackgroundResource(this.picture);		 
		  action.setAnimation(AnimationHelper.setFadeAnimationOnce(getApplicationContext()));
		  
	    super.onResume();
	  }
       
        
	@Override
	public void onDestroy() {
        // A press that never got its up or cancel event still holds the player and vibration.
        try {
            vibrator.cancel();
            player.release();
        } catch(Exception e) {}
        myController.destroyAd();
        super.onDestroy();
   }
	
	class myTouch implements View.OnTouchListener {

		/**
		 * Receives every event after onTouch has handled playback, so a swipe also plays sound
		 * while the finger is down.
		 */
		private final GestureDetector gdt = new GestureDetector(new MyGestureDetector());
				
		public boolean onTouch(View v, MotionEvent event) {
			
			
		 if (event.getAction() == MotionEvent.ACTION_DOWN) {
		    	
	    	
	    	 try {
	    		
	    		 // A new player is made on each press and released on lift or cancel, and looping keeps the
	    		 // sound going while the finger is held. Volume 0 to 100 is scaled to 0.0 to 1.0,
	    		 // so 50 gives 0.5.
	    		 player = MediaPlayer.create(getApplicationContext(),resourceId);
	    		 player.setLooping(true);
	    		 player.setVolume(volume/100.0f, volume/100.0f);
	    		
				 if(isVibrate){
					 // Repeat index 0 loops the whole pattern until cancel is called on lift,
					 // cancel or destroy.
					 vibrator.vibrate(pattern, 0);
					 }
		    			   
		    	    player.start();
		    			   		    	 
	    	 } catch(Exception e) {}	
			   }
			
		     
			 else if(event.getAction()== MotionEvent.ACTION_UP || event.getAction()== MotionEvent.ACTION_CANCEL){
                
				 // Any exception is swallowed, so a failed press cannot break the listener.
				 try {
					    player.stop();
					    player.release();
		                if(isVibrate) vibrator.cancel();
			            
			        } catch(Exception e) {}			
			  
			 } 
			 gdt.onTouchEvent(event);
			 // Consuming every event keeps the up and cancel events coming to this button, and
			 // without them the sound would not stop.
			 return true;
		}
		  
		 class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		   
				   @Override
			        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			            try {
			                // Rejects flings that drift more than 250 pixels vertically before
			                // either direction is checked.
			                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
			                    return false;
		                    // Right to left, for example from x 300 to x 180 at 800 px/s: the 120
		                    // px distance is above 90 and the speed above 200, so the view steps
		                    // back one pair.
		                    if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {   
		                                 
		                       // Stops at the first pair and at the last (3) with no wraparound,
		                       // so extra swipes at either end do nothing.
		                       if(position > 0) {
		                            position--;            	  
			                        setResourceId(position);
			                  		setPicture(position);
		                            }              
		                     } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {	    	  
		    	
		                      if(position < 3) {
			                     position++;
			                     setResourceId(position);
			                     setPicture(position);            
		                        } 
		                   } 
			      } catch (Exception e) {
			                     
			              }
			            // Reports the fling handled even when it was too short or slow to change
			            // anything.
			            return true;
			      }
			 }
	   
 		
	 
	}

	public MediaPlayer getPlayer() {
		return player;
	}

	public void setPlayer(MediaPlayer player) {
		this.player = player;
	}

	public Vibrator getVibrator() {
		return vibrator;
	}

	public void setVibrator(Vibrator vibrator) {
		this.vibrator = vibrator;
	}

	public long[] getPattern() {
		return pattern;
	}

	public void setPattern(long[] pattern) {
		this.pattern = pattern;
	}

	public int getResourceId() {
		return resourceId;
	}

	/**
	 * Values from 0 to 3 map to the four sounds. Any other value leaves the current sound
	 * unchanged.
	 */
	public void setResourceId(int index) {
		
        if(index==0) this.resourceId = R.raw.razor;
		else if(index==1) this.resourceId = R.raw.clipper;
		else if(index==2) this.resourceId = R.raw.hair_clippers;
		else if(index==3) this.resourceId = R.raw.razor2;
	
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public boolean isVibrate() {
		return isVibrate;
	}

	public void setVibrate(boolean isVibrate) {
		this.isVibrate = isVibrate;
	}

	public int getPicture() {
		return picture;
	}

	/**
	 * Maps the index to a picture and a page-dot drawable, then redraws both views. An index
	 * outside 0 to 3 keeps the old picture but shows the first dot. It needs the content view to
	 * be set already.
	 */
	public void setPicture(int index) {  
		
		//for pagination
		int pagePos = R.drawable.page00;
			  
		if(index==0) { this.picture = R.drawable.razor;	pagePos = R.drawable.page00;  } 
		else if(index==1) { this.picture = R.drawable.clipper; pagePos = R.drawable.page01; } 	
		else if(index==2) { this.picture = R.drawable.philips; pagePos = R.drawable.page02; } 
		else if(index==3) { this.picture = R.drawable.razor2; pagePos = R.drawable.page03; } 
        
	   Button action = (Button)findViewById(R.id.actionButton);		
	    action.setBackgroundResource(this.picture);
		action.setAnimation(AnimationHelper.setFadeAnimationOnce(getApplicationContext()));
		
		//for pagination
		ImageView img = (ImageView) findViewById(R.id.pagePosition);
		img.setBackgroundResource(pagePos);
	}

	
	 public SharedPreferences getApp_preferences() {
	   return app_preferences;
	 }

   public void setApp_preferences(SharedPreferences app_preferences) {
	  this.app_preferences = app_preferences;
   }
   
   /**
    * Builds a controller with a listener that ignores every callback, then starts loading it.
    */
   public void loadAds(){
	   
   AdController myController = new AdController(this, "YOUR_APPWALL_ID", new AdListener() 
       {
			public void onAdAlreadyCompleted(){}
			public void onAdCompleted() {}
			public void onAdProgress()  {} 
			public void onAdLoaded()    {}
			public void onAdClicked()   {}
			public void onAdFailed()    {}
			public void onAdHidden()    {}
			public void onAdResumed()   {}
			public void onAdPaused()    {}
			public void onAdClosed()    {}	    	   		   	
    });
   
       myController.loadAd();
	   
   }
   
}
