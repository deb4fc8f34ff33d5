/*
 * Opens each screen built on ReadActivity through its home button and checks its title, its page
 * count and the start of the page in view.
 */
package com.dorvolin.purushsukta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

	/**
	 * firstLine is a prefix check, so the rest of the page is not compared.
	 */
	static void showsPages(Activity screen, String title, int pages, String firstLine) {
		assertEquals(title, screen.getTitle().toString());
		ViewPager pager = screen.findViewById(R.id.pager);
		assertEquals(pages, pager.getAdapter().getCount());
		// App.shown idles the main looper, then picks the child whose left edge equals the scroll
		// offset, which is the first page on a fresh screen.
		assertTrue(App.shown(pager).getText().toString().startsWith(firstLine));
	}

	@Test
	public void eachHomeButtonOpensItsOwnTextAsPages() {
		showsPages(App.open(R.id.btnPuja, ReadActivity.class), "पुरुष सूक्त", 2, "ॐ सहस्रशीर्षा पुरुषः");
		showsPages(App.open(R.id.btnsangrah, SangrahActivity.class), "संग्रह", 2, "वक्रतुण्ड महाकाय");
		showsPages(App.open(R.id.btnnamsmarn, NamsmaranActivity.class), "नामस्मरण", 3, "ॐ नमः शिवाय");
	}
}
