/*
 * Carries one item from the API into the app and exposes its five strings through getters only; no
 * setter changes them.
 */
package gr.brivetia.injectionservice.models;

/**
 * A public item of the second tab, as the API sends it. Each text has an El twin; text starts as "".
 */
public class Tab2Item {

    private String title = "";
    private String titleEl = "";
    private String content = "";
    private String contentEl = "";
    /**
     * The image URL is the only field without an El twin.
     */
    private String imgUrl = "";

    public String getTitle() {
        return title;
    }

    public String getTitleEl() {
        return titleEl;
    }

    public String getContent() {
        return content;
    }

    public String getContentEl() {
        return contentEl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
