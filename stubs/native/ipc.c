/*
 * Stand-in for the native "ipc" library of the transaction processor's Java layer (002,
 * com.bellefen.trans.ipc): System V message queues through JNI, and the buffers of the start and
 * print messages. Called members only.
 *
 * Queue ids handed to Java are the system's msqid + 1, because the Java side treats 0 as "not open"
 * while the system may hand out 0 for the first queue.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <sys/ipc.h>
#include <sys/msg.h>

#define MESSAGE_TYPE 1
#define TRANSACTION_LENGTH 8

struct message {
    long mtype;
    char mtext[1];
};

JNIEXPORT jint JNICALL Java_com_bellefen_trans_ipc_MessageQueue_open(JNIEnv *env, jobject self, jstring filename,
        jint seed, jint ru, jint rg, jint ro, jboolean creat, jboolean excl) {
    const char *path = (*env)->GetStringUTFChars(env, filename, NULL);
    key_t key = ftok(path, seed);
    (*env)->ReleaseStringUTFChars(env, filename, path);
    if (key == -1) {
        return -1;
    }
    int flags = (ru << 6) | (rg << 3) | ro;
    if (creat) {
        flags |= IPC_CREAT;
    }
    if (excl) {
        flags |= IPC_EXCL;
    }
    int msqid = msgget(key, flags);
    return msqid == -1 ? -1 : msqid + 1;
}

JNIEXPORT jboolean JNICALL Java_com_bellefen_trans_ipc_MessageQueue_send(JNIEnv *env, jobject self, jint id,
        jbyteArray buf, jboolean waitFlag) {
    jsize length = (*env)->GetArrayLength(env, buf);
    struct message *msg = malloc(sizeof(long) + length + 1);
    if (msg == NULL) {
        return JNI_FALSE;
    }
    msg->mtype = MESSAGE_TYPE;
    (*env)->GetByteArrayRegion(env, buf, 0, length, (jbyte *) msg->mtext);
    int rc = msgsnd(id - 1, msg, length, waitFlag ? 0 : IPC_NOWAIT);
    free(msg);
    return rc == 0 ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_com_bellefen_trans_ipc_MessageQueue_receive(JNIEnv *env, jobject self, jint id,
        jbyteArray buf, jint size, jboolean waitFlag) {
    struct message *msg = malloc(sizeof(long) + size + 1);
    if (msg == NULL) {
        return -1;
    }
    ssize_t received = msgrcv(id - 1, msg, size, 0, waitFlag ? 0 : IPC_NOWAIT);
    if (received >= 0) {
        (*env)->SetByteArrayRegion(env, buf, 0, (jsize) received, (jbyte *) msg->mtext);
    }
    free(msg);
    return received < 0 ? -1 : (jint) received;
}

JNIEXPORT jboolean JNICALL Java_com_bellefen_trans_ipc_MessageQueue_destroy(JNIEnv *env, jobject self, jint id) {
    return msgctl(id - 1, IPC_RMID, NULL) == 0 ? JNI_TRUE : JNI_FALSE;
}

static jbyteArray bytes(JNIEnv *env, const char *data, jsize length) {
    jbyteArray result = (*env)->NewByteArray(env, length);
    if (result != NULL) {
        (*env)->SetByteArrayRegion(env, result, 0, length, (const jbyte *) data);
    }
    return result;
}

/* A start message: the transaction name, space padded to 8 characters. */
JNIEXPORT jbyteArray JNICALL Java_com_bellefen_trans_ipc_StartMessage_getBufferImp(JNIEnv *env, jobject self) {
    jclass type = (*env)->GetObjectClass(env, self);
    jfieldID field = (*env)->GetFieldID(env, type, "transaction", "Ljava/lang/String;");
    jstring transaction = (jstring) (*env)->GetObjectField(env, self, field);
    char buffer[TRANSACTION_LENGTH];
    memset(buffer, ' ', TRANSACTION_LENGTH);
    const char *name = (*env)->GetStringUTFChars(env, transaction, NULL);
    size_t length = strlen(name);
    memcpy(buffer, name, length < TRANSACTION_LENGTH ? length : TRANSACTION_LENGTH);
    (*env)->ReleaseStringUTFChars(env, transaction, name);
    return bytes(env, buffer, TRANSACTION_LENGTH);
}

/* A print message: the destination as one byte, then the title and the message, each ended by a NUL. */
JNIEXPORT jbyteArray JNICALL Java_com_bellefen_trans_ipc_PrintMessage_getBufferImp(JNIEnv *env, jobject self,
        jstring title, jstring message, jint destination) {
    const char *t = (*env)->GetStringUTFChars(env, title, NULL);
    const char *m = (*env)->GetStringUTFChars(env, message, NULL);
    size_t tl = strlen(t), ml = strlen(m);
    char *buffer = malloc(tl + ml + 3);
    jbyteArray result = NULL;
    if (buffer != NULL) {
        buffer[0] = (char) destination;
        memcpy(buffer + 1, t, tl + 1);
        memcpy(buffer + 2 + tl, m, ml + 1);
        result = bytes(env, buffer, (jsize) (tl + ml + 3));
        free(buffer);
    }
    (*env)->ReleaseStringUTFChars(env, title, t);
    (*env)->ReleaseStringUTFChars(env, message, m);
    return result;
}
