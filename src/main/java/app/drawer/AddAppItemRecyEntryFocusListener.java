/*
 * Reacts to focus changes on the add-entry screen's fields, using a per-field mode. Mode 0 opens
 * the date picker when its field gains focus. The other modes hide the soft keyboard when their
 * field loses focus, but only if none of the listed text fields now has focus, so the keyboard
 * stays up when focus moves between text fields.
 */
package app.drawer;

import android.view.View;

import gr.brivetia.injectionservice.activities.AddAppItemRecyEntryActivity;

public final class AddAppItemRecyEntryFocusListener implements android.view.View.OnFocusChangeListener
{

	/**
	 * 0 is the date field, 1 to 3 are per-field keyboard checks, and any other value uses the same
	 * check as 3.
	 */
	public final int mode;

	public final gr.brivetia.injectionservice.activities.AddAppItemRecyEntryActivity activity;

	public AddAppItemRecyEntryFocusListener(AddAppItemRecyEntryActivity addAppItemRecyEntryActivity, int mode)
	{
		this.mode = mode;
		activity = addAppItemRecyEntryActivity;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus)
	{

		switch (mode)
		{
			case 0:
				if (hasFocus)
				{
					// Only gaining focus opens the picker, so moving focus away from the field
					// does not show it again.
					gr.brivetia.injectionservice.fragments.DatePickerFragment.newInstance().show(activity.getSupportFragmentManager(), "datePicker");
				}
				break;
			case 1:
				// Losing focus from this field hides the keyboard only when neither
				// content3EditText nor extraDetailsEditText has just taken focus.
				if (!hasFocus && !activity.content3EditText.hasFocus() && !activity.extraDetailsEditText.hasFocus())
				{
					android.view.inputmethod.InputMethodManager inputMethodManager = (android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
					if (inputMethodManager != null)
					{
						// Flag 0 asks for the keyboard to be hidden with no extra conditions,
						// using the token of the window that holds the view losing focus.
						inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}
				}
				break;
			case 2:
				// Same check for the next field, with content2EditText and extraDetailsEditText as
				// the fields that keep the keyboard open.
				if (!hasFocus && !activity.content2EditText.hasFocus() && !activity.extraDetailsEditText.hasFocus())
				{
					android.view.inputmethod.InputMethodManager inputMethodManager = (android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
					if (inputMethodManager != null)
					{
						inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}
				}
				break;
			case 3:
				if (!hasFocus && !activity.content2EditText.hasFocus() && !activity.content3EditText.hasFocus())
				{
					android.view.inputmethod.InputMethodManager inputMethodManager = (android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
					if (inputMethodManager != null)
					{
						inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}
				}
				break;
			default:
				// Any mode other than 0 to 3 uses the same fields as mode 3: content2EditText and
				// content3EditText.
				if (!hasFocus && !activity.content2EditText.hasFocus() && !activity.content3EditText.hasFocus())
				{
					android.view.inputmethod.InputMethodManager inputMethodManager = (android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
					if (inputMethodManager != null)
					{
						inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}
				}
		}
	}
}
