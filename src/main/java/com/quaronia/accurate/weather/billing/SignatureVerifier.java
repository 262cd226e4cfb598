/*
 * Checks that a string was signed with the private half of a given public key. verifySignedData
 * rejects empty input, decodePublicKey turns a Base64 X.509 key into a PublicKey, and
 * verifySignature decodes the Base64 signature and checks it over the data's bytes. Both algorithm
 * names are static fields, resolved once when the class loads. A bad signature or failed check
 * gives false, a bad key spec gives an IOException, and a missing algorithm gives a
 * RuntimeException.
 */
package com.quaronia.accurate.weather.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.quaronia.accurate.weather.StringLookup;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Verifies signed data against a Base64-encoded public key.
 */
public class SignatureVerifier {
    private static final String unusedString = StringLookup.decode("", "");
    /**
     * Must name the algorithm of the encoded key, or generatePublic rejects the spec with
     * InvalidKeySpecException.
     */
    private static final String keyAlgorithm = StringLookup.decode("", "");
    private static final String signatureAlgorithm = StringLookup.decode("", "");

    public static PublicKey decodePublicKey(String publicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(publicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm is a platform problem rather than bad input, so it is rethrown
            // unchecked instead of being reported as IOException.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = StringLookup.decode("", "") + e;
            throw new IOException(msg);
        }
    }

    public static boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // Malformed Base64 in the signature counts as a failed check, not an error.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            StringLookup.decode("", "");
            return false;
        }
        try {
            Signature sig = Signature.getInstance(signatureAlgorithm);
            sig.initVerify(publicKey);
            // getBytes uses the platform default charset, so the signer must have encoded the same
            // text the same way.
            sig.update(signedData.getBytes());
            if (!sig.verify(signatureBytes)) {
                StringLookup.decode("", "");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            // A key unsuitable for this algorithm ends in the final false below.
            StringLookup.decode("", "");
        } catch (SignatureException e) {
            StringLookup.decode("", "");
        }
        return false;
    }

    /**
     * TextUtils.isEmpty is true for null as well as for length zero, so any missing string returns
     * false before the key is decoded; a malformed key spec after that surfaces as IOException.
     */
    public static boolean verifySignedData(String base64PublicKey, String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            StringLookup.decode("", "");
            return false;
        }

        return verifySignature(decodePublicKey(base64PublicKey), signedData, signature);
    }

}
