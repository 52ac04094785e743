/*
 * Turns intents into live activities as Android would. open asks the package manager which
 * manifest activity answers an intent, loads that class and runs it through Robolectric until it
 * is visible. Intents that the app starts are read back one at a time with next, so openNext
 * follows the app from screen to screen, while click, menu and back supply user input. Expected
 * intents are compared as toUri(0) strings held in the constants here.
 */
package com.belberex.windows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

/** Drives screens as Android and a user do: the manifest picks the activity that answers an intent. */
final class Screens {

	// The intents that the screens hand Android, as Intent.toUri(0) writes them: it leaves out
	// the action VIEW of an intent with data.
	static final String BROWSER = "http://www.google.com/";
	static final String VOICE = "#Intent;component=com.google.android.voicesearch/.RecognitionActivity;end";
	static final String QUICK_SEARCH = "#Intent;component=com.google.android.googlequicksearchbox/.SearchActivity;end";
	/**
	 * The _TASK forms differ from their plain forms only by launchFlags 0x10000000, the new-task
	 * flag that ShowAllApps also sets.
	 */
	static final String QUICK_SEARCH_TASK = "#Intent;launchFlags=0x10000000;component=com.google.android.googlequicksearchbox/.SearchActivity;end";
	static final String MUSIC = "#Intent;action=android.intent.action.MUSIC_PLAYER;end";
	static final String DIAL = "#Intent;action=android.intent.action.DIAL;end";
	static final String SMS = "#Intent;action=android.intent.action.MAIN;category=android.intent.category.DEFAULT;type=vnd.android-dir/mms-sms;end";
	static final String YOUTUBE = "#Intent;action=android.intent.action.SEARCH;launchFlags=0x10000000;package=com.google.android.youtube;S.query=Android;end";
	static final String FACEBOOK = "#Intent;launchFlags=0x10000000;component=com.facebook.katana/.ProfileTabHostActivity;end";
	static final String TALK = "#Intent;action=android.intent.action.MAIN;launchFlags=0x10000000;component=com.google.android.talk/.SigningInActivity;end";
	static final String SETTINGS = "#Intent;action=android.settings.SETTINGS;end";
	static final String MANAGE_APPS = "#Intent;action=android.settings.MANAGE_APPLICATIONS_SETTINGS;end";
	static final String ABOUT = "#Intent;action=com.belberex.windows.ABOUT;end";
	static final String DESKTOP = "#Intent;action=com.belberex.windows.DESKTOP;launchFlags=0x10000;end";
	static final String START = "#Intent;action=com.belberex.windows.START;end";
	static final String GALLERY = "#Intent;action=com.belberex.windows.GALLERY;end";
	static final String ALLAPPS_TASK = "#Intent;action=com.belberex.windows.ALLAPPS;launchFlags=0x10000000;end";
	static final String ALLAPPS = "#Intent;action=com.belberex.windows.ALLAPPS;launchFlags=0x10000;end";
	static final String WIDGETS = "#Intent;action=com.belberex.windows.WIDGETS;launchFlags=0x10000000;end";

	/**
	 * The one Robolectric application of a test; its shadow keeps the queue of started intents
	 * that next reads.
	 */
	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The screen that the launcher opens: the package manager's launch intent for the app. */
	static <T extends Activity> T launch() throws ClassNotFoundException {
		// The intent comes from the manifest's launcher entry, so the tests follow whatever
		// activity the manifest marks as the launcher.
		return open(app().getPackageManager().getLaunchIntentForPackage("com.belberex.windows"));
	}

	/** Makes an activity of another app answer the intent, as if that app were installed. */
	static void install(Intent intent, String label, String pkg, String activity) {
		// loadLabel returns nonLocalizedLabel when one is set, which is how ShowAllApps reads
		// labels such as "Zither" with no resources.
		ResolveInfo app = new ResolveInfo();
		app.nonLocalizedLabel = label;
		app.activityInfo = new ActivityInfo();
		app.activityInfo.packageName = pkg;
		app.activityInfo.name = activity;
		// Each call adds one more answer for the intent, so repeated installs build up the list
		// that queryIntentActivities returns.
		shadowOf(app().getPackageManager()).addResolveInfoForIntent(intent, app);
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		// Resolution goes through the manifest, so an intent that no activity declares fails here.
		// asSubclass throws if the resolved class is not an Activity.
		ResolveInfo answer = app().getPackageManager().resolveActivity(intent, 0);
		assertNotNull("nothing in the manifest answers " + intent, answer);
		Class<? extends Activity> screen = Class.forName(answer.activityInfo.name).asSubclass(Activity.class);
		// setup runs create, start and resume and makes the window visible, which click needs for
		// its on-screen check.
		return (T) Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The next intent that the app handed Android, or null. */
	static Intent next() {
		// Each call removes the oldest started intent, so reads must follow the order of starts;
		// null is returned once the queue is empty.
		return shadowOf(app()).getNextStartedActivity();
	}

	/** Opens the screen that the app's last intent asks for. */
	static <T extends Activity> T openNext() throws ClassNotFoundException {
		return open(next());
	}

	/** A tap on the view, which must be wholly on the screen. */
	static void click(Activity screen, int id) {
		View v = screen.findViewById(id);
		Rect seen = new Rect();
		// The view must be shown and have a visible rect as tall as itself. For example, a
		// 48-pixel button with only 30 pixels on screen fails here instead of being clicked.
		assertTrue(screen.getResources().getResourceEntryName(id) + " is off the screen",
				v.isShown() && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight());
		// performClick returns false when no click listener is set, so a tap on a button that does
		// nothing fails too.
		assertTrue(v.performClick());
	}

	/** Picks an item of the screen's options menu. */
	static void menu(Activity screen, int item) {
		// Runs the item as if it were chosen from the options panel, without opening the menu on
		// screen.
		screen.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0);
	}

	/** Picks the options menu's search, about, manage apps and settings items, in that order. */
	static void menuHandsOver(Activity screen, int... searchAboutManageSettings) {
		// Each pick is checked before the next one, so the queue of started intents stays in step
		// with the four expected strings.
		String[] work = {QUICK_SEARCH, ABOUT, MANAGE_APPS, SETTINGS};
		for (int i = 0; i < work.length; i++) {
			menu(screen, searchAboutManageSettings[i]);
			assertEquals(work[i], next().toUri(0));
		}
	}

	static void back(Activity screen) {
		// Down then up, as a real key press arrives; Activity handles Back on the up event.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Taps each view and checks the intent that it hands Android; pairs of view id and intent. */
	static void clicksHandOver(Activity screen, Object... idsAndIntents) {
		for (int i = 0; i < idsAndIntents.length; i += 2) {
			// The ids come from Object so that callers can mix ids and strings in one varargs
			// list. An odd-length list fails on the missing intent.
			click(screen, (Integer) idsAndIntents[i]);
			assertEquals(idsAndIntents[i + 1], next().toUri(0));
		}
	}
}
