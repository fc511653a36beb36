package com.selrilin.playingpoetry.ui.activities.poem.learn

import com.selrilin.playingpoetry.ui.activities.poem.learn.LineStatus.CURRENT
import com.selrilin.playingpoetry.ui.activities.poem.learn.LineStatus.FUTURE
import org.junit.Assert.assertEquals
import org.junit.Test

/** Splitting a poem's text into the lines the game and the passage picker show. */
class PoemTextTest {
    /**
     * The blank third line separates two paragraphs.
     */
    private val lines = listOf("Белеет парус одинокой", "В тумане моря голубом!..", "", "Играют волны — ветер свищет,", "И мачта гнётся и скрыпит...")
    private val poem = lines.joinToString("\n")

    @Test
    fun blankLinesSplitParagraphsAndMarkTheNextLine() {
        val built = PoemText.buildLines(poem)
        assertEquals(lines.filter { it.isNotBlank() }, built.map { it.text })
        // Blank lines are dropped and mark the next line as indented. Only the first line starts
        // as CURRENT.
        assertEquals(listOf(false, false, true, false), built.map { it.indent })
        assertEquals(listOf(CURRENT, FUTURE, FUTURE, FUTURE), built.map { it.status })
        assertEquals(listOf(false, false, true, false), PoemText.buildPassages(poem).map { it.indent })
        // The range is inclusive and indexes the non-blank lines: 1 to 2 gives the second and
        // third, the same as subList(1, 3).
        assertEquals(built.subList(1, 3).map { it.text }, PoemText.buildLinesInRange(poem, 1 to 2).map { it.text })
    }

    @Test
    fun wordsLoseThePunctuationAroundThem() {
        // Quotes, the "!", the standalone dash and the final period are all dropped.
        assertEquals(listOf("Нет", "сказал", "он"), PoemText.splitWords("«Нет!» — сказал он."))
    }
}
