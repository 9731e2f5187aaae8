/*
 * Hooks CommunityMapFragment up to three views from its layout: the back container, the menu text
 * and the list. unbind throws on a second call; otherwise it nulls the three fields and defers to
 * the base binding.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.community.listener.MapCameraChangeListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.communityUser.adapter.RoadAdapter;
import com.sk.pritavex.module.communityUser.model.Road;
import java.util.List;
import java.util.Objects;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Binds the views of CommunityMapFragment and routes its clicks (written from its @BindView/@OnClick
 * annotations, as the annotation processor would).
 */
public class CommunityMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind; a null here marks the binding as
   * already released.
   */
  private CommunityMapFragment target;


  public CommunityMapFragment_ViewBinding(final CommunityMapFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    // ll_back is bound as a LinearLayout and txtMenu to R.id.txt_menu. The quoted field text is
    // used only in the exception message when a lookup fails.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    // After unbind these three fields hold null, so fragment code running later must check or
    // avoid them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets this call clear the fragment's fields even though
    // this.target is already null by then.
    CommunityMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ll_back = null;
    target.txtMenu = null;
    target.recyclerView = null;
    // The base class is unbound last, after this class's own fields, mirroring the constructor
    // where super ran first.
    super.unbind();
  }
}
