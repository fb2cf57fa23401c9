/*
 * Gives ObjectBox the User entity's metadata: one Property per field, the ID property, the ID
 * getter, the cursor factory, and the entity's names and id. All of it is static and shared
 * through the single __INSTANCE. UserCursor reads its property ids and its ID getter from here.
 * The interface methods return the same static objects on every call.
 */
package gr.brivetia.injectionservice.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes the User entity to ObjectBox, in the form of Settings_: ordinals follow MyObjectBox's
 * listing order, ids are MyObjectBox's property ids, and localId is the ID property.
 */
public final class User_ implements EntityInfo<User> {

    // Leave initializers towards the top because they are referenced by others below
    public static final Class<User> __ENTITY_CLASS = User.class;
    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();
    @Internal
    static final UserIdGetter __ID_GETTER = new UserIdGetter();
    /**
     * Must come before the Property fields, which pass __INSTANCE to their constructors; if it
     * were declared after them, they would receive null.
     */
    public final static User_ __INSTANCE = new User_();

    /**
     * The arguments are owner, ordinal, property id, type and name. The ordinal is the position in
     * __ALL_PROPERTIES, and the id is the value UserCursor passes when it writes the field.
     */
    public static final Property<User> id = new Property<>(__INSTANCE, 0, 1, String.class, "id");

    public static final Property<User> token = new Property<>(__INSTANCE, 1, 2, String.class, "token");

    public static final Property<User> firstName = new Property<>(__INSTANCE, 2, 3, String.class, "firstName");

    public static final Property<User> lastName = new Property<>(__INSTANCE, 3, 4, String.class, "lastName");

    public static final Property<User> email = new Property<>(__INSTANCE, 4, 5, String.class, "email");

    public static final Property<User> phone = new Property<>(__INSTANCE, 5, 6, String.class, "phone");

    public static final Property<User> password = new Property<>(__INSTANCE, 6, 7, String.class, "password");

    public static final Property<User> GDPRAccepted = new Property<>(__INSTANCE, 7, 8, String.class, "GDPRAccepted");

    /**
     * Ordinal 8 but id 11, because ids 9 and 10 belong to localId and lookupId. Ordinals and ids
     * therefore can't stand in for each other.
     */
    public static final Property<User> pushToken = new Property<>(__INSTANCE, 8, 11, String.class, "pushToken");

    public static final Property<User> os = new Property<>(__INSTANCE, 9, 12, String.class, "os");

    public static final Property<User> settingsPushEnabled = new Property<>(__INSTANCE, 10, 13, boolean.class, "settingsPushEnabled");

    /**
     * The true flag and the repeated name mark this as the ID property, which __ID_PROPERTY below
     * also names.
     */
    public static final Property<User> localId = new Property<>(__INSTANCE, 11, 9, long.class, "localId", true, "localId");

    public static final Property<User> lookupId = new Property<>(__INSTANCE, 12, 10, String.class, "lookupId");

    /**
     * The order must follow ordinals 0 to 12 as given above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<User>[] __ALL_PROPERTIES = new Property[]{
            id,
            token,
            firstName,
            lastName,
            email,
            phone,
            password,
            GDPRAccepted,
            pushToken,
            os,
            settingsPushEnabled,
            localId,
            lookupId
    };

    public static final Property<User> __ID_PROPERTY = localId;

    @Override
    public Property<User>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<User> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Internal
    public static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            // Reads localId, so a User that was never put reports 0.
            return object.getLocalId();
        }
    }

    /**
     * These are compile-time constants, so declaring them last causes no ordering problem: their
     * values are inlined into the getters above.
     */
    public final static String __DB_NAME = "User";
    public final static String __ENTITY_NAME = "User";
    public final static int __ENTITY_ID = 2;
}
