package com.calmeto.smartvalue.monitoring.device.details.device_overview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.smartvalue.monitoring.device.details.websocket.WebSocketService;
import com.calmeto.smartvalue.monitoring.project.details.project_overview.EnergyFlowDiagramFragment;
import com.selrivia.datalibrary.DeviceListInfo;

/**
 * The first tab of DeviceDetailsActivity: the energy flow of the device (EnergyFlowDiagramFragment
 * in device mode), for the device whose details the activity has loaded. While it lives (the
 * details are open) the live-data socket WebSocketService runs for that device (the
 * application's device info, set when the details loaded) and pushes its readings to the page.
 */
public class DeviceOverviewFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireContext().startService(new Intent(requireContext(), WebSocketService.class));
    }

    @Override
    public void onDestroy() {
        requireContext().stopService(new Intent(requireContext(), WebSocketService.class));
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_overview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) return;
        DeviceListInfo.DeviceItemInfo device = ((DeviceDetailsActivity) requireActivity()).getDeviceItem();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_energy_flow, EnergyFlowDiagramFragment.newInstance(1, String.valueOf(device.devaddr),
                        String.valueOf(device.devcode), device.pn, device.sn, device.devTypeId,
                        device.grantType == null ? -1 : device.grantType))
                .commit();
    }
}
