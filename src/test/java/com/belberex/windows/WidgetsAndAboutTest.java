/*
 * Reaches the widgets page and the About screen from the desktop. The desktop must finish when it
 * opens widgets, the page's root background must match the widgetpage color drawable, and Back
 * must bring back the desktop class. About must show the app label and version name on two lines.
 */
package com.belberex.windows;

import static com.belberex.windows.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class WidgetsAndAboutTest {

	@Test
	public void widgetsPageOpensInPlaceOfTheDesktopAndBackReturnsToIt() throws Exception {
		myMenu desktop = launch();
		click(desktop, R.id.widgetspage);
		assertTrue(desktop.isFinishing());
		Widgets page = openNext();
		ViewGroup content = page.findViewById(android.R.id.content);
		ColorDrawable background = (ColorDrawable) content.getChildAt(0).getBackground();
		assertEquals(((ColorDrawable) page.getDrawable(R.drawable.widgetpage)).getColor(), background.getColor());

		back(page);
		assertEquals(myMenu.class, openNext().getClass());
	}

	@Test
	public void aboutShowsTheAppsNameAndVersion() throws Exception {
		menu(launch(), R.id.menuabout);
		About about = openNext();
		// The label and version name come from the manifest.
		assertEquals("Desktop\nVersion 1.0", ((TextView) about.findViewById(R.id.hello)).getText().toString());
	}
}
