/*
 * Collects a contact name, phone, door number, gender and a map location for an address, saves it
 * through PaotuiPresenter and passes the result on. initView reads the token into the shared
 * ParamPaotui and calls presenter.release with it. initData registers for EventBus and wires the
 * gender choice, the location picker and the submit button. The picked location arrives as a
 * PoiInfo event, which onEveMain writes into param. On submit the fields are checked and
 * requestStartAddress is sent. onStartAddress adds the returned start_address_id to the same
 * param, hands it to PaotuiViewRouter and closes the screen.
 */
package com.welroren.bonnie.activity.module.paotui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.welroren.bonnie.activity.LocationActivity;
import com.welroren.bonnie.binding.AddAddressBinding;
import com.welroren.bonnie.navigation.IntentUtils;
import com.welroren.bonnie.respone.ResponPaotui;
import com.welroren.bonnie.respone.ResponeGoodInfoValue;
import com.welroren.bonnie.respone.ResponePaotuiList;
import com.welroren.bonnie.respone.ResponePaotuiPayState;
import com.welroren.bonnie.respone.ResponeRunerDetail;
import com.welroren.bonnie.respone.ResponeStartAdress;
import com.welroren.bonnie.utils.PrefsUtils;
import com.welroren.bonnie.utils.ToastUtils;
import com.xmvp.xcynice.base.XBaseActivity;
import com.xmvp.xcynice.base.XBaseBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddQJAdreddActivity extends XBaseActivity<PaotuiPresenter> implements PaotuiApiView {
    private AddAddressBinding binding;

    public static void start(Context context) {
        IntentUtils.startActivity(context, AddQJAdreddActivity.class);
    }

    /**
     * Single request object that gathers the token, the picked address, the form values and
     * finally the start address id before it is passed on.
     */
    private ParamPaotui param = new ParamPaotui();
    private String token = "";
            @Override
    protected View createContentView() {
         binding = AddAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {


        binding.ivBack.setOnClickListener(view -> finish());
        token = PrefsUtils.getString(AddQJAdreddActivity.this, "USER_TOKEN");
        param.setkToken(token);
        presenter.release(param);
    }

    /**
     * Stays -1 until a gender row is tapped; llMale sets 0 and llFemale sets 1, sent as the string
     * "0" or "1".
     */
    private int gender = -1; // -1: 未选择

    @Override
    protected PaotuiPresenter createPresenter() {
        return new PaotuiPresenter(this);
    }


    @Override
    public void onStartAddress(XBaseBean<ResponeStartAdress> bean) {
        // param already holds the form values copied on submit, so the router receives them
        // together with the new id; finish then closes this form.
        param.setStart_address_id(bean.getData().getStart_address_id());
        PaotuiViewRouter.getInstance().showPaotui(param);
        finish();

    }

    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each gender row selects itself and deselects the other, so at most one shows as
        // selected.
        binding.llMale.setOnClickListener(view -> {
            gender = 0;
            binding.llMale.setSelected(true);
            binding.llFemale.setSelected(false);
        });
        binding.llFemale.setOnClickListener(view -> {
            gender = 1;
            binding.llFemale.setSelected(true);
            binding.llMale.setSelected(false);
        });

        binding.submitButton.setOnClickListener(view -> {


            // The checks run in the order name, phone, detail, gender; the first one that fails
            // shows its toast and stops the submit.
            String name = binding.etName.getText().toString();
            String phone = binding.etPhone.getText().toString();
            String detail = binding.etDetail.getText().toString();

            // 校验姓名
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showBottom("请输入联系人");
                return;
            }

            // 校验手机号
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showBottom("请输入联系电话");
                return;
            }

            // 校验门牌号
            if (TextUtils.isEmpty(detail)) {
                ToastUtils.showBottom("请输入详细地址，门牌号");
                return;
            }
            if (gender == -1) {
                ToastUtils.showBottom("请选择性别");
                return;
            }

            // The values are copied into param only after every check passes; the address was set
            // earlier by onEveMain.
            param.setUsername(name);
            param.setMobile(phone);
            param.setSex(String.valueOf(gender));
            param.setDoorNumber(detail);
            presenter.requestStartAddress(param);

        });
        // Opens the picker; the PoiInfo event handled in onEveMain is what fills in the chosen
        // address.
        binding.ivLocation.setOnClickListener(view -> {
            LocationActivity.start(AddQJAdreddActivity.this);
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(PoiInfo info) {
        // param stores only the address, while the label shows the address followed by the place
        // name.
        param.setAddress(info.address);
        binding.tvAddress.setText(info.address+info.name);
    }

    @Override
    protected void onDestroy() {
        // The unregister is guarded, matching the guarded register in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Override
    public void onPaotuiList(XBaseBean<ResponePaotuiList> bean) {

    }

    @Override
    public void onPaotuiResult(XBaseBean<ResponPaotui> bean) {

    }

    @Override
    public void onError4(String message) {

    }

    @Override
    public void onRunerDetail(XBaseBean<ResponeRunerDetail> bean) {

    }

    @Override
    public void onCancelResult(XBaseBean bean) {

    }

    @Override
    public void onPayState(XBaseBean<ResponePaotuiPayState> bean) {

    }

    @Override
    public void onGoodInfo(XBaseBean<ResponeGoodInfoValue> bean) {

    }
}
