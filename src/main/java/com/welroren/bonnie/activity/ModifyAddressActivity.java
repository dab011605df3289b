package com.welroren.bonnie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welroren.bonnie.binding.AddOrModifyAddressBinding;

/**
 * Screen for editing an address. It tracks an address type of 1 or 2 and a default-address flag.
 */
public class ModifyAddressActivity extends BaseActivity {

	private int addressType;
	private boolean checked;
	private AddOrModifyAddressBinding binding;

	public static void start(Context context) {
		context.startActivity(new Intent(context, ModifyAddressActivity.class));
	}

	private void setListeners() {
		binding.backButton.setOnClickListener(view -> finish());
		// The two type options exclude each other: picking one deselects the other.
		binding.firstTypeOption.setOnClickListener(view -> {
			addressType = 1;
			binding.firstTypeOption.setSelected(true);
			binding.secondTypeOption.setSelected(false);
		});

		binding.secondTypeOption.setOnClickListener(view -> {
			addressType = 2;
			binding.secondTypeOption.setSelected(true);
			binding.firstTypeOption.setSelected(false);
		});

		binding.locationLayout.setOnClickListener(view -> {

		});

		binding.defaultCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
			checked = isChecked;
			// Copies the checked state into the selected state so selector drawables match.
			binding.defaultCheckBox.setSelected(isChecked);
		});

		binding.saveButton.setOnClickListener(view -> {

		});
	}

	private void initView() {
		binding.titleText.setText("修改地址");
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must be inflated before initView and setListeners, since both use it.
		binding = AddOrModifyAddressBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initView();
		setListeners();
	}

}
