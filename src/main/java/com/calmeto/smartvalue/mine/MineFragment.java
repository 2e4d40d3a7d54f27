/*
 * Declares an empty class with no fields or methods.
 */
package com.calmeto.smartvalue.mine;

public class MineFragment {
}
