/*
 * Holds one item's data as a mutable bean: ids, titles, an image URL, three floater texts with El
 * counterparts, a calendar window in Unix milliseconds, a list of AppItemRecyEntry rows and a list
 * of AppItemStat rows. The no-argument constructor fills every string with "" and every list with
 * a new empty ArrayList, so a fresh instance has no null fields, while the setters store whatever
 * they are given, null included. The entry list can be changed two ways: setRecyEntries swaps the
 * list reference, whereas updateRecyEntries refills the list object already held.
 */
package gr.brivetia.injectionservice.models;

import java.util.ArrayList;
import java.util.List;

public class AppItem {
    private String id, userId, recyTitle, recyTitleEl, imgUrl;
    private String floaterText1, floaterText1El, floaterText2, floaterText2El, floaterText3, floaterText3El;
    /**
     * The live list that getRecyEntries hands out and that updateRecyEntries refills in place.
     */
    private List<AppItemRecyEntry> recyEntries;
    /**
     * Both calendar bounds are epoch milliseconds and stay 0 until set; nothing here checks that
     * start comes before end.
     */
    private long calendarStartUnixMillis, calendarEndUnixMillis;
    private List<AppItemStat> stats;
    private String calendarIntentTitle, calendarIntentTitleEl;

    public AppItem() {
        this.id = "";
        this.userId = "";
        this.recyTitle = "";
        this.recyTitleEl = "";
        this.imgUrl = "";
        this.floaterText1 = "";
        this.floaterText1El = "";
        this.floaterText2 = "";
        this.floaterText2El = "";
        this.floaterText3 = "";
        this.floaterText3El = "";
        // Starting with an empty list rather than null lets updateRecyEntries call clear and
        // addAll on a new item without a null check.
        this.recyEntries = new ArrayList<>();
        this.calendarStartUnixMillis = 0;
        this.calendarEndUnixMillis = 0;
        this.stats = new ArrayList<>();
        this.calendarIntentTitle = "";
        this.calendarIntentTitleEl = "";
    }

    /**
     * Keeps the same list object and replaces its contents, so a caller still holding the
     * reference from getRecyEntries sees the new entries; the entries themselves are not copied. A
     * null argument throws NullPointerException from addAll after the list has already been
     * cleared, and passing this item's own list leaves it empty because clear runs first.
     */
    public void updateRecyEntries(List<AppItemRecyEntry> recyEntries) {
        this.recyEntries.clear();
        this.recyEntries.addAll(recyEntries);
    }

    public long getCalendarEndUnixMillis() {
        return calendarEndUnixMillis;
    }

    public String getCalendarIntentTitle() {
        return calendarIntentTitle;
    }

    public String getCalendarIntentTitleEl() {
        return calendarIntentTitleEl;
    }

    public long getCalendarStartUnixMillis() {
        return calendarStartUnixMillis;
    }

    public String getFloaterText1() {
        return floaterText1;
    }

    public String getFloaterText1El() {
        return floaterText1El;
    }

    public String getFloaterText2() {
        return floaterText2;
    }

    public String getFloaterText2El() {
        return floaterText2El;
    }

    public String getFloaterText3() {
        return floaterText3;
    }

    public String getFloaterText3El() {
        return floaterText3El;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * item.
     */
    public List<AppItemRecyEntry> getRecyEntries() {
        return recyEntries;
    }

    public String getRecyTitle() {
        return recyTitle;
    }

    public String getRecyTitleEl() {
        return recyTitleEl;
    }

    public List<AppItemStat> getStats() {
        return stats;
    }

    public String getUserId() {
        return userId;
    }

    public void setCalendarEndUnixMillis(long calendarEndUnixMillis) {
        this.calendarEndUnixMillis = calendarEndUnixMillis;
    }

    public void setCalendarIntentTitle(String calendarIntentTitle) {
        this.calendarIntentTitle = calendarIntentTitle;
    }

    public void setCalendarIntentTitleEl(String calendarIntentTitleEl) {
        this.calendarIntentTitleEl = calendarIntentTitleEl;
    }

    public void setCalendarStartUnixMillis(long calendarStartUnixMillis) {
        this.calendarStartUnixMillis = calendarStartUnixMillis;
    }

    public void setFloaterText1(String floaterText1) {
        this.floaterText1 = floaterText1;
    }

    public void setFloaterText1El(String floaterText1El) {
        this.floaterText1El = floaterText1El;
    }

    public void setFloaterText2(String floaterText2) {
        this.floaterText2 = floaterText2;
    }

    public void setFloaterText2El(String floaterText2El) {
        this.floaterText2El = floaterText2El;
    }

    public void setFloaterText3(String floaterText3) {
        this.floaterText3 = floaterText3;
    }

    public void setFloaterText3El(String floaterText3El) {
        this.floaterText3El = floaterText3El;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Replaces the reference outright, unlike updateRecyEntries, so the list is shared with the
     * caller afterwards and a null argument is stored as given.
     */
    public void setRecyEntries(List<AppItemRecyEntry> recyEntries) {
        this.recyEntries = recyEntries;
    }

    public void setRecyTitle(String recyTitle) {
        this.recyTitle = recyTitle;
    }

    public void setRecyTitleEl(String recyTitleEl) {
        this.recyTitleEl = recyTitleEl;
    }

    /**
     * Stores the caller's list reference as is; later edits to that list show up through getStats.
     */
    public void setStats(List<AppItemStat> stats) {
        this.stats = stats;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
