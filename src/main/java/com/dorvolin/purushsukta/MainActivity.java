/*
 * Home screen with four buttons that start ReadActivity, AartiActivity, SangrahActivity or
 * NamsmaranActivity. All four share one touch listener that tints the pressed button and one click
 * listener that chooses the activity by comparing view ids. The options menu shows an About dialog
 * or opens one of two web pages through ACTION_VIEW intents.
 */
package com.dorvolin.purushsukta;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity { 


	Button ButtonSukt;
	Button ButtonAarti;
	Button ButtonSangrah;
	Button ButtonNamsmaran;
 	
	@Override
 	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setTitle(Html.fromHtml("<b><font color=\"white\">पुरुष सूक्त</font></b>"));
		ActionBar ab = getSupportActionBar();
		ab.setDisplayShowHomeEnabled(true);
		ab.setIcon(R.mipmap.ic_launcher);

		ButtonSukt=findViewById(R.id.btnPuja);
		ButtonAarti=findViewById(R.id.btnaarti);
		ButtonSangrah=findViewById(R.id.btnsangrah);
		ButtonNamsmaran=findViewById(R.id.btnnamsmarn);

		
		// clickHandler is a field initialized when the activity object is constructed, so it
		// already exists here; it reads the Button fields only at click time, after they are
		// assigned above.
		ButtonSukt.setOnClickListener(clickHandler);
		ButtonAarti.setOnClickListener(clickHandler);
		ButtonSangrah.setOnClickListener(clickHandler);
		ButtonNamsmaran.setOnClickListener(clickHandler);
	
		ButtonSukt.setOnTouchListener(touchHandler);
		ButtonAarti.setOnTouchListener(touchHandler);
		ButtonSangrah.setOnTouchListener(touchHandler);
		ButtonNamsmaran.setOnTouchListener(touchHandler);
		
		// The font is loaded from assets once and shared by all four buttons in bold style.
		Typeface st = Typeface.createFromAsset(getAssets(), "fonts/Sanskrit2003.ttf");
		ButtonSukt.setTypeface(st,Typeface.BOLD);
		ButtonAarti.setTypeface(st,Typeface.BOLD);
		ButtonSangrah.setTypeface(st,Typeface.BOLD);
		ButtonNamsmaran.setTypeface(st,Typeface.BOLD);
	}
	
	@Override
 	public boolean onCreateOptionsMenu(Menu menu) {
 		// Inflate the menu; this adds items to the action bar if it is present.
 		getMenuInflater().inflate(R.menu.main, menu);
 		return true;
 	}
 	
 	/**
 	 * Every path returns true, so items not matched here are also reported as handled and super is
 	 * never called.
 	 */
 	@Override
 	public boolean onOptionsItemSelected(MenuItem item) {
 		int id = item.getItemId();
 		
 	 	if (id == R.id.action_settings1) {
 	        	            
 	       //alertdialog code  
 	 		AlertDialog alertDialog= new AlertDialog.Builder(MainActivity.this).create();
 	 		alertDialog.setTitle("About");
 	 		
 	 		
 	 		TextView TV=new TextView(MainActivity.this);
 	 		TV.setTextColor(Color.BLACK);
 	 		TV.setTextSize(20);
 	 		TV.setText("Purush Sukta\n(Version 1.0)\n\n\nCopyright@2020\nExampleDev");
 	 		TV.setGravity(Gravity.CENTER_HORIZONTAL);
 	 		alertDialog.setView(TV);
 	 		// The OK handler is empty; tapping a dialog button dismisses the dialog anyway.
 	 		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,"OK", new DialogInterface.OnClickListener() {
 	 	   public void onClick(DialogInterface dialog, int which) {
 	 	   
 	 	   }
 	 	});
 	 		
 	 		alertDialog.show();
 	         
 	         return true;
 	     } 	 
 	 	
 	   	else if (id == R.id.action_settings2) {
 	   		
 	   		// Opens the link in whatever installed app handles ACTION_VIEW for it.
 	   		Intent MoreApp=new Intent(Intent.ACTION_VIEW, 
		   		         Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev&hl=en"));
 	   		startActivity(MoreApp);

 	 	 		     return true;
 	 	 		
 	 	 	} 	 	
 	 	else if (id == R.id.action_settings3) {
	   		
	   		Intent PrivacyPolicy=new Intent(Intent.ACTION_VIEW, 
		   		         Uri.parse("https://privacy.example/p/privacy.html"));
	   		startActivity(PrivacyPolicy);

	 	 
	 	 	} 	
 		return true;
	}
	
	 // Tints a button while it is pressed
	 View.OnTouchListener touchHandler = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {				
				// ACTION_DOWN applies the tint. UP and CANCEL both clear it, so the tint does not
				// stay after a cancelled gesture, and invalidate redraws the button with the
				// changed filter.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					v.getBackground().setColorFilter(0xe0f47521,PorterDuff.Mode.SRC_ATOP);
					v.invalidate();										
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					v.getBackground().clearColorFilter();
					v.invalidate();
					
				}
					// Returning false leaves the event unconsumed, so the button's own press
					// handling and the click listener still run.
					return false;
				
			}
		};
		
	
	/**
	 * One listener serves all four buttons and picks the target by view id.
	 */
	View.OnClickListener clickHandler = new View.OnClickListener() {
	    public void onClick(View v) {
	    	 // The ids come from the layout; a view that matches none of the four buttons does
	    	 // nothing.
	    	 if(ButtonSukt.getId()==v.getId()){
				 Intent i = new Intent(MainActivity.this.getBaseContext(), ReadActivity.class);
					
					startActivity(i);
	    	 }
	    	 else if(ButtonAarti.getId()==v.getId())
	    	 {
	    		 Intent i = new Intent(MainActivity.this.getBaseContext(), AartiActivity.class);
					
					startActivity(i);
	    		 
	    	 }
	    	 else if(ButtonSangrah.getId()==v.getId())
	    	 {
	    		 Intent i = new Intent(MainActivity.this.getBaseContext(), SangrahActivity.class);
				
				startActivity(i);
	    		 
	    	 }
	    	 else if(ButtonNamsmaran.getId()==v.getId())
	    	 {
	    		 Intent i = new Intent(MainActivity.this.getBaseContext(), NamsmaranActivity.class);
				
				startActivity(i);
	    		 
	    	 }
				
	}
};

}
