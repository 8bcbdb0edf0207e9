// Stand-in for the ML Kit translate SDK, which no registry here serves: only the members this app calls.
package com.google.mlkit.nl.translate;

/** Language codes (BCP-47) for TranslatorOptions. */
public final class TranslateLanguage {
  public static final String ARABIC = "ar";
  public static final String BENGALI = "bn";
  public static final String CZECH = "cs";
  public static final String DANISH = "da";
  public static final String ENGLISH = "en";
  public static final String FRENCH = "fr";
  public static final String GERMAN = "de";
  public static final String ITALIAN = "it";
  public static final String MALAY = "ms";
  public static final String POLISH = "pl";
  public static final String SPANISH = "es";
  public static final String SWEDISH = "sv";
  public static final String THAI = "th";
  public static final String TURKISH = "tr";

  private TranslateLanguage() {}
}
