/*
 * Large variant of the Ramadan steps widget: isSmall returns false, and it logs under its own
 * class name.
 */
package om.vodafone.mva.ui.appwidget;

public final class RamadanStepsLargeAppWidgetProvider extends RamadanStepsAppWidgetProvider {

    public final String logTag = "RamadanStepsLargeAppWidgetProvider";

    @Override
    public boolean isSmall() {
        return false;
    }

    @Override
    public String getLogTag() {
        return this.logTag;
    }
}
