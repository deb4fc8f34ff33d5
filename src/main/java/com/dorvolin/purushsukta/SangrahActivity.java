package com.dorvolin.purushsukta;

/** The collection, read from sangrah.txt. */
public class SangrahActivity extends ReadActivity {

	public SangrahActivity() {
		super("sangrah.txt", "संग्रह");
	}
}
