package com.selrivia.datalibrary;

/**
 * Response envelope {code, message, errorMessage, data} of the project calls (BaseInfo's); screens cast data.
 */
public class NewBaseInfo<T> extends BaseInfo<T> {
}
