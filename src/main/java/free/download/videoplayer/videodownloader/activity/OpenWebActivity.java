/*
 * Opens an incoming http or https link in a web fragment. onCreate and onNewIntent both pass their
 * intent to handleIntent, so a link delivered to a running instance is shown too. Links with no
 * data, another scheme or no host are dropped, and the URL is rebuilt from the scheme, host and
 * path alone. Each time the activity is destroyed it starts SplashActivity.
 */
package free.download.videoplayer.videodownloader.activity;

import free.download.videoplayer.videodownloader.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import free.download.videoplayer.videodownloader.adbean.SplashActivity;
import free.download.videoplayer.videodownloader.base.BaseActivity;
import free.download.videoplayer.videodownloader.fragment.web.WebMainFragment;

public class OpenWebActivity extends BaseActivity {
    @Override
    public final void initViews() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_web);
        handleIntent(getIntent());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        startActivity(new Intent(instance, SplashActivity.class));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            try {
                String scheme = data.getScheme();
                String host = data.getHost();
                String path = data.getPath();
                // The scheme check ignores case, so "HTTPS" passes, but schemes such as "file" or
                // "intent" return early.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return;
                }
                if (host == null || host.isEmpty()) {
                    return;
                }
                if (path == null) {
                    path = "";
                }
                Log.e("data", "Scheme: " + scheme + "\n" + "host: " + host + "\n" + "path: " + path);
                showFragment(WebMainFragment.newInstance(scheme+ "://" + host + path, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
