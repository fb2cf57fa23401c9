/*
 * Holds one settings record: a numeric local ID, the API's id, then colour strings, image URLs,
 * display texts, drawer switches and contact values. Most fields start with a value. Only localId
 * can be changed through these methods. Every other member is a getter that returns its field
 * unchanged, with no parsing or checking. DBUtils keeps at most one such record and replaces it
 * whole on each save.
 */
package gr.brivetia.injectionservice.models;

/**
 * The app's look and texts as the API sends them, stored by ObjectBox (see MyObjectBox, Settings_ and
 * SettingsCursor: the field names are the property names). A fresh instance holds colours that
 * Color.parseColor accepts, empty texts and URLs, and every drawer item enabled.
 */
public class Settings {

    /**
     * The ObjectBox ID. It starts at 0, the Java default, which marks a record not yet stored. A
     * put assigns a real ID and writes it back here, the way UserCursor.put does for User.
     */
    private long localId;
    /**
     * The API's own id, a String kept apart from the numeric localId.
     */
    private String id = "";
    /**
     * The colour defaults are #RRGGBB strings. Color.parseColor throws IllegalArgumentException on
     * text it can't read, and nothing here checks a value. A bad colour therefore fails only where
     * it is parsed, not when it is stored or read.
     */
    private String colorAccent = "#FF4081";
    private String colorPrimary = "#3F51B5";
    private String colorPrimaryDark = "#303F9F";
    private String colorWhite = "#FFFFFF";
    private String colorBlack = "#000000";
    private String colorButton = "#3F51B5";
    private String colorButtonText = "#FFFFFF";
    private String colorText = "#212121";
    private String colorTextDisabled = "#9E9E9E";
    private String colorTextError = "#D32F2F";
    private String colorNavDrawer = "#FFFFFF";
    private String colorNavDrawerText = "#212121";
    private String colorNavDrawerIcon = "#3F51B5";
    private String colorNavDrawerHeader = "#3F51B5";
    private String colorToolbarBg = "#3F51B5";
    private String colorToolbarText = "#FFFFFF";
    private String colorBtmNavActive = "#FFFFFF";
    /**
     * Spelled Inctive in both the field and getColorBtmNavInctive. Because field names serve as
     * property names, a rename touches both the stored property and every caller.
     */
    private String colorBtmNavInctive = "#C5CAE9";
    private String colorContactBg = "#FFFFFF";
    private String colorAppItemDetailsFloaterLine = "#C5CAE9";
    /**
     * The image URL fields default to empty, and nothing in this class checks that a value is a
     * URL.
     */
    private String navHeaderImageUrl = "";
    private String bottomNav1ImageUrl = "";
    private String bottomNav2ImageUrl = "";
    private String bottomNav3ImageUrl = "";
    private String bottomNav4ImageUrl = "";
    private String addAppItemRecyBgUrl = "";
    private String addAppItemRecyEntryDefaultIconUrl = "";
    private String btmNavContactImageUrl = "";
    /**
     * One String despite the plural name; this class never splits it into separate URLs.
     */
    private String bottomNav1MainImageUrls = "";
    /**
     * Texts mostly come in pairs, a base field and its El twin. The few fields with no twin are
     * noted below.
     */
    private String textPrimaryToolbar = "";
    private String textPrimaryToolbarEl = "";
    private String textBottomNav1 = "";
    private String textBottomNav1El = "";
    private String textBottomNav2 = "";
    private String textBottomNav2El = "";
    private String textBottomNav3 = "";
    private String textBottomNav3El = "";
    private String textBottomNav4 = "";
    private String textBottomNav4El = "";
    private String textBtmNav1RecyTitle = "";
    private String textBtmNav1RecyTitleEl = "";
    private String textContactAddress = "";
    private String textContactAddressEl = "";
    /**
     * textContactEmail and textContactPhone have no El twin, unlike the contact address and
     * schedule fields around them.
     */
    private String textContactEmail = "";
    private String textContactPhone = "";
    private String textContactSchedule = "";
    private String textContactScheduleEl = "";
    /**
     * textContactWebsite has no El twin either.
     */
    private String textContactWebsite = "";
    private String textAppItemDetailsFloater1 = "";
    private String textAppItemDetailsFloater1El = "";
    private String textAppItemDetailsFloater2 = "";
    private String textAppItemDetailsFloater2El = "";
    private String textAppItemDetailsFloater3 = "";
    private String textAppItemDetailsFloater3El = "";
    private String textAppItemDetailsRecyTitle = "";
    private String textAppItemDetailsRecyTitleEl = "";
    private String textAppItemDetailsBtn = "";
    private String textAppItemDetailsBtnEl = "";
    private String textAppItemRecyEntryDetailsActivityToolbar = "";
    private String textAppItemRecyEntryDetailsActivityToolbarEl = "";
    private String textAppItemRecyStatsActivityToolbar = "";
    private String textAppItemRecyStatsActivityToolbarEl = "";
    private String textAddAppItemRecyEntryActivityToolbar = "";
    private String textAddAppItemRecyEntryActivityToolbarEl = "";
    private String textAddAppItemRecyEntryTitle = "";
    private String textAddAppItemRecyEntryTitleEl = "";
    private String textAddAppItemRecyEntryTitle1 = "";
    private String textAddAppItemRecyEntryTitle1El = "";
    /**
     * The Title1 hint has no El twin, while the extra-details hint further down has one.
     */
    private String textAddAppItemRecyEntryTitle1Hint = "";
    private String textAddAppItemRecyEntryTitle2 = "";
    private String textAddAppItemRecyEntryTitle2El = "";
    private String textAddAppItemRecyEntryTitle3 = "";
    private String textAddAppItemRecyEntryTitle3El = "";
    private String textAddAppItemRecyEntryExtraDetailsHint = "";
    private String textAddAppItemRecyEntryExtraDetailsHintEl = "";
    private String textAddAppItemRecyEntryJsonTitle1 = "";
    private String textAddAppItemRecyEntryJsonTitle1El = "";
    private String textAddAppItemRecyEntryJsonTitle2 = "";
    private String textAddAppItemRecyEntryJsonTitle2El = "";
    private String textAddAppItemRecyEntryJsonTitle3 = "";
    private String textAddAppItemRecyEntryJsonTitle3El = "";
    private String textTos = "";
    private String textTosEl = "";
    private String textNotification = "";
    private String textNotificationEl = "";
    private String textPp = "";
    private String textPpEl = "";
    private String textSignup = "";
    private String textSignupEl = "";
    private boolean navHomeEnabled = true;
    private boolean navProfileEnabled = true;
    private boolean navTosEnabled = true;
    private boolean navPpEnabled = true;
    private boolean navSettingsEnabled = true;
    private boolean navLogoutEnabled = true;
    /**
     * Unlike the drawer switches above, tosHtml and ppHtml have no initializer, so a fresh
     * instance holds false for both.
     */
    private boolean tosHtml;
    private boolean ppHtml;
    /**
     * Four contact values that match textContactAddress, Email, Phone and Website by name. The
     * schedule has no such field, and none of the four has an El twin.
     */
    private String contactAddressIntent = "";
    private String contactEmailIntent = "";
    private String contactPhoneIntent = "";
    private String contactWebsiteIntent = "";

