/*
 * Gives Unity static entry points to create, check, delete and use EC signing keys held in the
 * Android Keystore. Each static method lazily creates one shared instance whose constructor loads
 * the keystore. If that load fails, keyStore stays null and operations that read it report
 * failure. Caller aliases always get the "UnityKey_" prefix before reaching the keystore.
 * Signatures are SHA-256 ECDSA over UTF-8 text and travel as URL-safe unwrapped Base64, while
 * public keys use standard unwrapped Base64.
 */
package com.zenbevio.keystoreplugin;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;

public class AndroidKeystorePlugin {
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    /**
     * Prepended to every caller alias, so "player" is stored and looked up as "UnityKey_player".
     */
    private static final String KEY_ALIAS_PREFIX = "UnityKey_";
    private static final String TAG = "KeystorePlugin";

    /**
     * Null if the constructor's load failed; every method that reads it checks for null first,
     * while generateKey goes through KeyPairGenerator and never reads it.
     */
    private KeyStore keyStore;

    private AndroidKeystorePlugin() {
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
            // The Android keystore provider must be loaded, here with no stream, before entries
            // can be read.
            keyStore.load(null);
        } catch (Exception e) {
            Log.e(TAG, "Failed to initialize keystore", e);
            keyStore = null;
        }
    }

    /**
     * Created on first use by any static entry point and reused for all later calls.
     */
    static AndroidKeystorePlugin pluginInstance = null;

    /**
     * Returns false for a null or whitespace-only alias and for any generation failure, logging
     * the unprefixed alias.
     */
    public boolean generateKey(String keyAlias) {
        if (keyAlias == null || keyAlias.trim().isEmpty()) {
            Log.e(TAG, "Key alias cannot be null or empty");
            return false;
        }

        try {
            String fullKeyAlias = KEY_ALIAS_PREFIX + keyAlias;

            KeyPairGenerator keyGen = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEYSTORE);
            // The key can only sign and verify, uses curve p-224 with a SHA-256 digest, and needs
            // no user authentication.
            keyGen.initialize(new KeyGenParameterSpec.Builder(
                    fullKeyAlias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("p-224"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setUserAuthenticationRequired(false)
                    .build());

            // The pair is stored in the keystore under the prefixed alias; the returned object is
            // dropped and later calls fetch the key by alias.
            keyGen.generateKeyPair();
            Log.d(TAG, "Key generated successfully: " + fullKeyAlias);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Failed to generate key: " + keyAlias, e);
            return false;
        }
    }

    /**
     * Throws instead of returning null; the static SignBytes turns every exception into a null
     * result.
     */
    private byte[] signBytes(String keyAlias, byte[] data) throws Exception {
        if (keyAlias == null || keyAlias.trim().isEmpty()) {
            throw new IllegalArgumentException("Key alias cannot be null or empty");
        }

        if (data == null) {
            throw new IllegalArgumentException("Data cannot be null");
        }

        String fullKeyAlias = KEY_ALIAS_PREFIX + keyAlias;

        if (keyStore == null) {
            throw new IllegalStateException("KeyStore is not initialized");
        }

        // getKey returns null for an unknown alias, which is turned into an
        // IllegalArgumentException naming the unprefixed alias.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(fullKeyAlias, null);
        if (privateKey == null) {
            throw new IllegalArgumentException("Private key not found for alias: " + keyAlias);
        }

        // Matches the SHA-256 digest the key was generated with.
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(privateKey);
        signature.update(data);
        return signature.sign();
    }

    /**
     * For example "abc" becomes 3 UTF-8 bytes, is signed, and is returned as URL-safe Base64 with
     * '-' and '_' in place of '+' and '/' and no line breaks; Verify decodes with the same flags.
     */
    private String signDataOfString(String keyAlias, String dataToSign) throws Exception {
        byte[] data = dataToSign.getBytes(StandardCharsets.UTF_8);
        byte[] signatureBytes = signBytes(keyAlias, data);
        return Base64.encodeToString(signatureBytes, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    private boolean verifySignature(String keyAlias, byte[] dataToVerify, byte[] signatureBytes) throws Exception {
        if (keyAlias == null || keyAlias.trim().isEmpty()) {
            throw new IllegalArgumentException("Key alias cannot be null or empty");
        }

        if (dataToVerify == null) {
            throw new IllegalArgumentException("Data cannot be null");
        }

        if (signatureBytes == null) {
            throw new IllegalArgumentException("Signature cannot be null");
        }

        String fullKeyAlias = KEY_ALIAS_PREFIX + keyAlias;

        if (keyStore == null) {
            throw new IllegalStateException("KeyStore is not initialized");
        }

        // getCertificate returns null for an unknown alias, so the next line throws
        // NullPointerException before the null check below; Verify reports that as false.
        Certificate cert = keyStore.getCertificate(fullKeyAlias);
        PublicKey publicKey = cert.getPublicKey();

        if (publicKey == null) {
            throw new IllegalArgumentException("Public key not found for alias: " + keyAlias);
        }

        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initVerify(publicKey);
        signature.update(dataToVerify);
        // Returns false when the signature does not match the data.
        return signature.verify(signatureBytes);
    }

    /**
     * Looks up only the prefixed alias; returns false for a blank alias, a missing keystore or any
     * error.
     */
    public boolean keyExists(String alias) {
        if (alias == null || alias.trim().isEmpty()) {
            Log.e(TAG, "Key alias cannot be null or empty");
            return false;
        }

        try {
            if (keyStore == null) {
                Log.e(TAG, "KeyStore is not initialized");
                return false;
            }
            String fullKeyAlias = KEY_ALIAS_PREFIX + alias;
            return keyStore.containsAlias(fullKeyAlias);
        } catch (Exception e) {
            Log.e(TAG, "Failed to check key existence: " + alias, e);
            return false;
        }
    }

    /**
     * Generates the key when the alias is missing, so fetching the public key of a new alias also
     * creates that key.
     */
    private String getPublicKey(String alias) {
        if (alias == null || alias.trim().isEmpty()) {
            Log.e(TAG, "Key alias cannot be null or empty");
            return null;
        }
        try {
            String fullKeyAlias = KEY_ALIAS_PREFIX + alias;
            if (keyStore == null) {
                Log.e(TAG, "KeyStore is not initialized");
                return null;
            }
            if(!keyStore.containsAlias(fullKeyAlias)){
                // The result is ignored; if generation failed, the certificate lookup below
                // returns null and the resulting exception is logged and null is returned.
                generateKey(alias);
            }
            Certificate cert = keyStore.getCertificate(fullKeyAlias);
            PublicKey publicKey = cert.getPublicKey();
            if (publicKey == null) {
                Log.e(TAG, "Public key not found for alias: " + alias);
                return null;
            }
            // Standard Base64 without line breaks, unlike the URL-safe encoding used for
            // signatures.
            return Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "Failed to get public key: " + alias, e);
            return null;
        }
    }

    private boolean deleteKey(String alias) {
        if (alias == null || alias.trim().isEmpty()) {
            Log.e(TAG, "Key alias cannot be null or empty");
            return false;
        }
        if (keyStore == null) {
            Log.e(TAG, "KeyStore is not initialized");
            return false;
        }
        try {
            String fullKeyAlias = KEY_ALIAS_PREFIX + alias;
            keyStore.deleteEntry(fullKeyAlias);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Failed to get public key: " + alias, e);
            return false;
        }
    }

    /**
     * Each static entry point creates the shared instance if needed, then delegates.
     */
    public static boolean UnityGenerateKey(String alias) {
        if (pluginInstance == null) {
            pluginInstance = new AndroidKeystorePlugin();
        }

        return pluginInstance.generateKey(alias);
    }

    public static boolean UnityKeyExists(String alias) {
        if (pluginInstance == null) {
            pluginInstance = new AndroidKeystorePlugin();
        }

        return pluginInstance.keyExists(alias);
    }

    public static boolean UnityKeyDelete(String alias) {
        if (pluginInstance == null) {
            pluginInstance = new AndroidKeystorePlugin();
        }

        return pluginInstance.deleteKey(alias);
    }

    public static String GetPublicKey(String alias) {
        if (pluginInstance == null) {
            pluginInstance = new AndroidKeystorePlugin();
        }
        return pluginInstance.getPublicKey(alias);
    }

    /**
     * Returns the raw signature bytes, or null on any failure; the log line includes the input
     * data encoded with default Base64 flags.
     */
    public static byte[] SignBytes(String alias, byte[] data) {
        if (pluginInstance == null) {
            pluginInstance = new AndroidKeystorePlugin();
        }

        try {
            return pluginInstance.signBytes(alias, data);
        } catch (Exception e) {
            Log.e(TAG, "Failed to sign bytes: " + (data == null ? "null" : Base64.encodeToString(data, Base64.DEFAULT)), e);
            return null;
        }
    }

    /**
     * Returns null on any failure, including null data, which fails in getBytes before signing.
     */
    public static String SignString(String alias, String data) {
        if (pluginInstance == null) {
            pluginInstance = new AndroidKeystorePlugin();
        }

        try {
            return pluginInstance.signDataOfString(alias, data);
        } catch (Exception e) {
            Log.e(TAG, "Failed to sign data: " + data, e);
            return null;
        }
    }

    /**
     * Expects the URL-safe, unwrapped Base64 that SignString produces; a null or undecodable
     * signature, null data, or an unknown alias all end in false.
     */
    public static boolean Verify(String alias, String data, String signature) {
        if (pluginInstance == null) {
            pluginInstance = new AndroidKeystorePlugin();
        }

        try {
            byte[] signatureBytes = Base64.decode(signature, Base64.NO_WRAP | Base64.URL_SAFE);
            byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);

            return pluginInstance.verifySignature(alias, dataBytes, signatureBytes);
        } catch (Exception e) {
            Log.e(TAG, "Failed to sign data: " + data, e);
            return false;
        }
    }
}
