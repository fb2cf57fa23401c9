/*
 * Describes the ObjectBox database schema for two entities, Settings and User, and hands it to a
 * BoxStoreBuilder. builder calls getModel, which creates a ModelBuilder, records the highest
 * entity, index and relation ids, then has buildEntitySettings and buildEntityUser add each
 * entity's properties in turn before build turns the whole model into bytes. builder then
 * registers the Settings_ and User_ entity info, so the model bytes and those two registrations
 * have to describe the same entities. Every id call pairs a small numeric id with a long uid, and
 * stored data is matched against these pairs, so they must stay as written.
 */
package gr.brivetia.injectionservice.models;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {
    /**
     * Declares the Settings entity: its id pair, the highest property id it has used, its
     * construction flag, then one property per line with a name, a PropertyType and an id pair.
     */
    private static void buildEntitySettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Settings");
        // lastPropertyId repeats the exact id pair of textNotificationEl, the highest property id
        // in this entity; ids 40, 72 and 73 appear on no property, and a property added later
        // would take an id above 106, with this call raised to match.
        entityBuilder.id(1, 6737813239760528596L).lastPropertyId(106, 3016551713050733355L);
        // USE_NO_ARG_CONSTRUCTOR has ObjectBox create Settings objects through a no-argument
        // constructor and then fill their fields.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // localId is the only Settings property given flags; the String id below is a separate
        // field.
        entityBuilder.property("localId", PropertyType.Long).id(1, 7946553379104301248L).flags(PropertyFlags.ID);
        // Declaration order does not follow id order: id 3 comes before id 2 here and ids jump
        // about below, so a new property's id comes from lastPropertyId, not from its position in
        // the listing.
        entityBuilder.property("id", PropertyType.String).id(3, 5290793756523671761L);
        entityBuilder.property("colorAccent", PropertyType.String).id(2, 6671006507478458750L);
        entityBuilder.property("colorPrimary", PropertyType.String).id(4, 9136857617763156564L);
        entityBuilder.property("colorPrimaryDark", PropertyType.String).id(5, 698433975284012431L);
        entityBuilder.property("colorWhite", PropertyType.String).id(6, 7014568809631045289L);
        entityBuilder.property("colorBlack", PropertyType.String).id(7, 7451169423690534865L);
        entityBuilder.property("colorButton", PropertyType.String).id(8, 2829511572088899832L);
        entityBuilder.property("colorButtonText", PropertyType.String).id(9, 9189924585667524170L);
        entityBuilder.property("colorText", PropertyType.String).id(10, 8830727650762225315L);
        entityBuilder.property("colorTextDisabled", PropertyType.String).id(69, 2432158989074434874L);
        entityBuilder.property("colorTextError", PropertyType.String).id(43, 7384781114600181054L);
        entityBuilder.property("colorNavDrawer", PropertyType.String).id(11, 4897831749775614418L);
        entityBuilder.property("colorNavDrawerText", PropertyType.String).id(12, 6168594460022358937L);
        entityBuilder.property("colorNavDrawerIcon", PropertyType.String).id(13, 3613514323016726797L);
        entityBuilder.property("colorNavDrawerHeader", PropertyType.String).id(14, 8011275833414896161L);
        entityBuilder.property("colorToolbarBg", PropertyType.String).id(16, 1222347698461334629L);
        entityBuilder.property("colorToolbarText", PropertyType.String).id(17, 3609227991091807317L);
        entityBuilder.property("colorBtmNavActive", PropertyType.String).id(28, 6442793081726907587L);
        entityBuilder.property("colorBtmNavInctive", PropertyType.String).id(29, 3985877834822332996L);
        entityBuilder.property("colorContactBg", PropertyType.String).id(44, 893261791730474241L);
        entityBuilder.property("colorAppItemDetailsFloaterLine", PropertyType.String).id(62, 7278953876810395874L);
        // The image URL properties are single Strings; bottomNav1MainImageUrls, despite its plural
        // name, is also one String.
        entityBuilder.property("navHeaderImageUrl", PropertyType.String).id(15, 4414362249854831235L);
        entityBuilder.property("bottomNav1ImageUrl", PropertyType.String).id(30, 5339789844706868576L);
        entityBuilder.property("bottomNav2ImageUrl", PropertyType.String).id(31, 4546310311781492015L);
        entityBuilder.property("bottomNav3ImageUrl", PropertyType.String).id(32, 5527182908865366268L);
        entityBuilder.property("bottomNav4ImageUrl", PropertyType.String).id(33, 1108712638690742821L);
        entityBuilder.property("addAppItemRecyBgUrl", PropertyType.String).id(81, 7042690470971628901L);
        entityBuilder.property("addAppItemRecyEntryDefaultIconUrl", PropertyType.String).id(88, 4364034799244987400L);
        entityBuilder.property("btmNavContactImageUrl", PropertyType.String).id(103, 3198032539116757740L);
        entityBuilder.property("bottomNav1MainImageUrls", PropertyType.String).id(104, 8036273532525258959L);
        // Most text properties come in pairs, a base name and an El name with adjacent ids such as
        // 18 and 19; textContactEmail, textContactPhone, textContactWebsite and
        // textAddAppItemRecyEntryTitle1Hint have no El partner.
        entityBuilder.property("textPrimaryToolbar", PropertyType.String).id(18, 1799623059965540413L);
        entityBuilder.property("textPrimaryToolbarEl", PropertyType.String).id(19, 6342460252146861518L);
        entityBuilder.property("textBottomNav1", PropertyType.String).id(26, 2538798922691217260L);
        entityBuilder.property("textBottomNav1El", PropertyType.String).id(27, 5195198004095983531L);
        entityBuilder.property("textBottomNav2", PropertyType.String).id(34, 776052285234642928L);
        entityBuilder.property("textBottomNav2El", PropertyType.String).id(35, 1621159439402459054L);
        entityBuilder.property("textBottomNav3", PropertyType.String).id(36, 4217895517507726497L);
        entityBuilder.property("textBottomNav3El", PropertyType.String).id(37, 2879058975264430571L);
        entityBuilder.property("textBottomNav4", PropertyType.String).id(38, 3642327519372308362L);
        entityBuilder.property("textBottomNav4El", PropertyType.String).id(39, 2236421821850502747L);
        entityBuilder.property("textBtmNav1RecyTitle", PropertyType.String).id(41, 8523584319425021310L);
        entityBuilder.property("textBtmNav1RecyTitleEl", PropertyType.String).id(42, 5775618836669970335L);
        entityBuilder.property("textContactAddress", PropertyType.String).id(45, 7592953981114002299L);
        entityBuilder.property("textContactAddressEl", PropertyType.String).id(46, 8058927690310331423L);
        entityBuilder.property("textContactEmail", PropertyType.String).id(47, 2106237228699280563L);
        entityBuilder.property("textContactPhone", PropertyType.String).id(48, 1065439068982355861L);
        entityBuilder.property("textContactSchedule", PropertyType.String).id(49, 6494166197161917439L);
        entityBuilder.property("textContactScheduleEl", PropertyType.String).id(50, 4400690359795696793L);
        entityBuilder.property("textContactWebsite", PropertyType.String).id(51, 3585733766338569352L);
        entityBuilder.property("textAppItemDetailsFloater1", PropertyType.String).id(56, 3963064452367520091L);
        entityBuilder.property("textAppItemDetailsFloater1El", PropertyType.String).id(57, 1107470809157050904L);
        entityBuilder.property("textAppItemDetailsFloater2", PropertyType.String).id(58, 601363150480425152L);
        entityBuilder.property("textAppItemDetailsFloater2El", PropertyType.String).id(59, 5240839447154319633L);
        entityBuilder.property("textAppItemDetailsFloater3", PropertyType.String).id(60, 5905041545061928195L);
        entityBuilder.property("textAppItemDetailsFloater3El", PropertyType.String).id(61, 6526047888807470953L);
        entityBuilder.property("textAppItemDetailsRecyTitle", PropertyType.String).id(63, 9060097584623028846L);
        entityBuilder.property("textAppItemDetailsRecyTitleEl", PropertyType.String).id(64, 2144503666659326322L);
        entityBuilder.property("textAppItemDetailsBtn", PropertyType.String).id(65, 2908324292679469776L);
        entityBuilder.property("textAppItemDetailsBtnEl", PropertyType.String).id(66, 8238196100674403456L);
        entityBuilder.property("textAppItemRecyEntryDetailsActivityToolbar", PropertyType.String).id(67, 9043382930865242332L);
        entityBuilder.property("textAppItemRecyEntryDetailsActivityToolbarEl", PropertyType.String).id(68, 536088937748569105L);
        entityBuilder.property("textAppItemRecyStatsActivityToolbar", PropertyType.String).id(70, 7135905426651011436L);
        entityBuilder.property("textAppItemRecyStatsActivityToolbarEl", PropertyType.String).id(71, 6995369797294870038L);
        entityBuilder.property("textAddAppItemRecyEntryActivityToolbar", PropertyType.String).id(82, 6807593988518248366L);
        entityBuilder.property("textAddAppItemRecyEntryActivityToolbarEl", PropertyType.String).id(83, 8196843146643169077L);
        entityBuilder.property("textAddAppItemRecyEntryTitle", PropertyType.String).id(84, 5615533638100418707L);
        entityBuilder.property("textAddAppItemRecyEntryTitleEl", PropertyType.String).id(85, 3850880191551250792L);
        entityBuilder.property("textAddAppItemRecyEntryTitle1", PropertyType.String).id(74, 1975856113934687944L);
        entityBuilder.property("textAddAppItemRecyEntryTitle1El", PropertyType.String).id(75, 4504427395399485451L);
        entityBuilder.property("textAddAppItemRecyEntryTitle1Hint", PropertyType.String).id(76, 4000973759659133721L);
        entityBuilder.property("textAddAppItemRecyEntryTitle2", PropertyType.String).id(77, 5842990710412093637L);
        entityBuilder.property("textAddAppItemRecyEntryTitle2El", PropertyType.String).id(78, 5892058718083868878L);
        entityBuilder.property("textAddAppItemRecyEntryTitle3", PropertyType.String).id(79, 5623145235219923904L);
        entityBuilder.property("textAddAppItemRecyEntryTitle3El", PropertyType.String).id(80, 7111001288045553802L);
        entityBuilder.property("textAddAppItemRecyEntryExtraDetailsHint", PropertyType.String).id(86, 8485110227085292327L);
        entityBuilder.property("textAddAppItemRecyEntryExtraDetailsHintEl", PropertyType.String).id(87, 7415513917118690079L);
        entityBuilder.property("textAddAppItemRecyEntryJsonTitle1", PropertyType.String).id(89, 6736505262968269633L);
        entityBuilder.property("textAddAppItemRecyEntryJsonTitle1El", PropertyType.String).id(90, 4505413847108380046L);
        entityBuilder.property("textAddAppItemRecyEntryJsonTitle2", PropertyType.String).id(91, 5934029709625132373L);
        entityBuilder.property("textAddAppItemRecyEntryJsonTitle2El", PropertyType.String).id(92, 4245968349353327309L);
        entityBuilder.property("textAddAppItemRecyEntryJsonTitle3", PropertyType.String).id(93, 2950530169113995322L);
        entityBuilder.property("textAddAppItemRecyEntryJsonTitle3El", PropertyType.String).id(94, 554837953274471188L);
        entityBuilder.property("textTos", PropertyType.String).id(95, 334769580402539888L);
        entityBuilder.property("textTosEl", PropertyType.String).id(96, 8797567744699070046L);
        entityBuilder.property("textNotification", PropertyType.String).id(105, 7389958296565333016L);
        entityBuilder.property("textNotificationEl", PropertyType.String).id(106, 3016551713050733355L);
        entityBuilder.property("textPp", PropertyType.String).id(97, 625556352326614428L);
        entityBuilder.property("textPpEl", PropertyType.String).id(98, 8412125842403522944L);
        entityBuilder.property("textSignup", PropertyType.String).id(101, 2677062942788019648L);
        entityBuilder.property("textSignupEl", PropertyType.String).id(102, 8909456133001797531L);
        // The eight properties from here to ppHtml are the only Bool properties in Settings.
        entityBuilder.property("navHomeEnabled", PropertyType.Bool).id(20, 683487040315894780L);
        entityBuilder.property("navProfileEnabled", PropertyType.Bool).id(21, 5521581040361568113L);
        entityBuilder.property("navTosEnabled", PropertyType.Bool).id(22, 790670030188074214L);
        entityBuilder.property("navPpEnabled", PropertyType.Bool).id(23, 6856767264920365270L);
        entityBuilder.property("navSettingsEnabled", PropertyType.Bool).id(24, 6459616979641126115L);
        entityBuilder.property("navLogoutEnabled", PropertyType.Bool).id(25, 7900472719094701213L);
        entityBuilder.property("tosHtml", PropertyType.Bool).id(99, 6372233639404339256L);
        entityBuilder.property("ppHtml", PropertyType.Bool).id(100, 3136122385348177040L);
        // The four contact intent properties are Strings, declared after the Bool block with ids
        // 52 to 55.
        entityBuilder.property("contactAddressIntent", PropertyType.String).id(52, 4809113534412554748L);
        entityBuilder.property("contactEmailIntent", PropertyType.String).id(53, 3739467500556414582L);
        entityBuilder.property("contactPhoneIntent", PropertyType.String).id(54, 3598626350466592313L);
        entityBuilder.property("contactWebsiteIntent", PropertyType.String).id(55, 7756707330027228869L);

        // Closes the Settings definition before getModel starts on User.
        entityBuilder.entityDone();
    }

    /**
     * Declares the User entity the same way as Settings, with entity id 2 and thirteen properties
     * whose ids run from 1 to 13 without gaps.
     */
    private static void buildEntityUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("User");
        // lastPropertyId repeats the id pair of settingsPushEnabled, id 13, the highest property
        // id in User.
        entityBuilder.id(2, 6197668824840463645L).lastPropertyId(13, 5955541054361183006L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // Unlike Settings, where the String id is property 3, User declares its String id first at
        // property id 1; it is an ordinary field, not the ObjectBox ID.
        entityBuilder.property("id", PropertyType.String).id(1, 3642640902923799870L);
        entityBuilder.property("token", PropertyType.String).id(2, 3691386168746836690L);
        entityBuilder.property("firstName", PropertyType.String).id(3, 414155061309367729L);
        entityBuilder.property("lastName", PropertyType.String).id(4, 1878401227744833677L);
        entityBuilder.property("email", PropertyType.String).id(5, 1514434571646671482L);
        entityBuilder.property("phone", PropertyType.String).id(6, 3075196672589999942L);
        entityBuilder.property("password", PropertyType.String).id(7, 7898281591191435894L);
        entityBuilder.property("GDPRAccepted", PropertyType.String).id(8, 3825515792346133901L);
        entityBuilder.property("pushToken", PropertyType.String).id(11, 5827767490684492659L);
        entityBuilder.property("os", PropertyType.String).id(12, 1392569461634098818L);
        entityBuilder.property("settingsPushEnabled", PropertyType.Bool).id(13, 5955541054361183006L);
        // localId at id 9 is the one flagged property and the ObjectBox ID of User; it is declared
        // after ids 11 to 13, another case of listing order not following id order.
        entityBuilder.property("localId", PropertyType.Long).id(9, 6194140425320273489L).flags(PropertyFlags.ID);
        entityBuilder.property("lookupId", PropertyType.String).id(10, 1673029128555278888L);

        entityBuilder.entityDone();
    }

    /**
     * Returns a fresh builder on each call, rebuilding the model bytes every time; the caller is
     * left to configure it further and build the store.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // The two registered entity infos must correspond to Settings and User as declared in
        // getModel.
        builder.entity(Settings_.__INSTANCE);
        builder.entity(User_.__INSTANCE);
        return builder;
    }

    /**
     * Builds the model from scratch on every call: header values first, then one method per
     * entity, then conversion to bytes.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Repeats User's entity id pair, the higher of the two entity ids, so a new entity would
        // take id 3.
        modelBuilder.lastEntityId(2, 6197668824840463645L);
        // No entity declares an index or a relation, so both last ids stay at 0 with a zero uid.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        // Settings is added before User; each method calls entityDone itself, so nothing is needed
        // between the two calls.
        buildEntitySettings(modelBuilder);
        buildEntityUser(modelBuilder);
        // build serialises the finished model into the byte array that builder passes to the
        // BoxStoreBuilder constructor.
        return modelBuilder.build();
    }

}
