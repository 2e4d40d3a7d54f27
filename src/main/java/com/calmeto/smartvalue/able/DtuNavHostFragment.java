package com.calmeto.smartvalue.able;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.calmeto.smartvalue.Fragment.ChangFragment;
import com.calmeto.smartvalue.Fragment.CustomFragment;
import com.calmeto.smartvalue.R;

/**
 * The navigation host of DtuSettingActivity's fragment_container with its graph: the page
 * Custom (CustomFragment, the raw commands; the start) and chang (ChangFragment, the restart),
 * the actions to_changFragment and to_CustomFragment between them. Built here because this
 * build's resource tool has no navigation resources.
 */
public class DtuNavHostFragment extends NavHostFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavController controller = getNavController();
        NavigatorProvider provider = controller.getNavigatorProvider();
        FragmentNavigator fragments = provider.getNavigator(FragmentNavigator.class);
        NavGraph graph = new NavGraph(provider.getNavigator(NavGraphNavigator.class));
        FragmentNavigator.Destination custom = fragments.createDestination();
        custom.setId(R.id.Custom);
        custom.setClassName(CustomFragment.class.getName());
        custom.putAction(R.id.to_changFragment, new NavAction(R.id.chang));
        FragmentNavigator.Destination chang = fragments.createDestination();
        chang.setId(R.id.chang);
        chang.setClassName(ChangFragment.class.getName());
        chang.putAction(R.id.to_CustomFragment, new NavAction(R.id.Custom));
        graph.addDestination(custom);
        graph.addDestination(chang);
        graph.setStartDestination(R.id.Custom);
        controller.setGraph(graph);
    }
}
