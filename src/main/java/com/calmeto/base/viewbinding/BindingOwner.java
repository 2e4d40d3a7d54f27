package com.calmeto.base.viewbinding;

/**
 * Has a ViewBinding. Java, so that Kotlin subclasses can read it both as getBinding() and as the
 * property binding, as the fragments do.
 */
public interface BindingOwner<VB> {
    VB getBinding();
}
