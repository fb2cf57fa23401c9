/*
 * Hides the soft keyboard when the watched field loses focus. The mode is fixed at construction
 * and chooses two things: the test that can skip the hide, and where the Context comes from. Modes
 * 0 and 1 read the LoginActivity's other field and call the activity's own getSystemService. The
 * default branch calls getSystemService on the AppItemStatAdapter's context field.
 */
package app.drawer;

import android.view.View;

import app.list.AppItemStatAdapter;
import gr.brivetia.injectionservice.activities.LoginActivity;

/**
 * Hides the keyboard when a field loses focus. Modes 0 and 1 keep it open if focus moved to the
 * other login field; other modes always hide it. Each cast must match the target type noted above,
 * or it throws ClassCastException.
 */
public final class KeyboardHidingFocusListener implements android.view.View.OnFocusChangeListener
{

	/**
	 * Any value other than 0 or 1 takes the default branch, so 2 and -1 behave the same.
	 */
	public final int mode;

	// A LoginActivity for modes 0 and 1, an AppItemStatAdapter otherwise
	public final Object target;

	public KeyboardHidingFocusListener(Object target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus)
	{

		switch (mode)
		{
			case 0:
				if (!hasFocus && !((LoginActivity) target).passwordEditText.hasFocus())
				{
					android.view.inputmethod.InputMethodManager inputMethodManager = (android.view.inputmethod.InputMethodManager) ((LoginActivity) target).getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
					// A null manager skips the hide instead of throwing.
					if (inputMethodManager != null)
					{
						// The token of the view that is losing focus picks the window; flag 0 asks
						// for no special hide behaviour.
						inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}
				}
				break;
			case 1:
				if (!hasFocus && !((LoginActivity) target).emailEditText.hasFocus())
				{
					android.view.inputmethod.InputMethodManager inputMethodManager = (android.view.inputmethod.InputMethodManager) ((LoginActivity) target).getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
					if (inputMethodManager != null)
					{
						inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}
				}
				break;
			default:
				if (!hasFocus)
				{
					android.view.inputmethod.InputMethodManager inputMethodManager = (android.view.inputmethod.InputMethodManager) ((AppItemStatAdapter) target).context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
					if (inputMethodManager != null)
					{
						inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}
				}
		}
	}
}
