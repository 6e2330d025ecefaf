/*
 * Lists lesson-two words three to a row, each with its Thai counterpart, and plays a word's sound
 * when its cell is tapped. onCreate reads the pop-up strings, groups the lesson2array resource
 * into rows of six strings, binds them through the inner ListAdapter and sets up the ad objects.
 * The adapter attaches per-cell click handlers that call playTheAudio, which maps the English text
 * to a raw resource name and swaps the single shared MediaPlayer. Rows 15, 64 and 65 also get a
 * note, and tapping the note on row 65 shows dialog 1, built in onCreateDialog.
 */
package com.dravilor.englishthai2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xoayzozen.nvwzzzwlu119190.AdListener;
import com.xoayzozen.nvwzzzwlu119190.AdView;
import com.xoayzozen.nvwzzzwlu119190.MA;

import java.util.ArrayList;

public class LessonTwo extends Activity implements AdListener {
	
	ArrayList<LessonsBO> lessonList;
	private ListView lvLessons;
	MediaPlayer mediaPlayer = null;
	AdView adView ;AdView ads;
	LinearLayout layout;
	private AdListener.AdType adtype;
    /**
     * Static and public, so it keeps counting getView calls across instances for the whole
     * process.
     */
    public static int counter = 0;
     private Dialog d;
    /**
     * Read in onCreate so they are ready before onCreateDialog builds dialog 1.
     */
    String pop_up_content = null;
    String pop_up_yes = null;
    String pop_up_no = null;




