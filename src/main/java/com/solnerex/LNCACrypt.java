/*
 * Declares native AES encryption, decryption and key generation plus a static SHA-1 digest, all
 * implemented in the LNCA-jni library.
 */
package com.solnerex;

public class LNCACrypt {
      public native int AESEncrypt(byte[] byteKey,byte[] byteIV,byte[] byteData);
      public native int AESDecrypt(byte[] byteKey,byte[] byteIV,byte[] byteEncData);
      public native int AESGenKey();
      public static native byte[] SHA1(byte[]  byteData);
      public byte[] byteKey;
      public byte[] byteIV;
      public byte[] byteData;
      public byte[] byteEncData;
	  static {
          // Runs when the class initializes, so the library is loaded before any native method
          // here is called.
          System.loadLibrary("LNCA-jni");
      }
}
