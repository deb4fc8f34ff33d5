/*
 * Opens the aarti screen the way the home button does, then checks its paging, the first-run
 * instruction image, the font-size dialog, the banner and the back key. Each call to open() starts
 * a fresh home screen and aarti screen. Saved preferences carry over between openings within one
 * test, and the instruction counter relies on that.
 */
package com.dorvolin.purushsukta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AartiActivityTest {

	static AartiActivity open() {
		return App.open(R.id.btnaarti, AartiActivity.class);
	}

	@Test
	public void eachStarSeparatedAartiIsAPage() {
		ViewPager pager = open().findViewById(R.id.pager1);
		// The asset has three '*'-separated parts. The regexes forbid '*', so each page must hold
		// exactly one part.
		assertEquals(3, pager.getAdapter().getCount());
		// The first page keeps the newline before its separator, and the third starts with the
		// newline after one.
		assertTrue(App.shown(pager).getText().toString().matches("ॐ जय जगदीश[^*]+दूर करे॥\n"));
		pager.setCurrentItem(2, false);
		assertTrue(App.shown(pager).getText().toString().matches("\nॐ जय शिव[^*]+धारा॥\n"));
	}

	@Test
	public void instructionShowsForFiveSecondsOnTheFirstFiveOpeningsOnly() {
		// Every pass is a new opening: the image must still show after 4 seconds and be hidden
		// after 5.
		for (int opening = 1; opening <= 5; opening++) {
			View image = open().findViewById(R.id.imginstruction2);
			assertEquals(View.VISIBLE, image.getVisibility());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
			assertEquals(View.VISIBLE, image.getVisibility());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			assertEquals(View.INVISIBLE, image.getVisibility());
		}
		// On the sixth opening the image starts hidden, and the counter stays at 5 instead of
		// counting it.
		assertEquals(View.INVISIBLE, open().findViewById(R.id.imginstruction2).getVisibility());
		assertEquals(5, App.prefs().getInt("Instruction_cnt2", 0));
	}

	@Test
	public void setSizeSavesTheSizeAndRedrawsTheCurrentPageAtIt() {
		// The size is saved before opening, so every page is built at 25. These comparisons treat
		// one sp as one pixel on the test display.
		App.prefs().edit().putString("FTSize", "25").commit();
		AartiActivity aarti = open();
		ViewPager pager = aarti.findViewById(R.id.pager1);
		pager.setCurrentItem(1, false);
		assertEquals(25f, App.shown(pager).getTextSize(), 0);
		shadowOf(aarti).clickMenuItem(R.id.action_settings7);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		SeekBar bar = (SeekBar) shadowOf(dialog).getView();
		// The bar spans 0 to 40 and starts at the saved size.
		assertEquals(40, bar.getMax());
		assertEquals(25, bar.getProgress());
		bar.setProgress(31);
		assertEquals("Size : 31", shadowOf(dialog).getMessage().toString());
		// Confirming redraws the page still in view, page 1, at 31, and saves the size as the
		// string "31".
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(31f, App.shown(pager).getTextSize(), 0);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("31", App.prefs().getString("FTSize", null));
	}

	@Test
	public void theBannerIsInPlaceAndTheBackKeyFinishes() {
		AartiActivity aarti = open();
		assertTrue(aarti.findViewById(R.id.adView2) instanceof AdView);
		// Back is consumed, returning true, and ends the screen.
		assertTrue(aarti.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(aarti.isFinishing());
	}
}
