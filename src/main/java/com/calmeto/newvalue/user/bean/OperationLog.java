package com.calmeto.newvalue.user.bean;

/**
 * An entry of a user's operation log.
 */
public class OperationLog {
    public String operationContent;
    public String operationTime;
    public String operationUser;
}
