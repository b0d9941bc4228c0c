package om.vodafone.mva.ui.common

/**
 * A value sent through LiveData that is handled once: getContentIfNotHandled gives it the first
 * time and null afterwards; peekContent always gives it.
 */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
