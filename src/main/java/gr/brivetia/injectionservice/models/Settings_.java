/*
 * Describes the Settings entity to the ObjectBox store: one Property handle per stored field, each
 * with its position, model id, Java type and name, plus the entity's name, id, id getter and
 * cursor factory. The store reaches all of it through the EntityInfo methods on the single
 * __INSTANCE, which return shared static objects built when the class loads. Static fields
 * initialize top to bottom, so the entity class, cursor factory, id getter and __INSTANCE exist
 * before any Property that points at __INSTANCE. __ALL_PROPERTIES is filled only after every
 * Property exists. Callers can also pass the same Property constants as field handles in query
 * conditions.
 */
package gr.brivetia.injectionservice.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * It has no instance fields, so every accessor returns class-wide static state and any instance
 * would behave like __INSTANCE.
 */
public final class Settings_ implements EntityInfo<Settings> {

    // Leave initializers towards the top because they are referenced by others below
    public static final Class<Settings> __ENTITY_CLASS = Settings.class;
    /**
     * Supplies the cursors that read and write Settings objects; getCursorFactory returns this one
     * shared factory on every call.
     */
    public static final CursorFactory<Settings> __CURSOR_FACTORY = new SettingsCursor.Factory();
    /**
     * SettingsIdGetter holds no state, so one shared instance serves every call of getIdGetter; it
     * reads the key that localId describes.
     */
    @Internal
    static final SettingsIdGetter __ID_GETTER = new SettingsIdGetter();
    /**
     * Must stay above the first Property. Java runs static initializers in textual order, so if
     * this line moved below localId, every Property built before it would receive null as its
     * entity info.
     */
    public final static Settings_ __INSTANCE = new Settings_();

    /**
     * The key property: the six-argument form passes true to mark it as the id and names its
     * stored column localId explicitly. Ordinal 0 is its slot in __ALL_PROPERTIES and 1 is its
     * model property id. Being long, it matches the value SettingsIdGetter returns.
     */
    public static final Property<Settings> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    /**
     * A plain String column, separate from the localId key, so this value and the object's key
     * need not agree. The second number is the model property id and does not follow ordinal
     * order: here ordinal 1 maps to id 3, while colorAccent below, at ordinal 2, has id 2.
     */
    public static final Property<Settings> id = new Property<>(__INSTANCE, 1, 3, String.class, "id");

    /**
     * Start of the color group, ordinals 2 to 21, all stored as String. The type says nothing
     * about their format, so any parsing happens wherever they are read.
     */
    public static final Property<Settings> colorAccent = new Property<>(__INSTANCE, 2, 2, String.class, "colorAccent");

    public static final Property<Settings> colorPrimary = new Property<>(__INSTANCE, 3, 4, String.class, "colorPrimary");

    public static final Property<Settings> colorPrimaryDark = new Property<>(__INSTANCE, 4, 5, String.class, "colorPrimaryDark");

    public static final Property<Settings> colorWhite = new Property<>(__INSTANCE, 5, 6, String.class, "colorWhite");

    public static final Property<Settings> colorBlack = new Property<>(__INSTANCE, 6, 7, String.class, "colorBlack");

    public static final Property<Settings> colorButton = new Property<>(__INSTANCE, 7, 8, String.class, "colorButton");

    public static final Property<Settings> colorButtonText = new Property<>(__INSTANCE, 8, 9, String.class, "colorButtonText");

    public static final Property<Settings> colorText = new Property<>(__INSTANCE, 9, 10, String.class, "colorText");

    /**
     * Shows ordinal and id drifting apart: ordinal 10 sits between neighbours with ids 10 and 43
     * yet carries id 69. Lookups by position into __ALL_PROPERTIES use the ordinal, while the id
     * ties the Property to its entry in the store's model.
     */
    public static final Property<Settings> colorTextDisabled = new Property<>(__INSTANCE, 10, 69, String.class, "colorTextDisabled");

    public static final Property<Settings> colorTextError = new Property<>(__INSTANCE, 11, 43, String.class, "colorTextError");

    public static final Property<Settings> colorNavDrawer = new Property<>(__INSTANCE, 12, 11, String.class, "colorNavDrawer");

    public static final Property<Settings> colorNavDrawerText = new Property<>(__INSTANCE, 13, 12, String.class, "colorNavDrawerText");