    /**
     * Returns 0 for a record that was never put.
     */
    public long getLocalId() {
        return localId;
    }

    /**
     * The only setter. It lets the store hand back the ID it assigns, and lets a caller keep an
     * existing ID so that a put overwrites that record instead of adding one.
     */
    public void setLocalId(long localId) {
        this.localId = localId;
    }

    /**
     * Returns the API's id, never localId.
     */
    public String getId() {
        return id;
    }

    /**
     * Like every colour getter, this returns the stored string without parsing it, so an invalid
     * colour reaches the caller as plain text.
     */
    public String getColorAccent() {
        return colorAccent;
    }

    public String getColorPrimary() {
        return colorPrimary;
    }

    public String getColorPrimaryDark() {
        return colorPrimaryDark;
    }

    public String getColorWhite() {
        return colorWhite;
    }

    public String getColorBlack() {
        return colorBlack;
    }

    public String getColorButton() {
        return colorButton;
    }

    public String getColorButtonText() {
        return colorButtonText;
    }

    public String getColorText() {
        return colorText;
    }

    public String getColorTextDisabled() {
        return colorTextDisabled;
    }

    public String getColorTextError() {
        return colorTextError;
    }

    public String getColorNavDrawer() {
        return colorNavDrawer;
    }

    public String getColorNavDrawerText() {
        return colorNavDrawerText;
    }

    public String getColorNavDrawerIcon() {
        return colorNavDrawerIcon;
    }

    public String getColorNavDrawerHeader() {
        return colorNavDrawerHeader;
    }

    public String getColorToolbarBg() {
        return colorToolbarBg;
    }

