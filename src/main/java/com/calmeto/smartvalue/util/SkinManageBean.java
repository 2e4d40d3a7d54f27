/*
 * Holds a set of packed color ints, one per named role, each with a getter and setter. Nothing is
 * computed or checked: a setter stores its argument and the matching getter returns it unchanged,
 * and an unset field reads as 0.
 */
package com.calmeto.smartvalue.util;

import androidx.annotation.ColorInt;

public class SkinManageBean {

    @ColorInt
    private int Primary;
    /**
     * Each On_ field is a separate int with no link to its base field in code; setting Primary
     * leaves On_primary unchanged.
     */
    @ColorInt
    private int On_primary;
    @ColorInt
    private int Primary_container;
    @ColorInt
    private int On_primary_container;
    @ColorInt
    private int Secondary;
    @ColorInt
    private int On_secondary;
    @ColorInt
    private int Secondary_container;
    @ColorInt
    private int On_secondary_container;
    /**
     * Neutral and Neutral1 are two independent fields; see setNeutral1 below.
     */
    @ColorInt
    private int Neutral;
    @ColorInt
    private int Error;
    @ColorInt
    private int On_error;
    @ColorInt
    private int Error_container;
    @ColorInt
    private int On_error_container;
    @ColorInt
    private int Background;
    @ColorInt
    private int On_background;
    @ColorInt
    private int Surface;
    @ColorInt
    private int On_surface;
    @ColorInt
    private int Surface_variant;
    @ColorInt
    private int On_surface_variant;
    @ColorInt
    private int Outline;
    @ColorInt
    private int Inverse_surface;
    @ColorInt
    private int Inverse_on_surface;
    @ColorInt
    private int Inverse_primary;
    @ColorInt
    private int Neutral1;
    /**
     * The five numbered surface fields are stored like the rest and are not derived from Surface;
     * each keeps 0 until set on its own.
     */
    @ColorInt
    private int surface01;
    @ColorInt
    private int surface02;
    @ColorInt
    private int surface03;
    @ColorInt
    private int surface04;
    @ColorInt
    private int surface05;

    /**
     * Accessors pass values through with no range or alpha check. Any int round-trips unchanged,
     * including negative ones such as opaque colors, whose top alpha bit makes the int negative.
     */
    public int getPrimary() {
        return Primary;
    }

    public void setPrimary(int Primary) {
        this.Primary = Primary;
    }

    public int getOn_primary() {
        return On_primary;
    }

    public void setOn_primary(int On_primary) {
        this.On_primary = On_primary;
    }

    public int getPrimary_container() {
        return Primary_container;
    }

    public void setPrimary_container(int Primary_container) {
        this.Primary_container = Primary_container;
    }

    public int getOn_primary_container() {
        return On_primary_container;
    }

    public void setOn_primary_container(int On_primary_container) {
        this.On_primary_container = On_primary_container;
    }

    public int getSecondary() {
        return Secondary;
    }

    public void setSecondary(int Secondary) {
        this.Secondary = Secondary;
    }

    public int getOn_secondary() {
        return On_secondary;
    }

    public void setOn_secondary(int On_secondary) {
        this.On_secondary = On_secondary;
    }

    public int getSecondary_container() {
        return Secondary_container;
    }

    public void setSecondary_container(int Secondary_container) {
        this.Secondary_container = Secondary_container;
    }

    public int getOn_secondary_container() {
        return On_secondary_container;
    }

    public void setOn_secondary_container(int On_secondary_container) {
        this.On_secondary_container = On_secondary_container;
    }

    public int getNeutral() {
        return Neutral;
    }

    public void setNeutral(int Neutral) {
        this.Neutral = Neutral;
    }

    public int getError() {
        return Error;
    }

    public void setError(int Error) {
        this.Error = Error;
    }

    public int getOn_error() {
        return On_error;
    }

    public void setOn_error(int On_error) {
        this.On_error = On_error;
    }

    public int getError_container() {
        return Error_container;
    }

    public void setError_container(int Error_container) {
        this.Error_container = Error_container;
    }

    public int getOn_error_container() {
        return On_error_container;
    }

    public void setOn_error_container(int On_error_container) {
        this.On_error_container = On_error_container;
    }

    public int getBackground() {
        return Background;
    }

    /**
     * An ordinary setter on a plain object; it has nothing to do with View.setBackground.
     */
    public void setBackground(int Background) {
        this.Background = Background;
    }

    public int getOn_background() {
        return On_background;
    }

    public void setOn_background(int On_background) {
        this.On_background = On_background;
    }

    public int getSurface() {
        return Surface;
    }

    public void setSurface(int Surface) {
        this.Surface = Surface;
    }

    public int getOn_surface() {
        return On_surface;
    }

    public void setOn_surface(int On_surface) {
        this.On_surface = On_surface;
    }

    public int getSurface_variant() {
        return Surface_variant;
    }

    public void setSurface_variant(int Surface_variant) {
        this.Surface_variant = Surface_variant;
    }

    public int getOn_surface_variant() {
        return On_surface_variant;
    }

    public void setOn_surface_variant(int On_surface_variant) {
        this.On_surface_variant = On_surface_variant;
    }

    public int getOutline() {
        return Outline;
    }

    public void setOutline(int Outline) {
        this.Outline = Outline;
    }

    public int getInverse_surface() {
        return Inverse_surface;
    }

    public void setInverse_surface(int Inverse_surface) {
        this.Inverse_surface = Inverse_surface;
    }

    public int getInverse_on_surface() {
        return Inverse_on_surface;
    }

    public void setInverse_on_surface(int Inverse_on_surface) {
        this.Inverse_on_surface = Inverse_on_surface;
    }

    public int getInverse_primary() {
        return Inverse_primary;
    }

    public void setInverse_primary(int Inverse_primary) {
        this.Inverse_primary = Inverse_primary;
    }

    public int getNeutral1() {
        return Neutral1;
    }

    /**
     * The parameter is named Neutral, but the value is written to Neutral1; the Neutral field is
     * not touched.
     */
    public void setNeutral1(int Neutral) {
        this.Neutral1 = Neutral;
    }

    public int getSurface01() {
        return surface01;
    }

    public void setSurface01(int surface01) {
        this.surface01 = surface01;
    }

    public int getSurface02() {
        return surface02;
    }

    public void setSurface02(int surface02) {
        this.surface02 = surface02;
    }

    public int getSurface03() {
        return surface03;
    }

    public void setSurface03(int surface03) {
        this.surface03 = surface03;
    }

    public int getSurface04() {
        return surface04;
    }

    public void setSurface04(int surface04) {
        this.surface04 = surface04;
    }

    public int getSurface05() {
        return surface05;
    }

    public void setSurface05(int surface05) {
        this.surface05 = surface05;
    }
}
