/* Stand-in for the native jdde library and for AMIP at its far end, kept in one process:
   neither Windows DDE nor AMIP exists here. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static int running = 0;
static char song[256] = "";

JNIEXPORT void JNICALL Java_amip_DdeJniWrapper_init_1dde(JNIEnv *env, jclass cls) {
}

JNIEXPORT void JNICALL Java_amip_DdeJniWrapper_uninit(JNIEnv *env, jclass cls) {
	running = 0;
}

JNIEXPORT void JNICALL Java_amip_DdeJniWrapper_startServer(JNIEnv *env, jclass cls, jstring name) {
	running = 1;
}

/* AMIP runs the command; "play TITLE" is told back to the client while the server runs. */
JNIEXPORT void JNICALL Java_amip_DdeJniWrapper_sendString(JNIEnv *env, jclass cls, jstring text) {
	const char *s = (*env)->GetStringUTFChars(env, text, NULL);
	char line[300];

	if (strncmp(s, "play ", 5) == 0) {
		snprintf(song, sizeof song, "%s", s + 5);
		if (running) {
			snprintf(line, sizeof line, "//me is listening to %s", song);
			jmethodID exec = (*env)->GetStaticMethodID(env, cls, "execCommand", "(Ljava/lang/String;)V");
			(*env)->CallStaticVoidMethod(env, cls, exec, (*env)->NewStringUTF(env, line));
		}
	}
	(*env)->ReleaseStringUTFChars(env, text, s);
}

/* AMIP evaluates the text: each "%name" becomes the current song. */
JNIEXPORT jstring JNICALL Java_amip_DdeJniWrapper_getString(JNIEnv *env, jclass cls, jstring text) {
	const char *s = (*env)->GetStringUTFChars(env, text, NULL), *p = s;
	char *out = malloc(strlen(s) * (strlen(song) + 1) + 1), *o = out;

	while (*p) {
		if (strncmp(p, "%name", 5) == 0) {
			o = stpcpy(o, song);
			p += 5;
		} else {
			*o++ = *p++;
		}
	}
	*o = 0;
	jstring result = (*env)->NewStringUTF(env, out);
	free(out);
	(*env)->ReleaseStringUTFChars(env, text, s);
	return result;
}
