/*
 * Shows a short countdown in its own text and then tells a listener to go on. startCountdown runs
 * a timed Rx stream, negates each value and renders it on the main thread, replaying the tick
 * animator on every value. After the start text appears, a half-second timer calls the listener
 * and hides the view. Detaching from the window goes through the same cancel path, which drops the
 * listener and disposes the subscription.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.selrilin.playingpoetry.ru.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class CountDownTextView : AppCompatTextView {
    private var disposable: Disposable? = null
    private var tickAnimator: AnimatorSet? = null


    /**
     * Only the XML inflation constructor exists, and it loads the tick animator and binds it to
     * this view, so startCountdown can rely on it being non-null.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        tickAnimator = AnimatorInflater.loadAnimator(context, R.animator.countdown_tick) as AnimatorSet
        tickAnimator!!.setTarget(this)
    }

    var listener: CountdownListener? = null

    interface CountdownListener {
        fun onFinished()
    }

    /**
     * The source values -2 to 4 become 2, 1, 0, -1 and so on after negation, each delayed 350 ms,
     * so "2" shows at 0.35 s, "1" at 1.35 s and the start text at 2.35 s.
     */
    fun startCountdown() {
        this.visibility = View.VISIBLE
        // counts from 2 down; every value below 1 shows the start text
        disposable = Observable.intervalRange(-2L, 7L, 0L, 1L, TimeUnit.SECONDS)
                .delay(350L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(Negation)
                .subscribe(Consumer<Long> { number ->
                    if (number > 0) {
                        text = number.toString()
                    } else {
                        text = resources.getString(R.string.act_poem_start_txt)
                        // The listener runs before cancelCountdown because cancelling clears it,
                        // and cancelling also disposes the main stream so no more ticks arrive.
                        Observable.timer(500L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Long> {
                                    listener?.onFinished()
                                    cancelCountdown()
                                })
                    }
                    tickAnimator!!.start()
                })
    }

    /**
     * The listener is cleared here, so a reused view needs it set again before the next countdown.
     */
    private fun cancelCountdown() {
        this.visibility = View.GONE
        listener = null
        disposable?.dispose()
    }

    /**
     * If the finish timer fires after detach, it finds a null listener and only hides the view
     * again.
     */
    override fun onDetachedFromWindow() {
        cancelCountdown()
        super.onDetachedFromWindow()
    }
}
