/*
 * Uses the decor view as the root, so the text of every Button anywhere in the window is printed
 * and the whole window is drawn. Native graphics mode lets the canvas produce real pixels for the
 * PNG.
 */
package com.belberex.windows;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Starts the app as Android does, from the launch intent that the package manager gives for it,
 * prints the words on the screen's buttons and saves a picture of the screen as target/screen.png.
 * Not a test: run it with mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Activity screen = Screens.launch();
		View root = screen.getWindow().getDecorView();
		System.out.println(screen.getTitle() + " (" + screen.getClass().getSimpleName() + ") shows:");
		print(root);

		// The bitmap takes the decor view's laid-out size, which it has because Screens.open runs
		// setup. A zero width or height would make createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// FileOutputStream creates no directories, so target must already exist, as it does after
		// a Maven build.
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of the screen: target/screen.png");
	}

	/**
	 * Walks the tree depth first in child order. A Button prints its text, a ViewGroup is
	 * descended, and any other view prints nothing.
	 */
	private static void print(View v) {
		if (v instanceof Button) {
			System.out.println("  [" + ((Button) v).getText() + "]");
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
