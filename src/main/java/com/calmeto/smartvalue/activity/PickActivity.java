/*
 * Lets the user pick a country or region from Country.countries and returns it to the caller as a
 * result. Each row shows the entry's translate text. A tap sets RESULT_OK with the entry's toJson
 * output under the extra "country" and closes the screen.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.smartvalue.databinding.ActivityPickBinding;
import com.calmeto.smartvalue.util.Country;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrivia.frame10.frame.BaseActivity;

/**
 * Country/region picker: lists Country.countries; the chosen one goes back as JSON under "country".
 */
public class PickActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPickBinding binding = ActivityPickBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BaseQuickAdapter<Country, BaseViewHolder> adapter = new BaseQuickAdapter<Country, BaseViewHolder>(android.R.layout.simple_list_item_1, Country.countries) {
            @Override
            protected void convert(BaseViewHolder helper, Country item) {
                helper.setText(android.R.id.text1, item.translate);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The position indexes Country.countries directly, the same list the adapter was built
            // on, so the tapped row and the returned entry match.
            setResult(RESULT_OK, new Intent().putExtra("country", Country.countries.get(position).toJson()));
            finish();
        });
        binding.rvPick.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPick.setAdapter(adapter);
    }
}