    public String getColorToolbarText() {
        return colorToolbarText;
    }

    public String getColorBtmNavActive() {
        return colorBtmNavActive;
    }

    public String getColorBtmNavInctive() {
        return colorBtmNavInctive;
    }

    public String getColorContactBg() {
        return colorContactBg;
    }

    public String getColorAppItemDetailsFloaterLine() {
        return colorAppItemDetailsFloaterLine;
    }

    public String getNavHeaderImageUrl() {
        return navHeaderImageUrl;
    }

    public String getBottomNav1ImageUrl() {
        return bottomNav1ImageUrl;
    }

    public String getBottomNav2ImageUrl() {
        return bottomNav2ImageUrl;
    }

    public String getBottomNav3ImageUrl() {
        return bottomNav3ImageUrl;
    }

    public String getBottomNav4ImageUrl() {
        return bottomNav4ImageUrl;
    }

    public String getAddAppItemRecyBgUrl() {
        return addAppItemRecyBgUrl;
    }

    public String getAddAppItemRecyEntryDefaultIconUrl() {
        return addAppItemRecyEntryDefaultIconUrl;
    }

    public String getBtmNavContactImageUrl() {
        return btmNavContactImageUrl;
    }

    /**
     * Returns the combined String as stored; any splitting is left to the caller.
     */
    public String getBottomNav1MainImageUrls() {
        return bottomNav1MainImageUrls;
    }

    public String getTextPrimaryToolbar() {
        return textPrimaryToolbar;
    }

    public String getTextPrimaryToolbarEl() {
        return textPrimaryToolbarEl;
    }

    public String getTextBottomNav1() {
        return textBottomNav1;
    }

    public String getTextBottomNav1El() {
        return textBottomNav1El;
    }

    public String getTextBottomNav2() {
        return textBottomNav2;
    }

    public String getTextBottomNav2El() {
        return textBottomNav2El;
    }

    public String getTextBottomNav3() {
        return textBottomNav3;
    }

    public String getTextBottomNav3El() {
        return textBottomNav3El;
    }

    public String getTextBottomNav4() {
        return textBottomNav4;
    }

    public String getTextBottomNav4El() {
        return textBottomNav4El;
    }

    public String getTextBtmNav1RecyTitle() {
        return textBtmNav1RecyTitle;
    }

    public String getTextBtmNav1RecyTitleEl() {
        return textBtmNav1RecyTitleEl;
    }

    public String getTextContactAddress() {
        return textContactAddress;
    }

    public String getTextContactAddressEl() {
        return textContactAddressEl;
    }

    public String getTextContactEmail() {
        return textContactEmail;
    }

    public String getTextContactPhone() {
        return textContactPhone;
    }

    public String getTextContactSchedule() {
        return textContactSchedule;
    }

    public String getTextContactScheduleEl() {
        return textContactScheduleEl;
    }

    public String getTextContactWebsite() {
        return textContactWebsite;
    }

    public String getTextAppItemDetailsFloater1() {
        return textAppItemDetailsFloater1;
    }

    public String getTextAppItemDetailsFloater1El() {
        return textAppItemDetailsFloater1El;
    }

    public String getTextAppItemDetailsFloater2() {
        return textAppItemDetailsFloater2;
    }

    public String getTextAppItemDetailsFloater2El() {
        return textAppItemDetailsFloater2El;
    }

    public String getTextAppItemDetailsFloater3() {
        return textAppItemDetailsFloater3;
    }

    public String getTextAppItemDetailsFloater3El() {
        return textAppItemDetailsFloater3El;
    }

    public String getTextAppItemDetailsRecyTitle() {
        return textAppItemDetailsRecyTitle;
    }

    public String getTextAppItemDetailsRecyTitleEl() {
        return textAppItemDetailsRecyTitleEl;
    }

    public String getTextAppItemDetailsBtn() {
        return textAppItemDetailsBtn;
    }

    public String getTextAppItemDetailsBtnEl() {
        return textAppItemDetailsBtnEl;
    }

    public String getTextAppItemRecyEntryDetailsActivityToolbar() {
        return textAppItemRecyEntryDetailsActivityToolbar;
    }

    public String getTextAppItemRecyEntryDetailsActivityToolbarEl() {
        return textAppItemRecyEntryDetailsActivityToolbarEl;
    }

    public String getTextAppItemRecyStatsActivityToolbar() {
        return textAppItemRecyStatsActivityToolbar;
    }

