/*
 * Stand-in for Hadoop 1.2.1's native library (libhadoop.so), which no registry serves. Hadoop
 * refuses GzipCodec sequence files unless System.loadLibrary("hadoop") succeeds; this library lets
 * it load and gives only the JNI methods of ZlibCompressor and ZlibDecompressor that Hadoop calls
 * on that path, over the system zlib. NativeIO's initNative is left out on purpose: Hadoop catches
 * its UnsatisfiedLinkError (logged once as "Unable to initialize NativeIO libraries") and keeps to
 * its Java code. Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
 *   -o target/native/libhadoop.so stubs/src/main/c/hadoop_zlib.c -lz
 */
#include <jni.h>
#include <stdlib.h>
#include <zlib.h>

#define ZSTREAM(l) ((z_stream *) (intptr_t) (l))

static jfieldID c_stream, c_finish, c_finished, c_inBuf, c_inOff, c_inLen, c_outBuf, c_bufSize;
static jfieldID d_stream, d_needDict, d_finished, d_inBuf, d_inOff, d_inLen, d_outBuf, d_bufSize;

static void throw_new(JNIEnv *env, const char *cls, const char *msg) {
  (*env)->ThrowNew(env, (*env)->FindClass(env, cls), msg ? msg : "zlib error");
}

static z_stream *new_stream(JNIEnv *env) {
  z_stream *s = calloc(1, sizeof(z_stream));
  if (!s) throw_new(env, "java/lang/OutOfMemoryError", NULL);
  return s;
}

/* Runs deflate or inflate over the direct buffers and moves the input offset and length on. */
static jint run(JNIEnv *env, jobject this, z_stream *s, int rv, jint off, jint len, jint size,
                jfieldID offId, jfieldID lenId, jfieldID finishedId) {
  switch (rv) {
  case Z_STREAM_END:
    (*env)->SetBooleanField(env, this, finishedId, JNI_TRUE);
  case Z_OK:
  case Z_NEED_DICT:
    (*env)->SetIntField(env, this, offId, off + len - (jint) s->avail_in);
    (*env)->SetIntField(env, this, lenId, (jint) s->avail_in);
    return size - (jint) s->avail_out;
  case Z_BUF_ERROR:
    return 0;
  case Z_DATA_ERROR:
    throw_new(env, "java/io/IOException", s->msg);
    return 0;
  default:
    throw_new(env, "java/lang/InternalError", s->msg);
    return 0;
  }
}

JNIEXPORT void JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibCompressor_initIDs(JNIEnv *env, jclass c) {
  c_stream = (*env)->GetFieldID(env, c, "stream", "J");
  c_finish = (*env)->GetFieldID(env, c, "finish", "Z");
  c_finished = (*env)->GetFieldID(env, c, "finished", "Z");
  c_inBuf = (*env)->GetFieldID(env, c, "uncompressedDirectBuf", "Ljava/nio/Buffer;");
  c_inOff = (*env)->GetFieldID(env, c, "uncompressedDirectBufOff", "I");
  c_inLen = (*env)->GetFieldID(env, c, "uncompressedDirectBufLen", "I");
  c_outBuf = (*env)->GetFieldID(env, c, "compressedDirectBuf", "Ljava/nio/Buffer;");
  c_bufSize = (*env)->GetFieldID(env, c, "directBufferSize", "I");
}

JNIEXPORT jlong JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibCompressor_init(JNIEnv *env, jclass c, jint level,
                                                            jint strategy, jint windowBits) {
  z_stream *s = new_stream(env);
  if (s && deflateInit2(s, level, Z_DEFLATED, windowBits, 8, strategy) != Z_OK) {
    free(s);
    s = NULL;
    throw_new(env, "java/lang/IllegalArgumentException", "deflateInit2 failed");
  }
  return (jlong) (intptr_t) s;
}

JNIEXPORT jint JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibCompressor_deflateBytesDirect(JNIEnv *env, jobject this) {
  z_stream *s = ZSTREAM((*env)->GetLongField(env, this, c_stream));
  jint off = (*env)->GetIntField(env, this, c_inOff);
  jint len = (*env)->GetIntField(env, this, c_inLen);
  jint size = (*env)->GetIntField(env, this, c_bufSize);
  s->next_in = (Bytef *) (*env)->GetDirectBufferAddress(env, (*env)->GetObjectField(env, this, c_inBuf)) + off;
  s->avail_in = len;
  s->next_out = (*env)->GetDirectBufferAddress(env, (*env)->GetObjectField(env, this, c_outBuf));
  s->avail_out = size;
  int rv = deflate(s, (*env)->GetBooleanField(env, this, c_finish) ? Z_FINISH : Z_NO_FLUSH);
  return run(env, this, s, rv, off, len, size, c_inOff, c_inLen, c_finished);
}

