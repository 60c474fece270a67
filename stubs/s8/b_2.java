// Stands in for Firebase Crashlytics' BreadcrumbHandler analytics logger (obfuscated s8.b_2).
package s8;

import android.os.Bundle;

public interface b_2 {
    void logBreadcrumb(String name, Bundle bundle);
}
