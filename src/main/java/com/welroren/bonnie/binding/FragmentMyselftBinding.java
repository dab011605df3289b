/*
 * Holds the views of the R.layout.fragment_myselft tree: inflate builds the tree and passes its
 * root to bind, which looks up thirty-four child views by id, one after another, and hands them
 * with the root to the private constructor. Each child lands in a public final field typed to
 * match its lookup, so callers read fields instead of searching the tree again. Lookup stops at
 * the first id that yields no view and throws a NullPointerException naming it, so an instance
 * exists only when every view was found.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;
import com.welroren.bonnie.view.CircleImageView;
import com.youth.banner.Banner;

public final class FragmentMyselftBinding implements ViewBinding {
  /**
   * The root is not looked up by id; bind casts the view it is given, so the layout's outermost
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerAd;

  @NonNull
  public final CircleImageView imgProfilePhoto;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imkajuan;

  @NonNull
  public final LinearLayout llCanusePoint;

  @NonNull
  public final LinearLayout llChangeAll;

  @NonNull
  public final LinearLayout llChangeAll2;

  @NonNull
  public final LinearLayout llChangeAll3;

  @NonNull
  public final LinearLayout llCheckMoreOrder;

  @NonNull
  public final LinearLayout llHoAll;

  @NonNull
  public final LinearLayout llHoConfirm;

  @NonNull
  public final LinearLayout llHoPay;

  @NonNull
  public final LinearLayout llHoSale;

  @NonNull
  public final LinearLayout llHoSend;

  @NonNull
  public final LinearLayout llHoTalk;

  @NonNull
  public final RelativeLayout rlAboutus;

  @NonNull
  public final RelativeLayout rlAdress;

  @NonNull
  public final RelativeLayout rlAuthentication;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlFeedBack;

  @NonNull
  public final ImageView rlImg;

  @NonNull
  public final RelativeLayout rlMypub;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final RelativeLayout rlOrderInfo2;

  @NonNull
  public final RelativeLayout rlRunhekp;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView testHomeOrder;

  @NonNull
  public final ImageView testHomeOrder2;

  @NonNull
  public final TextView tvKeti;

  @NonNull
  public final TextView tvKeyong;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTologin;

  @NonNull
  public final TextView tvZhangdan;

  /**
   * Arguments arrive in the same order as the fields and as the lookups in bind; long runs share
   * one type, so swapping two of them, say llHoPay and llHoSale, still compiles and only shows up
   * as wrong views at run time.
   */
  private FragmentMyselftBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerAd,
      @NonNull CircleImageView imgProfilePhoto, @NonNull ImageView imgSetting,
      @NonNull ImageView imgVip, @NonNull ImageView imkajuan, @NonNull LinearLayout llCanusePoint,
      @NonNull LinearLayout llChangeAll, @NonNull LinearLayout llChangeAll2,
      @NonNull LinearLayout llChangeAll3, @NonNull LinearLayout llCheckMoreOrder,
      @NonNull LinearLayout llHoAll, @NonNull LinearLayout llHoConfirm, @NonNull LinearLayout llHoPay,
      @NonNull LinearLayout llHoSale, @NonNull LinearLayout llHoSend, @NonNull LinearLayout llHoTalk,
      @NonNull RelativeLayout rlAboutus, @NonNull RelativeLayout rlAdress,
      @NonNull RelativeLayout rlAuthentication, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlFeedBack, @NonNull ImageView rlImg, @NonNull RelativeLayout rlMypub,
      @NonNull RelativeLayout rlOrderInfo, @NonNull RelativeLayout rlOrderInfo2,
      @NonNull RelativeLayout rlRunhekp, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView testHomeOrder, @NonNull ImageView testHomeOrder2, @NonNull TextView tvKeti,
      @NonNull TextView tvKeyong, @NonNull TextView tvUserName, @NonNull TextView tvUserTologin,
      @NonNull TextView tvZhangdan) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.imgProfilePhoto = imgProfilePhoto;
    this.imgSetting = imgSetting;
    this.imgVip = imgVip;
    this.imkajuan = imkajuan;
    this.llCanusePoint = llCanusePoint;
    this.llChangeAll = llChangeAll;
    this.llChangeAll2 = llChangeAll2;
    this.llChangeAll3 = llChangeAll3;
    this.llCheckMoreOrder = llCheckMoreOrder;
    this.llHoAll = llHoAll;
    this.llHoConfirm = llHoConfirm;
    this.llHoPay = llHoPay;
    this.llHoSale = llHoSale;
    this.llHoSend = llHoSend;
    this.llHoTalk = llHoTalk;
    this.rlAboutus = rlAboutus;
    this.rlAdress = rlAdress;
    this.rlAuthentication = rlAuthentication;
    this.rlCoupon = rlCoupon;
    this.rlFeedBack = rlFeedBack;
    this.rlImg = rlImg;
    this.rlMypub = rlMypub;
    this.rlOrderInfo = rlOrderInfo;
    this.rlOrderInfo2 = rlOrderInfo2;
    this.rlRunhekp = rlRunhekp;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testHomeOrder = testHomeOrder;
    this.testHomeOrder2 = testHomeOrder2;
    this.tvKeti = tvKeti;
    this.tvKeyong = tvKeyong;
    this.tvUserName = tvUserName;
    this.tvUserTologin = tvUserTologin;
    this.tvZhangdan = tvZhangdan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyselftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyselftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attach is false; whether the root
    // joins the parent is decided by the addView below.
    View root = inflater.inflate(R.layout.fragment_myselft, parent, false);
    // attachToParent true with a null parent fails at addView, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyselftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id that
    // failed, so the code after the block can name it; falling through to the return means all
    // thirty-four views were found.
    missingId: {
      // Order sets which id is reported: if both banner_ad and tv_zhangdan are absent, the
      // exception names only banner_ad, and tv_zhangdan surfaces only after banner_ad is restored.
      id = R.id.banner_ad;
      // findViewById infers its type from this local, so an element of the wrong class throws
      // ClassCastException here instead of yielding null.
      Banner bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.img_profile_photo;
      CircleImageView imgProfilePhoto = rootView.findViewById(id);
      if (imgProfilePhoto == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.imkajuan;
      ImageView imkajuan = rootView.findViewById(id);
      if (imkajuan == null) {
        break missingId;
      }

      id = R.id.ll_canuse_point;
      LinearLayout llCanusePoint = rootView.findViewById(id);
      if (llCanusePoint == null) {
        break missingId;
      }

      id = R.id.ll_change_all;
      LinearLayout llChangeAll = rootView.findViewById(id);
      if (llChangeAll == null) {
        break missingId;
      }

      id = R.id.ll_change_all2;
      LinearLayout llChangeAll2 = rootView.findViewById(id);
      if (llChangeAll2 == null) {
        break missingId;
      }

      id = R.id.ll_change_all3;
      LinearLayout llChangeAll3 = rootView.findViewById(id);
      if (llChangeAll3 == null) {
        break missingId;
      }

      id = R.id.ll_check_more_order;
      LinearLayout llCheckMoreOrder = rootView.findViewById(id);
      if (llCheckMoreOrder == null) {
        break missingId;
      }

      id = R.id.ll_ho_all;
      LinearLayout llHoAll = rootView.findViewById(id);
      if (llHoAll == null) {
        break missingId;
      }

      id = R.id.ll_ho_confirm;
      LinearLayout llHoConfirm = rootView.findViewById(id);
      if (llHoConfirm == null) {
        break missingId;
      }

      id = R.id.ll_ho_pay;
      LinearLayout llHoPay = rootView.findViewById(id);
      if (llHoPay == null) {
        break missingId;
      }

      id = R.id.ll_ho_sale;
      LinearLayout llHoSale = rootView.findViewById(id);
      if (llHoSale == null) {
        break missingId;
      }

      id = R.id.ll_ho_send;
      LinearLayout llHoSend = rootView.findViewById(id);
      if (llHoSend == null) {
        break missingId;
      }

      id = R.id.ll_ho_talk;
      LinearLayout llHoTalk = rootView.findViewById(id);
      if (llHoTalk == null) {
        break missingId;
      }

      id = R.id.rl_aboutus;
      RelativeLayout rlAboutus = rootView.findViewById(id);
      if (rlAboutus == null) {
        break missingId;
      }

      id = R.id.rl_adress;
      RelativeLayout rlAdress = rootView.findViewById(id);
      if (rlAdress == null) {
        break missingId;
      }

      id = R.id.rl_authentication;
      RelativeLayout rlAuthentication = rootView.findViewById(id);
      if (rlAuthentication == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_feed_back;
      RelativeLayout rlFeedBack = rootView.findViewById(id);
      if (rlFeedBack == null) {
        break missingId;
      }

      // The rl_img element must be an ImageView or a subclass; a RelativeLayout here would fail
      // the assignment even though the neighbouring rl ids are RelativeLayouts.
      id = R.id.rl_img;
      ImageView rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_mypub;
      RelativeLayout rlMypub = rootView.findViewById(id);
      if (rlMypub == null) {
        break missingId;
      }

      id = R.id.rl_order_info;
      RelativeLayout rlOrderInfo = rootView.findViewById(id);
      if (rlOrderInfo == null) {
        break missingId;
      }

      id = R.id.rl_order_info2;
      RelativeLayout rlOrderInfo2 = rootView.findViewById(id);
      if (rlOrderInfo2 == null) {
        break missingId;
      }

      id = R.id.rl_runhekp;
      RelativeLayout rlRunhekp = rootView.findViewById(id);
      if (rlRunhekp == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // SwipeRefreshLayout comes from the AndroidX swiperefreshlayout library, which must be on
      // the classpath for this lookup to resolve.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.test_home_order;
      ImageView testHomeOrder = rootView.findViewById(id);
      if (testHomeOrder == null) {
        break missingId;
      }

      id = R.id.test_home_order2;
      ImageView testHomeOrder2 = rootView.findViewById(id);
      if (testHomeOrder2 == null) {
        break missingId;
      }

      id = R.id.tv_keti;
      TextView tvKeti = rootView.findViewById(id);
      if (tvKeti == null) {
        break missingId;
      }

      id = R.id.tv_keyong;
      TextView tvKeyong = rootView.findViewById(id);
      if (tvKeyong == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_tologin;
      TextView tvUserTologin = rootView.findViewById(id);
      if (tvUserTologin == null) {
        break missingId;
      }

      id = R.id.tv_zhangdan;
      TextView tvZhangdan = rootView.findViewById(id);
      if (tvZhangdan == null) {
        break missingId;
      }

      // The cast requires fragment_myselft's outermost element to be a LinearLayout; any other
      // root throws ClassCastException after all lookups have succeeded.
      return new FragmentMyselftBinding((LinearLayout) rootView, bannerAd, imgProfilePhoto,
          imgSetting, imgVip, imkajuan, llCanusePoint, llChangeAll, llChangeAll2, llChangeAll3,
          llCheckMoreOrder, llHoAll, llHoConfirm, llHoPay, llHoSale, llHoSend, llHoTalk,
          rlAboutus, rlAdress, rlAuthentication, rlCoupon, rlFeedBack, rlImg, rlMypub, rlOrderInfo,
          rlOrderInfo2, rlRunhekp, swipeRefreshLayout, testHomeOrder, testHomeOrder2, tvKeti,
          tvKeyong, tvUserName, tvUserTologin, tvZhangdan);
    }
    // getResourceName turns the int id into its "package:id/entry" form, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
