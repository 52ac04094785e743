/*
 * Shows a picture the user chooses. button1 asks a content picker for an image; onActivityResult
 * resolves the returned URI to a file path through the MediaStore DATA column, decodes it and puts
 * the bitmap in R.id.ImageView01. Request code 0 in button1 is the value onActivityResult tests,
 * so the two must change together. The other handlers open START, a web page, the dialer,
 * messaging or ALLAPPS and then finish this activity. The options menu is built in code with ids 1
 * to 5, and Back and Close Window go to DESKTOP without animation.
 */
package com.belberex.windows;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

public class ViewtheImage extends Activity implements View.OnClickListener{
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	setContentView(R.layout.gallery);
		
	}
	  
	    /**
	     * Items are added in code rather than inflated; the ids 1 to 5 in the second argument are
	     * the values onOptionsItemSelected switches on.
	     */
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        menu.add(Menu.NONE, 1, Menu.NONE, "Search");
	        menu.add(Menu.NONE, 2, Menu.NONE, "About");
	        menu.add(Menu.NONE, 3, Menu.NONE, "Manage Apps");
	        menu.add(Menu.NONE, 4, Menu.NONE, "Settings");
	        menu.add(Menu.NONE, 5, Menu.NONE, "Close Window");
	        return true;
	    }
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {      
	       
	       

	           switch (item.getItemId()) {
	           //This case is the search button
	           case 1:
	        	   {
				       Intent i = new Intent();
				       i.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
			           startActivity(i);
			           return true;
	        	   }
	        	   //This case is the about button
	           case 2:
	        	   startActivity(new Intent("com.belberex.windows.ABOUT") );
	               return true;
	               //This case is the manage apps button which opens the system application management settings
	           case 3:
	        	  Intent manage = new Intent();
	        	  manage.setAction(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
	              startActivity(manage);
	              return true;
	              //This case is the settings button which goes right into your android system settings
	           case 4:
	        	   startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS) );
	              return true;
	              //This case is the close window button which goes back to the desktop
	           case 5:
	        	Intent closewindow = new Intent("com.belberex.windows.DESKTOP");
	  	    	closewindow.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	  	    	startActivity(closewindow);
	  	    	overridePendingTransition(0,0); 
	            } 
	       
	           // Reached for unknown ids and also after case 5, which has no return of its own, so
	           // Close Window reports false.
	           return false;
	         }
	    /**
	     * super.onBackPressed is not called, so Back does not finish this activity; it opens
	     * DESKTOP with no transition.
	     */
	    @Override
	    public void onBackPressed(){
			 Intent noanimation = new Intent("com.belberex.windows.DESKTOP");
	     	noanimation.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	     	startActivity(noanimation);
	     	overridePendingTransition(0,0);
			
	    }


	/**
	 * Left empty; no code here registers this object as a click listener.
	 */
	@Override
	public void onClick(View v) {
		
		
	}
	public void button1(View v){		
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, 0);		
		
	}
	
	/**
	 * finish follows the launch, so this screen leaves the back stack; the transition override is
	 * called before finish and applies to opening START.
	 */
	public void startbutton(View v){
    	Intent noanimation = new Intent("com.belberex.windows.START");
    	startActivity(noanimation);
    	overridePendingTransition(0,0);
    	finish();
	}
	public void browser(View v){
    	Uri uriUrl = Uri.parse("http://www.google.com/");
         Intent launchBrowser = new Intent(Intent.ACTION_VIEW,uriUrl);
         startActivity(launchBrowser);
         finish();
    }
	public void dialer(View v){
		Intent launchdialer = new Intent(Intent.ACTION_DIAL);
		startActivity(launchdialer);
		finish();
	}
	public void sms(View v){
		  Intent intent= new Intent(Intent.ACTION_MAIN);
		    intent.addCategory(Intent.CATEGORY_DEFAULT);
		    intent.setType("vnd.android-dir/mms-sms");
		    startActivity(intent);
		    finish();
    }
	 /**
	  * Sets FLAG_ACTIVITY_NEW_TASK rather than the no-animation flag used for ALLAPPS on the start
	  * screen, then finishes.
	  */
	 public void launcher(View v){
	    	Intent noanimation = new Intent("com.belberex.windows.ALLAPPS");
	    	noanimation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	startActivity(noanimation);
	    	overridePendingTransition(0,0);	 
	    	finish();
	    }
	
	
	
	/**
	 * Request codes other than 0 and results other than RESULT_OK leave the image view as it was.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) { 
	    super.onActivityResult(requestCode, resultCode, imageReturnedIntent); 
	    ImageView yourimgView = findViewById(R.id.ImageView01);
 
	    switch(requestCode) { 
	    case 0:
	        // The RESULT_OK check comes before getData because a cancelled picker may return a
	        // null intent.
	        if(resultCode == RESULT_OK){  
	            Uri selectedImage = imageReturnedIntent.getData();
	            String[] filePathColumn = {MediaStore.Images.Media.DATA};

	            // Asks only for the DATA column of the picked URI; a provider that lacks it yields
	            // columnIndex -1, which leaves filePath null.
	            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
	            // With no cursor, no row or no DATA column there is no path, and no image is shown.
	            String filePath = null;
	            if (cursor != null && cursor.moveToFirst()) {

	            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
	            if (columnIndex >= 0) filePath = cursor.getString(columnIndex);
	            }
	            // Closed after reading the single value, whether or not a row was found.
	            if (cursor != null) cursor.close();
	                      // decodeFile loads the full-size image and returns null if the file
	                      // cannot be decoded or the path is null.
	                      Bitmap yourSelectedImage = BitmapFactory.decodeFile(filePath);
	    				  yourimgView.setImageBitmap(yourSelectedImage);	
	}
}
}
}
