package com.caltarix.app.android.view.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.caltarix.app.android.lib.databinding.ClearableEditTextBinding;

/**
 * A text field with a clear button that shows while the field holds text. Clearing is left to
 * the clear listener; a tap on the field goes to the edit text listener.
 */
public class ClearableEditText extends FrameLayout {

  /**
   * Told when the clear button is tapped.
   */
  public interface OnClearClickListener {
    void onClearClick();
  }

  private final ClearableEditTextBinding binding;

  public ClearableEditText(Context context) {
    this(context, null);
  }

  public ClearableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = ClearableEditTextBinding.inflate(LayoutInflater.from(context), this, true);
    binding.imageView.setVisibility(GONE);
    binding.editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        binding.imageView.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
      }
    });
  }

  public EditText getEditText() {
    return binding.editText;
  }

  public void setHint(CharSequence hint) {
    binding.textInputLayout.setHint(hint);
  }

  public void setText(CharSequence text) {
    binding.editText.setText(text);
  }

  public void setOnClearClickListener(OnClearClickListener listener) {
    binding.imageView.setOnClickListener(view -> listener.onClearClick());
  }

  public void setOnEditTextClickListener(View.OnClickListener listener) {
    binding.editText.setOnClickListener(listener);
  }
}
