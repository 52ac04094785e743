/*
 * Opens the picture viewer from the desktop's gallery button before each test and drives it as the
 * user and the system would. The pick test answers the viewer's GET_CONTENT request by way of a
 * fake provider for the media authority. That provider resolves one URI to a real PNG file's path
 * and another to a row without a path. The other tests check that taskbar buttons start their
 * intents and close the viewer, and check the options menu and Back.
 */
package com.belberex.windows;

import static com.belberex.windows.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureViewerTest {

	private ViewtheImage viewer;

	@Before
	public void openFromTheDesktop() throws Exception {
		click(launch(), R.id.gallery);
		viewer = openNext();
	}

	@Test
	public void aPickedPictureShowsACancelledPickLeavesItAndAPickWithNoPathClearsIt() throws Exception {
		click(viewer, R.id.button1);
		IntentForResult pick = shadowOf(viewer).getNextStartedActivityForResult();
		// receiveResult later hands back this same pick intent, from which the shadow finds
		// request code 0 and delivers the result to the viewer.
		assertEquals(0, pick.requestCode);
		assertEquals("#Intent;action=android.intent.action.GET_CONTENT;type=image/*;end", pick.intent.toUri(0));

		// A 3 by 2 red PNG in the cache dir gives the viewer a known file to decode. Width 3,
		// height 2 and the red pixel at (1,1) then prove that this file is what is shown.
		File file = new File(app().getCacheDir(), "picked.png");
		Bitmap picture = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		Files.write(file.toPath(), png.toByteArray());
		ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
			@Override
			public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
				boolean known = uri.getLastPathSegment().equals("7");
				MatrixCursor row = new MatrixCursor(new String[] {known ? MediaStore.Images.Media.DATA : "_display_name"});
				row.addRow(new Object[] {known ? file.getPath() : "shared.png"});
				return row;
			}
			@Override public boolean onCreate() { return true; }
			@Override public String getType(Uri uri) { return null; }
			@Override public Uri insert(Uri uri, ContentValues values) { return null; }
			@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
			@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
		});

		Uri chosen = Uri.parse("content://media/external/images/media/7");
		shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(chosen));
		ImageView shown = viewer.findViewById(R.id.ImageView01);
		Bitmap seen = ((BitmapDrawable) shown.getDrawable()).getBitmap();
		assertEquals(3, seen.getWidth());
		assertEquals(2, seen.getHeight());
		assertEquals(Color.RED, seen.getPixel(1, 1));

		shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		// A cancelled result must keep the very same bitmap object, which assertSame checks by
		// identity.
		assertSame(seen, ((BitmapDrawable) shown.getDrawable()).getBitmap());

		Uri pathless = Uri.parse("content://media/external/images/media/8");
		// URI 8 resolves to a row without a DATA column, and the test expects the shown drawable
		// to hold no bitmap after it.
		shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(pathless));
		assertNull(((BitmapDrawable) shown.getDrawable()).getBitmap());
	}

	@Test
	public void taskbarButtonsStartTheirIntentAndCloseTheViewer() throws Exception {
		Object[] taskbar = {R.id.startbutton, START, R.id.browser, BROWSER, R.id.dialer, DIAL, R.id.sms, SMS,
				R.id.launcher, ALLAPPS_TASK};
		// Each taskbar button gets a fresh viewer opened by the GALLERY action, because every
		// click is expected to finish the viewer it was made on.
		for (int i = 0; i < taskbar.length; i += 2) {
			ViewtheImage open = Screens.open(new Intent("com.belberex.windows.GALLERY"));
			clicksHandOver(open, taskbar[i], taskbar[i + 1]);
			assertTrue(open.isFinishing());
		}
	}

	@Test
	public void optionsMenuItemsDoTheirWork() {
		// The viewer's options menu uses plain item ids 1 to 5 rather than resource ids. Ids 1 to
		// 4 are search, about, manage apps and settings, and 5 hands over DESKTOP.
		menuHandsOver(viewer, 1, 2, 3, 4);
		menu(viewer, 5);
		assertEquals(DESKTOP, next().toUri(0));
	}

	@Test
	public void backOpensTheDesktop() throws Exception {
		back(viewer);
		assertEquals(myMenu.class, openNext().getClass());
	}
}
