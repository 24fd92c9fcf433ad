/*
 * Runs AndroidKeystorePlugin against the in-memory AndroidKeyStoreProvider, whose entries live in
 * a static map for the whole process. The plugin keeps each key under its alias prefixed with
 * UnityKey_, returns the public key as Base64 X.509, and signs with SHA256withECDSA; the tests
 * check these results with Bouncy Castle and the JDK. Blank or unknown aliases, and calls made
 * with the provider removed, give false or null instead of throwing.
 */
package com.zenbevio.keystoreplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;

import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.Security;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidKeystorePluginTest {
    @Before
    public void installKeystore() {
        // Position 1 puts this provider ahead of the JDK's for the AndroidKeyStore store and for
        // SHA256withECDSA on its keys.
        Security.insertProviderAt(new AndroidKeyStoreProvider(), 1);
        // Clears the static plugin instance so no plugin state carries over from an earlier test.
        AndroidKeystorePlugin.pluginInstance = null;
    }

    @Test
    public void keysAreMadeUsedAndDeleted() throws Exception {
        assertTrue(AndroidKeystorePlugin.UnityGenerateKey("player"));
        assertTrue(AndroidKeystorePlugin.UnityKeyExists("player"));
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        // The plugin stores the key as "UnityKey_" plus the alias.
        assertTrue(store.containsAlias("UnityKey_player"));

        // Bouncy Castle decodes the key because the JDK cannot handle this curve.
        ECPublicKey key = (ECPublicKey) KeyFactory.getInstance("EC", new BouncyCastleProvider()).generatePublic(new X509EncodedKeySpec(
                Base64.getDecoder().decode(AndroidKeystorePlugin.GetPublicKey("player"))));
        // A 224-bit field shows the key was made on the p-224 curve.
        assertEquals(224, key.getParams().getCurve().getField().getFieldSize());

        String signature = AndroidKeystorePlugin.SignString("player", "abc");
        // The signature text uses the URL-safe Base64 alphabet, with optional padding.
        assertTrue(signature.matches("[A-Za-z0-9_-]+=*"));
        assertTrue(AndroidKeystorePlugin.Verify("player", "abc", signature));
        assertFalse(AndroidKeystorePlugin.Verify("player", "abd", signature));
        // A signature made over different text does not verify.
        assertFalse(AndroidKeystorePlugin.Verify("player", "abc", AndroidKeystorePlugin.SignString("player", "abd")));

        byte[] data = {1, 2, 3};
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(key);
        verifier.update(data);
        // SignBytes returns raw signature bytes that a standard JDK verifier accepts.
        assertTrue(verifier.verify(AndroidKeystorePlugin.SignBytes("player", data)));

        assertFalse(AndroidKeystorePlugin.UnityKeyExists("guest"));
        // GetPublicKey creates the key for an unknown alias, whereas SignString returns null for
        // one, as "stranger" shows below.
        assertNotNull(AndroidKeystorePlugin.GetPublicKey("guest"));
        assertTrue(AndroidKeystorePlugin.UnityKeyExists("guest"));

        assertTrue(AndroidKeystorePlugin.UnityKeyDelete("player"));
        assertFalse(AndroidKeystorePlugin.UnityKeyExists("player"));
        // Deleting one alias leaves the others in place.
        assertTrue(AndroidKeystorePlugin.UnityKeyExists("guest"));
    }

    @Test
    public void blankOrUnknownAliasGivesFalseOrNull() {
        assertFalse(AndroidKeystorePlugin.UnityGenerateKey(" "));
        assertFalse(AndroidKeystorePlugin.UnityKeyExists(" "));
        assertFalse(AndroidKeystorePlugin.UnityKeyDelete(" "));
        assertNull(AndroidKeystorePlugin.GetPublicKey(" "));
        assertNull(AndroidKeystorePlugin.SignBytes(" ", new byte[]{1}));
        assertNull(AndroidKeystorePlugin.SignString(" ", "abc"));

        AndroidKeystorePlugin.UnityGenerateKey("owner");
        String signature = AndroidKeystorePlugin.SignString("owner", "abc");
        // A blank alias fails even with a valid signature.
        assertFalse(AndroidKeystorePlugin.Verify(" ", "abc", signature));
        assertNull(AndroidKeystorePlugin.SignString("stranger", "abc"));
        assertFalse(AndroidKeystorePlugin.Verify("stranger", "abc", signature));
        assertFalse(AndroidKeystorePlugin.UnityKeyExists("stranger"));
    }

    @Test
    public void withoutKeystoreEveryCallFails() {
        // Removing the provider by name leaves no AndroidKeyStore, and every call then returns
        // false or null.
        Security.removeProvider("AndroidKeyStore");
        assertFalse(AndroidKeystorePlugin.UnityGenerateKey("player"));
        assertFalse(AndroidKeystorePlugin.UnityKeyExists("player"));
        assertFalse(AndroidKeystorePlugin.UnityKeyDelete("player"));
        assertNull(AndroidKeystorePlugin.GetPublicKey("player"));
        assertNull(AndroidKeystorePlugin.SignString("player", "abc"));
    }
}
