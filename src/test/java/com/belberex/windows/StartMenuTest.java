/*
 * Opens the start menu from the desktop's start button before each test and checks what each of
 * its views hands Android. That includes intents to other apps and to the app's own screens, a
 * chooser for mail, a toast on shutdown, and the desktop on Back or on a tap in the empty area.
 * The app's own actions are also resolved against the manifest, so a renamed action fails here.
 */
package com.belberex.windows;

import static com.belberex.windows.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMenuTest {

	private Start menu;

	@Before
	public void openFromTheDesktop() throws Exception {
		click(launch(), R.id.startbutton);
		menu = openNext();
	}

	@Test
	public void buttonsHandAndroidTheirIntents() throws Exception {
		// Several views share an intent: games, default programs, all programs and the launcher
		// all open ALLAPPS, and both browser buttons open BROWSER.
		clicksHandOver(menu, R.id.youtube_start, YOUTUBE, R.id.youtube, YOUTUBE, R.id.gallery_start, GALLERY,
				R.id.internetexplorer, BROWSER, R.id.browser, BROWSER, R.id.calculator, VOICE,
				R.id.facebook, FACEBOOK, R.id.amazon, QUICK_SEARCH_TASK, R.id.startbutton, DESKTOP,
				R.id.sms, SMS, R.id.dialer, DIAL, R.id.launcher, ALLAPPS,
				R.id.marketplace, "market://search?q=pub:Example Developer",
				R.id.contacts, "content://com.android.contacts/contacts#Intent;launchFlags=0x10000000;end",
				R.id.allprograms, ALLAPPS, R.id.pictures, GALLERY, R.id.music, MUSIC, R.id.musicstart, MUSIC,
				R.id.games, ALLAPPS, R.id.settings, SETTINGS, R.id.default_programs, ALLAPPS,
				R.id.googletalk_start, TALK, R.id.about1, ABOUT,
				R.id.about2, "#Intent;action=android.settings.DEVICE_INFO_SETTINGS;launchFlags=0x10000000;end",
				R.id.socialnetworking, "#Intent;type=text/plain;launchFlags=0x10000000;end",
				R.id.widgetspage, WIDGETS);
		click(menu, R.id.messaging);
		Intent chooser = next();
		// The messaging button wraps a SEND intent for message/rfc822 in a chooser, so the test
		// unwraps EXTRA_INTENT to check it.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("#Intent;action=android.intent.action.SEND;type=message/rfc822;end",
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).toUri(0));
		// Every action that the app sends to itself must be answered by some activity in the
		// manifest.
		for (String own : new String[] {DESKTOP, GALLERY, ALLAPPS, WIDGETS, ABOUT}) {
			assertNotNull(own, app().getPackageManager().resolveActivity(Intent.parseUri(own, 0), 0));
		}
	}

	@Test
	public void musicButtonsStayWhenNoAppPlaysMusic() {
		// Both music buttons, tapped with no music player present, must start nothing, yet their
		// clicks still have listeners.
		shadowOf(app()).checkActivities(true);
		click(menu, R.id.music);
		click(menu, R.id.musicstart);
		assertNull(next());
	}

	@Test
	public void shutdownShowsItsToastAndClosesTheMenu() {
		click(menu, R.id.shutdown);
		assertEquals("Use Desktop Menu to Shutdown", ShadowToast.getTextOfLatestToast());
		// Shutdown here only shows a toast pointing to the desktop menu, then finishes the start
		// menu.
		assertTrue(menu.isFinishing());
	}

	@Test
	public void optionsMenuItemsDoTheirWork() {
		menuHandsOver(menu, R.id.menusearch, R.id.menuabout, R.id.menumanageapps, R.id.menusettings);
		menu(menu, R.id.menushutdown);
		assertEquals("Use Desktop Menu to Shutdown", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backAndATapOnTheEmptyAreaOpenTheDesktop() throws Exception {
		back(menu);
		assertEquals(myMenu.class, openNext().getClass());

		// The tap lands 10 pixels in from the left and bottom edges of relativeLayout1, in window
		// coordinates. Only ACTION_DOWN is sent, so the menu must react to the down event alone.
		View area = menu.findViewById(R.id.relativeLayout1);
		int[] at = new int[2];
		area.getLocationInWindow(at);
		long now = SystemClock.uptimeMillis();
		MotionEvent tap = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + area.getHeight() - 10, 0);
		menu.dispatchTouchEvent(tap);
		assertEquals(DESKTOP, next().toUri(0));
	}
}
