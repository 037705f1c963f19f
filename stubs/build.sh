# Builds the LNCA-jni stand-in.
set -e
jdk=$(dirname $(dirname $(readlink -f $(command -v javac))))/include
mkdir -p target/native && cd target/native
gcc -shared -fPIC -I$jdk -I$jdk/linux -o libLNCA-jni.so ../../stubs/LNCA-jni.c -lcrypto
