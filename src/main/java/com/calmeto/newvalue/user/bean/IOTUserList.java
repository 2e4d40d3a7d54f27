package com.calmeto.newvalue.user.bean;

import java.util.ArrayList;

/**
 * A page of the admin's user list: the users as untyped JSON objects.
 */
public class IOTUserList extends ArrayList<Object> {
}
