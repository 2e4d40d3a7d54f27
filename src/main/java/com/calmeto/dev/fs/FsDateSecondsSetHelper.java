/*
 * Empty public class with no fields or methods, so it adds no behavior.
 */
package com.calmeto.dev.fs;

public class FsDateSecondsSetHelper {
}
