/*
 * JUnit tests check LNCACrypt's AES round trip through its byteKey, byteIV, byteEncData and
 * byteData fields, its SHA1 digest, and LNCAReq request generation for RSA and ECC.
 */
package com.solnerex;

import static org.junit.Assert.*;

import java.math.BigInteger;
import org.junit.Test;

public class LNCATest {
	@Test
	public void aesRoundTrip() {
		LNCACrypt c = new LNCACrypt();
		byte[] text = "hello".getBytes();
		assertEquals(0, c.AESGenKey());
		assertEquals(0, c.AESEncrypt(c.byteKey, c.byteIV, text));
		assertEquals(0, c.AESDecrypt(c.byteKey, c.byteIV, c.byteEncData));
		assertArrayEquals(text, c.byteData);
		// Decrypting plaintext as ciphertext must give a nonzero status, and byteData must still
		// hold the earlier result.
		assertNotEquals(0, c.AESDecrypt(c.byteKey, c.byteIV, text));
		assertArrayEquals(text, c.byteData);
	}

	@Test
	public void sha1() {
		// The format pads to forty hex digits, so leading zero bytes still show.
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d",
			String.format("%040x", new BigInteger(1, LNCACrypt.SHA1("abc".getBytes()))));
	}

	@Test
	public void genReq() {
		LNCAReq r = new LNCAReq();
		for (int alg : new int[] {LNCAReq.CM_RSA, LNCAReq.CM_ECC}) {
			assertEquals(0, r.GenReq("Alice", LNCAReq.CM_SING_CERT, alg));
			assertTrue(new String(r.byteReq).contains("Alice"));
		}
		// An algorithm value of 0 must give a nonzero status.
		assertNotEquals(0, r.GenReq("Alice", LNCAReq.CM_SING_CERT, 0));
	}
}
