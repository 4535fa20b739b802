/*
 * Switches the app's resources to a language code by setting a new locale on the current
 * Configuration and pushing it back with updateConfiguration.
 */
package app.media;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class LocaleUtil {
    public static void setAppLanguage(Context context, String str) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Plain codes become a language-only Locale. zh_CN and zh_TW are split into language and
        // country, because passing them whole would keep the underscore inside the language part.
        Locale locale = new Locale(str);
        if ("zh_CN".equals(str)) {
            locale = new Locale("zh", "CN");
        } else if ("zh_TW".equals(str)) {
            locale = new Locale("zh", "TW");
        }
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
