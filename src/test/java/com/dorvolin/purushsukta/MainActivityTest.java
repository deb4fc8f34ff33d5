/*
 * Starts the home screen from the manifest's launcher intent and checks its title, its four
 * buttons' labels and font, which screen each button opens, the pressed tint and the options menu.
 * The about dialog and the two view intents are read back from Robolectric shadows, not from a
 * real screen.
 */
package com.dorvolin.purushsukta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The order here matches the words and screens arrays below, which are indexed in step with
	 * it.
	 */
	static final int[] BUTTONS = {R.id.btnPuja, R.id.btnaarti, R.id.btnsangrah, R.id.btnnamsmarn};

	@Test
	public void opensWithTitleAndFourButtonsInTheAssetFont() {
		MainActivity main = App.start();
		assertEquals("पुरुष सूक्त", main.getTitle().toString());
		String[] words = {"पुरुष सूक्त", "आरती", "संग्रह", "नामस्मरण"};
		for (int i = 0; i < BUTTONS.length; i++) {
			Button button = main.findViewById(BUTTONS[i]);
			assertEquals(words[i], button.getText().toString());
			Typeface typeface = button.getTypeface();
			// Bold and the asset font must both hold. The shadow records the asset path as the
			// family name.
			assertEquals(Typeface.BOLD, typeface.getStyle());
			assertEquals("fonts/Sanskrit2003.ttf", shadowOf(typeface).getFontDescription().getFamilyName());
		}
	}

	@Test
	public void eachButtonOpensItsOwnScreen() {
		MainActivity main = App.start();
		Class<?>[] screens = {ReadActivity.class, AartiActivity.class, SangrahActivity.class, NamsmaranActivity.class};
		for (int i = 0; i < BUTTONS.length; i++) {
			// getNextStartedActivity removes the intent it returns, so each pass reads only the
			// intent from its own click.
			main.findViewById(BUTTONS[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void pressingAButtonTintsItUntilRelease() {
		Button button = App.start().findViewById(R.id.btnsangrah);
		// The button's ripple hands its filter to the shape that it holds.
		Drawable shape = ((LayerDrawable) button.getBackground()).getDrawable(0);
		// Both events fall at (1,1), inside the button. Down must set a filter on the shape, and
		// up must clear it again.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertNotNull(shape.getColorFilter());
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertNull(shape.getColorFilter());
	}

	@Test
	public void menuShowsAboutAndOpensTheTwoAddresses() {
		MainActivity main = App.start();
		shadowOf(main).clickMenuItem(R.id.action_settings1);
		AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		// The about text is the first child of the dialog's custom frame, not the dialog's own
		// message.
		TextView text = (TextView) ((ViewGroup) about.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
		assertTrue(text.getText().toString().startsWith("Purush Sukta\n(Version 1.0)"));
		assertEquals("OK", about.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

		// Both remaining items start ACTION_VIEW intents. The second is checked by its data string
		// alone.
		shadowOf(main).clickMenuItem(R.id.action_settings2);
		Intent more = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDev&hl=en", more.getDataString());
		shadowOf(main).clickMenuItem(R.id.action_settings3);
		assertEquals("https://privacy.example/p/privacy.html", shadowOf(main).getNextStartedActivity().getDataString());
	}
}