    public static final Property<Settings> colorNavDrawerIcon = new Property<>(__INSTANCE, 14, 13, String.class, "colorNavDrawerIcon");

    public static final Property<Settings> colorNavDrawerHeader = new Property<>(__INSTANCE, 15, 14, String.class, "colorNavDrawerHeader");

    public static final Property<Settings> colorToolbarBg = new Property<>(__INSTANCE, 16, 16, String.class, "colorToolbarBg");

    public static final Property<Settings> colorToolbarText = new Property<>(__INSTANCE, 17, 17, String.class, "colorToolbarText");

    /**
     * Ids 28 and 29 here are followed in ordinal order by 44 and 62, so no range of ids can be
     * inferred from a range of ordinals.
     */
    public static final Property<Settings> colorBtmNavActive = new Property<>(__INSTANCE, 18, 28, String.class, "colorBtmNavActive");

    public static final Property<Settings> colorBtmNavInctive = new Property<>(__INSTANCE, 19, 29, String.class, "colorBtmNavInctive");

    public static final Property<Settings> colorContactBg = new Property<>(__INSTANCE, 20, 44, String.class, "colorContactBg");

    public static final Property<Settings> colorAppItemDetailsFloaterLine = new Property<>(__INSTANCE, 21, 62, String.class, "colorAppItemDetailsFloaterLine");

    /**
     * URL fields, ordinals 22 to 30, are kept as plain Strings; nothing in this class parses them.
     */
    public static final Property<Settings> navHeaderImageUrl = new Property<>(__INSTANCE, 22, 15, String.class, "navHeaderImageUrl");

    public static final Property<Settings> bottomNav1ImageUrl = new Property<>(__INSTANCE, 23, 30, String.class, "bottomNav1ImageUrl");

    public static final Property<Settings> bottomNav2ImageUrl = new Property<>(__INSTANCE, 24, 31, String.class, "bottomNav2ImageUrl");

    public static final Property<Settings> bottomNav3ImageUrl = new Property<>(__INSTANCE, 25, 32, String.class, "bottomNav3ImageUrl");

    public static final Property<Settings> bottomNav4ImageUrl = new Property<>(__INSTANCE, 26, 33, String.class, "bottomNav4ImageUrl");

    public static final Property<Settings> addAppItemRecyBgUrl = new Property<>(__INSTANCE, 27, 81, String.class, "addAppItemRecyBgUrl");

    public static final Property<Settings> addAppItemRecyEntryDefaultIconUrl = new Property<>(__INSTANCE, 28, 88, String.class, "addAppItemRecyEntryDefaultIconUrl");

    public static final Property<Settings> btmNavContactImageUrl = new Property<>(__INSTANCE, 29, 103, String.class, "btmNavContactImageUrl");

    public static final Property<Settings> bottomNav1MainImageUrls = new Property<>(__INSTANCE, 30, 104, String.class, "bottomNav1MainImageUrls");

    /**
     * Text fields, ordinals 31 to 90. Many come in pairs where the second name ends in El, and
     * each pair takes consecutive ordinals and usually consecutive ids, as with 18 and 19 here.
     */
    public static final Property<Settings> textPrimaryToolbar = new Property<>(__INSTANCE, 31, 18, String.class, "textPrimaryToolbar");

    public static final Property<Settings> textPrimaryToolbarEl = new Property<>(__INSTANCE, 32, 19, String.class, "textPrimaryToolbarEl");

    public static final Property<Settings> textBottomNav1 = new Property<>(__INSTANCE, 33, 26, String.class, "textBottomNav1");

    public static final Property<Settings> textBottomNav1El = new Property<>(__INSTANCE, 34, 27, String.class, "textBottomNav1El");

    public static final Property<Settings> textBottomNav2 = new Property<>(__INSTANCE, 35, 34, String.class, "textBottomNav2");

    public static final Property<Settings> textBottomNav2El = new Property<>(__INSTANCE, 36, 35, String.class, "textBottomNav2El");

    public static final Property<Settings> textBottomNav3 = new Property<>(__INSTANCE, 37, 36, String.class, "textBottomNav3");

    public static final Property<Settings> textBottomNav3El = new Property<>(__INSTANCE, 38, 37, String.class, "textBottomNav3El");

    public static final Property<Settings> textBottomNav4 = new Property<>(__INSTANCE, 39, 38, String.class, "textBottomNav4");

