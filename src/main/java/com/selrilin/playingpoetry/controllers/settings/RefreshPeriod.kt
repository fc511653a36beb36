/*
 * Lists the refresh periods on offer, each as a count of months.
 */
package com.selrilin.playingpoetry.controllers.settings

enum class RefreshPeriod(val months: Int) {
    ONE_MONTH(1),
    THREE_MONTHS(3),
    SIX_MONTHS(6),
    YEAR(12);

    companion object {
        /**
         * Any unknown count, such as 2, falls back to ONE_MONTH.
         */
        fun fromMonths(months: Int) = values().firstOrNull { it.months == months } ?: ONE_MONTH
    }
}
