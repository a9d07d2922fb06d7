/*
 * Static RSA helpers built on the standard Java security and crypto APIs. Keys travel as strings
 * that decryptBASE64 and encryptBASE64 from Coder turn into bytes and back, with public keys in
 * X.509 encoding and private keys in PKCS#8 encoding. Each encrypt, decrypt, sign and verify call
 * rebuilds its key from the string through a KeyFactory, so nothing is cached and the class holds
 * no state between calls. generateKey returns a ready pair of strings, while initKey returns Key
 * objects that getPublicKey and getPrivateKey later turn into strings. Data encrypted with one key
 * of a pair is decrypted with the other, and sign pairs with verify under MD5withRSA.
 */
package com.sdk.util;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA安全编码组件
 * 收取 PRIVATE_KEY私钥， 
 *<br/> PUBLIC_KEY公钥
 */
public abstract class RSACoder extends Coder{
	
	/**
	 *	RSA 算法名称
	 */
	public static final String KEY_ALGORITHM = "RSA";
	
	/**
	 * 签名算法名称  
	 */
	public static final String SIGNATURE_ALGORITHM = "MD5withRSA";
	
	/**
	 * 私钥
	 */
	public static final String PRIVATE_KEY = "RSAPrivateKey";
	
	/**
	 * 公钥
	 */
	public static final String PUBLIC_KEY = "RSAPublicKey";
	
	
	/**
	 * 使用私钥解密
	 * 
	 * @param encryptedData 经过加密的数据
	 * @param privateKey 密钥
	 * @return
	 * @throws Exception
	 */
	public static byte[] decryptByPrivateKey(byte[] encryptedData,String privateKey)throws Exception{
		// The string must decode to PKCS#8 bytes, the form privateKey.getEncoded() yields in
		// generateKey; other bytes make generatePrivate throw InvalidKeySpecException.
		byte[] keyBytes = decryptBASE64(privateKey);
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
		Key privateK = keyFactory.generatePrivate(pkcs8KeySpec);
		// keyFactory.getAlgorithm() is "RSA", so the provider's default RSA mode and padding
		// apply; the input is one key-sized block, 128 bytes for the 1024-bit keys generated here.
		Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
		cipher.init(Cipher.DECRYPT_MODE, privateK);
		return cipher.doFinal(encryptedData);
	}
	
	/**
	 * 使用公钥解密
	 * 
	 * @param encryptedData 经过加密的数据
	 * @param publicKey 公钥
	 * @return
	 * @throws Exception
	 */
	public static byte[] decryptByPublicKey(byte[] encryptedData,String publicKey)throws Exception{
		// The string must decode to X.509 bytes, as publicKey.getEncoded() produces; this undoes
		// encryptByPrivateKey.
		byte[] keyBytes = decryptBASE64(publicKey);
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
		Key publicK = keyFactory.generatePublic(x509KeySpec);
		Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
		cipher.init(Cipher.DECRYPT_MODE, publicK);
		return cipher.doFinal(encryptedData);
	}
	
	/**
	 * 使用私钥加密
	 * 
	 * @param data 源数据
	 * @param privateKey 密钥
	 * @return
	 * @throws Exception
	 */
	public static byte[] encryptByPrivateKey(byte[] data,String privateKey)throws Exception{
		// The result is raw bytes, not Base64 as in encryptByPublicKey; decryptByPublicKey with
		// the matching public key reverses it.
		byte[] keyBytes = decryptBASE64(privateKey);
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
		Key privateK = keyFactory.generatePrivate(pkcs8KeySpec);
		Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
		cipher.init(Cipher.ENCRYPT_MODE, privateK);
		
		return cipher.doFinal(data);
	}
	
