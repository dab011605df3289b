/*
 * Customizes the MobSDK one-key phone login page by hiding the SDK's own body and title and adding
 * an inflated custom layout to the SDK container. onCreate first lets initViews grab the SDK's
 * views, then makes the window edge-to-edge, adds the custom layout, and wires it in
 * initLoginViews. The custom login button forwards a click to the SDK's login button only once the
 * custom agreement icon is selected. Selecting that icon also checks the SDK's agreement checkbox.
 * buildAgreementText builds the tappable agreement sentence, and its links open agreement pages
 * through openAgreement.
 */
package com.welroren.bonnie.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welroren.bonnie.R;
import com.welroren.bonnie.utils.CarrierUtil;
import com.welroren.bonnie.utils.ToastUtils;
import com.mob.MobSDK;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.AgreementPage;
import com.mob.secverify.ui.component.LoginAdapter;
import com.mob.tools.FakeActivity;

public class OneKeyLoginAdapter extends LoginAdapter {
    private Activity activity; //当前页面的acitvity
    private ViewGroup bodyView; //SDK默认的主体布局
    private RelativeLayout titleLayout; //SDK默认的标题栏布局
    private Button loginButton; //SDK的登录按钮
    private TextView securityPhoneText; //SDK的认证号码
    private CheckBox agreementCheckbox; //SDK的协议打勾框，自定义页面需要和该checkbox同步状态
    private View loginView; //本次添加的登陆界面布局
    private String operatorName; //运营商名称
    private ImageView brandIcon;
    private TextView sloganView; //运营商文案
    /**
     * Assigned by buildAgreementText according to the operator type and read only when the carrier
     * link is tapped; it stays null when the operator type is not recognised.
     */
    private String agreementUrl; //运营商协议链接
    // SDK页面的容器
    private LinearLayout containerView;
    private TextView onePhoneText;
    private TextView useNumberText;
    private ImageView agreementIcon;

