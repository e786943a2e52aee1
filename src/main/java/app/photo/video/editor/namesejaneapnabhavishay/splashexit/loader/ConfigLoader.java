/*
 * Fetches a JSON config for this app id from AppConfig.serverUrl, caches the raw reply and hands a
 * parsed list of promoted apps to the context, which must implement ConfigCallback. loadConfig
 * queues a GET and returns at once, and the reply arrives later on a Volley listener. The isExit
 * flag picks the cache key, exit_json or splash_json, and is echoed to onConfigLoaded so one
 * receiver can tell the two loads apart. On a true status the static AppConfig.privacyLink and
 * accountLink are set before the callback. Failure paths call back with a null list.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.loader;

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
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.model.AppItem;

public class ConfigLoader {

    /**
     * Set from the context at each outcome, so the cast throws ClassCastException if the context
     * does not implement ConfigCallback.
     */
    ConfigLoader.ConfigCallback callback;

    public interface ConfigCallback{
        void onConfigLoaded(ArrayList<AppItem> apps, boolean isExit);
    }

    /**
     * All-or-nothing: if any element is not an object or lacks application_name, application_link
     * or icon_link, the whole result is null rather than a partial list. An empty array gives an
     * empty list.
     */
    public ArrayList<AppItem> parseApps(JSONArray response) {
        ArrayList<AppItem> arrayList=new ArrayList<>();
        try {

            for(int i=0;i<response.length();i++)
            {
                AppItem item=new AppItem();
                item.setAppName(response.getJSONObject(i).getString("application_name"));
                item.setAppLink(response.getJSONObject(i).getString("application_link"));
                item.setIconLink(response.getJSONObject(i).getString("icon_link"));
                arrayList.add(item);
            }
        } catch (Exception e) {
            return null;
        }
        return arrayList;
    }

    public void loadConfig(final Context context, final String url, final boolean isExit) {
        try {

            RequestQueue requestQueue = Volley.newRequestQueue(context);

            // Built by plain concatenation: for example, url "splash" with appId "7" gives
            // serverUrl followed directly by splash/7, so serverUrl must supply its own trailing
            // separator.
            final String mainUrl=AppConfig.serverUrl + url+"/"+AppConfig.appId;
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(

                    Request.Method.GET,
                    mainUrl, new JSONObject(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("reponse1",response.toString());
                                if(response!=null) {
                                    // The raw reply is cached before status is checked, so a reply
                                    // with status false still overwrites the stored JSON.
                                    if(isExit){
                                        AppConfig.save(context,"exit_json",response.toString());
                                    }else {
                                        AppConfig.save(context, "splash_json", response.toString());
                                    }
                                    if (response.getBoolean("status")) {
                                        // getString throws if privacy_link or ac_link is missing,
                                        // which sends the call to the catch with a null list even
                                        // though status was true.
                                        AppConfig.privacyLink=response.getString("privacy_link");
                                        AppConfig.accountLink=response.getString("ac_link");
                                        JSONArray data = response.getJSONArray("data");
                                        if(data!=null)
                                        {
                                            callback= ( ConfigLoader.ConfigCallback) context;
                                            // parseApps can itself return null, so a true status
                                            // can still deliver a null list.
                                            callback.onConfigLoaded(parseApps(data),isExit);
                                        }
                                        else {
                                            callback= ( ConfigLoader.ConfigCallback) context;
                                            callback.onConfigLoaded(null,isExit);
                                        }
                                    }
                                    else {
                                        callback= ( ConfigLoader.ConfigCallback ) context;
                                        callback.onConfigLoaded(null,isExit);
                                    }
                                }else {
                                    callback= ( ConfigLoader.ConfigCallback ) context;
                                    callback.onConfigLoaded(null,isExit);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback= ( ConfigLoader.ConfigCallback ) context;
                                callback.onConfigLoaded(null,isExit);
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            callback= ( ConfigLoader.ConfigCallback ) context;
                            callback.onConfigLoaded(null,isExit);
                        }
                    }
            );

            requestQueue.add(jsonObjectRequest);
        }catch (Exception e){
            e.printStackTrace();
            callback= ( ConfigLoader.ConfigCallback ) context;
            callback.onConfigLoaded(null,isExit);
        }
    }
}