    public String getTextAppItemRecyStatsActivityToolbarEl() {
        return textAppItemRecyStatsActivityToolbarEl;
    }

    public String getTextAddAppItemRecyEntryActivityToolbar() {
        return textAddAppItemRecyEntryActivityToolbar;
    }

    public String getTextAddAppItemRecyEntryActivityToolbarEl() {
        return textAddAppItemRecyEntryActivityToolbarEl;
    }

    public String getTextAddAppItemRecyEntryTitle() {
        return textAddAppItemRecyEntryTitle;
    }

    public String getTextAddAppItemRecyEntryTitleEl() {
        return textAddAppItemRecyEntryTitleEl;
    }

    public String getTextAddAppItemRecyEntryTitle1() {
        return textAddAppItemRecyEntryTitle1;
    }

    public String getTextAddAppItemRecyEntryTitle1El() {
        return textAddAppItemRecyEntryTitle1El;
    }

    public String getTextAddAppItemRecyEntryTitle1Hint() {
        return textAddAppItemRecyEntryTitle1Hint;
    }

    public String getTextAddAppItemRecyEntryTitle2() {
        return textAddAppItemRecyEntryTitle2;
    }

    public String getTextAddAppItemRecyEntryTitle2El() {
        return textAddAppItemRecyEntryTitle2El;
    }

    public String getTextAddAppItemRecyEntryTitle3() {
        return textAddAppItemRecyEntryTitle3;
    }

    public String getTextAddAppItemRecyEntryTitle3El() {
        return textAddAppItemRecyEntryTitle3El;
    }

    public String getTextAddAppItemRecyEntryExtraDetailsHint() {
        return textAddAppItemRecyEntryExtraDetailsHint;
    }

    public String getTextAddAppItemRecyEntryExtraDetailsHintEl() {
        return textAddAppItemRecyEntryExtraDetailsHintEl;
    }

    public String getTextAddAppItemRecyEntryJsonTitle1() {
        return textAddAppItemRecyEntryJsonTitle1;
    }

    public String getTextAddAppItemRecyEntryJsonTitle1El() {
        return textAddAppItemRecyEntryJsonTitle1El;
    }

    public String getTextAddAppItemRecyEntryJsonTitle2() {
        return textAddAppItemRecyEntryJsonTitle2;
    }

    public String getTextAddAppItemRecyEntryJsonTitle2El() {
        return textAddAppItemRecyEntryJsonTitle2El;
    }

    public String getTextAddAppItemRecyEntryJsonTitle3() {
        return textAddAppItemRecyEntryJsonTitle3;
    }

    public String getTextAddAppItemRecyEntryJsonTitle3El() {
        return textAddAppItemRecyEntryJsonTitle3El;
    }

    /**
     * Returns the same text whatever isTosHtml says; the flag is read separately.
     */
    public String getTextTos() {
        return textTos;
    }

    public String getTextTosEl() {
        return textTosEl;
    }

    public String getTextNotification() {
        return textNotification;
    }

    public String getTextNotificationEl() {
        return textNotificationEl;
    }

    public String getTextPp() {
        return textPp;
    }

    public String getTextPpEl() {
        return textPpEl;
    }

    public String getTextSignup() {
        return textSignup;
    }

    public String getTextSignupEl() {
        return textSignupEl;
    }

    /**
     * Each nav getter returns its own switch. The value stays true unless something outside these
     * methods sets the field to false after construction.
     */
    public boolean isNavHomeEnabled() {
        return navHomeEnabled;
    }

    public boolean isNavProfileEnabled() {
        return navProfileEnabled;
    }

    public boolean isNavTosEnabled() {
        return navTosEnabled;
    }

    public boolean isNavPpEnabled() {
        return navPpEnabled;
    }

    public boolean isNavSettingsEnabled() {
        return navSettingsEnabled;
    }

    public boolean isNavLogoutEnabled() {
        return navLogoutEnabled;
    }

    /**
     * Returns false on a fresh instance, as does isPpHtml.
     */
    public boolean isTosHtml() {
        return tosHtml;
    }

    public boolean isPpHtml() {
        return ppHtml;
    }

    /**
     * Returns "" rather than null on a fresh instance, like the other three contact getters.
     */
    public String getContactAddressIntent() {
        return contactAddressIntent;
    }

    public String getContactEmailIntent() {
        return contactEmailIntent;
    }

    public String getContactPhoneIntent() {
        return contactPhoneIntent;
    }

    public String getContactWebsiteIntent() {
        return contactWebsiteIntent;
    }
}
