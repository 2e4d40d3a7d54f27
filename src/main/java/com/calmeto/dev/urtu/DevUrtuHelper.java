/*
 * Empty public class with no fields or methods, so it adds no behavior.
 */
package com.calmeto.dev.urtu;

public class DevUrtuHelper {
}
