/*
 * Posts the app id and a device token as form fields to a fixed path under AppConfig.serverUrl,
 * then reports the outcome to the context it was given. registerToken queues the request and
 * returns at once, and the result arrives later on a Volley listener. That listener casts the
 * context to TokenCallback and calls onTokenResult. A true result needs a reply whose status field
 * is true, and that success is also recorded through AppConfig.save under the key token. Any other
 * reply, a parse error or a network error gives false.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.gcm;

import android.content.Context;
import android.util.Log;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.photo.video.editor.namesejaneapnabhavishay.splashexit.config.AppConfig;

public class TokenRegistrar {

    /**
     * Reassigned from the context at each outcome rather than set up front, so the context must
     * implement TokenCallback or the cast throws.
     */
    TokenRegistrar.TokenCallback callback;

    public interface TokenCallback{
        void onTokenResult(boolean success);
    }

    /**
     * Builds a new Volley queue on every call. The URL is plain concatenation, so
     * AppConfig.serverUrl must end with whatever separator the path needs.
     */
    public void registerToken(final Context context, final String token) {
        try {

            RequestQueue requestQueue = Volley.newRequestQueue(context);

            final String mainUrl=AppConfig.serverUrl + "GS/photo_art_studio";
            StringRequest stringRequest= new StringRequest(

                    Request.Method.POST,

                    mainUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {

                        Log.e("token","  "+response);

                        if(response!=null) {


                            JSONObject jsonObject = new JSONObject(response);

                            if (jsonObject != null) {

                                // getBoolean throws if status is missing or not a boolean, and the
                                // catch below turns that into a false result.
                                if (jsonObject.getBoolean("status")) {

                                    AppConfig.save(context,"token",true);
                                    callback = (TokenRegistrar.TokenCallback) context;
                                    callback.onTokenResult(true);
                                } else {
                                    callback = (TokenRegistrar.TokenCallback) context;
                                    callback.onTokenResult(false);
                                }
                            }else {

                                callback = (TokenRegistrar.TokenCallback) context;
                                callback.onTokenResult(false);
                            }

                        }else {
                            callback = (TokenRegistrar.TokenCallback) context;
                            callback.onTokenResult(false);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback = (TokenRegistrar.TokenCallback) context;
                        callback.onTokenResult(false);

                    }

                }
            },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            callback = (TokenRegistrar.TokenCallback) context;
                            callback.onTokenResult(false);
                        }
                    }
            ){
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String,String> hashMap=new HashMap<>();
                    hashMap.put("app_id", AppConfig.appId);
                    hashMap.put("device_token",token);
                    return hashMap;
                }
            };

            requestQueue.add(stringRequest);

        }catch (Exception e){

            e.printStackTrace();

            callback = (TokenRegistrar.TokenCallback) context;
            callback.onTokenResult(false);
        }
    }
}
