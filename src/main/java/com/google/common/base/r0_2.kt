/*
 * One class plays seven roles, chosen by a through the private constructor, and each public
 * constructor fixes a and fills b, c and d with that role's state. In role 3 it is a
 * TimestampSearcher: it peeks a window of the stream, scans 188-byte packets that begin with byte
 * 71, reads a timestamp through a helper keyed by b, and maps it with the TimestampMapper in c.
 * Role 1 keeps a SparseArray cursor for a(), role 2 prints a path through b(), and role 0 splits
 * text with the Wrapper in d. Each method casts c and d to the types one role stores.
 */
package com.google.common.base

import android.util.SparseArray

import com.google.common.collect.z0_2

import app.wrapper.Wrapper
import chain.Link
import descriptor.Descriptor
import descriptor.Kinds
import extractor.SearchResult
import extractor.StreamInput
import extractor.TimestampSearcher
import holder.Holder
import media.ByteArrays
import media.ParsableBytes
import media.TimestampMapper

import java.util.ArrayList
import java.util.Collections

// a tells which of the roles this instance plays; b, c and d hold that role's state.
class r0_2 private constructor(
    @JvmField val a: Int,
    @JvmField var b: Int,
    @JvmField var c: Any?,
    @JvmField var d: Any?
) : TimestampSearcher {

    /**
     * Role 2 starts with c null, so b() yields "$" alone until c is set.
     */
    constructor() : this(2, 0, null, null)

    constructor(size: Int) : this(6, 0, IntArray(size), IntArray(size))

    /**
     * Role 1 starts b at -1 to mean no cursor yet, and a() turns it into 0 on first use.
     */
    constructor(source: z0_2?) : this(1, -1, SparseArray<Any>(), source)

    constructor(index: Int, data: TimestampMapper?) : this(3, index, data, ParsableBytes())

    constructor(index: Int, data: Link?, source: r0_2?) : this(4, index, data, source)

    constructor(source: Wrapper?) : this(0, Int.MAX_VALUE, f_2.d, source)

    constructor(data: Holder?, source: ArrayList<*>?, index: Int) : this(5, index, data, source)

    override fun release() {
        // The buffer is reset onto ByteArrays.DEFAULT with that array's full length.
        val bytes = ByteArrays.DEFAULT
        val buffer = this.d as ParsableBytes
        buffer.resetData(bytes.size, bytes)
    }

    override fun findSeekPosition(input: StreamInput, targetTimestamp: Long): SearchResult {
        val inputPosition = input.position
        // The window is at most 112800 bytes, which is 600 packets of 188. With length 1000 at
        // position 900 it is only 100 bytes, so the loop never runs and NOT_FOUND is returned.
        val bytesToSearch = minOf(112800L, input.length - inputPosition).toInt()
        val buffer = this.d as ParsableBytes
        buffer.resetLimit(bytesToSearch)
        // The bytes are peeked, not read, so the input position stays put, and each result offset
        // is added to inputPosition.
        input.peekFully(0, buffer.data, bytesToSearch, false)

        // This value marks "none yet", and it is also what the helper returns for a packet without
        // a timestamp.
        var lastTimestamp = -9223372036854775807L
        var lastPacketStart = -9223372036854775807L
        var lastPacketEnd = -1L

        while (buffer.bytesLeft() >= 188) {
            val data = buffer.data
            var packetStart = buffer.position
            val limit = buffer.limit
            // Bytes are skipped up to the next 71, and the packet spans 188 bytes from there.
            while (packetStart < limit && data[packetStart] != 71.toByte()) {
                packetStart++
            }
            val packetEnd = packetStart + 188
            // A partial packet at the end of the window stops the scan.
            if (packetEnd > limit) {
                break
            }
            val pcr = coil3.network.g.M(buffer, packetStart, this.b)
            if (pcr != -9223372036854775807L) {
                val timestamp = (this.c as TimestampMapper).adjust(pcr)
                // At the first timestamp past the target, the result is -1 with that timestamp if
                // no earlier one was seen, since the target lies before the window. Otherwise it
                // is the start of the previous timestamped packet.
                if (timestamp > targetTimestamp) {
                    return if (lastTimestamp == -9223372036854775807L) {
                        SearchResult(-1, timestamp, inputPosition)
                    } else {
                        SearchResult(0, -9223372036854775807L, inputPosition + lastPacketStart)
                    }
                }
                // Being within 100000 of the target is close enough: with target 500000 and
                // timestamp 450000, 550000 > 500000, so this packet is returned.
                if (100000 + timestamp > targetTimestamp) {
                    return SearchResult(0, -9223372036854775807L, inputPosition + packetStart)
                }
                lastPacketStart = packetStart.toLong()
                lastTimestamp = timestamp
            }
            buffer.setPosition(packetEnd)
            lastPacketEnd = packetEnd.toLong()
        }
        // Every timestamp was below the target, so the result is -2 with the last timestamp and
        // the offset just past the last whole packet.
        return if (lastTimestamp != -9223372036854775807L) {
            SearchResult(-2, lastTimestamp, inputPosition + lastPacketEnd)
        } else {
            SearchResult.NOT_FOUND
        }
    }

    override fun toString(): String {
        // Only role 2 prints as a path.
        if (this.a == 2) {
            return b()
        }
        return super.toString()
    }

    fun a(i: Int): Any? {
        if (this.b == -1) {
            this.b = 0
        }
        val array = this.c as SparseArray<Any>

        // Move back while the key lies before the current entry, then forward while it reaches the next one.
        while (this.b > 0 && i < array.keyAt(this.b)) {
            this.b--
        }
        while (this.b < array.size() - 1 && i >= array.keyAt(this.b + 1)) {
            this.b++
        }
        // The result is the entry with the greatest key not above i, or the first entry when i is
        // below every key. With keys 0, 10, 20, cursor 0 and i = 15, the cursor moves to 1 and the
        // value for 10 is returned. Because the cursor is kept, nearby lookups move it only a
        // little.
        return array.valueAt(this.b)
    }

    fun b(): String {
        val sb = StringBuilder()
        sb.append("$")
        // b is the index of the deepest level, so b + 1 levels are printed.
        val size = if (this.c == null) 0 else this.b + 1
        for (i in 0 until size) {
            val element = (this.c as Array<Any?>)[i]
            if (element is Descriptor) {
                val descriptor = element
                // For list levels d holds an element index, printed as [n] unless it is -1. Other
                // descriptors print .name for a field index of 0 or more, so a path can read
                // "$.items[2]".
                if (descriptor.kind == Kinds.LIST) {
                    val num = (this.d as IntArray)[i]
                    if (num != -1) {
                        sb.append("[")
                        sb.append(num)
                        sb.append("]")
                    }
                } else {
                    val numIndex = (this.d as IntArray)[i]
                    if (numIndex >= 0) {
                        sb.append(".")
                        sb.append(descriptor.elementName(numIndex))
                    }
                }
            } else if (element !== kotlinx.serialization.json.internal.l_2.a) {
                sb.append("['")
                sb.append(element)
                sb.append("']")
            }
        }
        return sb.toString()
    }

    fun c(sequence: CharSequence): List<String> {
        val iterator = (this.d as Wrapper).split(this, sequence)
        val arrayList = ArrayList<String>()

        // The splitter's iterator is drained into a list, and the caller gets a read-only view of
        // it.
        val splitIterator = iterator as d_2
        while (splitIterator.hasNext()) {
            val str = splitIterator.next() as String
            arrayList.add(str)
        }
        return Collections.unmodifiableList(arrayList)
    }
}
