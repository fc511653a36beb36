/*
 * Holds the state of learning one poem line by line: the current index, mistakes, start time, and
 * the words that are expected, shuffled for the player and typed. Words come in through
 * addTypedWord, and once their count matches the line, the line is checked case-insensitively.
 * After a 700 ms delay the game then moves to the next line or reloads the same one. Each change
 * is pushed to an optional PoemLearnView, and the line statuses written here are what the adapter
 * reads. The word lists stay empty until restart or retryLine fills them.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

import android.os.Handler
import android.os.SystemClock
import com.selrilin.playingpoetry.data.db.poem.PoemSelection
import java.util.Locale

/**
 * Only create builds instances, so every game starts from the defaults; the lines list is the
 * caller's own, and reset and advance rewrite its statuses in place.
 */
class PoemGame private constructor(
    val poem: PoemSelection,
    val lines: MutableList<PoemLine>,
    private var mode: TextVisibilityMode = TextVisibilityMode.NORMAL,
    private var observer: PoemLearnView? = null,
    var currentIndex: Int = 0,
    var mistakes: Int = 0,
    var startTime: Long = SystemClock.elapsedRealtime(),
    private var expectedWords: MutableList<String> = mutableListOf(),
    var shuffledWords: MutableList<String> = mutableListOf(),
    private var typedWords: MutableList<String> = mutableListOf()
) {

    fun hasProgress(): Boolean = currentIndex > 0

    fun isTextVisible(): Boolean = mode == TextVisibilityMode.TEXT_VISIBLE

    fun toggleTextVisibility() {
        mode = mode.toggle()
        observer?.onStateChanged()
    }

    /**
     * With lastIndex 4, index 0 gives 0, 1 gives 2, 3 gives 4 and 4 gives 4.
     */
    fun getDisplayIndex(): Int {
        return if (currentIndex == 0 || currentIndex == lines.lastIndex) {
            currentIndex
        } else {
            currentIndex + 1
        }
    }

    /**
     * Words count toward completion whatever their content; the line is judged only once the typed
     * count equals the expected count.
     */
    fun addTypedWord(word: String) {
        typedWords.add(word)
        if (allWordsTyped()) {
            finishLine()
        } else {
            observer?.onIndexChanged(currentIndex)
        }
    }
    fun retryLine() {
        prepareWords()
        observer?.onReset()
        observer?.onIndexChanged(currentIndex)
    }

    fun restart() {
        mode = TextVisibilityMode.NORMAL
        startTime = SystemClock.elapsedRealtime()
        prepareWords()
        observer?.onReset()
        observer?.onStateChanged()
    }

    /**
     * The observer sees the full typed line first, and the delayed step runs on the calling
     * thread's looper. On the last correct line nothing is scheduled and currentIndex stays put; a
     * wrong line adds one mistake and refills the same words.
     */
    private fun finishLine() {
        observer?.onIndexChanged(currentIndex)
        if (isTypedCorrectly()) {
            if (isLastLine())
                observer?.onPoemCompleted()
            else Handler()
                .postDelayed({
                    advance()
                    prepareWords()
                    observer?.onReset()
                }, 700)
        } else {
            mistakes++
            Handler()
                .postDelayed({
                    prepareWords()
                    observer?.onIndexChanged(currentIndex)
                    observer?.onReset()
                }, 700)
        }
    }

    /**
     * No observer call happens here, and the word lists end up empty, so restart or retryLine must
     * follow to load words.
     */
    fun reset() {
        lines.forEachIndexed { i, line ->
            line.status = if (i == 0) {
                LineStatus.CURRENT
            } else {
                LineStatus.FUTURE
            }
        }
        mode = TextVisibilityMode.NORMAL
        currentIndex = 0
        mistakes = 0
        startTime = SystemClock.elapsedRealtime()
        expectedWords = mutableListOf()
        shuffledWords = mutableListOf()
        typedWords = mutableListOf()
    }

    /**
     * shuffledWords is a shuffled copy, so expectedWords keeps the line's order for checking.
     */
    private fun prepareWords() {
        expectedWords = lines[currentIndex].text.let(PoemText::splitWords).toMutableList()
        shuffledWords = expectedWords.toMutableList()
        shuffledWords.shuffle()
        typedWords.clear()
    }

    fun getTypedText(): String {
        return typedWords.joinToString(" ")
    }

    /**
     * This is true after reset, when both lists are empty.
     */
    fun allWordsTyped() = expectedWords.size == typedWords.size

    fun clearObserver() {
        observer = null
    }

    /**
     * Precondition: currentIndex is below lastIndex, which finishLine checks before scheduling
     * this.
     */
    private fun advance() {
        lines[currentIndex].status = LineStatus.PAST
        currentIndex++
        lines[currentIndex].status = LineStatus.CURRENT

        observer?.onStateChanged()
    }

    private fun isLastLine() = currentIndex == lines.lastIndex

    fun setObserver(observer: PoemLearnView) {
        this.observer = observer
    }

    /**
     * Compares in order after lowercasing, so [Tyger, tyger] matches [tyger, TYGER] but not
     * [tyger].
     */
    fun isTypedCorrectly() = expectedWords
        .map { it.lowercase(Locale.getDefault()) } == typedWords.map { it.lowercase(Locale.getDefault()) }

    companion object {
        fun create(poem: PoemSelection, lines: MutableList<PoemLine>): PoemGame {
            return PoemGame(poem, lines)
        }
    }
}
