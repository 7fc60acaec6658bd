/*
 * Base activity wired to the TakePhoto library. It creates one TakePhoto lazily, forwards the
 * create, save-state and activity-result callbacks to it, and receives the outcome through the
 * three listener methods. Those do nothing here, so subclasses override the ones they need.
 */
package cn.briroza.tianjian.common.basic;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.briroza.xframework.base.BaseActivity;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;

/**
 * A screen that takes photos with the camera or picks them from the gallery; the results reach
 * takeSuccess / takeFail / takeCancel.
 */
public abstract class TakePhotoActivity<B extends ViewDataBinding> extends BaseActivity<B> implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved bundle goes to TakePhoto before super.onCreate, so its state is back before
        // the base activity sets up the screen.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera or gallery reply arrives here, and TakePhoto only learns of the result
        // through this forwarding.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
