/*
 * Hosts a bottom navigation bar whose four tabs swap child fragments into a container in this
 * fragment's layout. onCreateView inflates the layout and runs initialize, which styles the bar
 * from Utils.getSettings(), sets tab titles and remotely loaded icons, installs the selection
 * listener and then selects the first tab. Each tab selection sets the PrimaryActivity toolbar
 * title, pops the parent back stack back to the "HOME" entry and pushes a new instance of that
 * tab's fragment. Apart from the first toolbar title, each text uses the El variant of a setting
 * when Utils.isGr() is true or the plain variant is empty.
 */
package gr.brivetia.injectionservice.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.activities.PrimaryActivity;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

public class NavHomeFragment extends Fragment {

    /**
     * Activity this fragment is attached to, set in onAttach and cleared in onDetach; the toolbar
     * calls cast it to PrimaryActivity, and it is null once the fragment is detached.
     */
    private Context context;
    private View view;
    /**
     * Found in setupBtmNav; the icon callbacks and setupMenus read it, so setupBtmNav must run
     * before either of them.
     */
    private BottomNavigationView navHomeBtmNav;

    public NavHomeFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on each view creation from onCreateView. The order matters: setupBtmNav finds
     * navHomeBtmNav, setupMenus needs it to attach the listener, and the final selection needs
     * that listener already in place.
     */
    private void initialize() {
        LayoutTraverser.traverse(((ViewGroup) view));
        // The fallback test here checks the primary toolbar text, while the title set is the first
        // tab's text: the El variant when Utils.isGr() is true or the toolbar text is empty. The
        // cast throws ClassCastException if the host is not a PrimaryActivity.
        if (Utils.isGr() || Utils.getSettings().getTextPrimaryToolbar().isEmpty())
            ((PrimaryActivity) context).setToolbarTitle(Utils.getSettings().getTextBottomNav1El());
        else ((PrimaryActivity) context).setToolbarTitle(Utils.getSettings().getTextBottomNav1());
        setupBtmNav();
        setupMenus();
        // Selecting the first item goes through the listener installed by setupMenus, which sets
        // the title again and loads BottomNav1Fragment into the container.
        navHomeBtmNav.setSelectedItemId(R.id.btm_nav_1);
    }


