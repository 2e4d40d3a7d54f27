package com.calmeto.newvalue.home.datalogger.contact;

import com.calmeto.manager.constants.IBaseView;
import com.selrivia.datalibrary.DataCollectorInfo;
import com.selrivia.datalibrary.DealerInfo2;

import java.util.List;

/**
 * A dealer's dataloggers: the view of the list, the dealers below it, and the assignment.
 */
public class AssignmentContact {

    public interface AssignmentView extends IBaseView {
        void refreshDataLoggerList(List<DataCollectorInfo.DataCollectorItemInfo> items);

        void refreshLevelDealer(List<DealerInfo2> dealers);

        /** The order's dataloggers that could not be assigned are listed for the user. */
        void assignment();
    }
}
