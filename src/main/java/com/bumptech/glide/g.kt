/*
 * Holds a map, either taken as given or copied from a ConverterRegistry's entries and wrapped
 * read-only, and serves it three ways: as headers, as a lookup by Class, and through c as a
 * filtered view. The filter treats each outer value as a nested map and keeps only the values
 * whose keys were asked for.
 */
package com.bumptech.glide

import convert.ConverterRegistry
import entries.ClassEntry
import headers.HeaderProvider
import java.util.Collections

class g : HeaderProvider {

    @JvmField
    val b: Map<Any, Any>

    constructor(headers: Map<Any, Any>) {
        this.b = headers
    }

    constructor(headers: Map<Any, Any>, unmodifiable: Boolean) {
        this.b = headers
    }

    constructor(builder: ConverterRegistry) {
        // The entries are copied into a fresh HashMap before wrapping, so this map does not follow
        // later changes to the registry's own map.
        b = Collections.unmodifiableMap(HashMap(builder.entries))
    }

    /**
     * For example, with b = {x={A=a, B=b}} and headersToInclude = [A], the result is {x=[a]}; an
     * outer key with no matches maps to an empty set.
     */
    fun c(headersToInclude: Collection<String>): HashMap<String, Set<String>> {
        val filtered = HashMap<String, Set<String>>()
        // This is an unchecked cast, so a key that is not a String throws ClassCastException when
        // the loop reads it.
        val outerKeys = b.keys as Set<String>
        for (outerKey in outerKeys) {
            val headerEntries = if (!b.containsKey(outerKey)) {
                emptySet()
            } else {
                val result = HashSet<String>()
                // Each outer value must itself be a map, or this cast throws; its values must be
                // Strings for the add below.
                val entries = b[outerKey] as Map<Any, Any>
                for ((entryKey, value) in entries) {
                    if (headersToInclude.contains(entryKey)) {
                        result.add(value as String)
                    }
                }
                Collections.unmodifiableSet(result)
            }
            filtered[outerKey] = headerEntries
        }
        return filtered
    }

    /**
     * Gives null when the class has no entry and throws ClassCastException when the stored value
     * is not a ClassEntry.
     */
    fun b(header: Class<*>): ClassEntry? {
        return b[header] as ClassEntry?
    }

    override fun getHeaders(): Map<Any, Any> {
        return b
    }
}
