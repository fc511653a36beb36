/*
 * Groups the learning options that the app reads and changes.
 */
package com.selrilin.playingpoetry.controllers.settings

interface LearningSettings {

    interface Settings {

        var isMistakesLimitOn: Boolean

        var mistakesLimit: Int

        var isRefreshPeriodOn: Boolean

        var refreshPeriod: Int

        var isAllowPry: Boolean

        /**
         * With the limit off, any count passes. With a limit of 3, counts 0 through 3 pass and 4
         * fails.
         */
        fun isWithinMistakesLimit(count: Int) = !isMistakesLimitOn || count <= mistakesLimit
    }
}
