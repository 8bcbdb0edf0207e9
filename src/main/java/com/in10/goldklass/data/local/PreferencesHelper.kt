/*
 * Declares an empty interface that AppPreferencesHelper implements.
 */
package com.in10.goldklass.data.local

interface PreferencesHelper
