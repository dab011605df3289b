/*
 * Maps the activity_paotui_detail layout, whose root is a LinearLayout, onto 31 typed view fields.
 * These are text views, images including one CircleImageView from the app's own view package,
 * linear and relative layouts, a RatingBar and a plain View. Callers get an instance from either
 * inflate overload, which builds the layout and passes its root to bind, or by calling bind on an
 * existing root. bind resolves the IDs one after another in declaration order. It either returns a
 * complete instance or throws NullPointerException naming the first ID it could not find.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;
import com.welroren.bonnie.view.CircleImageView;

public final class PaotuiDetailBinding implements ViewBinding {
  /**
   * Handed out by getRoot as a LinearLayout; the RelativeLayouts rlTitle and rlXiaofei are
   * descendants looked up by ID, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView although the names start with btn, so the elements under these IDs must
   * be TextView or a subclass such as Button; anything else fails at its lookup in bind.
   */
  @NonNull
  public final TextView btnCancelPay;

  @NonNull
  public final TextView btnConfirmPay;

  /**
   * Typed as plain View, so this lookup accepts any view class and fails only when the ID is
   * absent.
   */
  @NonNull
  public final View dottedLine;

  /**
   * The element under img_profile_photo must be a CircleImageView or a subclass; a plain ImageView
   * there fails in bind.
   */
  @NonNull
  public final CircleImageView imgProfilePhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPaotuiphone;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linPeisongtime;

  @NonNull
  public final LinearLayout linShaungbotton;

  @NonNull
  public final LinearLayout linqishou;

  @NonNull
  public final LinearLayout llShoujianma;

  @NonNull
  public final RatingBar ratingBarService;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlXiaofei;

  @NonNull
  public final TextView tvAdressInfoQu;

  @NonNull
  public final TextView tvAdressInfoShou;

  @NonNull
  public final TextView tvAdressQu;

  @NonNull
  public final TextView tvAdressShou;

  @NonNull
  public final TextView tvBaojia;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDingdanorder;

  @NonNull
  public final TextView tvJiage;

  @NonNull
  public final TextView tvQishoustate;

  @NonNull
  public final TextView tvQishoutime;

  @NonNull
  public final TextView tvQishoutimestate;

  @NonNull
  public final TextView tvQujiancode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPoint;

  @NonNull
  public final TextView tvWupinxinxi;

  @NonNull
  public final TextView tvXiaofei;

  /**
   * Takes the root plus 31 views in field order. Seventeen consecutive TextView parameters mean a
   * misordered call still compiles and silently wires the wrong views, so keep this list and the
   * call in bind aligned.
   */
  private PaotuiDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancelPay,
      @NonNull TextView btnConfirmPay, @NonNull View dottedLine,
      @NonNull CircleImageView imgProfilePhoto, @NonNull ImageView ivBack,
      @NonNull ImageView ivPaotuiphone, @NonNull ImageView ivShare,
      @NonNull LinearLayout linPeisongtime, @NonNull LinearLayout linShaungbotton,
      @NonNull LinearLayout linqishou, @NonNull LinearLayout llShoujianma,
      @NonNull RatingBar ratingBarService, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlXiaofei, @NonNull TextView tvAdressInfoQu,
      @NonNull TextView tvAdressInfoShou, @NonNull TextView tvAdressQu,
      @NonNull TextView tvAdressShou, @NonNull TextView tvBaojia, @NonNull TextView tvBeizhu,
      @NonNull TextView tvCopy, @NonNull TextView tvDingdanorder, @NonNull TextView tvJiage,
      @NonNull TextView tvQishoustate, @NonNull TextView tvQishoutime,
      @NonNull TextView tvQishoutimestate, @NonNull TextView tvQujiancode,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPoint, @NonNull TextView tvWupinxinxi,
      @NonNull TextView tvXiaofei) {
    this.rootView = rootView;
    this.btnCancelPay = btnCancelPay;
    this.btnConfirmPay = btnConfirmPay;
    this.dottedLine = dottedLine;
    this.imgProfilePhoto = imgProfilePhoto;
    this.ivBack = ivBack;
    this.ivPaotuiphone = ivPaotuiphone;
    this.ivShare = ivShare;
    this.linPeisongtime = linPeisongtime;
    this.linShaungbotton = linShaungbotton;
    this.linqishou = linqishou;
    this.llShoujianma = llShoujianma;
    this.ratingBarService = ratingBarService;
    this.rlTitle = rlTitle;
    this.rlXiaofei = rlXiaofei;
    this.tvAdressInfoQu = tvAdressInfoQu;
    this.tvAdressInfoShou = tvAdressInfoShou;
    this.tvAdressQu = tvAdressQu;
    this.tvAdressShou = tvAdressShou;
    this.tvBaojia = tvBaojia;
    this.tvBeizhu = tvBeizhu;
    this.tvCopy = tvCopy;
    this.tvDingdanorder = tvDingdanorder;
    this.tvJiage = tvJiage;
    this.tvQishoustate = tvQishoustate;
    this.tvQishoutime = tvQishoutime;
    this.tvQishoutimestate = tvQishoutimestate;
    this.tvQujiancode = tvQujiancode;
    this.tvUserName = tvUserName;
    this.tvUserPoint = tvUserPoint;
    this.tvWupinxinxi = tvWupinxinxi;
    this.tvXiaofei = tvXiaofei;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is unattached and the caller must place getRoot
   * into a window or container itself.
   */
  @NonNull
  public static PaotuiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaotuiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater builds layout params from parent without adding the
    // view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_paotui_detail, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaotuiDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that ID; only a full pass
    // reaches the constructor call at the end.
    missingId: {
      id = R.id.btn_cancel_pay;
      TextView btnCancelPay = rootView.findViewById(id);
      if (btnCancelPay == null) {
        break missingId;
      }

      id = R.id.btn_confirm_pay;
      TextView btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.img_profile_photo;
      // The cast to CircleImageView happens on assignment, so a view of another class under
      // img_profile_photo throws ClassCastException here before the null check runs.
      CircleImageView imgProfilePhoto = rootView.findViewById(id);
      if (imgProfilePhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_paotuiphone;
      ImageView ivPaotuiphone = rootView.findViewById(id);
      if (ivPaotuiphone == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lin_peisongtime;
      LinearLayout linPeisongtime = rootView.findViewById(id);
      if (linPeisongtime == null) {
        break missingId;
      }

      id = R.id.lin_shaungbotton;
      LinearLayout linShaungbotton = rootView.findViewById(id);
      if (linShaungbotton == null) {
        break missingId;
      }

      id = R.id.linqishou;
      LinearLayout linqishou = rootView.findViewById(id);
      if (linqishou == null) {
        break missingId;
      }

      id = R.id.ll_shoujianma;
      LinearLayout llShoujianma = rootView.findViewById(id);
      if (llShoujianma == null) {
        break missingId;
      }

      id = R.id.rating_bar_service;
      RatingBar ratingBarService = rootView.findViewById(id);
      if (ratingBarService == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_xiaofei;
      RelativeLayout rlXiaofei = rootView.findViewById(id);
      if (rlXiaofei == null) {
        break missingId;
      }

      id = R.id.tv_adress_info_qu;
      TextView tvAdressInfoQu = rootView.findViewById(id);
      if (tvAdressInfoQu == null) {
        break missingId;
      }

      id = R.id.tv_adress_info_shou;
      TextView tvAdressInfoShou = rootView.findViewById(id);
      if (tvAdressInfoShou == null) {
        break missingId;
      }

      id = R.id.tv_adress_qu;
      TextView tvAdressQu = rootView.findViewById(id);
      if (tvAdressQu == null) {
        break missingId;
      }

      id = R.id.tv_adress_shou;
      TextView tvAdressShou = rootView.findViewById(id);
      if (tvAdressShou == null) {
        break missingId;
      }

      id = R.id.tv_baojia;
      TextView tvBaojia = rootView.findViewById(id);
      if (tvBaojia == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = rootView.findViewById(id);
      if (tvBeizhu == null) {
        break missingId;
      }

      // Lookups run strictly in this sequence. If tv_copy is missing, everything through tv_beizhu
      // has already been found, the block exits at tv_copy, and tv_dingdanorder onward are never
      // searched. A second missing view is therefore reported only after the first is fixed.
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dingdanorder;
      TextView tvDingdanorder = rootView.findViewById(id);
      if (tvDingdanorder == null) {
        break missingId;
      }

      id = R.id.tv_jiage;
      TextView tvJiage = rootView.findViewById(id);
      if (tvJiage == null) {
        break missingId;
      }

      id = R.id.tv_qishoustate;
      TextView tvQishoustate = rootView.findViewById(id);
      if (tvQishoustate == null) {
        break missingId;
      }

      id = R.id.tv_qishoutime;
      TextView tvQishoutime = rootView.findViewById(id);
      if (tvQishoutime == null) {
        break missingId;
      }

      id = R.id.tv_qishoutimestate;
      TextView tvQishoutimestate = rootView.findViewById(id);
      if (tvQishoutimestate == null) {
        break missingId;
      }

      id = R.id.tv_qujiancode;
      TextView tvQujiancode = rootView.findViewById(id);
      if (tvQujiancode == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_point;
      TextView tvUserPoint = rootView.findViewById(id);
      if (tvUserPoint == null) {
        break missingId;
      }

      id = R.id.tv_wupinxinxi;
      TextView tvWupinxinxi = rootView.findViewById(id);
      if (tvWupinxinxi == null) {
        break missingId;
      }

      id = R.id.tv_xiaofei;
      TextView tvXiaofei = rootView.findViewById(id);
      if (tvXiaofei == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 31 lookups pass, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new PaotuiDetailBinding((LinearLayout) rootView, btnCancelPay, btnConfirmPay, dottedLine,
          imgProfilePhoto, ivBack, ivPaotuiphone, ivShare, linPeisongtime, linShaungbotton,
          linqishou, llShoujianma, ratingBarService, rlTitle, rlXiaofei, tvAdressInfoQu,
          tvAdressInfoShou, tvAdressQu, tvAdressShou, tvBaojia, tvBeizhu, tvCopy, tvDingdanorder,
          tvJiage, tvQishoustate, tvQishoutime, tvQishoutimestate, tvQujiancode, tvUserName,
          tvUserPoint, tvWupinxinxi, tvXiaofei);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message ends
    // with something like id/tv_copy rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No checked exception is declared, so a caller that wants to recover from a missing view has
    // to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
