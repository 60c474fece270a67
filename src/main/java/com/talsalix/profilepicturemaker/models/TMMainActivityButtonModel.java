/*
 * One menu entry: a title and an icon resource that TMMainListAdapter shows, and an id that its
 * open method switches on to pick the screen.
 */
package com.talsalix.profilepicturemaker.models;

public class TMMainActivityButtonModel {
    String title;
    int icon;
    int id;

    public TMMainActivityButtonModel(String title, int icon, int id) {
        this.title = title;
        this.icon = icon;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }
}
