package com.evnedor.mlar.activity;

import android.os.Bundle;

import com.evnedor.base.BaseFragment;
import com.evnedor.base.BaseFragmentActivity;
import com.evnedor.mlar.R;

/**
 * The launcher screen: a content frame hosting a BaseFragment, with a guide image on first start.
 */
public class MainActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setGuideResId(R.drawable.guide);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.my_content_view, new BaseFragment()).commit();
		}
	}
}
