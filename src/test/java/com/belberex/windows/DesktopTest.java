/*
 * Launches the app before each test and checks the screen that the launcher opens. The checks
 * cover the desktop layout, the intents its buttons and options menu hand over, the music
 * fallback, shutdown and Back. Only intents answered in the manifest are opened as screens; the
 * rest are just read back as started intents.
 */
package com.belberex.windows;

import static com.belberex.windows.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

@RunWith(RobolectricTestRunner.class)
public class DesktopTest {

	private myMenu desktop;

	@Before
	public void startTheApp() throws Exception {
		desktop = launch();
	}

	@Test
	public void theAppStartsOnTheDesktop() {
		assertEquals(R.layout.desktop, shadowOf(desktop).getContentView().getSourceLayoutResId());
	}

	@Test
	public void buttonsHandOtherAppsTheirIntents() {
		// The maps intent is the geo string from the app's resources plus the new-task flag, so
		// the expected URI is built from that resource.
		String geo = desktop.getString(R.string.maplocation);
		clicksHandOver(desktop, R.id.browser, BROWSER, R.id.calculator, VOICE, R.id.music, MUSIC,
				R.id.maps, geo + "#Intent;launchFlags=0x10000000;end",
				R.id.dialer, DIAL, R.id.sms, SMS,
				R.id.camera, "#Intent;action=android.media.action.IMAGE_CAPTURE;launchFlags=0x10000000;end",
				R.id.youtube, YOUTUBE, R.id.facebook, FACEBOOK, R.id.amazon, QUICK_SEARCH_TASK, R.id.googletalk, TALK);
		assertTrue(geo.startsWith("geo:"));
	}

	@Test
	public void musicFallsBackToTheMusicAppWhenNothingPlaysMusic() throws Exception {
		// With checkActivities on, an intent that nothing answers is not started, so the first
		// music click starts nothing. Once a player activity with a MAIN and LAUNCHER filter is
		// registered, the same click starts that component.
		shadowOf(app()).checkActivities(true);
		click(desktop, R.id.music);
		assertNull(next());
		ComponentName player = new ComponentName("com.android.music", "com.android.music.Player");
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(player);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(player, launcher);
		click(desktop, R.id.music);
		assertEquals(player, next().getComponent());
	}

	@Test
	public void startAndPicturesOpenTheAppsScreens() throws Exception {
		click(desktop, R.id.startbutton);
		assertEquals(Start.class, openNext().getClass());
		click(desktop, R.id.gallery);
		assertEquals(ViewtheImage.class, openNext().getClass());
		// Unlike the widgets page, opening the start menu or pictures leaves the desktop running.
		assertFalse(desktop.isFinishing());
	}

	@Test
	public void optionsMenuItemsDoTheirWork() {
		menuHandsOver(desktop, R.id.menusearch, R.id.menuabout, R.id.menumanageapps, R.id.menusettings);
		menu(desktop, R.id.menushutdown);
		// Shutdown must kill the app's own process, which the shadow Process records by pid.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void backIsIgnored() {
		back(desktop);
		assertFalse(desktop.isFinishing());
		assertNull(next());
	}
}
