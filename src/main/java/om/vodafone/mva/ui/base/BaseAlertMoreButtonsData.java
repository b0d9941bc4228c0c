/*
 * Holds the immutable content of an alert with a cancel button and up to five further buttons,
 * each pairing a title with an action code, plus a flag for a red variant. The constructor passes
 * the title, text, cancel title and first button title through g0.k before storing all fifteen
 * values. The rest of the class gives value equality, a matching hash and a readable dump over
 * those same fifteen fields.
 */
package om.vodafone.mva.ui.base;

import kotlinx.coroutines.g0;
import om.vodafone.mva.ui.common.utils.HashCodeFold;

public final class BaseAlertMoreButtonsData {
    /**
     * Compared and hashed like every other field; in hashCode it seeds the running value as 31
     * when true and 0 when false.
     */
    public final boolean redVersion;

    public final String title;

    public final String text;

    /**
     * The cancel button and the first button always take a title and a primitive int action,
     * unlike buttons two to five.
     */
    public final String btnCancelTitle;
    public final int btnCancelAction;

    public final String btn1Title;
    public final int btn1Action;

    public final String btn2Title;

    /**
     * Buttons two to five use a boxed Integer action, and hashCode counts a null title or action
     * as 0, so these pairs can hold null.
     */
    public final Integer btn2Action;

    public final String btn3Title;

    public final Integer btn3Action;

    public final String btn4Title;

    public final Integer btn4Action;

    public final String btn5Title;

    public final Integer btn5Action;

