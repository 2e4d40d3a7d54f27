package com.calmeto.smartvalue.homepage.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.databinding.FragmentDeviceEveryDayAdditionsBinding;
import com.calmeto.smartvalue.homepage.HomePageModel;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mivovex.utils.DateUtil;
import com.selrivia.datalibrary.DayMessageEvent;
import com.selrivia.datalibrary.DeviceAdditionsInfo;
import com.selrivia.datalibrary.MonthYearTotalMessageEvent;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The four "device additions" pages of the total overview (day, month, year, total: the order of
 * its tabs). Each page shows the devices added in its period (request 110): their number and a
 * line of them per hour, day, month or year. A page starts on the current period and takes the
 * period of the overview's date events for its tab (DayMessageEvent for the day page,
 * MonthYearTotalMessageEvent by its type for the others); it loads it on each event and each time
 * it shows again.
 */
public class DeviceAdditionsPageAdapter extends FragmentStateAdapter {

    public DeviceAdditionsPageAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        PageFragment page = new PageFragment();
        Bundle args = new Bundle();
        args.putInt("type", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    public static class PageFragment extends BaseMvpFragment<HomePageModel> {
        private FragmentDeviceEveryDayAdditionsBinding binding;
        private int type;
        private String date;

        @Override
        public int setLayout() {
            return R.layout.fragment_device_every_day_additions;
        }

        @Override
        public HomePageModel setModel() {
            return new HomePageModel();
        }

        @Override
        public void setUpView() {
            binding = FragmentDeviceEveryDayAdditionsBinding.bind(requireView());
            type = requireArguments().getInt("type");
            binding.lineChartDevicesDayAdd.getDescription().setEnabled(false);
            binding.lineChartDevicesDayAdd.setNoDataText(getString(R.string.no_data));
            date = new String[]{DateUtil.getYyyyMmDd(), DateUtil.getYyyyMm(), DateUtil.getYyyy(), ""}[type];
            EventBus.getDefault().register(this);
        }

        @Override
        public void setUpData() {
        }

        /** Loads its period again each time the overview shows, as the overview's other figures. */
        @Override
        public void onResume() {
            super.onResume();
            load(date);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(DayMessageEvent event) {
            if (type == 0) load(event.getDate());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(MonthYearTotalMessageEvent event) {
            if (type == event.getType()) load(event.getDate());
        }

        private void load(String date) {
            this.date = date;
            mPresenter.getData(requireContext(), 110, type, date);
        }

        @Override
        public void onDestroyView() {
            EventBus.getDefault().unregister(this);
            super.onDestroyView();
        }

        @Override
        public void onDataBack(int action, Object... objects) {
            V2BaseInfo<DeviceAdditionsInfo> info = (V2BaseInfo<DeviceAdditionsInfo>) objects[0];
            if (action != 110 || info.code != 0 || info.data == null) return;
            binding.tvNewDevicesAddedToday.setText(getString(R.string.overview_devices_added, info.data.total));
            binding.llDevNoData.setVisibility(info.data.total == 0 ? View.VISIBLE : View.GONE);
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < info.data.items.size(); i++) entries.add(new Entry(i, info.data.items.get(i).count));
            binding.lineChartDevicesDayAdd.setData(entries.isEmpty() ? new LineData() : new LineData(new LineDataSet(entries, "")));
            binding.lineChartDevicesDayAdd.invalidate();
        }
    }
}
