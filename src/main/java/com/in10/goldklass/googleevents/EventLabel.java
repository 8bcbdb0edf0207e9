/*
 * Holds the single analytics label constant; its toString returns "signup method" rather than the
 * identifier signupmethod.
 */
package com.in10.goldklass.googleevents;

public enum EventLabel {

    signupmethod("signup method");

    private final String text;

    private EventLabel(final String text) {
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
