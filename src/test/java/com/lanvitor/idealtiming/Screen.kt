/*
 * Test helpers that read a view tree as text: views() walks the visible views, screenLines()
 * renders each as one line of a plain-text screen, and viewWith() finds a view by its text, hint
 * or description for clicking. content() gives the root under the action bar that all of them
 * start from.
 */
package com.lanvitor.idealtiming

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.CanvasKt

/** The visible views under [view], depth first. */
fun views(view: View): Sequence<View> = if (view.visibility != View.VISIBLE) emptySequence() else sequence {
    // A parent comes before its children, so the order follows the layout from top to bottom.
    yield(view)
    // An invisible or gone view never yields, so its whole subtree is left out.
    if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
}

/** The screen as lines: texts, [buttons], (x) chips, fields as <hint: text>, the dial, progress. */
fun screenLines(view: View): List<String> = views(view).mapNotNull {
    // CheckBox is a Button, and Button and EditText are TextViews, so the narrower cases must come
    // first or they would render as plain text. A TextView with empty text gives no line.
    when (it) {
        is CheckBox -> (if (it.isChecked) "(x) " else "( ) ") + it.text
        is Button -> "[" + it.text + "]" + if (it.isEnabled) "" else " (disabled)"
        is EditText -> "<" + it.hint + ": " + it.text + ">"
        is TextView -> it.text.toString().ifEmpty { null }
        is ProgressBar -> "(progress)"
        is CanvasKt.DrawView -> "(dial)"
        else -> null
    }
}.toList()

/** The view showing [label] as its text, field hint or description. */
fun viewWith(view: View, label: String): View? = views(view).firstOrNull {
    // The first match in depth-first order wins, whichever of text, hint or content description
    // matched.
    label == (it as? TextView)?.text?.toString() || label == (it as? EditText)?.hint?.toString() || label == it.contentDescription?.toString()
}

/** What the activity shows, below its action bar. */
fun content(activity: android.app.Activity): View = activity.findViewById<View>(android.R.id.content)!!
