/*
 * Koin definition function that opens the application's private "AppSharedPreferences" store
 * through App.instance, so App must already be initialised; it leaves the scope and the parameters
 * unused.
 */
package om.vodafone.mva

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.scope.Scope

object SharedPreferencesFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, SharedPreferences> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): SharedPreferences =
      App.instance.getSharedPreferences("AppSharedPreferences", Context.MODE_PRIVATE)
}
