/*
 * Defines the MVP contract for the dealer and owner lists. Each presenter method has a model
 * method of the same name that adds a Context, a callback and a LifecycleOwner, so the answer is
 * tied to the screen's lifecycle. List requests come in pairs: the IOT variant adds current and
 * size paging. Most model results are typed Object or List<Object>, which leaves parsing to the
 * caller. Only disableDealer uses a CustomErrorCallBack over the whole BasicResponse. Several
 * presenter methods match DetailContact.DetailPresenter.
 */
package com.calmeto.newvalue.user.contact;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.calmeto.android.network.rx.CustomErrorCallBack;
import com.calmeto.android.network.rx.DefaultDialogCallBack;
import com.calmeto.manager.constants.BasicResponse;
import com.calmeto.manager.constants.IBaseView;
import com.calmeto.newvalue.user.bean.RoleInfo;
import com.calmeto.newvalue.user.bean.UserListInfo;
import com.selrivia.datalibrary.CheckUserDeleteStatus;
import com.selrivia.datalibrary.GetParentId;

import java.util.List;

/**
 * The user lists (dealers, owners) and acting as one of their users: view, presenter and model.
 */
public class UserContact {

    /**
     * Most callbacks carry no data and only report that the matching request finished.
     */
    public interface UserView extends IBaseView {
        void refreshRoleInfoList(List<RoleInfo> roleInfoList);

        /**
         * Receives the already converted list of UserListInfo, not the raw List<Object> that the
         * model returns.
         */
        void refreshUserInfoList(List<UserListInfo> userListInfo);

        /**
         * Reports a finished deletion without saying which user was deleted.
         */
        void deleteUser();

        /** The direct login as a listed user answered with that user's session. */
        void directLogin(String userId, String token, String secret);

        void getUserMessage();

        void iotPermission();

        void getIsHasItem();

        void requestProject();

        void loginSuccess();
    }

    /**
     * Each method has a model counterpart of the same name, without the Context, callback and
     * LifecycleOwner.
     */
    public interface UserPresenter {
        void directLogin(Integer userId, String userName);

        void checkUserDeleteStatus(Integer userId);

        void getUserMessage();

        void getIsHasItem(Integer userId);

        void requestProject();

        void iotPermission(Integer userId);

        /**
         * Six filter arguments, all nullable; anp is the only String.
         */
        void getUserData(Integer accountType, String anp, Integer lively, Integer roleId, Integer roleType, Integer status);

        /**
         * The same filters as getIOTUserInfoList, plus current and size for paging.
         */
        void getIOTUserData(Integer accountType, String anp, Integer lively, Integer roleId, Integer roleType, Integer status,
                            Integer current, Integer size);

        void getUserInfoList(Integer accountType, String anp, Integer lively, Integer roleId, Integer roleType, Integer status);

        void getIOTUserInfoList(Integer accountType, String anp, Integer lively, Integer roleId, Integer roleType, Integer status,
                                Integer current, Integer size);

        /**
         * Both ids are passed as Strings. Unlike DealerModel.getDealerList, this takes no
         * roleType.
         */
        void getLevelSelectByUserId(String excludeUserId, String factoryId, boolean isTree);

        void deleterDealer(Integer roleType, Integer userId);

        /**
         * Carries the target id, the list's filter arguments and the requested accountStatus in
         * one call.
         */
        void disableDealer(Integer ids, Integer accountType, String anp, Integer lively, Integer roleId, Integer roleType,
                           Integer status, Integer accountStatus);
    }

    /**
     * Every method ends with a callback and a LifecycleOwner after the request arguments.
     */
    public interface UserModel {
        void directLogin(Context context, Integer userId, String userName, DefaultDialogCallBack<Object> callBack, LifecycleOwner owner);

        /**
         * One of the few typed results: CheckUserDeleteStatus instead of Object.
         */
        void checkUserDeleteStatus(Context context, Integer userId, DefaultDialogCallBack<CheckUserDeleteStatus> callBack, LifecycleOwner owner);

        void getUserMessage(Context context, DefaultDialogCallBack<Object> callBack, LifecycleOwner owner);

        void getIsHasItem(Context context, Integer userId, DefaultDialogCallBack<Object> callBack, LifecycleOwner owner);

        /**
         * Takes no user id and returns a typed list of GetParentId.
         */
        void requestProject(Context context, DefaultDialogCallBack<List<GetParentId>> callBack, LifecycleOwner owner);

        void iotPermission(Context context, Integer userId, DefaultDialogCallBack<Object> callBack, LifecycleOwner owner);

        /**
         * Returns an untyped List<Object>, which the caller must convert to UserListInfo itself.
         */
        void getUserData(Context context, Integer accountType, String anp, Integer lively, Integer roleId, Integer roleType,
                         Integer status, DefaultDialogCallBack<List<Object>> callBack, LifecycleOwner owner);

        /**
         * Adds current and size paging to the same filters as getUserData.
         */
        void getIOTUserData(Context context, Integer accountType, String anp, Integer lively, Integer roleId, Integer roleType,
                            Integer status, Integer current, Integer size, DefaultDialogCallBack<List<Object>> callBack, LifecycleOwner owner);

        void getUserInfoList(Context context, Integer accountType, String anp, Integer lively, Integer roleId, Integer roleType,
                             Integer status, DefaultDialogCallBack<List<Object>> callBack, LifecycleOwner owner);

        void getIOTUserInfoList(Context context, Integer accountType, String anp, Integer lively, Integer roleId, Integer roleType,
                                Integer status, Integer current, Integer size, DefaultDialogCallBack<List<Object>> callBack,
                                LifecycleOwner owner);

        /**
         * Returns List<Object>, whereas DealerModel.getDealerList delivers MutableList<Any>
         * through the same kind of callback.
         */
        void getLevelSelectByUserId(Context context, String excludeUserId, String factoryId, boolean isTree,
                                    DefaultDialogCallBack<List<Object>> callBack, LifecycleOwner owner);

        /**
         * The callback is untyped, so success reports no payload that can be relied on.
         */
        void deleterDealer(Context context, Integer roleType, Integer userId, DefaultDialogCallBack<Object> callBack, LifecycleOwner owner);

        /**
         * The callback gets the whole BasicResponse wrapper around the list, not just its data as
         * DefaultDialogCallBack delivers.
         */
        void disableDealer(Context context, Integer ids, Integer accountType, String anp, Integer lively, Integer roleId,
                           Integer roleType, Integer status, Integer accountStatus,
                           CustomErrorCallBack<BasicResponse<List<Object>>> callBack, LifecycleOwner owner);
    }
}
