/*
 * Builds androidx NavOptions that carry enter, exit, pop-enter and pop-exit animation resources
 * for a navigation step. An animation type is translated through WhenMappings.indexMap into one of
 * four animation sets (horizontal slide, slide up from the bottom, slide from the top, fade) or
 * into no animation at all. The horizontal set is mirrored when the app language is Arabic, and
 * its pop animations depend on the backward and slidePop arguments. The overloads fill in default
 * arguments through a bitmask before calling the four-argument builder. A nonzero popUpTo also
 * pops that destination inclusively.
 */
package om.vodafone.mva.ui.common.utils;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.ui.common.Language;

public final class NavAnimations {
    public static final NavAnimations instance = new NavAnimations();

    /**
     * Applies defaults by bitmask: bit 2 resets backward to false, bit 4 resets popUpTo to 0, and
     * bit 8 resets slidePop to null. Bit 1 is never checked, so animationType is always used as
     * passed. Example: mask 12 keeps backward and clears both popUpTo and slidePop.
     */
    public static androidx.navigation.NavOptions buildNavOptions$default(NavAnimations navAnimations, int animationType, boolean backward, int popUpTo, Boolean slidePop, int mask) {
        if ((mask & 2) != 0) {
            backward = false;
        }
        if ((mask & 4) != 0) {
            popUpTo = 0;
        }
        if ((mask & 8) != 0) {
            slidePop = null;
        }
        return buildNavOptions(animationType, backward, popUpTo, slidePop);
    }

    /** Called on the class: popUpTo 0 (none) and no slidePop, see buildNavOptions$default. */
    public static androidx.navigation.NavOptions buildNavOptions(int animationType, boolean backward) {
        return buildNavOptions$default(instance, animationType, backward, 0, null, 12);
    }

    /** Called on the class with a destination to pop up to, inclusive; no slidePop. */
    public static androidx.navigation.NavOptions buildNavOptions(int animationType, boolean backward, int popUpTo) {
        return buildNavOptions$default(instance, animationType, backward, popUpTo, null, 8);
    }

    public static androidx.navigation.NavOptions buildNavOptions(int animationType, boolean backward, int popUpTo, Boolean slidePop) {
        int[] indexMap = WhenMappings.indexMap;
        // animation types are one-based; zero has no entry in the mapping
        if (animationType == 0) {
            throw null;
        }
        // A slot in indexMap that was never assigned reads 0, which falls to the default case and
        // sets all four animations to -1.
        int mapped = indexMap[animationType - 1];
        // These starting values survive in the branches that don't overwrite them. Case 2 keeps
        // the slide-to-bottom pop exit. A backward slide with slidePop false keeps stay as its pop
        // enter and slide-to-bottom as its pop exit.
        int popEnterAnim = R.anim.stay;
        int enterAnim = R.anim.slide_in_from_right;
        int popExitAnim = R.anim.slide_out_to_bottom;
        int exitAnim;
        switch (mapped) {
            case 1:
                // horizontal slides are mirrored for the Arabic layout
                if (App.appSettings.supportState.language == Language.AR) {
                    if (backward) {
                        // Arabic backward: slidePop true slides in from the right and out to the
                        // left on pop, false keeps the stay and slide-to-bottom defaults, and null
                        // disables both pop animations. Exit always slides out to the left, and
                        // enter keeps its initial slide in from the right.
                        if (slidePop != null) {
                            boolean slide = slidePop;
                            if (slide) {
                                popEnterAnim = R.anim.slide_in_from_right;
                            }
                            if (slide) {
                                popExitAnim = R.anim.slide_out_to_left;
                            }
                            exitAnim = R.anim.slide_out_to_left;
                            break;
                        }
                        popEnterAnim = -1;
                        popExitAnim = -1;
                        exitAnim = R.anim.slide_out_to_left;
                        break;
                    }
                    // Arabic forward sets only the pop animations here, then continues to the
                    // shared assignments after the if, giving an exit to the right and an enter
                    // from the left.
                    popExitAnim = R.anim.slide_out_to_left;
                    popEnterAnim = R.anim.slide_in_from_right;
                } else {
                    if (!backward) {
                        exitAnim = R.anim.slide_out_to_left;
                        enterAnim = R.anim.slide_in_from_right;
                        popExitAnim = R.anim.slide_out_to_right;
                        popEnterAnim = R.anim.slide_in_from_left;
                        break;
                    }
                    // Non-Arabic backward reaches the same shared lines as Arabic forward, so it
                    // also exits to the right and enters from the left; only its pop animations
                    // depend on slidePop.
                    if (slidePop != null) {
                        boolean slide = slidePop;
                        popEnterAnim = slide ? R.anim.slide_in_from_left : popEnterAnim;
                        popExitAnim = slide ? R.anim.slide_out_to_right : R.anim.slide_out_to_bottom;
                    } else {
                        popEnterAnim = -1;
                        popExitAnim = -1;
                    }
                }
                exitAnim = R.anim.slide_out_to_right;
                enterAnim = R.anim.slide_in_from_left;
                break;
            case 2:
                enterAnim = R.anim.slide_in_from_bottom;
                popEnterAnim = -1;
                exitAnim = R.anim.stay;
                break;
            case 3:
                popEnterAnim = -1;
                popExitAnim = -1;
                enterAnim = R.anim.slide_in_from_top;
                exitAnim = R.anim.slide_out_to_bottom;
                break;
            case 4:
                enterAnim = R.anim.fade_in;
                popEnterAnim = -1;
                popExitAnim = -1;
                exitAnim = R.anim.fade_out;
                break;
            default:
                enterAnim = -1;
                exitAnim = -1;
                popEnterAnim = -1;
                popExitAnim = -1;
                break;
        }
        // a popUpTo of 0 means no destination is popped
        boolean inclusive;
        // Example: popUpTo 0 becomes -1 with inclusive false, so nothing is popped. Any other id
        // is popped inclusively, which removes that destination from the back stack as well.
        if (popUpTo != 0) {
            inclusive = true;
        } else {
            popUpTo = -1;
            inclusive = false;
        }
        // Single-top launch is always off, so navigating to the destination already on top pushes
        // another copy of it.
        return new androidx.navigation.NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(popUpTo, inclusive)
                .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
    }

    public static final class WhenMappings {

        // maps an animation type's ordinal to its switch case
        public static final int[] indexMap;

        static {
            // The array is sized from DefaultIntArrays.defaultArray() and starts as all zeros.
            // Four assignments fill in case numbers 1 to 4, and any slot left at zero reaches the
            // default case.
            int[] mapping = new int[DefaultIntArrays.defaultArray().length];
            indexMap = mapping;
            mapping[androidx.camera.camera2.internal.m0.d(1)] = 1;
            indexMap[androidx.camera.camera2.internal.m0.d(2)] = 2;
            indexMap[androidx.camera.camera2.internal.m0.d(3)] = 3;
            indexMap[androidx.camera.camera2.internal.m0.d(4)] = 4;
        }
    }
}
