/*
 * Closes the image viewer when the view it is attached to is tapped.
 */
package app.drawer;

import android.view.View;

import gr.brivetia.injectionservice.activities.ImageViewActivity;

public final class ImageViewClickListener implements android.view.View.OnClickListener
{

	public final gr.brivetia.injectionservice.activities.ImageViewActivity activity;

	public ImageViewClickListener(ImageViewActivity imageViewActivity)
	{
		activity = imageViewActivity;
	}

	@Override
	public final void onClick(View v)
	{

		activity.finish();
	}

}