    /**
     * Built only while null, so later instances of this activity reuse the one built with the
     * first; this field is separate from the one in LessonAlphabets.
     */
    static MA ma;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessons_two);

        pop_up_content = getString(R.string.thai_pop_up_lesson2);
        pop_up_yes = getString(R.string.thai_pop_up_yes);
        pop_up_no = getString(R.string.thai_pop_up_no);
		
    	lessonList = getListOfWords();
		lvLessons = (ListView) findViewById(R.id.lv_user_two);
        lvLessons.setAdapter(new ListAdapter(this, R.id.lv_user_two, lessonList));

		if(ma == null){
			  ma = new MA(this, this, false);
        }

        ma.callSmartWallAd();

        adView = (AdView) findViewById(R.id.myAdView);
        adView.setAdListener(adlistener);
    }
    
    
    /**
     * Each row takes six consecutive strings in the order English 1, Thai 1, English 2, Thai 2,
     * English 3, Thai 3. An array of 12 strings gives two rows, from indices 0–5 and 6–11.
     */
    private ArrayList<LessonsBO> getListOfWords() {

    	String dynWordArray[] = getResources().getStringArray(R.array.lesson2array);
    	ArrayList<LessonsBO> wordsList = new ArrayList<LessonsBO>();
    	for(int i =0;i<dynWordArray.length;) {
    		LessonsBO words = new LessonsBO();
    		try{
		         words.l2_english_alphabet_1 = dynWordArray[i].toString();
		         words.l2_thai_alphabet_1 = dynWordArray[i+1].toString();
		         words.l2_english_alphabet_2 = dynWordArray[i+2].toString();
		         words.l2_thai_alphabet_2 = dynWordArray[i+3].toString();
		         words.l2_english_alphabet_3 = dynWordArray[i+4].toString();
		         words.l2_thai_alphabet_3 = dynWordArray[i+5].toString();
    		 i=i+6;
    		}catch (Exception e) {
				e.printStackTrace();
			}
	         wordsList.add(words);
	    }
    	return wordsList;
    }

    /**
     * Derives a raw resource name from the shown English text and plays it, releasing any earlier
     * player first.
     */
    protected void playTheAudio(String englishText) {
        // Text with a bracket keeps only what comes before the first parenthesised part: "cat
        // (noun)" splits to "cat " and trims to "cat".
        int pos = englishText.lastIndexOf("(");
        if(pos != -1) {
            String[] need = englishText.split("\\(([^)]*)\\)");
            if(need != null){
                englishText = need[0].trim();
            }
            // raw resources cannot be named after Java keywords
            if(englishText.equalsIgnoreCase("if"))
                englishText = "ifi";
        }
        // Unlike the "if" mapping, this one applies whether or not the text had a bracket.
        if(englishText.equalsIgnoreCase("for"))
            englishText = "forg";

        // getIdentifier gives 0 when no raw resource has this name.
        int resID = getResources().getIdentifier(englishText, "raw",getPackageName());

        try{
            // Release the previous clip before replacing the field, so two clips never overlap.
            if(mediaPlayer != null){
                mediaPlayer.pause();
                mediaPlayer.stop();
                mediaPlayer.release();

            }
            mediaPlayer = MediaPlayer.create(LessonTwo.this, resID);

            mediaPlayer.start();

        }catch(IllegalStateException e)
        {
            e.printStackTrace();
        }

    }
    
    /**
     * Renders each LessonsBO as a three-cell row of R.layout.listdisp_two, each cell holding
     * English and Thai text and having its own tap target.
     */
    private class ListAdapter extends ArrayAdapter<LessonsBO>
	{
		private ArrayList<LessonsBO> mList;
		private Context mContext;
		
		public ListAdapter(Context context, int textViewResourceId, ArrayList<LessonsBO> list ) {
			super(context, textViewResourceId, list);
			mList = list;
			mContext = context;
		}
		
		
		@Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;

					// Incremented on each call, including calls for recycled rows.
					counter++;

            try {
            // Check if an existing view is being reused, otherwise inflate the view
            if (view == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                
                view = vi.inflate(R.layout.listdisp_two, null);
                
            }

				// listItem is final, so the click handlers below keep the row they were made for;
				// when the view is recycled for another position, that call sets new handlers.
				final LessonsBO listItem = mList.get(position);

        	if (listItem != null) {
            	System.out.println("Position"+position);
            	
            	
            	TextView tv1 = (TextView) view.findViewById(R.id.english_left);
            	tv1.setText(listItem.getL2English1());
            	
            	TextView tv2 = (TextView) view.findViewById(R.id.thai_left);
            	tv2.setText(listItem.getL2Thai1());
            	
            	RelativeLayout rr = (RelativeLayout) view.findViewById(R.id.first_one);
            	rr.setTag(listItem.getL2English1());
            	rr.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						playTheAudio(listItem.getL2English1());
					}
				});
            	
            	TextView tv3 = (TextView) view.findViewById(R.id.english_center);
            	tv3.setText(listItem.getL2English2());
            	
            	TextView tv4 = (TextView) view.findViewById(R.id.thai_center);
            	tv4.setText(listItem.getL2Thai2());
            	
            	RelativeLayout rr2 = (RelativeLayout) view.findViewById(R.id.first_two);
            	rr2.setTag(listItem.getL2English2());
            	rr2.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						playTheAudio(listItem.getL2English2());
					}
				});
            	TextView tv5 = (TextView) view.findViewById(R.id.english_right);
                tv5.setText(listItem.getL2English3());

                TextView tv6 = (TextView) view.findViewById(R.id.thai_right);
                tv6.setText(listItem.getL2Thai3());
                
                
                RelativeLayout rr3 = (RelativeLayout) view.findViewById(R.id.first_three);
                rr3.setTag(listItem.getL2English1());
                rr3.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						playTheAudio(listItem.getL2English3());
					}
				});
                
                // rows 15, 64 and 65 carry an extra full-width note
                if(position == 15 || position == 64 || position == 65) {
                	 // The note is built in code as a new TextView placed inside full_button,
                	 // rather than taken from the row layout.
                	 RelativeLayout rl = (RelativeLayout)view.findViewById(R.id.full_button);
                	 rl.setBackgroundResource(R.drawable.tabel_lesson2);
						 TextView textV = new TextView(getApplicationContext());
                         textV.setLayoutParams(
                       		   new ViewGroup.LayoutParams (
                       		   ViewGroup.LayoutParams.FILL_PARENT, 
                       		   ViewGroup.LayoutParams.WRAP_CONTENT));
                     	 textV.setPadding(5, 5, 5, 5);
                     	 textV.setId(15);
						if(position == 15)
							textV.setText(getApplicationContext().getString(R.string.l2_english_49) + "\n" +
									getApplicationContext().getString(R.string.l2_thai_49));
						else if(position == 64) {
							textV.setText("\n" + getApplicationContext().getString(R.string.l2_thai_200));
						}
						else if(position == 65) {
						 	textV.setText("\n" + getApplicationContext().getString(R.string.l2_thai_204));
							// The tag and listener are set only for row 65, so only its note opens
							// dialog 1.
							rl.setTag(65);
							rl.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View view) {
									// showDialog with id 1 ends in onCreateDialog, which builds
									// the dialog on first use.
									showDialog(1);

								}
							});
						}
                     	 textV.setTextColor(Color.BLACK);
                     	 textV.setTextSize(16);
                     	 textV.setGravity(android.view.Gravity.CENTER);
                     	 rl.addView(textV);
                }
                else{
                	// Rows are recycled, so a view that earlier showed a note must lose its
                	// background and added views here, or the note would show up on unrelated
                	// rows.
                	RelativeLayout rl = (RelativeLayout)view.findViewById(R.id.full_button);
                	rl.setBackgroundResource(0);
                	rl.removeAllViewsInLayout();
                }
			}
		} catch (Exception e) {
			// Errors while filling a row are logged, and the partly filled view is still returned.
			Log.i(ListAdapter.class.toString(), e.getMessage());
		}
		return view;
	}
	}

    /**
     * Builds dialog 1 from the pop-up text with yes and no buttons, and back cannot cancel it. Yes
     * closes it and fires a view intent for a fixed store address; no just closes it. For any
     * other id, d is returned as it stands, which is null if no dialog has been built yet.
     */
    @Override     protected Dialog onCreateDialog(int id) {     
    	switch(id) {
        case 1: 
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setMessage(pop_up_content)
                   .setCancelable(false)
                   .setPositiveButton(pop_up_yes, new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            Intent viewIntent = 
                                 new Intent("android.intent.action.VIEW", 
                                       Uri.parse("https://play.google.com/store/apps/details?id=com.dravilor.englishthais"));
                              startActivity(viewIntent);
                       }
                   })
                   .setNegativeButton(pop_up_no, new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                       }
                   });
            d = builder1.create();
            break;
        default:
        	break;
        }

	    return d;       
	 }

    @Override
    public void onSDKIntegrationError(String arg0) {

    }


    @Override
    public void onAdCached(AdType adType) {
        // Records the type most recently cached; the other ad callbacks are empty.
        this.adtype = adType;

    }

    @Override
    public void onAdError(String arg0) {

    }

    @Override
    public void onSmartWallAdClosed() {

    }

    @Override
    public void onSmartWallAdShowing() {

    }

    /**
     * Shared by the layout's ad view and the one from DynamicBannerAd; all its callbacks do
     * nothing.
     */
    MraidAdListener adlistener = new MraidAdListener() {

        public void onAdClickListener() {

        }

        public void onAdExpandedListner() {

        }

        public void onAdLoadedListener() {

        }


        public void onAdLoadingListener() {

        }

        public void onCloseListener() {

        }

        public void onErrorListener(String string) {

        }
        public void noAdAvailableListener() {

        }


    };

    /**
     * Adds a full-window horizontal layout with bottom gravity over the current content and puts a
     * new AdView in it. This replaces the adView field, and the new view is wired to the same
     * listener.
     */
    void DynamicBannerAd() {

        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.BOTTOM);

        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        adView = new AdView(this, "inappad", "interstitial", false, false, "left_to_right");
        layout.addView(adView);

        adView.setAdListener(adlistener);


    }

    @Override
    public void noAdAvailableListener() {

    }
    
}
