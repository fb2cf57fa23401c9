/*
 * Switches the extra-details field's hint on the text it watches. When that text becomes empty the
 * hint is restored from settings, and any other length clears the hint.
 */
package app.drawer;

import android.text.Editable;

import gr.brivetia.injectionservice.activities.AddAppItemRecyEntryActivity;

public final class AddAppItemRecyEntryTextWatcher implements android.text.TextWatcher
{

	public final gr.brivetia.injectionservice.activities.AddAppItemRecyEntryActivity activity;

	public AddAppItemRecyEntryTextWatcher(AddAppItemRecyEntryActivity addAppItemRecyEntryActivity)
	{
		activity = addAppItemRecyEntryActivity;
	}

	/**
	 * Both pre-change callbacks are intentionally left empty; only the final text length matters.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public final void afterTextChanged(Editable s)
	{
		if (s.length() == 0)
		{
			// The plain hint is used only when Utils.isGr() is false and that hint text is
			// non-empty; otherwise the El hint is used.
			if (!gr.brivetia.injectionservice.utils.Utils.isGr() && !gr.brivetia.injectionservice.utils.Utils.getSettings().getTextAddAppItemRecyEntryExtraDetailsHint().isEmpty())
			{
				activity.extraDetailsEditText.setHint(gr.brivetia.injectionservice.utils.Utils.getSettings().getTextAddAppItemRecyEntryExtraDetailsHint());
			}
			else
			{
				activity.extraDetailsEditText.setHint(gr.brivetia.injectionservice.utils.Utils.getSettings().getTextAddAppItemRecyEntryExtraDetailsHintEl());
			}
		}
		else
		{
			// An empty string clears the hint while the field holds text.
			activity.extraDetailsEditText.setHint("");
		}
	}
}
