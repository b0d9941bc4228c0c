/*
 * Callable that adds the LazyValue to the object in its lock.n, cast to a mutable list and
 * synchronized on, then returns the initializer's result.
 */
package com.evnorix.android.zenauthnext.util

class ManagedRegistrationAction(
    private val managed: LazyValue<*>
) : () -> Any? {

    override fun invoke(): Any? {
        val lock = managed.lock
        synchronized(lock.n) {
            @Suppress("UNCHECKED_CAST")
            (lock.n as MutableList<Any?>).add(managed)
        }

        return managed.initializer()
    }

}
