// Stand-in for Google's PackageManagerWrapper (named app.measurement.PackageUtils.PackageHelper
// here): package and application info through the context's PackageManager.
package app.measurement;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {
    public static final class PackageHelper {
        private final Context context;

        private PackageHelper(Context context) {
            this.context = context;
        }

        public static PackageHelper getInstance(Context context) {
            return new PackageHelper(context);
        }

        /**
         * The arguments run flags first, the reverse of PackageManager.getPackageInfo(packageName,
         * flags), which this call forwards to.
         */
        public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        }

        public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
            return context.getPackageManager().getApplicationInfo(packageName, flags);
        }
    }
}
