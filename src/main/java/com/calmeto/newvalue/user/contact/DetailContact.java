/*
 * Defines the contract for a single-user details screen. Most view callbacks carry no data and
 * only signal that a request finished. The callbacks that do carry data deliver dataloggers, user
 * details, log entries, counts or a login session. Most presenter methods take the user id as a
 * nullable Integer.
 */
package com.calmeto.newvalue.user.contact;

import com.calmeto.manager.constants.IBaseView;
import com.calmeto.newvalue.user.bean.OperationLog;
import com.calmeto.newvalue.user.bean.UserListInfo;
import com.selrivia.datalibrary.DataCollectorInfo;

import java.util.List;

/**
 * One user of the user lists (details, password, role, dataloggers, acting as the user): view and
 * presenter.
 */
public class DetailContact {

    /**
     * Most methods have no arguments and only report that the matching request finished; the
     * others carry its result.
     */
    public interface DetailView extends IBaseView {
        void loginSuccess();

        void allocation();

        /**
         * The user id, token and secret of the session for the user being acted as, all as
         * strings.
         */
        void directLogin(String userId, String token, String secret);

        void updateRole();

        void resetPassword();

        void getUserMessage();

        void getCollectorsList(List<DataCollectorInfo.DataCollectorItemInfo> collectorsList);

        void getUserDetail(UserListInfo userListInfo);

        void requestProject();

        void getOperationLogs(List<OperationLog> operations);

        /** Project, device and datalogger counts of a dealer (0 for a count that failed). */
        void getDealerNumber(List<Integer> numbers);

        /** Project and device counts of an owner. */
        void getOwnerNumber(List<Integer> numbers);

        /**
         * Called after the presenter's iotPermission request, with no result data passed along.
         */
        void iotPermission();

        void getIsHasItem();
    }

    /**
     * Mirrors UserContact.UserPresenter for directLogin, checkUserDeleteStatus, getUserMessage,
     * getIsHasItem, requestProject, iotPermission and deleterDealer, with the same signatures.
     */
    public interface DetailPresenter {
        void directLogin(Integer userId, String userName);

        void checkUserDeleteStatus(Integer userId);

        void getUserMessage();

        void getIsHasItem(Integer userId);

        void requestProject();

        void iotPermission(Integer userId);

        /**
         * A single call takes the user id together with paging (page, pageSize) and the datalogger
         * filters. Every filter except page and pageSize may be null.
         */
        void getDealerAllNumberAndCollectorsList(Integer userId, int page, int pageSize, String search, Integer status,
                                                 String typeCode, Integer load, String netWorkTransmission, String pid);

        void getOwnerAllNumber(Integer userId);

        /**
         * Paging is set by current and size. dateTime, operationType, search and userId may be
         * null.
         */
        void getOperationLogs(int current, String dateTime, Integer operationType, String search, int size, String i18n,
                              Integer userId);

        void ResetPassWord(Integer userId, String pwd);

        void deleterDealer(Integer roleType, Integer userId);

        void updateDISRole(Integer roleId, Integer userId);

        /**
         * toCheck is a nullable Boolean but allAssign is a primitive boolean, so allAssign must
         * always be given.
         */
        void orderAssignPNtoDid(Integer did, String pn, List<String> pns, String importKey, String omsOrderCode,
                                Integer factoryId, Integer userBelongHierarchy, Boolean toCheck, boolean allAssign);

        /**
         * userBelongHierarchy is a String here, while orderAssignPNtoDid takes it as an Integer.
         */
        void getUserDetail(Integer factoryId, String userBelongHierarchy, Integer userId);
    }
}
