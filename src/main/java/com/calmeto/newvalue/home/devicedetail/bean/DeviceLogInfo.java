package com.calmeto.newvalue.home.devicedetail.bean;

/**
 * One operation on a device (DeviceLogAdapter): its type (1 parameter setting, 2 device control,
 * 3 firmware upgrade), what was done, the result and who did it when.
 */
public class DeviceLogInfo {
    private int operationTypeVal;
    private String operation;
    private String content;
    private String operationResult;
    private String resultReason;
    private String operationTime;
    private String userName;
    private String optionalLabel;

    public int getOperationTypeVal() {
        return operationTypeVal;
    }

    public String getOperation() {
        return operation;
    }

    public String getContent() {
        return content;
    }

    public String getOperationResult() {
        return operationResult;
    }

    public String getResultReason() {
        return resultReason;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getOptionalLabel() {
        return optionalLabel;
    }
}
