/*
 * Moves on from the start screen's animation. When it ends, the listener marks the activity ready
 * and, if settings are already loaded, starts the primary screen after a one-second delay.
 */
package app.drawer;

import android.os.Handler;
import android.view.animation.Animation;

import gr.brivetia.injectionservice.activities.MainActivity;

public final class MainActivityAnimationListener implements android.view.animation.Animation.AnimationListener
{

	public final gr.brivetia.injectionservice.activities.MainActivity activity;

	public MainActivityAnimationListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		// Set even when settings are not loaded yet, so the activity records that the animation
		// has finished.
		activity.readyToOpenPrimary = true;
		if (activity.settingsLoaded)
		{
			final Handler handler = new Handler();
			// A Handler built with no arguments posts to the current thread's looper; the 1000 ms
			// delay holds the final frame for one second before the launch.
			handler.postDelayed(new PrimaryActivityLaunchRunnable(this), 1000);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
	}
}
