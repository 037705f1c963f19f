/* Stand-in for the vendor's native LNCA-jni library, on OpenSSL's libcrypto. */
#include <jni.h>
#include <openssl/rand.h>
#include <openssl/x509.h>
#define J(t, c, m) t Java_com_solnerex_##c##_##m(JNIEnv *e, jobject o

static jbyteArray arr(JNIEnv *e, const void *p, int n)
{
	jbyteArray a = (*e)->NewByteArray(e, n);
	(*e)->SetByteArrayRegion(e, a, 0, n, p);
	return a;
}

static void put(JNIEnv *e, jobject o, const char *f, const void *p, int n)
{
	(*e)->SetObjectField(e, o, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, o), f, "[B"), arr(e, p, n));
}

J(jint, LNCACrypt, AESGenKey))
{
	unsigned char b[32];
	if (RAND_bytes(b, 32) != 1)
		return 1;
	put(e, o, "byteKey", b, 16);
	put(e, o, "byteIV", b + 16, 16);
	return 0;
}

static jint aes(JNIEnv *e, jobject o, jbyteArray k, jbyteArray v, jbyteArray d, int enc, const char *f)
{
	int n = (*e)->GetArrayLength(e, d), m, t;
	if ((*e)->GetArrayLength(e, k) != 16 || (*e)->GetArrayLength(e, v) != 16)
		return 1;
	unsigned char *b = OPENSSL_malloc(2 * n + 48), *out = b + 32 + n;
	(*e)->GetByteArrayRegion(e, k, 0, 16, (jbyte *)b);
	(*e)->GetByteArrayRegion(e, v, 0, 16, (jbyte *)b + 16);
	(*e)->GetByteArrayRegion(e, d, 0, n, (jbyte *)b + 32);
	EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
	int ok = EVP_CipherInit_ex(c, EVP_aes_128_cbc(), 0, b, b + 16, enc)
		&& EVP_CipherUpdate(c, out, &m, b + 32, n) && EVP_CipherFinal_ex(c, out + m, &t);
	EVP_CIPHER_CTX_free(c);
	if (ok)
		put(e, o, f, out, m + t);
	OPENSSL_free(b);
	return !ok;
}

#define AES(m, enc, f) J(jint, LNCACrypt, m), jbyteArray k, jbyteArray v, jbyteArray d) { return aes(e, o, k, v, d, enc, f); }
AES(AESEncrypt, 1, "byteEncData")
AES(AESDecrypt, 0, "byteData")

J(jbyteArray, LNCACrypt, SHA1), jbyteArray d)
{
	unsigned char md[20];
	jbyte *in = (*e)->GetByteArrayElements(e, d, 0);
	EVP_Digest(in, (*e)->GetArrayLength(e, d), md, 0, EVP_sha1(), 0);
	(*e)->ReleaseByteArrayElements(e, d, in, JNI_ABORT);
	return arr(e, md, 20);
}

/* CM_RSA is 6, CM_ECC 118 */
J(jint, LNCAReq, GenReq), jstring s, jint l, jint f)
{
	EVP_PKEY *k = f == 6 ? EVP_RSA_gen(2048) : f == 118 ? EVP_EC_gen("P-256") : 0;
	X509_REQ *r = X509_REQ_new();
	const char *cn = (*e)->GetStringUTFChars(e, s, 0);
	unsigned char *der = 0;
	int n = k && X509_NAME_add_entry_by_txt(X509_REQ_get_subject_name(r), "CN", MBSTRING_UTF8, (void *)cn, -1, -1, 0)
		&& X509_REQ_set_pubkey(r, k) && X509_REQ_sign(r, k, EVP_sha256()) ? i2d_X509_REQ(r, &der) : 0;
	(*e)->ReleaseStringUTFChars(e, s, cn);
	if (n > 0)
		put(e, o, "byteReq", der, n);
	OPENSSL_free(der);
	X509_REQ_free(r);
	EVP_PKEY_free(k);
	return n <= 0;
}
