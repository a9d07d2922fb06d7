/*
 * Checks Coder's Base64 helpers and RSACoder's keys, encryption in both directions and signatures,
 * each by a round trip: what one key of a pair encrypts or signs, the other key must decrypt or
 * verify, giving back the exact bytes.
 */
package com.sdk.util;

import static org.junit.Assert.*;

import java.security.Key;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RSACoderTest {

	/**
	 * Every round trip starts from this message, and its bytes come back unchanged only when the
	 * two keys belong to one pair.
	 */
	private static final byte[] MESSAGE = "order=1001&sum=6".getBytes();

	@Test
	public void base64EncodesAndDecodes() throws Exception {
		assertEquals("aGVsbG8=", Coder.encryptBASE64("hello".getBytes()));
		assertArrayEquals("hello".getBytes(), Coder.decryptBASE64("aGVsbG8="));
	}

	@Test
	public void generateKeyGivesUsablePair() throws Exception {
		Map<String, String> keys = RSACoder.generateKey();
		// encryptByPublicKey returns Base64 text while decryptByPrivateKey takes raw bytes, so the
		// cipher is decoded in between.
		String cipher = RSACoder.encryptByPublicKey(MESSAGE, keys.get(RSACoder.PUBLIC_KEY));
		assertArrayEquals(MESSAGE, RSACoder.decryptByPrivateKey(Coder.decryptBASE64(cipher), keys.get(RSACoder.PRIVATE_KEY)));
	}

	@Test
	public void initKeyGivesEncodedKeys() throws Exception {
		Map<String, Object> keyMap = RSACoder.initKey();
		String publicKey = RSACoder.getPublicKey(keyMap);
		// getPublicKey must give the Base64 of the key's encoded bytes.
		assertArrayEquals(((Key) keyMap.get(RSACoder.PUBLIC_KEY)).getEncoded(), Coder.decryptBASE64(publicKey));
		byte[] cipher = RSACoder.encryptByPrivateKey(MESSAGE, RSACoder.getPrivateKey(keyMap));
		assertArrayEquals(MESSAGE, RSACoder.decryptByPublicKey(cipher, publicKey));
	}

	@Test
	public void signatureVerifiesOnlyTheSignedMessage() throws Exception {
		Map<String, String> keys = RSACoder.generateKey();
		String sign = RSACoder.sign(MESSAGE, keys.get(RSACoder.PRIVATE_KEY));
		assertTrue(RSACoder.verify(MESSAGE, keys.get(RSACoder.PUBLIC_KEY), sign));
		// A message differing in one character (sum 7, not 6) must fail, and so must the signed
		// message once a single bit of its signature is flipped.
		assertFalse(RSACoder.verify("order=1001&sum=7".getBytes(), keys.get(RSACoder.PUBLIC_KEY), sign));
		byte[] forged = Coder.decryptBASE64(sign);
		forged[0] ^= 1;
		assertFalse(RSACoder.verify(MESSAGE, keys.get(RSACoder.PUBLIC_KEY), Coder.encryptBASE64(forged)));
	}
}
