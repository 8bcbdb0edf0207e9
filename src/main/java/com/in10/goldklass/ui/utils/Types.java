/*
 * Three fixed constants, with no fields or behaviour beyond enum defaults.
 */
package com.in10.goldklass.ui.utils;

public enum Types {
    WATCH,
    READ,
    LISTEN
}
