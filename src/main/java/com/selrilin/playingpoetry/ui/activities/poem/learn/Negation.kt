package com.selrilin.playingpoetry.ui.activities.poem.learn

import io.reactivex.functions.Function

/**
 * an apply function to negate a rx stream of numbers
 */
internal object Negation : Function<Long, Long> {

    /**
     * Long.MIN_VALUE negates to itself because of overflow.
     */
    override fun apply(value: Long) = -value
}
