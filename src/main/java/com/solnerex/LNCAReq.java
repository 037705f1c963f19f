/*
 * Declares native entry points, implemented in LNCA-jni, for generating certificate requests,
 * importing and fetching certificates by id, updating and checking a PIN, signing, verifying,
 * encrypting and decrypting. Each method returns an int, or a String for GetidList, and the public
 * byte array fields have no Java logic.
 */
package com.solnerex;

public class LNCAReq {
	  /**
	   * CM_SING_CERT and CM_DOUBLE_CERT occupy separate bits (1 and 2), so the two values can be
	   * combined with bitwise OR.
	   */
	  public static int CM_SING_CERT = 0x01;
	  public static int CM_DOUBLE_CERT = 0x02;
	  public static int CM_ECC = 118; 
	  public static int CM_RSA = 6;    
	  public native int libinit();
	  public native int InitwithPath(String szRootPath);
	  public native int GenReq(String szSubject, int nSecurityLevel, int nKeyFlags);
	  public native int ImportCert(byte[] szSign, byte[] szEnc,byte[] szevp, byte[] szID, byte[] szpin);
      public native int SignData(byte[] szID,byte[] id);
      public native int VerifySign(byte[] szID,byte[] id,byte[] szID2);
      public native String GetidList();
      public native int GetCertByid(byte[] szID,int szCert);
      public native int GetReqByid(byte[] szID,int szCert);
      public native int UpdatePIN(byte[] szID);
      public native int GetPIN();
      public native int CheckPIN(byte[] szID);
      public native int DBExist();
      public native int GetCertNum();
      public native int ClearCert();
      public native int EVP_encode_test(byte[] szIDori,byte[] sign,byte[] evp);
      public native int EVP_decode_test(byte[] szID,byte[] id);
      public native int Encrypt(byte[] szID,byte[] sign);
      public native int Decrypt(byte[] szID,byte[] sign);
      public native int Alltest();
      public byte[] bytesigned;
      public byte[] byteID;
      public byte[] byteReq;
      public byte[] bytecert;
      public byte[] bytepin;
      public byte[] byteEncReq;
      public byte[] byteEvp;
      public byte[] byteData;
      public byte[] szEnc;
      public byte[] bytednlist;
      public byte[] szDec;
	  static {
		  // sqlite and sqlcipher_android are loaded before LNCA-jni, so they are already in the
		  // process when it loads.
		  System.loadLibrary("sqlite");
		  System.loadLibrary("sqlcipher_android");
		  // LNCACrypt also loads LNCA-jni; a repeat load in the same class loader does nothing, so
		  // either class may initialize first.
		  System.loadLibrary("LNCA-jni");
        }
}
