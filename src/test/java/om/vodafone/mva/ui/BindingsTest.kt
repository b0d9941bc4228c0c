package om.vodafone.mva.ui

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import om.vodafone.mva.AppActivity
import om.vodafone.mva.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/**
 * Every layout the app's DataBinderMapperImpl knows inflates, in the running AppActivity, through
 * DataBindingUtil into a binding of the class the mapper builds for it, which then binds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BindingsTest {

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val failures = mutableListOf<String>()
        for (i in 0 until lookup.size()) {
            val id = lookup.keyAt(i)
            val name = activity.resources.getResourceEntryName(id)
            val parent = FrameLayout(activity)
            try {
                // the class the mapper builds for the layout's own root view
                val expected = DataBinderMapperImpl().getDataBinder(
                    null, inflaterFor(activity, id).inflate(id, parent, false), id
                )?.javaClass
                val binding: ViewDataBinding? =
                    DataBindingUtil.inflate(inflaterFor(activity, id), id, parent, false)
                when {
                    binding == null -> failures += "$name: no binding"
                    expected != binding.javaClass ->
                        failures += "$name: ${binding.javaClass.simpleName}, mapper builds ${expected?.simpleName}"
                    // bound without a view model, as before the screen sets it; an include run
                    // through its parent instead of executeBindingsOn stays pending forever
                    else -> {
                        binding.executePendingBindings()
                        if (binding.hasPendingBindings()) failures += "$name: still pending after executePendingBindings"
                    }
                }
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                failures += "$name: $e" + (if (cause !== e) " <- $cause" else "")
            }
        }
        failures.forEach { println("BindingsTest failure: $it") }
        assertEquals("layouts failing (${failures.size} of ${lookup.size()})", emptyList<String>(), failures)
    }

    /**
     * The top-up processing panel's binding hands the screens, under each label's name, the label of
     * that id: the title, the headline and the description each get their own text.
     */
    @Test
    fun theProcessingPanelsLabelsAreTheViewsOfTheirIds() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<app.vodafone.mva.databinding.AnimationBinding>(
            activity.layoutInflater, om.vodafone.mva.R.layout.layout_bs_top_up_processing, FrameLayout(activity), false)
        assertEquals(
            listOf(om.vodafone.mva.R.id.lblTitle, om.vodafone.mva.R.id.lblHeadline, om.vodafone.mva.R.id.lblDescription),
            listOf(binding.lblTitle.id, binding.lblHeadline.id, binding.lblDescription.id))
    }

    /**
     * The activity's inflater; for a layout holding a <fragment> (the activities' nav hosts), that of
     * a new FragmentActivity, since one activity can hold a fragment of each id only once.
     */
    private fun inflaterFor(activity: AppActivity, id: Int): LayoutInflater {
        val parser = activity.resources.getLayout(id)
        var hasFragment = false
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "fragment") hasFragment = true
        }
        parser.close()
        if (!hasFragment) return activity.layoutInflater
        return Robolectric.buildActivity(FragmentActivity::class.java).create().get().layoutInflater
    }
}
