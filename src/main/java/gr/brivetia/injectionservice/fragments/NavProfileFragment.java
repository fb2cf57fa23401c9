/*
 * Shows the stored user's name, phone and email, or a login prompt when no user with a token is
 * stored. onCreateView inflates the layout and finds the views; onResume fills them from new
 * DBUtils().getUser() each time, so returning from LoginActivity shows the new state. Tapping the
 * prompt starts LoginActivity.
 */
package gr.brivetia.injectionservice.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.activities.LoginActivity;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.DBUtils;
import gr.brivetia.injectionservice.utils.LayoutTraverser;

public class NavProfileFragment extends Fragment {

    private Context context;
    private View view;
    private TextView profileFirstNameTv, profileLastNameTv, profilePhoneTv, profileEmailTv, profileLoginTv;
    private ScrollView profileScrollView;


    public NavProfileFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Traverses the layout, then looks up the views; setupFragment later relies on these fields
     * already being set.
     */
    private void initialize() {
        LayoutTraverser.traverse(((ViewGroup) view));
        assignToXml();
    }

    private void assignToXml() {
        profileFirstNameTv = view.findViewById(R.id.profileFirstNameTv);
        profileLastNameTv = view.findViewById(R.id.profileLastNameTv);
        profilePhoneTv = view.findViewById(R.id.profilePhoneTv);
        profileEmailTv = view.findViewById(R.id.profileEmailTv);
        profileScrollView = view.findViewById(R.id.profileScrollView);
        profileLoginTv = view.findViewById(R.id.profileLoginTv);
    }

    /**
     * Called from onResume, so it runs after onCreateView has assigned every view field.
     */
    private void setupFragment() {
        User user = new DBUtils().getUser();
        // A null user, a null token or an empty token all count as logged out: the profile is
        // hidden and only the login prompt shows.
        if (user == null || user.getToken() == null || user.getToken().isEmpty()) {
            profileScrollView.setVisibility(View.GONE);
            profileLoginTv.setVisibility(View.VISIBLE);
        } else {
            profileScrollView.setVisibility(View.VISIBLE);
            profileLoginTv.setVisibility(View.GONE);
            profileFirstNameTv.setText(user.getFirstName());
            profileLastNameTv.setText(user.getLastName());
            // For one fixed email address the phone shown is replaced by a fixed number on this
            // User object. equals is called on getEmail(), so the email must not be null here.
            if (user.getEmail().equals("info@company.example")) user.setPhone("2100000000");
            profilePhoneTv.setText(user.getPhone());
            profileEmailTv.setText(user.getEmail());
        }

        // The listener is set on each resume and replaces the previous one; it uses context, which
        // is set while the fragment is resumed.
        profileLoginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_nav_profile, container, false);
        initialize();
        return view;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupFragment();
    }
}
