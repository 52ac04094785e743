/*
 * Asks the package manager for every activity that answers MAIN with category LAUNCHER, sorts them
 * by display label, and shows one label per cell in the all_apps grid. The sorted list stays in a
 * field, so a tapped grid position picks the same entry in onItemClick. That entry is then started
 * by explicit package and class name.
 */
package com.belberex.windows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * All programs: every launchable app by its label, sorted by label; a tap starts the app in a
 * new task.
 */
public class ShowAllApps extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Kept in the same order as the adapter's labels: grid position i is apps.get(i). Sorting
	 * after the labels were built would make a tap start the wrong app.
	 */
	private List<ResolveInfo> apps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showallapps);

		PackageManager pm = getPackageManager();
		Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		apps = pm.queryIntentActivities(launchable, 0);
		Collections.sort(apps, new ResolveInfo.DisplayNameComparator(pm));
		List<CharSequence> labels = new ArrayList<CharSequence>();
		for (ResolveInfo app : apps) {
			labels.add(app.loadLabel(pm));
		}

		GridView grid = findViewById(R.id.all_apps);
		grid.setAdapter(new ArrayAdapter<CharSequence>(this, R.layout.application, R.id.label, labels));
		grid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		ResolveInfo app = apps.get(position);
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		launch.setClassName(app.activityInfo.packageName, app.activityInfo.name);
		// FLAG_ACTIVITY_NEW_TASK starts the other app's activity in its own task; AllProgramsTest
		// expects it as launchFlags 0x10000000.
		launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(launch);
	}
}
