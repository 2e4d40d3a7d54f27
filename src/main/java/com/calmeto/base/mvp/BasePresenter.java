/*
 * Holds a view reference between attach and detach, and a model created by reflection from the
 * presenter's second type argument. createModel climbs the class hierarchy to the class that
 * extends BasePresenter directly and instantiates that model type through its no-argument
 * constructor.
 */
package com.calmeto.base.mvp;

import com.calmeto.manager.constants.IBaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Presenter of a view: the view while attached (mView / getView()) and a model made from the
 * presenter's second type argument (model / getModel()).
 */
public abstract class BasePresenter<V extends IBaseView, M extends IBaseModel> {
    protected V mView;
    protected M model;

    public void attach(V view) {
        mView = view;
        // A new model is made on every attach; detach clears only the view, so the model stays.
        model = createModel();
    }

    public void detach() {
        mView = null;
    }

    public V getView() {
        return mView;
    }

    public M getModel() {
        return model;
    }

    @SuppressWarnings("unchecked")
    private M createModel() {
        Class<?> cls = getClass();
        while (cls != null && cls != BasePresenter.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BasePresenter.class) {
                Type modelType = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (modelType instanceof Class) {
                    try {
                        return (M) ((Class<?>) modelType).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot make the model " + modelType, e);
                    }
                }
                // A model argument that is itself generic or a type variable yields no model, so
                // getModel() returns null.
                return null;
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
