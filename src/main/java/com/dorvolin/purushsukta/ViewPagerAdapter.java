package com.dorvolin.purushsukta;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * One scrolling page per string, in the asset typeface at the size saved under "FTSize". The size
 * is read as each page is made, so re-attaching the adapter redraws the pages at a new size.
 */
public class ViewPagerAdapter extends PagerAdapter {

	Context context;
	String[] texts;
	Typeface typeface;

	public ViewPagerAdapter(Context context, String[] texts) {
		this.context = context;
		this.texts = texts;
		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sanskrit2003.ttf");
	}

	@Override
	public int getCount() {
		return texts.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = LayoutInflater.from(context).inflate(R.layout.page, container, false);
		TextView text = page.findViewById(R.id.txtpage);
		String size = context.getSharedPreferences("PurushSuktPref", Context.MODE_PRIVATE).getString("FTSize", "20");
		text.setTypeface(typeface);
		text.setTextSize(Integer.valueOf(size));
		text.setText(texts[position]);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