	/**
	 * 使用公钥加密
	 * @param data 源数据
	 * @param publicKey 公钥
	 * @return BASE64编码的密文
	 * @throws Exception
	 */
	public static String  encryptByPublicKey(byte[] data,String publicKey)throws Exception{
		byte[] keyBytes = decryptBASE64(publicKey);
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);   //公钥生成密钥规范
		KeyFactory kf = KeyFactory.getInstance(KEY_ALGORITHM);               //生成密钥
		PublicKey pub = kf.generatePublic(x509KeySpec);    //获得公钥
		// PKCS#1 v1.5 padding takes at least 11 bytes of each block: with a 1024-bit key the
		// ciphertext is 128 bytes and data may be at most 128 - 11 = 117 bytes, and longer input
		// makes doFinal throw.
		Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE,pub);
		// The result is Base64 text, so callers must run it through decryptBASE64 before passing
		// the bytes to decryptByPrivateKey.
		return encryptBASE64(cipher.doFinal(data));
	}
	
	/**
	 * 生成密钥对，以BASE64编码返回
	 * @return
	 * @throws Exception
	 */
	public static Map<String,String> generateKey()throws Exception{
		 KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KEY_ALGORITHM);
		 // A 1024-bit modulus makes every ciphertext and signature block 128 bytes.
		 keyPairGen.initialize(1024);
		 KeyPair keyPair = keyPairGen.generateKeyPair();
		 RSAPublicKey publicKey = (RSAPublicKey)keyPair.getPublic();
		 RSAPrivateKey privateKey = (RSAPrivateKey)keyPair.getPrivate();
		 // Values are strings ready to pass to the other methods, unlike the Key objects in
		 // initKey's map.
		 Map<String ,String> keyMap = new HashMap<String ,String>(2);
		 keyMap.put(PUBLIC_KEY, encryptBASE64(publicKey.getEncoded()));
		 keyMap.put(PRIVATE_KEY, encryptBASE64(privateKey.getEncoded()));
		 
		 return keyMap;
	}
	
	/**
	 * 取得BASE64编码的私钥
	 * @param keyMap
	 * @return
	 * @throws Exception
	 */
	public static String getPrivateKey(Map<String, Object> keyMap)throws Exception{
		// The map must be shaped as initKey builds it: a missing entry gives null and
		// key.getEncoded() throws NullPointerException, and a String value fails the cast with
		// ClassCastException.
		Key key = (Key)keyMap.get(PRIVATE_KEY);
		
		return encryptBASE64(key.getEncoded());
	}
	
	/**
	 * 取得BASE64编码的公钥
	 * @param keyMap
	 * @return
	 * @throws Exception
	 */
	public static String getPublicKey(Map<String, Object> keyMap)throws Exception{
		// Same map rules as getPrivateKey, read from the public key entry.
		Key key = (Key)keyMap.get(PUBLIC_KEY);
		
		return encryptBASE64(key.getEncoded());
	}
	
	/**
	 * 初始化密钥
	 * @return
	 * @throws Exception
	 */
	public static Map<String, Object> initKey()throws Exception{
		 KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KEY_ALGORITHM);
		 keyPairGen.initialize(1024);
		 KeyPair keyPair = keyPairGen.generateKeyPair();
		 RSAPublicKey publicKey = (RSAPublicKey)keyPair.getPublic();
		 RSAPrivateKey privateKey = (RSAPrivateKey)keyPair.getPrivate();
		 // Holds live Key objects, which getPublicKey and getPrivateKey encode on demand.
		 Map<String ,Object> keyMap = new HashMap<String ,Object>(2);
		 keyMap.put(PUBLIC_KEY, publicKey);
		 keyMap.put(PRIVATE_KEY, privateKey);
		 
		 return keyMap;
	}
	
	/**
	 * 用私钥对信息生成数字签名
	 * @param data 源数据
	 * @param privateKey 私钥
	 * @return
	 * @throws Exception
	 */
	public static String sign(byte[] data,String privateKey)throws Exception{
		
		byte[] keyBytes = decryptBASE64(privateKey);
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
		PrivateKey privateK = keyFactory.generatePrivate(pkcs8KeySpec);
		// MD5withRSA hashes the data with MD5 and signs the digest, so verify must use the same
		// algorithm name.
		Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
		signature.initSign(privateK);
		signature.update(data);
		
		return encryptBASE64(signature.sign());
	}
	
	/**
	 * 校验数字签名
	 * @param data 源数据
	 * @param publicKey 公钥
	 * @param sign 数字签名
	 * @return true-验证成功 ， false 验证失败
	 * @throws Exception
	 */
	public static boolean verify(byte[] data,String publicKey,String sign)throws Exception{
		byte[] keyBytes = decryptBASE64(publicKey);
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
		PublicKey publicK = keyFactory.generatePublic(x509KeySpec);
		Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
		signature.initVerify(publicK);
		signature.update(data);
		
		// Returns false when the signature does not match the data; a sign string that is not a
		// well-formed signature can make verify throw SignatureException instead.
		return signature.verify(decryptBASE64(sign));
		
	}
}
