/*
 * Shows the instruction screen for the lesson named in the "lesson" intent extra and, on its
 * continue button, opens that lesson. onCreate picks the layout and button by the extra; onClick
 * tells which button fired by comparing the view with the ids found in the current layout.
 */
package com.dravilor.englishthai2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

public class LessonInstruction extends Activity implements View.OnClickListener {
      Button continueBtn = null;
	
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    	    
	    // Callers put "lesson1" or "lesson2" here; with any other value no layout is set and
	    // continueBtn stays null.
	    String lessonType = getIntent().getStringExtra("lesson");
	    if(lessonType.equalsIgnoreCase("lesson1")) {
	    	setContentView(R.layout.lessons_instruction);
		        
		        ScrollView sView = (ScrollView)findViewById(R.id.ScrollView01);
			    sView.setVerticalScrollBarEnabled( false );
			    sView.setHorizontalScrollBarEnabled( false );
			  
			    
			    continueBtn = (Button)findViewById(R.id.continue_lesson);
		    	continueBtn.setOnClickListener(this);
	    }
	    else if(lessonType.equalsIgnoreCase("lesson2")) {
	    	setContentView(R.layout.lessons_instruction_two);
	    	
	    	ScrollView sView = (ScrollView)findViewById(R.id.ScrollView02);
		    sView.setVerticalScrollBarEnabled( false );
		    sView.setHorizontalScrollBarEnabled( false );
		  
		    
		    continueBtn = (Button)findViewById(R.id.continue_lesson_two);
	    	continueBtn.setOnClickListener(this);
	    }

	  }

	@Override
	public void onClick(View v) {
		// Only one of the two button ids exists in the loaded layout, so findViewById for the
		// other returns null and the branch taken follows from the layout chosen in onCreate.
		if (v == findViewById(R.id.continue_lesson)) {
			Intent intent = new Intent(this, LessonAlphabets.class);
			startActivity(intent);
		}
		else if(v == findViewById(R.id.continue_lesson_two)) {
			Intent intent = new Intent(this, LessonTwo.class);
			startActivity(intent);
		}
			
	}
}
