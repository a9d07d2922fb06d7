/*
 * Converts bytes to one-line Base64 text with no wrapping, and decodes Base64 with the default
 * flags.
 */
package com.sdk.util;

import android.util.Base64;

/**
 * BASE64编码组件
 */
public abstract class Coder {

	public static String encryptBASE64(byte[] data) throws Exception {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decryptBASE64(String data) throws Exception {
		return Base64.decode(data, Base64.DEFAULT);
	}
}
