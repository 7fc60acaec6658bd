/*
 * Plays live video from one camera of a project. It also lets the user follow or unfollow the
 * project, switch cameras, and collect screenshots to pass to the risk report screen.
 * createViewBinding reads the project and camera from the intent, finishes if either is missing,
 * builds the title-bar actions and sizes the video view. It then starts playback directly, or only
 * after an access-token request when the SDK holds no token. preparePlay connects a new EZPlayer
 * to the SurfaceView's holder and to mHandler, which turns the player's messages into UI updates.
 * The followed projects are kept as a JSON list in preferences under "followProjectDevices" and
 * matched by project id.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.LinearLayout;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.databinding.ActivityEzuiPlayerBinding;
import cn.briroza.tianjian.logic.EzPlayerLogic;
import cn.briroza.tianjian.logic.bean.CameraModel;
import cn.briroza.tianjian.logic.bean.ProjectDevice;
import cn.briroza.tianjian.utils.PreferenceUtils;
import cn.briroza.xframework.base.BaseActivity;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.utils.BitmapUtil;
import cn.briroza.xframework.core.common.utils.DialogUtil;
import cn.briroza.xframework.core.common.utils.DisplayUtil;
import cn.briroza.xframework.core.weiget.TitleBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class EZUIPlayerActivity extends BaseActivity<ActivityEzuiPlayerBinding> implements SurfaceHolder.Callback {
    /**
     * Camera being played. The switch sheet replaces it.
     */
    private CameraModel mEZCameraInfo;
    private ProjectDevice ezDeviceInfo;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Null until preparePlay runs, which never happens if the token request fails, so each use
     * checks for null.
     */
    private EZPlayer mPlayer;
    /**
     * Token read from the SDK in getArguments. An empty value means a token must be requested
     * before playing.
     */
    private String mAccessToken;
    /**
     * Absolute paths of saved screenshots, in capture order, passed to RiskAddActivity.
     */
    private ArrayList<String> mScreenshots = new ArrayList<>();

    @Override
    @NonNull
    protected void createViewBinding() {
        // Button clicks from the layout are routed to onClick below.
        mViewDataBinding.setClickListener(this);
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getArguments has to run first, because the null check, the title and showBottomSheet all
        // read the fields it sets.
        getArguments();
        if (ezDeviceInfo == null || mEZCameraInfo == null) {
            new Toastor(this).showSingletonToast("该区域没有可用监控");
            finish();
            // Returning right after finish keeps the code below from reading the missing project
            // or camera.
            return;
        }
        showBottomSheet();
        setRealPlaySvLayout();
        mViewDataBinding.titleLayout.titleBar.setTitle(ezDeviceInfo.getProjectName());
        if (TextUtils.isEmpty(mAccessToken)) {
            final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(this);
            // A loading dialog covers the token request, and playback starts only on success. On
            // failure the dialog closes and the player stays null.
            EzPlayerLogic.requestAccessToken(new ResponseListener<String>() {
                @Override
                public void onSucceed(int what, Result<String> result) {
                    super.onSucceed(what, result);
                    tipDialog.dismiss();
                    preparePlay();
                }

                @Override
                public void onFailed(int what, String error) {
                    super.onFailed(what, error);
                    tipDialog.dismiss();
                }
            });
        } else {
            preparePlay();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ezui_player;
    }

    private void getArguments() {
        ezDeviceInfo = getIntent().getParcelableExtra("EZDeviceInfo");
        mEZCameraInfo = getIntent().getParcelableExtra("EZCameraInfo");
        // When the caller passed only the project, its first camera is used. An empty camera list
        // leaves the camera null, so createViewBinding closes the screen.
        if (ezDeviceInfo != null && mEZCameraInfo == null && ezDeviceInfo.getDeviceList().size() > 0)
            mEZCameraInfo = ezDeviceInfo.getDeviceList().get(0);
        mAccessToken = EZOpenSDK.getInstance().getEZAccessToken().getAccessToken();
    }


    /**
     * Toggles the current project in the stored followed list: it is added when absent and removed
     * otherwise, and the whole list is written back as JSON. showBottomSheet then rebuilds the
     * title actions so the follow label shows the new state. RESULT_OK lets a caller that started
     * this screen for a result know the list may have changed.
     */
    private void followDevice() {
        if (ezDeviceInfo != null) {
            if (!isFollow(ezDeviceInfo)) {
                List<ProjectDevice> deviceInfos = getFollowDevices();
                deviceInfos.add(ezDeviceInfo);
                String jsonString = new Gson().toJson(deviceInfos);
                PreferenceUtils.putString("followProjectDevices", jsonString, this);
                mViewDataBinding.titleLayout.titleBar.removeAllActions();
            } else {
                String jsonString = new Gson().toJson(removeFollowDevice(ezDeviceInfo));
                PreferenceUtils.putString("followProjectDevices", jsonString, this);
                mViewDataBinding.titleLayout.titleBar.removeAllActions();
            }
            showBottomSheet();
            setResult(RESULT_OK);
        }


    }

    /**
     * Reads the stored list on every call, so the label and the toggle always see the last saved
     * state. A project matches by id alone.
     */
    private boolean isFollow(ProjectDevice info) {
        List<ProjectDevice> deviceInfos = getFollowDevices();
        for (ProjectDevice d : deviceInfos) {
            if (d.getProjectId().equals(info.getProjectId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing or unreadable stored value gives a new empty list instead of null, so callers can
     * add to it straight away.
     */
    private List<ProjectDevice> getFollowDevices() {
        String jsonString = PreferenceUtils.getString("followProjectDevices", "", this);
        Gson gson = new Gson();
        List<ProjectDevice> devices = null;
        try {
            devices = gson.fromJson(jsonString, new TypeToken<List<ProjectDevice>>() {
            }.getType());
        } catch (Exception e) {
        }
        if (devices == null) {
            devices = new ArrayList<>();
        }
        return devices;
    }

    private List<ProjectDevice> removeFollowDevice(ProjectDevice ezDeviceInfo) {
        List<ProjectDevice> deviceInfos = getFollowDevices();
        if (ezDeviceInfo != null) {
            // Walks from the end and stops at the first match, so only the last entry with that id
            // is removed. For example, stored ids [A, B, A] minus A give [A, B].
            for (int i = deviceInfos.size() - 1; i >= 0; i--) {
                ProjectDevice d = deviceInfos.get(i);
                if (d.getProjectId().equals(ezDeviceInfo.getProjectId())) {
                    deviceInfos.remove(i);
                    break;
                }
            }
        }
        return deviceInfos;
    }

    /**
     * Shows the loading view until mHandler gets a start or failure message. It registers this
     * activity for surface events, creates a player for the current camera's serial and channel
     * number, and starts the live stream.
     */
    private void preparePlay() {
        mViewDataBinding.loading.setVisibility(View.VISIBLE);
        mSurfaceHolder = mViewDataBinding.surfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
        mPlayer = EZOpenSDK.getInstance().createPlayer(mEZCameraInfo.getDeviceSerial(), mEZCameraInfo.getCameraNo());
        mPlayer.setSurfaceHold(mSurfaceHolder);
        mPlayer.setHandler(mHandler);
        mPlayer.startRealPlay();
    }

    private void showBottomSheet() {
        // All actions are cleared first, so calling this again, as followDevice does, does not add
        // the same buttons twice.
        mViewDataBinding.titleLayout.titleBar.removeAllActions();
        mViewDataBinding.titleLayout.titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                // The label is worked out from storage each time it is read, so it reflects the
                // latest follow state.
                return isFollow(ezDeviceInfo) ? "已关注" : "关注";
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public void performAction(View view) {
                followDevice();
            }
        });
        // The switch action appears only when the project has more than one camera.
        if (ezDeviceInfo.getDeviceList().size() > 1) {
            mViewDataBinding.titleLayout.titleBar.addAction(new TitleBar.Action() {
                @Override
                public String getText() {
                    return "切换";
                }

                @Override
                public int getDrawable() {
                    return 0;
                }

                @Override
                public void performAction(View view) {
                    QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(EZUIPlayerActivity.this);
                    for (CameraModel cameraInfo : ezDeviceInfo.getDeviceList()) {
                        builder.addItem(cameraInfo.getDeviceName());
                    }
                    builder.addItem("取消");
                    builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                            dialog.dismiss();
                            // The cancel row sits after the camera rows, so its position is not
                            // below the camera count and it changes nothing.
                            // Without a player yet, the token's answer starts the chosen camera.
                            if (position < ezDeviceInfo.getDeviceList().size()) {
                                mEZCameraInfo = ezDeviceInfo.getDeviceList().get(position);
                                if (mPlayer != null) {
                                    // The old stream is stopped and its player released before
                                    // preparePlay builds a new player for the chosen camera.
                                    mPlayer.stopRealPlay();
                                    mPlayer.release();
                                    preparePlay();
                                }
                            }
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            });
        }
    }

    private void setRealPlaySvLayout() {
        DisplayMetrics metrics = DisplayUtil.getDisplayMetrics(this);
        // The screen width is used for both sides, so the video view is a square as wide as the
        // display. For example, a 1080-pixel-wide screen gives a 1080 x 1080 view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(metrics.widthPixels, metrics.widthPixels);
        mViewDataBinding.surfaceView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the stream that onStop stopped when the user comes back to the screen.
        if (mPlayer != null) {
            mPlayer.startRealPlay();
        }
    }

    @Override
    protected void onStop() {
        // The stream stops when the activity leaves the screen and starts again in onRestart. The
        // player itself is released only in onDestroy.
        super.onStop();

        if (mPlayer != null) {
            mPlayer.stopRealPlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player when the screen is destroyed, whether or not it is streaming.
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    /**
     * Receives the status messages the player was told to send in preparePlay. The Handler is
     * created along with the activity, so its messages arrive on that same thread and can update
     * views directly.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // playback started
                case 102:
                    mViewDataBinding.loading.setVisibility(View.GONE);
                    break;
                // playback failed
                case 103:
                    mViewDataBinding.loading.setVisibility(View.GONE);
                    ErrorInfo errorinfo = (ErrorInfo) msg.obj;
                    Log.e("--", "handleMessage:" + errorinfo);
                    int errorCode = errorinfo.errorCode;
                    String moduleCode = errorinfo.moduleCode;
                    String description = errorinfo.description;
                    String sulution = errorinfo.sulution;
                    Toastor toastor = new Toastor(EZUIPlayerActivity.this);
                    // A failure with no description shows a generic device-error text instead.
                    toastor.showSingletonToast(TextUtils.isEmpty(description)?"设备异常,播放失败":description);
                    break;
                // video size, given as "width:height"
                case 134:
                    try {
                        // A value such as "1280:720" splits into 1280 and 720. A malformed value
                        // is caught and its stack trace printed.
                        String[] string = ((String) msg.obj).split(":");
                        Integer videoWidth = Integer.parseInt(string[0]);
                        Integer videoHeight = Integer.parseInt(string[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Grabs the current frame into a JPEG in the app's external cache folder, named by the current
     * time in milliseconds. The path is kept only if the file exists after saving. The badge on
     * the report button then shows the running count, for example "3张截图" after three saved
     * captures.
     */
    private void screenshots() {
        // No player yet while the token is being fetched, or after that failed.
        if (mPlayer == null) {
            return;
        }
        Bitmap bm = mPlayer.capturePicture();
        File file = new File(getExternalCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        BitmapUtil.saveBitmap(bm, file);
        if (file.exists()) {
            mScreenshots.add(file.getAbsolutePath());
        }
        mPlayer.capturePicture();
        final Badge badge = new QBadgeView(this).bindTarget(mViewDataBinding.commitRiskBtn);
        badge.setBadgeText(mScreenshots.size() + "张截图");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jietu_btn:
                screenshots();
                break;
            case R.id.commit_risk_btn:
                // Opens the risk form in add mode with business type "investigate", passing every
                // screenshot path collected so far.
                Intent intent = new Intent(this, RiskAddActivity.class);
                intent.putExtra("opt_state", "add");
                intent.putExtra("business_type", "investigate");
                intent.putStringArrayListExtra("screenshots", mScreenshots);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A surface can be created after the player already exists, for example when the screen is
        // shown again. Rebinding keeps the video drawing on the new surface.
        if (mPlayer != null) {
            mPlayer.setSurfaceHold(surfaceHolder);
        }
        mSurfaceHolder = surfaceHolder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The player is detached from the surface being destroyed, and the stored holder is
        // cleared with it.
        if (mPlayer != null) {
            mPlayer.setSurfaceHold(null);
        }
        mSurfaceHolder = null;
    }

}