    public static final Property<Settings> textBottomNav4El = new Property<>(__INSTANCE, 40, 39, String.class, "textBottomNav4El");

    public static final Property<Settings> textBtmNav1RecyTitle = new Property<>(__INSTANCE, 41, 41, String.class, "textBtmNav1RecyTitle");

    public static final Property<Settings> textBtmNav1RecyTitleEl = new Property<>(__INSTANCE, 42, 42, String.class, "textBtmNav1RecyTitleEl");

    public static final Property<Settings> textContactAddress = new Property<>(__INSTANCE, 43, 45, String.class, "textContactAddress");

    public static final Property<Settings> textContactAddressEl = new Property<>(__INSTANCE, 44, 46, String.class, "textContactAddressEl");

    /**
     * textContactEmail, textContactPhone and textContactWebsite have no El partner, so code
     * walking the list cannot assume every text field is paired.
     */
    public static final Property<Settings> textContactEmail = new Property<>(__INSTANCE, 45, 47, String.class, "textContactEmail");

    public static final Property<Settings> textContactPhone = new Property<>(__INSTANCE, 46, 48, String.class, "textContactPhone");

    public static final Property<Settings> textContactSchedule = new Property<>(__INSTANCE, 47, 49, String.class, "textContactSchedule");

    public static final Property<Settings> textContactScheduleEl = new Property<>(__INSTANCE, 48, 50, String.class, "textContactScheduleEl");

    public static final Property<Settings> textContactWebsite = new Property<>(__INSTANCE, 49, 51, String.class, "textContactWebsite");

    public static final Property<Settings> textAppItemDetailsFloater1 = new Property<>(__INSTANCE, 50, 56, String.class, "textAppItemDetailsFloater1");

    public static final Property<Settings> textAppItemDetailsFloater1El = new Property<>(__INSTANCE, 51, 57, String.class, "textAppItemDetailsFloater1El");

    public static final Property<Settings> textAppItemDetailsFloater2 = new Property<>(__INSTANCE, 52, 58, String.class, "textAppItemDetailsFloater2");

    public static final Property<Settings> textAppItemDetailsFloater2El = new Property<>(__INSTANCE, 53, 59, String.class, "textAppItemDetailsFloater2El");

    public static final Property<Settings> textAppItemDetailsFloater3 = new Property<>(__INSTANCE, 54, 60, String.class, "textAppItemDetailsFloater3");

    public static final Property<Settings> textAppItemDetailsFloater3El = new Property<>(__INSTANCE, 55, 61, String.class, "textAppItemDetailsFloater3El");

    public static final Property<Settings> textAppItemDetailsRecyTitle = new Property<>(__INSTANCE, 56, 63, String.class, "textAppItemDetailsRecyTitle");

    public static final Property<Settings> textAppItemDetailsRecyTitleEl = new Property<>(__INSTANCE, 57, 64, String.class, "textAppItemDetailsRecyTitleEl");

    public static final Property<Settings> textAppItemDetailsBtn = new Property<>(__INSTANCE, 58, 65, String.class, "textAppItemDetailsBtn");

    public static final Property<Settings> textAppItemDetailsBtnEl = new Property<>(__INSTANCE, 59, 66, String.class, "textAppItemDetailsBtnEl");

    public static final Property<Settings> textAppItemRecyEntryDetailsActivityToolbar = new Property<>(__INSTANCE, 60, 67, String.class, "textAppItemRecyEntryDetailsActivityToolbar");

    public static final Property<Settings> textAppItemRecyEntryDetailsActivityToolbarEl = new Property<>(__INSTANCE, 61, 68, String.class, "textAppItemRecyEntryDetailsActivityToolbarEl");

    public static final Property<Settings> textAppItemRecyStatsActivityToolbar = new Property<>(__INSTANCE, 62, 70, String.class, "textAppItemRecyStatsActivityToolbar");

    public static final Property<Settings> textAppItemRecyStatsActivityToolbarEl = new Property<>(__INSTANCE, 63, 71, String.class, "textAppItemRecyStatsActivityToolbarEl");

    public static final Property<Settings> textAddAppItemRecyEntryActivityToolbar = new Property<>(__INSTANCE, 64, 82, String.class, "textAddAppItemRecyEntryActivityToolbar");

    public static final Property<Settings> textAddAppItemRecyEntryActivityToolbarEl = new Property<>(__INSTANCE, 65, 83, String.class, "textAddAppItemRecyEntryActivityToolbarEl");