    /**
     * All colours come from settings strings through Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private void setupBtmNav() {
        navHomeBtmNav = view.findViewById(R.id.navHomeBtmNav);
        navHomeBtmNav.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorPrimary()));
        // Icons of unchecked items match the first state set and take the inactive colour; the
        // checked item matches only the second set and takes the active colour.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked} // checked
                }, new int[]{
                Color.parseColor(Utils.getSettings().getColorBtmNavInctive()),
                Color.parseColor(Utils.getSettings().getColorBtmNavActive())
        });
        navHomeBtmNav.setItemIconTintList(colorStateList);
        // Items 0 to 3 are addressed by index, so with fewer than four menu items the titles and
        // icons are left as the layout defines them instead of failing with an index error.
        if (navHomeBtmNav.getMenu().size() >= 4) {
            // Title for tab 1: the El text when Utils.isGr() is true or the plain text is empty,
            // otherwise the plain text. Tabs 2 to 4 below repeat the same rule with their own
            // settings.
            if (Utils.isGr() || Utils.getSettings().getTextBottomNav1().isEmpty())
                navHomeBtmNav.getMenu().getItem(0).setTitle(Utils.getSettings().getTextBottomNav1El());
            else
                navHomeBtmNav.getMenu().getItem(0).setTitle(Utils.getSettings().getTextBottomNav1());
            // Glide loads the image asynchronously; onResourceReady swaps it into item 0's icon
            // only when it arrives. The other three tabs repeat this with their own URL and item
            // index.
            Glide.with(context).load(Utils.getSettings().getBottomNav1ImageUrl())
                    .placeholder(R.drawable.aravidis2)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            navHomeBtmNav.getMenu().getItem(0).setIcon(resource);
                        }
                    });
            if (Utils.isGr() || Utils.getSettings().getTextBottomNav2().isEmpty())
                navHomeBtmNav.getMenu().getItem(1).setTitle(Utils.getSettings().getTextBottomNav2El());
            else
                navHomeBtmNav.getMenu().getItem(1).setTitle(Utils.getSettings().getTextBottomNav2());
            Glide.with(context).load(Utils.getSettings().getBottomNav2ImageUrl())
                    .placeholder(R.drawable.aravidis2)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            navHomeBtmNav.getMenu().getItem(1).setIcon(resource);
                        }
                    });
            if (Utils.isGr() || Utils.getSettings().getTextBottomNav3().isEmpty())
                navHomeBtmNav.getMenu().getItem(2).setTitle(Utils.getSettings().getTextBottomNav3El());
            else
                navHomeBtmNav.getMenu().getItem(2).setTitle(Utils.getSettings().getTextBottomNav3());
            Glide.with(context).load(Utils.getSettings().getBottomNav3ImageUrl())
                    .placeholder(R.drawable.aravidis2)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            navHomeBtmNav.getMenu().getItem(2).setIcon(resource);
                        }
                    });
            if (Utils.isGr() || Utils.getSettings().getTextBottomNav4().isEmpty())
                navHomeBtmNav.getMenu().getItem(3).setTitle(Utils.getSettings().getTextBottomNav4El());
            else
                navHomeBtmNav.getMenu().getItem(3).setTitle(Utils.getSettings().getTextBottomNav4());
            Glide.with(context).load(Utils.getSettings().getBottomNav4ImageUrl())
                    .placeholder(R.drawable.aravidis2)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            navHomeBtmNav.getMenu().getItem(3).setIcon(resource);
                        }
                    });
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the toolbar casts, the Glide requests and the instanceof checks in the
        // selection listener.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_nav_home, container, false);
        // initialize must run after inflation, since every findViewById in it reads view.
        initialize();
        return view;
    }

    @Override
    public void onDetach() {
        // Once context is null, the listener's instanceof checks fail and the toolbar update is
        // skipped.
        context = null;
        super.onDetach();
    }

    private void setupMenus() {
        // One listener serves all four items; each branch sets the title, trims the back stack and
        // replaces the container's content.
        navHomeBtmNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.btm_nav_1) {
                    // Guards the cast: when the fragment is detached context is null, so the title
                    // step is skipped and the fragment swap still runs.
                    if (context instanceof PrimaryActivity) {
                        if (Utils.isGr() || Utils.getSettings().getTextBottomNav1().isEmpty())
                            ((PrimaryActivity) context).setToolbarTitle(Utils.getSettings().getTextBottomNav1El());
                        else
                            ((PrimaryActivity) context).setToolbarTitle(Utils.getSettings().getTextBottomNav1());
                    }
                    // With flags 0 this pops every entry above the one named "HOME" and keeps that
                    // entry; if no entry has that name, nothing is popped. The pop is queued and
                    // runs before the transaction committed below, so switching tabs again and
                    // again does not pile up entries above HOME.
                    getParentFragmentManager().popBackStack("HOME", 0);

                    // The transaction goes through the parent fragment manager into
                    // navHomeFragmentContainer; addToBackStack(null) records it without a name, so
                    // the next pop to HOME removes it.
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    BottomNav1Fragment bottomNav1Fragment = new BottomNav1Fragment();
                    transaction.replace(R.id.navHomeFragmentContainer, bottomNav1Fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (item.getItemId() == R.id.btm_nav_2) {
                    if (context instanceof PrimaryActivity) {
                        if (Utils.isGr() || Utils.getSettings().getTextBottomNav2().isEmpty())
                            ((PrimaryActivity) context).setToolbarTitle(Utils.getSettings().getTextBottomNav2El());
                        else
                            ((PrimaryActivity) context).setToolbarTitle(Utils.getSettings().getTextBottomNav2());
                    }
                    getParentFragmentManager().popBackStack("HOME", 0);

                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    BottomNav2Fragment bottomNav2Fragment = new BottomNav2Fragment();
                    transaction.replace(R.id.navHomeFragmentContainer, bottomNav2Fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (item.getItemId() == R.id.btm_nav_3) {
                    if (context instanceof PrimaryActivity) {
                        if (Utils.isGr() || Utils.getSettings().getTextBottomNav3().isEmpty())
                            ((PrimaryActivity) context).setToolbarTitle(Utils.getSettings().getTextBottomNav3El());
                        else
                            ((PrimaryActivity) context).setToolbarTitle(Utils.getSettings().getTextBottomNav3());
                    }
                    getParentFragmentManager().popBackStack("HOME", 0);

                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    // The third tab shows BottomNavContactFragment rather than a numbered fragment
                    // class.
                    BottomNavContactFragment bottomNav3Fragment = new BottomNavContactFragment();
                    transaction.replace(R.id.navHomeFragmentContainer, bottomNav3Fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (item.getItemId() == R.id.btm_nav_4) {
                    if (context instanceof PrimaryActivity) {
                        if (Utils.isGr() || Utils.getSettings().getTextBottomNav4().isEmpty())
                            ((PrimaryActivity) context).setToolbarTitle(Utils.getSettings().getTextBottomNav4El());
                        else
                            ((PrimaryActivity) context).setToolbarTitle(Utils.getSettings().getTextBottomNav4());
                    }
                    getParentFragmentManager().popBackStack("HOME", 0);

                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    BottomNav4Fragment bottomNav4Fragment = new BottomNav4Fragment();
                    transaction.replace(R.id.navHomeFragmentContainer, bottomNav4Fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                // Returning true for every item, including one matching no branch, lets the bar
                // mark that item as selected.
                return true;
            }
        });
    }

}
