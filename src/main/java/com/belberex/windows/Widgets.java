/*
 * Shows the widgets layout. Back does not finish the page; it starts the DESKTOP action with the
 * no-animation flag, and overridePendingTransition(0,0) drops the transition as well.
 */
package com.belberex.windows;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Widgets page. The desktop closes itself when it opens this page, so Back opens the desktop.
 */
public class Widgets extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.widgets);
	}

	@Override
	public void onBackPressed() {
		Intent noanimation = new Intent("com.belberex.windows.DESKTOP");
		noanimation.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(noanimation);
		overridePendingTransition(0,0);
	}
}
