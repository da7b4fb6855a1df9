/*
 * Static helpers that classify HTTP methods, render an OkHttp URL as path plus query, look up
 * dimensions and build lazy values for AlertDialogHost, and compute a non-negative modulo.
 */
package app.ui.dialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;

public final class AppUtils {
    /**
     * Matching is case-sensitive: only the exact strings GET and HEAD count as safe, so "get"
     * yields true, and a null method throws NullPointerException.
     */
    public static boolean isNotSafeMethod(String method){
        return !(method.equals("GET") || method.equals("HEAD"));
    }
    public static boolean isRequestBodyMethod(String method){
        return method.equals("POST") || method.equals("PATCH")
            || method.equals("PUT") || method.equals("DELETE")
            || method.equals("MOVE");
    }

    public static String fullPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // A null query gives the bare path; otherwise path /a with query x=1 becomes /a?x=1.
        return query != null ? path + '?' + query : path;
    }

    public static final int getDimenPixelSize(AlertDialogHost dialog,int id) {
        // A null dialog throws here, before any resource lookup.
        Intrinsics.checkNotNullParameter(dialog, "$this$getDimenPixelSize");
        return dialog.getResources().getDimensionPixelSize(id);
    }
    public static final <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
    /**
     * Shifts a negative remainder into range: floorMod(-7, 3) computes -7 % 3 = -1 and returns 2;
     * a zero modulus throws ArithmeticException.
     */
    public static final int floorMod(int value, int modulus) {
        value %= modulus;
        return value < 0 ? value + modulus : value;
    }

}
