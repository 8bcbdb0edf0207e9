/*
 * Lists the recommendation action types. Each text equals its constant name except View, whose
 * toString returns "view", so toString and name() differ only for that constant.
 */
package com.in10.goldklass.recosense;

public enum ActionType
{
    View("view"),
    page_view("page_view"),
    search("search"),
    search_clicked("search_clicked"),
    page_scroll("page_scroll"),
    consume_part("consume_part"),
    like("like"),
    share("share"),
    favourite("favourite"),
    add_to_list("add_to_list"),
    remove_from_list("remove_from_list"),
    subscription("subscription");

    private final String text;

    ActionType(final String text) {
        this.text = text;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        return text;
    }
}
