/*
 * Bridges Android's speech recognizer to JavaScript. JavaScript calls promise-based methods to
 * read availability and supported languages, to set the language, and to start, stop or release
 * one shared recognizer. The RecognitionListener callbacks send readiness, end of speech, partial
 * and final texts and error codes back as device events. The recognizer is created on the UI
 * thread at the first start and reused until destroy clears it, so each call that touches it is
 * posted to the UI thread and resolves its promise only after that work runs.
 */
package com.ralnotor;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.speech.*;
import com.facebook.react.bridge.*;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import java.util.*;

public class VoiceToTextModule extends NativeVoiceToTextSpec implements RecognitionListener {
  /**
   * Starts as the device locale as a language tag, e.g. "en-US"; a new value only takes effect at
   * the next startListening.
   */
  private String language = Locale.getDefault().toLanguageTag();
  /**
   * Read and written only inside UI-thread runnables; null before the first start and after
   * destroy.
   */
  private SpeechRecognizer recognizer;

  public VoiceToTextModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public void addListener(String eventName) {}

  @Override
  public void removeListeners(double count) {}

  @Override
  public void isRecognitionAvailable(Promise promise) {
    promise.resolve(SpeechRecognizer.isRecognitionAvailable(getReactApplicationContext()));
  }

  @Override
  public void getSupportedLanguages(Promise promise) {
    Intent intent = RecognizerIntent.getVoiceDetailsIntent(getReactApplicationContext());
    // Uses the plain language-details action when getVoiceDetailsIntent returns null; the ordered
    // broadcast starts with RESULT_OK and no extras, and this final receiver resolves with
    // whatever EXTRA_SUPPORTED_LANGUAGES earlier receivers left, or an empty array.
    getReactApplicationContext().sendOrderedBroadcast(intent != null ? intent : new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS), null, new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent i) {
        promise.resolve(toArray(getResultExtras(true).getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)));
      }
    }, null, Activity.RESULT_OK, null, null);
  }

  @Override
  public void setRecognitionLanguage(String language, Promise promise) {
    this.language = language;
    promise.resolve(null);
  }

  @Override
  public void getRecognitionLanguage(Promise promise) {
    promise.resolve(language);
  }

  @Override
  public void startListening(Promise promise) {
    UiThreadUtil.runOnUiThread(() -> {
      // Created once and registered with this module as its listener, then reused across start and
      // stop cycles.
      if (recognizer == null) {
        recognizer = SpeechRecognizer.createSpeechRecognizer(getReactApplicationContext());
        recognizer.setRecognitionListener(this);
      }
      // Partial results are requested, so onPartialResults can fire before onResults.
      recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
          .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
          .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
          .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true));
      // Resolves once listening is requested, not when speech begins; readiness arrives later as
      // onSpeechStart.
      promise.resolve(null);
    });
  }

  @Override
  public void stopListening(Promise promise) {
    UiThreadUtil.runOnUiThread(() -> {
      if (recognizer != null) {
        recognizer.stopListening();
      }
      promise.resolve(null);
    });
  }

  @Override
  public void destroy(Promise promise) {
    UiThreadUtil.runOnUiThread(() -> {
      if (recognizer != null) {
        recognizer.destroy();
        // Clearing the field makes the next startListening build a fresh recognizer.
        recognizer = null;
      }
      promise.resolve(null);
    });
  }

  /**
   * A null list, e.g. a bundle without the result key, becomes an empty array.
   */
  private static WritableArray toArray(List<String> texts) {
    WritableArray array = Arguments.createArray();
    if (texts != null) {
      texts.forEach(array::pushString);
    }
    return array;
  }

  private void send(String event, WritableMap params) {
    getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event, params);
  }

  private void sendTexts(String event, Bundle results) {
    WritableMap params = Arguments.createMap();
    // JavaScript receives {value: [...]}, the candidate texts in the order the recognizer gave
    // them.
    params.putArray("value", toArray(results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)));
    send(event, params);
  }

  @Override
  public void onReadyForSpeech(Bundle params) {
    send("onSpeechStart", null);
  }

  @Override
  public void onEndOfSpeech() {
    send("onSpeechEnd", null);
  }

  @Override
  public void onPartialResults(Bundle partialResults) {
    sendTexts("onSpeechPartialResults", partialResults);
  }

  @Override
  public void onResults(Bundle results) {
    sendTexts("onSpeechResults", results);
  }

  @Override
  public void onError(int error) {
    WritableMap params = Arguments.createMap();
    // The raw SpeechRecognizer error constant, e.g. 7 for ERROR_NO_MATCH.
    params.putInt("code", error);
    send("onSpeechError", params);
  }

  /**
   * Speech onset, volume, audio buffers and other events are not forwarded.
   */
  @Override
  public void onBeginningOfSpeech() {}

  @Override
  public void onRmsChanged(float rmsdB) {}

  @Override
  public void onBufferReceived(byte[] buffer) {}

  @Override
  public void onEvent(int eventType, Bundle params) {}
}
