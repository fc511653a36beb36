package com.selrilin.playingpoetry.ui.activities.poem.read

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.selrilin.playingpoetry.ru.R

/**
 * Lets the reader describe a mistake in the poem named by the "author" and "poem" arguments, and
 * sends the description by email to the app's address.
 */
class PoemMistakeReportDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frg_dialog_poem_mistake_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.frg_dialog_poem_mistake_report_cancel_btn).setOnClickListener {
            dismiss()
        }
        view.findViewById<Button>(R.id.frg_dialog_poem_mistake_report_send_btn).setOnClickListener {
            val report = view.findViewById<EditText>(R.id.frg_dialog_poem_mistake_report_input).text.toString()
            // The dialog is dismissed after the attempt whether or not an email app was found.
            sendReport(report)
            dismiss()
        }
    }

    /**
     * Sends with ACTION_SENDTO and a mailto URI so that only email apps match; with no email app
     * nothing is sent.
     */
    private fun sendReport(report: String) {
        // If an argument is missing, the subject shows the text "null" in its place.
        val author = arguments?.getString("author")
        val poem = arguments?.getString("poem")
        val subject = "${getString(R.string.frg_dialog_poem_mistake_report_title_text)}: $author, $poem"
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            // EXTRA_EMAIL takes a String array of recipients, so even one address is wrapped in
            // arrayOf.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.playing_poetry_email)))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, report)
        }
        // startActivity would throw ActivityNotFoundException when no app handles the intent; this
        // check skips sending instead.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }
}
