/*
 * Loads one image into the photo view with Glide and sets the exit button's click listener.
 */
package gr.brivetia.injectionservice.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import gr.brivetia.aravidis.R;

import app.drawer.ImageViewClickListener;

/**
 * Shows the image whose URL comes in the IMG_URL extra; the exit button closes the screen.
 */
public class ImageViewActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before both findViewById calls, which find nothing until a layout is set.
        setContentView(R.layout.activity_image_view);
        // The placeholder shows until the load finishes, and Glide.with(this) ties the request to
        // this activity's lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("IMG_URL")).placeholder(R.drawable.aravidis2)
                .into((ImageView) findViewById(R.id.imageActivityPhotoView));
        findViewById(R.id.imageActivityExitBtn).setOnClickListener(new ImageViewClickListener(this));
    }
}
