package com.selrivia.frame10.frame;

/**
 * Base of the MVP screens that show a web page; the same contract as BaseMvpActivity.
 */
public abstract class BaseH5MvpActivity<M extends ICommonModel> extends BaseMvpActivity<M> {
}
