package com.evnorix.android.zenpush.model

/**
 * Sealed, so a when over Success and Failure needs no else branch. The out variance lets a
 * PushResult<String> be used where PushResult<Any> is expected.
 */
sealed class PushResult<out T> {
    class Success<T>(val value: T): PushResult<T>()
    class Failure<T>(val t: Throwable): PushResult<T>()

    /**
     * Returns `true` if this instance represents successful outcome.
     * In this case [isFailure] returns `false`.
     */
    val isSuccess: Boolean get() = this is Success

    /**
     * Returns `true` if this instance represents failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    val isFailure: Boolean get() = this is Failure

    /**
     * Returns the encapsulated value if this instance represents [success][isSuccess] or throws the encapsulated [Throwable] exception
     * if it is [failure][isFailure].
     */
    fun getOrThrow(): T {
        when (this) {
            is Success -> return value
            is Failure -> throw t
        }
    }

    /**
     * Returns the encapsulated value if this instance represents [success][isSuccess] or `null`
     * if it is [failure][isFailure].
     */
    fun getOrNull(): T? {
        // A Success holding a null value also returns null, so null alone does not mean failure.
        return when (this) {
            is Success -> value
            is Failure -> null
        }
    }

    /**
     * Returns the encapsulated [Throwable] exception if this instance represents [failure][isFailure] or `null`
     * if it is [success][isSuccess].
     */
    fun exceptionOrNull(): Throwable? {
        return when (this) {
            is Success -> null
            is Failure -> t
        }
    }

    /**
     * Returns the string representation of the value if this instance represents [success][isSuccess]
     * or the string representation of the exception if it is [failure][isFailure].
     */
    override fun toString(): String =
        when (this) {
            is Success -> value.toString()
            is Failure -> t.toString()
        }
}
