/*
 * Binds the activity_shequ_detail layout, whose root is a RelativeLayout, to typed fields for its
 * banner, edit texts, image views, row containers, comment RecyclerView and text views. It also
 * holds a nested CommonTitleBarBinding. inflate creates the tree and hands it to bind. bind
 * resolves the IDs in one fixed order and calls the constructor only when all are found. Otherwise
 * the first absent ID stops the scan and is reported by resource name in a NullPointerException,
 * so a partly filled binding is never returned.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;
import com.welroren.bonnie.view.CircleImageView;
import com.youth.banner.Banner;

public final class CommunityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner cleaningSuppliesBanner;

  /**
   * Holds the binding that CommonTitleBarBinding.bind returned for the view found under the
   * comment_bar ID, rather than that view itself.
   */
  @NonNull
  public final CommonTitleBarBinding commentBar;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final EditText edSearch2;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout linDizan;

  @NonNull
  public final LinearLayout linPinlun;

  @NonNull
  public final LinearLayout linZhuanfa;

  @NonNull
  public final LinearLayout linPin1;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPinlunBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearch2;

  @NonNull
  public final RecyclerView recyclerCommentList;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExchangeNeeds;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvPingCount;

  @NonNull
  public final TextView tvSoldUserName;

  @NonNull
  public final TextView tvZan;

  /**
   * Arguments are positional and many share a type. Swapping two TextView or LinearLayout
   * arguments still compiles but points fields at the wrong views, so the order must follow the
   * field list.
   */
  private CommunityDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner cleaningSuppliesBanner,
      @NonNull CommonTitleBarBinding commentBar, @NonNull EditText edSearch, @NonNull EditText edSearch2,
      @NonNull CircleImageView imgUser, @NonNull ImageView ivClose, @NonNull ImageView ivLocate,
      @NonNull ImageView ivMore, @NonNull ImageView ivZan, @NonNull LinearLayout linDizan,
      @NonNull LinearLayout linPinlun, @NonNull LinearLayout linZhuanfa, @NonNull LinearLayout linPin1,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llPinlunBottom, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearch2, @NonNull RecyclerView recyclerCommentList,
      @NonNull TextView tvCommentMore, @NonNull TextView tvContent, @NonNull TextView tvExchangeNeeds,
      @NonNull TextView tvLocation, @NonNull TextView tvPing, @NonNull TextView tvPingCount,
      @NonNull TextView tvSoldUserName, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.cleaningSuppliesBanner = cleaningSuppliesBanner;
    this.commentBar = commentBar;
    this.edSearch = edSearch;
    this.edSearch2 = edSearch2;
    this.imgUser = imgUser;
    this.ivClose = ivClose;
    this.ivLocate = ivLocate;
    this.ivMore = ivMore;
    this.ivZan = ivZan;
    this.linDizan = linDizan;
    this.linPinlun = linPinlun;
    this.linZhuanfa = linZhuanfa;
    this.linPin1 = linPin1;
    this.llLocation = llLocation;
    this.llPinlunBottom = llPinlunBottom;
    this.llSearch = llSearch;
    this.llSearch2 = llSearch2;
    this.recyclerCommentList = recyclerCommentList;
    this.tvCommentMore = tvCommentMore;
    this.tvContent = tvContent;
    this.tvExchangeNeeds = tvExchangeNeeds;
    this.tvLocation = tvLocation;
    this.tvPing = tvPing;
    this.tvPingCount = tvPingCount;
    this.tvSoldUserName = tvSoldUserName;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the tree while parent still provides its layout
    // parameters, and the addView below attaches only on request. With attachToParent true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shequ_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and casts the result to the local's
      // type. A view with this ID but another class therefore throws ClassCastException instead of
      // taking the missing-ID path.
      id = R.id.cleaning_supplies_banner;
      Banner cleaningSuppliesBanner = rootView.findViewById(id);
      if (cleaningSuppliesBanner == null) {
        break missingId;
      }

      id = R.id.comment_bar;
      // Kept as a plain View because it is only handed to CommonTitleBarBinding.bind, so its class
      // is not checked here.
      View commentBar = rootView.findViewById(id);
      if (commentBar == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it raises comes ahead
      // of a missing ed_search or any later ID.
      CommonTitleBarBinding binding_commentBar = CommonTitleBarBinding.bind(commentBar);

      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ed_search2;
      EditText edSearch2 = rootView.findViewById(id);
      if (edSearch2 == null) {
        break missingId;
      }

      id = R.id.img_user;
      // Typed as CircleImageView, so the view under img_user must be that class or a subclass.
      CircleImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = rootView.findViewById(id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.lin_dizan;
      LinearLayout linDizan = rootView.findViewById(id);
      if (linDizan == null) {
        break missingId;
      }

      id = R.id.lin_pinlun;
      LinearLayout linPinlun = rootView.findViewById(id);
      if (linPinlun == null) {
        break missingId;
      }

      id = R.id.lin_zhuanfa;
      LinearLayout linZhuanfa = rootView.findViewById(id);
      if (linZhuanfa == null) {
        break missingId;
      }

      id = R.id.linpin1;
      LinearLayout linPin1 = rootView.findViewById(id);
      if (linPin1 == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_pinlunbottom;
      LinearLayout llPinlunBottom = rootView.findViewById(id);
      if (llPinlunBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search2;
      LinearLayout llSearch2 = rootView.findViewById(id);
      if (llSearch2 == null) {
        break missingId;
      }

      id = R.id.recycler_commentlist;
      // bind sets no adapter or layout manager on this RecyclerView; it only captures the
      // reference.
      RecyclerView recyclerCommentList = rootView.findViewById(id);
      if (recyclerCommentList == null) {
        break missingId;
      }

      id = R.id.tv_commetn_more;
      TextView tvCommentMore = rootView.findViewById(id);
      if (tvCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Local names here follow the resource IDs. They reach fields such as tvExchangeNeeds,
      // tvLocation, tvPingCount and tvSoldUserName only by argument position.
      id = R.id.tv_exchange_nees;
      TextView tvExchangeNees = rootView.findViewById(id);
      if (tvExchangeNees == null) {
        break missingId;
      }

      id = R.id.tv_locatoon;
      TextView tvLocatoon = rootView.findViewById(id);
      if (tvLocatoon == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = rootView.findViewById(id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_pingluncount;
      TextView tvPingluncount = rootView.findViewById(id);
      if (tvPingluncount == null) {
        break missingId;
      }

      id = R.id.tv_sold_usename;
      TextView tvSoldUsename = rootView.findViewById(id);
      if (tvSoldUsename == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every lookup. A root of another class
      // therefore passes all ID checks and then throws ClassCastException.
      return new CommunityDetailBinding((RelativeLayout) rootView, cleaningSuppliesBanner,
          binding_commentBar, edSearch, edSearch2, imgUser, ivClose, ivLocate, ivMore, ivZan,
          linDizan, linPinlun, linZhuanfa, linPin1, llLocation, llPinlunBottom, llSearch, llSearch2,
          recyclerCommentList, tvCommentMore, tvContent, tvExchangeNees, tvLocatoon, tvPing,
          tvPingluncount, tvSoldUsename, tvZan);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // tv_content is absent, id is R.id.tv_content, and getResourceName yields a name of the form
    // package:id/tv_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
