package com.in10.goldklass.data.model.upcoming

/**
 * The "other_lang" object of an upcoming item. No screen reads its contents, so it declares no
 * fields and Gson skips the keys inside it.
 */
class OtherLang
