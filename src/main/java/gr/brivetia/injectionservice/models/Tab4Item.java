/*
 * Carries one of the user's items from the API and exposes its five strings through getters, with
 * no setters.
 */
package gr.brivetia.injectionservice.models;

/**
 * A dated item of the user's, listed in the fourth tab. Each text but the date has an El twin.
 */
public class Tab4Item {

    /**
     * A plain String; nothing here parses or checks it, or orders items by it.
     */
    private String date = "";
    private String title = "";
    private String titleEl = "";
    private String content = "";
    private String contentEl = "";

    public String getDate() {
        return date;
    }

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
}
