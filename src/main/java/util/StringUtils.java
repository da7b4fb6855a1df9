package util;

import android.os.Bundle;

public final class StringUtils {

    /**
     * A Bundle holding the two string pairs.
     */
    public static Bundle bundleOf(String k1, String v1, String k2, String v2) {
        Bundle bundle = new Bundle();
        bundle.putString(k1, v1);
        bundle.putString(k2, v2);
        return bundle;
    }
}
