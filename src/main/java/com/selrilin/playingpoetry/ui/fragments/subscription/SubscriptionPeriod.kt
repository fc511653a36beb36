/*
 * Parses a period code such as P1M or P1Y into its constant, returning null whenever valueOf
 * rejects the string.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription

enum class SubscriptionPeriod {
    P1M, P1Y;

    companion object {
        // Returns null for unknown period values
        fun parse(subscriptionPeriod: String): SubscriptionPeriod? = try {
            valueOf(subscriptionPeriod).let {
                if (it == P1M || it == P1Y) it else null
            }
        } catch (ex: IllegalArgumentException) {
            null
        }
    }
}
