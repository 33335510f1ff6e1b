/*
 * Runs real-name verification through one of two entry paths: photographing both sides of an ID
 * card, or typing a name, ID number and sex by hand. On the photo path, each side goes through
 * camera or gallery, then UCrop, then OCR; only when OCR yields every needed field is the cropped
 * file uploaded, and the returned server path is kept. A confirm dialog then shows the recognized
 * data and starts a card-number check, which leads into authentication(). The typed path runs the
 * same card-number check with the entered values. The isFront flag and the OCR and upload fields
 * are shared state across these asynchronous callbacks, and the intent's type decides whether
 * authentication hands off to the face screen or posts a primary certification.
 */
package com.zy.zh.zyzh.activity.mypage.NewRealName;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.blankj.utilcode.util.DeviceUtils;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.IDCardValidate;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.SystemSpUtil;
import com.zy.zh.zyzh.Util.TimeUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 实名认证
 */

public class NewIdentityInfoActivity extends BaseActivity {

    /**
     * Static handle to the live screen, set at the end of onCreate and set back to null in
     * onDestroy, so it is null whenever no instance is alive.
     */
    public static NewIdentityInfoActivity instance;

    @BindView(R.id.identity_front_iv)
    ImageView identityFrontIv;
    @BindView(R.id.identity_back_iv)
    ImageView identityBackIv;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.identity_layout1)
    RelativeLayout identityLayout1;
    @BindView(R.id.identity_layout2)
    LinearLayout identityLayout2;
    @BindView(R.id.tv_front)
    TextView tv_front;
    @BindView(R.id.tv_side)
    TextView tv_side;
    @BindView(R.id.input_name)
    EditText inputName;
    @BindView(R.id.input_idnum)
    EditText inputIdnum;
    @BindView(R.id.input_delete)
    RelativeLayout inputDelete;
    /**
     * Local path of the cropped front image, set when the crop result returns and read again by
     * updata to show the preview.
     */
    private String imagePhoto_front;//正面的照片路径
    private String imagePhoto_back;//反面的照片路径

    /**
     * Both come from intent extras and default to "" when missing, so the equals checks below
     * never run on null; type "1" routes to the face screen, and form "8" changes the type passed
     * on to it.
     */
    private String type, form;//type="1" 时进入人脸认证
    /**
     * Filled from the front-side OCR result; the confirm dialog and the photo-path requests read
     * it when the typed values are null.
     */
    private String memberIdcard;//身份证号码
    private String membername;//姓名
    private String address;//地址
    private String memberSex;//性别
    private String birthday;//出生日期
    private String ethnic;//民族
    /**
     * Filled from the back-side OCR result and sent to primary certification as effectiveDate.
     */
    private String signDate;//签发日期
    private String expiryDate;//到期日期
    private String issueAuthority;//签发机关
    /**
     * Server path returned by the front-image upload; identity_btn1 refuses to continue until this
     * and netPath2 are both non-empty.
     */
    private String netPath1;//正面地址
    private String netPath2;//反面地址
    /**
     * Kept as a field so onActivityResult can ask the fragment for the camera file path when
     * request 51 returns.
     */
    private Photo_Dialog_Fragment photo_dialog_fragment;
    /**
     * Set to true or false before the permission check, then read by onActivityResult, recIDCard
     * and updata to decide which side a result belongs to. Because one flag serves every stage,
     * the side tapped last decides where later results are stored.
     */
    private boolean isFront;//正反面的判定

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_info);

        ButterKnife.bind(this);
        setTitle("个人认证");
        initBarBack();
        // Reads each extra twice; a missing extra becomes "" instead of null.
        type = getIntent().getStringExtra("type") == null ? "" : getIntent().getStringExtra("type");
        form = getIntent().getStringExtra("form") == null ? "" : getIntent().getStringExtra("form");

        // Shows the clear button only while the ID-number field holds text; it is hidden again
        // once the field is emptied, including by the clear button itself.
        inputIdnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isEmpty(inputIdnum.getText().toString())) {
                    inputDelete.setVisibility(View.GONE);
                } else {
                    inputDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Published only after binding and setup, so code that reaches the screen through instance
        // finds the views already bound.
        instance = this;

    }

    /**
     * 显示示例图片
     */
    private void showDialogImg(int draId) {
        // Builds a dialog showing a sample card image. Cancelling by back press and by outside
        // touch are both turned off, so only a tap on the image or on the close icon dismisses it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_manually_review, null);
        final Dialog dialog = new Dialog(this, R.style.dialog_pay_theme);

        dialog.setContentView(view);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
        iv_img.setImageResource(draId);

        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Single click handler for every bound control; the view id picks the branch.
     */
    @OnClick({R.id.identity_front_layout, R.id.identity_back_layout,R.id.identity_btn1, R.id.identity_btn2, R.id.switch_tv1, R.id.switch_tv2,
            R.id.tv_front, R.id.tv_side,R.id.input_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_delete:
                inputIdnum.setText("");
                break;
            case R.id.tv_front:
                showDialogImg(R.mipmap.example_front);
                break;
            case R.id.tv_side:
                showDialogImg(R.mipmap.example_side);
                break;
            // Switches to the photo-upload layout and hides the typed-entry layout; switch_tv2
            // does the reverse.
            case R.id.switch_tv1:

                identityLayout1.setVisibility(View.VISIBLE);
                identityLayout2.setVisibility(View.GONE);

                break;
            case R.id.switch_tv2:
                identityLayout2.setVisibility(View.VISIBLE);
                identityLayout1.setVisibility(View.GONE);
                break;

            // Front side uses request code 114 and back side uses 115; each callback acts only
            // when its own code comes back, then opens the photo picker or shows the
            // camera-permission toast.
            case R.id.identity_front_layout:
                isFront = true;
                PermissionCheckUtil.checkCameraPermiss(this, 114, new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 114) {
                            showPhotoDialog();
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if (requestCode == 114) {
                            showToast(getResources().getString(R.string.permission_camera));
                        }
                    }
                });

                break;
            case R.id.identity_back_layout:
                isFront = false;
                PermissionCheckUtil.checkCameraPermiss(this, 115, new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 115) {
                            showPhotoDialog();
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if (requestCode == 115) {
                            showToast(getResources().getString(R.string.permission_camera));
                        }
                    }
                });

                break;
            // Both uploads must have succeeded first. updata runs only after OCR has filled every
            // field it checks, so the values shown below are set whenever both paths exist.
            case R.id.identity_btn1:
                if (StringUtil.isEmpty(netPath1)) {
                    showToast("请上传身份证正面照");
                    return;
                }
                if (StringUtil.isEmpty(netPath2)) {
                    showToast("请上传身份证反面照");
                    return;
                }

                // Confirm dialog listing the recognized data, so the user can check it before
                // anything is submitted.
                View view1 = LayoutInflater.from(NewIdentityInfoActivity.this).inflate(R.layout.dialog_face_info, null);
                final Dialog dialog = new Dialog(NewIdentityInfoActivity.this, R.style.dialog);
                dialog.setContentView(view1);
                TextView info_name = (TextView) view1.findViewById(R.id.info_name);//姓名
                TextView info_nation = (TextView) view1.findViewById(R.id.info_nation);//民族
                TextView info_sex = (TextView) view1.findViewById(R.id.info_sex);//性别
                TextView info_time = (TextView) view1.findViewById(R.id.info_time);//时间
                TextView info_idnum = (TextView) view1.findViewById(R.id.info_idnum);//身份证
                TextView info_address = (TextView) view1.findViewById(R.id.info_address);//地址
                TextView info_validity = (TextView) view1.findViewById(R.id.info_validity);//有效期限
                TextView info_issueAuthority = (TextView) view1.findViewById(R.id.info_issueAuthority);//签发机构
                TextView cancel = (TextView) view1.findViewById(R.id.cancel);//取消
                TextView submit = (TextView) view1.findViewById(R.id.submit);//确定


                info_name.setText("姓名：" + membername);
                info_idnum.setText("身份证号：" + memberIdcard);
                info_address.setText("家庭地址：" + address);
                info_sex.setText("性别：" + memberSex);
                // Birthday is reformatted to a year-month-day pattern, and the validity range is
                // shown as sign date, a dash, then expiry date, each in dotted form.
                info_time.setText("出生日期：" + TimeUtils.getPatternDate("yyyy年MM月dd日", birthday));
                info_nation.setText("民族：" + ethnic);
                info_issueAuthority.setText("签发机关：" + issueAuthority);
                info_validity.setText("有效期限：" + TimeUtils.getPatternDate("yyyy.MM.dd", signDate)
                        + "-" + TimeUtils.getPatternDate("yyyy.MM.dd", expiryDate));
                // Confirming closes the dialog and calls checkIdcardNum, which uses the OCR
                // fields; cancelling only closes it.
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        checkIdcardNum();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // The dialog cannot be closed by back press or outside touch, so the user must
                // pick cancel or submit.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                break;

            // Typed path. The checks run in a fixed order: empty name, name format, empty ID, ID
            // validity. The first one that fails shows its toast and returns, so no request is
            // sent.
            case R.id.identity_btn2:
                String name = inputName.getText().toString();
                String idnum = inputIdnum.getText().toString();
                if (StringUtil.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                if (!IDCardValidate.verifyName(name)) {
                    showToast("请输入正确的姓名");
                    return;
                }
                if (StringUtil.isEmpty(idnum)) {
                    showToast("请输入身份证号");
                    return;
                }
                if (!IDCardValidate.validate_effective(idnum)) {
                    showToast("请输入正确的身份证号");
                    return;
                }
                // Second radio checked gives female; anything else, including no selection at all,
                // gives male.
                String sex = radio2.isChecked() ? "女" : "男";
                checkIdcardNum2(name,idnum,sex);
                break;
        }
    }

    /**
     * Posts the OCR card number to the card-number check endpoint. On success it calls
     * authentication with three nulls, which makes that method fall back to the OCR fields.
     */
    private void checkIdcardNum() {
        Map<String, String> map = new HashMap<>();
        map.put("cardNum", memberIdcard);
        OkHttp3Util.doPost(NewIdentityInfoActivity.this, UrlUtils.CHECK_IDCARD_NUM, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();//取消加载进度框
                        showToast("连接超时，请重试");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read on the OkHttp callback thread because string() does I/O; only
                // the finished string is handed to the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            authentication(null, null,null);
                        } else {
                            // For that return code, the message dialog offers to open the manual
                            // page at the URL in the app_book string resource; any other failure
                            // shows a plain dialog with a single acknowledge button.
                            if (JSONUtil.isReturnCodeSM(result)) {

                                CommomDialog dialog = new CommomDialog(NewIdentityInfoActivity.this, R.style.dialog, JSONUtil.getMessage(result), new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", getResources().getString(R.string.app_book));
                                            openActivity(WebViewActivity.class, bundle);
                                        }
                                    }
                                }, false);
                                dialog.setTitle("实名认证提示");
                                dialog.setNegativeButton("暂不修改");
                                dialog.setPositiveButton("查看修改手册");

                                dialog.show();
                            } else {
                                CommomDialog dialog = new CommomDialog(NewIdentityInfoActivity.this, R.style.dialog, JSONUtil.getMessage(result), true);
                                dialog.setPositiveButton("知道了");
                                dialog.show();
                            }

                        }
                    }
                });

            }
        });
    }
    /**
     * Same flow as checkIdcardNum, but it checks the typed ID number and passes the typed name, ID
     * and sex into authentication instead of nulls.
     */
    private void checkIdcardNum2( final String name, final String idnum, final String sex) {
        Map<String, String> map = new HashMap<>();
        map.put("cardNum", idnum);
        OkHttp3Util.doPost(NewIdentityInfoActivity.this, UrlUtils.CHECK_IDCARD_NUM, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();//取消加载进度框
                        showToast("连接超时，请重试");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            // Non-null arguments tell authentication that the typed values take
                            // precedence over the OCR fields.
                            authentication(name, idnum,sex);
                        } else {
                            if (JSONUtil.isReturnCodeSM(result)) {

                                CommomDialog dialog = new CommomDialog(NewIdentityInfoActivity.this, R.style.dialog, JSONUtil.getMessage(result), new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", getResources().getString(R.string.app_book));
                                            openActivity(WebViewActivity.class, bundle);
                                        }
                                    }
                                }, false);
                                dialog.setTitle("实名认证提示");
                                dialog.setNegativeButton("暂不修改");
                                dialog.setPositiveButton("查看修改手册");

                                dialog.show();
                            } else {
                                CommomDialog dialog = new CommomDialog(NewIdentityInfoActivity.this, R.style.dialog, JSONUtil.getMessage(result), true);
                                dialog.setPositiveButton("知道了");
                                dialog.show();
                            }

                        }
                    }
                });

            }
        });
    }
    /**
     * 人脸认证或初级实名认证
     *
     * @param name
     * @param idnum
     * @param sex
     */
    private void authentication(final String name, final String idnum, final String sex) {

        // A null name means the call came from the photo path; every value below falls back to the
        // OCR field in that case.
        Bundle bundle = new Bundle();
        // With type "1", the name and ID are saved to preferences and handed to the face screen
        // with no certification request; the method returns before the network call.
        if (type.equals("1")) {

            if (name == null) {
                // Only the photo path saves the local front and back image paths, since the typed
                // path never creates those files.
                SpUtil.getInstance().savaString("photoFront", AAPath.getPathPhoto("photoFront.jpg"));
                SpUtil.getInstance().savaString("photoBack", AAPath.getPathPhoto("photoBack.jpg"));
            }
            SpUtil.getInstance().savaString("ori_oriName", name != null ? name : membername);
            SpUtil.getInstance().savaString("ori_idcode_idcartnum", idnum != null ? idnum : memberIdcard);
            bundle.putString("UserName", name == null ? membername : name); //传递一个name过去
            bundle.putString("UserId", idnum == null ? memberIdcard : idnum);

            // form "8" passes type "8" to the face screen; every other form passes "1".
            if ("8".equals(form)) {
                bundle.putString("type", "8");
            } else {
                bundle.putString("type", "1");
            }

            openActivity(NewIdentityFaceActivity.class, bundle);
            return;
        }

        // Request body for primary certification. Missing optional fields become "", so on the
        // typed path the photo paths, address, dates, ethnic group and issuing office are all sent
        // empty, and sex falls back to the OCR gender only when none was passed.
        Map<String, String> map = new HashMap<>();
        map.put("name", name != null ? name : membername);
        map.put("cardNum", idnum != null ? idnum : memberIdcard);
        map.put("photoFront", netPath1 != null ? netPath1 : "");
        map.put("photoBack", netPath2 != null ? netPath2 : "");
        map.put("address", address != null ? address : "");
        map.put("expirationDate", expiryDate != null ? expiryDate : "");
        map.put("effectiveDate", signDate != null ? signDate : "");
        map.put("ethnicGroup", ethnic != null ? ethnic : "");
        map.put("sex", sex != null ? sex : memberSex);
        map.put("issueOffice", issueAuthority != null ? issueAuthority : "");



        OkHttp3Util.doPost(NewIdentityInfoActivity.this, UrlUtils.PRIMARY_CERTIFICATION, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();//取消加载进度框
                        showToast("连接超时，请重试");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The progress dialog is closed before the body is read.
                OkHttp3Util.closePd();
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success, the name and ID are stored, the is_idcode_user flag is set,
                        // authentication level 1 is saved, and an "action_name_success" broadcast
                        // tells other components about the change.
                        if (JSONUtil.isStatus(res)) {

                            SpUtil.getInstance().savaString("ori_oriName", name != null ? name : membername);
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", idnum != null ? idnum : memberIdcard);
                            SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                            SpUtil.getInstance().savaInteger("authentication_level", 1);
                            sendBroadcast(new Intent("action_name_success"));
                            Bundle bundle = new Bundle();
                            if (type.equals("1")) {
                                bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName")); //传递一个name过去
                                bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                                bundle.putString("type", "1");
                                openActivity(NewIdentityFaceActivity.class, bundle);
                                return;
                            } else {
                                // The result screen receives the name and ID actually used,
                                // together with the outcome code.
                                bundle.putString("name", name != null ? name : membername);
                                bundle.putString("idnum", idnum != null ? idnum : memberIdcard);
                                if (JSONUtil.isStatus(res)) {
                                    bundle.putString("type", "1"); //认证成功
                                } else {
                                    bundle.putString("type", "2"); //认证失败
                                }
                                // Channel reporting is started without waiting for its result; the
                                // result screen opens right after.
                                channelVerifySave();
                            }
                            openActivity(NewIdentityResultActivity.class, bundle);
                            finish();

                        } else {
                            // On failure, the photo path still saves the local image paths. The
                            // result screen then opens, this screen finishes, and the server
                            // message is shown as a toast.
                            if (name == null) {
                                SpUtil.getInstance().savaString("photoFront", AAPath.getPathPhoto("photoFront.jpg"));
                                SpUtil.getInstance().savaString("photoBack", AAPath.getPathPhoto("photoBack.jpg"));
                            }
                            Bundle bundle = new Bundle();
                            if (JSONUtil.isStatus(res)) {
                                bundle.putString("type", "1"); //认证成功
                            } else {
                                bundle.putString("type", "2"); //认证失败
                            }
                            openActivity(NewIdentityResultActivity.class, bundle);
                            finish();
                            showToast(JSONUtil.getMessage(res));
                            return;
                        }

                    }
                });

            }
        });
    }

    /**
     * 打开图片上传选择框
     */
    private void showPhotoDialog() {
        // Shows the photo-source dialog. Its camera or gallery choice comes back through
        // onActivityResult as request 51 or 52.
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop target file is chosen by isFront: a front-side capture is always cropped into
        // photoFront.jpg and a back-side capture into photoBack.jpg.
        if (resultCode == RESULT_OK) {
            String pathPhoto = "";
            if (isFront) {
                pathPhoto = AAPath.getPathPhoto("photoFront.jpg");
            } else {
                pathPhoto = AAPath.getPathPhoto("photoBack.jpg");
            }
            // Request 51 is a camera capture: the fragment's camera file is cropped into the
            // target path.
            if (requestCode == 51) {
                try {
                    // The crop is limited by Photo_Take_Util.maxWhBig with the TwoTOone setting;
                    // an exception while starting it is caught and nothing else happens.
                    Photo_Take_Util.startUCrop(this, photo_dialog_fragment.getCameraPath(), pathPhoto, Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                } catch (Exception e) {

                }
            } else if (requestCode == 52) {
                //选取的图片路径
                String selectImagePath = AAImageUtil.getImageAbsolutePath(this, data.getData());
                if (selectImagePath != null && (new File(selectImagePath)).exists()) {
                    Photo_Take_Util.startUCrop(this, selectImagePath, pathPhoto, Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                } else {
                    showToast("图片在本地不存在");
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                //需要进行ocr识别
                if (null != resultUri) {

                    if (isFront) {
                        imagePhoto_front = AAPath.getPathPhoto("photoFront.jpg");
                        recIDCard("front", imagePhoto_front);
                    } else {
                        imagePhoto_back = AAPath.getPathPhoto("photoBack.jpg");
                        recIDCard("back", imagePhoto_back);
                    }

                }
            }
        }
    }


    /**
     * 身份信息的识别
     *
     * @param idCardSide
     * @param filePath
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Shows a progress dialog; both OCR callbacks close it.
        OkHttp3Util.showPd(this, "");
        // 身份证识别的一些参数，具体可看api的说明
        IDCardParams param1 = new IDCardParams();
        param1.setImageFile(new File(filePath));
        param1.setIdCardSide(idCardSide);
        param1.setDetectDirection(true);
        param1.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param1, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                OkHttp3Util.closePd();
                // A null result closes the progress dialog and does nothing else, so no upload
                // happens.
                if (result != null) {
                    LogUtil.showLog("====>>>" + result.toString());
                    // The front side needs all six fields non-empty. If any one is empty, the user
                    // is asked to retake the photo, the upload is skipped, and netPath1 keeps
                    // whatever value it had before.
                    if (isFront) {
                        memberIdcard = String.valueOf(result.getIdNumber());
                        membername = String.valueOf(result.getName());
                        address = String.valueOf(result.getAddress());
                        memberSex = String.valueOf(result.getGender());
                        birthday = String.valueOf(result.getBirthday());
                        ethnic = String.valueOf(result.getEthnic());
                        if (StringUtil.isEmpty(memberIdcard) || StringUtil.isEmpty(membername) || StringUtil.isEmpty(address) ||
                                StringUtil.isEmpty(memberSex) || StringUtil.isEmpty(birthday) || StringUtil.isEmpty(ethnic)) {
                            showToast("身份证照片拍摄不清晰，请重新拍摄");
                            return;
                        }
                        updata(imagePhoto_front);
                    } else {
                        // The back side needs sign date, expiry date and issuing authority; if any
                        // is empty, the upload of the back image is skipped.
                        signDate = String.valueOf(result.getSignDate());
                        expiryDate = String.valueOf(result.getExpiryDate());
                        issueAuthority = String.valueOf(result.getIssueAuthority());
                        if (StringUtil.isEmpty(signDate) || StringUtil.isEmpty(expiryDate) || StringUtil.isEmpty(issueAuthority)) {
                            showToast("身份证照片拍摄不清晰，请重新拍摄");
                            return;
                        }
                        updata(imagePhoto_back);

                    }
                }

            }

            @Override
            public void onError(OCRError error) {
                // The OCR error message is shown as a toast, and nothing is uploaded.
                showToast(error.getMessage());
                OkHttp3Util.closePd();
            }
        });
    }

    /**
     * OCR识别后的照片处理
     * 图片上传
     */
    private void updata(String path) {
        // Uploads the cropped image under the name "file.jpg". The path the server returns becomes
        // netPath1 or netPath2, chosen by isFront at the time the response arrives.
        File file = new File(path);
        OkHttp3Util.uploadFile(NewIdentityInfoActivity.this, UrlUtils.FILE_UPLOAD, file, "file.jpg", null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                // The status is checked on the callback thread; both branches then switch to the
                // UI thread to close the progress dialog and touch views.
                if (JSONUtil.isStatus(res)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            OkHttp3Util.closePd();
                            showToast("图片上传成功");
                            if (isFront) {
                                // An empty returned path is rejected with a toast, and the preview
                                // is left unchanged, so identity_btn1 still blocks until a usable
                                // path arrives.
                                netPath1 = JSONUtil.getData(res);
                                if (StringUtil.isEmpty(netPath1)) {
                                    showToast("照片地址不能为空，请重新上传");
                                    return;
                                }
                                // The preview is decoded from the local cropped file, not
                                // downloaded from the server path.
                                identityFrontIv.setImageBitmap(ImageUtil.getBitmapByPath(imagePhoto_front));

                            } else {
                                netPath2 = JSONUtil.getData(res);
                                if (StringUtil.isEmpty(netPath2)) {
                                    showToast("照片地址不能为空，请重新上传");
                                    return;
                                }
                                identityBackIv.setImageBitmap(ImageUtil.getBitmapByPath(imagePhoto_back));
                            }
                        }

                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(res));
                        }
                    });
                }
            }
        });
    }
    /**
     * Reports the verification to the channel endpoint. It returns early when no channel code is
     * stored, and otherwise sends the account phone, channel code, system user id and Android ID.
     */
    private void channelVerifySave() {
        String phone = LoginInfo.getInstance(MyApp.getApplication()).getAccount();
        String channelCode = SystemSpUtil.getInstance().getString("channel_code_key");
        if(channelCode.isEmpty()) return;
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("channelCode", channelCode);
        map.put("appUserId", LoginInfo.getInstance(this).getUser().getSysUserId());
        map.put("imei", DeviceUtils.getAndroidID());
        OkHttp3Util.doPost(this, UrlUtils.CHANNEL_VERIFY_SAVE, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure only prints the stack trace, and the response status is read without
                // being acted on, so this call never changes the screen.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONUtil.isStatus(response.body().string());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so it does not keep a destroyed activity reachable.
        instance=null;
    }
}
