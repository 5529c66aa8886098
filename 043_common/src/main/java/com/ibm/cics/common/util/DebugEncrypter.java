/*
 * Encrypts log messages with a hybrid scheme. Each call makes a fresh 128-bit AES key and encrypts
 * the UTF-8 message with it. It then encrypts that key's encoded bytes with an RSA public key,
 * which the constructor builds once from a fixed modulus and exponent. Both ciphertexts are
 * Base64-encoded and wrapped in bracketed markers in one string. If building the key fails, the
 * shared publicKeyRSA field stays null, and encryption errors return a placeholder string instead
 * of throwing.
 */
package com.ibm.cics.common.util;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.apache.commons.codec.binary.Base64;

public class DebugEncrypter {

	private static final String PUBLIC_KEY_MODULUS_RSA = "106144779652412887945666726594857897086353077908660210533865557158101130008751071911690291165149587667139488178144138152739013628917336386297515317492788053261094127758353388411535510242306421547091642361024248542003083501879596994634234817690806578792805937266248375322575731533131058418018443765082400233681";
	private static final String PUBLIC_KEY_EXPONENT_RSA = "65537";
	

	/**
	 * Set only by initialiseKeyRSA and left null when key construction throws; every call to
	 * encryptLogMessage reads it.
	 */
	private PublicKey publicKeyRSA;
	
	private static Debug DEBUG = new Debug(DebugEncrypter.class);
	
	public DebugEncrypter() {
		initialiseKeyRSA();	
	}
	
	/**
	 * Makes a 1024-bit RSA pair and prints both moduli and exponents to standard output in
	 * decimal, the same form the two constants above are written in.
	 */
	private static void generateKeyPairRSA() throws NoSuchAlgorithmException
	{
		KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
		keyGen.initialize(1024);
		KeyPair keyPair = keyGen.genKeyPair();

		RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
		RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();		

		String publicKeyModulus = publicKey.getModulus().toString();
		String publicKeyExponent = publicKey.getPublicExponent().toString();
		String privateKeyModulus = privateKey.getModulus().toString();
		String privateKeyExponent = privateKey.getPrivateExponent().toString();
		
		System.out.println("publicKeyModulus=[" + publicKeyModulus + "]");
		System.out.println("publicKeyExponent=[" + publicKeyExponent + "]");
		System.out.println("privateKeyModulus=[" + privateKeyModulus + "]");
		System.out.println("privateKeyExponent=[" + privateKeyExponent + "]");
	}
	
	private void initialiseKeyRSA()
	{
		// Both constants are parsed as base-10 strings.
		BigInteger publicKeyModulus = new BigInteger(PUBLIC_KEY_MODULUS_RSA);
		BigInteger publicKeyExponent = new BigInteger(PUBLIC_KEY_EXPONENT_RSA);
		
		RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(publicKeyModulus, publicKeyExponent);
		try {
			KeyFactory factory = KeyFactory.getInstance("RSA");
			publicKeyRSA = factory.generatePublic(publicKeySpec);
		} catch (GeneralSecurityException e) {
			DEBUG.error("initialiseKeyRSA", "Failed to initialise RSA key. Any attempts at encryption will now also fail.", e);
		}
	}
	
	private SecretKey generateKeyAES() throws NoSuchAlgorithmException {
		KeyGenerator generator = KeyGenerator.getInstance("AES");
		// A 128-bit key encodes to 16 bytes, and encryptLogMessage passes those bytes to the RSA
		// step as a single input.
		generator.init(128);
		return generator.generateKey();
	}
	
	private String encryptBytes(byte[] inputBytes, String algorithm, Key key) throws GeneralSecurityException
	{
		Cipher cipher = Cipher.getInstance(algorithm);
		cipher.init(Cipher.ENCRYPT_MODE, key);
		byte[] encryptedBytes = cipher.doFinal(inputBytes);
	    // Base64 keeps the ciphertext as printable ASCII, so it can sit inside a text log line.
	    return new String( Base64.encodeBase64(encryptedBytes) );
	}
	
	private String encryptBytesRSA(byte[] inputBytes) throws GeneralSecurityException
	{
		return encryptBytes(inputBytes, "RSA", publicKeyRSA);
	}
	
	private String encryptBytesAES(byte[] inputBytes, SecretKey key) throws GeneralSecurityException
	{
		return encryptBytes(inputBytes, "AES", key);
	}
	
	public String encryptLogMessage(String messageString)
	{
		
		try
		{
			SecretKey keyAES = generateKeyAES();
			// Because each message gets its own key, each output carries its own RSA-encrypted
			// key, and reading the message needs the matching private key.
			String encryptedKeyString = encryptBytesRSA(keyAES.getEncoded());

			byte[] messageBytes = messageString.getBytes(Charset.forName("UTF-8"));
			String encryptedMessageString = encryptBytesAES(messageBytes, keyAES);
			
			// The result has the shape [Encrypted][KeyStart]base64 key[KeyEnd][MessageStart]base64
			// message[MessageEnd], so the two parts can be split by their markers.
			return new StringBuilder()
					.append("[Encrypted]")
				.append("[KeyStart]").append(encryptedKeyString).append("[KeyEnd]")
				.append("[MessageStart]").append(encryptedMessageString).append("[MessageEnd]")
				.toString();
		
		} catch (GeneralSecurityException e) {
			DEBUG.error("encryptLogMessage", "Failed to encrypt message.", e);
			// Callers receive this marker rather than an exception, so logging can carry on.
			return "[Failed to encrypt]";
		}
	}
	
	
}
