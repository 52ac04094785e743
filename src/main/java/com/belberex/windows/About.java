/*
 * Builds one string from the application label, read through the package manager, a newline and
 * "Version " plus the package's versionName, and shows it in the main layout's hello view. If the
 * app's own package is not found, the lookup error is rethrown as an IllegalStateException.
 */
package com.belberex.windows;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * About screen: the app's name and version name, as the manifest gives them.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		PackageManager pm = getPackageManager();
		TextView hello = findViewById(R.id.hello);
		try {
			String version = pm.getPackageInfo(getPackageName(), 0).versionName;
			hello.setText(getApplicationInfo().loadLabel(pm) + "\nVersion " + version);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
