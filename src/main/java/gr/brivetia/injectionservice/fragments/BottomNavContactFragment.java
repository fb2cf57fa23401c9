/*
 * Shows a contact image and four text rows. Tapping a row opens a map, an email app, the dialer or
 * a browser, using values from the app settings. initialize loads the image and attaches one click
 * handler per row. Each handler reads its settings value at tap time rather than when the view is
 * built. It skips an empty value and swallows any exception thrown while building or starting the
 * intent, such as no app being able to handle it, so a failed tap simply does nothing.
 */
package gr.brivetia.injectionservice.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

public class BottomNavContactFragment extends Fragment {

    /**
     * Set in onAttach and used by Glide in initialize. onDetach sets it to null.
     */
    private Context context;

    private View view;

    private ImageView contactIv;
    private TextView btmNavContactAddressTv;
    private TextView btmNavContactEmailTv;
    private TextView btmNavContactPhoneTv;
    private TextView btmNavContactWebsiteTv;

    private void initialize() {
        contactIv = view.findViewById(R.id.contactIv);
        // Loads the image from the URL in settings and has Glide resize it to 800 by 500 pixels.
        Glide.with(context)
                .load(Utils.getSettings().getBtmNavContactImageUrl())
                .apply(new RequestOptions().override(800, 500))
                .into(contactIv);

        LayoutTraverser.traverse((ViewGroup) view);

        btmNavContactAddressTv = view.findViewById(R.id.btmNavContactAddressTv);
        btmNavContactEmailTv = view.findViewById(R.id.btmNavContactEmailTv);
        btmNavContactPhoneTv = view.findViewById(R.id.btmNavContactPhoneTv);
        btmNavContactWebsiteTv = view.findViewById(R.id.btmNavContactWebsiteTv);

        btmNavContactAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.getSettings().getContactAddressIntent().isEmpty()) {
                    try {
                        // The same settings value is used twice: raw after "geo:", and URL-encoded
                        // as the query. For example, the value "A B" gives "geo:A B?q=A%20B".
                        Uri gmmIntentUri = Uri.parse("geo:" + Utils.getSettings().getContactAddressIntent() +
                                "?q=" + Uri.encode(Utils.getSettings().getContactAddressIntent()));
                        Intent i = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        // Restricts the intent to the single package named here. If that package
                        // isn't installed, startActivity throws and the catch below makes the tap
                        // do nothing.
                        i.setPackage("com.google.android.apps.maps");
                        startActivity(i);
                    } catch (Exception e) {
                    }
                }
            }
        });
        btmNavContactEmailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.getSettings().getContactEmailIntent().isEmpty()) {
                    try {
                        String mailto = "mailto:" + Utils.getSettings().getContactEmailIntent();
                        // ACTION_SENDTO with mailto data is handled only by apps that send
                        // messages to that address.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setData(Uri.parse(mailto));
                        startActivity(emailIntent);
                    } catch (Exception e) {
                    }
                }
            }
        });
        btmNavContactPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.getSettings().getContactPhoneIntent().isEmpty()) {
                    try {
                        String phone = "tel:" + Utils.getSettings().getContactPhoneIntent();
                        // ACTION_DIAL opens the dialer with the number filled in but doesn't place
                        // the call, so no call permission is needed.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse(phone));
                        startActivity(callIntent);
                    } catch (Exception e) {
                    }
                }
            }
        });
        btmNavContactWebsiteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.getSettings().getContactWebsiteIntent().isEmpty()) {
                    try {
                        // The value is parsed exactly as given, with no scheme added. Whether any
                        // app accepts it depends on the settings value, and a failure is swallowed
                        // by the catch.
                        String url = Utils.getSettings().getContactWebsiteIntent();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    public BottomNavContactFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_bottom_nav_contact, container, false);
        initialize();
        return view;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }
}
