/*
 * Opens the primary screen and finishes the start activity held by the given animation listener,
 * reaching that activity through the listener's activity field.
 */
package app.drawer;

import android.content.Intent;

public final class PrimaryActivityLaunchRunnable implements Runnable
{

	public final MainActivityAnimationListener listener;

	public PrimaryActivityLaunchRunnable(MainActivityAnimationListener animationListener)
	{
		listener = animationListener;
	}

	@Override
	public final void run()
	{
		Intent intent = new Intent(listener.activity, gr.brivetia.injectionservice.activities.PrimaryActivity.class);
		listener.activity.startActivity(intent);
		// Finishing the start activity removes it from the back stack, so Back from the primary
		// screen does not return to it.
		listener.activity.finish();
	}
}
