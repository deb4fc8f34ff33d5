package com.dorvolin.purushsukta;

/** The namsmaran, read from namsmaran.txt. */
public class NamsmaranActivity extends ReadActivity {

	public NamsmaranActivity() {
		super("namsmaran.txt", "नामस्मरण");
	}
}
