/*
 * Declares an empty class with no fields or methods.
 */
package com.calmeto.smartvalue.Adapter;

public class FrProjectDeviceAdapter {
}
