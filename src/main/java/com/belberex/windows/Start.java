/*
 * Serves as a start-menu screen whose public one-View handlers each build an Intent and pass it to
 * startActivity. Some targets are other screens of this package, named by custom action strings
 * (DESKTOP, GALLERY, ALLAPPS, WIDGETS, ABOUT); others are system or third-party screens. Several
 * handlers have identical bodies, so a change to one launch target may need repeating in its twin.
 * The options menu inflated from R.menu.main_menu offers search, about, app management, settings
 * and close. Back, and any touch that reaches the activity's own onTouchEvent, route through
 * gestureDetector or onBackPressed to the DESKTOP action, with window animations suppressed.
 */
package com.belberex.windows;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

/**
 * Implements OnGestureListener so the activity can itself be the listener of gestureDetector; its
 * OnClickListener method is left empty.
 */
public class Start extends Activity implements View.OnClickListener,GestureDetector.OnGestureListener{
    
	/**
	 * The detector calls this activity's OnGestureListener methods only for MotionEvents passed to
	 * gestureDetector.onTouchEvent.
	 */
	GestureDetector gestureDetector = new GestureDetector(this);

	@Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.start);
  
    }


	/**
	 * Left empty; no code shown here registers this object with setOnClickListener.
	 */
	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * The SEARCH action is restricted to one named package, so startActivity throws
	 * ActivityNotFoundException if that package is absent or does not handle SEARCH; nothing here
	 * catches it.
	 */
	public void youtube_start(View v){
		Intent intent = new Intent("android.intent.action.SEARCH");
		intent.setPackage("com.google.android.youtube");
		intent.putExtra("query", "Android");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		
		
	}
	/**
	 * Builds the same intent as youtube_start.
	 */
	public void youtube(View v){
		Intent intent = new Intent("android.intent.action.SEARCH");
		intent.setPackage("com.google.android.youtube");
		intent.putExtra("query", "Android");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
	/**
	 * overridePendingTransition must come directly after startActivity to replace the default
	 * transition; (0,0) means no animation in either direction.
	 */
	public void gallery_start(View v){
    	Intent noanimation = new Intent("com.belberex.windows.GALLERY");
    	startActivity(noanimation);
    	overridePendingTransition(0,0);
    	
    }
	/**
	 * ACTION_VIEW on an http URI lets the system pick a browser or show a chooser; browser below
	 * is identical.
	 */
	public void internetexplorer(View v){
    	Uri uriUrl = Uri.parse("http://www.google.com/");
         Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
         startActivity(launchBrowser);
    }
	public void browser(View v){
    	Uri uriUrl = Uri.parse("http://www.google.com/");
         Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
         startActivity(launchBrowser);
    }
	/**
	 * setClassName makes the intent explicit, so intent filters are bypassed and startActivity
	 * throws if that class is not installed.
	 */
	public void calculator(View v){
    	Intent i = new Intent();
		i.setClassName("com.google.android.voicesearch", "com.google.android.voicesearch.RecognitionActivity");
		startActivity(i);
	}
	/**
	 * setClassName returns the same Intent, so setFlags chains onto it before launch.
	 */
	public void facebook(View v){
    	Intent launchfacebook = new Intent();
    	launchfacebook.setClassName("com.facebook.katana", "com.facebook.katana.ProfileTabHostActivity").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(launchfacebook);
    	
    }
	public void amazon(View v){

		Intent i = new Intent();
		i.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}
	/**
	 * Sets FLAG_ACTIVITY_NO_ANIMATION as well as calling overridePendingTransition(0,0); this
	 * activity is not finished here.
	 */
	public void startbutton(View v){
		Intent noanimation = new Intent("com.belberex.windows.DESKTOP");
    	noanimation.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    	startActivity(noanimation);
    	overridePendingTransition(0,0);
	}
	/**
	 * Resolution is by the MIME type vnd.android-dir/mms-sms with ACTION_MAIN and the default
	 * category, reaching whichever messaging app declares that type.
	 */
	public void sms(View v){
		  Intent intent= new Intent(Intent.ACTION_MAIN);
		    intent.addCategory(Intent.CATEGORY_DEFAULT);
		    intent.setType("vnd.android-dir/mms-sms");
		    startActivity(intent);
    }
	/**
	 * ACTION_DIAL only opens the dialer and places no call, so no call permission is needed.
	 */
	public void dialer(View v){
		Intent launchdialer = new Intent(Intent.ACTION_DIAL);
		startActivity(launchdialer);
	}
	 /**
	  * setFlags replaces every flag on the intent, while startbutton's addFlags adds to them; on a
	  * fresh intent the two have the same effect. allprograms, games and default_programs repeat
	  * this body.
	  */
	 public void launcher(View v){
	    	Intent showallapps = new Intent("com.belberex.windows.ALLAPPS");
	    	showallapps.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	    	startActivity(showallapps);
	    	overridePendingTransition(0,0);
	    }
	/**
	 * Only shows a hint toast and finishes this activity; overridePendingTransition after finish
	 * suppresses the exit animation.
	 */
	public void shutdown(View v){
		Toast shut = Toast.makeText(this, "Use Desktop Menu to Shutdown",Toast.LENGTH_SHORT);
        shut.show();
        finish();
        overridePendingTransition(0,0);	
	}
	
	/**
	 * The market: scheme needs an installed store app to handle it; otherwise startActivity
	 * throws.
	 */
	public void marketplace(View v){
		 Intent intent = new Intent(Intent.ACTION_VIEW);
		 intent.setData(Uri.parse("market://search?q=pub:Example Developer"));
	        startActivity(intent);
	}
	/**
	 * ACTION_VIEW on Contacts.CONTENT_URI opens the contact list of whichever app handles that
	 * directory URI.
	 */
	public void contacts(View v){
		
		Intent launchcontacts = new Intent();
		   launchcontacts.setAction(Intent.ACTION_VIEW);
           launchcontacts.setData(ContactsContract.Contacts.CONTENT_URI);
        launchcontacts.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launchcontacts);
	}
	public void allprograms(View v){
		Intent showallapps = new Intent("com.belberex.windows.ALLAPPS");
    	showallapps.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    	startActivity(showallapps);
    	overridePendingTransition(0,0);	
	}
	public void pictures(View v){
    	Intent noanimation = new Intent("com.belberex.windows.GALLERY");
    	startActivity(noanimation);
    	overridePendingTransition(0,0);
    	
    }
	
	public void music(View v){
		try{
	    	// If no activity handles the music-player action, startActivity throws
	    	// ActivityNotFoundException and the catch launches the stock music package instead, when
	    	// it is installed.
	    	Intent launchMusic= new Intent("android.intent.action.MUSIC_PLAYER");
	 		startActivity(launchMusic);
	    	}
	    	catch (Exception e){
	    		// getLaunchIntentForPackage returns null when the package has no launchable
	    		// activity, and the null check then leaves the tap without effect. The catch takes
	    		// any Exception, not only ActivityNotFoundException.
	    		Intent music = getPackageManager().getLaunchIntentForPackage("com.android.music");
	    		if (music != null) {
	    		music.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		startActivity(music);		
	    		}
	    	}
	}
	/**
	 * Same fallback logic as music.
	 */
	public void musicstart(View v){
		try{
	    	Intent launchMusic= new Intent("android.intent.action.MUSIC_PLAYER");
	 		startActivity(launchMusic);
	    	}
	    	catch (Exception e){
	    		Intent music = getPackageManager().getLaunchIntentForPackage("com.android.music");
	    		if (music != null) {
	    		music.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		startActivity(music);		
	    		}
	    	}
	}
	
	public void games(View v){
		Intent showallapps = new Intent("com.belberex.windows.ALLAPPS");
    	showallapps.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    	startActivity(showallapps);
    	overridePendingTransition(0,0);	
	}
	/**
	 * ACTION_SETTINGS opens the top-level system settings.
	 */
	public void settings(View v){
		startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
	}
	public void default_programs(View v){
		Intent showallapps = new Intent("com.belberex.windows.ALLAPPS");
    	showallapps.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    	startActivity(showallapps);
    	overridePendingTransition(0,0);	
	}
	/**
	 * setComponent returns the intent, so setFlags applies to the same explicit ACTION_MAIN
	 * launch.
	 */
	public void googletalk_start(View v){
		Intent launchgoogletalk = new Intent(Intent.ACTION_MAIN);
	    launchgoogletalk.setComponent(new ComponentName("com.google.android.talk", "com.google.android.talk.SigningInActivity")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    startActivity(launchgoogletalk);		
	}
	
	/**
	 * Type message/rfc822 narrows ACTION_SEND to apps that accept email-style messages. The
	 * NEW_TASK flag is set on the chooser intent, not on the inner one.
	 */
	public void messaging(View v){
		 
		 Intent i = new Intent(Intent.ACTION_SEND);
		 i.setType("message/rfc822");
		 Intent chooser = Intent.createChooser(i, "Pick an Application").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		 startActivity(chooser);
		
	}
	/**
	 * Same target as the menuabout item.
	 */
	public void about1(View v){
		Intent about = new Intent("com.belberex.windows.ABOUT");
    	startActivity(about);
    }
	
	/**
	 * ACTION_DEVICE_INFO_SETTINGS opens the system device-information page.
	 */
	public void about2(View v){
		  Intent intent = new Intent(android.provider.Settings.ACTION_DEVICE_INFO_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
	}
	public void socialnetworking(View v){
		Intent social = new Intent();
		social.setType("text/plain").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(social);
	}
	
	 /**
	  * Uses FLAG_ACTIVITY_NEW_TASK rather than the no-animation flag, so only the override below
	  * suppresses the transition.
	  */
	 public void widgetspage(View v){
			Intent noanimation = new Intent("com.belberex.windows.WIDGETS");
	    	noanimation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	startActivity(noanimation);
	    	overridePendingTransition(0,0);
	    }
	
	
	/**
	 * Returning true makes the inflated menu display.
	 */
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.main_menu, menu);
        return true;
    }
	/**
	 * Returns true for each handled id and false otherwise, so unhandled items continue to default
	 * processing. menusearch starts the same explicit search activity as amazon but without
	 * NEW_TASK; menushutdown mirrors shutdown without the transition override.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {      
       
       

           switch (item.getItemId()) {
           case R.id.menusearch:
        	   {
			       Intent i = new Intent();
			       i.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
		           startActivity(i);
		           return true;
        	   }
           case R.id.menuabout:
        	   startActivity(new Intent("com.belberex.windows.ABOUT") );
               return true;
           case R.id.menumanageapps:
        	  Intent manage = new Intent();
        	  manage.setAction(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
              startActivity(manage);
              return true;
           case R.id.menusettings:
        	   startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS) );
              return true;
           case R.id.menushutdown:
        	   {
        	   Toast shut = Toast.makeText(this, "Use Desktop Menu to Shutdown",Toast.LENGTH_SHORT);
               shut.show();
               finish(); 
            return true; 
        	   }
        	   
           }
       
           return false;
         }
	/**
	 * super.onBackPressed is not called, so Back never finishes this activity; it opens DESKTOP
	 * instead.
	 */
	@Override
    public void onBackPressed(){
		 Intent noanimation = new Intent("com.belberex.windows.DESKTOP");
     	noanimation.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
     	startActivity(noanimation);
     	overridePendingTransition(0,0);
		
    }

	/**
	 * Activity.onTouchEvent receives only touches that no view in the hierarchy consumed;
	 * forwarding them lets the detector raise onDown on the first ACTION_DOWN.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Fires on every forwarded down event, so any such touch, even the start of a fling or scroll,
	 * opens DESKTOP; returning true claims the gesture. The other listener methods do nothing.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
			Intent noanimation = new Intent("com.belberex.windows.DESKTOP");
        	noanimation.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        	startActivity(noanimation);
        	overridePendingTransition(0,0);
			return true;
	}


	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}


	@Override
	public void onLongPress(MotionEvent e) {
		
	}


	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}


	@Override
	public void onShowPress(MotionEvent e) {
		
	}


	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}


	
	
}
