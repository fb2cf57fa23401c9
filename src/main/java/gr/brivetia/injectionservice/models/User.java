/*
 * Carries the user between the API, which returns it from the login and settings calls, and the
 * local store, which keeps at most one. A few setters let the app change the email, phone,
 * password, push token, push setting and stored ID before the user is sent or saved again. When
 * UserCursor.put writes the entity, it leaves out any null field.
 */
package gr.brivetia.injectionservice.models;

/**
 * The logged-in user as the API returns it, stored by ObjectBox (see MyObjectBox, User_ and UserCursor:
 * the field names are the property names). A fresh User holds nulls and false; the app treats a
 * null or empty token as logged out.
 */
public class User {

    /**
     * The API's id; the store keys the record by localId instead.
     */
    private String id;
    private String token;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String password;
    /**
     * A String, not a boolean, so it holds whatever text is assigned to it.
     */
    private String GDPRAccepted;
    private String pushToken;
    private String os;
    /**
     * The only boolean field; UserCursor.put stores it as 1 or 0.
     */
    private boolean settingsPushEnabled;
    /**
     * The ObjectBox ID according to User_. UserCursor.put writes the assigned value back through
     * setLocalId.
     */
    private long localId;
    /**
     * Like id, token, the names, GDPRAccepted and os, it has no setter. Only this class or
     * reflection-based code can assign it.
     */
    private String lookupId;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGDPRAccepted() {
        return GDPRAccepted;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getOs() {
        return os;
    }

    public boolean isSettingsPushEnabled() {
        return settingsPushEnabled;
    }

    public void setSettingsPushEnabled(boolean settingsPushEnabled) {
        this.settingsPushEnabled = settingsPushEnabled;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getLookupId() {
        return lookupId;
    }
}
