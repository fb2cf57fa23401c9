/*
 * Recolors and relabels a view tree from the values in Utils.getSettings(). traverse walks the
 * children of a ViewGroup depth-first and picks a default treatment by widget type. For views
 * whose ID is listed in one of the is...Special helpers, it applies a specific color or text
 * instead of that default, or along with it. A helper that returns true tells traverse the view is
 * fully handled and the default must be skipped; the void helpers are the whole treatment for
 * their type. Settings must be set in Utils before any call, and Color.parseColor throws
 * IllegalArgumentException on a color string it cannot parse.
 */
package gr.brivetia.injectionservice.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import gr.brivetia.aravidis.R;

public class LayoutTraverser {


    /**
     * Styles the given group and every descendant except those under a RecyclerView. Each child
     * takes exactly one type branch, the first instanceof that matches, so the order matters.
     * Switch extends Button through CompoundButton, and Button and EditText extend TextView, so
     * moving the TextView test higher would send them down the plain text path. It changes views,
     * so it has to run on the UI thread.
     */
    public static void traverse(ViewGroup viewGroup) {

        // The loop below only styles children, so the group passed in is handled here. A nested
        // ConstraintLayout is therefore seen by its parent's loop and again here when it is
        // recursed into, with the same result both times.
        if (viewGroup instanceof ConstraintLayout) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewGroup;
            if (!isConstraintLayoutSpecial(constraintLayout)) constraintLayout.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorWhite()));
        }

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            // Containers are styled first and recursed into at the end of this branch, so their
            // own children are processed after them.
            if (view instanceof ViewGroup) {
                // A ScrollView keeps its background unless its ID is the contact one; nothing is
                // returned to act on, and its children are still walked.
                if (view instanceof ScrollView) {
                    isScrollviewSpecial((ScrollView) view);
                } else if (view instanceof RecyclerView) {
                    // RecyclerViews and their children are left untouched
                    continue;
                } else if (view instanceof ConstraintLayout) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // A true result means the helper already styled this layout or chose to leave
                    // it as it is, so the white default is skipped.
                    if (!isConstraintLayoutSpecial(constraintLayout)) {
                        view.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorWhite()));
                    }
                } else if (view instanceof Toolbar || view instanceof androidx.appcompat.widget.Toolbar) {
                    view.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorToolbarBg()));
                    if (view instanceof Toolbar) {
                        Toolbar toolbar = (Toolbar)view;
                        if (toolbar.getNavigationIcon()!=null) {
                            // SRC_ATOP keeps the icon's alpha and paints its visible pixels in the
                            // toolbar text color, so the shape stays while the color changes.
                            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(Utils.getSettings().getColorToolbarText()), PorterDuff.Mode.SRC_ATOP);
                        }
                    } else if (view instanceof androidx.appcompat.widget.Toolbar) {
                        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar)view;
                        if (toolbar.getNavigationIcon()!=null) {
                            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(Utils.getSettings().getColorToolbarText()), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                } else if (view instanceof BottomNavigationView) {
                    // Only the background of the bottom navigation is set here; its children are
                    // still traversed below like any other group's.
                    view.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorPrimary()));
                } else {
                    // Do nothing
                }
                traverse((ViewGroup) view);
            } else if (view instanceof Switch) {
                Switch switchView = (Switch) view;
                switchView.setTextColor(Color.parseColor(Utils.getSettings().getColorText())); // Set text color

                // ColorStateList uses the first spec that matches. The minus sign means the state
                // must be absent, so index 0 is unchecked and index 1 is checked, and the color
                // arrays below must keep the same order and length.
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_checked}, // Off state
                        new int[]{android.R.attr.state_checked}   // On state
                };

                int[] thumbColors = new int[]{
                        Color.GRAY, // Thumb color when the switch is off
                        Color.parseColor(Utils.getSettings().getColorPrimary()) // Thumb color when the switch is on
                };

                int[] trackColors = new int[]{
                        Color.GRAY, // Track color when the switch is off
                        Color.parseColor(Utils.getSettings().getColorPrimary()) // Track color when the switch is on
                };

                // Example: a checked switch matches the spec at index 1, so thumb and track take
                // the primary color; an unchecked one matches index 0 and gets Color.GRAY.
                ColorStateList thumbColorState = new ColorStateList(states, thumbColors);
                ColorStateList trackColorState = new ColorStateList(states, trackColors);

                // Apply the color state lists
                DrawableCompat.setTintList(DrawableCompat.wrap(switchView.getThumbDrawable()), thumbColorState);
                DrawableCompat.setTintList(DrawableCompat.wrap(switchView.getTrackDrawable()), trackColorState);

            }
            else if (view instanceof Button) {
                // The one listed button gets these same colors and its text inside the helper,
                // which returns true so they are not applied twice. Every other button gets the
                // button color as a tint on its background drawable, which therefore must not be
                // null.
                if (!isButtonSpecial((Button) view)) {
                    view.getBackground().setTint(Color.parseColor(Utils.getSettings().getColorButton()));
                    ((Button) view).setTextColor(Color.parseColor(Utils.getSettings().getColorButtonText()));
                }

            } else if (view instanceof EditText) {
                // isEdittextSpecial only sets hints and returns false in every branch, so every
                // EditText also gets the text color and the tinted background below.
                if (!isEdittextSpecial((EditText) view)) {
                    ((EditText) view).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
                    // mutate() gives this view its own drawable state before the filter is set, so
                    // other views whose background comes from the same resource keep their look.
                    // SRC_ATOP then paints the drawn pixels of the background in the text color.
                    view.getBackground().mutate().setColorFilter(Color.parseColor(Utils.getSettings().getColorText()), PorterDuff.Mode.SRC_ATOP);
                }
            }
            else if (view instanceof TextView) {
                // Only TextViews that are not Buttons or EditTexts reach here. Listed IDs get
                // their color and text from the helper; all others get the plain text color.
                if (!isTextviewSpecial((TextView) view)) {
                    ((TextView) view).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
                }

            } else if (view instanceof ImageView) {
                // Only listed image IDs are tinted; any other ImageView is left unchanged.
                isImageViewSpecial((ImageView) view);
            } else {
                // Any other leaf view gets a background only when its ID is listed in
                // isViewSpecial.
                isViewSpecial(view);
            }
        }
    }

    /**
     * Applies a color filter to the listed image IDs, using either the text color or the primary
     * color. An unlisted ID falls through every branch and nothing changes. It returns nothing, so
     * the caller has no default to skip.
     */
    private static void isImageViewSpecial(ImageView view) {
        if (view.getId() == R.id.btmNav1RecyMoreIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorText()), PorterDuff.Mode.SRC_ATOP);
        } else if (view.getId() == R.id.btmNav4RecyMoreIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorText()), PorterDuff.Mode.SRC_ATOP);
        } else if (view.getId() == R.id.btmNavContactAddressIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorPrimary()), PorterDuff.Mode.SRC_ATOP);
        } else if (view.getId() == R.id.btmNavContactEmailIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorPrimary()), PorterDuff.Mode.SRC_ATOP);
        } else if (view.getId() == R.id.btmNavContactPhoneIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorPrimary()), PorterDuff.Mode.SRC_ATOP);
        } else if (view.getId() == R.id.btmNavContactScheduleIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorPrimary()), PorterDuff.Mode.SRC_ATOP);
        } else if (view.getId() == R.id.btmNavContactWebsiteIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorPrimary()), PorterDuff.Mode.SRC_ATOP);
        } else if (view.getId() == R.id.floaterCalendarIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorText()), PorterDuff.Mode.SRC_ATOP);
        } else if (view.getId() == R.id.appItemDetailsRecyIconIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorText()), PorterDuff.Mode.SRC_ATOP);
        } else if (view.getId() == R.id.appItemDetailsRecyMoreIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorText()), PorterDuff.Mode.SRC_ATOP);
        } else if (view.getId() == R.id.appItemDetailsStatsIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorText()), PorterDuff.Mode.SRC_ATOP);
            // This image also gets its background drawable tinted with the primary color under the
            // text-colored image, so that background must not be null.
            view.getBackground().setTint(Color.parseColor(Utils.getSettings().getColorPrimary()));
        } else if (view.getId() == R.id.appItemStatsRecyEditIv) {
            ((ImageView) view).setColorFilter(Color.parseColor(Utils.getSettings().getColorPrimary()), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Returns true for a listed ID after setting its color and, for most entries, its text; false
     * leaves the caller to apply the default text color. Text follows one rule: the getter ending
     * in El is used when isGr() is true or the other getter returns an empty string, and the other
     * getter is used otherwise. Example: with isGr() false, getTextSignup() returning "" gives the
     * El text, while "Sign up" gives "Sign up". The non-El getters must not return null, since
     * isEmpty() is called on them.
     */
    private static boolean isTextviewSpecial(TextView textView) {
        if (textView.getId() == R.id.primaryToolbarTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorToolbarText()));
            if (Utils.isGr() || Utils.getSettings().getTextPrimaryToolbar().isEmpty()) {
                textView.setText(Utils.getSettings().getTextPrimaryToolbarEl());
            } else {
                textView.setText(Utils.getSettings().getTextPrimaryToolbar());
            }
            return true;
        } else if (textView.getId() == R.id.btmNav1RecyTitleTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextBtmNav1RecyTitle().isEmpty()) {
                textView.setText(Utils.getSettings().getTextBtmNav1RecyTitleEl());
            } else {
                textView.setText(Utils.getSettings().getTextBtmNav1RecyTitle());
            }
            return true;
        } else if (textView.getId() == R.id.btmNav1ErrorTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorTextError()));
            return true;
        } else if (textView.getId() == R.id.btmNav2ErrorTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorTextError()));
            return true;
        } else if (textView.getId() == R.id.btmNav4ErrorTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorTextError()));
            return true;
        } else if (textView.getId() == R.id.btmNavContactAddressTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextContactAddress().isEmpty()) {
                textView.setText(Utils.getSettings().getTextContactAddressEl());
            } else {
                textView.setText(Utils.getSettings().getTextContactAddress());
            }
            return true;
        } else if (textView.getId() == R.id.btmNavContactEmailTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            // Email, phone and website have no El fallback, so their single getter's value is set
            // even when it is empty.
            textView.setText(Utils.getSettings().getTextContactEmail());
            return true;
        } else if (textView.getId() == R.id.btmNavContactPhoneTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            textView.setText(Utils.getSettings().getTextContactPhone());
            return true;
        } else if (textView.getId() == R.id.btmNavContactScheduleTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextContactSchedule().isEmpty()) {
                textView.setText(Utils.getSettings().getTextContactScheduleEl());
            } else {
                textView.setText(Utils.getSettings().getTextContactSchedule());
            }
            return true;
        } else if (textView.getId() == R.id.btmNavContactWebsiteTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            textView.setText(Utils.getSettings().getTextContactWebsite());
            return true;
        } else if (textView.getId() == R.id.floaterText1Title) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextAppItemDetailsFloater1().isEmpty()) {
                textView.setText(Utils.getSettings().getTextAppItemDetailsFloater1El());
            } else {
                textView.setText(Utils.getSettings().getTextAppItemDetailsFloater1());
            }
            return true;
        } else if (textView.getId() == R.id.floaterText2Title) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextAppItemDetailsFloater2().isEmpty()) {
                textView.setText(Utils.getSettings().getTextAppItemDetailsFloater2El());
            } else {
                textView.setText(Utils.getSettings().getTextAppItemDetailsFloater2());
            }
            return true;
        } else if (textView.getId() == R.id.floaterText3Title) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextAppItemDetailsFloater3().isEmpty()) {
                textView.setText(Utils.getSettings().getTextAppItemDetailsFloater3El());
            } else {
                textView.setText(Utils.getSettings().getTextAppItemDetailsFloater3());
            }
            return true;
        } else if (textView.getId() == R.id.appItemDetailsRecyTitleTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextAppItemDetailsRecyTitle().isEmpty()) {
                textView.setText(Utils.getSettings().getTextAppItemDetailsRecyTitleEl());
            } else {
                textView.setText(Utils.getSettings().getTextAppItemDetailsRecyTitle());
            }
            return true;
        } else if (textView.getId() == R.id.addRecyEntryTitleTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextAddAppItemRecyEntryTitle().isEmpty()) {
                textView.setText(Utils.getSettings().getTextAddAppItemRecyEntryTitleEl());
            } else {
                textView.setText(Utils.getSettings().getTextAddAppItemRecyEntryTitle());
            }
            return true;
        } else if (textView.getId() == R.id.addRecyEntryTitle1Tv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextAddAppItemRecyEntryTitle1().isEmpty()) {
                textView.setText(Utils.getSettings().getTextAddAppItemRecyEntryTitle1El());
            } else {
                textView.setText(Utils.getSettings().getTextAddAppItemRecyEntryTitle1());
            }
            return true;
        } else if (textView.getId() == R.id.addRecyEntryTitle2Tv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextAddAppItemRecyEntryTitle2().isEmpty()) {
                textView.setText(Utils.getSettings().getTextAddAppItemRecyEntryTitle2El());
            } else {
                textView.setText(Utils.getSettings().getTextAddAppItemRecyEntryTitle2());
            }
            return true;
        } else if (textView.getId() == R.id.addRecyEntryTitle3Tv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextAddAppItemRecyEntryTitle3().isEmpty()) {
                textView.setText(Utils.getSettings().getTextAddAppItemRecyEntryTitle3El());
            } else {
                textView.setText(Utils.getSettings().getTextAddAppItemRecyEntryTitle3());
            }
            return true;
        } else if (textView.getId() == R.id.profileLoginTv) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorTextError()));
            return true;
        } else if (textView.getId() == R.id.loginSignupText) {
            ((TextView) textView).setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            if (Utils.isGr() || Utils.getSettings().getTextSignup().isEmpty()) {
                textView.setText(Utils.getSettings().getTextSignupEl());
            } else {
                textView.setText(Utils.getSettings().getTextSignup());
            }
            return true;
        } else return false;
    }

    /**
     * Sets hints for the two listed IDs and returns false for every input, these included, so the
     * caller always applies its default EditText styling as well. The first hint is set with no
     * fallback; the second follows the same El rule as the text views.
     */
    private static boolean isEdittextSpecial(EditText editText) {
        if (editText.getId() == R.id.addRecyEntryContent1Et) {
            editText.setHint(Utils.getSettings().getTextAddAppItemRecyEntryTitle1Hint());
            return false;
        } else if (editText.getId() == R.id.addRecyEntryExtraDetailsContentEt) {
            if (Utils.isGr() || Utils.getSettings().getTextAddAppItemRecyEntryExtraDetailsHint().isEmpty()) {
                editText.setHint(Utils.getSettings().getTextAddAppItemRecyEntryExtraDetailsHintEl());
            } else {
                editText.setHint(Utils.getSettings().getTextAddAppItemRecyEntryExtraDetailsHint());
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Only appItemAddRecyEntryBtn is special. It gets the same tint and text color as the default
     * button path, plus a text chosen by the El rule, and true is returned so traverse does not
     * style it a second time.
     */
    private static boolean isButtonSpecial(Button button) {
        if (button.getId() == R.id.appItemAddRecyEntryBtn) {
            button.getBackground().setTint(Color.parseColor(Utils.getSettings().getColorButton()));
            button.setTextColor(Color.parseColor(Utils.getSettings().getColorButtonText()));
            if (Utils.isGr() || Utils.getSettings().getTextAppItemDetailsBtn().isEmpty()) {
                button.setText(Utils.getSettings().getTextAppItemDetailsBtnEl());
            } else {
                button.setText(Utils.getSettings().getTextAppItemDetailsBtn());
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives the contact scroll view the contact background color; every other ScrollView keeps its
     * own background.
     */
    private static void isScrollviewSpecial(ScrollView scrollView) {
        if (scrollView.getId() == R.id.btmNavContactScrollview) {
            scrollView.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorContactBg()));
        } else {
            // Do nothing
        }
    }

    /**
     * True means traverse must not paint the layout white. The contact container gets the contact
     * color. The floater keeps its drawable but has it color-filtered with the primary color.
     * addRecyEntryScrollableContainer is reported as handled with no change, so it keeps whatever
     * background it has.
     */
    private static boolean isConstraintLayoutSpecial(ConstraintLayout constraintLayout) {
        if (constraintLayout.getId() == R.id.btmNavContactScrolledContainer) {
            constraintLayout.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorContactBg()));
            return true;
        } else if (constraintLayout.getId() == R.id.appItemDetailsFloater) {
            // A color filter recolors the existing drawable, whereas setBackgroundColor would
            // replace it with a plain color; getBackground() must not be null here.
            constraintLayout.getBackground().setColorFilter(Color.parseColor(Utils.getSettings().getColorPrimary()), PorterDuff.Mode.SRC_ATOP);
            return true;
        } else if (constraintLayout.getId() == R.id.addRecyEntryScrollableContainer) {
            return true;
        } else return false;
    }

    /**
     * Sets a background color on listed leaf views: the three floater IDs get the floater line
     * color, and the other two get the text color. The checks are separate ifs rather than
     * else-ifs, so every test runs even after a match. Unlisted views stay unchanged.
     */
    private static void isViewSpecial(View view) {
        if (view.getId() == R.id.floaterLine1 || view.getId() == R.id.floaterLine2 || view.getId() == R.id.floaterLine3) {
            view.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorAppItemDetailsFloaterLine()));
        }
        if (view.getId() == R.id.appItemDetailsRecyLine) {
            view.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorText()));
        }
        if (view.getId() == R.id.appItemRecyEntryDetailsLine) {
            view.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorText()));
        }
    }

}
