# Builds the LNCA-jni stand-in and links SQLite and SQLCipher under LNCAReq's names.
set -e
inc=$(dirname $(dirname $(readlink -f $(command -v javac))))/include
mkdir -p target/native && cd target/native
gcc -shared -fPIC -I$inc -I$inc/linux -o libLNCA-jni.so ../../stubs/LNCA-jni.c -lcrypto
ln -sf $(gcc -print-file-name=libsqlite3.so.0) libsqlite.so
ln -sf $(gcc -print-file-name=libsqlcipher.so.0) libsqlcipher_android.so
