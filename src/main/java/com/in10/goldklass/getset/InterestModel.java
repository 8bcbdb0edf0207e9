/*
 * Pairs an interest string with a selected flag; the interest starts as an empty string, not null,
 * and the flag starts false.
 */
package com.in10.goldklass.getset;

public class InterestModel {

    private boolean isSelected;
    private String interests="";


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }
}
