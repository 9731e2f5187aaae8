/*
 * Shows a city picker with a grid of fixed hot cities, a list of cities parsed from the JSON in
 * the "data" extra, a letter bar and a search box. A city picked from either the grid or the list
 * goes back to the caller as the "data" result extra with RESULT_OK, and the activity finishes.
 * Typing filters the parsed cities by name or pinyin substring, and clearing the text restores the
 * full list. Touching a letter jumps the list to that letter's position in letterIndex, a map also
 * given to CityListAdapter, and shows a floating overlay window that a Handler hides after one
 * second.
 */
package com.sk.pritavex.activity.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.adapter.CityListAdapter;
import com.sk.pritavex.adapter.HotCityAdapter;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.OnItemClickListener;
import com.sk.pritavex.entity.MyCity;
import com.sk.pritavex.utils.CharacterParser;
import com.sk.pritavex.utils.DensityUtil;
import com.sk.pritavex.view.LetterListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class ChooseCityActivity extends BaseActivity implements LetterListView.OnTouchingLetterChangedListener, OnItemClickListener {
    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.hot_ll)
    RecyclerView hotLl;
    @BindView(R.id.data_ryc)
    ListView dataRyc;
    @BindView(R.id.letter_container)
    LetterListView letterContainer;
    @BindView(R.id.ed_search)
    EditText edSearch;

    private CityListAdapter cityListAdapter;
    private String city;
    private String areaJson;
    private CharacterParser characterParser;
    private Handler handler;
    private TextView letterOverlay;

    private boolean isScroll;
    private OverlayThread overlayThread;
    private boolean isOverlayReady;
    private Map<String, Integer> letterIndex = new HashMap<>();
    private List<MyCity> hotList = new ArrayList();//热门城市集合
    List<MyCity> list = new ArrayList<>();//实体bean集合
    ArrayList<MyCity> copy_list = new ArrayList<>();//实体bean集合


   //这里定义了热门城市的list
    String[] citys = new String[]{ "南昌", "武汉", "北京", "上海", "广州", "深圳",
    "成都", "重庆", "杭州", "青岛", "昆明", "长沙"};
    /**
     * Paired by index with citys, so this array must be at least as long as citys.
     */
    String[] cityIds = new String[]{"159", "204","37", "109", "231", "233",
            "271","270","123", "171", "301", "217"};

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHotCity();

        //汉字转换成拼音的类
        characterParser = CharacterParser.getInstance();
        areaJson = getIntent().getStringExtra("data");
        city = getIntent().getStringExtra("city");

        if (city != null && city.length() > 0) {
            tvLocation.setText(city);
        } else {
            tvLocation.setText("定位失败");

        }
        // After the cast on the next line, list and copy_list refer to the same list object.
        list = JSONObject.parseArray(areaJson, MyCity.class);
        copy_list = (ArrayList<MyCity>) list;

        handler = new Handler();
        initOverlay();
        letterContainer.setOnTouchingLetterChangedListener(this);
        setupView();
        edSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int count,
                                      int after) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                // The text is read again from edSearch rather than from e; both hold the same
                // content here.
                String content = edSearch.getText().toString();
                if (content.length() > 0) {
                    ArrayList<MyCity> fileterList = (ArrayList<MyCity>) search(content);
                    cityListAdapter.updateListView(fileterList);

                } else {
                    copy_list = (ArrayList<MyCity>) list;
                    cityListAdapter.updateListView(copy_list);
                }
                // Each change scrolls the list back to the top, so the first match is visible.
                dataRyc.setSelection(0);
            }
        });
    }

    private void initHotCity() {
        //进行list赋值
        for (int i=0;i<citys.length;i++){
            MyCity myCity = new MyCity();
            myCity.setCity_name(citys[i]);
            myCity.setCity_id(cityIds[i]);
            hotList.add(myCity);
        }

        // Four columns, so the twelve hot cities fill three rows.
        hotLl.setLayoutManager(new GridLayoutManager(mContext, 4));
        HotCityAdapter cityAdapter = new HotCityAdapter(R.layout.item_hot_city, hotList);
        hotLl.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The cast requires MyCity to be Parcelable. The result uses the same "data" key
                // as clickItem, so the caller reads one extra whichever way the city was chosen.
                intent.putExtra("data", (Parcelable) hotList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Returns null for a null or blank key. An uppercase A–Z first character is returned as is;
     * for example "beijing" gives "B". Below API 21, a first character in the CJK range is mapped
     * through its pinyin initial. Anything else, such as "1st", gives "#".
     */
    private String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || "".equals(sortKey.trim()))
            return null;
        String letter = "#";
        String str = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
        if (str.matches("[A-Z]")) {
            letter = str.toUpperCase(Locale.CHINESE);
        } else if (Build.VERSION.SDK_INT < 21) {
            if (str.matches("^[\\u4E00-\\u9FFF]+$")) {
                letter = getSortLetter(str.toUpperCase(Locale.CHINESE));
            }
        }
        return letter;
    }

    /**
     * 得到拼音首字母
     *
     * @param sortKey
     * @return
     */
    private String getSortLetter(String sortKey) {
        // "#" is the fallback when the key is null or the pinyin does not start with A–Z.
        String letter = "#";
        if (sortKey == null)
            return letter;
        String pinyin = characterParser.getSelling(sortKey);
        String sortString = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);

        if (sortString.matches("[A-Z]")) {
            letter = sortString.toUpperCase(Locale.CHINESE);
        }
        return letter;
    }


    /**
     * 数据集初始化准备
     */
    private void setupView() {
        letterContainer.setOnTouchingLetterChangedListener(this);
        // The adapter shows copy_list, receives letterIndex, and reports item taps back to this
        // activity through clickItem.
        cityListAdapter = new CityListAdapter(this, copy_list, letterIndex, this);
        dataRyc.setAdapter(cityListAdapter);
    }


    @OnClick(R.id.cancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        isScroll = false;
        // A letter with no entry in letterIndex is ignored: the list does not move and no overlay
        // is shown.
        if (letterIndex.get(s) != null) {
            int position = letterIndex.get(s);
            dataRyc.setSelection(position);
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            // A label made only of letters, such as "A", is drawn at size 40. Others, such as "#",
            // use size 20 so that they fit the overlay.
            if (pattern.matcher(s).matches()) {
                letterOverlay.setTextSize(40);
            } else {
                letterOverlay.setTextSize(20);
            }

            letterOverlay.setText(s);
            letterOverlay.setVisibility(View.VISIBLE);
            // Any pending hide is cancelled first, so quick successive touches restart the
            // one-second timer instead of hiding the overlay early.
            handler.removeCallbacks(overlayThread);

            //延迟一秒后执行，让overlay消失
            handler.postDelayed(overlayThread, 1000);
        }
    }

    /**
     * 设置overlay不可⻅
     */
    private class OverlayThread implements Runnable {
        /**
         * Despite its name, this is a Runnable posted to the main-thread Handler, not a separate
         * thread.
         */
        @Override
        public void run() {
            letterOverlay.setVisibility(View.GONE);
        }
    }

    private void initOverlay() {
        overlayThread = new OverlayThread();
        isOverlayReady = true;
        // The overlay is its own window, not part of the activity layout, so it floats above the
        // list.
        letterOverlay = (TextView) LayoutInflater.from(this).inflate(R.layout.v_letter_overlay, null);
        letterOverlay.setVisibility(View.INVISIBLE);
        // The window is a 65 dp square. It is not focusable or touchable, so touches and key input
        // pass through to the activity.
        int l = DensityUtil.dp2px(this, 65);
        // 大小
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(l, l,
                // 区域
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        // 添加窗口
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // A window added here stays until it is removed, which onDestroy does.
        windowManager.addView(letterOverlay, lp);
    }

    @Override
    protected void onDestroy() {
        if (letterOverlay != null) {
            // The pending hide is cancelled and the window removed before the activity goes away.
            // Setting letterOverlay to null makes this block run only once.
            handler.removeCallbacks(overlayThread);
            WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeViewImmediate(letterOverlay);
            letterOverlay = null;
        }
        super.onDestroy();
    }

    @Override
    public void clickItem(MyCity info) {
        Intent intent = new Intent();
        // This is the same result path as a hot-city tap, used for taps on the main list.
        intent.putExtra("data", info);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 模糊查询
     *
     * @param keyword
     * @return
     */
    private List<MyCity> search(String keyword) {
        // Matching ignores case and checks whether the keyword is a substring of either the city
        // name or its pinyin; for example, "bei" matches any city whose pinyin contains "bei".
        // Cities with a null name or pinyin are skipped.
        List<MyCity> filterList = new ArrayList<>();// 过滤后的list
        for (MyCity contact : list) {
            if (contact.getCity_name() != null && contact.getPinyin() != null) {
                if (contact.getCity_name().toLowerCase(Locale.CHINESE).contains(keyword.toLowerCase(Locale.CHINESE))
                        || contact.getPinyin().toLowerCase(Locale.CHINESE).contains(keyword.toLowerCase(Locale.CHINESE))) {
                    // The contains check keeps a city from being added twice, as judged by
                    // MyCity's equals.
                    if (filterList.contains(contact)) {
                    } else {
                        filterList.add(contact);
                    }
                }
            }
        }
        // Logs the matched cities as JSON at verbose level.
        Log.v("filterList", JSON.toJSONString(filterList));
        return filterList;
    }

}
