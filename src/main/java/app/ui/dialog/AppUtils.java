package app.ui.dialog;

import g.r;

public final class AppUtils {
    public static boolean isNotSafeMethod(String HttpMethod){
        return !(HttpMethod.equals("GET") || HttpMethod.equals("HEAD"));
    }
    public static boolean isRequestBodyMethod(String HttpMethod){
        return HttpMethod.equals("POST") || HttpMethod.equals("PATCH")
            || HttpMethod.equals("PUT") || HttpMethod.equals("DELETE")
            || HttpMethod.equals("MOVE");
    }

    public static String fullPath(r url) {
        String path = url.e();
        String query = url.g();
        return query != null ? path + '?' + query : path;
    }

    public static final int getDimenPixelSize(AlertDialogHost AlertDialog,int id) {
        f.k.b.b_2.c(AlertDialog, "$this$getDimenPixelSize");
        return AlertDialog.getResources().getDimensionPixelSize(id);
    }
    public static final <T> f.c_2<T> lazy(f.k.a.a_2<? extends T> initializer) {
        return new f.f_2<>(initializer, null, 2);
    }
    public static final int floorMod(int value, int modulus) {
        value %= modulus;
        return value < 0 ? value + modulus : value;
    }

}
