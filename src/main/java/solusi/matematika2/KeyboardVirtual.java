package solusi.matematika2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.inputmethodservice.KeyboardView.OnKeyboardActionListener;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

@SuppressLint("ClickableViewAccessibility")
public class KeyboardVirtual {
	private KeyboardView mKeyboard;
	private Activity mTargetActivity;
    
    /**
     * Membuat keyboard baru
     * @param host the Activity class thats uses keyboard (always be "this")
     * @param viewid the id of the KeyboardView
     * @param layoutid the id of the xml keyboard
     */
    
    public KeyboardVirtual(Activity host, int viewid, int layoutid) {
        // initialize instance variables
        mTargetActivity = host;
        // The host must already have its content view set, or this lookup finds no KeyboardView.
        mKeyboard = (KeyboardView)mTargetActivity.findViewById(viewid);
        mKeyboard.setKeyboard(new Keyboard(host, layoutid));
        mKeyboard.setPreviewEnabled(false); // hilangkan popup tombol saat diklik
        mKeyboard.setOnKeyboardActionListener(mOnKeyboardActionListener);
        // Hilangkan keyboard bawaan android secara manual
        mTargetActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public boolean isCustomKeyboardVisible() {
        return mKeyboard.getVisibility() == View.VISIBLE;
    }
    
    public void showCustomKeyboard( View v ) {
    	
        mKeyboard.setVisibility(View.VISIBLE);
        mKeyboard.setEnabled(true);
        // Without a view there is no window token, so the system keyboard is left as it is.
        if( v!=null )
        	((InputMethodManager)mTargetActivity.getSystemService(Activity.INPUT_METHOD_SERVICE))
            .hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    public void hideCustomKeyboard() {
    	
        // Hiding and disabling go together; showCustomKeyboard undoes both.
        mKeyboard.setVisibility(View.GONE);
        mKeyboard.setEnabled(false);
    }
        
    
    public void registerEditText(int resid) {
    	
        // Find the EditText 'resid'
        EditText edittext= (EditText)mTargetActivity.findViewById(resid);
       
        // Make the custom keyboard appear
        edittext.setOnFocusChangeListener(new OnFocusChangeListener() {
            // NOTE By setting the on focus listener, we can show the custom keyboard when the edit box gets focus, but also hide it when the edit box loses focus
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) showCustomKeyboard(v); else hideCustomKeyboard();
            }
        });
       
        edittext.setOnClickListener(new OnClickListener() {
            // NOTE By setting the on click listener, we can show the custom keyboard again, by tapping on an edit box that already had focus (but that had the keyboard hidden).
            @Override
            public void onClick(View v) {
                showCustomKeyboard(v);
            }
        });
       
        edittext.setOnTouchListener(new OnTouchListener() {


			// Turning the input type off for the native handler lets the touch move the cursor and
			// focus without opening the system keyboard. The saved type, including the
			// no-suggestions flag, is put back.
			public boolean onTouch(View v, MotionEvent event) {
				
			// NOTE To disable default keyboard
							int inType= ((EditText)v).getInputType(); // Backup the input type
							((EditText)v).setInputType(InputType.TYPE_NULL); // Disable standard keyboard
							((EditText)v).onTouchEvent(event); // Call native handler
							((EditText)v).setInputType(inType); // Restore input type
				
				return true; // Consume touch event
			}

        });
        edittext.setInputType(edittext.getInputType()|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
       // Disable spell check
       
    }
    
    private OnKeyboardActionListener mOnKeyboardActionListener = new OnKeyboardActionListener() {
    	public static final int CodeCancel = Keyboard.KEYCODE_CANCEL;
        public static final int CodePrev = 55000;
        public static final int CodeAllLeft = 55001; 
        public static final int CodeLeft = 55002;
        public static final int CodeRight = 55003;
        public static final int CodeAllRight = 55004;
        public static final int CodeNext = 55005;
        public static final int CodeClear = 55006;
        public static final int Pangkat=55008;
        public static final int CodeDelete = Keyboard.KEYCODE_DELETE;
        public static final int bagicode=4350;
        public static final int bagi2code=-101;
        
        
		@Override public void onKey(int primaryCode, int[] keyCodes) {
			// NOTE We can say '<Key android:codes="49,50" ... >' in the xml file; all codes come in keyCodes, the first in this list in primaryCode
			// Get the EditText and its Editable
			View focusCurrent = mTargetActivity.getWindow().getCurrentFocus();
		    // Only a focused view whose class is exactly EditText takes keys. A subclass, or no
		    // focus at all, ignores the key.
		    if( focusCurrent==null || focusCurrent.getClass()!=EditText.class ) return;
		    EditText edittext= (EditText) focusCurrent;
			Editable editable = edittext.getText();
			// Inserts go at the selection start and do not replace a selected range. Delete
			// removes only the character before that position.
			int start = edittext.getSelectionStart();

			// Apply the key to the edittext
			if (primaryCode==CodeCancel){
			    hideCustomKeyboard();
			}else if(primaryCode==Pangkat){
				// The caret is never inserted at the very start of the text.
				if( editable!=null && start>0 )editable.insert(start, "^");
			}else if( primaryCode==CodeDelete ) {
				if( editable!=null && start>0 ) editable.delete(start - 1, start);
			}else if( primaryCode==CodeClear ) {
			      if( editable!=null ) editable.clear(); // clear all text
			}else if( primaryCode==CodeLeft ) {
			    if( start>0 ) edittext.setSelection(start-1);
			}else if( primaryCode==CodeRight ) {
			   if (start<edittext.length()) edittext.setSelection(start+1);
			}else if( primaryCode==CodeAllLeft ) {
			    edittext.setSelection(0);
			}else if( primaryCode==CodeAllRight ) {
			    edittext.setSelection(edittext.length());
			}else if( primaryCode==CodePrev ) {
			    View focusNew= edittext.focusSearch(View.FOCUS_BACKWARD);
			    if( focusNew!=null ) focusNew.requestFocus();
			}else if( primaryCode==CodeNext ) {
			    View focusNew= edittext.focusSearch(View.FOCUS_FORWARD);
			    if( focusNew!=null ) focusNew.requestFocus();
			}else if( primaryCode==4500 ) {
				editable.insert(start, "*");
			}
			else if( primaryCode==-70 ) {
				editable.insert(start, "?");
			}
			else if( primaryCode==bagicode) {
				editable.insert(start, ":");
			}
			else if( primaryCode==4355) {
				editable.insert(start, "x");
			}
			else if(primaryCode==72500){
				editable.insert(start, "x^2");
			}
			else if(primaryCode==72501){
				editable.insert(start, "y^2");
			}
			else if(primaryCode==bagi2code){
				editable.insert(start, "/");
			}
			else if(primaryCode==170000){
				// These words are the keywords that PeluangLepas in DaduLepas expands into face
				// lists.
				editable.insert(start, "genap");
			}
			else if(primaryCode==170001){
				editable.insert(start, "prima");
			}
			else if(primaryCode==170002){
				editable.insert(start, "ganjil");
			}

			else {
			    editable.insert(start, Character.toString((char) primaryCode));
			 }
		};
		
        // Required by the listener interface; press, release and text events do nothing.
        public void onPress(int primaryCode) {
        }
        public void onRelease(int primaryCode) {
        }
        
        public void onText(CharSequence text) {
        }

		@Override
		public void swipeDown() {
			
		}

		@Override
		public void swipeLeft() {
			
		}

		@Override
		public void swipeRight() {
			
		}

		@Override
		public void swipeUp() {
			
		}

    };
}
