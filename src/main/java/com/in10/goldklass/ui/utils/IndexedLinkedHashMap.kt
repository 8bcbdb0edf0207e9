package com.in10.goldklass.ui.utils

/**
 * A LinkedHashMap whose keys can also be read by position, in insertion order.
 */
class IndexedLinkedHashMap<K, V> : LinkedHashMap<K, V>() {

    /** The key put at that position; re-putting an existing key keeps its position. */
    fun getKeyAtIndex(index: Int): K = keys.elementAt(index)
}
