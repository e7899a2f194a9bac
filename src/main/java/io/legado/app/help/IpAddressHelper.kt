package io.legado.app.help

import java.net.Inet4Address
import java.net.NetworkInterface

object IpAddressHelper {

    /** This device's first IPv4 address on a network (not loopback), or "" without one. */
    fun getIpAddress(): String = runCatching {
        NetworkInterface.getNetworkInterfaces().asSequence()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.asSequence() }
            .firstOrNull { it is Inet4Address }?.hostAddress
    }.getOrNull() ?: ""
}
