/*
 * Shows the aarti texts as swipeable pages. onCreate reads one asset text file, splits it on '*',
 * and hands the pieces to a ViewPagerAdapter set on the ViewPager. It also loads a banner ad and
 * an interstitial, and shows an instruction image for five seconds on early launches, counting
 * those launches in the PurushSuktPref preferences. The options menu opens a seek-bar dialog that
 * saves a font size as the string FTSize in the same preferences, then re-attaches the adapter.
 * The back key shows the interstitial if it has loaded and then closes the activity.
 */
package com.dorvolin.purushsukta;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AartiActivity extends AppCompatActivity{
ImageView imgInstruction;

String []AartiText;
ViewPager viewPager;
PagerAdapter adapter;
/**
 * Holds the size picked in the dialog; it is a field because the seek-bar listener writes it and
 * the Set button reads it, and 20 matches the default FTSize.
 */
int MasterProgress=20;
private InterstitialAd mInterstitialAd;
private AdView mAdView;

@Override
protected void onCreate(Bundle savedInstanceState){
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_aarti);
	
	ActionBar ab = getSupportActionBar();		
	
	ab.setDisplayShowHomeEnabled(true);
	ab.setIcon(R.mipmap.ic_launcher);
	imgInstruction =findViewById(R.id.imginstruction2);	
	// The instruction image is shown for 5 seconds on the first five launches only
	SharedPreferences settings= getApplicationContext().getSharedPreferences("PurushSuktPref", MODE_PRIVATE);
    int Instruction_cnt=settings.getInt("Instruction_cnt2", 0);
    // Worked example: the stored count reads 0, 1, 2, 3 and 4 on the first five launches, each
    // showing the image and saving count+1; on the sixth it reads 5 and the image stays hidden.
    if(Instruction_cnt==5)
    {imgInstruction.setVisibility(View.INVISIBLE);}
    else
    {
  	  imgInstruction.setVisibility(View.VISIBLE);
  	  SharedPreferences.Editor editor=settings.edit();
  	  editor.putInt("Instruction_cnt2", Instruction_cnt+1);
  	  // commit writes synchronously, so the increased count is stored before the activity
  	  // continues.
  	  editor.commit();
  	  // The Handler is created on the main thread, so the delayed Runnable also runs there and may
  	  // change the view.
  	  Handler handler = new Handler();
  	handler.postDelayed(new Runnable() {
  	    @Override
  	    public void run() {
  	    	imgInstruction.setVisibility(View.INVISIBLE);
  	    }
  	}, 5000);
  	  
    }
	
	 // Create the interstitial.
    mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

    // Create ad request.
    AdRequest adRequest = new AdRequest.Builder().build();

    // Begin loading your interstitial.
    mInterstitialAd.loadAd(adRequest);
    
        mAdView = findViewById(R.id.adView2);

        // Create an ad request.
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest1);
    
    setTitle(Html.fromHtml("<b><font color=\"white\">आरती</font></b>"));
	
	// Each aarti in the asset file is separated by '*'
	AartiText=readFile().split("\\*");
	viewPager = findViewById(R.id.pager1);
	adapter = new ViewPagerAdapter(AartiActivity.this,AartiText);
	viewPager.setAdapter(adapter);
    
}


/**
 * Loads assets/aarti.txt as a class-path resource and joins its lines, each followed by a newline
 * so the line breaks survive on the pages. On an IOException it prints the stack trace and returns
 * whatever was read so far, which may be empty.
 */
private String readFile(){
	DataInputStream in = null;
	BufferedReader br;
	String line,text="";		
	InputStream inputStream;
	try {
		inputStream=getClass().getResourceAsStream("/assets/aarti.txt");
		in = new DataInputStream(inputStream);
		br = new BufferedReader(new InputStreamReader(in));
		
		while ((line =br.readLine())!=null)
		{
			text=text+line+"\n";					
		}
		br.close();            	
		in.close();
		inputStream.close();		            	
			
	} catch (IOException e) {
		e.printStackTrace();
	}	
	return text;
}

/**
 * Back is consumed by returning true, so the default back handling does not run, and finish() is
 * called whether or not the interstitial was shown; every other key goes to the superclass.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
   switch (keyCode) {    
   case KeyEvent.KEYCODE_BACK:
	   if (mInterstitialAd.isLoaded()) {
			   mInterstitialAd.show();
		   } else {
		       Log.d("TAG", "The interstitial wasn't loaded yet.");
		   }
	   finish();
	   
	   return true;       
   default:
       return super.onKeyDown(keyCode, event);
   }     
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	getMenuInflater().inflate(R.menu.aarti, menu);
	return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) { 		
	
	int itemId = item.getItemId();
	if (itemId == R.id.action_settings7) {
		ShowDialog();
		return true;
	}
	
	return super.onOptionsItemSelected(item);		
	
	
}

/**
 * Builds a dialog whose seek bar runs from 0 to 40 and starts at the saved FTSize. Moving the bar
 * updates MasterProgress and the message live, and Set stores MasterProgress as a string.
 */
public void ShowDialog()
{
	
	SharedPreferences settings= getApplicationContext().getSharedPreferences("PurushSuktPref", MODE_PRIVATE);		
   
   AlertDialog.Builder builder = new AlertDialog.Builder(AartiActivity.this);   
   
   
   
   final SeekBar seekBar=new SeekBar(AartiActivity.this);

    seekBar.setMax(40);
    
   builder.setTitle("Set Size");
   builder.setMessage("Size : "+settings.getString("FTSize", "20"));   
   builder.setView(seekBar);   
   
   // setProgress clamps to 0..40, so a saved value above 40 shows as 40; a non-numeric FTSize
   // would make Integer.valueOf throw NumberFormatException.
   seekBar.setProgress(Integer.valueOf(settings.getString("FTSize", "20")));
   // Start from the saved size so that "Set" without moving the bar keeps it
   MasterProgress=seekBar.getProgress();
   builder.setPositiveButton("Set", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
           	   
           	   SharedPreferences pref = getApplicationContext().getSharedPreferences("PurushSuktPref", MODE_PRIVATE);
	   	      	  		SharedPreferences.Editor editor = pref.edit();
	   	      		// Stored as a string because FTSize is read back with getString.
	   	      		editor.putString("FTSize",String.valueOf(MasterProgress));
	   	      	   		  
	   	      		editor.commit();
	   	      		
	   	      		// Re-attach the adapter so the pages are redrawn with the new size
	   	      		int currentPage=viewPager.getCurrentItem();
	   	      		adapter.notifyDataSetChanged();
	   	      		viewPager.setAdapter(null);
	   	      		viewPager.setAdapter(adapter);
	   	      		viewPager.setCurrentItem(currentPage);
	   	      		
	   	      		
           	   
              dialog.dismiss();
              }
          });
   
   // The dialog is created before the listener is attached because the listener changes its
   // message; the listener is attached after setProgress, so seeding the bar does not fire it.
   final AlertDialog dialog = builder.create();
   seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

       @Override
       public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
    	   MasterProgress=progress;
    	   dialog.setMessage("Size : "+MasterProgress);
       }

       @Override
       public void onStartTrackingTouch(SeekBar seek) {
       }

       @Override
       public void onStopTrackingTouch(SeekBar seek) {
       }
   });   
	
   
   dialog.show();
}



}
