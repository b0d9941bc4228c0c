/*
 * Cancels the wrapped call whenever invoked, ignoring the given throwable.
 */
package retrofit2

class k(val call: Call<*>) : (Throwable?) -> Unit {

  override fun invoke(p1: Throwable?) {
    call.cancel()
  }
}
