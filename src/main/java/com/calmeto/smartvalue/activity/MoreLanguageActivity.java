/*
 * Lists the app's languages from AppLanguageUtils and marks the selected one. A tap saves, applies
 * and restarts with the chosen language. onCreate loads the list once into the languages field,
 * and both the adapter and choose read that field by position. choose stores the index, name and
 * mark in shared preferences, switches the app locale from the mark, then passes the extra "type"
 * to AppLanguageUtils.toRestartActivity and finishes.
 */
package com.calmeto.smartvalue.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.databinding.ItemMoreLanguageBinding;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.LanguageInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.util.AppLanguageUtils;

import java.util.List;

/**
 * 多语言: the languages of AppLanguageUtils with the current one marked. A choice is stored
 * (LANGUAGE_INDEX, LANGUAGE, LANGUAGE_MARK; "follow system" stores no mark), applied, and the app
 * restarts: extra "type" 1 (from the login screen) restarts at the login screen, else at the main one.
 */
public class MoreLanguageActivity extends AppCompatActivity {
    private List<LanguageInfo> languages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_language);
        findViewById(R.id.title_finish).setOnClickListener(v -> finish());
        languages = AppLanguageUtils.getLanguageList(this);
        ListView listView = findViewById(R.id.lv_language);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return languages.size();
            }

            @Override
            public Object getItem(int position) {
                return languages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is rebound with bind instead of inflated again, so scrolling
                // reuses row views.
                ItemMoreLanguageBinding binding = convertView == null
                        ? ItemMoreLanguageBinding.inflate(getLayoutInflater(), parent, false)
                        : ItemMoreLanguageBinding.bind(convertView);
                binding.tvLanguage.setText(languages.get(position).getLanguage());
                // INVISIBLE rather than GONE keeps the check mark's space, so labels line up
                // whether marked or not.
                binding.ivLanguage.setVisibility(languages.get(position).select ? View.VISIBLE : View.INVISIBLE);
                return binding.getRoot();
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> choose(position));
    }

    private void choose(int index) {
        LanguageInfo info = languages.get(index);
        SharedPrefrenceUtils.saveInteger(SpConfig.LANGUAGE_INDEX, index);
        SharedPrefrenceUtils.saveString(SpConfig.LANGUAGE, info.getLanguage());
        // Position 0 saves an empty mark, and every other position saves its own mark.
        SharedPrefrenceUtils.saveString(SpConfig.LANGUAGE_MARK, index == 0 ? "" : info.getLanguageMark());
        // The mark is split at underscores into language and region. A mark like en_US gives en
        // and US, and a mark without an underscore gives an empty region.
        String[] mark = info.getLanguageMark().split("_");
        AppLanguageUtils.changeAppLanguage(getApplicationContext(), mark[0], mark.length > 1 ? mark[1] : "");
        AppLanguageUtils.toRestartActivity(this, getIntent().getIntExtra("type", 0));
        finish();
    }
}