    // 拼接协议文案，并为各协议设置点击跳转和颜色
    private SpannableString buildAgreementText() {
        SpannableString agreementText;
        String promptText;
        String carrierAgreement;
        int color, clickableColor;
        String welcome = "同意";
        String myAgreement = "《自有隐私协议》";
        String mySecurityStrategy = "《自有服务策略》";
        String otherAgreement = "《其他隐私协议》";
        String others = "并授权帮你顾家使用本机号码登录";
        // Each of the three recognised operator types sets the slogan text, agreementUrl and the
        // carrier agreement title; any other value leaves the slogan and agreementUrl untouched
        // and makes the carrier title empty.
        if (CarrierUtil.getOperatorType() == 1) {
            sloganView.setText(activity.getString(R.string.chinamovemobile));
            agreementUrl = "https://wap.cmpassport.com/resources/html/contract.html";
            carrierAgreement = "《中国移动认证服务条款》";
        } else if (CarrierUtil.getOperatorType() == 2) {
            sloganView.setText(activity.getString(R.string.ChinaUnicom));
            agreementUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html";
            carrierAgreement = "《中国联通认证服务条款》";
        } else if (CarrierUtil.getOperatorType() == 3) {
            sloganView.setText(activity.getString(R.string.ctm));
            agreementUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
            carrierAgreement = "《中国电信认证服务条款》";
        } else {
            carrierAgreement = "";
        }
        // The sentence is 同意 + carrier title + 及 + own privacy title + 和 + own service title + 、 +
        // other title + the trailing grant text, and every span below is located by searching this
        // string.
        promptText = welcome + carrierAgreement + "及" + myAgreement + "和" + mySecurityStrategy + "、" + otherAgreement + others;
        color = MobSDK.getContext().getResources().getColor(R.color.sec_verify_demo_text_color_common_black);
        clickableColor = Color.parseColor("#FFFE7A4E");
        int myAgreementColor = Color.parseColor("#FF4E96FF");
        int mySecurityStrategyColor = Color.parseColor("#FF4E96FF");
        int otherAgreementColor = Color.parseColor("#FFFE7A4E");
        agreementText = new SpannableString(promptText);
        // With an empty carrier title, indexOf returns 0, so the carrier spans cover the range 0
        // to 0 and touch no text.
        int clickableStart = promptText.indexOf(carrierAgreement);
        // The base color is laid over the whole sentence first, and the narrower color spans for
        // each title are added after it.
        agreementText.setSpan(new ForegroundColorSpan(color), 0, promptText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each ClickableSpan overrides updateDrawState without calling the parent, so the span
        // itself neither underlines nor recolors the link; the visible color comes from the
        // ForegroundColorSpan set on the same range.
        agreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // agreementUrl is read at tap time, not when the span is built; passing an empty
                // privacy value adds no extra to the intent.
                openAgreement(agreementUrl, "");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, clickableStart, carrierAgreement.length() + clickableStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(clickableColor), clickableStart, carrierAgreement.length() + clickableStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(myAgreement)) {
            int spanEnableStart = promptText.indexOf(myAgreement);
            int spanEnableEnd = myAgreement.length() + spanEnableStart;
            agreementText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openAgreement("https://www.app-vendor.example/privacypolicy.html", null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, spanEnableStart, spanEnableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setSpan(new ForegroundColorSpan(myAgreementColor), spanEnableStart, spanEnableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(mySecurityStrategy)) {
            // Each title occurs once in the sentence, so lastIndexOf returns the same position
            // that indexOf would.
            int spanEnableStart = promptText.lastIndexOf(mySecurityStrategy);
            int spanEnableEnd = mySecurityStrategy.length() + spanEnableStart;
            agreementText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openAgreement("http://www.app-vendor.example/agreement.html", null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, spanEnableStart, spanEnableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setSpan(new ForegroundColorSpan(mySecurityStrategyColor), spanEnableStart, spanEnableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(otherAgreement)) {
            int spanEnableStart = promptText.lastIndexOf(otherAgreement);
            int spanEnableEnd = otherAgreement.length() + spanEnableStart;
            agreementText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openAgreement("https://www.app-vendor.example/privacypolicy.html", null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.linkColor = Color.parseColor("#FFFFFF");
                }
            }, spanEnableStart, spanEnableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setSpan(new ForegroundColorSpan(otherAgreementColor), spanEnableStart, spanEnableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return agreementText;
    }

    /**
     * Shows the URL in the SDK's AgreementPage from the SDK's context. A null or empty URL does
     * nothing, which is the case for the carrier link when the operator type was not recognised.
     * The privacy extra is added only when non-empty, so callers passing an empty string or null
     * send the same intent.
     */
    private static void openAgreement(String url, String privacy) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        FakeActivity activity = new AgreementPage();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", url);
        if (!TextUtils.isEmpty(privacy)) {
            intent.putExtra("privacy", privacy);
        }
        activity.show(MobSDK.getContext(), intent);
    }

    /**
     * Stores the SDK page's own views and activity; makeStatusBarTransparent, lockOrientation and
     * initLoginViews all dereference these fields, so this must run first.
     */
    private void initViews() {
        bodyView = getBodyView();
        containerView = (LinearLayout) getContainerView();
        activity = getActivity();
        titleLayout = getTitlelayout();
        loginButton = getLoginBtn();
        securityPhoneText = getSecurityPhoneText();
        agreementCheckbox = getAgreementCheckbox();
        operatorName = getOperatorName();
    }

    /**
     * Wires the custom layout; sloganView must be found before buildAgreementText runs, because
     * that method writes the carrier slogan into it.
     */
    private void initLoginViews() {
        //处理自定义布局
        sloganView = loginView.findViewById(R.id.sec_verify_page_login_slogan);
        onePhoneText = loginView.findViewById(R.id.sec_verify_page_one_key_login_phone);
        // Copies the masked number from the SDK's own text view; onResume copies it again later.
        onePhoneText.setText(securityPhoneText.getText());
        agreementIcon = loginView.findViewById(R.id.iv_ireed);
        useNumberText = loginView.findViewById(R.id.sec_verify_page_login_use_this_number);
        useNumberText.setText(buildAgreementText());
        // A transparent highlight stops a colored background from showing on a tapped link, and
        // LinkMovementMethod is what delivers taps to the ClickableSpans.
        useNumberText.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        useNumberText.setMovementMethod(LinkMovementMethod.getInstance());
        // The icon's selected state is the custom consent flag and starts unselected each time the
        // page is created.
        agreementIcon.setSelected(false);
        // Selecting also checks the SDK checkbox so the SDK sees consent; deselecting changes only
        // the icon and leaves that checkbox checked.
        agreementIcon.setOnClickListener(view -> {
            if (agreementIcon.isSelected()) {
                agreementIcon.setSelected(false);
            } else {
                agreementCheckbox.setChecked(true);
                agreementIcon.setSelected(true);
            }
        });
        loginView.findViewById(R.id.sec_verify_page_login_login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Triggers the SDK's own login button so the SDK runs its login flow; without the
                // icon selected only a toast appears.
                if (agreementIcon.isSelected()) {
                    loginButton.performClick();
                } else {
                    ToastUtils.showBottom("请勾选用户服务协议和隐私政策！");
                }
            }
        });
        loginView.findViewById(R.id.sec_verify_demo_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the SDK's authorization page.
                SecVerify.finishOAuthPage();
            }
        });
    }

    /**
     * Lets the device sensor choose the screen orientation, so the page rotates with the device.
     */
    private void lockOrientation() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    private void makeStatusBarTransparent() {
        // On API 21 and above, FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added so that setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 布局延伸到状态栏下方
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 状态栏着色为透明
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // 状态栏字体着色为深色。SDK 6.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This call replaces the flags set above, so it repeats the two layout flags
                // alongside LIGHT_STATUS_BAR, which gives dark status bar icons.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                );
            }
        }
        // Stops the container from padding itself for the status bar, so the custom layout draws
        // beneath it.
        containerView.setFitsSystemWindows(false);
        // 刘海屏适配
        if (Build.VERSION.SDK_INT >= 28) {
            // SHORT_EDGES on API 28 and above lets the window extend into a display cutout on the
            // short screen edges.
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * 一键登录插件创建时调用的方法
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化一些关联点的控件，用于解析登陆跳转和其他信息
        initViews();
        // 状态栏透明
        makeStatusBarTransparent();
        // 屏幕方向随传感器旋转
        lockOrientation();
        // The SDK's body and title are hidden rather than removed, so the views kept by initViews
        // stay attached to the page.
        bodyView.setVisibility(View.GONE);
        titleLayout.setVisibility(View.GONE);
        // Inflated with no parent; MATCH_PARENT parameters are supplied explicitly when it is
        // added to the container.
        loginView = View.inflate(activity, R.layout.activity_onekey_login, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        containerView.addView(loginView, layoutParams);
        //初始化自定义的页面控件
        initLoginViews();
    }

    /**
     * 一键登录插件Resume时调用的方法
     */
    @Override
    public void onResume() {
        // onCreate copied the number only once, so each resume copies the SDK's current number
        // text again.
        super.onResume();
        //刷新显示的认证号码
        onePhoneText.setText(securityPhoneText.getText());
    }
}
