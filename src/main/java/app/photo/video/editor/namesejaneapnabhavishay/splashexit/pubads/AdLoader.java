/*
 * Fetches the house-ad list for this app id from AppConfig.serverUrl, caches the raw reply under
 * ads_json and hands the parsed ads to the context, which must implement AdsCallback. loadAds
 * queues a GET and returns at once, and the reply arrives later on a Volley listener. A true
 * status with a data array yields the list from parseAds. A false status, a malformed reply or a
 * network error calls onAdsLoaded with null.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.pubads;

import android.content.Context;
import android.util.Log;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.photo.video.editor.namesejaneapnabhavishay.splashexit.config.AppConfig;

public class AdLoader {

    /**
     * Taken from the context at each outcome, so the cast throws if the context does not implement
     * AdsCallback.
     */
    AdLoader.AdsCallback listener;

    public interface AdsCallback{
        void onAdsLoaded(ArrayList<AdItem> ads);
    }

    /**
     * Each element needs all seven keys, and one missing key or one non-object element turns the
     * whole result into null. Image names are joined directly to AppConfig.imageUrl, so
     * interstitial "b.png" becomes imageUrl followed by b.png with no separator added.
     */
    public ArrayList<AdItem> parseAds(JSONArray response) {
        ArrayList<AdItem> arrayList=new ArrayList<>();
        try {

            for(int i=0;i<response.length();i++)
            {
                AdItem item=new AdItem();
                item.setAppName(response.getJSONObject(i).getString("application_name"));
                item.setAppLink(response.getJSONObject(i).getString("application_link"));
                item.setIconLink(response.getJSONObject(i).getString("icon_link"));
                item.setInterstitialLink(AppConfig.imageUrl+response.getJSONObject(i).getString("interstitial"));
                item.setNativeLink(AppConfig.imageUrl+response.getJSONObject(i).getString("native"));
                item.setBannerLink(AppConfig.imageUrl+response.getJSONObject(i).getString("banner"));
                item.setDesc(response.getJSONObject(i).getString("desc"));
                arrayList.add(item);
            }
        } catch (Exception e) {
            return null;
        }
        return arrayList;
    }

    public void loadAds(final Context context, final String url) {
        try {

            RequestQueue requestQueue = Volley.newRequestQueue(context);

            // Uses the same URL scheme as the config request: url "ads" with appId "7" gives
            // serverUrl followed directly by ads/7.
            final String mainUrl=AppConfig.serverUrl + url+"/"+AppConfig.appId;
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(

                    Request.Method.GET,
                    mainUrl, new JSONObject(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("reponseads",response.toString());
                                if(response!=null) {
                                    // Cached before the status check, so even a reply with status
                                    // false replaces the stored copy.
                                    AppConfig.save(context,"ads_json",response.toString());

                                    // A missing or non-boolean status throws and ends in the
                                    // catch, which reports null.
                                    if (response.getBoolean("status")) {

                                        JSONArray data = response.getJSONArray("data");
                                        if(data!=null)
                                        {
                                            listener= ( AdLoader.AdsCallback) context;
                                            // parseAds may return null here too, so receivers must
                                            // handle null even when status is true.
                                            listener.onAdsLoaded(parseAds(data));
                                        }
                                        else {
                                            listener= ( AdLoader.AdsCallback ) context;
                                            listener.onAdsLoaded(null);
                                        }
                                    }
                                    else {
                                        listener= ( AdLoader.AdsCallback ) context;
                                        listener.onAdsLoaded(null);
                                    }
                                }else {
                                    listener= ( AdLoader.AdsCallback ) context;
                                    listener.onAdsLoaded(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener= ( AdLoader.AdsCallback ) context;
                                listener.onAdsLoaded(null);
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            listener= ( AdLoader.AdsCallback ) context;
                            listener.onAdsLoaded(null);
                        }
                    }
            );

            // Only queues the request, so the caller gets no result from this method and the
            // listener runs later.
            requestQueue.add(jsonObjectRequest);
        }catch (Exception e){
            e.printStackTrace();
            listener= ( AdLoader.AdsCallback ) context;
            listener.onAdsLoaded(null);
        }
    }
}
