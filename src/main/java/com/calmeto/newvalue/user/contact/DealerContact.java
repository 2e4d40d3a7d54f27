package com.calmeto.newvalue.user.contact;

import com.calmeto.manager.constants.IBaseView;
import com.calmeto.newvalue.user.bean.DealerInfo;
import com.calmeto.newvalue.user.bean.RoleInfo;

import java.util.List;

/**
 * Creating a dealer: the screen's view.
 */
public class DealerContact {

    public interface DealerView extends IBaseView {
        /** The dealers the new dealer can be placed under. */
        void refreshLevelDealer(List<DealerInfo> dealerInfoList);

        /** The roles the new dealer can get. */
        void refreshRoleInfoList(List<RoleInfo> roleInfoList);

        void createDealerSuccess();
    }
}
