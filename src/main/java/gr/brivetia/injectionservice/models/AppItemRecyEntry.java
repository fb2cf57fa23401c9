/*
 * Describes one recy entry: an icon URL, three numbered text slots each with a title and a content
 * plus El counterparts, a free-text extra comment, two lists of extra detail strings and a list of
 * image strings. It is a plain mutable bean with no logic beyond field access. The constructor
 * sets every string to "" and gives each list its own new ArrayList, so a fresh entry carries no
 * nulls and shares no list with any other entry.
 */
package gr.brivetia.injectionservice.models;

import java.util.ArrayList;
import java.util.List;

public class AppItemRecyEntry {
    /**
     * The slots run in parallel: slot n uses textNTitle, textNTitleEl, textNContent and
     * textNContentEl, and extraComments is the one string with no El counterpart.
     */
    private String iconUrl,
            text1Title, text1TitleEl, text2Title, text2TitleEl, text3Title, text3TitleEl,
            text1Content, text1ContentEl, text2Content, text2ContentEl, text3Content, text3ContentEl,
            extraComments;
    /**
     * extraDetails and extraDetailsEl are separate lists; nothing here keeps them the same length
     * or lines up their indices.
     */
    private List<String> extraDetails, extraDetailsEl;
    private List<String> images;

    public AppItemRecyEntry() {
        this.iconUrl = "";
        this.text1Title = "";
        this.text1TitleEl = "";
        this.text2Title = "";
        this.text2TitleEl = "";
        this.text3Title = "";
        this.text3TitleEl = "";
        this.text1Content = "";
        this.text1ContentEl = "";
        this.text2Content = "";
        this.text2ContentEl = "";
        this.text3Content = "";
        this.text3ContentEl = "";
        this.extraComments = "";
        this.extraDetails = new ArrayList<>();
        this.extraDetailsEl = new ArrayList<>();
        this.images = new ArrayList<>();
    }

    public String getExtraComments() {
        return extraComments;
    }

    /**
     * The three list getters return the stored list itself, so callers can edit an entry's details
     * or images in place.
     */
    public List<String> getExtraDetails() {
        return extraDetails;
    }

    public List<String> getExtraDetailsEl() {
        return extraDetailsEl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImages() {
        return images;
    }

    public String getText1Content() {
        return text1Content;
    }

    public String getText1ContentEl() {
        return text1ContentEl;
    }

    public String getText1Title() {
        return text1Title;
    }

    public String getText1TitleEl() {
        return text1TitleEl;
    }

    public String getText2Content() {
        return text2Content;
    }

    public String getText2ContentEl() {
        return text2ContentEl;
    }

    public String getText2Title() {
        return text2Title;
    }

    public String getText2TitleEl() {
        return text2TitleEl;
    }

    public String getText3Content() {
        return text3Content;
    }

    public String getText3ContentEl() {
        return text3ContentEl;
    }

    public String getText3Title() {
        return text3Title;
    }

    public String getText3TitleEl() {
        return text3TitleEl;
    }

    public void setExtraComments(String extraComments) {
        this.extraComments = extraComments;
    }

    /**
     * List setters keep the caller's reference rather than copying it, so later changes to that
     * list show through here, and a null argument is stored and then returned by the getter.
     */
    public void setExtraDetails(List<String> extraDetails) {
        this.extraDetails = extraDetails;
    }

    public void setExtraDetailsEl(List<String> extraDetailsEl) {
        this.extraDetailsEl = extraDetailsEl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setText1Content(String text1Content) {
        this.text1Content = text1Content;
    }

    public void setText1ContentEl(String text1ContentEl) {
        this.text1ContentEl = text1ContentEl;
    }

    public void setText1Title(String text1Title) {
        this.text1Title = text1Title;
    }

    public void setText1TitleEl(String text1TitleEl) {
        this.text1TitleEl = text1TitleEl;
    }

    public void setText2Content(String text2Content) {
        this.text2Content = text2Content;
    }

    public void setText2ContentEl(String text2ContentEl) {
        this.text2ContentEl = text2ContentEl;
    }

    public void setText2Title(String text2Title) {
        this.text2Title = text2Title;
    }

    public void setText2TitleEl(String text2TitleEl) {
        this.text2TitleEl = text2TitleEl;
    }

    public void setText3Content(String text3Content) {
        this.text3Content = text3Content;
    }

    public void setText3ContentEl(String text3ContentEl) {
        this.text3ContentEl = text3ContentEl;
    }

    public void setText3Title(String text3Title) {
        this.text3Title = text3Title;
    }

    public void setText3TitleEl(String text3TitleEl) {
        this.text3TitleEl = text3TitleEl;
    }
}
