// Stand-in for TakePhoto 4.x's TakePhoto (not served): only the members this app calls.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    /** To be called from the activity's onCreate: takes back what onSaveInstanceState kept. */
    void onCreate(Bundle savedInstanceState);

    /** To be called from the activity's onSaveInstanceState. */
    void onSaveInstanceState(Bundle outState);

    /** Opens the camera, which writes the picture to outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Opens the gallery to pick one picture. */
    void onPickFromGallery();

    /** To be called from the activity's onActivityResult: hands the picture to the TakeResultListener. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
