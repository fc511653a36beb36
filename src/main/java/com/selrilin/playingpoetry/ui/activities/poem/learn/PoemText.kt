package com.selrilin.playingpoetry.ui.activities.poem.learn

import com.selrilin.playingpoetry.ui.activities.poem.passage.PoemPassageLine
import java.util.regex.Pattern

object PoemText {

    private fun splitLines(text: String): List<String> {
        // Splits only on the runtime's line separator string.
        val lineSeparator = System.getProperty("line.separator")
        return text.split(lineSeparator)
    }

    fun buildLines(text: String): List<PoemLine> {
        // The CURRENT mark goes to the first line that is kept, even when the text starts with a
        // blank line.
        val lines = splitLines(text).map { PoemLine(it, LineStatus.FUTURE, false) }
        // If every line is blank, firstKept is -1, no line becomes CURRENT and an empty list is
        // returned.
        val firstKept = lines.indexOfFirst { it.text.isNotBlank() }
        lines.forEachIndexed { i, line ->
            if (i == firstKept) {
                line.status = LineStatus.CURRENT
            }
            // if its a paragraph split and there are still lines to be added, mark next lines as "indent"
            if (line.text.isBlank() && i < (lines.lastIndex)) {
                // With two blank lines in a row, the mark lands on the second blank line and is
                // lost when blanks are filtered.
                lines[i + 1].indent = true
            }
        }
        return lines.filter { it.text.isNotBlank() }
    }

    fun buildLinesInRange(text: String, passageIndexes: Pair<Int, Int>): List<PoemLine> {
        val lines = buildLines(text)
        // The indexes refer to the list after blank lines are removed, and both ends are
        // inclusive: (2, 4) gives three lines. Out-of-range values throw.
        return lines.subList(passageIndexes.first, passageIndexes.second + 1)
    }

    /**
     * Applies the same blank-line indent rule as buildLines, including losing the mark after two
     * blank lines in a row, but marks no line as current.
     */
    fun buildPassages(text: String): List<PoemPassageLine> {
        val lines = splitLines(text).map { PoemPassageLine(it, false, false) }
        lines.forEachIndexed { i, line ->
            // if its a paragraph split and there are still lines to be added, mark next lines as "indent"
            if (line.text.isBlank() && i < (lines.lastIndex)) {
                lines[i + 1].indent = true
            }
        }
        return lines.filter { it.text.isNotBlank() }
    }

    /**
     * Letters, '|' and both apostrophe forms count as word characters. Every other run becomes a
     * single space.
     */
    private val nonWordPattern = Pattern.compile("[^\\p{L}|\'’]+")
    /**
     * Removes trailing whitespace and one leading whitespace character. For example, "  Hi, you!"
     * becomes " Hi you " and then "Hi you".
     */
    private val whitespacePattern = Pattern.compile("\\s+$|^\\s")

    fun joinParagraphs(text: String): String {
        val builder = StringBuilder()
       // Only the first nine raw lines are considered. Blank lines count toward the nine but are
       // not appended.
       splitLines(text).forEachIndexed{i, s ->
           if (i < 9 && !s.isBlank()) builder.append(s).append(System.lineSeparator())
       }
        // Each kept line, including the last, is followed by a line separator. If none of the
        // first nine lines has text, the result is an empty string.
        return builder.toString()
    }

    /**
     * For example, "Hi, you!" gives ["Hi", "you"]. Text with no word characters gives [""], not an
     * empty list.
     */
    fun splitWords(string: String): List<String> {
        return nonWordPattern.matcher(string)
                .replaceAll(" ")
                .let { whitespacePattern.matcher(it).replaceAll("") }
                .split(" ")
    }
}
