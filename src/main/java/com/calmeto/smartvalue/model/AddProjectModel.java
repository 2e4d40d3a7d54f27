/*
 * Sends project requests chosen by which_api: a signed image upload, an update of an existing
 * project whose fields are gathered in JsonUtil, and creation of a project together with its first
 * device and default attributes. Creation fills three value objects, attaches the device's extra
 * details to the device, and sets all three on one CreateItemOrAttrVo that forms the request. The
 * upload signature is computed locally by sha1ToLowerCase, which relies on byte2HexStr for the hex
 * text. Token and secret come from shared preferences when the instance is built.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.datalibrary.ItemVo.CreateItemAttributeVo;
import com.selrivia.datalibrary.ItemVo.CreateItemOrAttrVo;
import com.selrivia.datalibrary.ItemVo.CreateItemVo;
import com.selrivia.datalibrary.ItemVo.DeviceDTO;
import com.selrivia.datalibrary.ItemVo.DeviceExtraDTO;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.JsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddProjectModel implements ICommonModel
{
    private NetManager netManager = NetManager.getNetManager();
    /**
     * Upload service is fixed at construction, while iService is rebuilt from the context on every
     * getData call.
     */
    private IService service = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);
    private IService iService = NetManager.mIService;
    /**
     * Read once per instance as strings, so a token saved later is not picked up by this object.
     */
    String token = SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(), SpConfig.TOKEN);
    String secret = SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(), SpConfig.SECRET);

    @Override
    public void getData(Context context, int which_api, ICommonPresenter iCommonPresenter, Object... objects) {
        iService = NetManager.getNetService(MyUtil.isUrl(context));
        String sting;
        switch (which_api) {
            case 11://上传图片
                sting = "" + System.currentTimeMillis();
                // The salt is the current time in milliseconds; the hash covers salt, secret and
                // token followed by the fixed action query, and the query below repeats salt and
                // token but not the secret.
                String sign = sha1ToLowerCase((sting + secret + token + "&action=saveFile&thumbnail=true").getBytes());
                String queryCredential = "?sign=" + sign + "&salt=" + sting + "&token=" + token + "&action=saveFile&thumbnail=true";
                // objects[0] must be a File, which is sent in a multipart part named "action"
                // under its own file name.
                File file = (File) objects[0];
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("action", file.getName(), requestBody);
                netManager.netWork(service.UpLoadImage(queryCredential, body), iCommonPresenter, which_api);
                break;
            case 15: //修改项目
                // JsonUtil is filled through static calls, and getBody then builds the body from
                // what was added.
                JsonUtil.add("address",objects[0]);
                JsonUtil.add("createTime",objects[1]);
                JsonUtil.add("deviceGroupImage",objects[2]);
                JsonUtil.add("deviceGroupName",objects[3]);
                JsonUtil.add("timeZone",objects[4]);
                JsonUtil.add("remark",objects[5]);
                // Index 6 is skipped in the body because it carries the project id, which goes
                // into the path argument below; objects[7] and objects[8] are the latitude and
                // longitude.
                JsonUtil.add("addressLat",objects[7]);
                JsonUtil.add("addressLon",objects[8]);
                RequestBody projectBody = JsonUtil.getBody();
                // objects[6] must be an Integer for the int cast, or ClassCastException is thrown.
                netManager.netWork(iService.upDataProject((int) objects[6],projectBody),iCommonPresenter,which_api);
                break;
            case 12:   //新增项目
                CreateItemOrAttrVo createItemOrAttrVo = new CreateItemOrAttrVo();

                // Customer code, country, item timezone, business id and type ids are fixed here;
                // only address, image, name, coordinates and pn come from objects.
                createItemOrAttrVo.setCustomerCode("000");

                CreateItemVo createItemvo = new CreateItemVo();
                createItemvo.setAddress((String) objects[0]);
                createItemvo.setImg((String) objects[2]);
                createItemvo.setCountry("中国");
                createItemvo.setItemName((String) objects[3]);
                createItemvo.setTimeZone(28800);
                // Coordinates must be boxed Double values, since an Integer or a String throws
                // ClassCastException.
                createItemvo.setLat((Double) objects[6]);
                createItemvo.setLng((Double) objects[7]);
                createItemvo.setItemBusinessId(4);
                createItemvo.setItemType(4);
                createItemvo.setBusinessId(4L);

                // The group id comes from the stored "parentId" preference and falls back to "0".
                createItemvo.setItemGroupId(SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(), "parentId", "0"));


                DeviceDTO deviceDTO = new DeviceDTO();
                // objects[8] is the pn of the device created together with the project.
                deviceDTO.setPn((String) objects[8]);
                deviceDTO.setDevaddr(1);
                deviceDTO.setDevcode(767);
                deviceDTO.setBaudrate("9600-8-1-0");
                deviceDTO.setDevcodeBind(true);

                // Every attribute value below is a fixed default, not taken from objects.
                CreateItemAttributeVo createItemAttributeVo = new CreateItemAttributeVo();
                createItemAttributeVo.setIiDesignPower((double) 100);
                createItemAttributeVo.setIiDesignPowerUnit("kW");
                createItemAttributeVo.setIiInstallDate("2023-01-05 20:07:56");
                createItemAttributeVo.setIiParallelInDate("2023-01-05 20:07:56");

                createItemAttributeVo.setIrCurrencyCode("￥");
                createItemAttributeVo.setIrKilowattGeneratingIncome(1.2);

                createItemAttributeVo.setErDefCus(0);
                createItemAttributeVo.setErSavingStandardCoal(1.5);
                createItemAttributeVo.setErCarbonDioxideEmission(1.5);
                createItemAttributeVo.setErEqTreePlanting(1.5);

                createItemAttributeVo.setElecPriceSetting(0);
                createItemAttributeVo.setBuyElectricityPrice(BigDecimal.valueOf(1.2));
                createItemAttributeVo.setSellElectricityPrice(BigDecimal.valueOf(1.2));

                DeviceExtraDTO deviceExtraDTO = new DeviceExtraDTO();
                deviceExtraDTO.setAddress((String) objects[0]);
                deviceExtraDTO.setAlias("device-01");
                // The device timezone takes objects[4] as text, while the item timezone above
                // keeps its fixed value.
                deviceExtraDTO.setTimezone(""+objects[4]);
                deviceExtraDTO.setLat((Double) objects[6]);
                deviceExtraDTO.setLon((Double) objects[7]);
                deviceExtraDTO.setItemBusinessId(4);
                deviceExtraDTO.setItemTypeId(4);

                // The extra details reach the request only through the device, which is then set
                // on the wrapper below.
                deviceDTO.setExtra(deviceExtraDTO);

                createItemOrAttrVo.setCreateItemvo(createItemvo);
                createItemOrAttrVo.setDeviceDTO(deviceDTO);
                createItemOrAttrVo.setCreateItemAttributeVo(createItemAttributeVo);
                netManager.netWork(iService.NewAddProject(createItemOrAttrVo), iCommonPresenter, which_api);
                break;
        }
    }

    /**
     * 对byte[]做SHA-1摘要，转成16进制的不带空格的字符串，再将字符串中的大写字母替换成小写字母
     */
    private static final String sha1ToLowerCase(byte[] bytes) {
        // Stays null when the digest cannot be made, because the exception is only printed.
        String retVal = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] digest = messageDigest.digest(bytes);
            // A SHA-1 digest is 20 bytes and gives 40 hex characters; byte2HexStr writes upper
            // case, so toLowerCase turns "0A" into "0a".
            retVal = byte2HexStr(digest, 0, digest.length).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retVal;
    }

    /**
     * Writes each byte from offset, for length bytes, as two hex digits into an in-memory stream.
     */
    private static final String byte2HexStr(byte[] bytes, int offset, int length) {
        // A length of zero or less gives an empty string.
        if (length < 1)
            return "";
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(outputStream);
        for (int i = offset; i < offset + length; i++)
            printStream.printf("%02X", new Object[]{bytes[i]});
        // toString decodes with the platform charset, which leaves the ASCII hex digits unchanged.
        return outputStream.toString();
    }

    @Override
    public void getDataWithLoadType(Context context, int which_api, int loadType, ICommonPresenter iCommonPresenter, Object... objects) {

    }
}
