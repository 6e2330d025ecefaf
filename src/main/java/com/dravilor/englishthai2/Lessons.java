/*
 * Lesson menu where two buttons choose lesson one or two, and the choice goes through a first-run
 * check kept in shared preferences. onClick records the choice in the static chosenLesson and
 * calls displayInstructionOrAlphabets. That method loads the preferences; on the very first choice
 * it clears the flag and opens the instruction screen directly. On every later choice it shows
 * dialog 1 instead, whose buttons read chosenLesson to open either the instructions or the lesson
 * itself.
 */
package com.dravilor.englishthai2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Lessons extends Activity implements View.OnClickListener {

	Button lessons1=null,lessons2=null;
	SharedPreferences mPrefs;
    private Dialog d;

    String pop_up_content = null;
    String pop_up_yes = null;
    String pop_up_no = null;
	/**
	 * Static, so it stays set after this activity is gone; the dialog buttons read it rather than
	 * a captured value.
	 */
	public static String chosenLesson = null;



	@Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.lessons);

		
		lessons1 = (Button)findViewById(R.id.lesson1);
		lessons2 = (Button)findViewById(R.id.lesson2);
		
		lessons1.setOnClickListener(this);
	    lessons2.setOnClickListener(this);

        pop_up_content = getString(R.string.thai_pop_up_content);
        pop_up_yes = getString(R.string.thai_pop_up_yes);
        pop_up_no = getString(R.string.thai_pop_up_no);
    }
	

	public void onClick(View v) {
		// The view is matched by comparing it with the buttons found by id, so a click from any
		// other view does nothing.
		if (v == findViewById(R.id.lesson1)) {
			chosenLesson = "lesson1";
			displayInstructionOrAlphabets(chosenLesson);
		}
		else if (v == findViewById(R.id.lesson2)) {
			chosenLesson = "lesson2";
			displayInstructionOrAlphabets(chosenLesson);
		}
	}
	
	private void displayInstructionOrAlphabets(String lessonName) {
			
			// mPrefs must be loaded before getFirstRun and setRunned, both of which read it.
			firstRunPreferences();
			  // The flag is one for the whole app, not one per lesson: choosing lesson one first
			  // means a later choice of lesson two goes to the dialog.
			  if (getFirstRun())
			    {
			      // Clearing the flag before starting the activity means a second tap gets the
			      // dialog, even if the instruction screen is left at once.
			      setRunned();
			      if(lessonName.equalsIgnoreCase("lesson1")) {
			    	  Intent intent = new Intent(this, LessonInstruction.class);
			    	  intent.putExtra("lesson", "lesson1");
			    	  startActivity(intent);
			      }
			      else if(lessonName.equalsIgnoreCase("lesson2")) {
			    	  Intent intent = new Intent(this, LessonInstruction.class);
			    	  intent.putExtra("lesson", "lesson2");
			    	  startActivity(intent);
			      }
			    }
			  else {
				  showDialog(1);
			  }
			    
		}
	public void firstRunPreferences()
	  {
	    // Opens the private "myAppPrefs1" file on each call; mPrefs is only assigned here.
	    mPrefs = getApplicationContext().getSharedPreferences("myAppPrefs1", MODE_PRIVATE);
	  }
	  public void setRunned()
	  {
	    SharedPreferences.Editor edit = mPrefs.edit();
	    edit.putBoolean("firstRun", false);
	    // commit writes to storage synchronously and returns whether it succeeded; the result is
	    // not checked here.
	    edit.commit();
	  }
	  public boolean getFirstRun()
	  {
	    // The key is absent until setRunned writes it, so the default of true makes the first call
	    // report a first run.
	    return mPrefs.getBoolean("firstRun", true);
	  }


	  /**
	   * The dialog asks whether to read the instructions: yes opens LessonInstruction, no goes
	   * straight to the lesson. The dialog is built once and reused. It reads chosenLesson at click
	   * time, so a single dialog serves both lessons.
	   */
	  @Override     protected Dialog onCreateDialog(int id) {     
       switch(id) {
       case 1: 
           AlertDialog.Builder builder = new AlertDialog.Builder(this);
           builder.setMessage(pop_up_content)
                  .setCancelable(false)
                  .setPositiveButton(pop_up_yes, new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog, int id) {
                           dialog.cancel();
                           // chosenLesson is set by onClick before showDialog runs, so it is not
                           // null here.
                           if(chosenLesson.equalsIgnoreCase("lesson1")) {
                         	  Intent intent = new Intent(Lessons.this, LessonInstruction.class);
                         	  intent.putExtra("lesson", "lesson1");
                         	  startActivity(intent);
                           }
                           else if(chosenLesson.equalsIgnoreCase("lesson2")) {
                         	  Intent intent = new Intent(Lessons.this, LessonInstruction.class);
                         	  intent.putExtra("lesson", "lesson2");
                         	 startActivity(intent);
                           }
                      }
                  })
                  .setNegativeButton(pop_up_no, new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog, int id) {
                           dialog.cancel();
                           if(chosenLesson.equalsIgnoreCase("lesson1")) {
                          	  Intent intent = new Intent(Lessons.this, LessonAlphabets.class);
                          	  startActivity(intent);
                          }
                          else if(chosenLesson.equalsIgnoreCase("lesson2")) {
                        	  Intent intent = new Intent(Lessons.this, LessonTwo.class);
                        	  startActivity(intent);
                          }
                      }
                  });
           // d keeps the built dialog; for any other id it is returned unchanged, which is null
           // until one is built.
           d = builder.create();
           break;
       default:
       	break;
       }

    return d;       
 }

}
