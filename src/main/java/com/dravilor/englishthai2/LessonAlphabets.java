/*
 * Shows the 27 English–Thai alphabet pairs in a list and plays a sound for whichever row is
 * tapped. onCreate builds the pair list from string resources, binds it through the inner
 * ListAdapter, sets up the ad objects, and installs a click listener that turns the tapped row's
 * English text into a raw sound resource name. One MediaPlayer field is shared by all taps: each
 * tap releases the previous player before creating the next, so only one clip plays at a time. The
 * ad callback methods and listener are empty except onAdCached, which records the cached type.
 */
package com.dravilor.englishthai2;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xoayzozen.nvwzzzwlu119190.AdListener;
import com.xoayzozen.nvwzzzwlu119190.AdView;
import com.xoayzozen.nvwzzzwlu119190.MA;

import java.util.ArrayList;

public class LessonAlphabets extends Activity implements AdListener {

    /**
     * Player for the clip now playing; null until the first tap, and replaced on every later tap.
     */
    MediaPlayer mediaPlayer = null;
    String buttonName;
    AdView adView; AdView ads;
    LinearLayout layout;
    /**
     * Last ad type reported through onAdCached.
     */
    private AdListener.AdType adtype;

    /**
     * Static, so it outlives this activity. It is built only while null, so later instances reuse
     * the one constructed with the first activity as both arguments.
     */
    static MA ma;

	
	ArrayList<LessonsBO> lessonList;
	private ListView lvLessons;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lessons_alphabets);

    	// The list must exist before the adapter is made, since the adapter and the click listener
    	// both index into this same list.
    	lessonList = getListOfAlphabets();
		lvLessons = (ListView) findViewById(R.id.lv_user);
        lvLessons.setAdapter(new ListAdapter(this, R.id.lv_user, lessonList));
    	

		if(ma == null){
			ma = new MA(this, this, false);
		}
		
		// Called on every onCreate, whether or not ma was just built.
		ma.callSmartWallAd();

            adView = (AdView) findViewById(R.id.myAdView);
            // The layout's ad view reports to the shared listener declared below, whose callbacks
            // are all empty.
            adView.setAdListener(adlistener);


        lvLessons.setOnItemClickListener(new AdapterView.OnItemClickListener()
		 {
		        @Override
		        public void onItemClick(AdapterView<?> av, View v, int position, long id) 
		        {
		        	// position indexes lessonList directly, matching the adapter, which shows the
		        	// same list in the same order.
		        	LessonsBO item = lessonList.get(position);

		            	String alpha = item.getEnglish();
		            	// The raw resource name is the lowercased English text, so an entry
		            	// reading "B" looks up the raw resource "b"; getIdentifier returns 0 when
		            	// no resource has that name.
		            	alpha = alpha.toLowerCase();
		            	System.out.println("Hello"+" "+ alpha);
		            	System.out.println("position"+position);
		            	int resID = getResources().getIdentifier(alpha, "raw",getPackageName());
		        		
		        		try{
                            // Pause, stop and release the earlier player first, so clips never
                            // overlap and its native resources are freed before a new player takes
                            // the field.
                            if(mediaPlayer != null){
                                mediaPlayer.pause();
                                mediaPlayer.stop();
                                mediaPlayer.release();

                            }

                            // the last entry has its own fixed sound resource
                            if (position != 26) {
		        			mediaPlayer = MediaPlayer.create(LessonAlphabets.this, resID);
                      } else {
						  mediaPlayer = MediaPlayer.create(LessonAlphabets.this,
								  R.raw.in);
		        		}
                            // start is only reached after create has assigned the field for this
                            // tap.
                            mediaPlayer.start();
		                    
		        		}catch(IllegalStateException e)
		                {
		                    e.printStackTrace();
		                }

           
		        }
		    });

		buttonName =  getResources().getString(R.string.ok);
    }


    /**
     * Builds one LessonsBO per English/Thai pair. dynArray alternates English and Thai ids, so
     * pair k sits at indices 2k and 2k+1; i steps by 2 from 0 to 52, giving 27 items, the last
     * reading indices 52 and 53.
     */
    private ArrayList<LessonsBO> getListOfAlphabets(){
    	int dynArray[] = {R.string.english_1 , R.string.thai_1,R.string.english_2,R.string.thai_2,R.string.english_3,R.string.thai_3,
    			R.string.english_4,R.string.thai_4,R.string.english_5,R.string.thai_5,R.string.english_6,R.string.thai_6,
    			R.string.english_7,R.string.thai_7,R.string.english_8,R.string.thai_8,R.string.english_9,R.string.thai_9,
    			R.string.english_10,R.string.thai_10,R.string.english_11,R.string.thai_11,R.string.english_12,R.string.thai_12,
    			R.string.english_13,R.string.thai_13,R.string.english_14,R.string.thai_14,R.string.english_15,R.string.thai_15,
    			R.string.english_16,R.string.thai_16,R.string.english_17,R.string.thai_17,R.string.english_18,R.string.thai_18,
    			R.string.english_19,R.string.thai_19,R.string.english_20,R.string.thai_20,R.string.english_21,R.string.thai_21,
    			R.string.english_22,R.string.thai_22,R.string.english_23,R.string.thai_23,R.string.english_24,R.string.thai_24,
    			R.string.english_25,R.string.thai_25,R.string.english_26,R.string.thai_26,R.string.english_27,R.string.thai_27
    	};
    	
    	ArrayList<LessonsBO> AlphabetsList = new ArrayList<LessonsBO>();
    	for(int i =0;i<=52;) {
    		LessonsBO alphabets = new LessonsBO();
    		try{
	         alphabets.english_alphabet = getString(dynArray[i]);
	         alphabets.thai_alphabet = getString(dynArray[i+1]);
    		 i+=2;
    		}catch (Exception e) {
				e.printStackTrace();
			}
	         AlphabetsList.add(alphabets);
	    	}
    	return AlphabetsList;
    }
    
    /**
     * Renders each LessonsBO as one row of R.layout.listdisp, with the English text in one view
     * and the Thai text in the other.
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
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row from the ListView is reused as is and only a null convertView causes
			// a new inflation; both text views are overwritten on every call, so no stale text
			// remains.
			View view = convertView;
			try {	
				
				if (view == null) {
					// Our "list-item"
					LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					view = vi.inflate(R.layout.listdisp, null);
					
				}
				LessonsBO listItem = mList.get(position);
				
				if (listItem != null) {
					TextView tv1 = (TextView) view.findViewById(R.id.english_text);
					
						tv1.setText(listItem.getEnglish());
							
					
		        	TextView tv2 = (TextView) view.findViewById(R.id.thai_text);
		        	tv2.setText(listItem.getThai());

				}
			} catch (Exception e) {
				// Any failure while filling the row is logged, and the view, possibly unfilled, is
				// still returned.
				Log.i(ListAdapter.class.toString(), e.getMessage());
			}
			return view;
		}
	}

    public void onSDKIntegrationError(String string) {

    }

    @Override
    public void onAdCached(AdType adType) {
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
     * Shared by the layout's ad view and the one built in DynamicBannerAd; every callback is
     * empty.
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
     * Builds a horizontal layout with bottom gravity that fills the window and adds it over the
     * current content with addContentView. It then puts a new AdView in that layout, wired to the
     * same listener. This replaces the adView field, so the view found in onCreate is no longer
     * referenced here.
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
