/*
 * Writes a User into ObjectBox. put reads each getter, pairs every non-null string with its
 * property id, and passes the values in three collect calls. The last call completes the write and
 * returns the object's ID. The property ids are copied from User_ once, and the Factory lets User_
 * give ObjectBox a way to create this cursor for a transaction.
 */
package gr.brivetia.injectionservice.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor class for User, in the form of SettingsCursor.
 */
public final class UserCursor extends Cursor<User> {
    private final static User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

    /**
     * Copied from User_ once, at class load, so put does not have to read User_ on every call.
     */
    private final static int __ID_id = User_.id.id;
    private final static int __ID_token = User_.token.id;
    private final static int __ID_firstName = User_.firstName.id;
    private final static int __ID_lastName = User_.lastName.id;
    private final static int __ID_email = User_.email.id;
    private final static int __ID_phone = User_.phone.id;
    private final static int __ID_password = User_.password.id;
    private final static int __ID_GDPRAccepted = User_.GDPRAccepted.id;
    private final static int __ID_pushToken = User_.pushToken.id;
    private final static int __ID_os = User_.os.id;
    private final static int __ID_lookupId = User_.lookupId.id;
    private final static int __ID_settingsPushEnabled = User_.settingsPushEnabled.id;

    public UserCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        super(tx, cursorHandle, User_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database. Internal use only: use {@link io.objectbox.Box#put(Object)} instead.
     */
    @Override
    public long put(User entity) {
        String id = entity.getId();
        // A property id of 0 tells the collect call to skip that slot, so a null string stores
        // nothing for its property.
        int __id1 = id != null ? __ID_id : 0;
        String token = entity.getToken();
        int __id2 = token != null ? __ID_token : 0;
        String firstName = entity.getFirstName();
        int __id3 = firstName != null ? __ID_firstName : 0;
        String lastName = entity.getLastName();
        int __id4 = lastName != null ? __ID_lastName : 0;
        String email = entity.getEmail();
        int __id5 = email != null ? __ID_email : 0;
        String phone = entity.getPhone();
        int __id6 = phone != null ? __ID_phone : 0;
        String password = entity.getPassword();
        int __id7 = password != null ? __ID_password : 0;
        String GDPRAccepted = entity.getGDPRAccepted();
        int __id8 = GDPRAccepted != null ? __ID_GDPRAccepted : 0;
        String pushToken = entity.getPushToken();
        int __id9 = pushToken != null ? __ID_pushToken : 0;
        String os = entity.getOs();
        int __id10 = os != null ? __ID_os : 0;
        String lookupId = entity.getLookupId();
        int __id11 = lookupId != null ? __ID_lookupId : 0;
        // The 11 strings are split 4 + 4 + 3. PUT_FLAG_FIRST opens the put, and key 0 is only a
        // placeholder until the last call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, id, __id2, token, __id3, firstName, __id4, lastName);
        collect400000(cursor, 0, 0,
                __id5, email, __id6, phone, __id7, password, __id8, GDPRAccepted);
        // PUT_FLAG_COMPLETE finishes the put with the real key: localId 0 asks for a new ID, and a
        // non-zero localId overwrites that record. The 313311 layout takes 3 strings, a byte
        // array, 3 longs, 3 ints, a float and a double. Only the strings and one int, the boolean
        // as 1 or 0, carry values here.
        long insertId = collect313311(cursor, entity.getLocalId(), PUT_FLAG_COMPLETE,
                __id9, pushToken, __id10, os, __id11, lookupId, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                __ID_settingsPushEnabled, entity.isSettingsPushEnabled() ? 1 : 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Written back so that a later put of the same object updates it instead of adding another
        // record.
        entity.setLocalId(insertId);
        return insertId;
    }

    @Internal
    public static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UserCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
