/*
 * A dialog that shows an editable name, passes the trimmed text to a listener on confirm, and
 * closes on either button. showEditNameDialog stores the name both in a field and in the arguments
 * bundle, and onViewCreated restores it from the bundle when the field is empty, so the name
 * survives the fragment being recreated. The listener field does not survive; it is then taken
 * from the host activity if that activity implements OnNameEditedListener.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.databinding.EditNameDialogBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;

/**
 * The dialog that renames the place picked on the map (dialog_edit_name).
 */
public class CitySelectHandler extends BaseDialogFragment {

    private EditNameDialogBinding binding;
    private String name;
    private OnNameEditedListener listener;

    public static void showEditNameDialog(FragmentManager fragmentManager, String name, OnNameEditedListener listener) {
        CitySelectHandler dialog = new CitySelectHandler();
        dialog.name = name;
        Bundle args = new Bundle();
        // Key read back in onViewCreated; both places must use the same key.
        args.putString("name", name);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EditNameDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the listener set by showEditNameDialog is gone; falling back to the
        // activity keeps confirm working when the host implements the interface.
        if (listener == null && getActivity() instanceof OnNameEditedListener) {
            listener = (OnNameEditedListener) getActivity();
        }
        if (name == null && getArguments() != null) {
            name = getArguments().getString("name");
        }
        // Uses the platform's localized cancel and OK strings.
        binding.btnCancel.setText(android.R.string.cancel);
        binding.btnConfirm.setText(android.R.string.ok);
        binding.editText.setText(name);
        binding.setCallback(new CitySelectCallback() {
            @Override
            public void onConfirm() {
                confirm();
            }

            @Override
            public void onCancel() {
                // dismissAllowingStateLoss avoids an IllegalStateException when the dialog closes
                // after state has been saved.
                dismissAllowingStateLoss();
            }
        });
        binding.executePendingBindings();
    }

    private void confirm() {
        // Without a listener, confirm only closes the dialog; leading and trailing spaces are
        // stripped, and an empty name is still passed on.
        if (listener != null && binding.editText.getText() != null) {
            listener.onNameEdited(binding.editText.getText().toString().trim());
        }
        dismissAllowingStateLoss();
    }

    public interface CitySelectCallback {
        void onConfirm();

        void onCancel();
    }

    public interface OnNameEditedListener {
        void onNameEdited(String name);
    }
}
