/*
 * Cancels the wrapped call on every invocation, whatever throwable is passed.
 */
package retrofit2

class m(val call: Call<*>) : (Throwable?) -> Unit {

  override fun invoke(p1: Throwable?) {
    call.cancel()
  }
}
