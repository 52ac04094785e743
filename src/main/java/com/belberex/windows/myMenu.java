/*
 * Shows the desktop layout and works as a hub of shortcuts, with no state kept between calls. Each
 * public method that takes a View builds one Intent and starts another app, or another screen of
 * this package by a custom action, some with the open animation turned off. The options menu
 * starts search, about, app management or system settings, or ends the process. Back presses are
 * swallowed, and onClick does nothing.
 */
package com.belberex.windows;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;

public class myMenu extends Activity implements OnClickListener {

	

	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        

        // Only the layout is set here; no views or fields are kept, so each handler works from its
        // own Intent alone.
        setContentView(R.layout.desktop);
       
        }
        
    // listeners 
    
	public void onClick(View v) {
		
		
		
	}



	
	// methods
	
	public void browser(View v)
	{
	Uri uriUrl = Uri.parse("http://www.google.com/");
	// ACTION_VIEW on an http URI lets the system choose any app that handles web links.
	Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
	startActivity(launchBrowser);
	}
	
	
	public void calculator(View v)
	{
		Intent i = new Intent();
		// An explicit package and class name bypass intent resolution, so startActivity throws if
		// that component is not installed.
		i.setClassName("com.google.android.voicesearch", "com.google.android.voicesearch.RecognitionActivity");
		startActivity(i);
	}
		
	
	public void gallery(View v)
	{
		// A custom action string resolves to whatever activity declares it in an intent filter.
		Intent noanimation = new Intent("com.belberex.windows.GALLERY");
		startActivity(noanimation);
		// Passing zero for both animations right after startActivity suppresses the transition,
		// and it must follow the start call to take effect.
		overridePendingTransition(0,0);
	}
	
	
	
	public void startbutton(View v)
	{
		Intent noanimation = new Intent("com.belberex.windows.START");
		startActivity(noanimation);
		overridePendingTransition(0,0);
	}
	
	
	public void music(View v)
    {
 	   try {
		   // Of all the handlers, only this one catches a failed start.
		   Intent launchMusic = new Intent("android.intent.action.MUSIC_PLAYER");
 	     startActivity(launchMusic);
 	   }
 	   
 	   catch (Exception e) {
 		    // Reached when no activity handles the music-player action. The fallback is the music
 		    // package's launch intent, or nothing when that package is not installed.
 		    Intent music = getPackageManager().getLaunchIntentForPackage("com.android.music");
 		    if (music != null) {
 		    music.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
 		    startActivity(music);  
 		    }
 	   }
    }


	
	
	

	
	public void maps(View v) {
		// The map target comes from a string resource, so changing that resource changes the
		// location shown without touching code.
		String geoUriString = getResources().getString(R.string.maplocation);
		Uri geoUri = Uri.parse(geoUriString);
		Intent mapCall = new Intent(Intent.ACTION_VIEW, geoUri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(mapCall);
	}

	
	public void dialer(View v)
	{
		// ACTION_DIAL only opens the dialer with no number, so no call is placed.
		Intent launchdialer = new Intent(Intent.ACTION_DIAL);
		startActivity(launchdialer);
	}
	
	public void sms(View v)
	{
		 Intent intent = new Intent(Intent.ACTION_MAIN);
		    intent.addCategory(Intent.CATEGORY_DEFAULT);
		    // The MIME type, not a package name, picks the messaging app's conversation list.
		    intent.setType("vnd.android-dir/mms-sms");
		    startActivity(intent);
	}
	
	public void camera(View v)
	{
	    // Started without asking for a result, so any photo taken is never returned to this
	    // activity.
	    Intent launchcamera = new Intent("android.media.action.IMAGE_CAPTURE").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    startActivity(launchcamera);      
	}
	
	public void youtube(View v)
	{
		Intent intent = new Intent("android.intent.action.SEARCH");
		// setPackage limits resolution to that single package, and the query extra below supplies
		// the fixed search term.
		intent.setPackage("com.google.android.youtube");
		intent.putExtra("query", "Android"); //This is the search term passed to the intent. 
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
	
	public void facebook(View v)
	{
		
		
		
		 Intent launchfacebook = new Intent().setClassName("com.facebook.katana", "com.facebook.katana.ProfileTabHostActivity").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startActivity(launchfacebook);
	}
	
	public void amazon(View v)
	{
		Intent i = new Intent();
		i.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		startActivity(i);


	}
	
	public void googletalk(View v)
	{

		
		// setComponent with a ComponentName is the same explicit targeting as setClassName
		// elsewhere.
		Intent launchgoogletalk = new Intent(Intent.ACTION_MAIN);
		launchgoogletalk.setComponent(new ComponentName("com.google.android.talk","com.google.android.talk.SigningInActivity")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(launchgoogletalk);
		
	}
	



	public void launcher(View v)
	{
		Intent noanimation = new Intent("com.belberex.windows.ALLAPPS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(noanimation);
		overridePendingTransition(0,0);
	}
	

	

	
	public void widgetspage(View v)
	{
		Intent noanimation = new Intent("com.belberex.windows.WIDGETS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(noanimation);
		overridePendingTransition(0,0);
		// Unlike the other handlers, this one finishes the desktop after starting the widgets
		// screen, so it is no longer in the back stack.
		finish();
	}



	// menu items
	
	
	   @Override
	    public boolean onCreateOptionsMenu(Menu menu)
	    {
	        super.onCreateOptionsMenu(menu);
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.main_menu, menu);
	        return true;
	    }
	   
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item)
	    {
	        // Starts true for every handled item; only an unknown id falls to default and returns
	        // false, letting the framework keep dispatching.
	        boolean returnVal = true;
	        switch(item.getItemId())
	        {
	            case R.id.menusearch:
	            Intent i = new Intent();
    		i.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
    		
    		
    		startActivity(i);
	            	
	                break;
	            case R.id.menuabout:
	            	Intent a = new Intent("com.belberex.windows.ABOUT");
	        		startActivity(a);
	                break;
	            case R.id.menumanageapps:
	            	Intent manage = new Intent();
	        		manage.setAction(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
	        		startActivity(manage);
	                break;
	            case R.id.menusettings:
	                Intent settings = new Intent(android.provider.Settings.ACTION_SETTINGS);
	                startActivity(settings);
	                break;
	            case R.id.menushutdown:
	            	// Killing its own process ends the app at once, without further lifecycle
	            	// callbacks, so the break after it is never reached.
	            	android.os.Process.killProcess(android.os.Process.myPid());
	                break;
	            default:
	                returnVal = false;
	        }
	            
	        return returnVal;
	    }
	    


	     


		

        
        
        // back button is ignored
        
       
        	@Override
    	    public void onBackPressed() {
    	        // do nothing.
    	    }
        
  
    	 
        
       
            /**
             * These lifecycle overrides only call through to the superclass and add no behavior.
             */
            @Override
            protected void onPause() {
                super.onPause();
            }

    
            @Override
            protected void onRestart() {
                super.onRestart();
            }
    
            @Override
            protected void onStart() {
                super.onStart();
            }
    
            @Override
            protected void onStop() {
                super.onStop();
            }
   
}
