/*
 * Binds a scrolling form with two buttons, a nested scroll view and three text views, and adds
 * getters under the names the screens read. Five getters return stored fields; three others look
 * their views up in the root by id each time they are called, so those return whatever the tree
 * holds at that moment.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView formText1;

  @NonNull
  public final TextView formText2;

  @NonNull
  public final TextView formText3;

  /**
   * saveButton is stored as submitButton and contentScroll as scrollView; titleText, subtitleText
   * and errorText become formText1, formText2 and formText3.
   */
  public ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button saveButton, CardView imageCard, View divider,
      ConstraintLayout headerLayout, NestedScrollView contentScroll, ConstraintLayout buttonLayout,
      TextView titleText, TextView subtitleText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.submitButton = saveButton;
    this.scrollView = contentScroll;
    this.formText1 = titleText;
    this.formText2 = subtitleText;
    this.formText3 = errorText;
  }

    // Views under their layout ids, as the screens read them.
    public androidx.constraintlayout.widget.ConstraintLayout getLayMainContent() { return getRoot().findViewById(om.vodafone.mva.R.id.layMainContent); }
    public androidx.constraintlayout.widget.ConstraintLayout getLayQuestion() { return getRoot().findViewById(om.vodafone.mva.R.id.layQuestion); }
    public androidx.cardview.widget.CardView getCvQuestion() { return getRoot().findViewById(om.vodafone.mva.R.id.cvQuestion); }
    /**
     * The names cross over: getLblQuestion reads formText3 (the errorText argument), getLblAnswer
     * reads formText1 (titleText) and getBtnAction returns cancelButton.
     */
    public android.widget.TextView getLblQuestion() { return formText3; }
    public android.widget.TextView getLblAnswer() { return formText1; }
    public android.widget.Button getBtnAction() { return cancelButton; }
    public android.widget.TextView getLblDoubt() { return formText2; }
    public android.widget.Button getBtnConnectToAgent() { return submitButton; }
}
