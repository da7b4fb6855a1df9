// Stand-in for the library helpers under this short name: a URL's host, the purchase signature check, billing log entries.
package b.o;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import c.c.a.a.i_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class a_2 {
    /** The host of the URL. */
    public static String m(String url) {
        return Uri.parse(url).getHost();
    }

    /** Whether the signature is the signature of the data by the key (an X.509 RSA public key in base64). */
    public static boolean O(String base64PublicKey, String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key;
        try {
            byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new IOException("not a base64 X.509 RSA public key", e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return false;
        }
    }

    /** Log entry of a billing call that failed. */
    public static String P(int errorCode, int operation, i_2 result) {
        return "operation " + operation + " failed with error " + errorCode + ": " + result.a + " " + result.b;
    }

    /** Log entry of a billing call. */
    public static String Q(int operation) {
        return "operation " + operation;
    }
}
