package com.calmeto.base.mvp;

/**
 * Marks the model of a BasePresenter.
 */
public interface IBaseModel {
}