    public static final Property<Settings> textAddAppItemRecyEntryTitle = new Property<>(__INSTANCE, 66, 84, String.class, "textAddAppItemRecyEntryTitle");

    public static final Property<Settings> textAddAppItemRecyEntryTitleEl = new Property<>(__INSTANCE, 67, 85, String.class, "textAddAppItemRecyEntryTitleEl");

    public static final Property<Settings> textAddAppItemRecyEntryTitle1 = new Property<>(__INSTANCE, 68, 74, String.class, "textAddAppItemRecyEntryTitle1");

    public static final Property<Settings> textAddAppItemRecyEntryTitle1El = new Property<>(__INSTANCE, 69, 75, String.class, "textAddAppItemRecyEntryTitle1El");

    /**
     * A third member of this run, so ordinals 68 to 70 hold three related fields (ids 74 to 76)
     * rather than a pair.
     */
    public static final Property<Settings> textAddAppItemRecyEntryTitle1Hint = new Property<>(__INSTANCE, 70, 76, String.class, "textAddAppItemRecyEntryTitle1Hint");

    public static final Property<Settings> textAddAppItemRecyEntryTitle2 = new Property<>(__INSTANCE, 71, 77, String.class, "textAddAppItemRecyEntryTitle2");

    public static final Property<Settings> textAddAppItemRecyEntryTitle2El = new Property<>(__INSTANCE, 72, 78, String.class, "textAddAppItemRecyEntryTitle2El");

    public static final Property<Settings> textAddAppItemRecyEntryTitle3 = new Property<>(__INSTANCE, 73, 79, String.class, "textAddAppItemRecyEntryTitle3");

    public static final Property<Settings> textAddAppItemRecyEntryTitle3El = new Property<>(__INSTANCE, 74, 80, String.class, "textAddAppItemRecyEntryTitle3El");

    public static final Property<Settings> textAddAppItemRecyEntryExtraDetailsHint = new Property<>(__INSTANCE, 75, 86, String.class, "textAddAppItemRecyEntryExtraDetailsHint");

    public static final Property<Settings> textAddAppItemRecyEntryExtraDetailsHintEl = new Property<>(__INSTANCE, 76, 87, String.class, "textAddAppItemRecyEntryExtraDetailsHintEl");

    public static final Property<Settings> textAddAppItemRecyEntryJsonTitle1 = new Property<>(__INSTANCE, 77, 89, String.class, "textAddAppItemRecyEntryJsonTitle1");

    public static final Property<Settings> textAddAppItemRecyEntryJsonTitle1El = new Property<>(__INSTANCE, 78, 90, String.class, "textAddAppItemRecyEntryJsonTitle1El");

    public static final Property<Settings> textAddAppItemRecyEntryJsonTitle2 = new Property<>(__INSTANCE, 79, 91, String.class, "textAddAppItemRecyEntryJsonTitle2");

    public static final Property<Settings> textAddAppItemRecyEntryJsonTitle2El = new Property<>(__INSTANCE, 80, 92, String.class, "textAddAppItemRecyEntryJsonTitle2El");

    public static final Property<Settings> textAddAppItemRecyEntryJsonTitle3 = new Property<>(__INSTANCE, 81, 93, String.class, "textAddAppItemRecyEntryJsonTitle3");

    public static final Property<Settings> textAddAppItemRecyEntryJsonTitle3El = new Property<>(__INSTANCE, 82, 94, String.class, "textAddAppItemRecyEntryJsonTitle3El");

    public static final Property<Settings> textTos = new Property<>(__INSTANCE, 83, 95, String.class, "textTos");

    public static final Property<Settings> textTosEl = new Property<>(__INSTANCE, 84, 96, String.class, "textTosEl");

    /**
     * Ids 105 and 106 sit between textTosEl (96) and textPp (97) in ordinal order. Declaration
     * order follows ordinals, not ids.
     */
    public static final Property<Settings> textNotification = new Property<>(__INSTANCE, 85, 105, String.class, "textNotification");

    public static final Property<Settings> textNotificationEl = new Property<>(__INSTANCE, 86, 106, String.class, "textNotificationEl");

    public static final Property<Settings> textPp = new Property<>(__INSTANCE, 87, 97, String.class, "textPp");

