/*
 * Reads a whole text asset, splits it at each '*' into pages and gives them to a ViewPager, under
 * a bold white action-bar title. The public constructor picks the sukta. Subclasses pass their own
 * asset and title through the protected constructor, and onCreate reads both.
 */
package com.dorvolin.purushsukta;

import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows one text asset as swipeable pages, one per '*'-separated part: the sukta here, and the
 * asset and title that a subclass names.
 */
public class ReadActivity extends AppCompatActivity {

	private final String asset;
	private final String title;

	public ReadActivity() {
		this("sukta.txt", "पुरुष सूक्त");
	}

	protected ReadActivity(String asset, String title) {
		this.asset = asset;
		this.title = title;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_read);
		ActionBar ab = getSupportActionBar();
		ab.setDisplayShowHomeEnabled(true);
		ab.setIcon(R.mipmap.ic_launcher);
		setTitle(Html.fromHtml("<b><font color=\"white\">" + title + "</font></b>"));

		String text = "";
		// If the asset fails to open, text stays "" and split yields one empty page, so the pager
		// still appears.
		try (InputStream in = getAssets().open(asset)) {
			// "\\A" matches only at the input's start, so next() returns the whole file as one
			// token.
			text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} catch (IOException e) {
			e.printStackTrace();
		}
		ViewPager viewPager = findViewById(R.id.pager);
		// Trailing empty parts are dropped: "a*b*" gives two pages, while "*a" gives an empty
		// first page.
		viewPager.setAdapter(new ViewPagerAdapter(this, text.split("\\*")));
	}
}