JNIEXPORT jlong JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibCompressor_getBytesRead(JNIEnv *env, jclass c, jlong s) {
  return ZSTREAM(s)->total_in;
}

JNIEXPORT jlong JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibCompressor_getBytesWritten(JNIEnv *env, jclass c, jlong s) {
  return ZSTREAM(s)->total_out;
}

JNIEXPORT void JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibCompressor_reset(JNIEnv *env, jclass c, jlong s) {
  deflateReset(ZSTREAM(s));
}

JNIEXPORT void JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibCompressor_end(JNIEnv *env, jclass c, jlong s) {
  deflateEnd(ZSTREAM(s));
  free(ZSTREAM(s));
}

JNIEXPORT void JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibDecompressor_initIDs(JNIEnv *env, jclass c) {
  d_stream = (*env)->GetFieldID(env, c, "stream", "J");
  d_needDict = (*env)->GetFieldID(env, c, "needDict", "Z");
  d_finished = (*env)->GetFieldID(env, c, "finished", "Z");
  d_inBuf = (*env)->GetFieldID(env, c, "compressedDirectBuf", "Ljava/nio/Buffer;");
  d_inOff = (*env)->GetFieldID(env, c, "compressedDirectBufOff", "I");
  d_inLen = (*env)->GetFieldID(env, c, "compressedDirectBufLen", "I");
  d_outBuf = (*env)->GetFieldID(env, c, "uncompressedDirectBuf", "Ljava/nio/Buffer;");
  d_bufSize = (*env)->GetFieldID(env, c, "directBufferSize", "I");
}

JNIEXPORT jlong JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibDecompressor_init(JNIEnv *env, jclass c, jint windowBits) {
  z_stream *s = new_stream(env);
  if (s && inflateInit2(s, windowBits) != Z_OK) {
    free(s);
    s = NULL;
    throw_new(env, "java/lang/IllegalArgumentException", "inflateInit2 failed");
  }
  return (jlong) (intptr_t) s;
}

JNIEXPORT jint JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibDecompressor_inflateBytesDirect(JNIEnv *env, jobject this) {
  z_stream *s = ZSTREAM((*env)->GetLongField(env, this, d_stream));
  jint off = (*env)->GetIntField(env, this, d_inOff);
  jint len = (*env)->GetIntField(env, this, d_inLen);
  jint size = (*env)->GetIntField(env, this, d_bufSize);
  s->next_in = (Bytef *) (*env)->GetDirectBufferAddress(env, (*env)->GetObjectField(env, this, d_inBuf)) + off;
  s->avail_in = len;
  s->next_out = (*env)->GetDirectBufferAddress(env, (*env)->GetObjectField(env, this, d_outBuf));
  s->avail_out = size;
  int rv = inflate(s, Z_PARTIAL_FLUSH);
  if (rv == Z_NEED_DICT) (*env)->SetBooleanField(env, this, d_needDict, JNI_TRUE);
  return run(env, this, s, rv, off, len, size, d_inOff, d_inLen, d_finished);
}

JNIEXPORT jlong JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibDecompressor_getBytesRead(JNIEnv *env, jclass c, jlong s) {
  return ZSTREAM(s)->total_in;
}

JNIEXPORT jlong JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibDecompressor_getBytesWritten(JNIEnv *env, jclass c, jlong s) {
  return ZSTREAM(s)->total_out;
}

JNIEXPORT jint JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibDecompressor_getRemaining(JNIEnv *env, jclass c, jlong s) {
  return ZSTREAM(s)->avail_in;
}

JNIEXPORT void JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibDecompressor_reset(JNIEnv *env, jclass c, jlong s) {
  inflateReset(ZSTREAM(s));
}

JNIEXPORT void JNICALL
Java_org_apache_hadoop_io_compress_zlib_ZlibDecompressor_end(JNIEnv *env, jclass c, jlong s) {
  inflateEnd(ZSTREAM(s));
  free(ZSTREAM(s));
}
