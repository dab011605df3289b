/*
 * Shows a paged list of run-help orders, filtered by one of three tab statuses, and opens a detail
 * screen for a tapped row. initView wires the tabs, pull-to-refresh and load-more to requestList,
 * which fills the shared ParamPaotui with status and page and asks PaotuiPresenter for data. The
 * answer comes back in onPaotuiList. The fields page, hasMore and status are shared between the
 * listeners and that callback: page is reset to 1 before each fresh load and advanced by the
 * callback, so a load-more asks for the page the last response said comes next. An
 * UPDATE_PAOTUI_LIST event on EventBus reloads the first page of the current tab.
 */
package com.welroren.bonnie.activity.module.paotui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welroren.bonnie.R;
import com.welroren.bonnie.adapter.AdapterRunhelpList;
import com.welroren.bonnie.binding.PaotuiListBinding;
import com.welroren.bonnie.business.BaseEvent;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityPaotuiList extends XBaseActivity<PaotuiPresenter> implements PaotuiApiView {
    private PaotuiListBinding binding;

    public static void start(Context context) {
        IntentUtils.startActivity(context, ActivityPaotuiList.class);
    }

    /**
     * Next page to request; the value 1 marks a fresh load that replaces the adapter contents
     * instead of appending to them.
     */
    private int page = 1;
    /**
     * Set to true only when the last non-empty response reported more pages than the one just
     * shown; load-more checks it before requesting.
     */
    private boolean hasMore = false;
    private AdapterRunhelpList adapter;
    /**
     * Status filter sent with each request: 0, 1 or 2 for the first, second and third tab.
     */
    private int status = 0;
    /**
     * Reused request object: the token is set once in initView, and status and page are
     * overwritten before each request.
     */
    private ParamPaotui param = new ParamPaotui();
    private String token = "";
    /**
     * Backing list handed to the adapter at construction; row clicks read the item id from this
     * list by position.
     */
    private List<ResponePaotuiList.ListBean> items = new ArrayList<>();

    /**
     * Clears the selected state and indicator of all three tabs, so the click handler can then
     * mark exactly one.
     */
    private void resetTabs() {
        binding.tvTitle1.setSelected(false);
        binding.tvTitle2.setSelected(false);
        binding.tvTitle3.setSelected(false);
        binding.imgZh1.setVisibility(View.GONE);
        binding.imgZh2.setVisibility(View.GONE);
        binding.imgZh3.setVisibility(View.GONE);
    }


    @Override
    protected View createContentView() {
        binding = PaotuiListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The first load uses the default field values, status 0 and page 1.
        param.setStatus(String.valueOf(status));
        param.setPage(String.valueOf(page));
        presenter.requestPaotuiList(param);
    }

    @Override
    protected PaotuiPresenter createPresenter() {
        return new PaotuiPresenter(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // The guard avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        token = PrefsUtils.getString(ActivityPaotuiList.this, "USER_TOKEN");
        param.setkToken(token);

        binding.ivBack.setOnClickListener(view -> finish());
        binding.recyclerCleaningSupplies.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterRunhelpList(R.layout.item_paotui, items);
        binding.recyclerCleaningSupplies.setAdapter(adapter);

        binding.llZh.setOnClickListener(view -> {
            resetTabs();
            binding.tvTitle1.setSelected(true);
            binding.imgZh1.setVisibility(View.VISIBLE);
            // Each tab sets page back to 1 before requesting, so onPaotuiList treats the response
            // as a replacement, not an append.
            status = 0;
            page = 1;
            requestList(1, status);
        });
        binding.llTj.setOnClickListener(view -> {
            resetTabs();
            binding.tvTitle2.setSelected(true);
            binding.imgZh2.setVisibility(View.VISIBLE);
            status = 1;
            page = 1;
            requestList(1, status);
        });
        binding.llZx.setOnClickListener(view -> {
            resetTabs();
            binding.tvTitle3.setSelected(true);
            binding.imgZh3.setVisibility(View.VISIBLE);
            status = 2;
            page = 1;
            requestList(1, status);
        });

        binding.swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestList(1, status);
        });
        binding.swipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page already holds the next page, advanced by onPaotuiList, so it is requested as it
            // is; without more pages the footer switches to its no-more-data state.
            if (hasMore) {
                requestList(page, status);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {

        switch (event) {
            case UPDATE_PAOTUI_LIST:
                System.out.println("UPDATE_PAOTUI_LIST-----------------------UPDATE_PAOTUI_LIST");
                // Reloads from page 1 but keeps the current tab's status.
                page = 1;
                requestList(1, status);
                break;
        }
    }

    /**
     * The parameters shadow the fields; callers pass the field values, while onPaotuiList compares
     * against the field page, not this argument.
     */
    private void requestList(int page, int status) {
        param.setStatus(String.valueOf(status));
        param.setPage(String.valueOf(page));
        presenter.requestPaotuiList(param);
    }

    @Override
    public void onPaotuiList(XBaseBean<ResponePaotuiList> bean) {
        // The refresh indicator is stopped on every successful response, whichever kind of load
        // triggered it.
        binding.swipeRefreshLayout.finishRefresh();
        // An empty first page hides the list and shows tvState. Page and hasMore are left as they were.
        if (bean.data.getList().size() == 0) {
            if (page == 1) {
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.tvState.setVisibility(View.VISIBLE);
            } else {
                // An empty later page only stops the load-more indicator; hasMore and page keep
                // their values, so another pull requests that same page again.
                binding.swipeRefreshLayout.finishLoadMore();
            }
        } else {
            binding.tvState.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            int pageCount = bean.getData().getPageCount();
            if (page == 1) {
                System.out.println("refreshrefreshrefreshrefresh");
                adapter.refreshList(bean.data.getList());
            } else {
                System.out.println("loadMoreloadMoreloadMoreloadMore2222222");
                binding.swipeRefreshLayout.finishLoadMore();
                adapter.appendPage(bean.data.getList());
            }

            // Example: a first load with pageCount 3 sets page to 2 and hasMore to true, page 2
            // then sets page to 3, and after page 3 the test 3 > 3 fails, so hasMore becomes false
            // and page stays 3.
            hasMore = false;
            if (pageCount > page) {
                page++;
                hasMore = true;
            }
        }

        // The listener is set again after each response, replacing the previous one; it maps the
        // clicked position to the entry at that index in items.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityPaotuiDetail.launch(ActivityPaotuiList.this, items.get(position).getRun_help_id());
            }
        });
    }

    @Override
    public void onPaotuiResult(XBaseBean<ResponPaotui> bean) {

    }

    @Override
    public void onRunerDetail(XBaseBean<ResponeRunerDetail> bean) {

    }

    @Override
    public void onPayState(XBaseBean<ResponePaotuiPayState> bean) {

    }

    @Override
    public void onError4(String message) {
        // Both indicators are stopped because the error may follow either a refresh or a load-more
        // request.
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadMore();
        ToastUtils.showBottom(message);
    }

    @Override
    public void onGoodInfo(XBaseBean<ResponeGoodInfoValue> bean) {

    }

    @Override
    public void onStartAddress(XBaseBean<ResponeStartAdress> bean) {

    }

    @Override
    public void onCancelResult(XBaseBean bean) {

    }
}
