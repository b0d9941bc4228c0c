package om.vodafone.mva.data.dto

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Appends [text] with the span [what] over exactly that text. */
fun SpannableStringBuilder.appendStyled(text: CharSequence, what: Any): SpannableStringBuilder =
    append(text, what, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
