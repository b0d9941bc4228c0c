/*
 * Gathers unrelated static helpers behind a Gson ObjectConstructor that yields a new LinkedHashSet
 * on each construct call. The helpers cover debug naming, editor hint propagation, face size
 * limits, module activation guards, URL lookup, instant-app detection, running a coroutine block
 * in place, DTO mapping, and float rounding and clamping. The only shared state is the companion
 * pair m and n, which j reads and writes under a lock as its cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.google.android.gms.common.wrappers

import android.content.Context
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import com.google.android.gms.common.util.PlatformVersion
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.ConstructorConstructor
import com.bribetra.dot.face.DotFace
import com.bribetra.dot.face.modules.DotFaceModuleCategory
import com.bribetra.dot.face.modules.DotFaceModuleId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlin.math.min
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.unboxState
import om.vodafone.mva.domain.entity.Environment
import om.vodafone.mva.data.dto.ItemListsDto
import om.vodafone.mva.domain.entity.ItemList
import om.vodafone.mva.domain.entity.ItemLists

class a(factory: ConstructorConstructor) : ObjectConstructor<Any> {
    override fun construct(): Any {
        // Each call gives a fresh, empty set that keeps insertion order, so deserialized
        // collections never share an instance.
        return LinkedHashSet<Any>()
    }

    companion object {
        @JvmField
        var m: Context? = null

        @JvmField
        var n: Boolean? = null

        // Appends the simple class name and identity hash of the object, or "null".
        @JvmStatic
        fun f(obj: Any?, sb: StringBuilder) {
            if (obj == null) {
                sb.append("null")
                return
            }
            var simpleName = obj.javaClass.simpleName
            // Anonymous classes have an empty simple name, so the part after the last dot is used
            // instead, for example "Foo$1" from "com.example.Foo$1".
            if (simpleName.length <= 0) {
                simpleName = obj.javaClass.name
                val lastIndexOf = simpleName.lastIndexOf('.')
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1)
                }
            }
            sb.append(simpleName)
            sb.append('{')
            sb.append(Integer.toHexString(System.identityHashCode(obj)))
        }

        // Copies the hint of the nearest enclosing view that provides one into the editor info.
        @JvmStatic
        fun m(
            inputConnection: InputConnection?,
            outAttrs: EditorInfo,
            view: View
        ): InputConnection? {
            if (inputConnection != null && outAttrs.hintText == null) {
                var parent: ViewParent? = view.parent
                while (true) {
                    // The walk stops at the nearest WithHint ancestor. It gives up at the first
                    // parent that is not a View, such as the view root.
                    if (parent !is View) {
                        parent = null
                        break
                    } else if (parent is WithHint) {
                        break
                    } else {
                        parent = (parent as View).parent
                    }
                }
                if (parent != null) {
                    outAttrs.hintText = (parent as WithHint).hint
                }
            }
            return inputConnection
        }

        // Scales both factors by the shorter side.
        @JvmStatic
        fun a(width: Int, height: Int, scaleW: Double, scaleH: Double): com.bribetra.dot.face.dto.FaceSizeLimits {
            // For 640 by 480 with factors 0.1 and 0.5, the shorter side 480 gives 48 and 240.
            // Math.round returns a Long, hence toInt.
            val minSide = min(width, height).toDouble()
            return com.bribetra.dot.face.dto.FaceSizeLimits(Math.round(scaleW * minSide).toInt(), Math.round(minSide * scaleH).toInt())
        }

        /**
         * Returns normally only when the module is active; otherwise it throws
         * IllegalStateException naming the module.
         */
        @JvmStatic
        fun c(moduleId: DotFaceModuleId) {
            if (!DotFace.getInstance().isModuleActive(moduleId)) {
                throw IllegalStateException("Module: '$moduleId' is not activated.")
            }
        }

        /**
         * Applies the same guard to a whole module category.
         */
        @JvmStatic
        fun b(category: DotFaceModuleCategory) {
            if (!DotFace.getInstance().isModuleCategoryActive(category)) {
                throw IllegalStateException("Module category: '$category' is not activated.")
            }
        }

        // Returns the URL registered under the given name, or an empty string.
        @JvmStatic
        fun h(environment: Environment, name: String): String {
            val urls = environment.urls ?: return ""
            // With duplicate names the first entry wins; no match or a null url also gives an
            // empty string.
            return urls.firstOrNull { it.name == name }?.url ?: ""
        }

        // Checks whether the app runs as an instant app, caching the result per application context.
        @JvmStatic
        @Synchronized
        fun j(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cachedContext = m
            // The cache is used only when both fields are set and the stored context is the very
            // same object as the current application context.
            if (!(cachedContext == null || n == null || cachedContext !== applicationContext)) {
                return (n ?: false) as Boolean
            } else {
                n = null
                // On Android O and later the package manager answers directly. On older versions
                // the app counts as instant only if the instant-apps runtime class loads.
                if (PlatformVersion.isAtLeastO()) {
                    n = applicationContext.packageManager.isInstantApp
                } else {
                    try {
                        context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                        n = true
                    } catch (e: ClassNotFoundException) {
                        n = false
                    }
                }
                m = applicationContext
                return (n ?: false) as Boolean
            }
        }

        // Runs the block without dispatching and returns its result, or COROUTINE_SUSPENDED if it has to wait.
        @JvmStatic
        fun n(
            suspended: AbstractCoroutine<Any?>,
            tResult: Any?,
            block: Function2<Any?, Continuation<Any?>, Any?>
        ): Any? {
            val result = try {
                // The block runs on the calling thread with the coroutine as its continuation. A
                // thrown exception becomes CompletedExceptionally, so it completes the coroutine
                // like any result.
                block.invoke(tResult, suspended)
            } catch (ex: Throwable) {
                CompletedExceptionally(ex)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // If children are still running, completion must wait and the caller sees
            // COROUTINE_SUSPENDED; an exceptional final state is rethrown here.
            val state = suspended.makeCompletingOnce(result)
            return if (state === COMPLETING_WAITING_CHILDREN) {
                COROUTINE_SUSPENDED
            } else if (state is CompletedExceptionally) {
                throw state.cause
            } else {
                state.unboxState()
            }
        }

        @JvmStatic
        fun e(listsDto: ItemListsDto): ItemLists {
            val codePath = listsDto.codePath
            val items = listsDto.items
            // A null item list stays null; otherwise entries are copied field by field into a new
            // ArrayList in the same order.
            return ItemLists(codePath, items?.mapTo(ArrayList()) { dto ->
                ItemList(
                    dto.id,
                    dto.code,
                    dto.payload,
                    dto.label,
                    dto.deleted
                )
            })
        }

        // Rounds up to an integer; the offset keeps negative values from truncating toward zero.
        @JvmStatic
        fun g(value: Float): Int {
            // For -1.5 the sum 16383.499999999996 truncates to 16383, giving -1; 2.0 gives 2. The
            // result holds only while the sum stays non-negative, that is for values down to about
            // -16384.
            return (value + 16384.999999999996).toInt() - 16384
        }

        // Rounds down to an integer; the offset keeps negative values from truncating toward zero.
        @JvmStatic
        fun i(value: Float): Int {
            // For -1.5 the sum 16382.5 truncates to 16382, giving -2; the same lower range limit
            // as g applies.
            return (value + 16384.0).toInt() - 16384
        }

        // Limits the value to the given upper bound.
        @JvmStatic
        fun k(value: Float, max: Float): Float {
            // NaN fails the comparison and is returned unchanged.
            if (value > max) {
                return max
            }
            return value
        }

        // Limits the value to the given lower bound.
        @JvmStatic
        fun l(value: Float, min: Float): Float {
            // As in k, NaN is returned unchanged.
            if (value < min) {
                return min
            }
            return value
        }
    }
}