    /**
     * Parameter order matches field order, so callers passing positional arguments must keep title
     * before text and each button title before its action.
     */
    public BaseAlertMoreButtonsData(boolean redVersion, String title, String text, String btnCancelTitle, int btnCancelAction, String btn1Title, int btn1Action, String btn2Title, Integer btn2Action, String btn3Title, Integer btn3Action, String btn4Title, Integer btn4Action, String btn5Title, Integer btn5Action) {
        g0.k(title, "title");
        g0.k(text, "text");
        g0.k(btnCancelTitle, "btnCancelTitle");
        g0.k(btn1Title, "btn1Title");
        this.redVersion = redVersion;
        this.title = title;
        this.text = text;
        this.btnCancelTitle = btnCancelTitle;
        this.btnCancelAction = btnCancelAction;
        this.btn1Title = btn1Title;
        this.btn1Action = btn1Action;
        this.btn2Title = btn2Title;
        this.btn2Action = btn2Action;
        this.btn3Title = btn3Title;
        this.btn3Action = btn3Action;
        this.btn4Title = btn4Title;
        this.btn4Action = btn4Action;
        this.btn5Title = btn5Title;
        this.btn5Action = btn5Action;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order and the method returns false at the first
        // difference; the boolean and ints use !=, while the strings and boxed actions go through
        // g0.b.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseAlertMoreButtonsData)) {
            return false;
        }
        BaseAlertMoreButtonsData baseAlertMoreButtonsData = (BaseAlertMoreButtonsData) obj;
        if (this.redVersion != baseAlertMoreButtonsData.redVersion) {
            return false;
        }
        if (!g0.b(this.title, baseAlertMoreButtonsData.title)) {
            return false;
        }
        if (!g0.b(this.text, baseAlertMoreButtonsData.text)) {
            return false;
        }
        if (!g0.b(this.btnCancelTitle, baseAlertMoreButtonsData.btnCancelTitle)) {
            return false;
        }
        if (this.btnCancelAction != baseAlertMoreButtonsData.btnCancelAction) {
            return false;
        }
        if (!g0.b(this.btn1Title, baseAlertMoreButtonsData.btn1Title)) {
            return false;
        }
        if (this.btn1Action != baseAlertMoreButtonsData.btn1Action) {
            return false;
        }
        if (!g0.b(this.btn2Title, baseAlertMoreButtonsData.btn2Title)) {
            return false;
        }
        if (!g0.b(this.btn2Action, baseAlertMoreButtonsData.btn2Action)) {
            return false;
        }
        if (!g0.b(this.btn3Title, baseAlertMoreButtonsData.btn3Title)) {
            return false;
        }
        if (!g0.b(this.btn3Action, baseAlertMoreButtonsData.btn3Action)) {
            return false;
        }
        if (!g0.b(this.btn4Title, baseAlertMoreButtonsData.btn4Title)) {
            return false;
        }
        if (!g0.b(this.btn4Action, baseAlertMoreButtonsData.btn4Action)) {
            return false;
        }
        return g0.b(this.btn5Title, baseAlertMoreButtonsData.btn5Title) && g0.b(this.btn5Action, baseAlertMoreButtonsData.btn5Action);
    }

    @Override
    public final int hashCode() {
        // Fold over the fields in declaration order with multiplier 31: title, text, cancel title
        // and first button title pass through nested HashCodeFold.step calls, innermost first, and
        // btnCancelAction and btn1Action are added as plain ints before each multiply by 31.
        int result = (this.redVersion ? 1 : 0) * 31;
        String title = this.title;
        int afterBtn1Action = (HashCodeFold.step(this.btn1Title, (HashCodeFold.step(this.btnCancelTitle, HashCodeFold.step(this.text, HashCodeFold.step(title, result, 31), 31), 31) + this.btnCancelAction) * 31, 31) + this.btn1Action) * 31;
        String btn2Title = this.btn2Title;
        // Both start at 0 and stay 0 when btn5Title or btn5Action is null, so those fields add
        // nothing to the hash, like the ternaries below.
        int btn5ActionHash = 0;
        int btn5TitleHash = 0;
        // From here each nullable field adds its hashCode, or 0 when null, and the sum is
        // multiplied by 31 before the next field; for example, with btn2Title null, afterBtn2Title
        // is just afterBtn1Action times 31.
        int afterBtn2Title = (afterBtn1Action + (btn2Title == null ? 0 : btn2Title.hashCode())) * 31;
        Integer btn2Action = this.btn2Action;
        int afterBtn2Action = (afterBtn2Title + (btn2Action == null ? 0 : btn2Action.hashCode())) * 31;
        String btn3Title = this.btn3Title;
        int afterBtn3Title = (afterBtn2Action + (btn3Title == null ? 0 : btn3Title.hashCode())) * 31;
        Integer btn3Action = this.btn3Action;
        int afterBtn3Action = (afterBtn3Title + (btn3Action == null ? 0 : btn3Action.hashCode())) * 31;
        String btn4Title = this.btn4Title;
        int afterBtn4Title = (afterBtn3Action + (btn4Title == null ? 0 : btn4Title.hashCode())) * 31;
        Integer btn4Action = this.btn4Action;
        int afterBtn4Action = (afterBtn4Title + (btn4Action == null ? 0 : btn4Action.hashCode())) * 31;
        String btn5Title = this.btn5Title;
        if (btn5Title != null) {
            btn5TitleHash = btn5Title.hashCode();
        }
        int afterBtn5Title = (afterBtn4Action + btn5TitleHash) * 31;
        Integer btn5Action = this.btn5Action;
        if (btn5Action != null) {
            // The last field is added without a trailing multiply, so the chain ends on an
            // addition.
            return afterBtn5Title + btn5Action.hashCode();
        }
        return afterBtn5Title + btn5ActionHash;
    }

    @Override
    public final String toString() {
        // Every field appears as name=value in declaration order; a null title or action of
        // buttons two to five prints as the text null.
        boolean redVersion = this.redVersion;
        String title = this.title;
        String text = this.text;
        String btnCancelTitle = this.btnCancelTitle;
        int btnCancelAction = this.btnCancelAction;
        String btn1Title = this.btn1Title;
        int btn1Action = this.btn1Action;
        String btn2Title = this.btn2Title;
        Integer btn2Action = this.btn2Action;
        String btn3Title = this.btn3Title;
        Integer btn3Action = this.btn3Action;
        String btn4Title = this.btn4Title;
        Integer btn4Action = this.btn4Action;
        String btn5Title = this.btn5Title;
        Integer btn5Action = this.btn5Action;
        StringBuilder sb = new StringBuilder();
        sb.append("BaseAlertMoreButtonsData(redVersion=");
        sb.append(redVersion);
        sb.append(", title=");
        sb.append(title);
        sb.append(", text=");
        sb.append(text).append(", btnCancelTitle=").append(btnCancelTitle).append(", btnCancelAction=");
        sb.append(btnCancelAction);
        sb.append(", btn1Title=");
        sb.append(btn1Title);
        sb.append(", btn1Action=");
        sb.append(btn1Action);
        sb.append(", btn2Title=");
        sb.append(btn2Title);
        sb.append(", btn2Action=");
        sb.append(btn2Action);
        sb.append(", btn3Title=");
        sb.append(btn3Title);
        sb.append(", btn3Action=");
        sb.append(btn3Action);
        sb.append(", btn4Title=");
        sb.append(btn4Title);
        sb.append(", btn4Action=");
        sb.append(btn4Action);
        sb.append(", btn5Title=");
        sb.append(btn5Title);
        sb.append(", btn5Action=");
        sb.append(btn5Action);
        sb.append(")");
        return sb.toString();
    }
}
