/*
 * Binds the report page's layout to IdCardReportFragment. The content LiveData feeds the text
 * field both ways, the image path chooses what the screenshot view shows, and the page's methods
 * become click listeners. Every change is recorded as a bit in mDirtyFlags under the object's
 * lock, and requestRebind schedules executeBindings. That method reads and clears the bits, then
 * redoes only the parts whose bits are set.
 */
package com.welsalia.idcardcheck.databinding;

import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.idcardcheck.module.report.IdCardReportFragment;

/**
 * page.content two-way on the text, page.imagePath on the screenshot, and the page's back(),
 * selectImage(view) and submitReport(view) on the clicks.
 */
public class FragmentIdCardReportBindingImpl extends FragmentIdCardReportBinding {

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentIdCardReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has five tagged views, the root included, so mapBindings fills bindings[0] to
    // bindings[4] in the order the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private FragmentIdCardReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // local fields: 0 page.content, 1 page.imagePath
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.etContent.setTag(null);
    this.ivBack.setTag(null);
    this.ivImage.setTag(null);
    this.tvSubmit.setTag(null);
    // the typed text goes back into page.content
    this.etContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        IdCardReportFragment page = mPage;
        if (page != null) {
          String text = s.toString();
          // The comparison breaks a loop. setValue notifies the LiveData observer, onFieldChange
          // marks 0x1, and executeBindings would otherwise write the same text straight back into
          // the field.
          if (!TextUtils.equals(text, page.getContent().getValue())) {
            page.getContent().setValue(text);
          }
        }
      }
    });
    setRootTag(root);
    // invalidateAll sets the page bit, which both masks 0x5 and 0x6 contain, so the first pass
    // fills the text, the image and all three listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the page variable is accepted; any other id returns false so the caller learns this
    // layout has no such variable.
    if (com.cydeno.searchesforhomeworkanswers.BR.page == variableId) {
      setPage((IdCardReportFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable IdCardReportFragment page) {
    this.mPage = page;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.cydeno.searchesforhomeworkanswers.BR.page);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 are the registration slots that executeBindings uses for content and imagePath.
    // Returning true tells the base class the change needs a rebind.
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      case 1:
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing the flags together under the lock means a change arriving during this
      // pass sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final IdCardReportFragment page = mPage;
    MutableLiveData<String> content = null;
    MutableLiveData<String> imagePath = null;
    if (page != null) {
      content = page.getContent();
      imagePath = page.getImagePath();
    }
    // 0x5 is content or page, because a newly set page also needs its content LiveData observed
    // and shown.
    if ((dirtyFlags & 0x5L) != 0) {
      updateLiveDataRegistration(0, content);
      String text = content != null ? content.getValue() : null;
      // A null value counts as empty, so a blank field is left alone. Equal text is never
      // rewritten, since setText would reset the cursor while the user types.
      if (!TextUtils.equals(etContent.getText().toString(), text == null ? "" : text)) {
        etContent.setText(text);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      updateLiveDataRegistration(1, imagePath);
      String path = imagePath != null ? imagePath.getValue() : null;
      // A null or empty path shows the add icon; any other string is parsed as a Uri and loaded
      // into the view.
      if (TextUtils.isEmpty(path)) {
        ivImage.setImageResource(com.welsalia.idcardcheck.R.drawable.res_ic_add);
      } else {
        ivImage.setImageURI(Uri.parse(path));
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The lambdas capture the page read at the start of this pass. When there is no page, all
      // three listeners are removed.
      ivBack.setOnClickListener(page == null ? null : v -> page.back());
      ivImage.setOnClickListener(page == null ? null : page::selectImage);
      tvSubmit.setOnClickListener(page == null ? null : page::submitReport);
    }
  }

  // dirty flags: 0x1 page.content, 0x2 page.imagePath, 0x4 page
  private long mDirtyFlags = 0xffffffffffffffffL;
}
