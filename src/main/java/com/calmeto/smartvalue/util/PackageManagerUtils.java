/*
 * Declares a class with no fields or methods.
 */
package com.calmeto.smartvalue.util;

public class PackageManagerUtils {
}