    public static final Property<Settings> textPpEl = new Property<>(__INSTANCE, 88, 98, String.class, "textPpEl");

    public static final Property<Settings> textSignup = new Property<>(__INSTANCE, 89, 101, String.class, "textSignup");

    public static final Property<Settings> textSignupEl = new Property<>(__INSTANCE, 90, 102, String.class, "textSignupEl");

    /**
     * The only boolean properties, ordinals 91 to 98, all declared with the primitive
     * boolean.class type rather than a boxed one.
     */
    public static final Property<Settings> navHomeEnabled = new Property<>(__INSTANCE, 91, 20, boolean.class, "navHomeEnabled");

    public static final Property<Settings> navProfileEnabled = new Property<>(__INSTANCE, 92, 21, boolean.class, "navProfileEnabled");

    public static final Property<Settings> navTosEnabled = new Property<>(__INSTANCE, 93, 22, boolean.class, "navTosEnabled");

    public static final Property<Settings> navPpEnabled = new Property<>(__INSTANCE, 94, 23, boolean.class, "navPpEnabled");

    public static final Property<Settings> navSettingsEnabled = new Property<>(__INSTANCE, 95, 24, boolean.class, "navSettingsEnabled");

    public static final Property<Settings> navLogoutEnabled = new Property<>(__INSTANCE, 96, 25, boolean.class, "navLogoutEnabled");

    /**
     * Like the nav flags these are boolean, but their ids 99 and 100 fall between those of
     * textPpEl (98) and textSignup (101).
     */
    public static final Property<Settings> tosHtml = new Property<>(__INSTANCE, 97, 99, boolean.class, "tosHtml");

    public static final Property<Settings> ppHtml = new Property<>(__INSTANCE, 98, 100, boolean.class, "ppHtml");

    /**
     * After the boolean run, ordinals 99 to 102 are Strings again, so types are not grouped by
     * position. Code that branches on type must read each Property's declared type rather than
     * infer it from the ordinal.
     */
    public static final Property<Settings> contactAddressIntent = new Property<>(__INSTANCE, 99, 52, String.class, "contactAddressIntent");

    public static final Property<Settings> contactEmailIntent = new Property<>(__INSTANCE, 100, 53, String.class, "contactEmailIntent");

    public static final Property<Settings> contactPhoneIntent = new Property<>(__INSTANCE, 101, 54, String.class, "contactPhoneIntent");

    public static final Property<Settings> contactWebsiteIntent = new Property<>(__INSTANCE, 102, 55, String.class, "contactWebsiteIntent");

