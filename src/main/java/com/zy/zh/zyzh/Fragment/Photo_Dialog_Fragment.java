package com.zy.zh.zyzh.Fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AACamera;
import com.zy.zh.zyzh.Util.AA.AADate;
import com.zy.zh.zyzh.Util.AA.AAPath;

import java.io.File;

/**
 * Bottom dialog offering the camera or the album for a picture. The result goes to the activity:
 * request code 51 for a photo taken to getCameraPath(), 52 for a picture picked from the album
 * (its Uri in the result data). getUpdatePath() is where the caller stores the processed picture.
 */
public class Photo_Dialog_Fragment extends DialogFragment implements View.OnClickListener {
    public static final int REQUEST_CAMERA = 51;
    public static final int REQUEST_ALBUM = 52;
    private String updatePath;
    private String cameraPath;
    private Activity resultActivity;
    private boolean showAlbum = true;
    private String photographText;

    /**
     * Where the caller keeps the cropped/compressed picture for upload.
     */
    public void setUpdatePath(String updatePath) {
        this.updatePath = updatePath;
    }

    public String getUpdatePath() {
        return updatePath;
    }

    /**
     * The file the camera writes to. Without one, a new file in the cache folder is used.
     */
    public void SetCameraPath(String cameraPath) {
        this.cameraPath = cameraPath;
    }

    public String getCameraPath() {
        return cameraPath;
    }

    /**
     * activity receives the results; showAlbum false leaves only the camera.
     */
    public void setDialogListClick(boolean showAlbum, Activity activity) {
        this.showAlbum = showAlbum;
        this.resultActivity = activity;
    }

    /**
     * Text of the camera button, for example "录像".
     */
    public void setPhotographBtn(String text) {
        this.photographText = text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_photo_fragment, container, false);
        TextView photographTextView = view.findViewById(R.id.tv_photo_dialog_photograph);
        if (!TextUtils.isEmpty(photographText)) {
            photographTextView.setText(photographText);
        }
        photographTextView.setOnClickListener(this);
        View albumView = view.findViewById(R.id.tv_photo_dialog_album);
        albumView.setVisibility(showAlbum ? View.VISIBLE : View.GONE);
        albumView.setOnClickListener(this);
        view.findViewById(R.id.tv_photo_dialog_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        Activity activity = resultActivity != null ? resultActivity : getActivity();
        int id = v.getId();
        if (id == R.id.tv_photo_dialog_photograph) {
            if (TextUtils.isEmpty(cameraPath)) {
                cameraPath = AAPath.getCacheFilesPath() + File.separator + AADate.getCurrentTime("yyyyMMddHHmmss") + ".jpg";
            }
            AACamera.cameraMethod(activity, REQUEST_CAMERA, cameraPath);
        } else if (id == R.id.tv_photo_dialog_album) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        }
        dismiss();
    }
}
