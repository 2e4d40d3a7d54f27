/*
 * Builds a project's overview from arguments stored by newInstance and from three requests sent by
 * setUpData through the presenter: the weather (222), the current and design power (141) and the
 * energy figures (142). Each reply arrives separately in onDataBack and fills only its own text
 * views. Replies may therefore come in any order, and one that fails leaves the others shown. The
 * code relies on setUpView running first, since it reads the arguments into fields and finds the
 * text views that the replies write to.
 */
package com.calmeto.smartvalue.monitoring.project.details.project_overview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calmeto.newvalue.home.monitoring.WeatherWebActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.project.details.ProjectDetailsModel;
import com.calmeto.smartvalue.util.DateUtils;
import com.mivovex.utils.ext.StringUtils;
import com.selrivia.datalibrary.InstrumentViewOfItemIdData;
import com.selrivia.datalibrary.QueryPlantEnergyParamData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.datalibrary.V2WeatherInfo;
import com.selrivia.datalibrary.WeatherInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The overview tab of a project of type 1 or 4 (ProjectDetailsActivity): the weather at the
 * project (the screen's own weather bar is hidden for these types; a tap opens the weather page),
 * the local time in its time zone, its current and design power, the energy it generated today,
 * this month, this year and in total, and its energy flow diagram.
 */
public class ProjectOverviewFragment extends BaseMvpFragment<ProjectDetailsModel> {
    private String itemId;
    /**
     * latitude, longitude, userId and location serve the weather request and the weather tap;
     * itemId serves the power and energy requests and the flow diagram.
     */
    private double latitude;
    private double longitude;
    private int userId;
    private String location;
    private String timeZone;

    private TextView tvWeather, tvLocation, tvLocalTime, tvCurrentPower, tvDesignPower;
    private TextView tvEnergyToday, tvEnergyMonth, tvEnergyYear, tvEnergyTotal;

    public static ProjectOverviewFragment newInstance(String itemId, int itemType, String grantType, double latitude,
                                                      double longitude, int userId, String location, String timeZone) {
        ProjectOverviewFragment fragment = new ProjectOverviewFragment();
        Bundle args = new Bundle();
        // The values go into the fragment's arguments Bundle, which Android keeps when it
        // recreates the fragment, so setUpView reads them back from there.
        args.putString("itemId", itemId);
        args.putInt("itemType", itemType);
        args.putString("grantType", grantType);
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);
        args.putInt("userId", userId);
        args.putString("location", location);
        args.putString("timeZone", timeZone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_project_overview;
    }

    @Override
    public void setUpView() {
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment must be made through newInstance or given the same keys; a missing double or
        // int key reads as 0.
        Bundle args = requireArguments();
        itemId = args.getString("itemId");
        latitude = args.getDouble("latitude");
        longitude = args.getDouble("longitude");
        userId = args.getInt("userId");
        location = args.getString("location");
        timeZone = args.getString("timeZone");
        View view = requireView();
        tvWeather = view.findViewById(R.id.tv_overview_weather);
        tvLocation = view.findViewById(R.id.tv_overview_location);
        tvLocalTime = view.findViewById(R.id.tv_overview_local_time);
        tvCurrentPower = view.findViewById(R.id.tv_overview_current_power);
        tvDesignPower = view.findViewById(R.id.tv_overview_design_power);
        tvEnergyToday = view.findViewById(R.id.tv_overview_energy_today);
        tvEnergyMonth = view.findViewById(R.id.tv_overview_energy_month);
        tvEnergyYear = view.findViewById(R.id.tv_overview_energy_year);
        tvEnergyTotal = view.findViewById(R.id.tv_overview_energy_total);

        // An empty or null location shows as --, here and in the extra passed to the weather page.
        tvLocation.setText(TextUtils.isEmpty(location) ? "--" : location);
        view.findViewById(R.id.ll_overview_weather).setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), WeatherWebActivity.class);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("userId", userId);
            intent.putExtra("location", TextUtils.isEmpty(location) ? "--" : location);
            startActivity(intent);
        });
        if (!TextUtils.isEmpty(timeZone)) {
            // The formatter is set to that zone, so the time shown is the project's clock, not the
            // device's; it is computed once here and does not tick, and an ID TimeZone does not
            // recognise falls back to GMT.
            String zone = DateUtils.numSplitTime(timeZone);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone(zone));
            tvLocalTime.setText(getString(R.string.project_local_time) + ": " + format.format(new Date()) + " (" + zone + ")");
        }
        // After recreation the child fragment manager already holds the restored diagram, so this
        // check stops a second one from being added to the same container.
        if (getChildFragmentManager().findFragmentById(R.id.fl_overview_energy_flow) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_overview_energy_flow, EnergyFlowDiagramFragment.newInstance(0, itemId))
                    .commit();
        }
    }

    @Override
    public void setUpData() {
        // The values follow the order ProjectDetailsModel reads for action 222: latitude,
        // longitude, type (0 here) and userId.
        mPresenter.getData(requireContext(), 222, latitude, longitude, 0, userId);
        mPresenter.getData(requireContext(), 141, itemId);
        // The project ID is sent as the model's pid parameter for action 142.
        mPresenter.getData(requireContext(), 142, itemId);
    }

    @Override
    public ProjectDetailsModel setModel() {
        return new ProjectDetailsModel();
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        switch (action) {
            case 222: {
                V2WeatherInfo weatherInfo = (V2WeatherInfo) objects[0];
                if (weatherInfo.err == 0 && weatherInfo.dat != null) {
                    WeatherInfo weather = (WeatherInfo) weatherInfo.dat;
                    // intValue drops the fraction toward zero, so 23.7 shows as 23° and -2.6 as
                    // -2°; a null skycon leaves only the temperature, and a failed weather reply
                    // changes nothing and shows no toast.
                    tvWeather.setText(BigDecimal.valueOf(weather.getTemperature()).intValue() + "° " + (weather.getSkycon() == null ? "" : weather.getSkycon()));
                }
                break;
            }
            case 141: {
                V2BaseInfo<InstrumentViewOfItemIdData> info = (V2BaseInfo<InstrumentViewOfItemIdData>) objects[0];
                if (info.code == 0 && info.data != null) {
                    // The design power unit follows both numbers, current and design, and a null
                    // unit leaves them bare.
                    String unit = info.data.getIiDesignPowerUnit() == null ? "" : info.data.getIiDesignPowerUnit();
                    tvCurrentPower.setText(getString(R.string.project_current_power) + ": " + StringUtils.subZeroAndDot(info.data.getOutputPower()) + unit);
                    tvDesignPower.setText(getString(R.string.project_design_power) + ": " + StringUtils.subZeroAndDot(info.data.getIiDesignPower()) + unit);
                } else {
                    showToast(TextUtils.isEmpty(info.message) ? info.errorMessage : info.message);
                }
                break;
            }
            case 142: {
                V2BaseInfo<QueryPlantEnergyParamData> info = (V2BaseInfo<QueryPlantEnergyParamData>) objects[0];
                if (info.code == 0 && info.data != null) {
                    // All four figures get the fixed unit kWh; a failed reply leaves the earlier
                    // texts in place without a toast.
                    tvEnergyToday.setText(getString(R.string.is_china_121) + ": " + StringUtils.subZeroAndDot(info.data.getEnergyToday()) + "kWh");
                    tvEnergyMonth.setText(getString(R.string.this_months_power_generation) + ": " + StringUtils.subZeroAndDot(info.data.getEnergyMonth()) + "kWh");
                    tvEnergyYear.setText(getString(R.string.electricity_generation_this_year) + ": " + StringUtils.subZeroAndDot(info.data.getEnergyYear()) + "kWh");
                    tvEnergyTotal.setText(getString(R.string.total_power_generation) + ": " + StringUtils.subZeroAndDot(info.data.getEnergyTotal()) + "kWh");
                }
                break;
            }
            default:
                break;
        }
    }
}