    /**
     * Java forbids creating an array of a parameterized type, so a raw Property array is built and
     * assigned to Property<Settings>[], an unchecked conversion this annotation silences. Entries
     * must stay in ordinal order: entry i is the Property declared with ordinal i, from localId at
     * 0 to contactWebsiteIntent at 102, 103 in all. A new property takes the next ordinal and is
     * appended here.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Settings>[] __ALL_PROPERTIES = new Property[]{
            localId,
            id,
            colorAccent,
            colorPrimary,
            colorPrimaryDark,
            colorWhite,
            colorBlack,
            colorButton,
            colorButtonText,
            colorText,
            colorTextDisabled,
            colorTextError,
            colorNavDrawer,
            colorNavDrawerText,
            colorNavDrawerIcon,
            colorNavDrawerHeader,
            colorToolbarBg,
            colorToolbarText,
            colorBtmNavActive,
            colorBtmNavInctive,
            colorContactBg,
            colorAppItemDetailsFloaterLine,
            navHeaderImageUrl,
            bottomNav1ImageUrl,
            bottomNav2ImageUrl,
            bottomNav3ImageUrl,
            bottomNav4ImageUrl,
            addAppItemRecyBgUrl,
            addAppItemRecyEntryDefaultIconUrl,
            btmNavContactImageUrl,
            bottomNav1MainImageUrls,
            textPrimaryToolbar,
            textPrimaryToolbarEl,
            textBottomNav1,
            textBottomNav1El,
            textBottomNav2,
            textBottomNav2El,
            textBottomNav3,
            textBottomNav3El,
            textBottomNav4,
            textBottomNav4El,
            textBtmNav1RecyTitle,
            textBtmNav1RecyTitleEl,
            textContactAddress,
            textContactAddressEl,
            textContactEmail,
            textContactPhone,
            textContactSchedule,
            textContactScheduleEl,
            textContactWebsite,
            textAppItemDetailsFloater1,
            textAppItemDetailsFloater1El,
            textAppItemDetailsFloater2,
            textAppItemDetailsFloater2El,
            textAppItemDetailsFloater3,
            textAppItemDetailsFloater3El,
            textAppItemDetailsRecyTitle,
            textAppItemDetailsRecyTitleEl,
            textAppItemDetailsBtn,
            textAppItemDetailsBtnEl,
            textAppItemRecyEntryDetailsActivityToolbar,
            textAppItemRecyEntryDetailsActivityToolbarEl,
            textAppItemRecyStatsActivityToolbar,
            textAppItemRecyStatsActivityToolbarEl,
            textAddAppItemRecyEntryActivityToolbar,
            textAddAppItemRecyEntryActivityToolbarEl,
            textAddAppItemRecyEntryTitle,
            textAddAppItemRecyEntryTitleEl,
            textAddAppItemRecyEntryTitle1,
            textAddAppItemRecyEntryTitle1El,
            textAddAppItemRecyEntryTitle1Hint,
            textAddAppItemRecyEntryTitle2,
            textAddAppItemRecyEntryTitle2El,
            textAddAppItemRecyEntryTitle3,
            textAddAppItemRecyEntryTitle3El,
            textAddAppItemRecyEntryExtraDetailsHint,
            textAddAppItemRecyEntryExtraDetailsHintEl,
            textAddAppItemRecyEntryJsonTitle1,
            textAddAppItemRecyEntryJsonTitle1El,
            textAddAppItemRecyEntryJsonTitle2,
            textAddAppItemRecyEntryJsonTitle2El,
            textAddAppItemRecyEntryJsonTitle3,
            textAddAppItemRecyEntryJsonTitle3El,
            textTos,
            textTosEl,
            textNotification,
            textNotificationEl,
            textPp,
            textPpEl,
            textSignup,
            textSignupEl,
            navHomeEnabled,
            navProfileEnabled,
            navTosEnabled,
            navPpEnabled,
            navSettingsEnabled,
            navLogoutEnabled,
            tosHtml,
            ppHtml,
            contactAddressIntent,
            contactEmailIntent,
            contactPhoneIntent,
            contactWebsiteIntent
    };

    /**
     * Aliases localId rather than building a second Property, so getIdProperty and
     * __ALL_PROPERTIES[0] return the same object.
     */
    public static final Property<Settings> __ID_PROPERTY = localId;

    @Override
    public Property<Settings>[] getAllProperties() {
        // Returns the shared array itself on every call, so callers must treat it as read-only;
        // writing into it would change the schema that every later caller sees.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Settings> getIdProperty() {
        // Always localId, the long key marked with true in its constructor.
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Settings> getIdGetter() {
        // Lets the library read any Settings object's key through the IdGetter interface; the same
        // stateless SettingsIdGetter is returned each time.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Settings> getCursorFactory() {
        // The factory is created once at class load, so every cursor the store asks for comes from
        // this one object.
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Settings> getEntityClass() {
        // Returns Settings.class, the type that the cursor factory, id getter and every Property
        // here are parameterized with.
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // __ENTITY_NAME is a compile-time constant, so it is inlined and available here wherever
        // it is declared in the class.
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // Returns 1 from __ENTITY_ID, the entity's id in the store's model.
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        // getEntityName and getDbName return equal strings but read distinct constants, so
        // changing one leaves the other unchanged.
        return __DB_NAME;
    }

    /**
     * Static nested class, so it needs no enclosing Settings_ instance; the library calls getId to
     * learn an object's key.
     */
    @Internal
    public  static final class SettingsIdGetter implements IdGetter<Settings> {
        @Override
        public long getId(Settings object) {
            // Reads the long key that localId describes. A null object throws NullPointerException
            // here, since the method does not check for null.
            return object.getLocalId();
        }
    }

    /**
     * Declared at the bottom, which is allowed despite the note at the top: a static final String
     * with a literal initializer is a constant variable, so it is inlined at use sites rather than
     * assigned in textual order.
     */
    public final static String __DB_NAME = "Settings";

    public final static String __ENTITY_NAME = "Settings";

    /**
     * An int constant, inlined like the two strings above, so getEntityId returns 1 even when
     * called while class setup is still running.
     */
    public final static int __ENTITY_ID = 1;

}
