/*
 * Holds one named stat, a name and a value with El counterparts plus an editable flag that
 * defaults to false, with empty strings as default text.
 */
package gr.brivetia.injectionservice.models;

public class AppItemStat {
    private boolean editable;
    private String name, nameEl, value, valueEl;

    public AppItemStat() {
        this.editable = false;
        this.name = "";
        this.nameEl = "";
        this.value = "";
        this.valueEl = "";
    }

    /**
     * Copies all five fields through the source's getters; being Strings and a boolean, they leave
     * the copy sharing no mutable state with the source. A null item throws NullPointerException.
     */
    public AppItemStat(AppItemStat item) {
        this.editable = item.isEditable();
        this.name = item.getName();
        this.nameEl = item.getNameEl();
        this.value = item.getValue();
        this.valueEl = item.getValueEl();
    }

    public String getName() {
        return name;
    }

    public String getNameEl() {
        return nameEl;
    }

    public String getValue() {
        return value;
    }

    public String getValueEl() {
        return valueEl;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEl(String nameEl) {
        this.nameEl = nameEl;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueEl(String valueEl) {
        this.valueEl = valueEl;
    }
}
