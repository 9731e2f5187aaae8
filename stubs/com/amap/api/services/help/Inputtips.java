// Stand-in for the AMap search SDK (com.amap.api.services.help.Inputtips): no AMap server; suggests
// the places of the place file (PlaceStore) whose name or address contains the typed text, in the
// query's city when the city limit is set (otherwise the city's places first). The list comes on
// the main thread.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceStore;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        int code;
        try {
            tips = requestInputtips();
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final List<Tip> t = tips;
        final int c = code;
        PlaceStore.deliver(() -> {
            if (listener != null) listener.onGetInputtips(t, c);
        });
    }

    public List<Tip> requestInputtips() throws AMapException {
        if (query == null || query.getKeyword() == null || query.getKeyword().trim().isEmpty()) {
            throw new AMapException("no keyword", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        String keyword = query.getKeyword().trim();
        List<Tip> inCity = new ArrayList<>();
        List<Tip> elsewhere = new ArrayList<>();
        for (PlaceStore.Place p : PlaceStore.all()) {
            if (!(p.name.contains(keyword) || p.address.contains(keyword))) continue;
            boolean local = PlaceStore.inCity(p, query.getCity());
            if (!local && query.getCityLimit()) continue;
            Tip tip = new Tip(p.isPoi() ? p.adcode + "-" + p.name : "", p.name, p.address,
                    p.province + (p.city.equals(p.province) ? "" : p.city) + p.district, p.adcode, p.point());
            (local ? inCity : elsewhere).add(tip);
        }
        inCity.addAll(elsewhere);
        return inCity;
    }
}
