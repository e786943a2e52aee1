/*
 * Runs registration on an IntentService worker thread. onHandleIntent passes the app's package
 * name to TokenRegistrar as the device token. The registrar reports back through onTokenResult,
 * which this service implements so that the registrar's cast of the context succeeds.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class RegistrationIntentService extends IntentService implements TokenRegistrar.TokenCallback {

    public RegistrationIntentService() {
        super("RegIntentService");
    }

    private void registerWithToken(String token) {
        TokenRegistrar tokenRegistrar = new TokenRegistrar();
        tokenRegistrar.registerToken(this,token);
    }

    @Override
    public void onTokenResult(boolean success) {
        // Called from the registrar's Volley listener on either outcome, and success and failure
        // are handled alike.
        stopSelf();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        try {
            // the package name is sent as the device token
            String token = getPackageName();
            registerWithToken(token);

            Log.e("rrb","onHandleIntent: "+token);
        } catch (Exception e) {
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }
    }
}
