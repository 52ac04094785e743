/*
 * Installs two fake launchable apps and opens All programs from the desktop's launcher button. It
 * then checks that the grid cells list them sorted by label, along with this app's own launcher
 * entry. A tap on a cell must hand Android an explicit launch intent for that app in a new task.
 */
package com.belberex.windows;

import static com.belberex.windows.Screens.*;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class AllProgramsTest {

	@Test
	public void listsTheLaunchableAppsByLabelAndATapStartsOne() throws Exception {
		Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		install(launchable, "Zither", "org.example.zither", "org.example.zither.Play");
		install(launchable, "Atlas", "org.example.atlas", "org.example.atlas.MapView");
		click(launch(), R.id.launcher);
		GridView grid = ((ShowAllApps) openNext()).findViewById(R.id.all_apps);

		List<CharSequence> labels = new ArrayList<CharSequence>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			labels.add(((TextView) grid.getChildAt(i).findViewById(R.id.label)).getText());
		}
		// "Desktop" is this app's own label, as the About test shows, so the sort places it
		// between Atlas and Zither.
		assertEquals(Arrays.asList("Atlas", "Desktop", "Zither"), labels);

		// Position 2 in the sorted list is Zither, so the started intent names
		// org.example.zither/.Play; toUri shortens the class because it lies in the package.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		assertEquals("#Intent;action=android.intent.action.MAIN;category=android.intent.category.LAUNCHER;"
				+ "launchFlags=0x10000000;component=org.example.zither/.Play;end", next().toUri(0));
	}
}
